/*
 * Holds one memorize-deck fact and rejects, with IllegalArgumentException, any that lacks ten
 * distinct choices with correctAnswer at correctIndex.
 */
package com.belbetix.mathcanvas.model.bootcamp

/**
 * One memorization fact with its answer choices.
 */
data class MemorizeFact(
    val id: String,
    val deckId: String,
    val subGroup: String,
    val prompt: String,
    val correctAnswer: String,
    val choices: List<String>,
    val correctIndex: Int,
    val anchorNote: String,
) {
    init {
        // The count 10 is written literally here, so changing BootcampProblem.CHOICE_COUNT does
        // not change this check.
        require(choices.size == 10 && choices.distinct().size == 10) {
            "MemorizeFact $id must have 10 distinct choices: $choices"
        }
        require(correctIndex in 0 until 10 && choices[correctIndex] == correctAnswer) {
            "MemorizeFact $id correctIndex mismatch: $correctAnswer vs $choices"
        }
    }
}
