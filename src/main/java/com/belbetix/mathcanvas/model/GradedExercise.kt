package com.belbetix.mathcanvas.model

/** One graded exercise joined back to the page it lives on. */
data class GradedExercise(
    val context: StudyContext,
    val result: GradingResult,
)
