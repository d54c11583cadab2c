package com.belbetix.mathcanvas.canvas.ink

import kotlin.math.hypot
import kotlin.math.max

/**
 * Press-hold gesture detection for a single finger, fed point by point (in millimetres):
 *
 * - **encircle** → the finger stays inside the start disc for [encircleMs];
 * - **line** → the finger leaves the start disc, then rests for [lineMs], and the path from the start
 *   to the rest point is (near-)straight;
 * - **shape** (only when [shapes] is on) → the same rest, but the path is not straight.
 */
class FingerHold(
    private val encircleMs: Long?,
    private val lineMs: Long?,
    /** Whether a rested, non-straight hold reports [Gesture.SHAPE]. */
    private val shapes: Boolean = false,
) {
    enum class Gesture { ENCIRCLE, LINE, SHAPE }

    /**
     * xs, ys and times are parallel: one index is one sample. They grow for the whole hold.
     */
    private val xs = ArrayList<Float>()
    private val ys = ArrayList<Float>()
    private val times = ArrayList<Long>()

    /** Whether the hold has left the start disc. */
    private var left = false

    /** Feed the latest point with its timestamp. */
    fun add(xMm: Float, yMm: Float, tMs: Long) {
        xs.add(xMm)
        ys.add(yMm)
        times.add(tMs)
        // On the first call xs[0] is this very point, so it never sets left. Once set, left stays
        // set, so returning to the start disc never brings back an encircle.
        if (!left && hypot(xMm - xs[0], yMm - ys[0]) > START_RADIUS_MM) left = true
    }

    /** The gesture due at [nowMs], if any. */
    fun due(nowMs: Long): Gesture? {
        if (times.isEmpty()) return null
        if (!left) {
            // Encircle is timed from the first sample, not from the last movement.
            return if (encircleMs != null && nowMs - times[0] >= encircleMs) Gesture.ENCIRCLE else null
        }
        val r = restStart() ?: return null
        // Rest time counts from the first point of the trailing rest run, so any move of more than
        // 1.2 mm restarts it.
        if (lineMs == null || nowMs - times[r] < lineMs) return null
        return when {
            straight(r) -> Gesture.LINE
            shapes -> Gesture.SHAPE
            else -> null
        }
    }

    /** When the caller should re-ask [due]: the earliest enabled gesture's fire time, if it can ever fire. */
    fun nextCheckMs(): Long? {
        if (times.isEmpty()) return null
        if (!left) return encircleMs?.let { times[0] + it }
        val r = restStart() ?: return null
        if (lineMs == null) return null
        // Without shapes, a bent path can never fire, so there is no time worth waiting for.
        return if (shapes || straight(r)) times[r] + lineMs else null
    }

    /** The index where the trailing run of points within the rest disc around the last point begins. */
    private fun restStart(): Int? {
        val i = times.lastIndex
        var r = i
        while (r > 0 && hypot(xs[r - 1] - xs[i], ys[r - 1] - ys[i]) <= REST_RADIUS_MM) r--
        return r
    }

    /** The motion is one roughly-straight run: within tolerance of the start→rest chord AND no meaningful overshoot in path length. */
    private fun straight(r: Int): Boolean {
        val ax = xs[0]
        val ay = ys[0]
        val dx = xs[r] - ax
        val dy = ys[r] - ay
        val len = hypot(dx, dy)
        // This also keeps the len * len divisor below non-zero.
        if (len < LINE_MIN_MM) return false // too short to call a line
        // A 50 mm chord allows 3 mm. Below 25 mm the 1.5 mm floor applies.
        val tol = max(LINE_TOLERANCE_MM, len * LINE_TOLERANCE_SHARE)
        var path = 0f
        var px = ax
        var py = ay
        for (k in 0..r) {
            // Clamping t measures points past either end from that endpoint, not from the extended
            // line.
            val t = (((xs[k] - ax) * dx + (ys[k] - ay) * dy) / (len * len)).coerceIn(0f, 1f)
            if (hypot(xs[k] - (ax + t * dx), ys[k] - (ay + t * dy)) > tol) return false
            val step = hypot(xs[k] - px, ys[k] - py) // sub-step sensor jitter must not accumulate path
            // Steps under 1 mm wait until the distance from the last counted point reaches 1 mm.
            // The rest point is always counted.
            if (step >= PATH_STEP_MM || k == r) {
                path += step
                px = xs[k]
                py = ys[k]
            }
        }
        // A 20 mm chord allows a path of up to 22.4 mm.
        return path <= len * LINE_MAX_PATH_RATIO
    }

    companion object {
        /** Default press-hold time for an encircle. */
        const val ENCIRCLE_MS = 600L

        /** Default rest time for a line. */
        const val LINE_MS = 550L

        /** The start disc's radius: past it, the motion has left the landing point. */
        const val START_RADIUS_MM = 1.6f

        /** The rest disc's radius: a hold confined to it has come to rest. */
        const val REST_RADIUS_MM = 1.2f

        /** Under this chord length the motion is not a line. */
        const val LINE_MIN_MM = 10f

        /** How far off the endpoint chord points may sit: max of this and a 6% share of the chord. */
        private const val LINE_TOLERANCE_MM = 1.5f
        private const val LINE_TOLERANCE_SHARE = 0.06f

        /** Path-length / chord ratio cap. */
        private const val LINE_MAX_PATH_RATIO = 1.12f

        /** Sub-step sensor jitter never accumulates into the path length. */
        private const val PATH_STEP_MM = 1f
    }
}
