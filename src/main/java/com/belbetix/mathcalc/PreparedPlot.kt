/*
 * Holds a plot ready for sampling: explicit curve functions, one implicit function, or a fixed
 * path, plus an optional inequality region. sample uses the stored path first, then the implicit
 * contour, and otherwise traces each function while collecting poles.
 */
package com.belbetix.mathcalc

import kotlin.math.roundToLong

/** Prepared plot, evaluated by the sampler. */
class PreparedPlot(
    val variable: String,
    val window: PlotWindow,
    val marks: List<PlotMark>,
    val asymptotes: List<Double>,
    val trigonometric: Boolean,
    val implicit: Boolean,
    private val functions: List<(Double) -> Double>,
    private val implicitFunction: ((Double, Double) -> Double)?,
    /** Inequality shading region. */
    val region: Rel? = null,
    /** Precomputed path, drawn as a single curve. */
    private val path: List<DoubleArray>? = null,
) {
    /** Whether (x, y) lies in the shaded region. */
    fun holds(x: Double, y: Double): Boolean {
        // The result is false without a region or implicit function, or when g is not finite. The
        // sign of g is then tested against the relation.
        val r = region ?: return false
        val g = implicitFunction?.invoke(x, y) ?: return false
        if (!g.isFinite()) return false
        return when (r) {
            Rel.LT -> g < 0; Rel.LE -> g <= 0
            Rel.GT -> g > 0; Rel.GE -> g >= 0
            else -> false
        }
    }

    /**
     * An implicit plot counts as one curve, and value returns NaN for it.
     */
    val curves: Int get() = if (implicit) 1 else functions.size
    fun value(curve: Int, x: Double): Double =
        if (implicit) Double.NaN else functions[curve].invoke(x)

    fun sample(window: PlotWindow, pixels: Int): PlotSample {
        if (path != null)
            return PlotSample(listOf(PlotCurve(0, path)), emptyList())
        // The pixel count is clamped, so for example 50 becomes 100 and 5000 becomes 2000.
        val n = pixels.coerceIn(100, 2000)
        if (implicit)
            return PlotSample(
                listOf(PlotCurve(0, Plot.contour(implicitFunction!!,
                    window, n))), emptyList())
        val poles = mutableListOf<Double>()
        val all = functions.mapIndexed { i, f ->
            PlotCurve(i, Plot.trace(f, window, n, poles))
        }
        // Poles from all traces are merged when they fall in the same ten-thousandth of the window
        // width, so for a width of 10 the buckets are 0.001 wide. The width is floored at 1e-12 so
        // the division cannot be by zero.
        return PlotSample(all, poles.distinctBy {
            (it / window.width.coerceAtLeast(1e-12) * 10000).roundToLong()
        })
    }
}
