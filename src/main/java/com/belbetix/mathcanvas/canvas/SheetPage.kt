package com.belbetix.mathcanvas.canvas

/**
 * A4 portrait page constants, taken from [PaperSize].
 */
object SheetPage {
    const val PAGE_WIDTH_MM = 210f
    const val PAGE_HEIGHT_MM = 297f

    /** The vertical margin (mm). */
    const val MARGIN_Y_MM = 10f

    val MARGIN_X_PT = PaperSize.MARGIN_X_PT
    val MARGIN_Y_PT = PaperSize.MARGIN_Y_PT

    /**
     * A4 at 72 pt per inch: 210 / 25.4 × 72 ≈ 595.3 and 297 / 25.4 × 72 ≈ 841.9, rounded to 595 ×
     * 842.
     */
    const val PAGE_WIDTH_PT = 595
    const val PAGE_HEIGHT_PT = 842

    /** The content area of A4. */
    val CONTENT_WIDTH = PaperSize.A4.contentWidth
    val CONTENT_HEIGHT = PaperSize.A4.contentHeight

    /**
     * Page boundaries on A4 between [top] and [bottom]; delegates to [PaperSize.A4].
     */
    fun boundaries(top: Float, bottom: Float): List<Pair<Int, Float>> =
        PaperSize.A4.boundaries(top, bottom)
}
