/*
 * Adds graded exercises to a lazy list as result cards, resolving each card's title and routing
 * taps back with that exercise's context.
 */
package com.belbetix.mathcanvas.ui.grading

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.belbetix.mathcanvas.model.GradedExercise
import com.belbetix.mathcanvas.model.StudyContext

/** One result card per graded exercise; tapping a card opens its exercise. */
internal fun LazyListScope.scorecardItems(
    items: List<GradedExercise>,
    exerciseTitle: @Composable (StudyContext) -> String,
    labels: GradingLabels,
    onOpenExercise: (StudyContext) -> Unit,
) {
    // No key is passed, so each item is keyed by its position in the list.
    items(items) { item ->
        ExerciseResultCard(
            item,
            exerciseTitle(item.context),
            labels,
        ) { onOpenExercise(item.context) }
    }
}
