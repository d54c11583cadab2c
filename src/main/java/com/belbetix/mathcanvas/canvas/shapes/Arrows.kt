package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Recognizes an arrow drawn as one stroke: a straight shaft followed by a head with one barb on each
 * side of the shaft, both pointing back toward the tail. The stroke is tried in both directions.
 */
object Arrows {

    fun detect(even: List<Pt>, size: Double, context: ShapeContext): List<Recognized>? {
        // Marks that are small compared to the handwriting are treated as text, not arrows.
        if (context.writingHeightMm?.let { size < 2.5 * it } == true) return null
        // The forward direction wins when both match, and reversing lets the head be drawn first.
        val f = fromShaftStart(even) ?: fromShaftStart(even.reversed()) ?: return null
        return listOf(perfect(f, context))
    }

    private class Found(val tail: Pt, val tip: Pt, val headLength: Double)

    private fun fromShaftStart(even: List<Pt>): Found? {
        if (even.size < 10) return null             // need a shaft plus a head
        // 1. Shaft: grow the chord from the first point while every point in between stays within a
        //    tube around it and the chord does not get shorter than the previous one.
        var shaftEnd = -1
        for (k in 2 until even.size) {
            val tube = dist(even[0], even[k])
            // Tolerance is 0.8 up to a chord of about 26.7, then 3% of it: a chord of 50 gives
            // 1.5.
            val tol = max(0.8, 0.03 * tube)
            var onTube = true
            for (i in 1 until k) if (distToSegment(even[i], even[0], even[k]) > tol) { onTube = false; break }
            if (!onTube) break
            // A chord shorter than the previous one by over 0.3 means the pen turned back, which
            // ends the shaft.
            if (tube + 0.3 < dist(even[0], even[k - 1])) break
            shaftEnd = k
        }
        if (shaftEnd < 0) return null
        val tail = even[0]
        val bend = even[shaftEnd]
        val ls = dist(tail, bend)
        if (ls < 10) return null
        // 2. Head: the rest of the stroke, with a path length between 4 and 1.3 times the shaft.
        val head = even.subList(shaftEnd, even.size)
        val len = pathLength(head)
        if (len < 4.0 || len > 1.3 * ls) return null
        val dir = (bend - tail).unit()
        val tip = (head + bend).maxByOrNull { (it - tail).dot(dir) }!!
        val l = (tip - tail).dot(dir)
        if (l < 10) return null
        val back = -dir
        // 3. Barbs: the head points farthest to each side of the shaft, each pointing back along it.
        val b1 = head.maxByOrNull { side(tail, dir, it) }!!
        val b2 = head.minByOrNull { side(tail, dir, it) }!!
        /**
         * Each barb must lie at least 1.0 off the shaft line, on opposite sides.
         */
        if (side(tail, dir, b1) < 1.0 || side(tail, dir, b2) > -1.0) return null
        val l1 = barb(tip, l, back, b1) ?: return null
        val l2 = barb(tip, l, back, b2) ?: return null
        /**
         * Barbs must be comparable: lengths 10 and 3.9 fail, since 3.9 is under 40% of 10.
         */
        if (min(l1, l2) < 0.4 * max(l1, l2)) return null
        // 4. Every head point lies on the barb triangle or on the shaft, and none reaches far back along it.
        val tol = max(1.2, 0.22 * max(l1, l2))
        val clean = head.all {
            val out = it.minus(tail).dot(dir)
            min(distToSegment(it, tip, b1), min(distToSegment(it, tip, b2), distToSegment(it, b1, b2))) <= tol ||
                (out <= bend.minus(tail).dot(dir) && distToSegment(it, tail, tip) <= tol)
        }
        if (!clean) return null
        /**
         * Rejects strokes where a head point sits more than 1.3 longest barbs behind the tip.
         */
        if (head.any { (tip - it).dot(dir) > 1.3 * max(l1, l2) }) return null
        return Found(tail, tip, (l1 + l2) / 2)
    }

    private fun perfect(f: Found, context: ShapeContext): Recognized {
        // Straighten the shaft angle when it is close to level or to a diagonal, then snap both
        // endpoints to the grid when both lie close to a grid point.
        val shaft = f.tip - f.tail
        val len = shaft.len()
        var ang = shaft.angle()
        val d = Beautify.levelDelta(ang, rad(5.0)) ?: Beautify.levelDelta(ang - PI / 4, rad(4.0))
        if (d != null) ang += d
        var tail = f.tail
        // The tip is rebuilt from the tail, so the length is kept and only the angle changes.
        var tip = f.tail + Pt(cos(ang), sin(ang)) * len
        val g = context.gridMm
        if (g != null) {
            val t = GridSnap.nearest(tail, g)
            val ti = GridSnap.nearest(tip, g)
            // Both snapped ends must differ, or the arrow would collapse to zero length.
            if (dist(t, tail) <= 0.22 * g && dist(ti, tip) <= 0.22 * g && dist(t, ti) > 0) {
                tail = t; tip = ti
            }
        }
        return Recognized(ShapeName.ARROW, listOf(tail, tip), heads = 1)
    }

    /** Whether `head` looks like an arrowhead at `end` of the shaft from→end. */
    fun isHead(head: List<Pt>, from: Pt, end: Pt): Boolean {
        if (head.size < 3) return false
        val len = bboxDiag(head)
        if (len < 2.5 || len > 0.6 * dist(from, end) + 5) return false
        val dir = (end - from).unit()
        val back = -dir
        val tip = head.maxByOrNull { (it - from).dot(dir) }!!
        // The farthest head point must lie within max(3, 0.35 × diagonal) of end.
        if (dist(tip, end) > max(3.0, 0.35 * len)) return false
        val b1 = head.maxByOrNull { side(from, dir, it) }!!
        val b2 = head.minByOrNull { side(from, dir, it) }!!
        if (side(from, dir, b1) - side(from, dir, tip) < 1.0 ||
            side(from, dir, tip) - side(from, dir, b2) < 1.0) return false
        val a1 = deg(angleBetween(b1 - tip, back))
        val a2 = deg(angleBetween(b2 - tip, back))
        if (a1 !in 15.0..65.0 || a2 !in 15.0..65.0) return false
        val tol = max(1.2, 0.22 * max(dist(b1, tip), dist(b2, tip)))
        val clean = head.all {
            min(distToSegment(it, tip, b1), min(distToSegment(it, tip, b2), distToSegment(it, b1, b2))) <= tol
        }
        // Barb lengths may differ by at most 60% of the longer one.
        return clean && abs(dist(b1, tip) - dist(b2, tip)) <= 0.6 * max(dist(b1, tip), dist(b2, tip))
    }

    /** Signed side of `q` relative to the line through `origin` along `dir`. */
    private fun side(origin: Pt, dir: Pt, q: Pt): Double = (q - origin).cross(dir)

    /** Length of the barb from the tip to `end`; null when its length or its angle to `back` rules it out. */
    private fun barb(tip: Pt, l: Double, back: Pt, end: Pt): Double? {
        val arm = end - tip
        val len = arm.len()
        // Barbs shorter than 2.5 or longer than 45% of the shaft length are rejected.
        if (len < 2.5 || len > 0.45 * l) return null
        val a = deg(angleBetween(arm, back))
        return if (a in 15.0..65.0) len else null
    }
}
