package com.belbetix.mathcanvas.canvas.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Composes recognized shapes: every operation takes shapes that already snapped and only
 * finds a relation among them, with deterministic geometry in screen space.
 */
object ShapeComposer {
    /** A straight stroke from [a] to [b]. */
    data class Segment(val a: Offset, val b: Offset) {
        val length get() = (b - a).getDistance()

        /** Level or plumb within a share of the line's length; a zero-length line is both. */
        val level get() = abs(b.y - a.y) <= LEVEL_SHARE * length
        val plumb get() = abs(b.x - a.x) <= LEVEL_SHARE * length
    }

    /**
     * A 100-long line may drift 5.5 off level or plumb.
     */
    private const val LEVEL_SHARE = 0.055f

    /** The axes of a Cartesian system: the origin and each arm's reach from it. */
    class Axes(
        val origin: Offset,
        val left: Float,
        val right: Float,
        val up: Float,
        val down: Float,
    )

    fun axes(a: Segment, b: Segment, minLength: Float): Axes? {
        val (h, v) = when {
            a.level && b.plumb -> a to b
            a.plumb && b.level -> b to a
            else -> return null
        }
        if (h.length < minLength || v.length < minLength) return null
        val x0 = min(h.a.x, h.b.x)
        val x1 = max(h.a.x, h.b.x)
        val y0 = min(v.a.y, v.b.y)
        val y1 = max(v.a.y, v.b.y)
        val cx = (v.a.x + v.b.x) / 2
        val cy = (h.a.y + h.b.y) / 2
        // The crossing must sit inside both spans, clear of a margin at each end.
        val inset = 0.08f
        /**
         * With the level line spanning x 0..100, the crossing x must fall in 8..92; the same 8%
         * applies to the plumb line's y span.
         */
        if (cx < x0 + inset * (x1 - x0) || cx > x1 - inset * (x1 - x0)) return null
        if (cy < y0 + inset * (y1 - y0) || cy > y1 - inset * (y1 - y0)) return null
        /**
         * Screen y grows downward, so up is the reach toward smaller y.
         */
        return Axes(Offset(cx, cy), cx - x0, x1 - cx, cy - y0, y1 - cy)
    }

    /**
     * The axes read from an L given as three points with the corner in the middle. Each
     * reach is measured from the corner and is never negative. Orientation matches [axes].
     */
    fun axesFromL(p: List<Offset>, minLength: Float): Axes? {
        if (p.size != 3) return null
        val s1 = Segment(p[1], p[0])
        val s2 = Segment(p[1], p[2])
        val (h, v) = when {
            s1.level && s2.plumb -> s1 to s2
            s1.plumb && s2.level -> s2 to s1
            else -> return null
        }
        if (h.length < minLength || v.length < minLength) return null
        val o = p[1]
        // Both segments start at the corner, so h.b and v.b are the far ends; the reach on the
        // opposite side is clamped to zero.
        val left = max(0f, o.x - h.b.x)
        val right = max(0f, h.b.x - o.x)
        val up = max(0f, o.y - v.b.y)
        val down = max(0f, v.b.y - o.y)
        return Axes(o, left, right, up, down)
    }

    class Cut(val vertical: Boolean, val at: Float)

    /**
     * A stroke drawn across a box divides it: a plumb line from the top edge to the
     * bottom edge, or a level line from the left edge to the right edge. [tolerance] is
     * the margin within which a line reaches an edge; the line must stay clear of the
     * same margin from the parallel edges or it isn't a cut.
     */
    fun cutAcross(line: Segment, box: Rect, tolerance: Float): Cut? {
        /**
         * Plumb is tried first, so a zero-length line is tested as a vertical cut.
         */
        return if (line.plumb) {
            val x = (line.a.x + line.b.x) / 2
            val top = min(line.a.y, line.b.y)
            val bottom = max(line.a.y, line.b.y)
            if (x <= box.left + tolerance || x >= box.right - tolerance) return null
            if (abs(top - box.top) > tolerance || abs(bottom - box.bottom) > tolerance) return null
            Cut(vertical = true, at = x)
        } else if (line.level) {
            val y = (line.a.y + line.b.y) / 2
            val left = min(line.a.x, line.b.x)
            val right = max(line.a.x, line.b.x)
            if (y <= box.top + tolerance || y >= box.bottom - tolerance) return null
            if (abs(left - box.left) > tolerance || abs(right - box.right) > tolerance) return null
            Cut(vertical = false, at = y)
        } else null
    }

    class NumberLineFit(val line: Segment, val ticks: List<Float>, val usedLine: Int, val usedMarks: List<Int>)

    /**
     * A number line: a short plumb tick crossing a level line, plus at least two mark
     * rects on that line. Marks are small and narrow, lie within the line's span, cover
     * its height, and stand away from the tick.
     */
    fun numberLine(
        tick: Segment,
        lines: List<Segment>,
        marks: List<Rect>,
        minLength: Float,
        tickMax: Float,
    ): NumberLineFit? {
        if (!tick.plumb || tick.length > tickMax) return null
        val tx = (tick.a.x + tick.b.x) / 2
        val ty0 = min(tick.a.y, tick.b.y)
        val ty1 = max(tick.a.y, tick.b.y)
        for ((i, l) in lines.withIndex()) {
            if (!l.level || l.length < minLength) continue
            val y = (l.a.y + l.b.y) / 2
            val x0 = min(l.a.x, l.b.x)
            val x1 = max(l.a.x, l.b.x)
            // The tick must cross this line: tx within its span and its y within the tick's span.
            if (tx !in x0..x1 || y !in ty0..ty1) continue
            val used = marks.indices.filter { j ->
                val m = marks[j]
                val h = m.bottom - m.top
                val w = m.right - m.left
                // With tickMax 40, a mark must be 6 to 40 tall, a 20-tall mark at most 12 wide,
                // and its center more than 8 from the tick.
                h in (tickMax * 0.15f)..tickMax && w <= h * 0.6f &&
                    m.center.x in (x0..x1) && y in (m.top..m.bottom) &&
                    abs(m.center.x - tx) > tickMax * 0.2f
            }
            if (used.size >= 2) {
                // The tick's x joins the mark centers, so ticks has at least three values, in
                // ascending order.
                val ticks = (used.map { marks[it].center.x } + tx).sorted()
                return NumberLineFit(Segment(Offset(x0, y), Offset(x1, y)), ticks, i, used)
            }
        }
        return null
    }

    /** Up to two circles that pair with this one in a Venn: like radius, centers apart but within reach. */
    fun vennPartners(c: Offset, r: Float, circles: List<Pair<Offset, Float>>): List<Int> {
        return circles.indices.filter { i ->
            val (c2, r2) = circles[i]
            val d = (c2 - c).getDistance()
            // For r = 100, r2 may be 75 to about 133, and centers must be 30 to 160 apart. A
            // circle matching this one exactly has d = 0 and is excluded.
            abs(r2 - r) <= 0.25f * maxOf(r, r2) && d >= 0.3f * r && d <= 1.6f * r
        }.take(2)
    }

    /**
     * Follows strokes end to end from the base [line] into one closed run: each stroke
     * must start within [join] of the last end, until one leads back to the base's start.
     * Returns the run's corners and the stroke indices used.
     */
    fun closedChain(
        line: Segment,
        others: List<Segment>,
        join: Float,
    ): Pair<List<Offset>, List<Int>>? {
        fun near(p: Offset, q: Offset) = (p - q).getDistance() <= join

        // The first closed run found depth-first in index order wins; once it is set, every
        // pending walk returns at once.
        var best: Pair<List<Offset>, List<Int>>? = null
        fun walk(at: Offset, corners: List<Offset>, used: List<Int>) {
            // Caps a run at eight strokes, which keeps the search bounded.
            if (best != null || used.size > 7) return
            for (i in others.indices) {
                if (i in used) continue
                val s = others[i]
                val next = when {
                    near(s.a, at) -> s.b
                    near(s.b, at) -> s.a
                    else -> continue
                }
                // Requiring one used stroke stops the first stroke from line.b closing straight
                // back to line.a, which would leave only two corners.
                if (used.size >= 1 && near(next, line.a)) {
                    if (corners.size + 1 >= 3) best = corners + next to used + i
                    return
                }
                walk(next, corners + next, used + i)
            }
        }
        walk(line.b, listOf(line.b), emptyList())
        val (corners, used) = best ?: return null
        // The last corner lies within join of line.a, so it is dropped and line.a goes in front:
        // corners run line.a, line.b, then each joined end.
        return (listOf(line.a) + corners.dropLast(1)) to used
    }
}
