package com.belbetix.mathcanvas.model

/**
 * Computes each exercise's [ExerciseProgress] from its parts' check histories. Exercise contexts
 * are grouped by unit id, falling back to the context id. A group with any part whose history is
 * unknown counts as unreadable; such parts keep no history-based facts.
 *
 * @param checksOf a part's check history, oldest first; null when unknown.
 */
object ExerciseStatistics {

    fun of(
        documentId: String,
        contexts: List<StudyContext>,
        checksOf: (StudyContext) -> List<GradingResult>?,
    ): DocumentExercises {
        var unreadable = 0
        val exercises = contexts
            .filter { it.kind == StudyContextKind.EXERCISE }
            .groupBy { it.unitId ?: it.id }
            .map { (key, parts) ->
                val frames = parts.map { part -> part to checksOf(part) }
                // Counts the group once, however many of its parts have unknown history.
                if (frames.any { (_, checks) -> checks == null }) unreadable++
                exercise(documentId, key, frames)
            }
        return DocumentExercises(exercises, unreadable)
    }

    private class PartState(
        val solved: Boolean,
        val solvedAtMs: Long?,
        val hasHistory: Boolean,
        val firstPerfect: Boolean,
        val checkTimes: List<Long>,
        val latestScore: Int?,
    )

    private fun part(frame: StudyContext, checks: List<GradingResult>?): PartState {
        // Unknown history: no facts about the part.
        checks ?: return PartState(false, null, false, false, emptyList(), null)
        if (checks.isEmpty()) {
            // No recorded checks: solved by the stored score, history-based facts off the table,
            // stored score clamped to 0..3.
            val solved = (frame.lastScore ?: -1) >= 3
            return PartState(solved, null, false, false, emptyList(), frame.lastScore?.coerceIn(0, 3))
        }
        val latest = checks.last()                 // written most recently = newest correction
        // Index of the first check in the trailing run of perfect checks.
        val streakStart = checks.indices.reversed().takeWhile { checks[it].isPerfect }.lastOrNull()
        return PartState(
            solved = latest.isPerfect,
            solvedAtMs = if (latest.isPerfect) checks[streakStart!!].checkedAtMs.takeIf { it > 0L } else null,
            hasHistory = true,
            firstPerfect = checks.first().isPerfect,
            checkTimes = checks.map { it.checkedAtMs }.filter { it > 0L },
            latestScore = if (latest.isPerfect) 3
                          else (latest.score * 3 / latest.maxScore.coerceAtLeast(1)).coerceIn(0, 3),
        )
    }

    private fun exercise(
        documentId: String,
        key: String,
        parts: List<Pair<StudyContext, List<GradingResult>?>>,
    ): ExerciseProgress {
        val states = parts.map { (frame, checks) -> part(frame, checks) }
        // all() is true on an empty list, so emptiness is ruled out explicitly.
        val allSolved = states.isNotEmpty() && states.all { it.solved }
        val attemptedKnown = states.all { it.hasHistory }
        val solvedTimes = states.map { it.solvedAtMs }
        return ExerciseProgress(
            documentId = documentId,
            key = key,
            parts = parts.size,
            solved = allSolved,
            solvedAtMs = if (allSolved && solvedTimes.all { it != null })
                solvedTimes.filterNotNull().max() else null,
            historyKnown = attemptedKnown,
            firstTry = allSolved && attemptedKnown && states.all { it.firstPerfect },
            checks = parts.sumOf { (_, checks) -> checks?.size ?: 0 },
            checkTimes = states.flatMap { it.checkTimes },
            latestScore = states.map { it.latestScore }.takeIf { it.isNotEmpty() && it.all { s -> s != null } }
                ?.filterNotNull()?.min(),
        )
    }
}
