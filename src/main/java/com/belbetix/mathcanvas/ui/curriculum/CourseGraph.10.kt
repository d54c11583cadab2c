/*
 * Shows the curriculum's goal lines as a legend of selectable chips, and lets the caller set or
 * clear a focused goal by its index. The caller holds the focus. The legend only reads `focus` and
 * reports changes through `onFocus`, where null means no single goal is focused. Each chip's
 * position in `lines.goals` also picks its swatch colour through `lineColor(index)`.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.PathLines

/**
 * A wrapping row of filter chips, one for each goal plus an "all" chip when there are
 * several goals.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PathLegend(
    curriculum: Curriculum,
    lines: PathLines,
    focus: Int?,
    onFocus: (Int?) -> Unit,
) {
    FlowRow {
        // The "All" chip appears only when there are two or more goals. It is selected while
        // `focus` is null. With a single goal, focus is cleared by clicking that goal's chip
        // again.
        if (lines.goals.size > 1) {
            FilterChip(
                selected = focus == null,
                onClick = { onFocus(null) },
                label = { Text("All") },
                modifier = Modifier.testTag("curriculumLegendAll"),
                colors = choiceChipColors(),
            )
        }
        // The chip index is the goal's position in the list. For goals [A, B], clicking B with no
        // focus sends 1, and clicking B again sends null. If a code is missing from
        // `levelsByCode`, the label returns early and the chip shows no text.
        lines.goals.forEachIndexed { index, code ->
            FilterChip(
                selected = focus == index,
                // Clicking the focused chip clears the focus.
                onClick = { onFocus(if (focus == index) null else index) },
                label = {
                    val level = curriculum.levelsByCode[code] ?: return@FilterChip
                    TargetText(
                        CurriculumText.localized(level.name, nativeLanguage = null),
                        curriculum.language,
                        level.language,
                        style = MaterialTheme.typography.labelMedium,
                    )
                },
                modifier = Modifier.testTag("curriculumLegend:$code"),
                leadingIcon = {
                    val color = MathCanvasTheme.colors.lineColor(index)
                    Canvas(Modifier.size(18.dp, 12.dp)) {
                        // Draws a flat stroke across the middle of the 18×12 dp swatch, at a
                        // height of 6 dp.
                        drawLine(
                            color = color,
                            start = Offset(0f, size.height / 2f),
                            end = Offset(size.width, size.height / 2f),
                            strokeWidth = 3.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                    }
                },
                colors = choiceChipColors(),
            )
        }
    }
}
