/*
 * Builds the curriculum screen pieces: a points bar with its summary text, a row of kind dots, a
 * guide dialog opened from a button, and a wrapping grid of exercise tiles. ExerciseTiles resolves
 * each exercise's standing through the caller's callback. It compares frames against the next
 * exercise and the masters set, then hands plain values to ExerciseTile, which derives tint,
 * background, earned points and the accessibility text. MasteryGuideButton keeps the open flag and
 * shows MasteryGuideDialog, which stacks GuideSection blocks whose sample pictures reuse
 * PointsLine, ExerciseDifficultyBadge and KindLetter.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.ExerciseKinds
import com.belbetix.mathcanvas.model.curriculum.ExerciseStanding
import com.belbetix.mathcanvas.model.curriculum.KindMark
import com.belbetix.mathcanvas.model.curriculum.PointsTally
import com.belbetix.mathcanvas.model.curriculum.StudyExercise
import com.belbetix.mathcanvas.theme.MathAmber
import com.belbetix.mathcanvas.theme.MathEmerald
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.ui.study.DifficultyBars
import com.belbetix.mathcanvas.ui.study.ExerciseDifficultyBadge
import com.belbetix.mathcanvas.ui.study.KindLetter
import com.belbetix.mathcanvas.ui.study.GradeColors
import com.belbetix.mathcanvas.ui.study.MasteryMark
import com.belbetix.mathcanvas.ui.study.SelfGradeDot

/**
 * Compact points readout: a proportional bar plus the earned/max summary text. [barWidth]
 * fixes the bar width while null sizes it by weight. [tag] labels the whole line for UI tests.
 * Nothing is shown when there are no points to earn.
 */
@Composable
internal fun PointsLine(
    points: PointsTally,
    modifier: Modifier = Modifier,
    barWidth: Dp? = null,
    tag: String? = null,
) {
    // Returns before any text or bar is built, so a zero or negative maximum composes nothing at
    // all.
    if (points.maxMilli <= 0) return
    // The summary is formatted from the tally's own earned text, max text and percent, so this
    // composable does no arithmetic of its own.
    val summary = stringResource(
        Res.string.curriculum_cards_points_detail, points.earnedText, points.maxText, points.percent,
    )

    // The test tag is added only when one is given. Merging descendants lets accessibility
    // services read the bar and the summary as one node.
    Row(
        modifier = modifier
            .then(if (tag != null) Modifier.testTag(tag) else Modifier)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bar takes a fixed width when barWidth is set. Otherwise weight(1f) gives it whatever
        // room the summary text leaves, which works only because this call sits inside the Row's
        // scope.
        CurriculumProgress(
            fraction = points.fraction,
            modifier = if (barWidth != null) {
                Modifier.width(barWidth)
            } else {
                Modifier.weight(1f)
            },
        )
        // With wrapping off and one line at most, a long summary never pushes the row taller.
        Text(
            text = summary,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * One dot per exercise kind — filled emerald for mastered, hollow for unmastered.
 * Nothing is shown when the list is empty.
 */
@Composable
internal fun KindDots(
    mastered: List<Boolean>,
    modifier: Modifier = Modifier,
) {
    // An empty list composes nothing, so no empty row or "0 of 0" description appears.
    if (mastered.isEmpty()) return
    // The description counts true entries against the list size; for example, [true, false, true]
    // is formatted with 2 and 3.
    val description = stringResource(
        Res.string.curriculum_topic_variants,
        mastered.count { it },
        mastered.size,
    )
    // The dots carry no text of their own, so this description is the only thing accessibility
    // services read for the row.
    Row(
        modifier = modifier.semantics { contentDescription = description },
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Dots follow list order, one 9 dp circle per entry.
        for (done in mastered) {
            Box(
                Modifier
                    .size(9.dp)
                    .then(
                        if (done) {
                            // A mastered kind gets a solid emerald circle, while an unmastered one
                            // gets only a 1.5 dp muted outline.
                            Modifier.background(MathEmerald, CircleShape)
                        } else {
                            Modifier.border(1.5.dp, TextMuted, CircleShape)
                        },
                    ),
            )
        }
    }
}

/**
 * Entry point for the mastery guide; the dialog lives with its button.
 */
@Composable
fun MasteryGuideButton(modifier: Modifier = Modifier) {
    // rememberSaveable keeps the open flag across recreation, so an open guide reappears after,
    // for example, a rotation.
    var open by rememberSaveable { mutableStateOf(false) }
    TextButton(
        onClick = { open = true },
        modifier = modifier.testTag("curriculumGuideOpen"),
    ) { Text(stringResource(Res.string.curriculum_guide_title)) }
    // The dialog is composed only while the flag is set. Both its OK button and a dismiss request
    // call onDismiss, which clears the flag.
    if (open) {
        MasteryGuideDialog(onDismiss = { open = false })
    }
}

/**
 * The short explainer behind the curriculum: topics, difficulty/level/mastery, exercise
 * kinds and the points-based scoring.
 */
@Composable
fun MasteryGuideDialog(onDismiss: () -> Unit) {
    // The sections appear in a fixed order inside a scrolling column, so long translated bodies
    // stay reachable on small screens.
    AlertDialog(
        modifier = Modifier.testTag("curriculumGuide"),
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.guide_title)) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                GuideSection(
                    Res.string.curriculum_guide_counts_title,
                    Res.string.curriculum_guide_counts_body,
                )
                // Four sample badges, all at difficulty 13, differ only in their kind marks: none,
                // a kind not at level, a kind at level but unmastered, and a mastered kind.
                GuideSection(
                    Res.string.curriculum_guide_mastery_title,
                    Res.string.curriculum_guide_mastery_body,
                    picture = {
                        GuideDifficulty(aboutFractions = null)
                        GuideDifficulty(aboutFractions = sampleAbout(atLevel = false, mastered = false))
                        GuideDifficulty(aboutFractions = sampleAbout(atLevel = true, mastered = false))
                        GuideDifficulty(aboutFractions = sampleAbout(atLevel = false, mastered = true))
                    },
                )
                GuideSection(
                    Res.string.curriculum_guide_marks_title,
                    Res.string.curriculum_guide_marks_body,
                    picture = { GuideKinds() },
                )
                // The sample tally is shown with no barWidth, so the bar fills by weight, and the
                // widthIn cap keeps it from stretching across wide dialogs.
                GuideSection(
                    Res.string.curriculum_guide_points_title,
                    Res.string.curriculum_guide_points_body,
                    picture = {
                        PointsLine(
                            points = PointsTally(3000, 5000),
                            modifier = Modifier.widthIn(max = 400.dp),
                        )
                    },
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.common_ok)) }
        },
    )
}

/** A thin bar filled to [fraction] (0..1) in [color]. */
@Composable
internal fun CurriculumProgress(
    fraction: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // The fraction is clamped before it reaches the indicator; for example, 1.3 draws as full and
    // -0.2 as empty.
    LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = modifier, color = color)
}

/** A sample difficulty chip of the guide, with the kind marks of [aboutFractions] when given. */
@Composable
private fun GuideDifficulty(aboutFractions: ExerciseAbout?) {
    // The difficulty is fixed so that only the kind marks vary between the guide's samples.
    ExerciseDifficultyBadge(d = 13, about = aboutFractions)
}

/** The first three kind letters, as the exercises show them. */
@Composable
private fun GuideKinds() {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Letters are taken for kind indices 0, 1 and 2, in that order.
        for (i in 0 until 3) KindLetter(ExerciseKinds.letter(i))
    }
}

/**
 * Builds a single-kind ExerciseAbout for the guide samples. Its masteredWith holds 13, the same
 * difficulty the sample badges use, and the two flags select which of the sample states is drawn.
 */
private fun sampleAbout(atLevel: Boolean, mastered: Boolean) = ExerciseAbout(
    kinds = listOf(
        KindMark(
            index = 1,
            letter = "B",
            name = "",
            atLevel = atLevel,
            mastered = mastered,
            masteredWith = listOf(13),
        ),
    ),
)

/**
 * Draws one guide block: a semibold title, a muted body and an optional picture under them. title
 * and body are string resource ids.
 */
@Composable
private fun GuideSection(
    title: Int,
    body: Int,
    picture: (@Composable () -> Unit)? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            stringResource(title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            stringResource(body),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        picture?.invoke()
    }
}

/**
 * The exercises of a topic as a wrapping row of tiles, one per exercise.
 */
@Composable
fun ExerciseTiles(
    exercises: List<StudyExercise>,
    standing: (StudyExercise) -> ExerciseStanding,
    /** The exercise opened next; its tile gets a frame. */
    next: StudyExercise?,
    onOpen: (StudyExercise) -> Unit,
    modifier: Modifier = Modifier,
    /** Frames of the exercises that carry the mastery mark. */
    masters: Set<String> = emptySet(),
) {
    // FlowRow wraps the tiles onto new lines when the width runs out, keeping 6 dp gaps in both
    // directions.
    FlowRow(
        modifier = modifier.testTag("curriculumTopicExercises"),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Each exercise gets its own tile. The standing callback is called once per exercise on
        // every composition, and the click handler is never null here, so every tile in this grid
        // is clickable.
        for (e in exercises) {
            ExerciseTile(
                n = e.n,
                d = e.d,
                standing = standing(e),
                next = e.frame == next?.frame,
                onClick = { onOpen(e) },
                masters = e.frame in masters,
            )
        }
    }
}

/**
 * One exercise as a tile: its number, difficulty bars with the difficulty as text, tinted
 * by its standing, and framed when it is the next one. [onClick] null makes it a read-only mark.
 */
@Composable
private fun ExerciseTile(
    n: Int,
    d: Int,
    standing: ExerciseStanding,
    next: Boolean,
    onClick: (() -> Unit)?,
    masters: Boolean = false,
) {
    // Both graded and self-graded solves count as solved for tint and background.
    val solved = standing == ExerciseStanding.SOLVED || standing == ExerciseStanding.SOLVED_SELF
    // Earned points scale with difficulty in Long arithmetic; for example, d = 4 gives 4000 for
    // SOLVED, 1996 for SOLVED_SELF and 0 for any other standing.
    val earned = when (standing) {
        ExerciseStanding.SOLVED -> 1000L * d
        ExerciseStanding.SOLVED_SELF -> 499L * d
        else -> 0L
    }
    // This text becomes the tile's content description, combining number, earned points and
    // difficulty.
    val text = stringResource(Res.string.curriculum_exercise_points, n, PointsTally.text(earned), d)
    val corner = RoundedCornerShape(10.dp)
    // The tone chosen here colours the number, the bars, the difficulty digit and the mastery mark
    // alike: white on solved tiles, amber on tried ones and muted otherwise.
    val tone = when {
        solved -> Color.White
        standing == ExerciseStanding.TRIED -> MathAmber
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    // Modifier order matters here. The fixed size comes first, and the frame's border and 3 dp
    // padding shrink the visible tile inside it. Clipping then precedes the fill, and clickable
    // comes after the clip so its ripple keeps the rounded shape.
    Box(
        modifier = Modifier
            .size(46.dp, 48.dp)
            .then(
                if (next) {
                    // The frame's 13 dp corners are the tile's 10 dp corners plus the 3 dp
                    // padding, so the frame follows the tile's outline.
                    Modifier
                        .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(13.dp))
                        .padding(3.dp)
                } else {
                    Modifier
                },
            )
            .clip(corner)
            .then(
                when {
                    // Solved tiles get a solid fill; tried tiles get a faint amber fill with an
                    // amber outline; the rest get only a thin muted outline.
                    solved -> Modifier.background(GradeColors.aiGraded, corner)
                    standing == ExerciseStanding.TRIED ->
                        Modifier
                            .background(MathAmber.copy(alpha = 0.14f), corner)
                            .border(1.5.dp, MathAmber, corner)
                    else -> Modifier.border(1.dp, TextMuted.copy(alpha = 0.6f), corner)
                },
            )
            .then(
                if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier,
            )
            .semantics { contentDescription = text }
            .testTag("curriculumExercise:$n:${standing.name}"),
        contentAlignment = Alignment.Center,
    ) {
        // The test tag below embeds number and standing name, such as
        // "curriculumExercise:7:TRIED", so tests can find a tile by state.
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            Text(
                text = n.toString(),
                color = tone,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bars receive the raw difficulty, while the digit beside them is clamped.
                DifficultyBars(d = d, ink = tone, modifier = Modifier.size(9.dp, 7.dp))
                // The clamp keeps the digit within 0..10; for example, difficulty 13 shows "10"
                // and -2 shows "0".
                Text(
                    text = d.coerceIn(0, 10).toString(),
                    color = tone,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 11.sp,
                    maxLines = 1,
                )
            }
        }
        // Self-graded solves carry a small dot in the top-end corner.
        val dot = Modifier.align(Alignment.TopEnd).padding(2.dp)
        // Only SOLVED_SELF draws the dot; every other standing adds nothing to the top-end corner.
        when (standing) {
            ExerciseStanding.SOLVED_SELF -> SelfGradeDot(dot, 6.dp)
            else -> Unit
        }
        // The mastery mark, in the tile's own tone, only on unsolved tiles.
        if (masters && !solved) {
            MasteryMark(false, tone, Modifier.align(Alignment.TopStart).padding(3.dp).size(9.dp))
        }
    }
}
