package com.belbetix.mathcanvas.canvas.shapes

/** Geometry for the smooth, vector stroke renderer. {@code Move} starts a subpath,
 *  {@code Line} is the poly-line fallback, {@code Cubic} carries Catmull-Rom→Bézier
 *  smoothed curves, and {@code Close} ends an (essentially) closed outline. */
sealed interface Seg {
    data class Move(val x: Float, val y: Float) : Seg
    data class Line(val x: Float, val y: Float) : Seg
    /**
     * The control points (x1, y1) and (x2, y2) come first, then the end point (x, y).
     */
    data class Cubic(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x: Float, val y: Float) : Seg
    data object Close : Seg
}
