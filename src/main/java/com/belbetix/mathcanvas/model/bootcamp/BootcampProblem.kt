/*
 * Holds one Bootcamp question and rejects, with IllegalArgumentException, any that lacks exactly
 * ten distinct choices with correctAnswer at correctIndex.
 */
package com.belbetix.mathcanvas.model.bootcamp

/**
 * A single Bootcamp problem with its answer choices.
 */
data class BootcampProblem(
    val level: Int,
    val prompt: String,
    val correctAnswer: String,
    val choices: List<String>,
    val correctIndex: Int,
    val methodTitle: String = "",
    val solutionSteps: List<String> = emptyList(),
) {
    init {
        require(choices.size == CHOICE_COUNT) {
            "Expected $CHOICE_COUNT choices, got ${choices.size}"
        }
        require(choices.distinct().size == CHOICE_COUNT) {
            "Choices must be distinct: $choices"
        }
        // The range check comes first, so the && skips the list lookup and a bad index fails here
        // instead of throwing IndexOutOfBoundsException.
        require(correctIndex in choices.indices && choices[correctIndex] == correctAnswer) {
            "correctIndex=$correctIndex does not match correctAnswer=$correctAnswer in $choices"
        }
    }

    companion object {
        const val CHOICE_COUNT = 10
    }
}
