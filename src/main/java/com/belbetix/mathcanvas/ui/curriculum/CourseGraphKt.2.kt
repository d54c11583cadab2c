package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import kotlin.math.abs
import kotlin.math.min

// Gap between rows of nodes within a level.
private val ROW_GAP = 12.dp

// Gap between neighbouring levels; a level's band reaches half of it past its outer columns.
private val LEVEL_GAP = 24.dp

private fun DrawScope.drawGraphEdges(
    geometry: Geometry,
    layout: MapLayout,
    lineCount: Int,
    highlight: MapHighlight?,
    bandColor: Color,
    rtl: Boolean,
    lines: PathLines?,
    edgeColor: Color,
    routing: GraphRouting,
    selectedGoals: Set<Int>,
    focus: Int?,
    activePrimary: Color,
) {
    val nodeW = geometry.nodeWidth.toPx()
    val nodeH = geometry.nodeHeight.toPx()
    val rowGapPx = ROW_GAP.toPx()
    // The port spread is 24% of node height, capped at 16dp. A 40dp node gives 9.6dp.
    val portRange = min(nodeH * 0.24f, 16.dp.toPx())
    val radius = 10.dp.toPx()

    // Every other level gets a tinted band behind its columns, mirrored when RTL.
    if (layout.levels.size > 1) {
        layout.levels.forEachIndexed { index, span ->
            if (index % 2 == 1) {
                val left = geometry.left(span.firstColumn).toPx() - LEVEL_GAP.toPx() / 2f
                val right = geometry.left(span.firstColumn + span.columns - 1).toPx() + nodeW + LEVEL_GAP.toPx() / 2f
                drawRect(
                    bandColor.copy(alpha = 0.35f),
                    topLeft = Offset(min(x(rtl, this, left), x(rtl, this, right)), 0f),
                    size = Size(abs(x(rtl, this, right) - x(rtl, this, left)), size.height),
                )
            }
        }
    }

    // Lanes sit at most 6dp apart and shrink so all lines fit in the node height less 40dp. With
    // nodeH 100dp and 5 lines, (100 − 40) / 4 = 15dp, so 6dp is used. A single line gets 0, which
    // also avoids dividing by zero.
    val laneGap = if (lineCount > 1) min(6.dp.toPx(), (nodeH - 40.dp.toPx()) / (lineCount - 1)) else 0f

    if (highlight != null) {
        // Dim the edges off the highlighted path, then draw the path above them.
        val active = mutableListOf<Triple<String, String, List<Int>>>()
        layout.edges.forEach { (from, to) ->
            val colors = lines?.along(from, to).orEmpty()
            // Matches the directed pair, so a reversed edge is not highlighted.
            if (highlight.edges.contains(from to to)) {
                active += Triple(from, to, colors)
            } else {
                drawRoutedEdge(
                    layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                    edgeColor.copy(alpha = 0.14f), 1.5.dp.toPx(), 7.dp.toPx(), 4.dp.toPx(),
                )
            }
        }
        active.forEach { (from, to, colors) ->
            // A selected learning-line filter picks which of these colours to show; an empty
            // selection shows them all. A focus inside that choice narrows it to the focused line.
            val drawn = if (selectedGoals.isNotEmpty()) {
                colors.filter { it in selectedGoals }
            } else {
                colors
            }
            // A focus outside the filtered colours leaves the whole filtered set in place.
            val toDraw = if (focus != null && drawn.contains(focus)) listOf(focus) else drawn
            if (toDraw.isNotEmpty()) {
                toDraw.forEach { index ->
                    val laneX = lane(lineCount, laneGap, index)
                    // Centres the shift on the middle line. With 3 lines, indices 0, 1 and 2 shift
                    // by −2dp, 0 and +2dp.
                    val portFrac = (index - (lineCount - 1) / 2f) * 2.dp.toPx()
                    drawRoutedEdge(
                        layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius,
                        rtl, from, to, lineColour(index), 3.2.dp.toPx(), 7.dp.toPx(), 4.dp.toPx(),
                        laneX, portFrac,
                    )
                }
            } else {
                // An active edge with no colour left to draw still shows, in activePrimary.
                drawRoutedEdge(
                    layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                    activePrimary, 3.2.dp.toPx(), 8.dp.toPx(), 5.dp.toPx(),
                )
            }
        }
        // Returns here so the unhighlighted pass below never redraws these edges.
        return
    }

    // Without a highlight, edges on no learning line are drawn faint first and the
    // learning-line lanes go on top of them.
    // Classify, then draw the dependency trail first and the learning-line accents on top.
    val dependentEdges = mutableListOf<Triple<String, String, List<Int>>>()
    val learningEdges = mutableListOf<Triple<String, String, List<Int>>>()
    layout.edges.forEach { (from, to) ->
        val colors = lines?.along(from, to).orEmpty()
        if (colors.isNotEmpty()) {
            learningEdges += Triple(from, to, colors)
        } else {
            dependentEdges += Triple(from, to, colors)
        }
    }
    dependentEdges.forEach { (from, to, _) ->
        val alpha = if (lines != null) 0.22f else 0.55f
        drawRoutedEdge(
            layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
            edgeColor.copy(alpha = alpha), 1.5.dp.toPx(), 8.dp.toPx(), 5.dp.toPx(),
        )
    }

    // One coloured lane per learning line covering the edge; a focused line dims the others.
    // The lane and shift stagger keep one node's several lines apart.
    learningEdges.forEach { (from, to, colors) ->
        colors.forEach { index ->
            val alpha = if (focus == null || focus == index) 1f else 0.14f
            val laneX = lane(lineCount, laneGap, index)
            val portFrac = (index - (lineCount - 1) / 2f) * 2.dp.toPx()
            drawRoutedEdge(
                layout, routing, this, geometry, nodeH, portRange, nodeW, rowGapPx, radius, rtl, from, to,
                lineColour(index).copy(alpha = alpha), 3.dp.toPx(), 6.dp.toPx(), 3.5.dp.toPx(),
                laneX, portFrac,
            )
        }
    }
}
