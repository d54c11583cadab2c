package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty
import com.belbetix.mathcanvas.model.curriculum.KindMark
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * Compact chip for an exercise's difficulty [d]: when [about] lists exercise
 * kinds, their letters come first (followed by a mastery mark for mastery or
 * done items), then the difficulty bars and the numeric level. The chip is
 * filled for mastery items and outlined otherwise.
 */
@Composable
fun ExerciseDifficultyBadge(
    d: Int,
    modifier: Modifier = Modifier,
    height: Dp = 16.dp,
    about: ExerciseAbout? = null,
) {
    // A null about counts as not mastery, so the chip is outlined and the ink is textPrimary.
    val exam = about?.masters == true
    val ink = if (exam) Color.White else textPrimary
    val shape = RoundedCornerShape(6.dp)
    val description = "Difficoltà $d"
    val chip: @Composable () -> Unit = {
        Row(
            modifier = modifier
                .height(height)
                .then(
                    if (exam) Modifier.background(textPrimary, shape)
                    else Modifier.border(1.dp, textSecondary.copy(alpha = 0.7f), shape)
                )
                .padding(horizontal = 6.dp)
                .semantics { contentDescription = description }
                .testTag("exerciseDifficulty:$d"),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The kind letters and the mastery mark appear only when kinds is non-empty. A mastery
            // item without kinds still gets the filled chip but no mark.
            if (about != null && about.kinds.isNotEmpty()) {
                Text(
                    about.letters,
                    modifier = Modifier.testTag("exerciseKinds:" + about.letters),
                    color = ink,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 12.sp,
                    softWrap = false,
                    maxLines = 1,
                )
                if (about.masters || about.done) {
                    // The mark is scaled to the chip height. The default 16.dp gives 8.8.dp.
                    MasteryMark(about.done, ink, Modifier.size(height * 0.55f))
                }
            }
            // The bars are 10.dp wide and half the chip height, which is 8.dp at the default.
            DifficultyBars(d, ink, Modifier.size(10.dp, height * 0.5f))
            Text(
                d.toString(),
                color = ink,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
    chip()
}

/** A row of small filled bars showing the difficulty level. */
@Composable
fun DifficultyBars(d: Int, ink: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.testTag("exerciseDifficultyBars:$d")) {
        drawDifficultyBars(d, ink, Offset.Zero, size)
    }
}

/** Mark telling whether the exercise is done (a check) or still open. */
@Composable
fun MasteryMark(done: Boolean, ink: Color, modifier: Modifier = Modifier) {
    // The tag differs by state, so tests can tell done from open without inspecting pixels.
    Canvas(modifier = modifier.testTag(if (done) "exerciseMasteryDone" else "exerciseMasteryNotDone")) {
        // Uses the shorter side so the mark stays square inside a non-square canvas.
        drawMasteryMark(done, ink, Offset(size.width / 2f, size.height / 2f), minOf(size.width, size.height))
    }
}

/** Draws the difficulty bars for [d] inside [area], starting at [origin]. */
fun DrawScope.drawDifficultyBars(d: Int, ink: Color, origin: Offset, area: Size) {
    // Always yields 1 to 10 bars. Kotlin's % keeps the sign of the dividend, so 10 is added and
    // the remainder taken again to map zero and negatives into range: d = 3 gives 3, d = 0 gives
    // 10, d = -5 gives 5.
    val bars = if (d >= 10) 10 else ((d - 1) % 10 + 10) % 10 + 1
    val gap = area.width / 10f
    for (i in 0 until bars) {
        val span = gap * 0.65f
        val r = CornerRadius(2f, 2f)
        drawRoundRect(
            ink,
            origin + Offset(area.width * 0.05f + i * gap + gap * 0.175f, 0f),
            Size(span, area.height),
            r,
        )
    }
}

/** Draws the mastery mark around [centre], scaled to [extent]: a check when
 * [done], two small squares otherwise. */
fun DrawScope.drawMasteryMark(done: Boolean, ink: Color, centre: Offset, extent: Float) {
    // The check spans 2 * s, which is 0.76 of extent.
    val s = extent * 0.38f
    if (done) {
        val path = Path().apply {
            moveTo(centre.x - s, centre.y)
            lineTo(centre.x - s * 0.25f, centre.y + s * 0.75f)
            lineTo(centre.x + s, centre.y - s * 0.75f)
        }
        // The stroke width is half of s. Round caps soften the check's two ends.
        drawPath(path, ink, style = Stroke(s * 0.5f, cap = StrokeCap.Round))
    } else {
        val r = CornerRadius(2f, 2f)
        drawRoundRect(ink, centre + Offset(-s, -s * 0.45f), Size(s * 0.9f, s * 0.9f), r)
        drawRoundRect(ink, centre + Offset(s * 0.1f, -s * 0.45f), Size(s * 0.9f, s * 0.9f), r)
    }
}

/** Eye icon for the about-line toggle; slashed while the note is shown. */
@Composable
private fun aboutToggleIcon(shown: Boolean, toggle: String) {
    Icon(
        imageVector = if (shown) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = toggle,
        modifier = Modifier.size(18.dp),
        tint = textSecondary,
    )
}

/** Dismiss button of the about dialog. */
@Composable
private fun exerciseAboutDismissButton(onDismiss: () -> Unit) = TextButton(onClick = onDismiss) { Text("Chiudi") }

/** A small round pill showing a kind's letter. */
@Composable
fun KindLetter(letter: String, modifier: Modifier = Modifier) {
    // The minimum height and horizontal padding with a circle shape give rounded ends that widen
    // with longer letters.
    Box(
        modifier =
            modifier
                .heightIn(min = 20.dp)
                .background(
                    color = textSecondary.copy(alpha = 0.16f),
                    shape = CircleShape,
                ).padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = letter,
            color = textPrimary,
            fontSize = 12.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

// Label for one activity kind in the about text.
private fun kindName(kind: KindMark): CharSequence = kind.name

@Composable
fun difficultyText(d: Int): String {
    val resource = if (ExerciseDifficulty.examLevel(d)) R.string.exercise_difficulty_exam else R.string.exercise_difficulty_of
    // Both the level and the fixed scale of 10 are passed as format arguments.
    return stringResource(resource, d, 10)
}

@Composable
fun aboutText(d: Int, about: ExerciseAbout?): String {
    val level = difficultyText(d)
    // With no about data or no kinds, only the level text is shown.
    if (about == null || about.kinds.isEmpty()) {
        return level
    }
    val activity = stringResource(
        R.string.exercise_kind_letter,
        about.kinds.joinToString(", ") { kindName(it) }
    )
    // Mastery is checked before done, so an exercise that is both shows only the level-up note.
    val history = when {
        about.masters -> stringResource(R.string.exercise_kind_masters)
        about.done -> stringResource(R.string.exercise_kind_mastered)
        else -> null
    }
    // A null history is dropped, giving "activity, level" alone or "activity, level. history".
    return listOfNotNull("$activity, $level", history).joinToString(". ")
}

val DifficultyInk = Color(0xFF334155)
private val PAGE_TAB_HEIGHT = 15.dp
private val PAGE_TAB_ABOVE = 9.dp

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
