package com.belbetix.mathcanvas.model

/**
 * What the user has done with one exercise.
 *
 * @param checks     how many times the user checked it.
 * @param latestScore score of the last check, `null` when it is unknown.
 * @param solved     whether the exercise counts as solved.
 * @param solvedAtMs when it was solved.
 * @param historyKnown whether the history behind this progress is known.
 * @param firstTry   solved on the first check.
 * @param checkTimes epoch-millisecond times of the checks.
 */
data class ExerciseProgress(
    val documentId: String,
    val key: String,
    val parts: Int,
    val checks: Int,
    val solved: Boolean,
    val solvedAtMs: Long?,
    val historyKnown: Boolean,
    val firstTry: Boolean,
    val checkTimes: List<Long>,
    val latestScore: Int? = null,
)
