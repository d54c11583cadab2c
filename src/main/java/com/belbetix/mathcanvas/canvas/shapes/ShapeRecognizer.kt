package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.abs
import kotlin.math.max

/**
 * Classifies a finished stroke as a line, a primitive shape, or neither.
 *
 * On any doubt it returns [ShapeOutcome.Open]/[ShapeOutcome.Ink] and the stroke
 * is added as drawn.
 */
internal object ShapeRecognizer {

    /** Smallest extent classified as a shape, for pen and for finger. */
    private const val MIN_SHAPE_PEN = 10.0
    private const val MIN_SHAPE_FINGER = 16.0

    /** Minimum extent for an open pen stroke to become a polyline. */
    private const val MIN_POLYLINE = 15.0

    /** Minimum shaft length to call an arrow. */
    private const val MIN_ARROW_SHAFT = 10.0

    /** Minimum arrow shaft length in mm. */
    const val MIN_ARROW_SHAFT_MM = 10.0

    /**
     * @param raw The stroke as drawn.
     * @param context Whether the stroke was drawn with a finger, and the user's
     *   typical handwriting height in mm if known. A stroke smaller than 2.5 times
     *   that height is treated as too small to be a shape.
     */
    fun recognize(
        raw: List<Pt>,
        context: ShapeContext = ShapeContext(),
    ): ShapeOutcome {
        val finger = context.finger
        // Preprocessing: drop duplicates and collapse a resting tail
        val pts = prepare(raw, finger)
        if (pts.size < 4) return ShapeOutcome.Open
        val pathLen = pathLength(pts)
        if (pathLen < 3.0) return ShapeOutcome.Open // a dot, not a drawing
        val size = bboxDiag(pts)

        // Nearly straight stroke: only steps of at least 1 count towards the length,
        // so dense sampling doesn't hide a straight line; it must also stay close
        // to the chord between its ends.
        val chord = dist(pts.first(), pts.last())
        // Requiring chord > 0.5 keeps the ratio away from zero division and from loops whose ends
        // meet. With chord 100 the steady length may be at most 106.
        if (chord > 0.5 && steadyLength(pts) / chord <= 1.06) {
            val maxDev = pts.maxOf { distToSegment(it, pts.first(), pts.last()) }
            // The tolerance has a floor: chord 10 allows 1.0, chord 100 allows 4.0.
            if (maxDev <= max(1.0, 0.04 * chord)) return ShapeOutcome.Line
        }

        // Resample evenly, with between 32 and 160 points
        val spacing = pathLen / ((pathLen / 0.5).toInt().coerceIn(32, 160) - 1)
        // The spacing above gives an even count clamped to 32..160 points: a path of 40 gets 80
        // points at 40/79 ≈ 0.51, a path of 10 gets 32 at 10/31 ≈ 0.32, and a path of 200 gets 160
        // at 200/159 ≈ 1.26.
        val even = resample(pts, spacing)

        // A closed loop (the two ends meet)
        val closure = Closure.find(even, size)
        if (closure != null) return closed(closure, size, context)
        return open(even, size, pathLen, context)
    }

    // ── Preprocessing ────────────────────────────────────────────────────────

    internal fun prepare(raw: List<Pt>, finger: Boolean): List<Pt> {
        val pts = ArrayList<Pt>(raw.size)
        // The first point is always kept; later points within 0.02 of the last kept one are
        // dropped.
        for (p in raw) if (pts.isEmpty() || dist(pts.last(), p) > 0.02) pts.add(p)
        // With fewer than 3 points no resting tail is collapsed.
        if (pts.size < 3) return pts

        // Radius around the centroid of the last points in which the pen rests before lifting
        val radius = if (finger) 1.6 else 1.2
        val tail = pts.subList(max(0, pts.size - 10), pts.size)
        val center = centroid(tail)

        // Walk back while the points sit in that disc, then replace them by its center
        var keep = pts.size
        // Index keep is excluded by subList, so the points from keep on are replaced by the
        // center; when the last point lies outside the disc the stroke is kept as is. The walk
        // stops at keep 1, so the first point survives and the result has at least 2 points.
        while (keep > 1 && dist(pts[keep - 1], center) <= radius) keep--
        if (keep == pts.size) return pts
        return pts.subList(0, keep).toMutableList().apply { add(center) }
    }

    /** Length counting only steps of at least 1 (plus the last step), so dense sampling doesn't inflate it. */
    private fun steadyLength(p: List<Pt>): Double {
        var len = 0.0
        var prev = p.first()
        for (i in 1 until p.size) {
            val d = dist(prev, p[i])
            // d is measured from the last counted point, not the previous sample, so many tiny
            // jittery steps merge into one jump. The final step always counts so the length
            // reaches the end.
            if (d >= 1.0 || i == p.size - 1) {
                len += d
                prev = p[i]
            }
        }
        return len
    }

    /** Too small to be meant as a shape: under [min], or under 2.5 times the user's handwriting height. */
    private fun tooSmall(
        size: Double,
        context: ShapeContext,
        min: Double = if (context.finger) MIN_SHAPE_FINGER else MIN_SHAPE_PEN,
    ): Boolean = size < min || context.writingHeightMm?.let { size < 2.5 * it } == true

    // ── Closed paths ─────────────────────────────────────────────────────────

    /**
     * Decides between an ellipse/circle, a polygon, or plain ink for a closed loop.
     * Over-traced loops are fitted on all of their ink.
     */
    private fun closed(
        c: Closure,
        size: Double,
        context: ShapeContext,
    ): ShapeOutcome {
        // With a writing height of 6 mm, any loop with a diagonal under 15 stays ink, even though
        // the pen minimum is 10.
        if (tooSmall(size, context)) return ShapeOutcome.Ink

        // Resample the loop evenly for fitting and corner detection
        val loop = c.loop
        // For a circle of diameter d the diagonal is d·√2 and the perimeter π·d, so this gives
        // about 89 samples.
        val loopSpacing = size / 40
        val even = resampleLoop(loop, loopSpacing)
        if (even.size < 8) return ShapeOutcome.Ink

        // A sliver that encloses almost no area is not a shape
        if (abs(signedArea(even)) < (0.04 * size) * size) return ShapeOutcome.Ink

        val ellipse = ConicFit.ellipse(if (c.overtraced) c.all else even)
        val circle = ConicFit.circle(if (c.overtraced) c.all else even)

        // An over-traced loop becomes a round shape or stays ink
        if (c.overtraced) {
            return if (ellipse != null && ellipse.error <= 0.05) shape(Beautify.round(ellipse, circle, context)) else ShapeOutcome.Ink
        }

        // Crossing loops and figure-eights aren't shapes
        if (Closure.selfCrosses(even)) return ShapeOutcome.Ink

        val maxTurn = rad(50.0)
        // Sharpest turn along the loop, telling corners from a smooth curve
        val localTurn = maxLocalTurn(even, 3)

        val poly = Corners.polygon(even, size)
        // Without an ellipse fit, every fitting polygon beats it and both round branches are
        // skipped.
        val eE = ellipse?.error ?: Double.MAX_VALUE
        fun round(): List<Recognized> = if (ellipse != null) Beautify.round(ellipse, circle, context) else emptyList()
        // 3 to 8 straight sides, a good fit, and with more than 4 vertices no side shorter than 3
        fun polyFits() = poly?.let {
            // The range 3 until 9 means 3 to 8 vertices.
            it.vertices.size in 3 until 9 && it.straight &&
                    it.error <= 0.05 && (it.vertices.size <= 4 || it.vertices.indices.all { i -> dist(it.vertices[i], it.vertices[(i + 1) % it.vertices.size]) >= 3.0 })
        } ?: false
        fun polygonShapes(): List<Recognized> = if (poly != null) Beautify.polygon(poly.vertices, context) else emptyList()

        // A polygon clearly better than the ellipse wins first
        if (polyFits() && poly!!.error < 0.75 * eE) {
            // With eE 0.04 the polygon error must be under 0.03. If beautifying yields nothing, it
            // falls through to the ellipse test.
            polygonShapes().takeIf { it.isNotEmpty() }?.let { return shape(it) }
        }

        // A smooth loop without sharp turns: ellipse or circle
        if (eE <= 0.025 && localTurn < maxTurn) return shape(round())

        // Otherwise a polygon that still beats the ellipse
        if (polyFits()) {
            // Five or more vertices must beat the ellipse by a wider margin (0.6 rather than 1).
            if (poly!!.error < eE && (poly.vertices.size <= 4 || poly.error < 0.6 * eE)) {
                polygonShapes().takeIf { it.isNotEmpty() }?.let { return shape(it) }
            }
        }

        // A looser ellipse, else ink
        if (eE <= 0.05) return shape(round())
        return ShapeOutcome.Ink
    }

    /**
     * The first entry is the result; at most two more become alternatives.
     */
    private fun shape(list: List<Recognized>): ShapeOutcome =
        if (list.isEmpty()) ShapeOutcome.Ink else ShapeOutcome.Shape(list.first(), list.drop(1).take(2))

    /**
     * Largest turn along a closed loop, measured at each point between the
     * points [w] samples before and after it.
     */
    private fun maxLocalTurn(p: List<Pt>, w: Int): Double {
        val n = p.size
        var worst = 0.0
        for (i in 0 until n) {
            // Indices wrap because the loop is closed; w must not exceed n.
            val a = p[(i - w + n) % n]; val b = p[i]; val c = p[(i + w) % n]
            // The turn angle is undefined when a neighbour coincides with the center point.
            if (dist(a, b) < 1e-9 || dist(b, c) < 1e-9) continue
            worst = max(worst, angleBetween(b - a, c - b))
        }
        return worst
    }

    /**
     * Resamples a closed loop evenly, dropping the last point when it falls on
     * the start.
     */
    private fun resampleLoop(loop: List<Pt>, spacing: Double): List<Pt> {
        val cycle = loop + loop.first()
        val res = resample(cycle, spacing)
        // This drops the sample that repeats the start, so the loop has no doubled vertex.
        return if (res.size > 2 && dist(res.first(), res.last()) < spacing * 0.6) res.dropLast(1) else res
    }

    // ── Open paths ───────────────────────────────────────────────────────────

    /**
     * Tries an arrow, an arc and a polyline, in that order.
     */
    private fun open(
        even: List<Pt>,
        size: Double,
        total: Double,
        context: ShapeContext,
    ): ShapeOutcome {
        val finger = context.finger

        val arrow = Arrows.detect(even, size, context)
        // Arrows are tried before the size check, so tooSmall does not apply to them here.
        if (arrow != null) return ShapeOutcome.Shape(arrow.first(), arrow.drop(1).take(2))

        if (tooSmall(size, context)) return ShapeOutcome.Open

        // Arc: a good circle fit on a stroke that is clearly curved
        val conic = ConicFit.circle(even)
        val chord = dist(even.first(), even.last())
        // The error must also be small in absolute terms: at r 100 it may be at most 0.01. The
        // 1e-9 keeps a zero chord from dividing by zero.
        if (conic != null && conic.error <= 0.02 && conic.error * conic.r <= 1.0 &&
            total / max(chord, 1e-9) >= 1.15
        ) {
            var sweep = 0.0
            for (i in 1 until even.size) {
                sweep += normAngle(
                    (even[i] - conic.center).angle() -
                            (even[i - 1] - conic.center).angle()
                )
            }
            // A sweep under 40° is nearly straight and one over 320° nearly closed; the sign of
            // the sweep keeps the drawing direction.
            if (abs(sweep) in rad(40.0)..rad(320.0)) {
                val start = (even.first() - conic.center).angle()
                return ShapeOutcome.Shape(
                    Recognized(
                        ShapeName.ARC, emptyList(), conic.center, conic.r, conic.r,
                        start = start, sweep = sweep
                    ),
                    emptyList()
                )
            }
        }

        // Polyline: finger strokes need a larger extent
        val minPolyline = if (finger) 24.0 else MIN_POLYLINE
        if (size >= minPolyline) {
            val poly = Corners.polyline(even, size, total)
            if (poly != null) {
                val shapes = Beautify.polyline(poly, context)
                if (shapes.isNotEmpty()) return ShapeOutcome.Shape(shapes.first(), shapes.drop(1).take(2))
            }
        }

        return ShapeOutcome.Open
    }

    /**
     * Human-readable trace of the stages [recognize] runs, for debugging.
     */
    internal fun explain(
        raw: List<Pt>,
        context: ShapeContext = ShapeContext(),
    ): String {
        val finger = context.finger
        val pts = prepare(raw, finger)
        if (pts.size < 4) return "too few points"
        val total = pathLength(pts)
        val size = bboxDiag(pts)
        // This uses the same spacing as recognize, so the trace follows the same points.
        val spacing = total / ((total / 0.5).toInt().coerceIn(32, 160) - 1)
        val even = resample(pts, spacing)
        val closed = Closure.find(even, size)
        val sb = StringBuilder("size %.1f length %.1f".format(size, total))
        if (closed == null) {
            // Why open: the nearest pair of points between the first and the last part
            // of the stroke, and the turning of the loop between them
            val n = even.size
            var gap = Double.MAX_VALUE; var gi = 0; var gj = 0
            // Only pairs from the first 35% and the last 35% are compared, so gi is always below
            // gj.
            for (i in 0 until (n * 0.35).toInt())
                for (j in (n * 0.65).toInt() until n) {
                    val d = dist(even[i], even[j])
                    if (d < gap) { gap = d; gi = i; gj = j }
                }
            val slice = even.subList(gi, gj + 1)
            val turn = loopTurning(
                resample(
                    slice + slice.first(), max(0.6, size / 30)
                ).dropLast(1)
            )
            sb.append(
                " [nearest ends %.1f at %d..%d of %d, share %.2f, turning %.0f°]".format(
                    gap, gi, gj, n, pathLength(slice) / pathLength(even), deg(turn)
                )
            )
            // Corners found on the stroke resampled at size / 40
            val raw = resample(even, size / 40)
            val idx = Corners.find(raw, closed = false, size = size)
            sb.append(" open, corners ${idx.size}: " + idx.joinToString {
                "(%.1f,%.1f)".format(
                    raw[it].x, raw[it].y
                )
            })
            return sb.toString()
        }
        val loop = resampleLoop(closed.loop, size / 40)
        val ellipse = ConicFit.ellipse(loop)
        val poly = Corners.polygon(loop, size)
        // An ε of -1 means no ellipse could be fitted.
        sb.append(
            " closed (overtraced ${closed.overtraced}, share %.2f) εe %.3f localTurn %.0f° crosses ${
            Closure.selfCrosses(
                loop
            )
            }".format(
                pathLength(closed.loop) / pathLength(even),
                ellipse?.error ?: -1.0,
                deg(maxLocalTurn(loop, 3)),
            )
        )
        if (poly != null) {
            sb.append(
                " polygon ${poly.vertices.size} straight ${poly.straight} εp %.3f angles ${
                Beautify.interiorAngles(
                    poly.vertices.let {
                        if (
                            signedArea(it) < 0
                        ) it.reversed() else it
                    }
                )
                    .joinToString {
                        "%.0f".format(
                            it
                        )
                    }
                }".format(
                    poly.error,
                )
            );
        }
        return sb.toString()
    }
}
