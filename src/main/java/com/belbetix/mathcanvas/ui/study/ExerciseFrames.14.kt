package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.ContextRect

/**
 * Draw a [ContextRect] outline over the canvas: a translucent fill and a
 * stroked border. When [dashed] is true the border is dashed; when
 * [selected] is true the fill and border are stronger and the stroke wider.
 * Nothing is drawn for an empty region.
 */
private fun DrawScope.drawRegionOutline(
    rect: ContextRect,
    colour: Color,
    selected: Boolean,
    dashed: Boolean,
) {
    // The rect's fields are fractions of the canvas size. For example, left 0.25 on an 800px-wide
    // canvas gives x = 200.
    val x = rect.left * size.width
    val y = rect.top * size.height
    val w = rect.width * size.width
    val h = rect.height * size.height
    // A zero or negative region draws nothing, not even the fill.
    if (w <= 0f || h <= 0f) return
    val strokeStrong = if (selected) 2.5f else 1.5f
    val stroke = strokeStrong.dp.toPx()
    val cornerRadius = 0f

    // Translucent fill.
    val fillAlpha = if (selected) 0.06f else 0.02f
    drawRoundRect(
        color = colour.copy(alpha = fillAlpha),
        topLeft = Offset(x, y),
        size = Size(w, h),
        cornerRadius = CornerRadius(cornerRadius),
    )

    // The border is inset by half the stroke so it stays inside the region.
    val strokeInset = stroke / 2f
    val outlineColour = colour.copy(alpha = if (selected) 1f else 0.85f)
    val pathEffect = if (dashed) {
        // Dashes are 8dp on and 5dp off, starting at phase 0.
        PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 5.dp.toPx()), 0f)
    } else null

    // Width and height are floored at 1px, so a region narrower than the stroke still gets a
    // visible border. The corner radius is floored at 0 and stays 0 while cornerRadius is 0.
    drawRoundRect(
        color = outlineColour,
        topLeft = Offset(x + strokeInset, y + strokeInset),
        size = Size(
            (w - stroke).coerceAtLeast(1f),
            (h - stroke).coerceAtLeast(1f),
        ),
        cornerRadius = CornerRadius((cornerRadius - strokeInset).coerceAtLeast(0f)),
        style = Stroke(width = stroke, pathEffect = pathEffect),
    )
}
