package com.belbetix.mathcanvas.pdf

/**
 * A rectangle on a page in page fractions, 0 to 1 on both axes, with the origin at the top left.
 */
data class PageRegion(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    companion object {
        /** The whole page. */
        val FULL = PageRegion(0f, 0f, 1f, 1f)
    }
}
