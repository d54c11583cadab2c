/*
 * Paints the ruling of a paper template onto an Android Canvas. Vertically it covers only the
 * visible band between viewportTop and viewportBottom, while horizontally it spans the full canvas
 * width. draw picks a branch for each GridType: most branches set a stroke width through thin and
 * hand off to horizontalLines, squares or dots, while the engineering, isometric, polar and
 * hexagonal branches loop inline. The caller's Paint objects are changed in place; stroke widths
 * stay as the last branch set them, and only the millimeter branch restores what it alters. Rows
 * are indexed from absolute y = 0, so the pattern stays fixed as the viewport scrolls.
 */
package com.belbetix.mathcanvas.canvas

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the paper ruling of a [GridType].
 */
internal object CanvasGridRenderer {

    /**
     * Paints the current grid style onto the current paper background already on [canvas].
     */
    fun draw(
        canvas: Canvas,
        grid: GridType,
        canvasWidth: Float,
        viewportTop: Float,
        viewportBottom: Float,
        gridPaint: Paint,
        majorGridPaint: Paint,
        dotPaint: Paint,
        cornellHeaderGuidePaint: Paint,
        canvasHeight: Float,
        marginGuidePaint: Paint,
        hairline: Float = 0f,
    ) {
        // Computed for every type, but blank, millimeter, polar and hexagonal ignore it and use
        // their own fixed pitches.
        val spacing = getGridSpacing(grid)
        when (grid) {
            GridType.BLANK -> Unit
            GridType.LINED_WIDE -> {
                // Each stroke branch writes its width onto the shared gridPaint before drawing,
                // since otherwise a width left by an earlier call would carry over.
                gridPaint.strokeWidth = thin(hairline, 2f)
                horizontalLines(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.LINED_COLLEGE,
            GridType.LINED_MEDIUM,
            GridType.LINED_LEGAL,
            -> {
                gridPaint.strokeWidth = thin(hairline, 2f)
                horizontalLines(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.LINED_CORNELL -> {
                gridPaint.strokeWidth = thin(hairline, 1.8f)
                horizontalLines(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
                // Cornell guides use fixed coordinates: a vertical margin at x = 180 that runs the
                // full canvasHeight, and a header rule at y = 108. Both are drawn whatever the
                // viewport is.
                canvas.drawLine(180f, 0f, 180f, canvasHeight, marginGuidePaint)
                canvas.drawLine(0f, 108f, canvasWidth, 108f, cornellHeaderGuidePaint)
            }
            // The dot types differ only in design radius. DOT_MEDIUM and DOT_5MM both use 3.0 and
            // differ only through the spacing they receive.
            GridType.DOT_LARGE -> dots(canvas, spacing, 3.5f, canvasWidth, viewportTop, viewportBottom, dotPaint, hairline)
            GridType.DOT_MEDIUM -> dots(canvas, spacing, 3.0f, canvasWidth, viewportTop, viewportBottom, dotPaint, hairline)
            GridType.DOT_SMALL -> dots(canvas, spacing, 2.2f, canvasWidth, viewportTop, viewportBottom, dotPaint, hairline)
            GridType.DOT_5MM -> dots(canvas, spacing, 3.0f, canvasWidth, viewportTop, viewportBottom, dotPaint, hairline)
            GridType.GRAPH_LARGE -> {
                gridPaint.strokeWidth = thin(hairline, 1.6f)
                squares(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.GRAPH_MEDIUM -> {
                gridPaint.strokeWidth = thin(hairline, 1.5f)
                squares(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.GRAPH_SMALL -> {
                gridPaint.strokeWidth = thin(hairline, 1.2f)
                squares(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.GRAPH_5MM,
            GridType.GRAPH_QUARTER_INCH,
            -> {
                gridPaint.strokeWidth = thin(hairline, 1.5f)
                squares(canvas, spacing, canvasWidth, viewportTop, viewportBottom, gridPaint)
            }
            GridType.GRAPH_MILLIMETER -> {
                // Three passes share one pitch: minor cells every mm, mid cells every 5 mm at the
                // paint's own alpha, and major cells every 10 mm with majorGridPaint. Later passes
                // draw over earlier ones.
                val mm = 13.582678f
                val majorAlpha = gridPaint.alpha
                // Minor lines get 45% of the current alpha but never less than 8. For example, 200
                // gives 90, and 10 gives 4, which is raised to 8. The alpha is saved first and
                // restored before the next pass, so the caller's paint is left as it was found.
                gridPaint.alpha = (majorAlpha * 0.45f).toInt().coerceAtLeast(8)
                gridPaint.strokeWidth = thin(hairline, 0.9f)
                squares(canvas, mm, canvasWidth, viewportTop, viewportBottom, gridPaint)
                gridPaint.alpha = majorAlpha
                gridPaint.strokeWidth = thin(hairline, 1.3f)
                squares(canvas, mm * 5f, canvasWidth, viewportTop, viewportBottom, gridPaint)
                majorGridPaint.strokeWidth = thin(hairline, 2.0f)
                squares(canvas, mm * 10f, canvasWidth, viewportTop, viewportBottom, majorGridPaint)
            }
            GridType.GRAPH_ENGINEERING -> {
                gridPaint.strokeWidth = thin(hairline, 1.2f)
                majorGridPaint.strokeWidth = thin(hairline, 2.4f)

                // Verticals are counted from x = 0, so every fifth one (index 0, 5, 10, and so on)
                // uses the heavier paint.
                var currentX = 0f
                var xIndex = 0
                while (currentX <= canvasWidth) {
                    val p = if (xIndex % 5 == 0) majorGridPaint else gridPaint
                    canvas.drawLine(currentX, viewportTop, currentX, viewportBottom, p)
                    currentX += spacing
                    xIndex++
                }

                // Horizontal indices come from absolute y, so major lines stay at multiples of 5 ×
                // spacing while scrolling. For example, spacing 20 and top 130 give startIndex 6,
                // and the first major line is index 10 at y = 200.
                val startIndex = (viewportTop / spacing).toInt()
                val endIndex = ((viewportBottom + spacing) / spacing).toInt() + 2

                for (index in startIndex..endIndex) {
                    val y = index * spacing
                    if (y >= 0f) {
                        val p = if (index % 5 == 0) majorGridPaint else gridPaint
                        canvas.drawLine(0f, y, canvasWidth, y, p)
                    }
                }
            }
            GridType.ISOMETRIC_3D -> {
                val isoSpacing = spacing
                // Row height of an equilateral triangle whose side is spacing, i.e. spacing ×
                // √3/2.
                val h = isoSpacing * 0.866025403784f

                gridPaint.strokeWidth = thin(hairline, 1.4f)

                // One extra row above and two below the viewport; rows with negative y are skipped
                // in the loop.
                val startYIndex = (viewportTop / h).toInt() - 1
                val endYIndex = ((viewportBottom + h) / h).toInt() + 2

                // Horizontal lines
                for (index in startYIndex..endYIndex) {
                    val y = index * h
                    if (y >= 0f) {
                        canvas.drawLine(0f, y, canvasWidth, y, gridPaint)
                    }
                }

                val tan60 = 1.73205080757f
                val viewH = viewportBottom - viewportTop
                // Each diagonal covers the viewport height over a horizontal run of viewH / √3, so
                // it meets the horizontals at 60 degrees.
                val diagDownDx = viewH / tan60
                val diagUpDx = viewH / tan60
                val hRange = diagDownDx

                // Down-sloping (\) and up-sloping (/) diagonals
                var currentX = -hRange - isoSpacing * 2
                val maxX = canvasWidth + hRange + isoSpacing * 2
                while (currentX <= maxX) {
                    canvas.drawLine(currentX, viewportTop, currentX + diagDownDx, viewportBottom, gridPaint)
                    canvas.drawLine(currentX, viewportTop, currentX - diagUpDx, viewportBottom, gridPaint)
                    currentX += isoSpacing
                }
            }
            GridType.ISOMETRIC_DOTS -> {
                val isoSpacing = spacing
                val h = isoSpacing * 0.866025403784f // height of equilateral triangle

                // The isometric dot radius is 3 unless hairline × 0.75 is larger.
                val dotRadius = maxOf(3f, hairline * 0.75f)
                
                val startIndex = (viewportTop / h).toInt()
                val endIndex = ((viewportBottom + h) / h).toInt() + 2

                for (index in startIndex..endIndex) {
                    val y = index * h
                    if (y < 0f) continue
                    // Alternate rows shift by half a spacing to form the triangular lattice. Odd
                    // rows start at spacing/2 and even rows at spacing, so no dot sits at x = 0.
                    val xOffset = if (index % 2 != 0) {
                        isoSpacing / 2f
                    } else {
                        isoSpacing
                    }
                    var currentX = xOffset
                    while (currentX < canvasWidth) {
                        canvas.drawCircle(currentX, y, dotRadius, dotPaint)
                        currentX += isoSpacing
                    }
                }
            }
            GridType.POLAR_RADIAL -> {
                val centerX = canvasWidth / 2f
                val radiusPitch = 600f
                val ringPitch = 60f
                val rings = 10
                val verticalPitch = radiusPitch * 2f // one polar plot per vertical period
                // Plots are stacked every 1200 px with centers at index × 1200 + 600. For example,
                // viewportTop 1500 gives startIndex 1 and a center at 1800. Negative indices are
                // clamped to 0.
                val startIndex = (viewportTop / verticalPitch).toInt().coerceAtLeast(0)
                val endIndex = ((viewportBottom + verticalPitch) / verticalPitch).toInt() + 1

                gridPaint.strokeWidth = thin(hairline, 1.4f)
                majorGridPaint.strokeWidth = thin(hairline, 2.2f)

                for (index in startIndex..endIndex) {
                    val cy = index * verticalPitch + radiusPitch
                    // Ten rings at 60 px reach radius 600, half the vertical pitch, so
                    // neighbouring plots just touch. Rings 3, 6 and 9 use the major paint.
                    for (k in 1..rings) {
                        val r = k * ringPitch
                        val ring = if (k % 3 == 0) majorGridPaint else gridPaint
                        canvas.drawCircle(centerX, cy, r, ring)
                    }
                    val maxR = radiusPitch
                    for (angDeg in floatArrayOf(
                        0f,
                        30f,
                        45f,
                        60f,
                        90f,
                        120f,
                        135f,
                        150f,
                        180f,
                        210f,
                        225f,
                        240f,
                        270f,
                        300f,
                        315f,
                        330f,
                    )) {
                        val a = Math.toRadians(angDeg.toDouble()).toFloat()
                        val ex = centerX + maxR * cos(a)
                        // Canvas y grows downward, so the sine term is subtracted to keep angles
                        // counterclockwise from the positive x axis.
                        val ey = cy - maxR * sin(a)
                        // Spokes at multiples of 90 degrees are axes and get the major paint; the
                        // others use the minor one.
                        val axis = angDeg % 90f == 0f
                        val pr = if (axis) majorGridPaint else gridPaint
                        canvas.drawLine(centerX, cy, ex, ey, pr)
                    }
                }
            }
            GridType.HEXAGONAL -> {
                val hexRadius = 32f
                val startX = 0f
                
                // Flat-topped cells: columns sit 1.5 radii apart and rows √3 radii apart, and odd
                // columns are dropped by half a row so the cells interlock.
                val hexWidth = hexRadius * 1.5f
                val hexHeight = hexRadius * 1.73205080757f // h = √3 × r
                
                gridPaint.strokeWidth = thin(hairline, 1.3f)
                
                val startColIndex = ((startX / hexWidth).toInt()) // 0
                val endColIndex = ((canvasWidth / hexWidth).toInt()) + 2
                
                val startRowIndex = ((viewportTop / hexHeight).toInt()) - 1
                val endRowIndex = ((viewportBottom + hexHeight) / hexHeight).toInt() + 2
                
                for (colIndex in startColIndex..endColIndex) {
                    val vCol = colIndex * hexWidth
                    val vYOffset = if (colIndex % 2 != 0) {
                        hexHeight / 2f
                    } else {
                        0f
                    }
                    
                    for (rowIndex in startRowIndex..endRowIndex) {
                        val vRow = rowIndex * hexHeight + vYOffset
                        if (vRow < 0f) continue
                        
                        // Only the top, upper-right and lower-right edges are drawn for each cell;
                        // the other three coincide with edges drawn for neighbouring cells.
                        canvas.drawLine(vCol - hexRadius * 0.5f, vRow - hexHeight * 0.5f, vCol + hexRadius * 0.5f, vRow - hexHeight * 0.5f, gridPaint)
                        canvas.drawLine(vCol + hexRadius * 0.5f, vRow - hexHeight * 0.5f, vCol + hexRadius, vRow, gridPaint)
                        canvas.drawLine(vCol + hexRadius, vRow, vCol + hexRadius * 0.5f, vRow + hexHeight * 0.5f, gridPaint)
                    }
                }
            }
        }
    }

    /** Keeps template lines at least [hairline] wide. */
    private fun thin(hairline: Float, designPx: Float): Float =
        maxOf(designPx, hairline)

    /**
     * Draws full-width rules at every multiple of spacing, from just above the viewport to two
     * rows past its bottom. For example, spacing 40, top 100 and bottom 300 give indices 2 to 10,
     * so y runs from 80 to 400. toInt truncates toward zero, so a negative top such as -50 gives
     * index -1, and its y = -40 is dropped by the y >= 0 check.
     */
    private fun horizontalLines(
        canvas: Canvas,
        spacing: Float,
        width: Float,
        top: Float,
        bottom: Float,
        paint: Paint,
    ) {
        val startIndex = (top / spacing).toInt()
        val endIndex = ((bottom + spacing) / spacing).toInt() + 2
        for (index in startIndex..endIndex) {
            val y = index * spacing
            if (y >= 0f) {
                canvas.drawLine(0f, y, width, y, paint)
            }
        }
    }

    /**
     * Draws vertical lines at every spacing from x = 0 up to and including width, limited to the
     * viewport band, then adds the shared horizontal rules to complete the squares.
     */
    private fun squares(
        canvas: Canvas,
        spacing: Float,
        width: Float,
        top: Float,
        bottom: Float,
        paint: Paint,
    ) {
        var currentX = 0f
        while (currentX <= width) {
            canvas.drawLine(currentX, top, currentX, bottom, paint)
            currentX += spacing
        }
        horizontalLines(canvas, spacing, width, top, bottom, paint)
    }

    /**
     * Lays dots on a square lattice that starts one spacing in from the left edge, with none at x
     * = 0, column by column over the same row range as horizontalLines. The radius grows to
     * hairline × 0.75 when that is larger than the design radius; for example, hairline 4 raises
     * 2.2 to 3.
     */
    private fun dots(
        canvas: Canvas,
        spacing: Float,
        radius: Float,
        width: Float,
        top: Float,
        bottom: Float,
        paint: Paint,
        hairline: Float,
    ) {
        val dotRadius = maxOf(radius, hairline * 0.75f)
        val startIndex = (top / spacing).toInt()
        val endIndex = ((bottom + spacing) / spacing).toInt() + 2
        var currentX = spacing
        while (currentX < width) {
            for (index in startIndex..endIndex) {
                val y = index * spacing
                if (y >= 0f) {
                    canvas.drawCircle(currentX, y, dotRadius, paint)
                }
            }
            currentX += spacing
        }
    }
}
