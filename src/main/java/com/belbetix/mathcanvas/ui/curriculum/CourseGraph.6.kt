package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.hypot

/**
 * Clamp the canvas offset for content scaled by [s]: a dimension wider than the view is bounded
 * so the content's edges never pull inside the view; one no larger than the view is centred.
 */
private fun clampOffset(content: IntSize, viewDelegate: MutableState<IntSize>, o: Offset, s: Float): Offset {
    val view by viewDelegate
    val w = content.width * s
    val h = content.height * s
    // A view narrower than the content gives a negative lower bound: view 400, w 600 keeps x
    // within -200..0.
    val x = if (w <= view.width) (view.width - w) / 2f else o.x.coerceIn(view.width - w, 0f)
    val y = if (h <= view.height) (view.height - h) / 2f else o.y.coerceIn(view.height - h, 0f)
    return Offset(x, y)
}

/** Mirrors [x] across the canvas width for right-to-left layouts. */
private fun DrawScope.mirroredX(rtl: Boolean, x: Float): Float = if (rtl) size.width - x else x

/**
 * Spread [lineCount] parallel lines [laneGap] apart, centered on 0: returns the offset of the
 * [index]-th line.
 */
private fun laneOffset(lineCount: Int, laneGap: Float, index: Int): Float =
    (index - (lineCount - 1) / 2f) * laneGap

/** Draw an arrow head with its tip at `end` and its base on the side of `start`. */
private fun DrawScope.drawArrowHead(end: Offset, start: Offset, color: Color, length: Float, half: Float) {
    // Only horizontal order is used, so the head always points left or right, with its base back
    // toward start.
    val dir = if (end.x >= start.x) -1f else 1f
    val arrow = Path().apply {
        moveTo(end.x, end.y)
        lineTo(end.x + dir * length, end.y - half)
        lineTo(end.x + dir * length, end.y + half)
        close()
    }
    drawPath(arrow, color)
}

/** A polyline through [points] whose inner corners are rounded by up to [radius]. */
private fun roundedPolyline(points: List<Offset>, radius: Float): Path {
    // An empty list throws here. With fewer than three points the loop never runs.
    val path = Path().apply { moveTo(points.first().x, points.first().y) }
    for (i in 1 until points.lastIndex) {
        val prev = points[i - 1]; val cur = points[i]; val next = points[i + 1]
        val inLen = hypot(cur.x - prev.x, cur.y - prev.y)
        val outLen = hypot(next.x - cur.x, next.y - cur.y)
        // Capping at half of each segment keeps neighbouring corners' cut-backs from overlapping;
        // a 10-long segment allows r of at most 5.
        val r = minOf(radius, inLen / 2f, outLen / 2f)
        // The length checks also stop r / inLen and r / outLen from dividing by zero on repeated
        // points.
        if (r < 0.5f || inLen < 0.5f || outLen < 0.5f) {
            path.lineTo(cur.x, cur.y)  // corner too small to round
        } else {
            path.lineTo(cur.x + (prev.x - cur.x) * (r / inLen), cur.y + (prev.y - cur.y) * (r / inLen))
            path.quadraticTo(cur.x, cur.y, cur.x + (next.x - cur.x) * (r / outLen), cur.y + (next.y - cur.y) * (r / outLen))
        }
    }
    path.lineTo(points.last().x, points.last().y)
    return path
}
