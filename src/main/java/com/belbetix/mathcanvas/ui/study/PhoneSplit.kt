package com.belbetix.mathcanvas.ui.study

import kotlin.math.abs

/**
 * Fixed split stops for the phone reader.
 * [stops] is ordered small => large; the marker press-cycles forward.
 */
internal object PhoneSplit {
    val UPRIGHT = listOf(0.15f, 0.45f, 0.75f)
    val ON_ITS_SIDE = listOf(0.3f, 0.45f, 0.6f)

    fun stops(landscape: Boolean) = if (landscape) ON_ITS_SIDE else UPRIGHT

    /** Drag range for the upright layout; its lower bound sits below the smallest stop. */
    val UPRIGHT_RANGE = 0.1f..0.75f

    fun range(stops: List<Float>) = stops.first()..stops.last()
    fun range(landscape: Boolean) = if (landscape) range(ON_ITS_SIDE) else UPRIGHT_RANGE

    /**
     * On a tie, the earlier stop wins because minBy keeps the first minimum. Empty stops throws.
     */
    fun nearest(
        fraction: Float,
        stops: List<Float>,
    ) = stops.minBy { abs(it - fraction) }

    /** The stop after the one nearest [fraction], wrapping around. */
    fun next(
        fraction: Float,
        stops: List<Float>,
    ): Float {
        val me = nearest(fraction, stops)
        // For example, upright at 0.5 picks nearest 0.45, then returns 0.75. From 0.75 it wraps to
        // 0.15.
        return stops[(stops.indexOf(me) + 1) % stops.size]
    }
}
