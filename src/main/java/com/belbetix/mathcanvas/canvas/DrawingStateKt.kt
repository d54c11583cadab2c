/*
 * Supplies canvas drawing helpers: a formatter for axis numbers, a point-to-point distance, a base
 * grid spacing for each grid type, and a builder that turns coordinate-system settings into plain
 * strokes. The builder works out the axis extents from the origin, unit count and spacing. It then
 * appends the X axis line, arrows, label glyph and ticks, followed by the same set for the Y axis.
 * Every stroke carries one groupId, whose default is built from the current time at each call.
 */
@file:JvmName("DrawingStateKt")

package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color

import com.belbetix.mathcanvas.theme.penWhite

import java.util.Locale

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.round

/**
 * Values within 0.001 of an integer print as that integer, so 2.9996 gives "3". Other values go
 * through two-decimal US-locale formatting, which always uses a dot as the separator.
 */
fun formatCoordinateNumber(v: Float): String {
    val rounded = round(v).toInt()
    // Because the dot is always present, trimming zeros stops there: 10.004 becomes "10.00", then
    // "10.", then "10", and 1.5 becomes "1.50", then "1.5".
    return if (abs(v - rounded) < 0.001f) {
        rounded.toString()
    } else {
        "%.2f".format(Locale.US, v).trimEnd('0').trimEnd('.')
    }
}

/**
 * The differences are taken in float, and hypot then works on doubles, avoiding overflow when
 * squaring before the result is narrowed back to Float. For example, (0,0) and (3,4) give 5.
 */
fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return hypot((x1 - x2).toDouble(), (y1 - y2).toDouble()).toFloat()
}

/**
 * Base grid line/dot spacing in canvas units for each grid type.
 */
fun getGridSpacing(grid: GridType): Float = when (grid) {
    // With no else branch, this when must name every GridType to compile, so a new grid type needs
    // a spacing here. Plain numbers are raw canvas units; the rest go through SheetUnits.
    GridType.GRAPH_LARGE,
    GridType.DOT_LARGE -> 60f
    GridType.LINED_WIDE -> 72f
    GridType.GRAPH_5MM -> SheetUnits.mm(5f)
    GridType.GRAPH_MILLIMETER -> SheetUnits.mm(5f)
    GridType.DOT_5MM -> SheetUnits.mm(5f)
    GridType.ISOMETRIC_DOTS -> SheetUnits.mm(5f)

    GridType.GRAPH_MEDIUM,
    GridType.DOT_MEDIUM -> 44f
    GridType.LINED_MEDIUM -> 54f

    GridType.GRAPH_SMALL,
    GridType.DOT_SMALL -> 32f

    GridType.GRAPH_QUARTER_INCH -> SheetUnits.inches(0.25f)
    GridType.LINED_COLLEGE -> SheetUnits.mm(7.1f)
    GridType.LINED_CORNELL -> 54f
    GridType.LINED_LEGAL -> SheetUnits.mm(8.7f)
    GridType.BLANK -> 60f
    GridType.GRAPH_ENGINEERING -> 40f
    GridType.ISOMETRIC_3D -> 50f
    GridType.POLAR_RADIAL -> 60f
    GridType.HEXAGONAL -> 48f
}

/**
 * Generates the strokes for a coordinate system's axes, arrows, axis labels and tick marks.
 */
fun generateCoordinateSystemStrokes(
    originX: Float,
    originY: Float,
    unitsX: Int = 8,
    unitsY: Int = 6,
    gridSpacing: Float = 60f,
    showPositiveX: Boolean = true,
    showNegativeX: Boolean = true,
    showPositiveY: Boolean = true,
    showNegativeY: Boolean = true,
    color: Color = penWhite,
    strokeWidth: Float = 3.5f,
    groupId: String = "axes_${System.currentTimeMillis()}"
): List<DrawnStroke> {
    val strokes = mutableListOf<DrawnStroke>()
    val spacingX = gridSpacing
    val spacingY = gridSpacing

    // A hidden half-axis collapses to the origin. Y is inverted, so the positive half reaches up
    // to minY. For example, origin (400, 300), 8 by 6 units and spacing 60 give x from -80 to 880
    // and y from -60 to 660.
    val minX = originX - (if (showNegativeX) unitsX * spacingX else 0f)
    val maxX = originX + (if (showPositiveX) unitsX * spacingX else 0f)
    val minY = originY - (if (showPositiveY) unitsY * spacingY else 0f)
    val maxY = originY + (if (showNegativeY) unitsY * spacingY else 0f)

    // 1. Horizontal X-Axis Line and Directional Arrows
    if (showPositiveX || showNegativeX) {
        strokes.add(
            DrawnStroke(
                points = listOf(StrokePoint(minX, originY), StrokePoint(maxX, originY)),
                color = color,
                strokeWidth = strokeWidth,
                groupId = groupId
            )
        )

        // Right Arrow (+X)
        if (showPositiveX) {
            // The arrowhead is a three-point V with its tip on maxX and arms 18 back and 9 above
            // and below the axis.
            strokes.add(
                DrawnStroke(
                    points = listOf(
                        StrokePoint(maxX - 18f, originY - 9f),
                        StrokePoint(maxX, originY),
                        StrokePoint(maxX - 18f, originY + 9f)
                    ),
                    color = color,
                    strokeWidth = strokeWidth,
                    groupId = groupId
                )
            )

            // X Label
            val lx = maxX + 8f
            val ly = originY - 14f
            // Two crossing diagonals, 14 wide and 24 tall, draw the X glyph 8 past the arrow tip,
            // from originY-26 to originY-2.
            strokes.add(
                DrawnStroke(
                    points = listOf(StrokePoint(lx, ly - 12f), StrokePoint(lx + 14f, ly + 12f)),
                    color = color,
                    strokeWidth = strokeWidth * 0.85f,
                    groupId = groupId
                )
            )
            strokes.add(
                DrawnStroke(
                    points = listOf(StrokePoint(lx + 14f, ly - 12f), StrokePoint(lx, ly + 12f)),
                    color = color,
                    strokeWidth = strokeWidth * 0.85f,
                    groupId = groupId
                )
            )
        }

        // Left Arrow (-X)
        if (showNegativeX) {
            strokes.add(
                DrawnStroke(
                    points = listOf(
                        StrokePoint(minX + 18f, originY - 9f),
                        StrokePoint(minX, originY),
                        StrokePoint(minX + 18f, originY + 9f)
                    ),
                    color = color,
                    strokeWidth = strokeWidth,
                    groupId = groupId
                )
            )
        }

        // Tick marks on X-axis
        val tickLen = 9f
        // Ticks cover whole units short of the arrow ends. With unitsX 8 and both halves shown, i
        // runs -7..7 and skips 0, giving 14 ticks. With only +X shown it runs 1..7, and unitsX 0
        // leaves the range empty.
        val startUnitX = if (showNegativeX) -unitsX + 1 else 1
        val endUnitX = if (showPositiveX) unitsX else 0
        for (i in startUnitX until endUnitX) {
            if (i == 0) continue
            val px = originX + (i * spacingX)
            // Each tick spans 18 across the axis, drawn at 0.9 alpha and three quarters of the
            // axis width.
            strokes.add(
                DrawnStroke(
                    points = listOf(StrokePoint(px, originY - tickLen), StrokePoint(px, originY + tickLen)),
                    color = color.copy(alpha = 0.9f),
                    strokeWidth = strokeWidth * 0.75f,
                    groupId = groupId
                )
            )
        }
    }

    // 2. Vertical Y-Axis Line and Directional Arrows
    if (showPositiveY || showNegativeY) {
        strokes.add(
            DrawnStroke(
                points = listOf(StrokePoint(originX, maxY), StrokePoint(originX, minY)),
                color = color,
                strokeWidth = strokeWidth,
                groupId = groupId
            )
        )

        // Top Arrow (+Y)
        if (showPositiveY) {
            // The tip sits at minY because a smaller y is higher on the canvas; the arms trail 18
            // back down.
            strokes.add(
                DrawnStroke(
                    points = listOf(
                        StrokePoint(originX - 9f, minY + 18f),
                        StrokePoint(originX, minY),
                        StrokePoint(originX + 9f, minY + 18f)
                    ),
                    color = color,
                    strokeWidth = strokeWidth,
                    groupId = groupId
                )
            )

            // Y Label
            val lx = originX + 16f
            val ly = minY + 8f
            // This stroke is the glyph's upper-left arm, ending at the fork (lx+7, ly). The next
            // stroke runs the right arm through the fork into a stem ending at (lx+3, ly+12).
            strokes.add(
                DrawnStroke(
                    points = listOf(StrokePoint(lx, ly - 10f), StrokePoint(lx + 7f, ly)),
                    color = color,
                    strokeWidth = strokeWidth * 0.85f,
                    groupId = groupId
                )
            )
            strokes.add(
                DrawnStroke(
                    points = listOf(
                        StrokePoint(lx + 14f, ly - 10f),
                        StrokePoint(lx + 7f, ly),
                        StrokePoint(lx + 3f, ly + 12f)
                    ),
                    color = color,
                    strokeWidth = strokeWidth * 0.85f,
                    groupId = groupId
                )
            )
        }

        // Bottom Arrow (-Y)
        if (showNegativeY) {
            strokes.add(
                DrawnStroke(
                    points = listOf(
                        StrokePoint(originX - 9f, maxY - 18f),
                        StrokePoint(originX, maxY),
                        StrokePoint(originX + 9f, maxY - 18f)
                    ),
                    color = color,
                    strokeWidth = strokeWidth,
                    groupId = groupId
                )
            )
        }

        // Tick marks on Y-axis
        val tickLen = 9f
        val startUnitY = if (showNegativeY) -unitsY + 1 else 1
        val endUnitY = if (showPositiveY) unitsY else 0
        for (i in startUnitY until endUnitY) {
            if (i == 0) continue
            // Positive units move up because y is subtracted: with origin y 300 and spacing 60, i
            // = 1 lands at 240 and i = -5 at 600.
            val py = originY - (i * spacingY)
            strokes.add(
                DrawnStroke(
                    points = listOf(StrokePoint(originX - tickLen, py), StrokePoint(originX + tickLen, py)),
                    color = color.copy(alpha = 0.9f),
                    strokeWidth = strokeWidth * 0.75f,
                    groupId = groupId
                )
            )
        }
    }

    // The X group comes first, then the Y group; with all four visibility flags false the list is
    // empty.
    return strokes
}
