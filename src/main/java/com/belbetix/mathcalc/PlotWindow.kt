package com.belbetix.mathcalc

import kotlin.math.max

/**
 * The visible viewport in plot units.
 */
data class PlotWindow(
    val xMin: Double, val xMax: Double,
    val yMin: Double, val yMax: Double
) {
    val width get() = xMax - xMin
    val height get() = yMax - yMin

    fun panned(dx: Double, dy: Double) = PlotWindow(xMin + dx, xMax + dx, yMin + dy, yMax + dy)

    /**
     * factor > 1 zooms in, < 1 zooms out, about (cx, cy).
     *
     * The factor is limited to 0.05..20 and the size to [MIN_SIZE, MAX_SIZE]; the point
     * (cx, cy) keeps its relative position in the window.
     */
    fun zoomed(factor: Double, cx: Double, cy: Double): PlotWindow {
        val f = factor.coerceIn(0.05, 20.0)
        // Clamping after dividing means the real change in scale can differ from f.
        val w = (width / f).coerceIn(MIN_SIZE, MAX_SIZE)
        val h = (height / f).coerceIn(MIN_SIZE, MAX_SIZE)
        // fx is how far along the width cx lies. Example: window 0..10, cx 2, factor 2 gives w 5
        // and fx 0.2, so the new window is 1..6 and 2 stays 20% in.
        val fx = (cx - xMin) / width
        val fy = (cy - yMin) / height
        return PlotWindow(cx - fx * w, cx + (1 - fx) * w, cy - fy * h, cy + (1 - fy) * h)
    }

    companion object {
        // Limits on the window's width and height when zooming.
        const val MIN_SIZE = 1e-6
        const val MAX_SIZE = 1e7
    }

    /**
     * Re-center so one unit of width equals one unit of height at the display's aspect ratio —
     * circles look like circles. Keeps the center; grows the tighter axis.
     */
    fun equalScale(pixelsWide: Int, pixelsHigh: Int): PlotWindow {
        if (pixelsWide <= 0 || pixelsHigh <= 0) return this  // display not laid out yet
        // Use the larger units-per-pixel of the two axes, so nothing already on screen is lost.
        val unitsPerPixel = max(width / pixelsWide, height / pixelsHigh)
        val cx = (xMin + xMax) / 2
        val cy = (yMin + yMax) / 2
        // w and h are half-sizes around the kept center.
        val w = unitsPerPixel * pixelsWide / 2
        val h = unitsPerPixel * pixelsHigh / 2
        return PlotWindow(cx - w, cx + w, cy - h, cy + h)
    }
}
