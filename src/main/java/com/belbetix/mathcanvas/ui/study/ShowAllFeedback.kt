/*
 * Reads each exercise's stored checks once, grades them, and switches the upper pane to feedback
 * that also reports how many had none.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.gradedExercises

/** Shows the feedback for all [exercises], counting those without stored checks. */
internal suspend fun StudyViewModel.showAllFeedback(exercises: List<StudyContext>) {
    val checks = exercises.associateWith { readChecks(it.slot) }
    val results = gradedExercises(exercises) { context -> checks[context].orEmpty() }
    // Null reads were graded with an empty list above but are counted here as unchecked; equal
    // contexts share one map entry, so they count once.
    val unchecked = checks.values.count { context -> context == null }
    feedback = Feedback.All(results, unchecked)
    upperPane = UpperPane.FEEDBACK
}
