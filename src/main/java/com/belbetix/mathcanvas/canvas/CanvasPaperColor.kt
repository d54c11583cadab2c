/*
 * Enumerates canvas paper backgrounds, each pairing a label and a description string resource with
 * an ARGB color held in a Long and a flag marking dark paper.
 */
package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

enum class CanvasPaperColor(
    @StringRes val labelRes: Int,
    val hexColor: Long,
    val isDarkPaper: Boolean,
    @StringRes val descriptionRes: Int
) {
    /**
     * AUTO's value has a zero alpha byte, so it is fully transparent rather than a paper color.
     */
    AUTO(R.string.canvas_paper_auto, 0x00000000, false, R.string.canvas_paper_auto_body),
    PURE_WHITE(R.string.canvas_paper_pure_white, 0xFFFFFFFF, false, R.string.canvas_paper_pure_white_body),
    WARM_CREAM(R.string.canvas_paper_warm_cream, 0xFFFAF6EE, false, R.string.canvas_paper_warm_cream_body),
    LEGAL_YELLOW(R.string.canvas_paper_legal_yellow, 0xFFFEF9C3, false, R.string.canvas_paper_legal_yellow_body),
    PASTEL_MINT(R.string.canvas_paper_pastel_mint, 0xFFF0FDF4, false, R.string.canvas_paper_pastel_mint_body),
    
    /**
     * From here on isDarkPaper is true; the flag is stored per entry, not computed from hexColor.
     */
    OBSIDIAN_BLACK(R.string.canvas_paper_obsidian_black, 0xFF0B0F19, true, R.string.canvas_paper_obsidian_black_body),
    CHALKBOARD_GREEN(R.string.canvas_paper_chalkboard_green, 0xFF143621, true, R.string.canvas_paper_chalkboard_green_body),
    BLUEPRINT_NAVY(R.string.canvas_paper_blueprint_navy, 0xFF0F172A, true, R.string.canvas_paper_blueprint_navy_body),
    SLATE_CHARCOAL(R.string.canvas_paper_slate_charcoal, 0xFF1E293B, true, R.string.canvas_paper_slate_charcoal_body)
}
