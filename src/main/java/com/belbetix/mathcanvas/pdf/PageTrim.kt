package com.belbetix.mathcanvas.pdf

/**
 * The part of each page's width cut away at the [left] and [right] edges, as fractions of the
 * width. Built through [of], which keeps each side between 0 and [MAX_SIDE].
 */
data class PageTrim private constructor(val left: Float, val right: Float) {

    /** Whether anything is cut away. */
    val isTrimmed: Boolean get() = left > 0f || right > 0f

    /** The part of the page left to show. */
    val region: PageRegion get() = PageRegion(left, 0f, 1f - right, 1f)

    companion object {
        /** The most that may be cut from one side. */
        const val MAX_SIDE = 0.45f

        val NONE = PageTrim(0f, 0f)

        /** A trim of [left] and [right]; a value that is not a number counts as 0. */
        fun of(left: Float, right: Float): PageTrim = PageTrim(side(left), side(right))

        private fun side(value: Float): Float = if (value.isNaN()) 0f else value.coerceIn(0f, MAX_SIDE)
    }
}
