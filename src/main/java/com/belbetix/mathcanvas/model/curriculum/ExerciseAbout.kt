package com.belbetix.mathcanvas.model.curriculum

import androidx.compose.runtime.internal.StabilityInferred

/**
 * What the study bar shows for a student: the exercise KIND letters plus the per-kind
 * master marks.
 */
@StabilityInferred(parameters = 0)
data class ExerciseAbout(
    val kinds: List<KindMark>,
    /** Where to meet the concept again — the textbook reference; null when there is none. */
    val practises: String? = null,
) {
    /**
     * Empty when there are no kinds.
     */
    val letters: String get() = kinds.joinToString("") { it.letter }

    /** Does this exercise still hold a kind at this level that is not mastered? */
    val masters: Boolean get() = kinds.any { it.atLevel && !it.mastered }

    /** Has the student mastered every kind (and there is at least one)? */
    val done: Boolean get() = kinds.isNotEmpty() && kinds.all { it.mastered }

    /** At least one kind stands at this level. */
    val atLevel: Boolean get() = kinds.any { it.atLevel }

    /** Study-bar mark: 1 while a kind at this level is still unmastered, 2 when every kind
     *  is mastered and one stands at this level, otherwise 0. */
    val masteryMark: Int get() = when {
        // Checked first. While any at-level kind is unmastered, the mark is 1.
        masters -> 1
        // Being done is not enough: a fully mastered exercise with no kind at this level gets 0.
        atLevel && done -> 2
        else -> 0
    }
}
