/*
 * Groups paper colors into named sets, each joining one light paper with one dark paper from
 * CanvasPaperColor under its own label and description.
 */
package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

enum class CanvasPaperSet(
    @StringRes val labelRes: Int,
    @StringRes val descriptionRes: Int,
    val lightColor: CanvasPaperColor,
    val darkColor: CanvasPaperColor
) {
    /**
     * In every set lightColor has isDarkPaper false and darkColor has it true, no set uses AUTO,
     * and each of the eight other colors appears in exactly one set.
     */
    STUDIO(
        R.string.canvas_paper_set_studio,
        R.string.canvas_paper_set_studio_body,
        CanvasPaperColor.PURE_WHITE,
        CanvasPaperColor.OBSIDIAN_BLACK
    ),
    ACADEMIC(
        R.string.canvas_paper_set_academic,
        R.string.canvas_paper_set_academic_body,
        CanvasPaperColor.PASTEL_MINT,
        CanvasPaperColor.CHALKBOARD_GREEN
    ),
    ENGINEERING(
        R.string.canvas_paper_set_engineering,
        R.string.canvas_paper_set_engineering_body,
        CanvasPaperColor.LEGAL_YELLOW,
        CanvasPaperColor.BLUEPRINT_NAVY
    ),
    EYE_CARE(
        R.string.canvas_paper_set_eye_care,
        R.string.canvas_paper_set_eye_care_body,
        CanvasPaperColor.WARM_CREAM,
        CanvasPaperColor.SLATE_CHARCOAL
    )
}
