/*
 * Lists the app's visual modes, pairing each with label and description string resources, a dark
 * flag and its MathColors palette; the three entries with dark set to true are DARK, FOREST and
 * LACQUER.
 */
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
     * Only this entry's palette gets the identity matrix from documentColorMatrix, so its pages
     * keep their original colors.
     */
    LIGHT(R.string.canvas_appearance_light, R.string.canvas_appearance_light_body, false, lightMathColors),
    DARK(R.string.canvas_appearance_dark, R.string.canvas_appearance_dark_body, true, darkMathColors),
    PAPER(R.string.canvas_appearance_paper, R.string.canvas_appearance_paper_body, false, paperMathColors),
    SEPIA(R.string.canvas_appearance_sepia, R.string.canvas_appearance_sepia_body, false, sepiaMathColors),
    /**
     * Dark is true here despite the non-obvious name.
     */
    FOREST(R.string.canvas_appearance_forest, R.string.canvas_appearance_forest_body, true, forestMathColors),
    VERMILION(R.string.canvas_appearance_vermilion, R.string.canvas_appearance_vermilion_body, false, vermilionMathColors),
    LACQUER(R.string.canvas_appearance_lacquer, R.string.canvas_appearance_lacquer_body, true, lacquerMathColors)
}
