package com.belbetix.mathcanvas.model.curriculum

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.comparisons.compareBy

/**
 * A student's standing on a [StudyTopic] or a [StudyReview], DERIVED from the per-exercise scores.
 * Pure and render-free: the tracker views only lay out what this returns.
 */
object CurriculumProgress {

    /** The highest level a variant must reach to count as mastered. */
    const val EXAM_LEVEL = 7

    // ── Topic mastery ────────────────────────────────────────────────────────

    class TopicProgress(
        val topic: StudyTopic,
        /** Exercises whose best score equals the full score. */
        val solved: Int,
        /** Exercises the student has a best score for at all. */
        val tried: Int,
        /**
         * One flag per problem VARIANT (its [StudyExercise.variants]), in order — true when the
         * student reached that variant's toughest level.  A topic with no variants has a single
         * flag covering all of its exercises.
         */
        val variantsMastered: List<Boolean>,
        /** The nudge: the easiest unsolved step at or above what's already solved — what to do next. */
        val next: StudyExercise?,
        /** See [PointsTally]. */
        val points: PointsTally = PointsTally.NONE,
    ) {
        val total: Int get() = topic.exercises.size

        /** Mastered when EVERY variant's toughest level is reached. */
        val mastered: Boolean get() = variantsMastered.all { it }

        /** Has the student begun this topic — i.e. tried any exercise? */
        val started: Boolean get() = tried > 0
    }

    fun topic(
        topic: StudyTopic,
        score: (StudyExercise) -> ExerciseScore?,
        full: Int,
    ): TopicProgress {
        // One group per variant; a topic without variants is a single group of all its exercises.
        val groups = if (topic.variants.isEmpty()) {
            listOf(topic.exercises)
        } else {
            topic.variants.indices.map { index -> topic.exercises.filter { it.variants.contains(index) } }
        }
        // A variant index that no exercise lists counts as mastered.
        val masteredPerVariant = groups.map { group ->
            if (group.isEmpty()) return@map true
            // The target is the group's toughest level, capped at the exam level.
            val target = minOf(EXAM_LEVEL, group.maxOf { it.d })
            // Example: levels 3, 5 and 9 give target 7, so only the level-9 exercise, solved,
            // masters the variant.
            group.any { it.d >= target && topicSolved(score, full, it) }
        }
        // The variants not yet mastered — each proposes one candidate for [next].
        val locked = groups.zip(masteredPerVariant).filter { !it.second }
        val next = locked.mapNotNull { lockedVariant ->
                val variantExercises = lockedVariant.first
                // The highest level this variant has solved; 0 when none is solved yet.
                val reach = variantExercises.filter { topicSolved(score, full, it) }
                    .maxOfOrNull { it.d } ?: 0
                // Example: with levels 2 and 4 solved, reach is 4, so unsolved steps below 4 are
                // never proposed.
                variantExercises
                    .filter { !topicSolved(score, full, it) && it.d >= reach }
                    .minWithOrNull(compareBy({ it.d }, { it.n }))
            }
            // Globally take the easiest ([d], then [n] as tie-break) step still to take;
            // null only when every variant is mastered or has nothing left to solve.
            .minWithOrNull(compareBy({ it.d }, { it.n }))
        val solved = topic.exercises.count { topicSolved(score, full, it) }
        // Any recorded best counts, including zero.
        val tried = topic.exercises.count { score(it)?.best != null }
        val masteredList = masteredPerVariant
        val tally = PointsTally.of(topic.exercises, score, full)
        return TopicProgress(topic, solved, tried, masteredList, next, tally)
    }

    private fun topicSolved(score: (StudyExercise) -> ExerciseScore?, full: Int, e: StudyExercise): Boolean {
        val best = score(e)?.best
        // Only an exact match; a best above full does not count as solved.
        return best != null && best == full
    }

    // ── Review rounds ────────────────────────────────────────────────────────

    enum class RoundState {
        /** The previous round isn't done yet, or the review has no finish date. */
        LOCKED,
        /** The previous round is done but this one is scheduled for a later day. */
        UPCOMING,
        /** The previous round is done and its day has arrived (or passed) — its turn now. */
        DUE,
        /** Reported done by the caller. */
        DONE,
    }

    /**
     * An empty round is never complete; completion uses last, not best.
     */
    fun roundComplete(round: StudyRound, score: (StudyExercise) -> ExerciseScore?): Boolean =
        round.exercises.isNotEmpty() && round.exercises.all { score(it)?.last != null }

    class RoundStatus(val review: StudyReview, val round: StudyRound, val state: RoundState, val dueOn: LocalDate?)

    /**
     * The rounds of [review], in rotation order, each with a derived [RoundState] and its scheduled
     * due date.  Every round's date is the review's finish date ([finishedAtMs]) plus the round's
     * [StudyRound.dueAfterDays]; a round only becomes UPCOMING or DUE once the previous round is done.
     * [done] answers completion for a given [StudyRound].
     */
    fun rounds(
        review: StudyReview,
        finishedAtMs: Long?,
        done: (StudyRound) -> Boolean,
        today: LocalDate,
        zone: ZoneId,
    ): List<RoundStatus> {
        val finishedOn = finishedAtMs?.let {
            // The calendar day depends on zone; the same instant can land on different days in
            // different zones.
            Instant.ofEpochMilli(it).atZone(zone).toLocalDate()
        }
        /**
         * Starts true so the first round is gated only by the finish date.
         */
        var previousDone = true
        return review.rounds.sortedBy { it.n }.map { round ->
            val dueOn = finishedOn?.plusDays(round.dueAfterDays.toLong())
            val state = when {
                // Checked first, so a done round reports DONE even without a finish date or with
                // an unfinished predecessor.
                done(round) -> RoundState.DONE
                dueOn == null || !previousDone -> RoundState.LOCKED
                // Strictly after, so a round falling due today is DUE, not UPCOMING.
                dueOn.isAfter(today) -> RoundState.UPCOMING
                else -> RoundState.DUE
            }
            // Only the immediately preceding round gates the next one, so a round reported DONE
            // out of order unlocks its successor even if earlier rounds are not done.
            previousDone = state == RoundState.DONE
            RoundStatus(review, round, state, dueOn)
        }
    }
}
