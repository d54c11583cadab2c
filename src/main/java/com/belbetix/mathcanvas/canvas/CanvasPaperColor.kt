package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * hexColor holds 0xAARRGGBB as a Long, because Kotlin literals with alpha FF are too large for
 * Int.
 */
enum class CanvasPaperColor(
    @StringRes val labelRes: Int,
    val hexColor: Long,
    val isDarkPaper: Boolean,
    @StringRes val descriptionRes: Int
) {
    /**
     * AUTO is the only entry with zero alpha, so its stored color is fully transparent.
     */
    AUTO(R.string.paper_auto, 0x00000000, false, R.string.paper_auto_desc),
    PURE_WHITE(R.string.paper_pure_white, 0xFFFFFFFF, false, R.string.paper_pure_white_desc),
    WARM_CREAM(R.string.paper_warm_cream, 0xFFFAF6EE, false, R.string.paper_warm_cream_desc),
    LEGAL_YELLOW(R.string.paper_legal_yellow, 0xFFFEF9C3, false, R.string.paper_legal_yellow_desc),
    PASTEL_MINT(R.string.paper_pastel_mint, 0xFFF0FDF4, false, R.string.paper_pastel_mint_desc),
    
    /**
     * Entries from here on set isDarkPaper to true; the entries above set it to false.
     */
    OBSIDIAN_BLACK(R.string.paper_obsidian_black, 0xFF0B0F19, true, R.string.paper_obsidian_black_desc),
    CHALKBOARD_GREEN(R.string.paper_chalkboard_green, 0xFF143621, true, R.string.paper_chalkboard_green_desc),
    BLUEPRINT_NAVY(R.string.paper_blueprint_navy, 0xFF0F172A, true, R.string.paper_blueprint_navy_desc),
    SLATE_CHARCOAL(R.string.paper_slate_charcoal, 0xFF1E293B, true, R.string.paper_slate_charcoal_desc)
}
