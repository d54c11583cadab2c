package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import kotlin.math.min

/** Full-width bar for the selected course, with actions to open it or clear the selection.
 *  Shows nothing when [code] is not a course of [curriculum]. */
@Composable
fun SelectedCourseBar(
    curriculum: Curriculum,
    code: String,
    snapshot: CurriculumSnapshot,
    onOpen: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val course = curriculum.course(code) ?: return
    val standing = standing(course, snapshot)
    val color = standingColor(standing)
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("curriculumMapSelectionBar"),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 3.dp,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The weight lets the title take only the leftover space, so the code and both buttons
            // keep their full size and a long title ellipsizes.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    course.title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(color, CircleShape),
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        standing.label,
                        style = MaterialTheme.typography.labelSmall,
                        color = color,
                    )
                }
            }
            Text(
                code,
                style = MaterialTheme.typography.labelSmall.copy(fontFamily = FontFamily.Monospace),
                maxLines = 1,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            TextButton(onClick = onOpen, modifier = Modifier.testTag("curriculumMapOpenCourse")) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text("Open")
            }
            IconButton(
                onClick = onClear,
                modifier = Modifier.testTag("curriculumMapClearSelection"),
            ) {
                Icon(Icons.Default.Close, contentDescription = "Clear selection")
            }
        }
    }
}

/** Shows a course title in at most two lines at [width]. When the full title doesn't fit, trailing
 *  words are dropped and "…" is appended. */
@Composable
private fun TwoLineTitle(title: String, width: Dp) {
    val style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Keeps the measuring constraint at least one pixel when the width rounds to zero.
    val widthPx = with(density) { width.roundToPx() }.coerceAtLeast(1)
    // Measuring every candidate is costly, so the result is recomputed only when the title, style
    // or pixel width changes.
    val shown = remember(title, style, widthPx) {
        fun fits(text: String): Boolean =
            !measurer.measure(
                text,
                style,
                maxLines = 2,
                constraints = Constraints(maxWidth = widthPx),
            ).hasVisualOverflow

        // If the full title already fits in two lines, return it unchanged. Otherwise lop words
        // off the end and append "…".
        if (fits(title)) title
        else {
            // Words are split on single spaces only, so a run of spaces yields empty words, and
            // these are kept when rejoined.
            val words = title.split(' ')
            // The last word is always dropped first, since the full title is known not to fit. A
            // single-word title gives end 0, and the result is just "…".
            var end = words.size - 1
            // Stops at one word: the first word plus "…" is used even if it still overflows, and
            // the Clip overflow below cuts it off. A two-word title skips the loop and is never
            // measured shortened.
            while (end > 1) {
                // Trailing punctuation is stripped so the ellipsis doesn't follow it: "Vectors,
                // Matrices and Tensors" can become "Vectors…" rather than "Vectors,…".
                val candidate = words.take(end).joinToString(" ").trimEnd(',', ':', ';') + "…"
                if (fits(candidate)) break
                end--
            }
            words.take(end).joinToString(" ").trimEnd(',', ':', ';') + "…"
        }
    }
    Text(
        shown,
        style = style,
        maxLines = 2,
        overflow = TextOverflow.Clip,
        softWrap = true,
    )
}

/** The path-line colour key with its rich "?" help, one swatch per goal. Each entry is tap-to-
 *  focus; at most one line can be focused at a time. */
@Composable
fun PathLegend(
    curriculum: Curriculum,
    lines: PathLines,
    focus: Int?,
    onFocus: (Int?) -> Unit,
) {
    // With no goals the legend takes no space at all.
    if (lines.goals.isEmpty()) return
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.testTag("curriculumLegend"),
    ) {
        lines.goals.forEachIndexed { g, goal ->
            val color = PathPalette[g % PathPalette.size]
            // Falls back to the goal code when the curriculum has no course for it.
            val title = curriculum.course(goal)?.title ?: goal
            val isFocused = focus == g
            InputChip(
                selected = isFocused,
                onClick = { onFocus(if (isFocused) null else g) },
                label = {
                    Text(
                        title,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(color, CircleShape),
                    )
                },
                trailingIcon = {
                    RichHintButton(goalLegendHelpContent(goal, lines.paths.count { it == g }, title))
                },
                modifier = Modifier.testTag("curriculumLegend_$goal"),
            )
        }
    }
}

/** Scale at which [content] fits inside [window]; 1 when the window has no width yet. */
private fun fitIn(content: IntSize, window: IntSize): Float {
    if (window.width == 0) return 1f
    // For example, content 2000×1000 in a 1000×800 window gives ratios 0.5 and 0.8, so the scale
    // is 0.5.
    val widthRatio = window.width.toFloat() / content.width
    val heightRatio = window.height.toFloat() / content.height
    // Cap at 1.0 so the graph is never magnified beyond its natural size.
    return min(widthRatio, min(heightRatio, 1f))
}
