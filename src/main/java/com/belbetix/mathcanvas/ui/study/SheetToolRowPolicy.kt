package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Lays out the sheet tools at the start and the answer pill at the end. The
 * tools are measured within the width left after the pill's reserved room,
 * and the pill then gets what the tools left over, minus a small end inset.
 */
internal object SheetToolRowPolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        val tools = measurables[0]
        val pill = measurables[1]
        val width = constraints.maxWidth
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolPlaced = tools.map {
            // Only PILL_ROOM is reserved, with no gap, and the result is clamped at zero for
            // narrow rows.
            it.measure(loose.copy(maxWidth = (width - PILL_ROOM.roundToPx()).coerceAtLeast(0)))
        }
        // With no tools the width is 0, so the pill may use the whole row minus the inset.
        val toolsWidth = toolPlaced.maxOfOrNull { it.width } ?: 0
        val pillPlaced = pill.map {
            // The pill's width excludes the 4 dp inset it is placed with below.
            it.measure(loose.copy(maxWidth = (width - toolsWidth - 4.dp.roundToPx()).coerceAtLeast(0)))
        }
        // The row is as tall as its tallest child, never below the incoming minimum.
        val height = maxOf(
            constraints.minHeight,
            toolPlaced.maxOfOrNull { it.height } ?: 0,
            pillPlaced.maxOfOrNull { it.height } ?: 0,
        )
        return layout(width, height) {
            toolPlaced.forEach { it.placeRelative(0, (height - it.height) / 2) }
            // The pill ends 4 dp before the edge, e.g. width 360 px, tools 200 px, inset 4 px:
            // pill at most 156 px, placed at x 200.
            pillPlaced.forEach { placeable ->
                placeable.placeRelative(
                    width - placeable.width - 4.dp.roundToPx(),
                    (height - placeable.height) / 2,
                )
            }
        }
    }
}
