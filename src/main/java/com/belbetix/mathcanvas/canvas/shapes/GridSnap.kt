package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.abs
import kotlin.math.round

/** Polygon snap onto the real grid — flat-sided shapes are drawn AT lattice
 *  intersections instead of just being made straight. */
internal object GridSnap {
    /**
     * Ties round to even: with g = 10, x = 15 and x = 25 both go to 20. Example: (14, -6) gives
     * (10, -10).
     */
    fun nearest(p: Pt, g: Double): Pt =
        Pt(round(p.x / g) * g, round(p.y / g) * g)

    /** If every vertex sits within ~0.22·grid of a lattice intersection (and
     *  the lattice keeps the shape non-degenerate, per [keeps]), return the
     *  shape snapped AT those intersections. Otherwise an axis-aligned rectangle
     *  or square may get its coordinates snapped one by one; anything else is
     *  returned unchanged. */
    fun polygon(shape: Recognized, g: Double, keeps: (List<Pt>) -> Boolean): Recognized {
        val snapped = shape.points.map { nearest(it, g) }
        val allClose = shape.points.indices.all { dist(shape.points[it], snapped[it]) <= g * 0.22 }
        // Two vertices landing on the same intersection would collapse a side, so distinct points
        // are required before taking the lattice shape.
        if (allClose && snapped.toSet().size == snapped.size && keeps(snapped)) {
            return shape.withLattice(snapped)
        }
        // Fallback: only-if-close coordinate snap, keeping the original shape.
        if (shape.name == ShapeName.RECTANGLE || shape.name == ShapeName.SQUARE) {
            val xs = shape.points.map { it.x }; val ys = shape.points.map { it.y }
            // True only when every edge, including the closing one, is horizontal or vertical, so
            // min and max x/y describe the whole outline.
            val level = shape.points.indices.all { i ->
                val d = shape.points[(i + 1) % shape.points.size] - shape.points[i]
                abs(d.x) < 1e-6 || abs(d.y) < 1e-6
            }
            if (level) {
                val x0 = snapCoordinate(g, xs.min()); val x1 = snapCoordinate(g, xs.max())
                val y0 = snapCoordinate(g, ys.min()); val y1 = snapCoordinate(g, ys.max())
                // Each vertex goes to the snapped min or max on each axis, depending on which side
                // it sat on.
                val moved = shape.points.map { p ->
                    Pt(if (abs(p.x - xs.min()) < 1e-6) x0 else x1,
                       if (abs(p.y - ys.min()) < 1e-6) y0 else y1)
                }
                // Rejects a side that collapses when both of its coordinates snap to the same grid
                // line.
                if (keeps(moved) && x1 > x0 && y1 > y0) {
                    return Recognized(shape.name, moved, sides = 4)
                }
            }
        }
        return shape
    }

    private fun snapCoordinate(g: Double, v: Double): Double {
        val s = kotlin.math.round(v / g) * g
        // With g = 10, v = 12.1 becomes 10 (moved 2.1 ≤ 2.2), and v = 12.5 stays as it is.
        return if (abs(s - v) <= g * 0.22) s else v
    }
}
