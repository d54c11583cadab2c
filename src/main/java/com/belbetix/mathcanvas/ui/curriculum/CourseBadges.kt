/*
 * Turns curriculum model values into Compose visuals: difficulty scores become colors on one
 * shared five-stop gradient, and fields, modes, orientations, stages and exam codes become
 * localized labels or tinted chips. difficultyColor picks the color for the difficulty badge, the
 * progress disc and the dimension bars, so a given score looks the same in each of them.
 * CourseRating builds the compact rating row from the badge, the mode chip, optional orientation
 * and stage tags and the field label. RatingInfoDialog reads the same CourseProfile to repeat the
 * score with its five-dimension breakdown. Nothing here holds state: callers decide when dialogs
 * are shown and receive the dismiss callbacks.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import com.belbetix.mathcanvas.theme.mathEmerald

import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.curriculum.CourseDimensions
import com.belbetix.mathcanvas.model.curriculum.CourseField
import com.belbetix.mathcanvas.model.curriculum.CourseMode
import com.belbetix.mathcanvas.model.curriculum.CourseOrientation
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import com.belbetix.mathcanvas.model.curriculum.CourseStage

// ─── Shared rating palette ──────────────────────────────────────────────────

/**
 * Difficulty gradient stops (difficulty 1–99 → t 0–1), running from green
 * through teal, blue and purple to crimson.
 */
private val DIFFICULTY_STOPS = listOf(
    0f to Color(0xFF2E9E5B),
    0.25f to Color(0xFF138A8A),
    0.5f to Color(0xFF2F6FD6),
    0.75f to Color(0xFF7A45C8),
    1f to Color(0xFFC2314F),
)

/** End-of-proof mark shown in front of the theory mode label. */
const val PROOF_MARK = "\u220e"

/** Stable difficulty color on the shared gradient scale. */
fun difficultyColor(difficulty: Int): Color {
    // Maps 1 to 0 and 99 to 1 linearly, and scores outside 1–99 clamp to the ends. Example: 50
    // gives 49/98 = 0.5.
    val t = ((difficulty - 1) / 98f).coerceIn(0f, 1f)
    // Finds the first stop at or past t. Raising the index to at least 1 keeps i - 1 valid when t
    // is 0, which matches the first stop. Because the last stop is 1 and t is at most 1, some stop
    // always matches.
    val i = DIFFICULTY_STOPS.indexOfFirst { it.first >= t }.coerceAtLeast(1)
    val (t0, c0) = DIFFICULTY_STOPS[i - 1]
    val (t1, c1) = DIFFICULTY_STOPS[i]
    // Interpolates inside the bracketing pair of stops. Example: difficulty 38 gives t ≈ 0.378 and
    // i = 2, so the fraction is (0.378 − 0.25) / 0.25 ≈ 0.51, roughly midway between the 0.25 and
    // 0.5 stops. Difficulty 50 lands exactly on the 0.5 stop.
    return lerp(c0, c1, ((t - t0) / (t1 - t0)).coerceIn(0f, 1f))
}

/** The difficulty gradient as a horizontal brush, for the scale legend. */
fun difficultyBrush(): Brush = Brush.horizontalGradient(DIFFICULTY_STOPS.map { it.second })

/** Accent color of a [field]. */
fun fieldColor(field: CourseField): Color = when (field) {
    // The when has no else branch, so every CourseField value needs a color here and a string in
    // fieldName, or the code fails to compile.
    CourseField.ARITHMETIC -> Color(0xFF8D6E2F)
    CourseField.ALGEBRA -> Color(0xFF3D7BF5)
    CourseField.ANALYSIS -> Color(0xFFE5484D)
    CourseField.GEOMETRY -> Color(0xFF13A89E)
    CourseField.DISCRETE -> Color(0xFFF08A24)
    CourseField.LOGIC -> Color(0xFF9B59D0)
    CourseField.STOCHASTICS -> Color(0xFFD6409F)
    CourseField.APPLIED -> Color(0xFF4F9A2A)
    CourseField.GENERAL -> Color(0xFF6B7A8F)
}

/**
 * Gives the localized name of a field through stringResource, so it can only be called during
 * composition. FieldLabel uses it for both the primary field and the optional second one.
 */
@Composable
fun fieldName(field: CourseField): String = stringResource(
    when (field) {
        CourseField.ARITHMETIC -> Res.string.curriculum_field_arithmetic
        CourseField.ALGEBRA -> Res.string.curriculum_field_algebra
        CourseField.ANALYSIS -> Res.string.curriculum_field_analysis
        CourseField.GEOMETRY -> Res.string.curriculum_field_geometry
        CourseField.DISCRETE -> Res.string.curriculum_field_discrete
        CourseField.LOGIC -> Res.string.curriculum_field_logic
        CourseField.STOCHASTICS -> Res.string.curriculum_field_stochastics
        CourseField.APPLIED -> Res.string.curriculum_field_applied
        CourseField.GENERAL -> Res.string.curriculum_field_general
    },
)

// ─── Badges ─────────────────────────────────────────────────────────────────

/** The difficulty medallion: a number (1–99) on a stable color. */
@Composable
fun DifficultyBadge(
    difficulty: Int,
    modifier: Modifier = Modifier,
    small: Boolean = false,
) {
    // Builds the accessibility description by placing the number into the localized format. The
    // visible Text shows only the bare number.
    val label = stringResource(Res.string.curriculum_difficulty_of, difficulty)
    // The small variant pairs 22 dp with labelSmall below, and the default pairs 30 dp with
    // labelLarge.
    val size = if (small) 22.dp else 30.dp
    Box(
        modifier = modifier
            .size(size)
            .background(difficultyColor(difficulty), CircleShape)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "$difficulty",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = if (small) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Shared chip for mode, orientation, stage and free-form tags. Setting emphasized raises the
 * background alpha from 0.08 to 0.14 and the border alpha from 0.25 to 0.55, and switches the text
 * to bold. Text is limited to one line.
 */
@Composable
private fun Tag(
    text: String,
    accent: Color,
    emphasized: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(6.dp)
    Text(
        text = text,
        modifier = modifier
            .background(accent.copy(alpha = if (emphasized) 0.14f else 0.08f), shape)
            .border(1.dp, accent.copy(alpha = if (emphasized) 0.55f else 0.25f), shape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = accent,
        fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Only THEORY is emphasized and prefixed with PROOF_MARK. Each branch sets its own test tag. The
 * APPLIED accent is a fixed color rather than a theme role, so it stays the same across color
 * schemes.
 */
@Composable
fun ModeBadge(mode: CourseMode, modifier: Modifier = Modifier) {
    when (mode) {
        CourseMode.THEORY -> Tag(
            text = "$PROOF_MARK ${stringResource(Res.string.curriculum_mode_theory)}",
            accent = MaterialTheme.colorScheme.tertiary,
            emphasized = true,
            modifier = modifier.testTag("curriculumMode:theory"),
        )
        CourseMode.METHOD -> Tag(
            text = stringResource(Res.string.curriculum_mode_method),
            accent = MaterialTheme.colorScheme.primary,
            emphasized = false,
            modifier = modifier.testTag("curriculumMode:method"),
        )
        CourseMode.APPLIED -> Tag(
            text = stringResource(Res.string.curriculum_mode_applied),
            accent = Color(0xFF0F766E),
            emphasized = false,
            modifier = modifier.testTag("curriculumMode:applied"),
        )
    }
}

/** Color and shape of the perfect-quality marker. */
private val PerfectQualityColor = Color(0xFF0F766E)
private val PerfectQualityShape = RoundedCornerShape(6.dp)

/** Compact perfect-quality badge; [onClick] makes it clickable. */
@Composable
fun PerfectQualityBadge(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The click modifier comes after background and border but before padding, so the whole tinted
    // chip, padding included, is the touch target. With a null onClick the chain is left unchanged
    // and the badge gets no click handling.
    Row(
        modifier = modifier
            .background(PerfectQualityColor.copy(alpha = 0.13f), PerfectQualityShape)
            .border(1.dp, PerfectQualityColor.copy(alpha = 0.55f), PerfectQualityShape)
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .testTag("curriculumQuality:perfect"),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description because the text next to it carries the meaning.
        Icon(
            imageVector = Icons.Filled.Verified,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = PerfectQualityColor,
        )
        Text(
            text = stringResource(Res.string.curriculum_quality_perfect_badge),
            color = PerfectQualityColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Explains the perfect-quality badge. Both an outside dismiss and the Close button call onDismiss,
 * and the dialog never hides itself, so the caller must stop composing it inside that callback.
 */
@Composable
fun PerfectQualityInfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                imageVector = Icons.Filled.Verified,
                contentDescription = null,
                tint = PerfectQualityColor,
            )
        },
        title = { Text(stringResource(Res.string.curriculum_quality_perfect_badge)) },
        text = {
            Text(
                text = stringResource(Res.string.curriculum_quality_perfect_body),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.common_close))
            }
        },
    )
}

/** Display name of a study [mode]. */
@Composable
fun modeName(mode: CourseMode): String = stringResource(
    when (mode) {
        // Uses the same string keys as ModeBadge, so plain names match the chips, but without the
        // proof mark.
        CourseMode.THEORY -> Res.string.curriculum_mode_theory
        CourseMode.METHOD -> Res.string.curriculum_mode_method
        CourseMode.APPLIED -> Res.string.curriculum_mode_applied
    },
)

/** Display name of an [orientation]. [FOUNDATIONAL] shows no tag (null). */
@Composable
fun orientationName(orientation: CourseOrientation): String? = when (orientation) {
    // A null result tells callers such as CourseRating to skip the tag entirely rather than draw
    // an empty chip.
    CourseOrientation.FOUNDATIONAL -> null
    CourseOrientation.PURE -> stringResource(Res.string.curriculum_orientation_pure)
    CourseOrientation.APPLIED -> stringResource(Res.string.curriculum_style_applied)
    CourseOrientation.STATISTICAL -> stringResource(Res.string.curriculum_orientation_statistical)
    CourseOrientation.COMPUTATIONAL -> stringResource(Res.string.curriculum_style_computational)
}

/** Display name of a [stage]. Middle/high carry no extra tag (null). */
@Composable
fun stageName(stage: CourseStage): String? = when (stage) {
    // Both school stages return null, so CourseRating shows a stage tag only for bachelor and
    // graduate stages.
    CourseStage.MIDDLE, CourseStage.HIGH -> null
    CourseStage.BACHELOR_CORE -> stringResource(Res.string.curriculum_stage_bachelor_core)
    CourseStage.BACHELOR_UPPER -> stringResource(Res.string.curriculum_stage_bachelor_upper)
    CourseStage.GRADUATE_CORE -> stringResource(Res.string.curriculum_stage_graduate_core)
    CourseStage.GRADUATE_ADVANCED -> stringResource(Res.string.curriculum_stage_graduate_advanced)
}

/** A colored dot + name for [field], with an optional [second] field. */
@Composable
fun FieldLabel(
    field: CourseField,
    modifier: Modifier = Modifier,
    second: CourseField? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(fieldColor(field), CircleShape),
        )
        // orEmpty turns a missing second field into no text at all. When a second field exists,
        // the two names are joined by a spaced middle dot, such as "Algebra  ·  Geometry".
        Text(
            text = fieldName(field) + second?.let { "  ·  " + fieldName(it) }.orEmpty(),
            modifier = Modifier.padding(start = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * The rating block: difficulty badge + label, the default study mode,
 * orientation/stage tags, and the field dot. [onInfo] makes it clickable.
 * A null [profile] draws nothing.
 */
@Composable
fun CourseRating(
    profile: CourseProfile?,
    modifier: Modifier = Modifier,
    showField: Boolean = true,
    onInfo: (() -> Unit)? = null,
) {
    // Returns before any layout, so a null profile leaves behind no empty FlowRow and no test tag.
    if (profile == null) return
    // FlowRow moves items onto extra lines when the width runs out. The 8 dp gap applies between
    // items and the 4 dp gap between lines. The whole row becomes clickable only when onInfo is
    // set.
    FlowRow(
        modifier = modifier
            .then(if (onInfo != null) Modifier.clickable(onClick = onInfo) else Modifier)
            .testTag("curriculumRating"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DifficultyBadge(profile.difficulty)
            Text(
                text = stringResource(Res.string.curriculum_difficulty),
                modifier = Modifier.padding(start = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // The default-mode chip is always shown. The orientation and stage tags follow only when
        // their names are non-null.
        ModeBadge(profile.defaultMode)
        orientationName(profile.orientation)
            ?.let { Tag(it, MaterialTheme.colorScheme.onSurfaceVariant, emphasized = false) }
        stageName(profile.stage)
            ?.let { Tag(it, MaterialTheme.colorScheme.onSurfaceVariant, emphasized = false) }
        if (showField) {
            // getOrNull(1) reads a second field only when fields has at least two entries. The dot
            // color comes from profile.field alone.
            FieldLabel(profile.field, second = profile.fields.getOrNull(1))
        }
    }
}

/**
 * The difficulty [level] (1–99) in a disc of its colour, ringed by the share of the course
 * done ([progress], 0..1); a [completed] course gets a full ring. [emphasized] sets the number
 * in bold.
 */
@Composable
fun RatingDisc(
    level: Int,
    progress: Float,
    completed: Boolean,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
) {
    // The disc fill, the number and an unfinished arc all use the difficulty tint. Only a
    // completed course switches the arc to mathEmerald.
    val tint = difficultyColor(level)
    val track = MaterialTheme.colorScheme.outlineVariant
    val done = mathEmerald
    Box(modifier.testTag("curriculumRatingDisc"), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            // Ring thickness is 9% of the shorter side. Example: a 40 dp box gives a 3.6 dp ring,
            // a filled disc of radius 20 − 3.6 = 16.4, and a track centred at radius 18.2, so the
            // track's outer edge meets the box edge.
            val ring = size.minDimension * 0.09f
            drawCircle(tint.copy(alpha = 0.16f), radius = size.minDimension / 2f - ring)
            drawCircle(track, radius = size.minDimension / 2f - ring / 2f, style = Stroke(ring))
            // completed takes priority over progress. Otherwise progress is clamped, so values
            // below 0 draw no arc and values above 1 draw a full circle. Example: 0.25 sweeps 90°.
            val sweep = if (completed) 360f else 360f * progress.coerceIn(0f, 1f)
            // The arc starts at −90°, the top, and sweeps clockwise. Insetting its bounds by half
            // the ring keeps its stroke on the same centre line as the track in a square box. In a
            // non-square box the arc follows width and height separately and becomes an ellipse,
            // while the track stays circular.
            drawArc(
                if (completed) done else tint, -90f, sweep, false,
                topLeft = androidx.compose.ui.geometry.Offset(ring / 2f, ring / 2f),
                size = androidx.compose.ui.geometry.Size(size.width - ring, size.height - ring),
                style = Stroke(ring, cap = StrokeCap.Round),
            )
        }
        // The number is drawn in the tint over a 16%-alpha disc of the same tint. emphasized only
        // changes SemiBold to Bold.
        Text(
            "$level",
            color = tint,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.SemiBold,
        )
    }
}

/** A thin horizontal bar of the difficulty gradient between 1 and 99, for the scale legend. */
@Composable
fun DifficultyScale(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text("1", style = MaterialTheme.typography.labelSmall)
        // Placing widthIn before fillMaxWidth lets the bar take the available width, but only
        // within 96–160 dp. horizontalGradient spaces the brush colors evenly, which agrees with
        // difficultyColor because the stops sit at even quarters.
        Box(
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .widthIn(min = 96.dp, max = 160.dp)
                .fillMaxWidth()
                .height(8.dp)
                .background(difficultyBrush(), RoundedCornerShape(4.dp)),
        )
        Text("99", style = MaterialTheme.typography.labelSmall)
    }
}

/** The difficulty profile drawn as five 0–10 dimensions. */
@Composable
fun DifficultyProfile(
    dimensions: CourseDimensions,
    modifier: Modifier = Modifier,
) {
    // Each row pairs a name key, a hint key and a score, and the order of this list is the display
    // order.
    val rows = listOf(
        Triple(
            Res.string.curriculum_dim_abstraction,
            Res.string.curriculum_dim_abstraction_hint,
            dimensions.abstraction,
        ),
        Triple(
            Res.string.curriculum_dim_proof,
            Res.string.curriculum_dim_proof_hint,
            dimensions.proof,
        ),
        Triple(
            Res.string.curriculum_dim_technique,
            Res.string.curriculum_dim_technique_hint,
            dimensions.technique,
        ),
        Triple(
            Res.string.curriculum_dim_novelty,
            Res.string.curriculum_dim_novelty_hint,
            dimensions.novelty,
        ),
        Triple(
            Res.string.curriculum_dim_maturity,
            Res.string.curriculum_dim_maturity_hint,
            dimensions.maturity,
        ),
    )
    Column(
        modifier = modifier.testTag("curriculumDimensions"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        rows.forEach { (name, cue, value) ->
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(name),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        "$value / 10",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Scores 0–10 map onto the 1–99 scale of the difficulty gradient.
                val dimensionColor = difficultyColor(1 + value * 98 / 10)
                // The color mapping above uses integer division: 0 maps to 1, 5 to 1 + 490/10 =
                // 50, 7 to 1 + 686/10 = 69, and 10 to 99. The track uses that color at 18% alpha,
                // and the inner bar fills value/10 of its width, so 7 fills 70%.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(
                            dimensionColor.copy(alpha = 0.18f),
                            RoundedCornerShape(4.dp),
                        ),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(value / 10f)
                            .height(8.dp)
                            .background(dimensionColor, RoundedCornerShape(4.dp)),
                    )
                }
                // The hint is shown as text under each bar rather than on demand.
                Text(
                    stringResource(cue),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Legend explaining the difficulty scale. With a [profile] it also shows that
 * course's difficulty score, its five-dimensional profile and its default
 * mode; without one it explains the ratings generally.
 */
@Composable
fun RatingInfoDialog(
    profile: CourseProfile? = null,
    title: String? = null,
    onDismiss: () -> Unit,
) {
    // The title parameter replaces the default heading when given. The body column scrolls, so the
    // course section plus the general text stays reachable when it is taller than the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title ?: stringResource(Res.string.curriculum_rating_info_title)) },
        modifier = Modifier.testTag("curriculumRatingInfo"),
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The course-specific section appears only when a profile is passed. The general
                // text below is shown in both cases.
                if (profile != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DifficultyBadge(profile.difficulty)
                        Text(
                            stringResource(Res.string.curriculum_difficulty_of, profile.difficulty),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    DifficultyProfile(profile.dimensions)
                    Row(
                        modifier = Modifier.testTag("curriculumModeSummary"),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(Res.string.curriculum_rating_info_mode),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        ModeBadge(profile.defaultMode)
                    }
                    HorizontalDivider()
                    // After the divider, this heading marks where the general explanation begins.
                    // It uses the same string as the default dialog title.
                    Text(
                        stringResource(Res.string.curriculum_rating_info_title),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                Text(
                    stringResource(Res.string.curriculum_rating_info_body),
                    style = MaterialTheme.typography.bodyMedium,
                )
                DifficultyScale(Modifier.fillMaxWidth())
                Text(
                    stringResource(Res.string.curriculum_rating_info_proof),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.common_close))
            }
        },
    )
}

// ─── Exams ──────────────────────────────────────────────────────────────────

/** Friendly, localized labels for the catalog's exam codes. */
@Composable
fun examNames(exams: List<String>): List<String> = exams.map { code ->
    when {
        // Exact codes are checked before the prefix rules, and any code that matches nothing is
        // returned unchanged.
        code == "STATE-6-8" -> stringResource(Res.string.curriculum_exam_state_tests)
        code == "STATE-EOC" -> stringResource(Res.string.curriculum_exam_state_eoc)
        // Every UNIV- or QUAL- code collapses to one generic label. The trailing distinct() then
        // keeps only the first copy of each label, so UNIV-A and UNIV-B yield a single university
        // entry.
        code.startsWith("UNIV-") -> stringResource(Res.string.curriculum_exam_university)
        code.startsWith("QUAL-") -> stringResource(Res.string.curriculum_exam_qualifying)
        // These names are fixed strings rather than string resources, so they read the same in
        // every locale.
        code == "AP-PRECALC" -> "AP Precalculus"
        code == "AP-CALC" -> "AP Calculus AB/BC"
        code == "AP-STAT" -> "AP Statistics"
        code == "GRE-MATH" -> "GRE Mathematics Subject Test"
        code == "PUTNAM" -> "Putnam Competition"
        code == "SOA-P" -> "SOA Exam P"
        code == "SOA-FM" -> "SOA Exam FM"
        code == "SOA-FAM" -> "SOA Exam FAM"
        else -> code
    }
}.distinct()

/** A small rounded tag chip. */
@Composable
fun CourseTag(text: String) {
    // Public wrapper over the private Tag, with the neutral onSurfaceVariant color and no
    // emphasis. It looks the same as the orientation and stage tags in CourseRating.
    Tag(text, MaterialTheme.colorScheme.onSurfaceVariant, emphasized = false)
}
