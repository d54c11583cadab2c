package com.belbetix.mathcanvas.model.curriculum

import androidx.compose.runtime.internal.StabilityInferred
import com.belbetix.mathcanvas.model.StudyContext

/**
 * The textbook's own difficulty read — the `"d"` beside an exercise number on a
 * problem sheet.
 *
 *  - [of] reads the factual map out of a [WorkbookStudy].
 *  - [of] with a [StudyContext] resolves that context against the map.
 *  - [bars] turns a read into a strip of one to three bars.
 */
@StabilityInferred(parameters = 1)
object ExerciseDifficulty {

    /** Difficulty strip: the book's exercise read as three bars —
     *  up to 3 → 1 bar · 4-6 → 2 bars · exam-level (7 and above) → 3 bars. */
    fun bars(d: Int): Int = when {
        // Exam-level is tested first, so 7..MAX gives 3. Any read below 4, zero or negative
        // included, gives 1.
        examLevel(d) -> 3
        d >= 4 -> 2
        else -> 1
    }

    const val MAX = 10

    /** Whether a read counts as exam-level. */
    fun examLevel(d: Int): Boolean = d >= 7

    /**
     * The factual difficulty map read straight off the workbook — topic exercises,
     * review rounds and exams alike. Reads outside 1..[MAX] and frames without a key
     * are skipped; a later hit for the same frame replaces an earlier one.
     */
    fun of(study: WorkbookStudy): Map<FrameKey, Int> {
        // Sources are chained as topics, then reviews, then exams. A later hit wins, so for a
        // shared frame the exam read replaces topic and review reads.
        val all = study.topics.asSequence().flatMap { it.exercises } +
            study.reviews.asSequence().flatMap { review -> review.rounds.flatMap { it.exercises } } +
            study.exams.asSequence().flatMap { it.exercises }
        val result = HashMap<FrameKey, Int>()
        all.forEach { exercise ->
            val key = study.frameKeys[exercise.frame] ?: return@forEach
            // An out-of-range read is dropped but leaves an earlier valid read for the same frame
            // in place.
            if (exercise.d in 1..MAX) {
                result[key] = exercise.d
            }
        }
        return result
    }

    /** The book's read of exactly the problem this context names — null when the map
     *  is empty, the context isn't authoritative, or it lacks a section or label. */
    fun of(context: StudyContext, difficulties: Map<FrameKey, Int>): Int? =
        if (difficulties.isEmpty() || !context.isAuthoritative) null
        else difficulties[FrameKey(context.sectionId ?: return null, context.label ?: return null)]
}
