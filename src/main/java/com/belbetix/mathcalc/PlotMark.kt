package com.belbetix.mathcalc

/**
 * A special point on a graph: where a curve crosses zero, a local low or high,
 * where two curves meet, or where one crosses the y-axis. [x] and [y] are the numeric
 * coordinates; [exactX]/[exactY] hold the exact values where known.
 */
class PlotMark(
    val kind: Kind,
    val curve: Int,
    val x: Double,
    val y: Double,
    val exactX: Expr?,
    val exactY: Expr?
) {
    /**
     * A Y_INTERCEPT mark lies on the y-axis, so its x is 0.
     */
    enum class Kind { ZERO, MINIMUM, MAXIMUM, INTERSECTION, Y_INTERCEPT }
}
