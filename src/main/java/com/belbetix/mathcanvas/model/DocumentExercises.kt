package com.belbetix.mathcanvas.model

/** One document's exercises and the state of each. */
data class DocumentExercises(
    val exercises: List<ExerciseProgress>,
    /** How many exercises could not be read. */
    val unreadable: Int = 0,
    /** Whether the document's frames could not be read. */
    val framesUnreadable: Boolean = false,
) {
    /**
     * Counted from exercises on each read; the unreadable count never adds to it.
     */
    val solved: Int get() = exercises.count { it.solved }
}
