package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.abs

/**
 * A stroke that closes on itself: it crosses itself, its head nearly meets its
 * tail, or it winds around further than a single figure would.
 * `loop` is the closed figure only (for accurate fits), `overtraced` marks a
 * stroke that kept winding around, and `all` is the full stroke.
 */
class Closure(val loop: List<Pt>, val overtraced: Boolean, val all: List<Pt>) {
    companion object {
        fun find(p: List<Pt>, size: Double): Closure? {
            if (p.size < 8) return null
            // A stroke that keeps winding around accumulates a large signed
            // turning over its whole length.
            val whole = resample(p, Math.max(1.0, size / 25))
            // Over 560° of net turning means the stroke wound around well past one loop, so the
            // whole stroke serves as the figure.
            if (whole.size > 4 && abs(signedTurning(whole)) >= rad(560.0))
                return Closure(p, true, p)
            val gap = Math.max(3.0, 0.15 * size)
            val n = p.size
            // Head is the first 35% of points and tail the last 35%; with 20 points, a runs 0..6
            // and b runs 18 down to 13.
            val startIdx = (n * 0.35).toInt().coerceAtLeast(2)
            val endIdx = (n * 0.65).toInt().coerceAtMost(n - 2)

            // 1) A crossing between a head segment and a tail segment cuts the
            //    figure out: it starts at the crossing point and runs along the
            //    stroke up to the crossing tail segment.
            var loopPts: List<Pt>? = null
            outer@ for (a in 0 until startIdx) for (b in n - 2 downTo endIdx) {
                // Skips segment pairs so close along the stroke that they share or nearly share an
                // endpoint.
                if (b <= a + 2) continue
                val x = segmentCrossing(p[a], p[a + 1], p[b], p[b + 1])
                if (x != null) { loopPts = listOf(x) + p.subList(a + 1, b + 1); break@outer }
            }
            // 2) Fallback: the closest head/tail pair, if it lies within the gap.
            if (loopPts == null) {
                var best = Double.MAX_VALUE; var bi = 0; var bj = n - 1
                for (i in 0 until startIdx) for (j in endIdx until n) {
                    val dd = dist(p[i], p[j]); if (dd < best) { best = dd; bi = i; bj = j }
                }
                if (best <= gap) loopPts = p.subList(bi, bj + 1)
            }
            val figure = loopPts ?: return null
            if (figure.size < 6) return null
            // share of the stroke's length that the figure carries
            val cover = pathLength(figure) / Math.max(pathLength(p), 1e-9)
            // the figure resampled as a closed loop
            val closed = resample(figure + figure.first(), Math.max(0.6, size / 30)).let {
                // Drops the last point, which repeats the first after closing.
                if (it.size > 3) it.dropLast(1) else it
            }
            if (closed.size < 4) return null
            val lobeTurn = abs(loopTurning(closed))
            // A single lobe turns about once around (290°..430°) and carries
            // most of the stroke; far more turning means it was wound around again.
            val ok = lobeTurn <= rad(430.0) && lobeTurn >= rad(290.0) && cover >= 0.8
            return when {
                ok -> Closure(figure, false, p)
                // Anything else yields no closure: under 290°, 430° to 650°, or a lobe carrying
                // under 80% of the length.
                lobeTurn >= rad(650.0) -> Closure(figure, true, p)
                else -> null
            }
        }
        /** Whether this closed figure crosses itself anywhere apart from
         *  neighbouring segments. */
        fun selfCrosses(loop: List<Pt>): Boolean {
            val size = bboxDiag(loop)
            val r = resample(loop + loop.first(), Math.max(0.6, size / 30)).let {
                if (it.size > 3) it.dropLast(1) else it
            }
            val n = r.size
            // adjacent segments share an endpoint, so they are skipped; the
            // last segment is adjacent to the first one as well.
            for (i in 0 until n) for (j in i + 2 until n) {
                // With wrap-around, the last segment ends where the first begins.
                if (i == 0 && j == n - 1) continue
                if (segmentCrossing(r[i], r[(i + 1) % n], r[j], r[(j + 1) % n]) != null) return true
            }
            return false
        }
    }
}
