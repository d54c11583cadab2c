/*
 * Carries one exercise's grading outcome as a kotlinx.serialization model; only exercise_number
 * lacks a default, so it alone must be present when decoding.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the snake_case property names; a missing status decodes as correct, which
 * workStatus reports as readable.
 */
@Serializable
data class WorksheetItemResult(
    val exercise_number: Int,
    val is_correct: Boolean = false,
    val score: Double = 0.0,
    val max_score: Double = 3.0,
    val transcribed_latex: String = "",
    val status: String = "correct",
    val feedback: String = "",
    val socratic_hint: String? = null,
    val submission_id: String? = null,
    val master_exercise_number: Int? = null,
    val step_evaluations: List<StepEvaluation> = emptyList()
) {
    // "correct" and "error" both report as "readable"; any other status is returned unchanged.
    val workStatus: String get() = if (status == "correct" || status == "error") "readable" else status
}
