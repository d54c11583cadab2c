package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Lays out the Material button at the start and the answer pill at the end.
 * The button is measured against the pill's reserved room plus the gap, and
 * the pill then gets whatever width the button left over.
 */
internal object MaterialFullFootPolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        val button = measurables[0]
        val pill = measurables[1]
        // The row always takes the full max width, so incoming constraints must have a bounded
        // maxWidth.
        val width = constraints.maxWidth
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val gap = 8.dp.roundToPx()
        val buttonPlaced = button.map {
            // PILL_ROOM plus the gap is reserved first. Coercing to zero keeps a narrow row from
            // producing a negative max width.
            it.measure(loose.copy(maxWidth = (width - PILL_ROOM.roundToPx() - gap).coerceAtLeast(0)))
        }
        val buttonWidth = buttonPlaced.maxOfOrNull { it.width } ?: 0
        val pillPlaced = pill.map {
            // The pill gets the real leftover, e.g. width 400 px, button 250 px, gap 8 px: pill at
            // most 142 px.
            it.measure(loose.copy(maxWidth = (width - buttonWidth - gap).coerceAtLeast(0)))
        }
        // Height is the tallest child, never below the incoming minimum.
        val height = maxOf(
            constraints.minHeight,
            buttonPlaced.maxOfOrNull { it.height } ?: 0,
            pillPlaced.maxOfOrNull { it.height } ?: 0,
        )
        return layout(width, height) {
            // Both sides are centred vertically. placeRelative mirrors start and end in
            // right-to-left layouts.
            buttonPlaced.forEach { it.placeRelative(0, (height - it.height) / 2) }
            pillPlaced.forEach { placeable ->
                placeable.placeRelative(
                    width - placeable.width,
                    (height - placeable.height) / 2,
                )
            }
        }
    }
}

/** The room kept free at the row's end for the pill, before the button is measured. */
internal val PILL_ROOM = 120.dp
