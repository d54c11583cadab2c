package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color

/**
 * One finished stroke on the sheet: its sampled [points], ink [color] and [strokeWidth] in
 * model units, the [toolType] that drew it, its [alpha] and an optional [groupId] that makes
 * undo/redo treat several strokes as one gesture.
 *
 * The content box (the bounding box of the points, without the stroke width) is measured once.
 */
data class DrawnStroke(
    val points: List<StrokePoint>,
    val color: Color,
    val strokeWidth: Float,
    val toolType: ToolType = ToolType.PEN,
    val alpha: Float = 1f,
    val groupId: String? = null,
) {
    val contentLeft: Float
    val contentTop: Float
    val contentRight: Float
    val contentBottom: Float

    init {
        var minX = Float.MAX_VALUE; var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE; var maxY = -Float.MAX_VALUE
        for (p in points) {
            if (p.x < minX) minX = p.x
            if (p.x > maxX) maxX = p.x
            if (p.y < minY) minY = p.y
            if (p.y > maxY) maxY = p.y
        }
        // A stroke without points has an empty box at the origin.
        if (points.isEmpty()) { minX = 0f; minY = 0f; maxX = 0f; maxY = 0f }
        contentLeft = minX; contentTop = minY; contentRight = maxX; contentBottom = maxY
    }
}
