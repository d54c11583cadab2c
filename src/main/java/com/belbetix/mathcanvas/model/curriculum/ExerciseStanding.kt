/*
 * Maps a score to a standing; checks run in order, so a full AI-graded mark wins over a full
 * self-graded one.
 */
package com.belbetix.mathcanvas.model.curriculum

enum class ExerciseStanding {
    OPEN, TRIED, SOLVED_SELF, SOLVED;

    companion object {
        fun of(score: ExerciseScore?, full: Int): ExerciseStanding = when {
            score?.best == null -> OPEN
            // Score is non-null here, because a null score already matched the OPEN check.
            score.aiBest == full -> SOLVED
            score.best == full -> SOLVED_SELF
            else -> TRIED
        }
    }
}
