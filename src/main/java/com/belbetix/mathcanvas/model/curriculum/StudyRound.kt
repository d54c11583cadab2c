/*
 * Holds one round: its number, a due delay in days, and exercises.
 */
package com.belbetix.mathcanvas.model.curriculum

data class StudyRound(
    val n: Int,
    val dueAfterDays: Int,
    val exercises: List<StudyExercise>,
)
