package com.belbetix.mathcanvas.canvas.ink

import com.belbetix.mathcanvas.canvas.StrokePoint
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.hypot
import kotlin.math.max

/**
 * Finger-stroke smoothing. While the finger is down, each sample goes through a
 * 1€ filter for the live stroke. On [finish], endpoint hooks (a sharp turn right
 * after touch-down or right before lift) are trimmed, the kept raw samples are
 * smoothed again, the smoothed end is pulled onto the raw lift point, and the
 * pressure tapers off at the end.
 *
 * Samples are handled in mm internally (canvas coordinates divided by
 * [unitsPerMm]) and converted back to canvas units on output.
 */
class FingerInk(
    private val unitsPerMm: Float,
    /**
     * True for variable pressure: pressure follows speed, ramps up from the
     * landing and tapers at the end. False gives a constant pressure of 1.
     */
    private val penWidth: Boolean = true,
) {
    /** Raw samples of the whole gesture, in mm. */
    private val raw = ArrayList<Raw>()

    /** Smoother for the in-progress stroke. */
    private val live = Smoother()

    fun start(x: Float, y: Float, tMs: Long): StrokePoint {
        raw.clear()
        live.reset()
        return add(x, y, tMs)
    }

    fun add(x: Float, y: Float, tMs: Long): StrokePoint {
        val p = Raw(x / unitsPerMm, y / unitsPerMm, tMs)
        raw.add(p)
        live.step(p.x, p.y, p.tMs)
        // Pen mode: speed pressure, ramped up from the landing. Otherwise constant.
        val pressure = if (penWidth) {
            startPressure(speedPressure(live.speed), live.travelled)
        } else {
            1f
        }
        return StrokePoint(live.x * unitsPerMm, live.y * unitsPerMm, pressure)
    }

    /** Raw finger path, in canvas units. */
    fun touches(): List<StrokePoint> =
        raw.map { StrokePoint(it.x * unitsPerMm, it.y * unitsPerMm) }

    /**
     * Final stroke on finger-up: endpoint hooks are trimmed, the kept raw samples
     * are smoothed again, the end is pulled onto the raw lift point over [PIN_MM]
     * and the pressure tapers over [TAPER_MM]. A single sample or a stroke shorter
     * than [DOT_MM] becomes a single dot.
     */
    fun finish(): List<StrokePoint> {
        if (raw.isEmpty()) return emptyList()
        val s = startHook(raw)
        val e = raw.lastIndex - endHook(raw)
        // If the trims meet or cross, only the first raw sample is kept. This is a view of raw, so
        // it stays valid only until the next start().
        val pts = if (s < e) raw.subList(s, e + 1) else raw.subList(0, 1)
        // A dot always gets pressure 1, even with penWidth on.
        if (pts.size == 1 || length(pts) < DOT_MM) {
            return listOf(StrokePoint(pts[0].x * unitsPerMm, pts[0].y * unitsPerMm, 1f))
        }

        // This is a fresh filter, so the second pass is not affected by the live filter's state
        // from the samples that were trimmed.
        val solver = Smoother()
        val n = pts.size
        val xs = FloatArray(n)
        val ys = FloatArray(n)
        val ps = FloatArray(n)
        for (i in 0 until n) {
            solver.step(pts[i].x, pts[i].y, pts[i].tMs)
            xs[i] = solver.x
            ys[i] = solver.y
            // Same speed pressure and start ramp as the live stroke.
            ps[i] = startPressure(speedPressure(solver.speed), solver.travelled)
        }
        // Pull the smoothed end onto the raw lift point, fading out over PIN_MM.
        val endX = pts.last().x - xs[n - 1]
        val endY = pts.last().y - ys[n - 1]
        var cum = 0f
        // The last point moves the full offset (w = 1), and the weight falls linearly with the
        // distance walked back along the smoothed path until PIN_MM.
        for (i in n - 1 downTo 0) {
            if (i < n - 1) cum += hypot(xs[i + 1] - xs[i], ys[i + 1] - ys[i])
            if (cum >= PIN_MM) break
            val w = 1f - cum / PIN_MM
            xs[i] += endX * w
            ys[i] += endY * w
        }
        // End taper: pressure eases down to END_PRESSURE over the last TAPER_MM.
        var cum2 = 0f
        for (i in n - 1 downTo 0) {
            if (i < n - 1) cum2 += hypot(xs[i + 1] - xs[i], ys[i + 1] - ys[i])
            if (cum2 >= TAPER_MM) break
            val t = 1f - cum2 / TAPER_MM
            // At the end t = 1 gives END_PRESSURE, and at TAPER_MM back t = 0 leaves the pressure
            // unchanged. At 1.5 mm back, smoothStep(0.5) = 0.5, so the pressure lands halfway.
            ps[i] = END_PRESSURE + (ps[i] - END_PRESSURE) * (1f - smoothStep(t))
        }
        return List(n) { i ->
            StrokePoint(
                xs[i] * unitsPerMm,
                ys[i] * unitsPerMm,
                if (penWidth) ps[i].coerceIn(0.2f, 0.8f) else 1f,
            )
        }
    }

    private class Raw(val x: Float, val y: Float, val tMs: Long)

    /**
     * 1€ adaptive low-pass on position, with the cutoff opened by the filtered
     * velocity. Also tracks the smoothed speed (mm/s) and the travelled arc
     * length (mm) of the filtered position.
     */
    private class Smoother {
        var x = 0f
            private set
        var y = 0f
            private set
        var speed = 0f
            private set

        /** Arc length of the filtered path. */
        var travelled = 0f
            private set

        /** Filtered velocity. */
        private var dx = 0f
        private var dy = 0f
        private var tMs = 0L
        private var started = false

        /**
         * x, y and tMs are not cleared because the next step sees started == false and overwrites
         * them.
         */
        fun reset() {
            started = false
            speed = 0f
            travelled = 0f
            dx = 0f
            dy = 0f
        }

        fun step(rx: Float, ry: Float, t: Long) {
            if (!started) {
                // The first sample is taken as is.
                x = rx; y = ry; tMs = t; started = true; return
            }
            // Clamped to at least 1 ms so repeated or out-of-order timestamps never divide by
            // zero: equal timestamps give dt = 0.001 s.
            val dt = max(t - tMs, 1L) / 1000f
            tMs = t

            // 1) Velocity from the raw step, smoothed by the 1€ derivative filter.
            val rdx = (rx - x) / dt
            val rdy = (ry - y) / dt
            dx += alpha(DERIVATIVE_CUTOFF_HZ, dt) * (rdx - dx)
            dy += alpha(DERIVATIVE_CUTOFF_HZ, dt) * (rdy - dy)

            // 2) Cutoff opens with speed → low jitter at rest, low lag when fast.
            val speedNow = hypot(dx, dy)
            // For example, 100 mm/s of filtered velocity gives 1 + 0.5 * 100 = 51 Hz.
            val cutoff = MIN_CUTOFF_HZ + BETA * speedNow
            val a = alpha(cutoff, dt)
            val nx = x + a * (rx - x)
            val ny = y + a * (ry - y)

            // 3) Travelled length and smoothed speed of the filtered position.
            val stepLen = hypot(nx - x, ny - y)
            travelled += stepLen
            speed += alpha(SPEED_CUTOFF_HZ, dt) * (stepLen / dt - speed)
            x = nx
            y = ny
        }

        private fun alpha(cutoffHz: Float, dt: Float): Float {
            val τ = 1f / (2f * PI.toFloat() * cutoffHz)
            // For example, at 1 Hz and dt = 0.016 s, τ ≈ 0.159, τ/dt ≈ 9.95 and alpha ≈ 0.091; a
            // higher cutoff or a longer step gives an alpha closer to 1.
            return 1f / (1f + τ / dt)
        }
    }

    companion object {
        /** 1€ minimum cutoff (Hz): lower → smoother/laggier small motion. */
        const val MIN_CUTOFF_HZ = 1f

        /** 1€ speed→cutoff ramp: higher → follows fast motion tighter. */
        const val BETA = 0.5f

        /** 1€: cutoff for the speed derivative. */
        const val DERIVATIVE_CUTOFF_HZ = 5f

        /** Cutoff for the smoothed speed. */
        private const val SPEED_CUTOFF_HZ = 6f

        /** Strokes shorter than this finish as a single dot. */
        private const val DOT_MM = 0.5f

        /** Distance over which the smoothed end is pulled onto the raw lift point. */
        private const val PIN_MM = 2f

        /** Endpoint-hook window: how far after pen-down / before pen-up a sharp
         *  turn counts as a hook rather than intended ink. */
        const val HOOK_MS = 40L
        const val HOOK_MM = 2f

        /** A turn at least this sharp is a hook. */
        private const val HOOK_TURN_DEG = 60.0

        /** Only strokes at least this long are checked for hooks. */
        private const val HOOKED_STROKE_MM = 5f

        /** Segments shorter than this give no direction; the turn reads 0. */
        private const val MIN_DIRECTION_MM = 0.25f

        /** Speed band (mm/s) and the pressures at its ends. */
        private const val SLOW_MM_S = 30f
        private const val QUICK_MM_S = 250f
        private const val SLOW_PRESSURE = 0.8f
        private const val QUICK_PRESSURE = 0.35f

        /** Pressure at touch-down, before the start ramp. */
        private const val LANDING_PRESSURE = 0.3f

        /** Distance over which pressure ramps from the landing to the speed target. */
        private const val RAMP_MM = 1.5f

        /** End pressure taper window. */
        private const val TAPER_MM = 3f

        /** Pressure at the end of the taper. */
        const val END_PRESSURE = 0.2f

        /** Slow motion → [SLOW_PRESSURE], fast motion → [QUICK_PRESSURE], linear
         *  across the speed band. */
        internal fun speedPressure(speedMmS: Float): Float =
            SLOW_PRESSURE + (QUICK_PRESSURE - SLOW_PRESSURE) *
                ((speedMmS - SLOW_MM_S) / (QUICK_MM_S - SLOW_MM_S)).coerceIn(0f, 1f)

        /** Ramps from [LANDING_PRESSURE] to [pressure] over [RAMP_MM] of travel. */
        private fun startPressure(pressure: Float, travelledMm: Float): Float {
            val w = smoothStep(travelledMm / RAMP_MM)
            // Returns 0.3 at 0 mm and the full target from 1.5 mm of travel on.
            return LANDING_PRESSURE + (pressure - LANDING_PRESSURE) * w
        }

        private fun smoothStep(t: Float): Float {
            val x = t.coerceIn(0f, 1f)
            return x * x * (3f - 2f * x)
        }

        private fun length(pts: List<Raw>): Float {
            var s = 0f
            for (i in 1 until pts.size) {
                s += hypot(pts[i].x - pts[i - 1].x, pts[i].y - pts[i - 1].y)
            }
            return s
        }

        /** Turning angle (deg) at joint b with the incoming (a→b) and outgoing (b→c)
         *  directions; a too short segment reads as 0. */
        private fun turn(a: Raw, b: Raw, c: Raw): Double {
            val ux = b.x - a.x
            val uy = b.y - a.y
            val vx = c.x - b.x
            val vy = c.y - b.y
            val lu = hypot(ux, uy)
            val lv = hypot(vx, vy)
            // A 0 turn never reaches HOOK_TURN_DEG, so jittery short segments cannot mark a hook.
            if (lu < MIN_DIRECTION_MM || lv < MIN_DIRECTION_MM) return 0.0
            // The clamp keeps rounding just past ±1 from making acos return NaN.
            val dot = ((ux * vx + uy * vy) / (lu * lv)).toDouble().coerceIn(-1.0, 1.0)
            return Math.toDegrees(acos(dot))
        }

        /**
         * Index to start the kept arc at: the sharpest turn, of at least
         * [HOOK_TURN_DEG], within [HOOK_MS]/[HOOK_MM] of pen-down; 0 if none.
         */
        private fun startHook(pts: List<Raw>): Int {
            if (length(pts) < HOOKED_STROKE_MM) return 0
            var best = 0
            var bestTurn = 0.0
            var skipped = 0f
            // Only inner samples are tested, because each needs a later sample to give the
            // outgoing direction.
            for (i in 1 until pts.size - 1) {
                skipped += hypot(pts[i].x - pts[i - 1].x, pts[i].y - pts[i - 1].y)
                // Both limits apply. The scan stops once either 40 ms or 2 mm of path since
                // touch-down is exceeded.
                if (pts[i].tMs - pts[0].tMs > HOOK_MS || skipped > HOOK_MM) break
                // The first later sample at least HOOK_MM away gives the outgoing direction.
                val j = ((i + 1) until pts.size).firstOrNull {
                    hypot(pts[it].x - pts[i].x, pts[it].y - pts[i].y) >= HOOK_MM
                } ?: break
                // The incoming direction always runs from the touch-down sample.
                val t = turn(pts[0], pts[i], pts[j])
                if (t > bestTurn) {
                    bestTurn = t
                    best = i
                }
            }
            // The hook joint itself becomes the first kept sample.
            return if (bestTurn >= HOOK_TURN_DEG) best else 0
        }

        /**
         * Number of samples to drop from the end: up to the sharpest turn, of at
         * least [HOOK_TURN_DEG], within [HOOK_MS]/[HOOK_MM] of pen-up; 0 if none.
         */
        private fun endHook(pts: List<Raw>): Int {
            if (length(pts) < HOOKED_STROKE_MM) return 0
            val end = pts.lastIndex
            var best = end
            var bestTurn = 0.0
            var skipped = 0f
            // This mirrors startHook backwards from pen-up, and the outgoing direction always ends
            // at the lift sample.
            for (i in end - 1 downTo 1) {
                skipped += hypot(pts[i + 1].x - pts[i].x, pts[i + 1].y - pts[i].y)
                if (pts[end].tMs - pts[i].tMs > HOOK_MS || skipped > HOOK_MM) break
                // The first earlier sample at least HOOK_MM away gives the incoming direction.
                val j = (i - 1 downTo 0).firstOrNull {
                    hypot(pts[i].x - pts[it].x, pts[i].y - pts[it].y) >= HOOK_MM
                } ?: break
                val t = turn(pts[j], pts[i], pts[end])
                if (t > bestTurn) {
                    bestTurn = t
                    best = i
                }
            }
            // This counts only the samples after the joint, so the joint becomes the new last
            // sample.
            return if (bestTurn >= HOOK_TURN_DEG) end - best else 0
        }
    }
}
