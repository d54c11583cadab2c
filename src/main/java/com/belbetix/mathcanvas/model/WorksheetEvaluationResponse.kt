/*
 * Serializable evaluation result for one worksheet: its scores, summary text and per-item results.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode input that omits any of them.
 */
@Serializable
data class WorksheetEvaluationResponse(
    val worksheet_id: String = "",
    val worksheet_title: String = "",
    val total_exercises: Int = 0,
    val total_score: Double = 0.0,
    val max_score: Double = 0.0,
    val summary: String = "",
    val items: List<WorksheetItemResult> = emptyList(),
)
