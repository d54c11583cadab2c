package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext

// ====================================================================================
// GROUP OUTLINE DRAWING
// ====================================================================================

private fun DrawScope.drawGroupOutline(
    members: List<StudyContext>,
    selectedId: String,
) {
    // first() and last() below throw on an empty list, so an empty group draws nothing.
    if (members.isEmpty()) return

    // Stroke width and colour of a member's outline segments, emphasised for the selected one
    fun strokeOf(part: StudyContext): Float =
        (if (part.id == selectedId) 2.5f else 1.5f).dp.toPx()

    fun colourOf(part: StudyContext): Color =
        if (part.id == selectedId) GradeColors.curCtx else GradeColors.ungraded

    val w = size.width
    val h = size.height
    // Member rects are in fractions of the canvas, so the group spans the widest member. For
    // example, lefts 0.1 and 0.2 on a 1000 px canvas give left = 100 px.
    val left = members.fold(members.first().rect.left) { acc, c -> minOf(acc, c.rect.left) } * w
    val right = members.fold(members.first().rect.right) { acc, c -> maxOf(acc, c.rect.right) } * w
    // The top comes from the first member and the bottom from the last, so members must be ordered
    // top to bottom.
    val top = members.first().rect.top * h
    val bottom = members.last().rect.bottom * h
    // The corner radius used by the clip, the edge insets and the arcs; all of them must keep
    // using this one value.
    val r = 0f

    // Semi-transparent background for all children
    val bgPath = Path().also {
        it.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(r)))
    }
    // Clipping to the outline keeps every member's tint inside the group's corners.
    clipPath(bgPath, ClipOp.Intersect) {
        members.forEach { ch ->
            val childTop = ch.rect.top * h
            val childH = ch.rect.height * h
            // Each band spans the whole group width rather than the member's own rect, so the tint
            // has no side gaps.
            drawRect(
                color = ch.outline.copy(
                    alpha = if (ch.id == selectedId) 0.06f else 0.02f
                ),
                topLeft = Offset(left, childTop),
                size = Size(right - left, childH),
            )
        }
    }

    // Continuous outline by drawing segments
    // Draw left and right border lines (vertical), then top and bottom only at extremes
    members.forEachIndexed { i, child ->
        val childTop = if (i == 0) top + r else child.rect.top * h
        // The end segments stop r short of the top and bottom so they meet the corner arcs.
        val childBot = if (i == members.lastIndex) bottom - r else child.rect.bottom * h

        val leftColor = colourOf(child)
        drawLine(
            color = leftColor,
            start = Offset(left, childTop),
            end = Offset(left, childBot),
            strokeWidth = strokeOf(child),
        )

        val rightColor = colourOf(child)
        drawLine(
            color = rightColor,
            start = Offset(right, childTop),
            end = Offset(right, childBot),
            strokeWidth = strokeOf(child),
        )
    }

    // Top edge (first child)
    val firstChild = members.first()
    val lastChild = members.last()
    // The top edge and its corners take the first member's style, and the bottom edge takes the
    // last member's.
    val topColor = colourOf(firstChild)
    drawLine(
        color = topColor,
        start = Offset(left + r, top),
        end = Offset(right - r, top),
        strokeWidth = strokeOf(firstChild),
    )
    // Top-left corner
    val tlColor = colourOf(firstChild)
    drawArc(
        color = tlColor,
        startAngle = 180f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(left, top),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(firstChild)),
    )
    // Top-right corner
    val trColor = colourOf(firstChild)
    drawArc(
        color = trColor,
        startAngle = 270f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(right - r * 2, top),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(firstChild)),
    )

    // Bottom edge (last child)
    val botColor = colourOf(lastChild)
    drawLine(
        color = botColor,
        start = Offset(left + r, bottom),
        end = Offset(right - r, bottom),
        strokeWidth = strokeOf(lastChild),
    )
    // Bottom-left corner
    val blColor = colourOf(lastChild)
    drawArc(
        color = blColor,
        startAngle = 90f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(left, bottom - r * 2),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(lastChild)),
    )
    // Bottom-right corner
    val brColor = colourOf(lastChild)
    drawArc(
        color = brColor,
        startAngle = 0f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(right - r * 2, bottom - r * 2),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(lastChild)),
    )

    // Internal separators
    members.drop(1).forEach { child ->
        val splitY = child.rect.top * h
        // Lines go at each later member's top, so a single member gets no separator.
        drawLine(
            color = GradeColors.ungraded.copy(alpha = 0.8f),
            start = Offset(left, splitY),
            end = Offset(right, splitY),
            strokeWidth = 1.5.dp.toPx(),
        )
    }
}
