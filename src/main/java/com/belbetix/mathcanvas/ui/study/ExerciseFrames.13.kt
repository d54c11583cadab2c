package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.pdf.PageRegion

private fun DrawScope.drawReadingMarker(
    frame: PageFrame,
    all: List<StudyContext>,
    selectedId: String?,
    selected: StudyContext?,
    pageWidthPx: Float,
    pageHeightPx: Float,
    band: PageRegion,
    editGlyph: Painter,
    questionGlyph: Painter,
    bookmarkGlyph: Painter,
    bookGlyph: Painter,
    contextGlyph: Painter,
    solutionGlyph: Painter,
) {
    // A Single frame gets the self-graded dot only when region is 0, so a context split over
    // several regions shows one dot rather than one per piece.
    val marker = when (frame) {
        is PageFrame.Single -> MarkerPaint(
            rect = frame.rect,
            colour = frame.context.outline,
            selected = frame.context.id == selectedId,
            symbol = frame.context.symbol,
            self = frame.region == 0 && frame.context.selfGraded,
        )
        is PageFrame.Group -> {
            // first() throws on an empty list, so a Group must always hold at least one member;
            // its colour comes from that first member.
            val lead = frame.members.first()
            MarkerPaint(
                rect = frame.rect,
                colour = exerciseColour(lead, all),
                selected = selected?.unitId == frame.unitId,
                symbol = StudyContextKind.EXERCISE.icon,
                self = frame.members.any { it.selfGraded },
            )
        }
        is PageFrame.Solution -> MarkerPaint(
            rect = frame.rect,
            colour = exerciseColour(frame.owner, all),
            selected = selectedId == frame.owner.id,
            symbol = solutionSymbol,
        )
        is PageFrame.Statement -> {
            // The representative depends on selectedId, so the statement's colour can change as
            // the selection moves between the exercises it serves.
            val rep = frame.representative(selectedId)
            MarkerPaint(
                rect = frame.rect,
                colour = exerciseColour(rep, all),
                // A statement is selected whenever any of the exercises it serves is selected.
                selected = selected != null &&
                    frame.sharesWith(PageFrames.statementOwnerId(selected, all)),
                symbol = contextSymbol,
            )
        }
    }
    // Symbols are matched by reference, not by equality, and any symbol not listed falls back to
    // the edit glyph.
    val glyph = when {
        marker.symbol === Icons.Filled.Edit -> editGlyph
        marker.symbol === Icons.Filled.QuestionMark -> questionGlyph
        marker.symbol === Icons.Filled.Bookmark -> bookmarkGlyph
        marker.symbol === Icons.AutoMirrored.Filled.MenuBook -> bookGlyph
        marker.symbol === contextSymbol -> contextGlyph
        marker.symbol === solutionSymbol -> solutionGlyph
        else -> editGlyph
    }
    val size = markerSize(marker.rect, pageHeightPx, this)
    val leftPx = markerLeft(marker.rect.right, pageWidthPx, size, band, this)
    // The top is built in dp: for example, rect.top 0.25 on an 800px page gives 200px, which
    // becomes dp before markerTop's offset is added; it becomes px again below.
    val topDp = (marker.rect.top * pageHeightPx).toDp() + markerTop(marker.rect, pageHeightPx, size, this)
    val left = leftPx.toPx()
    val top = topDp.toPx()
    val sizePx = size.toPx()
    val center = Offset(left + sizePx / 2f, top + sizePx / 2f)

    drawCircle(
        color = marker.colour.copy(alpha = if (marker.selected) 0.42f else 0.24f),
        radius = sizePx / 2f,
        center = center,
    )
    // The stroke is centred on its radius, so a half-dp inset keeps the 1dp ring inside the fill;
    // the floor at 0 handles very small markers.
    drawCircle(
        color = marker.colour.copy(alpha = 0.75f),
        radius = (sizePx / 2f - 0.5.dp.toPx()).coerceAtLeast(0f),
        center = center,
        style = Stroke(width = 1.dp.toPx()),
    )

    // For example, a 40px marker gets a 22.4px glyph, shifted 8.8px so it sits centred.
    val glyphSize = sizePx * 0.56f
    withTransform({
        translate(
            left = center.x - glyphSize / 2f,
            top = center.y - glyphSize / 2f,
        )
    }) {
        with(glyph) {
            draw(
                size = Size(glyphSize, glyphSize),
                colorFilter = ColorFilter.tint(marker.colour.deepen()),
            )
        }
    }

    // The dot sits near the marker's top-right corner, at 86% across and 14% down.
    if (marker.self) drawSelfDot(Offset(left + sizePx * 0.86f, top + sizePx * 0.14f), sizePx)
}

/**
 * A small dot in the corner of a self-graded marker: a white halo, the self
 * dot colour and a thin outline.
 */
private fun DrawScope.drawSelfDot(
    center: Offset,
    markerSizePx: Float,
) {
    // For example, a 40px marker gives an 8px dot, never smaller than 3dp; the halo is 1.5dp
    // wider.
    val radius = (markerSizePx * 0.20f).coerceAtLeast(3.dp.toPx())
    drawCircle(
        color = Color.White,
        radius = radius + 1.5.dp.toPx(),
        center = center,
    )
    drawCircle(color = GradeColors.SelfDot, radius = radius, center = center)
    drawCircle(
        color = Color(0xFF854D0E),
        radius = radius,
        center = center,
        style = Stroke(width = 0.75.dp.toPx()),
    )
}

@Composable
private fun GroupOutline(
    members: List<StudyContext>,
    selectedId: String?,
) {
    // Keyed on members and selectedId, so the draw lambda is rebuilt only when either one changes.
    val onDraw = remember(members, selectedId) {
        { drawScope: DrawScope -> drawScope.drawGroupOutline(members, selectedId) }
    }
    Canvas(Modifier.fillMaxSize(), onDraw = onDraw)
}

private fun DrawScope.drawIdleOutline(
    frame: PageFrame,
    all: List<StudyContext>,
    selectedId: String?,
    selected: StudyContext?,
) {
    when (frame) {
        is PageFrame.Single -> drawRegionOutline(
            rect = frame.rect,
            colour = frame.context.outline,
            selected = frame.context.id == selectedId,
            dashed = false,
        )
        is PageFrame.Group -> drawGroupOutline(frame.members, selectedId)
        is PageFrame.Solution -> drawRegionOutline(
            rect = frame.rect,
            colour = exerciseColour(frame.owner, all),
            selected = selectedId == frame.owner.id,
            dashed = true,
        )
        is PageFrame.Statement -> drawRegionOutline(
            rect = frame.rect,
            colour = exerciseColour(frame.representative(selectedId), all),
            selected = selected != null &&
                frame.sharesWith(PageFrames.statementOwnerId(selected, all)),
            dashed = true,
        )
    }
}
