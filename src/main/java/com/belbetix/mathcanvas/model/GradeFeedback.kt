package com.belbetix.mathcanvas.model

/** The verdict the app shows for a mark. */
val GradingResult.verdict: GradeVerdict
    get() = when {
        // Checked first, so a not-attempted result never gets a score-based verdict.
        notAttempted -> GradeVerdict.NOT_ATTEMPTED
        // Scores of 3 and above all count as CORRECT, so a maxScore above 3 does not change the
        // verdict; isPerfect is what compares against maxScore.
        score >= 3 -> GradeVerdict.CORRECT
        // Exactly 2 only; a score of 2 out of 2 still reads MOSTLY_CORRECT here, though isPerfect
        // may be true.
        score == 2 -> GradeVerdict.MOSTLY_CORRECT
        // Any score below 1, zero or negative, falls through to ANOTHER_ATTEMPT unless
        // notAttempted is set.
        score == 1 -> GradeVerdict.PARTIALLY_CORRECT
        else -> GradeVerdict.ANOTHER_ATTEMPT
    }

/** Flawless — correct, attempted and at the top score. */
val GradingResult.isPerfect: Boolean
    get() = isCorrect && !notAttempted && score >= maxScore

/** How many check records one exercise keeps. */
const val MAX_SAVED_CHECKS = 200

/** The newest check, given a history ordered oldest-first. */
fun List<GradingResult>.latestCheck(): GradingResult? = lastOrNull()

/** Newest FIRST, which is how a person reads a history. */
fun List<GradingResult>.newestFirst(): List<GradingResult> = asReversed()

/**
 * The same history with ONE more check on the end, keeping only the newest [keep].
 */
fun List<GradingResult>.withCheck(
    check: GradingResult,
    keep: Int = MAX_SAVED_CHECKS,
): List<GradingResult> = (this + check).takeLast(keep)

/** Exercises that have a check, in reading order, each with its latest check. */
fun gradedExercises(
    contexts: List<StudyContext>,
    checks: (StudyContext) -> List<GradingResult>,
): List<GradedExercise> = contexts
    .filter { it.kind == StudyContextKind.EXERCISE }
    .sortedWith(frameReadingOrder)
    .mapNotNull { context -> checks(context).latestCheck()?.let { GradedExercise(context, it) } }

/** Earned out of possible, over the graded exercises. */
fun List<GradedExercise>.totals(): GradedTotals = GradedTotals(
    score = sumOf { it.result.score },
    maxScore = sumOf { it.result.maxScore },
    perfect = count { it.result.isPerfect },
    count = size,
)
