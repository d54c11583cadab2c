/*
 * Draws print-layout aids onto an Android Canvas: a faint square grid, plus dashed page-break
 * lines with page labels and an optional right-margin line. Page break positions come from
 * PaperSize.boundaries, and guides shifts them by the pan offset before drawing.
 */
package com.belbetix.mathcanvas.canvas

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.belbetix.mathcanvas.R
import kotlin.math.floor

object CanvasPrintLayout {

    /**
     * Returns (page index, y) pairs for the page boundaries between top and bottom in content
     * coordinates, as computed by the given PaperSize.
     */
    fun boundaries(
        top: Float,
        bottom: Float,
        paper: PaperSize = PaperSize.DEFAULT
    ): List<Pair<Int, Float>> = paper.boundaries(top, bottom)

    // Faint square grid at the given spacing (px), offset by the viewport top.
    fun grid(
        canvas: Canvas,
        width: Float,
        height: Float,
        spacing: Float,
        top: Float = 0f
    ) {
        // Zero or negative spacing would keep the loops below from advancing, so it throws
        // IllegalArgumentException instead.
        require(spacing.isFinite() && spacing > 0f)
        val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(215, 224, 234); strokeWidth = 1.6299213f }
        var x = 0f; while (x <= width) { canvas.drawLine(x, 0f, x, height, p); x += spacing }
        // Starts at the grid line at or above the viewport top, so horizontal lines stay fixed to
        // content while scrolling; e.g. top=250, spacing=100 gives -50 (skipped), then 50, 150 and
        // onward.
        var y = floor(top / spacing) * spacing - top
        while (y <= height) { if (y >= 0f) canvas.drawLine(0f, y, width, y, p); y += spacing }
    }

    // Dashed page boundaries with a page label above each; optionally a dashed line
    // at the right content edge when the viewport is wider than the page.
    fun guides(
        canvas: Canvas,
        viewWidth: Float,
        viewHeight: Float,
        panY: Float,
        dark: Boolean,
        resources: Resources,
        unitPx: Float = 1f,
        rightMargin: Boolean = false,
        paper: PaperSize = PaperSize.DEFAULT
    ) {
        // Strokes, dashes and text scale by u, the inverse of unitPx; the clamp caps u at 20, and
        // e.g. unitPx 2 halves every size.
        val u = 1f / unitPx.coerceAtLeast(0.05f)
        val p = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (dark) Color.rgb(255, 205, 112) else Color.rgb(137, 78, 15)
            strokeWidth = 2f * u
            pathEffect = DashPathEffect(floatArrayOf(14f * u, 9f * u), 0f)
        }
        // The query range reaches 24*u past each viewport edge in content coordinates, so lines
        // and labels just off screen are still drawn.
        for ((pageIndex, py) in boundaries(-panY - 24f * u, viewHeight - panY + 24f * u, paper)) {
            val sy = py + panY
            canvas.drawLine(0f, sy, viewWidth, sy, p)
            // The label is drawn undashed, and the dash is restored for the next line; the page
            // numbers are the returned index and that index plus one.
            p.pathEffect = null; p.textSize = 22f * u
            canvas.drawText(resources.getString(R.string.canvas_page_break, pageIndex, pageIndex + 1), 14f * u, sy - 9f * u, p)
            p.pathEffect = DashPathEffect(floatArrayOf(14f * u, 9f * u), 0f)
        }
        // The paint keeps its dash here, so the margin line is dashed as well.
        if (rightMargin && paper.contentWidth < viewWidth) {
            canvas.drawLine(paper.contentWidth, 0f, paper.contentWidth, viewHeight, p)
        }
    }
}
