package com.belbetix.mathcanvas.canvas

import android.graphics.Path
import kotlin.math.hypot

/**
 * Pressure-sensitive ink geometry.
 *
 *   - [applies]    — does this stroke carry pressure data at all?
 *   - [widthFactor] — pressure → taper multiplier, floored so the stroke stays readable.
 *   - [halfWidths] — per-point half-width, smoothed over up to 5 neighbors.
 *   - [outline]    — the ribbon outline plus rounded start/end caps.
 */
object PressureInk {

    private const val MIN_FACTOR = 0.6f
    private const val MAX_FACTOR = 1.3f
    /**
     * A stroke whose every pressure is at least this is treated as constant-width input.
     */
    private const val EVEN = 0.999f   // pressure below this ⇒ variable-width input

    /** True iff any point's pressure is below [EVEN]. */
    fun applies(points: List<StrokePoint>): Boolean {
        return points.any { it.pressure < EVEN }
    }

    /**
     * The line width matching this stroke's width at its tail, taken from the
     * smoothed half-width of its last point. Strokes without pressure data keep
     * [baseWidth].
     */
    fun tipWidth(
        points: List<StrokePoint>,
        baseWidth: Float,
    ): Float {
        // Empty strokes return early, since halfWidths would yield an empty array with no last
        // element.
        return if (points.isEmpty()) baseWidth
        else if (!applies(points)) baseWidth
        else 2f * halfWidths(points.takeLast(3), baseWidth).last()
    }

    /** Pressure (0..1) → taper factor, floored at [MIN_FACTOR] so beginnings stay readable. */
    fun widthFactor(pressure: Float): Float {
        // Linear map, e.g. pressure 0.5 gives 0.6 + 0.7 × 0.5 = 0.95.
        return (MIN_FACTOR + (MAX_FACTOR - MIN_FACTOR) * pressure.coerceIn(0f, 1f)).coerceIn(MIN_FACTOR, MAX_FACTOR)
    }

    /** Per-point half-width: [widthFactor] of a 5-neighbour-averaged pressure, × [baseWidth] / 2. */
    fun halfWidths(
        points: List<StrokePoint>,
        baseWidth: Float,
    ): FloatArray {
        return FloatArray(points.size) { i ->
            var sum = 0f
            var count = 0
            // The window is clipped at the ends, so the first point averages just three pressures.
            for (j in (i - 2).coerceAtLeast(0)..(i + 2).coerceAtMost(points.lastIndex)) {
                sum += points[j].pressure
                count++
            }
            baseWidth * widthFactor(sum / count) / 2f
        }
    }

    /**
     * The pressure ribbon for [points] as a closed path, with round start/end
     * caps. [dy] offsets the outline vertically.
     */
    fun outline(
        points: List<StrokePoint>,
        baseWidth: Float,
        dy: Float = 0f,
    ): Path {
        val path = Path()
        if (points.isEmpty()) return path

        val half = halfWidths(points, baseWidth)
        val n = points.size
        val lx = FloatArray(n); val ly = FloatArray(n)
        val rx = FloatArray(n); val ry = FloatArray(n)
        for (i in 0 until n) {
            val prev = points[(i - 1).coerceAtLeast(0)]
            val next = points[(i + 1).coerceAtMost(n - 1)]
            var tx = next.x - prev.x; var ty = next.y - prev.y
            val len = hypot(tx, ty)
            // Coincident neighbours, such as a single-point stroke, fall back to a horizontal
            // tangent instead of dividing by zero.
            if (len < 0.001f) { tx = 1f; ty = 0f } else { tx /= len; ty /= len }
            val nx = -ty * half[i]; val ny = tx * half[i]
            lx[i] = points[i].x + nx; ly[i] = points[i].y + ny + dy
            rx[i] = points[i].x - nx; ry[i] = points[i].y - ny + dy
        }

        // Right edge forward, left edge back, so the outline winds the same way as the cap circles
        // and their overlap stays filled under the non-zero rule.
        path.moveTo(rx[0], ry[0])
        // Curves end at midpoints, so the lineTo after the loop reaches the final point.
        for (i in 1 until n) path.quadTo(rx[i - 1], ry[i - 1], (rx[i - 1] + rx[i]) / 2f, (ry[i - 1] + ry[i]) / 2f)
        path.lineTo(rx[n - 1], ry[n - 1])
        path.lineTo(lx[n - 1], ly[n - 1])
        for (i in n - 2 downTo 0) path.quadTo(lx[i + 1], ly[i + 1], (lx[i + 1] + lx[i]) / 2f, (ly[i + 1] + ly[i]) / 2f)
        path.lineTo(lx[0], ly[0])
        path.close()

        // Rounded start + end caps, sized to each end's own width.
        path.addCircle(points[0].x, points[0].y + dy, half[0], Path.Direction.CW)
        path.addCircle(points[n - 1].x, points[n - 1].y + dy, half[n - 1], Path.Direction.CW)
        return path
    }
}
