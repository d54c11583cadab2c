package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The graph's root layout: measures every child without constraints and places all of them
 * at the same `(0,0)` origin, overlapping into one map, inside a box filling the maximum
 * incoming size.
 */
internal object CourseTreeLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Empty Constraints are unbounded, so each child takes its full natural size and may be
        // larger than the box.
        val placeables = measurables.map { it.measure(Constraints()) }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // Every child sits at (0,0), whatever its order or size.
            placeables.forEach { placeable -> placeable.place(0, 0) }
        }
    }
}
