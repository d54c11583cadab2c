package com.belbetix.mathcanvas.ui.study

/**
 * Divider fraction for a side-by-side split, derived from the screen space alone.
 */
object AutoSplit {
    /**
     * The divider fraction at which a board [neededPx] wide (plus a 1-pixel gap) fits into
     * the space left beside the divider band, kept between [min] and the ceiling; or null
     * when nothing has been measured yet or no space remains beside the band.
     */
    fun fraction(neededPx: Int, spacePx: Float, bandPx: Float, min: Float): Float? {
        val panePx = spacePx - bandPx
        if (neededPx <= 0 || panePx <= 0f) return null
        // If the ceiling does not clear [min], [min] wins.
        val ceiling = 1f - spacePx / (2f * panePx)
        // A 399px board needs (399 + 1) / 1000 = 0.4.
        val meetPoint = (neededPx + 1) / panePx
        return if (ceiling <= min) min else meetPoint.coerceIn(min, ceiling)
    }
}
