package com.belbetix.mathcanvas.model.curriculum

data class ExerciseScore(
    val best: Int?,
    val last: Int?,
    // Best AI-graded score; defaults to [best]
    val aiBest: Int? = best,
) {
    /** Milli-points of mastery at level [d]: 1000 per level for a full AI-graded mark,
     *  [SELF_GRADED_MILLIS] per level for a full self-graded mark, otherwise 0. */
    fun milliPoints(d: Int, full: Int): Long = when {
        // An AI-graded full mark outranks a self-graded one: at d = 3, 3000 versus 1497.
        aiBest == full -> 1000L * d
        best == full -> SELF_GRADED_MILLIS * d
        else -> 0L
    }

    /**
     * With aiBest defaulted, this is true whenever best is set.
     */
    val aiGraded: Boolean get() = aiBest != null

    companion object {
        // Milli-points per level for a self-graded full mark
        const val SELF_GRADED_MILLIS = 499L
    }
}
