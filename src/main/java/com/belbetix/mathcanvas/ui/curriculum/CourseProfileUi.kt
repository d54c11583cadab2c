/*
 * Draws a course's five-dimension profile as a pentagonal radar chart and wraps it in a profile
 * card. ProfileRadar emits one Canvas followed by up to five label Texts, and its custom measure
 * policy relies on that order: the first measurable is the chart, the rest are labels indexed like
 * the axes. The shared axis function gives both the drawing and the label placement the same five
 * directions, so labels line up with the vertices. CourseProfileCard chooses between a small
 * unlabelled radar beside the badges and a full-width labelled one below them.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.CourseDimensions
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Direzione unitaria del k-esimo asse (k = 0..4), partendo dall'alto in senso orario. */
private fun axis(k: Int): Offset {
    // k = 0 gives -90°, pointing straight up because screen y grows downward. Each step adds 72°,
    // so k = 1 is -18°, roughly (0.95, -0.31), which is right and slightly up. The five axes
    // therefore run clockwise on screen.
    val a = Math.toRadians(-90.0 + 72.0 * k)
    return Offset(cos(a).toFloat(), sin(a).toFloat())
}

/**
 * Radar pentagonale delle [CourseDimensions]: pentagoni concentrici al 50%
 * e al 100% della scala 0..10, cinque raggi e la forma riempita nel colore.
 * Anche un valore nullo conserva un raggio minimo (6%), mai un punto.
 *
 * Le etichette stanno fuori dal pentagono e non si sovrappongono al
 * contorno.
 */
@Composable
fun ProfileRadar(
    dimensions: CourseDimensions,
    color: Color,
    modifier: Modifier = Modifier,
    labels: Boolean = true,
) {
    // The list order decides the axis for each value and must match names. Abstraction is on top,
    // then proof, technique, novelty and maturity going clockwise.
    val values =
        listOf(dimensions.abstraction, dimensions.proof, dimensions.technique,
            dimensions.novelty, dimensions.maturity,)
    val names =
        listOf(
            stringResource(R.string.curriculum_dim_abstraction),
            stringResource(R.string.curriculum_dim_proof),
            stringResource(R.string.curriculum_dim_technique),
            stringResource(R.string.curriculum_dim_novelty),
            stringResource(R.string.curriculum_dim_maturity),
        )
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    // Spoken form of the chart, such as "A 7, B 3, …", built from the localized names paired with
    // their raw values.
    val description =
        names.zip(values).joinToString(", ") { (name, value) -> "$name $value" }
    Layout(
        modifier =
            modifier
                .semantics { contentDescription = description }
                .testTag("curriculumRadar"),
        content = {
            Canvas(Modifier) {
                val c = Offset(size.width / 2, size.height / 2)
                // This is half the shorter side, so the full ring touches the canvas edge. The
                // measure policy gives the canvas exactly 2r × 2r, so this r equals the radius
                // chosen there.
                val r = min(size.width, size.height) / 2f
                // Builds a closed pentagon whose vertices lie at the given fraction of the full
                // radius, one vertex on each axis.
                fun ring(share: Float): Path =
                    Path().apply {
                        repeat(5) { k ->
                            val p = c + axis(k) * (r * share)
                            if (k == 0) {
                                moveTo(p.x, p.y)
                            } else {
                                lineTo(p.x, p.y)
                            }
                        }
                        close()
                    }
                // The outer ring is drawn opaque, while the half ring and the spokes use 60% alpha
                // so they stay behind the data shape.
                drawPath(ring(1f), gridColor, style = Stroke(width = 1.dp.toPx()))
                drawPath(ring(0.5f), gridColor.copy(alpha = 0.6f), style = Stroke(width = 1.dp.toPx()))
                repeat(5) { k ->
                    drawLine(
                        color = gridColor.copy(alpha = 0.6f),
                        start = c,
                        end = c + axis(k) * r,
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                // Maps a value to a distance from the centre: 0 gives 0.06r, 5 gives 0.53r and 10
                // gives r. A zero still leaves a short spike rather than collapsing to the centre.
                fun reach(v: Int): Float = r * (0.06f + 0.94f * v / 10f)
                val shape = Path().apply {
                    values.forEachIndexed { k, v ->
                        val p = c + axis(k) * reach(v)
                        if (k == 0) moveTo(p.x, p.y) else lineTo(p.x, p.y)
                    }
                    close()
                }
                // The shape is filled at 32% alpha first, then outlined with round joins so the
                // sharp vertices are not cut. Last, a dot is drawn at each vertex.
                drawPath(shape, color.copy(alpha = 0.32f))
                drawPath(shape, color, style = Stroke(width = 2.dp.toPx(), join = StrokeJoin.Round))
                values.forEachIndexed { k, v ->
                    drawCircle(color, radius = 2.5.dp.toPx(), center = c + axis(k) * reach(v))
                }
            }
            if (labels) {
                // There is exactly one label per axis and it shows the value too. The measure
                // policy counts on five labels whenever any are present.
                names.forEachIndexed { k, name ->
                    Text(
                        "$name ${values[k]}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
        measurePolicy =
            remember {
                // The policy reads none of the composable's parameters, so remembering it without
                // keys is enough.
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints,
                    ): MeasureResult {
                        // Drops the Canvas and measures the labels with unbounded constraints, so
                        // each keeps its natural single-line width.
                        val texts = measurables.drop(1).map { it.measure(Constraints()) }
                        val labelH = texts.maxOfOrNull { it.height } ?: 0
                        val gapPx = 6.dp.roundToPx()
                        // Under unbounded width the radar falls back to 240dp.
                        val width =
                            if (constraints.hasBoundedWidth) {
                                constraints.maxWidth
                            } else {
                                240.dp.roundToPx()
                            }
                        val r =
                            if (texts.isEmpty()) {
                                // With no labels, the chart fills the smaller bounded side. In a
                                // 72dp square this gives r = 36dp.
                                min(width, if (constraints.hasBoundedHeight) constraints.maxHeight else width) / 2
                            } else {
                                // Il vertice superiore va esattamente al centro orizzontale:
                                // solo i nomi laterali occupano la larghezza.
                                val side = texts.drop(1).maxOf { it.width } + gapPx
                                ((width - 2 * side) / 2).coerceIn(28.dp.roundToPx(), 64.dp.roundToPx())
                            }
                        // Room above the chart for the top label plus the gap.
                        val topPad = if (texts.isEmpty()) 0 else labelH + gapPx
                        val height =
                            if (texts.isEmpty()) {
                                2 * r
                            } else {
                                // Only half a label height is added below. The lower labels sit
                                // centred at about 0.81 × (r + gap) below the centre, which stays
                                // within r for any r of at least 28dp.
                                topPad + 2 * r + labelH / 2
                            }
                        val chart = measurables.first().measure(Constraints.fixed(2 * r, 2 * r))
                        val cx = width / 2
                        val cy = topPad + r
                        return layout(width, height) {
                            chart.place(cx - r, cy - r)
                            texts.forEachIndexed { k, t ->
                                val dir = axis(k)
                                // Anchor point just beyond the vertex, one gap outside the outer
                                // ring.
                                val px = cx + dir.x * (r + gapPx)
                                val py = cy + dir.y * (r + gapPx)
                                val x =
                                    when {
                                        // The top label is centred over its vertex with its bottom
                                        // edge at the anchor. Labels on the right start at the
                                        // anchor and labels on the left end at it. All labels
                                        // except the top one are centred vertically on the anchor.
                                        k == 0 -> px - t.width / 2
                                        dir.x > 0f -> px
                                        else -> px - t.width
                                    }
                                val y =
                                    when {
                                        k == 0 -> py - t.height
                                        else -> py - t.height / 2
                                    }
                                // Clamping keeps a wide label inside the layout's width and below
                                // its top edge. If the label is wider than the whole layout, it
                                // starts at 0.
                                t.place(
                                    x.toInt().coerceIn(0, (width - t.width).coerceAtLeast(0)),
                                    y.toInt().coerceAtLeast(0),
                                )
                            }
                        }
                    }
                }
            },
    )
}

/**
 * Scheda-profilo del corso: disco della difficoltà, badge di modalità,
 * orientamento e stadio, campo/i e radar. Compatta (radar piccolo accanto
 * ai badge) o estesa (radar a piena larghezza con etichette). Senza
 * profilo non mostra nulla.
 */
@Composable
fun CourseProfileCard(
    profile: CourseProfile?,
    progress: Float,
    done: Boolean,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    onInfo: (() -> Unit)? = null,
) {
    // With no profile the card emits nothing, not even its frame.
    if (profile == null) return
    val shape = RoundedCornerShape(16.dp)
    // A single tint taken from the difficulty colours both radar variants.
    val tint = difficultyColor(profile.difficulty)
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(shape)
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f))
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
                .then(if (onInfo != null) Modifier.clickable { onInfo() } else Modifier)
                .padding(12.dp)
                .testTag("curriculumProfile"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                RatingDisc(
                    level = profile.difficulty,
                    progress = progress,
                    completed = done,
                    modifier = Modifier.size(68.dp),
                    true,
                )
                Text(
                    stringResource(R.string.curriculum_rating_info_title),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Weight 1 gives the badges whatever width the disc and an optional compact radar
            // leave, and they wrap onto extra rows when needed.
            androidx.compose.foundation.layout.FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                ModeBadge(profile.defaultMode)
                // Orientation and stage tags are omitted when their name lookups return null.
                orientationName(profile.orientation)?.let { CourseTag(it) }
                stageName(profile.stage)?.let { CourseTag(it) }
                // The second field is passed only when the profile lists at least two; otherwise
                // it is null.
                FieldLabel(profile.field, second = profile.fields.getOrNull(1))
            }
            if (compact) {
                // Without labels, the radar takes the unlabelled measure branch and fills the 72dp
                // square.
                ProfileRadar(
                    dimensions = profile.dimensions,
                    color = tint,
                    modifier = Modifier.size(72.dp),
                    labels = false,
                )
            }
        }
        if (!compact) {
            // In the extended layout the labelled radar sits below the row at full card width,
            // with its radius limited to 64dp.
            ProfileRadar(
                dimensions = profile.dimensions,
                color = tint,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
