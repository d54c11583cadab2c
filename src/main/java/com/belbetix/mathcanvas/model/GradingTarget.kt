/*
 * Pairs a question number with its display label for grading.
 */
package com.belbetix.mathcanvas.model

data class GradingTarget(val number: Int, val label: String)
