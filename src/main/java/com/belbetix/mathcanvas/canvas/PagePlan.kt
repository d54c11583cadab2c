package com.belbetix.mathcanvas.canvas

/**
 * A page layout as a flat value with no Android types inside: page geometry, not bitmaps.
 */
internal class PagePlan(
    /** Scale from canvas units to paper content; < 1 when the content is wider than the paper. */
    val fit: Float,
    /** Height of every page in canvas units (width is [pageWidth]). */
    val pageHeight: Float,
    /** Top y of each page in canvas units; ascending, starts at 0. */
    val starts: List<Float>,
    val paper: PaperSize = PaperSize.DEFAULT,
) {
    /**
     * PagePlanner always starts the list with 0, so its plans have at least one page.
     */
    val pages: Int get() = starts.size

    /** Page width in canvas units. */
    val pageWidth: Float get() = paper.contentWidth / fit
}
