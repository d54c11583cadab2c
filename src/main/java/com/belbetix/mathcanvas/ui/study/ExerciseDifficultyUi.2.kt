package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty

private val DifficultyInk = Color(0xFF334155)

@Composable
fun MasteryMark(done: Boolean, ink: Color, modifier: Modifier = Modifier) {
    // A tick when done, a ring with a centre dot otherwise.
    Canvas(modifier) {
        // The floor of 1 px keeps very small marks visible.
        val stroke = (size.minDimension * 0.16f).coerceAtLeast(1f)
        val centre = Offset(size.width / 2f, size.height / 2f)
        if (done) {
            // Tick.
            val a = Offset(
                x = centre.x - size.minDimension * 0.36f,
                y = centre.y + size.minDimension * 0.02f,
            )
            val b = Offset(
                x = centre.x - size.minDimension * 0.10f,
                y = centre.y + size.minDimension * 0.28f,
            )
            val c = Offset(
                x = centre.x + size.minDimension * 0.38f,
                y = centre.y - size.minDimension * 0.26f,
            )
            drawLine(ink, a, b, strokeWidth = stroke, cap = StrokeCap.Round)
            drawLine(ink, b, c, strokeWidth = stroke, cap = StrokeCap.Round)
        } else {
            // Ring with a small centre dot.
            drawCircle(ink, size.minDimension / 2f - stroke / 2f, centre, style = Stroke(stroke))
            drawCircle(ink, size.minDimension * 0.17f, centre)
        }
    }
}

/**
 * Uses the same proportions as MasteryMark, so a change to one shape should be made in both.
 */
fun DrawScope.drawMasteryMark(done: Boolean, ink: Color, centre: Offset, extent: Float) {
    // Draws the mastery mark centred on [centre], fitted to a square of side [extent].
    val stroke = (extent * 0.16f).coerceAtLeast(1f)
    if (done) {
        val a = Offset(centre.x - extent * 0.36f, centre.y + extent * 0.02f)
        val b = Offset(centre.x - extent * 0.10f, centre.y + extent * 0.28f)
        val c = Offset(centre.x + extent * 0.38f, centre.y - extent * 0.26f)
        drawLine(ink, a, b, strokeWidth = stroke, cap = StrokeCap.Round)
        drawLine(ink, b, c, strokeWidth = stroke, cap = StrokeCap.Round)
    } else {
        // Shrinking the radius by half the stroke keeps the ring's outer edge within extent.
        drawCircle(ink, extent / 2f - stroke / 2f, centre, style = Stroke(stroke))
        drawCircle(ink, extent * 0.17f, centre)
    }
}

/**
 * Draws a difficulty page tab whose right side ends at [right] and whose top sits
 * [PAGE_TAB_ABOVE] above [edge], in this [DrawScope]'s pixel space. Both the left and top
 * bounds are clamped to 0.
 *
 * Laid left to right: optional [letters] → optional mastery mark (`mark` 2 draws a tick, any
 * other non-zero value a ring) → [drawDifficultyBars] → [number], each separated by the same
 * small gap. An exam level inverts the palette (white ink on a [DifficultyInk] fill); otherwise
 * the tab is white with a [DifficultyInk] outline and ink.
 */
fun DrawScope.drawDifficultyTab(
    d: Int,
    number: TextLayoutResult,
    right: Float,
    edge: Float,
    letters: TextLayoutResult? = null,
    mark: Int = 0,
) {
    val exam = ExerciseDifficulty.examLevel(d)
    val height = PAGE_TAB_HEIGHT.toPx()
    val padding = 5.dp.toPx()
    val gap = 2.5f.dp.toPx()
    val bars = Size(10.dp.toPx(), height * 0.5f)
    // [mark]'s measured extent (0 when no mark is drawn), so the tab's width grows to wrap it too.
    val markExtent = if (mark != 0) height * 0.6f else 0f
    val tail = PAGE_TAB_ABOVE.toPx()
    // Each optional item adds its width plus one gap; for example, with no letters or mark this is
    // 5 + 10 + 2.5 + 5 = 22.5 dp plus the number's width. Any item added to the drawing below must
    // be added here too, or the text overflows the tab.
    val contentSpan = padding + ((letters?.let { it.size.width + gap } ?: 0f) +
        (if (mark != 0) markExtent + gap else 0f)) + bars.width + gap + number.size.width + padding
    // Keep the tab inside the canvas's left and top bounds.
    val left = (right - contentSpan).coerceAtLeast(0f)
    // When clamped, the tab keeps its full height and sits less than PAGE_TAB_ABOVE above edge.
    val top = (edge - tail).coerceAtLeast(0f)
    // Half the height as radius gives fully rounded ends.
    val radius = CornerRadius(height / 2f, height / 2f)
    val tabInk = if (exam) Color.White else DifficultyInk
    val tabFill = if (exam) DifficultyInk else Color.White
    // Field: filled with [DifficultyInk] on an exam level, white with an outline otherwise.
    drawRoundRect(tabFill, Offset(left, top), Size(contentSpan, height), radius)
    if (!exam) {
        val stroke = 1.dp.toPx()
        // The outline is inset by half its stroke and its corner radius shrinks to match, so the
        // line stays inside the fill and keeps the pill shape.
        drawRoundRect(
            DifficultyInk.copy(alpha = 0.8f), Offset(left + stroke / 2f, top + stroke / 2f),
            Size(contentSpan - stroke, height - stroke), CornerRadius((height - stroke) / 2f, (height - stroke) / 2f),
            style = Stroke(stroke),
        )
    }
    // The cursor advances by each item's width plus the gap, in the same order as contentSpan, so
    // the number ends exactly one padding short of the tab's right side.
    var x = left + padding
    // The letters, leftmost so they read first.
    letters?.let {
        drawText(it, tabInk, Offset(x, top + (height - it.size.height) / 2f))
        x += it.size.width + gap
    }
    // The mastery mark (tick when `mark` is 2, ring otherwise), in the tab's ink.
    if (mark != 0) {
        drawMasteryMark(mark == 2, tabInk, Offset(x + markExtent / 2f, top + height / 2f), markExtent)
        x += markExtent + gap
    }
    // The difficulty bars, in the tab's ink.
    drawDifficultyBars(d, tabInk, Offset(x, top + (height - bars.height) / 2f), bars)
    x += bars.width + gap
    drawText(number, tabInk, Offset(x, top + (height - number.size.height) / 2f))
}
