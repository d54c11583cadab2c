package com.belbetix.mathcanvas.canvas

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/** Multiplier on the pitch ceiling for finger strokes. */
private const val FINGER_PITCH = 1.3f

/** Amount the multiplicity floor drops for finger strokes. */
private const val FINGER_COIL = 0.4f

/** Resampling step along the stroke, in dp. */
private const val STEP_DP = 1.5f

/** Strokes longer than this (dp) are not analyzed. */
private const val MAX_STROKE_DP = 12000.0f

/** Smallest excursion (dp) that counts as a turn. */
private const val MIN_TURN_DP = 4.0f

/** Fraction of the adjacent leg amplitude used to measure a turn's opening. */
private const val OPENING_REACH = 0.35f

/** Grid size limit for the multiplicity measurement. */
private const val MAX_GRID_CELLS = 160000

/** Neighbourhood radius (dp) for the multiplicity measurement. */
private const val MULT_RADIUS_DP = 6.0f

/** Arc distance (dp) separating two passes over the same spot. */
private const val MULT_GAP_DP = 20.0f

/** How close (dp) the scribble must come to a stroke sample to cover it. */
private const val COVER_RADIUS_DP = 10.0f

/** Share of a stroke's samples that must lie inside the scribble's bounds. */
private const val CONTAINED_SHARE = 0.85f

/** Padding (dp) around the scribble's bounds for the containment test. */
private const val CONTAINMENT_PAD_DP = 4.0f

/** Sampling step (dp) for erasure targeting. */
private const val TARGET_STEP_DP = 3.0f

/** Upper bound on samples per path for erasure targeting. */
private const val TARGET_MAX_SAMPLES = 400

/**
 * Thresholds for this sensitivity. [finger] raises the pitch ceiling and lowers
 * the multiplicity floor.
 */
internal fun ScribbleSensitivity.rules(finger: Boolean = false): ScribbleRules =
    if (finger) {
        penRules().let {
            it.copy(maxPitchDp = it.maxPitchDp * FINGER_PITCH, minMultiplicity = it.minMultiplicity - FINGER_COIL)
        }
    } else {
        penRules()
    }

private fun ScribbleSensitivity.penRules(): ScribbleRules =
    when (this) {
        ScribbleSensitivity.LOW -> ScribbleRules(8, 36.0f, 0.6f, 0.15f, 16.0f, 0.45f, 3.0f, 250.0f, 3.6f, 5.0f, 300.0f, 0.75f)
        ScribbleSensitivity.MEDIUM -> ScribbleRules(6, 28.0f, 0.6f, 0.3f, 20.0f, 0.7f, 2.6f, 160.0f, 3.1f, 4.5f, 200.0f, 0.65f)
        ScribbleSensitivity.HIGH -> ScribbleRules(5, 20.0f, 0.55f, 0.35f, 24.0f, 0.85f, 2.4f, 100.0f, 2.8f, 4.0f, 150.0f, 0.5f)
    }

/**
 * Whether [points] form a scribble at [sensitivity]; on a match the result carries
 * the stroke's bounding box in the points' own units.
 */
fun detectScribbleGesture(
    points: List<StrokePoint>,
    unitsPerDp: Float,
    sensitivity: ScribbleSensitivity,
    finger: Boolean = false,
): ScribbleDetectionResult {
    val features = analyzeScribbleStroke(points, unitsPerDp) ?: return ScribbleDetectionResult(false)
    if (!sensitivity.rules(finger).accepts(features)) return ScribbleDetectionResult(false)
    var minX = Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (p in points) {
        if (p.x < minX) minX = p.x
        if (p.x > maxX) maxX = p.x
        if (p.y < minY) minY = p.y
        if (p.y > maxY) maxY = p.y
    }
    return ScribbleDetectionResult(true, minX, minY, maxX, maxY)
}

/**
 * Resamples the stroke in dp at [STEP_DP] spacing and smooths the interior points.
 * Returns null for strokes that are too short, too long or too sparse.
 */
private fun resample(points: List<StrokePoint>, unitsPerDp: Float): Resampled? {
    // The negated comparison also rejects a NaN scale, which `unitsPerDp <= 0f` would let through.
    if (points.size < 4 || !(unitsPerDp > 0f)) return null
    val inv = 1f / unitsPerDp
    var length = 0f
    for (i in 1 until points.size) {
        length += hypot((points[i].x - points[i - 1].x) * inv, (points[i].y - points[i - 1].y) * inv)
    }
    // Strokes under 12 dp are too short to show repeated passes, and the upper cap bounds the work
    // done on very long strokes.
    if (length < 12f || length > MAX_STROKE_DP) return null
    // For example, 30 dp gives 20 steps, so capacity is 24: the start, the stepped samples and the
    // final end point all fit.
    val capacity = (length / STEP_DP).toInt() + 4
    val xs = FloatArray(capacity)
    val ys = FloatArray(capacity)
    var n = 0
    xs[n] = points[0].x * inv
    ys[n] = points[0].y * inv
    n++
    var next = STEP_DP
    var walked = 0f
    for (i in 1 until points.size) {
        val x0 = points[i - 1].x * inv
        val y0 = points[i - 1].y * inv
        val x1 = points[i].x * inv
        val y1 = points[i].y * inv
        val seg = hypot(x1 - x0, y1 - y0)
        if (seg <= 1e-6f) continue
        // Stopping at capacity - 1 keeps one slot free for the end point appended below.
        while (walked + seg >= next && n < capacity - 1) {
            val t = (next - walked) / seg
            xs[n] = x0 + (x1 - x0) * t
            ys[n] = y0 + (y1 - y0) * t
            n++
            next += STEP_DP
        }
        walked += seg
    }
    val lastX = points.last().x * inv
    val lastY = points.last().y * inv
    // The true end is added only when it lies more than 0.45 dp past the last stepped sample, so
    // no near-duplicate sample is added.
    if (hypot(lastX - xs[n - 1], lastY - ys[n - 1]) > STEP_DP * 0.3f) {
        xs[n] = lastX
        ys[n] = lastY
        n++
    }
    // Fewer than 10 samples leave too few points for the 5-tap smoothing and the turn search.
    if (n < 10) return null
    val sx = xs.copyOf(n)
    val sy = ys.copyOf(n)
    // Binomial smoothing: 5 taps inside, 3 taps next to the ends; the end points stay.
    for (i in 1 until n - 1) {
        if (i >= 2 && i <= n - 3) {
            // Every tap reads the unsmoothed xs and ys, so earlier results never feed later ones.
            sx[i] = (xs[i - 2] + 4 * xs[i - 1] + 6 * xs[i] + 4 * xs[i + 1] + xs[i + 2]) / 16f
            sy[i] = (ys[i - 2] + 4 * ys[i - 1] + 6 * ys[i] + 4 * ys[i + 1] + ys[i + 2]) / 16f
        } else {
            sx[i] = (xs[i - 1] + 2 * xs[i] + xs[i + 1]) / 4f
            sy[i] = (ys[i - 1] + 2 * ys[i] + ys[i + 1]) / 4f
        }
    }
    return Resampled(sx, sy, length)
}

/** Indices of the extrema in [a] separated by at least [delta] of reversal. */
private fun turningPoints(a: FloatArray, delta: Float): IntArray {
    val found = ArrayList<Int>()
    // dir 0 means no direction yet; the first reversal of at least delta from the running low or
    // high fixes it.
    var dir = 0
    var hiVal = a[0]
    var hiIdx = 0
    var loVal = a[0]
    var loIdx = 0
    for (i in 1 until a.size) {
        val v = a[i]
        when (dir) {
            0 -> {
                if (v > hiVal) {
                    hiVal = v
                    hiIdx = i
                }
                if (v < loVal) {
                    loVal = v
                    loIdx = i
                }
                if (v - loVal >= delta) {
                    dir = 1
                    hiVal = v
                    hiIdx = i
                } else if (hiVal - v >= delta) {
                    dir = -1
                    loVal = v
                    loIdx = i
                }
            }
            1 -> {
                if (v > hiVal) {
                    hiVal = v
                    hiIdx = i
                } else if (hiVal - v >= delta) {
                    // An extremum is recorded only once the signal has reversed by delta from it,
                    // so the stroke's final extremum is never reported.
                    found.add(hiIdx)
                    dir = -1
                    loVal = v
                    loIdx = i
                }
            }
            else -> {
                if (v < loVal) {
                    loVal = v
                    loIdx = i
                } else if (v - loVal >= delta) {
                    found.add(loIdx)
                    dir = 1
                    hiVal = v
                    hiIdx = i
                }
            }
        }
    }
    return found.toIntArray()
}

private fun median(values: List<Float>): Float {
    if (values.isEmpty()) return 0f
    val sorted = values.sorted()
    val mid = sorted.size / 2
    return if (sorted.size % 2 == 1) sorted[mid] else (sorted[mid - 1] + sorted[mid]) / 2f
}

/**
 * Measures the geometric features of a stroke, or null when the stroke is too
 * short, too long or degenerate to evaluate.
 */
fun analyzeScribbleStroke(points: List<StrokePoint>, unitsPerDp: Float): ScribbleFeatures? {
    val s = resample(points, unitsPerDp) ?: return null
    val n = s.size
    val x = s.x
    val y = s.y
    // Doubled-angle sums give the dominant stroke axis and how aligned the segments are with it.
    var c2 = 0.0
    var s2 = 0.0
    var total = 0.0
    for (i in 1 until n) {
        val dx = (x[i] - x[i - 1]).toDouble()
        val dy = (y[i] - y[i - 1]).toDouble()
        val l = sqrt(dx * dx + dy * dy)
        if (l < 1e-6) continue
        c2 += (dx * dx - dy * dy) / l
        s2 += 2.0 * dx * dy / l
        total += l
    }
    if (total <= 0.0) return null
    val phi = 0.5 * atan2(s2, c2)
    val kappa = (sqrt(c2 * c2 + s2 * s2) / total).toFloat()
    val cosP = cos(phi).toFloat()
    val sinP = sin(phi).toFloat()
    // a: position along the dominant axis; q: position across it.
    val a = FloatArray(n) { x[it] * cosP + y[it] * sinP }
    val q = FloatArray(n) { -x[it] * sinP + y[it] * cosP }
    val rangeA = a.max() - a.min()
    val rangeQ = q.max() - q.min()
    // The floor of 1 dp stops a stroke that stays on one spot from dividing by nearly zero.
    val density = s.length / max(rangeA + rangeQ, 1f)

    /** Leg boundaries along [a] and each leg's amplitude. */
    fun legsFor(delta: Float): Pair<IntArray, FloatArray> {
        val turns = turningPoints(a, delta)
        val bounds = ArrayList<Int>(turns.size + 2)
        bounds.add(0)
        turns.forEach { bounds.add(it) }
        // Bounds always start at 0 and end at n - 1, so there is always one more bound than there
        // are legs.
        if (bounds.last() != n - 1) bounds.add(n - 1)
        val amp = FloatArray(bounds.size - 1) { abs(a[bounds[it + 1]] - a[bounds[it]]) }
        return bounds.toIntArray() to amp
    }

    /** Median amplitude, ignoring the first and last legs when there are enough. */
    fun interiorMedian(amp: FloatArray): Float =
        if (amp.size >= 3) median(amp.slice(1 until amp.size - 1)) else median(amp.toList())

    var delta = max(MIN_TURN_DP, 0.12f * rangeA)
    var (bounds, amp) = legsFor(delta)
    // Second pass with a turn threshold scaled to the typical leg.
    delta = (0.3f * interiorMedian(amp)).coerceIn(MIN_TURN_DP, max(MIN_TURN_DP, 0.3f * rangeA))
    legsFor(delta).let {
        bounds = it.first
        amp = it.second
    }
    val amplitude = interiorMedian(amp)
    // Only legs of at least 40% of the typical leg and at least 4 dp count as passes, which drops
    // short end legs and jitter.
    val passes = amp.count { it >= 0.4f * amplitude && it >= MIN_TURN_DP }
    // For example, rangeQ 30 over 4 passes gives a pitch of 10 dp between neighbouring passes.
    val pitch = if (passes >= 2) rangeQ / (passes - 1) else rangeQ
    // An empty leg set makes median return 0, and this case then yields the largest pitch ratio.
    val pitchRatio = if (amplitude > 0f) pitch / amplitude else Float.MAX_VALUE
    // Width of each turn a little way back from its tip, collected per side.
    val wallOpenings = arrayOf(ArrayList<Float>(), ArrayList<Float>())
    for (k in 1 until bounds.size - 1) {
        val tip = bounds[k]
        val reach = OPENING_REACH * min(amp[k - 1], amp[k])
        // Turns whose neighbouring legs are too short to measure an opening are skipped.
        if (reach < MIN_TURN_DP) continue
        var i = tip
        while (i > bounds[k - 1] && abs(a[i] - a[tip]) < reach) i--
        var j = tip
        while (j < bounds[k + 1] && abs(a[j] - a[tip]) < reach) j++
        if (abs(a[i] - a[tip]) < reach || abs(a[j] - a[tip]) < reach) continue
        // Turn tips alternate between the high and low ends of the axis, so k % 2 keeps the two
        // ends apart. Dividing the width by reach makes it independent of stroke size.
        wallOpenings[k % 2].add(hypot(x[i] - x[j], y[i] - y[j]) / reach)
    }
    val openings = wallOpenings.filter { it.isNotEmpty() }.map { median(it) }
    // The wider end decides, and with no turn measured the opening is the largest possible value.
    val opening = if (openings.isEmpty()) Float.MAX_VALUE else openings.max()
    return ScribbleFeatures(s.length, kappa, passes, amplitude, pitch, pitchRatio, opening, density, multiplicity(x, y))
}

/**
 * Average number of separate passes of the path over each of its points, counted
 * over a spatial grid; 1 means the path never comes back on itself.
 */
private fun multiplicity(x: FloatArray, y: FloatArray): Float {
    val n = x.size
    var minX = Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (i in 0 until n) {
        if (x[i] < minX) minX = x[i]
        if (x[i] > maxX) maxX = x[i]
        if (y[i] < minY) minY = y[i]
        if (y[i] > maxY) maxY = y[i]
    }
    val cols = ceil((maxX - minX) / MULT_RADIUS_DP).toInt() + 1
    val rows = ceil((maxY - minY) / MULT_RADIUS_DP).toInt() + 1
    // The product is taken in Long so a very wide stroke cannot overflow Int. Grids that are too
    // large report 1, as if the path never crossed itself.
    if (cols.toLong() * rows > MAX_GRID_CELLS) return 1f
    // Per-cell linked lists of point indices.
    val head = IntArray(cols * rows) { -1 }
    val next = IntArray(n)
    val cellOf = IntArray(n)
    for (i in 0 until n) {
        val c = ((y[i] - minY) / MULT_RADIUS_DP).toInt() * cols + ((x[i] - minX) / MULT_RADIUS_DP).toInt()
        cellOf[i] = c
        next[i] = head[c]
        head[c] = i
    }
    // 20 / 1.5 gives 13 samples; closer neighbours along the path count as the same pass.
    val gap = (MULT_GAP_DP / STEP_DP).toInt()
    val r2 = MULT_RADIUS_DP * MULT_RADIUS_DP
    // Each point lies in exactly one cell, so at most n - 1 neighbours are collected and the array
    // cannot overflow.
    val near = IntArray(n)
    var sum = 0L
    for (i in 0 until n) {
        val cx = cellOf[i] % cols
        val cy = cellOf[i] / cols
        var count = 0
        for (dy in -1..1) {
            for (dx in -1..1) {
                val nx = cx + dx
                val ny = cy + dy
                if (nx < 0 || ny < 0 || nx >= cols || ny >= rows) continue
                var j = head[ny * cols + nx]
                while (j >= 0) {
                    if (abs(j - i) >= gap) {
                        val ddx = x[j] - x[i]
                        val ddy = y[j] - y[i]
                        if (ddx * ddx + ddy * ddy <= r2) near[count++] = j
                    }
                    j = next[j]
                }
            }
        }
        // Nearby points far apart along the path belong to different passes.
        var passes = 0
        if (count > 0) {
            near.sort(0, count)
            passes = 1
            for (k in 1 until count) {
                if (near[k] - near[k - 1] > gap) passes++
            }
        }
        // The 1 counts the point's own pass, which the gap test always leaves out of near.
        sum += 1 + passes
    }
    return sum.toFloat() / n
}

/**
 * Indices of the [strokes] that the [scribble] covers: most of a stroke must lie
 * inside the scribble's bounds and enough of it must lie near the scribble path.
 */
fun selectScribbleErasureTargets(
    strokes: List<DrawnStroke>,
    scribble: List<StrokePoint>,
    unitsPerDp: Float,
    sensitivity: ScribbleSensitivity,
): List<Int> {
    if (scribble.size < 2 || strokes.isEmpty() || !(unitsPerDp > 0f)) return emptyList()
    val inv = 1f / unitsPerDp
    // A finger changes only the pitch and multiplicity thresholds, so the pen coverage share
    // applies to both.
    val required = sensitivity.rules().coverage
    val path = samplePath(scribble.map { it.x * inv }, scribble.map { it.y * inv }, TARGET_STEP_DP)
    if (path.isEmpty()) return emptyList()
    var minX = Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    val grid = HashMap<Long, MutableList<Int>>()
    for ((i, p) in path.withIndex()) {
        if (p.first < minX) minX = p.first
        if (p.first > maxX) maxX = p.first
        if (p.second < minY) minY = p.second
        if (p.second > maxY) maxY = p.second
        grid.getOrPut(cellKey(cellOf(p.first), cellOf(p.second))) { mutableListOf() }.add(i)
    }
    minX -= CONTAINMENT_PAD_DP
    minY -= CONTAINMENT_PAD_DP
    maxX += CONTAINMENT_PAD_DP
    maxY += CONTAINMENT_PAD_DP
    val targets = ArrayList<Int>()
    for ((index, stroke) in strokes.withIndex()) {
        val pts = stroke.points
        if (pts.isEmpty()) continue
        val sx = FloatArray(pts.size) { pts[it].x * inv }
        val sy = FloatArray(pts.size) { pts[it].y * inv }
        val sampled = if (pts.size == 1) {
            listOf(sx[0] to sy[0])
        } else {
            samplePath(sx.toList(), sy.toList(), TARGET_STEP_DP)
        }
        if (sampled.isEmpty()) continue
        // Half the stroke width, converted to dp, is added so that the stroke's edge counts as
        // covered, not just its centre line.
        val reach = COVER_RADIUS_DP + stroke.strokeWidth * inv / 2f
        var inside = 0
        var covered = 0
        for ((px, py) in sampled) {
            if (px in minX..maxX && py in minY..maxY) inside++
            if (nearPath(px, py, path, grid, reach)) covered++
        }
        if (inside.toFloat() / sampled.size >= CONTAINED_SHARE && covered.toFloat() / sampled.size >= required) {
            targets.add(index)
        }
    }
    return targets
}

/**
 * floor instead of toInt keeps negative coordinates in the correct cell: -0.5 maps to -1, not 0.
 */
private fun cellOf(v: Float): Int = floor(v / COVER_RADIUS_DP).toInt()

/**
 * Masking cy keeps a negative value from writing sign bits over cx in the upper half.
 */
private fun cellKey(cx: Int, cy: Int): Long = (cx.toLong() shl 32) xor (cy.toLong() and 0xffffffffL)

/** Whether any [path] sample lies within [reach] of ([px], [py]). */
private fun nearPath(
    px: Float,
    py: Float,
    path: List<Pair<Float, Float>>,
    grid: Map<Long, List<Int>>,
    reach: Float,
): Boolean {
    val cx = cellOf(px)
    val cy = cellOf(py)
    // reach is at least COVER_RADIUS_DP, so ring is always at least 1. For example, reach 13 dp
    // searches 2 cells each way.
    val ring = ceil(reach / COVER_RADIUS_DP).toInt()
    for (dx in -ring..ring) {
        for (dy in -ring..ring) {
            val ids = grid[cellKey(cx + dx, cy + dy)] ?: continue
            for (i in ids) {
                if (hypot(path[i].first - px, path[i].second - py) <= reach) return true
            }
        }
    }
    return false
}

/**
 * Evenly spaced samples along the polyline, at least [step] apart and at most
 * about [TARGET_MAX_SAMPLES] in number, always including both ends.
 */
private fun samplePath(xs: List<Float>, ys: List<Float>, step: Float): List<Pair<Float, Float>> {
    if (xs.isEmpty()) return emptyList()
    var length = 0f
    for (i in 1 until xs.size) {
        length += hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1])
    }
    // For example, a 2000 dp path sampled at step 3 gets a spacing of 5 dp, which keeps the sample
    // count near 400.
    val spacing = max(step, length / TARGET_MAX_SAMPLES)
    val out = ArrayList<Pair<Float, Float>>()
    out.add(xs[0] to ys[0])
    var next = spacing
    var walked = 0f
    for (i in 1 until xs.size) {
        val seg = hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1])
        if (seg <= 1e-6f) continue
        while (walked + seg >= next) {
            val t = (next - walked) / seg
            out.add((xs[i - 1] + (xs[i] - xs[i - 1]) * t) to (ys[i - 1] + (ys[i] - ys[i - 1]) * t))
            next += spacing
        }
        walked += seg
    }
    // The last point is always added, even when the last stepped sample already lies on it.
    out.add(xs.last() to ys.last())
    return out
}
