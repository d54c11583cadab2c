/*
 * Carries one scored evaluation of written work as a serializable value; every property has a
 * default, so decoding still succeeds when keys are absent.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

@Serializable
data class EvaluationResponse(
    val success: Boolean = true,
    val rubric_score: Double = 0.0,
    val max_score: Double = 3.0,
    val is_fully_correct: Boolean = false,
    val feedback_markdown: String = "",
    val step_evaluations: List<StepEvaluation> = emptyList(),
    val transcribed_latex: String? = null,
    val socratic_hint: String? = null,
    val work_status: String = "readable"
)
