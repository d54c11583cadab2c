/*
 * Recognises polygons and polylines in hand-drawn strokes. A stroke is first resampled to a
 * spacing of one fortieth of its size, and find picks corner sample indices. The spans between
 * corners get lines fitted through their middles, and neighbouring lines are intersected to place
 * sharper vertices than the raw samples give. polygon also scores the fit, while polyline rejects
 * shapes whose sides are short, curved or turn at implausible angles.
 */
package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Shared polygon / polyline recognition on resampled strokes. Corner candidates are the samples
 * with short "straws" (the chord across ±3 samples), missed corners are added where a span bends
 * away from its chord, and weak corners or corners on too-short sides are then merged away.
 */
object Corners {

    /**
     * error is the RMS distance from the raw stroke to the nearest polygon edge, divided by the
     * radius of a circle of equal area, so it does not depend on drawing scale.
     */
    class Polygon(val vertices: List<Pt>, val straight: Boolean, val error: Double)

    /** Closed polygon (≥3 corners) or null. */
    fun polygon(loop: List<Pt>, size: Double): Polygon? {
        /**
         * With size 400 the spacing is 10, so a loop must be at least 120 long to reach the 12
         * samples required below.
         */
        val p = resampleClosed(loop, size / 40)
        val n = p.size
        if (n < 12) return null
        val idx = find(p, closed = true, size = size)
        if (idx.size < 3) return null

        val segs = idx.indices.map { k -> segment(p, idx[k], idx[(k + 1) % idx.size], true) }
        /**
         * Lines are fitted to the trimmed middle of each side, because the ends of a side bend
         * into the neighbouring corners.
         */
        val lines = segs.map { s -> fitLine(middle(s)) }
        val vertices = idx.indices.map { k ->
            val prev = lines[(k - 1 + idx.size) % idx.size]
            val next = lines[k]
            val corner = p[idx[k]]
            val ix = lineIntersection(prev.first, prev.second, next.first, next.second)
            val minLen = minOf(pathLength(segs[(k - 1 + idx.size) % idx.size]), pathLength(segs[k]))
            // The intersection is used only when it lies within max(4, a quarter of the shorter
            // adjacent side) of the sampled corner. This guards against nearly parallel sides
            // whose lines meet far away.
            if (ix == null || dist(ix, corner) > maxOf(4.0, minLen * 0.25)) corner else ix
        }
        val straight = segs.all { s -> straight(s) }
        val area = abs(signedArea(vertices))
        if (area < 1e-6) return null
        val req = sqrt(area / PI)
        /**
         * Every raw loop point, not the resampled one, is measured against its closest edge,
         * including the closing edge from the last vertex back to the first.
         */
        val err = rms(DoubleArray(loop.size) { i -> vertices.indices.minOf {
            distToSegment(loop[i], vertices[it], vertices[(it + 1) % vertices.size]) } }) / req
        return Polygon(vertices, straight, err)
    }

    /** 2–3 joined straight segments as the corner sequence, else null. */
    fun polyline(even: List<Pt>, size: Double, length: Double): List<Pt>? {
        // Corners found on an open stroke include both endpoints, so n corners bound n−1 segments.
        val p = resample(even, size / 40)
        if (p.size < 10) return null
        val idx = find(p, closed = false, size = size)
        val segs = idx.size - 1
        if (segs !in 2..3) return null
        val subs = (0 until segs).map { k -> p.subList(idx[k], idx[k + 1] + 1) }
        // A 200-long stroke needs each segment to be at least 30 long, and never less than 6.
        val minSeg = maxOf(6.0, length * 0.15)
        if (subs.any { pathLength(it) < minSeg || !straight(it) }) return null
        val lines = subs.map { s -> fitLine(middle(s)) }
        val v = ArrayList<Pt>()
        // The endpoints are snapped onto their fitted lines so the first and last legs come out
        // straight.
        v += projectOntoLine(p.first(), lines.first())
        for (k in 1 until segs) {
            val ix = lineIntersection(lines[k - 1].first, lines[k - 1].second, lines[k].first, lines[k].second)
            v += if (ix == null || dist(ix, p[idx[k]]) > maxOf(4.0, minSeg * 0.25)) p[idx[k]] else ix
        }
        v += projectOntoLine(p.last(), lines.last())
        for (k in 1 until segs) {
            val a1 = v[k] - v[k - 1]
            val a2 = v[k + 1] - v[k]
            val turn = angleBetween(a1, a2)
            // Each interior turn must lie between 35° and 155°; shallower turns look like one
            // line, sharper ones like a doubled-back stroke.
            if (turn < rad(35.0) || turn > rad(155.0)) return null
        }
        return v
    }

    /**
     * Trims 12% from each end once there are six or more points. For example, 20 points become
     * samples 2 through 17.
     */
    private fun middle(s: List<Pt>) = if (s.size < 6) s else s.subList((s.size * 0.12).toInt(), s.size - (s.size * 0.12).toInt())

    fun straight(s: List<Pt>): Boolean {
        val m = middle(s)
        if (m.size < 2) return true
        val (c, d) = fitLine(m)
        val chord = dist(m.first(), m.last())
        // A span whose ends meet, such as a full loop, cannot be straight.
        if (chord < 1e-6) return false
        val dev = m.maxOf { distToLine(it, c, d) }
        // The span must stay within max(0.6, 5% of the chord) of its fitted line and be no more
        // than 8% longer than its chord.
        return dev <= maxOf(0.6, chord * 0.05) && pathLength(m) / chord <= 1.08
    }

    // ── corners ───────────────────────────────────────────────────────────────────────────────────

    private fun segment(p: List<Pt>, from: Int, to: Int, closed: Boolean): List<Pt> =
        if (closed && to <= from) p.subList(from, p.size) + p.subList(0, to + 1) else p.subList(from, to + 1)

    private fun resampleClosed(loop: List<Pt>, spacing: Double): List<Pt> {
        // The first point is appended to close the loop. A trailing sample that lands within 0.6
        // spacing of the start is dropped so the seam is not sampled twice.
        val r = resample(loop + loop.first(), spacing)
        return if (r.size > 2 && dist(r.first(), r.last()) < spacing * 0.6) r.dropLast(1) else r
    }

    /** Corner indices into a resampled stroke: straw minima below 95% of the median straw
     *  → endpoints (open) → add missed corners → merge. */
    fun find(p: List<Pt>, closed: Boolean, size: Double): List<Int> {
        val n = p.size
        val w = 3
        // Closed strokes wrap indices around the loop, while open strokes clamp them. Straws near
        // the ends of an open stroke are therefore shortened.
        fun at(i: Int) = if (closed) p[((i % n) + n) % n] else p[i.coerceIn(0, n - 1)]
        val straws = DoubleArray(n) { i -> dist(at(i - w), at(i + w)) }
        // For open strokes the median skips the w samples at each end, whose clamped straws would
        // drag it down.
        val med = median(if (closed) straws else straws.copyOfRange(w, maxOf(w, n - w)))
        val threshold = med * 0.95
        val corners = ArrayList<Int>()
        val order = if (closed) {
            // Scanning starts at a sample above the threshold so that a below-threshold run is not
            // split across the wrap. If no sample is above the threshold, there are no corners.
            val start = (0 until n).firstOrNull { straws[it] >= threshold } ?: return emptyList()
            (0 until n).map { (start + it) % n }
        } else (w until n - w).toList()
        var best = -1
        for (k in order) {
            // Each consecutive run of short straws contributes only its single shortest sample.
            if (straws[k] < threshold) {
                if (best < 0 || straws[k] < straws[best]) best = k
            } else if (best >= 0) { corners += best; best = -1 }
        }
        if (best >= 0) corners += best
        corners.sort()
        if (!closed) { corners.add(0, 0); corners.add(n - 1) }
        var c: List<Int> = corners.distinct().toMutableList()
        c = addMissing(p, c, closed)
        c = merge(p, c, closed, size)
        return c
    }

    /** Add a corner wherever a span has bent far from its chord line (catches a missed corner). */
    private fun addMissing(p: List<Pt>, corners: List<Int>, closed: Boolean): List<Int> {
        if (corners.size < 2 && !closed) return corners
        if (corners.isEmpty()) return corners
        var c = corners
        // Each pass splits every bent span once. Passes stop when nothing is added, and never
        // exceed 12.
        repeat(12) {
            var added = false
            val out = ArrayList<Int>()
            val last = if (closed) c.size else c.size - 1
            for (k in 0 until last) {
                val a = c[k]; val b = c[(k + 1) % c.size]
                out += a
                val sub = segment(p, a, b, closed)
                if (sub.size >= 8) {
                    val o = sub.first(); val e = sub.last()
                    val chord = dist(o, e)
                    // A nearly straight span that stays close to its chord needs no extra corner.
                    if (chord / maxOf(pathLength(sub), 1e-9) >= 0.95 &&
                        sub.maxOf { distToSegment(it, o, e) } <= maxOf(0.6, chord * 0.04)) continue
                    var far = -1; var farD = -1.0
                    // Samples within 3 of either span end are skipped, which keeps new corners
                    // away from existing ones.
                    for (t in 3 until sub.size - 3) {
                        val d = distToSegment(sub[t], o, e)
                        if (d > farD) { farD = d; far = t }
                    }
                    // Offsets are relative to a, and the modulo maps a span that wraps past the
                    // end of a closed loop back to valid indices.
                    if (far > 0) { out += (a + far) % p.size; added = true }
                }
            }
            // The loop above stops before the final corner of an open stroke, so that corner is
            // added back here.
            if (!closed) out += c.last()
            c = out.distinct().sorted().toMutableList()
            if (!added) return c
        }
        return c
    }

    /** Removes the weakest corner while its turn is below the minimum (unless it joins two straight
     *  legs around a bend), then one corner of any too-short side, until nothing changes. */
    private fun merge(p: List<Pt>, corners: List<Int>, closed: Boolean, size: Double): MutableList<Int> {
        val c = corners.toMutableList()
        val minTurn = rad(if (closed) 36.0 else 35.0)
        val perimeter = if (closed) pathLength(p + p.first()) else pathLength(p)
        // Sides shorter than 5% of the perimeter, and never less than 1.2, count as too short.
        val minSeg = maxOf(1.2, perimeter * 0.05)
        fun turnAt(k: Int): Double {
            val prev = if (closed) c[(k - 1 + c.size) % c.size] else c[k - 1]
            val next = if (closed) c[(k + 1) % c.size] else c[k + 1]
            return angleBetween(p[c[k]] - p[prev], p[next] - p[c[k]])
        }
        fun segLen(a: Int, b: Int): Double = pathLength(if (closed && b <= a) p.subList(a, p.size) + p.subList(0, b + 1) else p.subList(a, b + 1))
        while (true) {
            val candidates = if (closed) c.indices.toList() else (1 until c.size - 1).toList()
            if (candidates.isEmpty()) return c
            // A closed shape keeps at least three corners.
            if (closed && c.size <= 3) return c
            val weakest = candidates.minByOrNull { turnAt(it) } ?: return c
            val t = turnAt(weakest)
            if (t < minTurn) {
                val prev = if (closed) c[(weakest - 1 + c.size) % c.size] else c[weakest - 1]
                val next = if (closed) c[(weakest + 1) % c.size] else c[weakest + 1]
                // A gentle corner of 22° or more survives when it joins two straight legs whose
                // combined span is not straight. Because this corner is the weakest one, keeping
                // it ends the turn pruning.
                val keep = t >= rad(22.0) && straight(segment(p, prev, c[weakest], closed))
                    && straight(segment(p, c[weakest], next, closed)) && !straight(segment(p, prev, next, closed))
                if (!keep) { c.removeAt(weakest); continue }
            }
            var removed = false
            val last = if (closed) c.size else c.size - 1
            for (k in 0 until last) {
                if (segLen(c[k], c[(k + 1) % c.size]) < minSeg) {
                    // A short side: the weaker of its two corners is the bend, not a corner.
                    if (!closed && k == 0) { c.removeAt(0); removed = true }
                    else if (!closed && k + 1 == c.size - 1) { c.removeAt(c.size - 1); removed = true }
                    else {
                        val a = k; val b = (k + 1) % c.size
                        removed = true
                        // For interior sides, the corner with the smaller turn angle is removed.
                        val drop = if (turnAt(a) < turnAt(b)) a else b
                        c.removeAt(drop)
                    }
                    break
                }
            }
            if (!removed) return c
            // Only one short side is resolved per round, and the turn check runs again before the
            // next.
            if (!closed && c.size < 2) return c
        }
    }

    private fun projectOntoLine(q: Pt, line: Pair<Pt, Pt>): Pt {
        val (c, u) = line
        // This is the foot of the perpendicular from q when u has unit length.
        return c + u * ((q - c).dot(u))
    }
}
