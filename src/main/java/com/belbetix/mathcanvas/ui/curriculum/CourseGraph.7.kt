package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.GraphRouting
import com.belbetix.mathcanvas.model.curriculum.MapHighlight
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

private fun graphCanvasDrawRoutedEdge(
    layout: MapLayout, routing: GraphRouting, scope: DrawScope, geom: Geometry,
    nodeH: Float, portRangePx: Float, nodeWPx: Float, rowGapPx: Float, cornerPx: Float,
    rtl: Boolean, fromId: String, toId: String, color: Color,
    strokePx: Float, headLen: Float, headW: Float,
    laneShiftPx: Float = 0f,
    turnShiftPx: Float = 0f,
) {
    // getValue throws if either id has no cell in the layout.
    val (c1, r1) = layout.cells.getValue(fromId)
    val (c2, r2) = layout.cells.getValue(toId)
    val route = routing.of(fromId, toId)
    val top1 = with(scope) { geom.top(r1).toPx() }
    val top2 = with(scope) { geom.top(r2).toPx() }
    // A missing route uses the card's vertical centre. The port fraction is scaled by portRangePx,
    // and the result is clamped to stay at least 10dp inside the card's top and bottom edges.
    val sy = (top1 + nodeH / 2f + (route?.outPort ?: 0f) * portRangePx + laneShiftPx)
        .coerceIn(top1 + with(scope) { 10.dp.toPx() }, top1 + nodeH - with(scope) { 10.dp.toPx() })
    val ey = (top2 + nodeH / 2f + (route?.inPort ?: 0f) * portRangePx + laneShiftPx)
        .coerceIn(top2 + with(scope) { 10.dp.toPx() }, top2 + nodeH - with(scope) { 10.dp.toPx() })
    // X positions are computed left-to-right, from the source card's right edge, and mirrored by
    // graphCanvasX only when drawn.
    val startLtr = with(scope) { geom.left(c1).toPx() } + nodeWPx
    val endLtr = with(scope) { geom.left(c2).toPx() }
    val sx = graphCanvasX(rtl, scope, startLtr)
    val ex = graphCanvasX(rtl, scope, endLtr)
    // The stroke stops 70% of a head length short of ex, on the source side: it steps back left
    // when the target lies right of the start and right otherwise, so the line ends under the
    // arrow head and not at its tip.
    val arrowBack = if (ex >= sx) -1f else 1f
    val endX = ex + arrowBack * (headLen * 0.7f)
    val gap = route?.corridorGap
    if (route == null || gap == null) {
        // Direct edge: one cubic from the out port to the arrow stem, bending at the turn x.
        // Across several columns it bends halfway; otherwise at the route's turnXOut
        // fraction of the space before the next column.
        val turnLtr = if (c2 > c1 + 1) {
            (startLtr + endLtr) / 2f
        } else {
            // The clamp leaves room for the arrow head plus 4dp before the next column.
            val rightBound = with(scope) { geom.left(c1 + 1).toPx() }
            (startLtr + (rightBound - startLtr) * (route?.turnXOut ?: 0.5f) + turnShiftPx)
                .coerceIn(startLtr + with(scope) { 6.dp.toPx() },
                    rightBound - headLen - with(scope) { 4.dp.toPx() })
        }
        val turnX = graphCanvasX(rtl, scope, turnLtr)
        val path = Path().apply {
            moveTo(sx, sy)
            cubicTo(turnX, sy, turnX, ey, endX, ey)
        }
        scope.drawPath(path, color, style = Stroke(width = strokePx))
        graphCanvasHead(scope, Offset(ex, ey), Offset(turnX, ey), color, headLen, headW)
    } else {
        // Through the gap between rows: out - down - across - down - in.
        // The corridor horizontal sits in its lane around the gap's mid-line.
        val midY = with(scope) { geom.gapCenterY(gap).toPx() }
        // Each lane moves the corridor by half the row gap less 4dp, never negative. With a 40px
        // gap and 4dp = 4px, lane 1 sits 16px below midY, and the clamp keeps it 2dp inside the
        // gap.
        val laneStep = (rowGapPx / 2f - with(scope) { 4.dp.toPx() })
            .coerceAtLeast(0f)
        // Only 40% of the lane shift is applied inside the gap, so shifted edges stay within the
        // narrower corridor.
        val corridorY = (midY + route.corridorLane * laneStep + laneShiftPx * 0.4f)
            .coerceIn(midY - rowGapPx / 2f + with(scope) { 2.dp.toPx() },
                midY + rowGapPx / 2f - with(scope) { 2.dp.toPx() })
        // The exit turn lies between the source card and the next column, the entry
        // turn between the previous column and the target card, at the route's fractions.
        val c1NextPhysLeft = with(scope) { geom.left(c1 + 1).toPx() }
        val c2PrevPhysRight = with(scope) { geom.left(c2 - 1).toPx() } + nodeWPx
        val xOutLtr = (startLtr + (c1NextPhysLeft - startLtr) * route.turnXOut + turnShiftPx)
            .coerceIn(startLtr + with(scope) { 6.dp.toPx() },
                c1NextPhysLeft - with(scope) { 6.dp.toPx() })
        val xInLtr = (c2PrevPhysRight + (endLtr - c2PrevPhysRight) * route.turnXIn + turnShiftPx)
            .coerceIn(c2PrevPhysRight + with(scope) { 6.dp.toPx() },
                endLtr - headLen - with(scope) { 4.dp.toPx() })
        val xOut = graphCanvasX(rtl, scope, xOutLtr)
        val xIn = graphCanvasX(rtl, scope, xInLtr)
        val path = graphCanvasRoundedPolyline(listOf(
            Offset(sx, sy), Offset(xOut, sy),
            Offset(xOut, corridorY), Offset(xIn, corridorY), Offset(xIn, ey),
            Offset(endX, ey),
        ), cornerPx)
        scope.drawPath(path, color, style = Stroke(width = strokePx))
        graphCanvasHead(scope, Offset(ex, ey), Offset(xIn, ey), color, headLen, headW)
    }
}

/** True if [text] fits in at most two lines at [widthPx]. */
private fun twoLineTitleFits(measurer: TextMeasurer, style: TextStyle, widthPx: Int, text: String): Boolean =
    measurer.measure(text, style, constraints = Constraints(maxWidth = widthPx)).lineCount <= 2

private val courseGraphIgnoreSelect: (String) -> Unit = { }

@Composable
private fun CourseGraphCanvasContent(
    curriculum: Curriculum, layout: MapLayout, geometry: Geometry, routing: GraphRouting,
    snapshot: CurriculumSnapshot, lines: PathLines, focus: Int?, highlight: MapHighlight,
    onSelect: (String) -> Unit, onOpenCourse: (String) -> Unit,
) {
    GraphCanvas(curriculum, layout, geometry, routing, snapshot, lines, focus, highlight, onSelect, onOpenCourse)
}
