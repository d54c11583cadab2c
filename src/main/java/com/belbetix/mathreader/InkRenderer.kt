package com.belbetix.mathreader

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

/**
 * Renderer (JVM): the touch strokes → the canvas the recognizer reads.
 *
 * Strokes are scaled so the typical symbol size becomes [SYMBOL_PX] (bounded by the maximum
 * canvas size) and drawn with rounded joins/caps.
 *
 * Output is an intensity image in [0,1] (1 = ink).
 */
object InkRenderer {
    const val SYMBOL_PX = 28.0   // target symbol size, canvas px
    const val PEN = 2.4          // pen width, canvas px
    const val MARGIN = 6
    const val MAX_W = 1280
    const val MAX_H = 256

    /** [strokes] are flat [x0, y0, x1, y1, ...] polylines (≥1). Throws if empty or malformed. */
    fun render(strokes: List<DoubleArray>): InkImage {
        require(strokes.isNotEmpty() && strokes.all { it.size >= 2 && it.size % 2 == 0 }) { "no ink" }
        var minX = Double.POSITIVE_INFINITY; var minY = Double.POSITIVE_INFINITY
        var maxX = Double.NEGATIVE_INFINITY; var maxY = Double.NEGATIVE_INFINITY
        for (s in strokes) for (i in 0..s.size - 2 step 2) {
            minX = minOf(minX, s[i]); maxX = maxOf(maxX, s[i])
            minY = minOf(minY, s[i + 1]); maxY = maxOf(maxY, s[i + 1])
        }
        // The 1e-6 floor avoids division by zero for a dot or a straight line.
        val bw = maxOf(maxX - minX, 1e-6); val bh = maxOf(maxY - minY, 1e-6)
        var scale = SYMBOL_PX / maxOf(symbolSize(strokes), 1e-6)
        // The scale is capped so the ink fits the maximum canvas: median size 14 gives 2.0, but bw
        // = 800 caps it at 1268/800 ≈ 1.585.
        scale = minOf(scale, (MAX_W - 2 * MARGIN) / bw, (MAX_H - 2 * MARGIN) / bh)

        val w = ceil(bw * scale).toInt() + 2 * MARGIN
        val h = maxOf(ceil(bh * scale).toInt() + 2 * MARGIN, 32)
        // Center the ink vertically on the canvas.
        val offX = MARGIN.toDouble()
        val offY = (h - bh * scale) / 2.0

        val img = DoubleArray(w * h)
        for (s in strokes) {
            val p = DoubleArray(s.size) { i ->
                if (i % 2 == 0) (s[i] - minX) * scale + offX else (s[i + 1 - 1] - minY) * scale + offY
            }
            draw(img, w, h, p, PEN / 2)
        }
        return InkImage(w, h, FloatArray(w * h) { img[it].toFloat() })
    }

    /** Per-stroke symbol size = max(bbox w, h); return the median. */
    fun symbolSize(strokes: List<DoubleArray>): Double {
        // One-point strokes are left out of the median, and no sizes gives 1.0.
        val sizes = strokes.filter { it.size > 2 }.map { s ->
            var mnX = Double.POSITIVE_INFINITY; var mxX = Double.NEGATIVE_INFINITY
            var mnY = Double.POSITIVE_INFINITY; var mxY = Double.NEGATIVE_INFINITY
            for (i in 0..s.size - 2 step 2) {
                mnX = minOf(mnX, s[i]); mxX = maxOf(mxX, s[i])
                mnY = minOf(mnY, s[i + 1]); mxY = maxOf(mxY, s[i + 1])
            }
            maxOf(mxX - mnX, mxY - mnY)
        }.sorted()
        return if (sizes.isEmpty()) 1.0 else if (sizes.size % 2 == 1) sizes[sizes.size / 2]
        else (sizes[sizes.size / 2 - 1] + sizes[sizes.size / 2]) / 2
    }

    /** Anti-aliased stroke rasterization (max-composite). */
    private fun draw(img: DoubleArray, w: Int, h: Int, pts: DoubleArray, r: Double) {
        val n = pts.size / 2
        // A one-point stroke still runs once, with b = a, and draws a dot.
        for (k in 0 until maxOf(n - 1, 1)) {
            val ax = pts[2 * k]; val ay = pts[2 * k + 1]
            val bx = if (n > 1) pts[2 * k + 2] else ax
            val by = if (n > 1) pts[2 * k + 3] else ay
            val vx = bx - ax; val vy = by - ay
            val len2 = vx * vx + vy * vy
            val x0 = maxOf(floor(minOf(ax, bx) - r - 1).toInt(), 0)
            val x1 = minOf(ceil(maxOf(ax, bx) + r + 1).toInt(), w - 1)
            val y0 = maxOf(floor(minOf(ay, by) - r - 1).toInt(), 0)
            val y1 = minOf(ceil(maxOf(ay, by) + r + 1).toInt(), h - 1)
            for (y in y0..y1) {
                val fy = y + 0.5
                for (x in x0..x1) {
                    val fx = x + 0.5
                    // Clamping t to the segment ends rounds the caps and joins.
                    val t = if (len2 > 0) (((fx - ax) * vx + (fy - ay) * vy) / len2).coerceIn(0.0, 1.0) else 0.0
                    val dx = fx - (ax + t * vx); val dy = fy - (ay + t * vy)
                    // Coverage is 1 within r - 0.5 of the segment and falls linearly to 0 at r +
                    // 0.5, giving a one-pixel anti-aliased edge; with r = 1.2, a pixel 1.2 px away
                    // gets 0.5.
                    val cov = minOf(r + 0.5 - sqrt(dx * dx + dy * dy), 1.0)
                    // Max-compositing keeps overlapping strokes at or below 1, and negative
                    // coverage never lands because the canvas starts at 0.
                    if (cov > img[y * w + x]) img[y * w + x] = cov
                }
            }
        }
    }
}
