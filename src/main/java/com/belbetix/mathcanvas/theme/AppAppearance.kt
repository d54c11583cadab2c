package com.belbetix.mathcanvas.theme

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * Modos visuais do app: cada um tem rótulo, descrição, indicação de tema
 * escuro e a sua paleta de cores.
 */
enum class AppAppearance(
    @param:StringRes val labelRes: Int,
    @param:StringRes val descriptionRes: Int,
    val dark: Boolean,
    val palette: MathColors
) {
    /**
     * Declaration order sets each entry's ordinal and its place in entries, so reordering changes
     * any index-based use. The dark flag is set per entry, not derived from the palette.
     */
    LIGHT(R.string.appearance_light, R.string.appearance_light_desc, false, lightMathColors),
    DARK(R.string.appearance_dark, R.string.appearance_dark_desc, true, darkMathColors),
    PAPER(R.string.appearance_paper, R.string.appearance_paper_desc, false, paperMathColors),
    SEPIA(R.string.appearance_sepia, R.string.appearance_sepia_desc, false, sepiaMathColors),
    FOREST(R.string.appearance_forest, R.string.appearance_forest_desc, true, forestMathColors),
    VERMILION(R.string.appearance_vermilion, R.string.appearance_vermilion_desc, false, vermilionMathColors),
    LACQUER(R.string.appearance_lacquer, R.string.appearance_lacquer_desc, true, lacquerMathColors)
}
