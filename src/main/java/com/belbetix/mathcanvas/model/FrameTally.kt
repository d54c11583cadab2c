package com.belbetix.mathcanvas.model

/**
 * Counts of frames by kind, and of exercises by result.
 *
 * checked + notChecked == exercises.
 */
data class FrameTally(
    val exercises: Int = 0,
    val questions: Int = 0,
    val bookmarks: Int = 0,
    val solved: Int = 0,
    val partly: Int = 0,
    val missed: Int = 0,
) {
    val checked: Int get() = solved + partly + missed

    /** Exercises without a result. */
    val notChecked: Int get() = exercises - checked

    val total: Int get() = exercises + questions + bookmarks

    /**
     * Counts only frames; solved, partly and missed do not affect it.
     */
    val isEmpty: Boolean get() = total == 0

    /**
     * Sums field by field, so tallies of separate groups combine into one.
     */
    operator fun plus(other: FrameTally) = FrameTally(
        exercises + other.exercises, questions + other.questions,
        bookmarks + other.bookmarks, solved + other.solved,
        partly + other.partly, missed + other.missed,
    )

    companion object {
        val NONE = FrameTally()
    }
}
