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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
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
        drawRoundRect(ink, centre + Offset(-s, -s), Size(s * 2f, s * 2f), r)
        drawRoundRect(ink, centre + Offset(s, -s), Size(s * 2f, s * 2f), r)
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
