/*
 * Holds the grading result for one step; the defaults let decoding succeed when fields are
 * missing.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

@Serializable
data class StepEvaluation(
    val step_index: Int = 0,
    val step_latex: String = "",
    val is_correct: Boolean = true,
    val error_type: String? = null,
    val feedback: String = "",
)
