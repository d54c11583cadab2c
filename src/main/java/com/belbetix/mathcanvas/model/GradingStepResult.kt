/*
 * Holds one graded step: its position, LaTeX text, verdict and feedback.
 */
package com.belbetix.mathcanvas.model

data class GradingStepResult(val index: Int, val latex: String, val isCorrect: Boolean, val feedback: String)
