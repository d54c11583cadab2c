/*
 * Stores one graded attempt as a serializable record; because every field has a default, fields
 * absent from the JSON input fall back to those defaults. It also derives display grades on a
 * fixed three-point scale from the stored raw score.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

/** One saved, graded attempt. */
@Serializable
data class SavedSubmission(
    val id: String = "",
    val timestampMs: Long = 0L,
    val score: Double = 0.0,
    val maxScore: Double = 3.0,
    val isFullyCorrect: Boolean = false,
    val feedbackMarkdown: String = "",
    val socraticHint: String? = null,
    val transcribedLatex: String? = null,
    val stepEvaluations: List<StepEvaluation> = emptyList(),
    val canvasBase64: String? = null,
    val strokesJson: String? = null,
    /** JSON-encoded canvas document snapshot. */
    val canvasDocumentJson: String? = null,
    val sourceType: String = "single",
    val worksheetId: String? = null,
    val worksheetTitle: String? = null,
    val workStatus: String = "readable",
) {
    /**
     * A "not_attempted" status forces 0.0 whatever score holds; any other status maps score
     * through GradingRules.displayLevel.
     */
    val gradeScore: Double get() =
        if (workStatus == "not_attempted") 0.0
        else GradingRules.displayLevel(score, maxScore, isFullyCorrect)

    /**
     * Any positive maxScore reports the fixed scale maximum 3.0, so maxScore 10.0 still yields
     * 3.0; zero or negative yields 0.0.
     */
    val gradeMaxScore: Double get() = if (maxScore <= 0.0) 0.0 else 3.0

    /**
     * Exact equality, so only a gradeScore of exactly 3.0 counts as correct.
     */
    val gradeIsCorrect: Boolean get() = gradeScore == 3.0
}
