package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.model.curriculum.CardSetProgress
import com.belbetix.mathcanvas.model.curriculum.CourseCardProgress
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress
import com.belbetix.mathcanvas.model.curriculum.CurriculumState
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.model.curriculum.PointsTally
import com.belbetix.mathcanvas.model.curriculum.StudyExam
import com.belbetix.mathcanvas.model.curriculum.StudyReview

/** A view over installed workbooks, the curriculum progress, the study plan, and awards. */
class CurriculumSnapshot(
    val workbooks: Map<String, InstalledWorkbook>,
    val topics: Map<String, CurriculumProgress.TopicProgress>,
    val rounds: List<ScheduledRound>,
    val state: CurriculumState,
    /** Achievement measures of the whole study plan. */
    val measures: AchievementMeasures = AchievementMeasures(),
    /** Per-card progress. */
    val cardProgress: Map<String, CourseCardProgress> = emptyMap(),
    /** Euler laurel progress. */
    val eulerLaurel: EulerLaurelProgress = EulerLaurelProgress.EMPTY,
    /** Per-card-set progress. */
    val cardSetProgress: Map<String, CardSetProgress> = emptyMap(),
) {
    /** Unit id → number of mastered topics. */
    private val unitMastered: Map<String, Int> by lazy {
        // Keeps only mastered topics. A unit with none is absent from the map, which
        // `topicsMastered` reads as 0.
        topics.values.filterNot { !it.mastered }.groupingBy { it.topic.unit }.eachCount()
    }

    /** Topic and review points folded by unit. */
    private val unitTally: Map<String, PointsTally> by lazy {
        // Built once on first use and cached, so later changes to the maps passed in are not
        // reflected.
        val tally = HashMap<String, PointsTally>()
        for (p in topics.values) {
            val unit = p.topic.unit
            tally[unit] = (tally[unit] ?: PointsTally.NONE) + p.points
        }
        // A workbook without a study adds no review points. A unit with only reviews still gets an
        // entry.
        for (w in workbooks.values) for (r in w.study?.reviews.orEmpty()) {
            val unit = r.unit
            tally[unit] = (tally[unit] ?: PointsTally.NONE) + reviewPoints(w, r)
        }
        tally
    }

    /** Per-course `[mastered, studied, started]` topic counts, keyed by the topic id's part before the first `'.'`. */
    private val courseTally: Map<String, IntArray> by lazy {
        val tally = HashMap<String, IntArray>()
        for (p in topics.values) {
            // An id with no '.' keys by the whole id, so "ALG1.3" and "ALG1" both fall under
            // "ALG1".
            val code = p.topic.id.substringBefore('.')
            val c = tally.getOrPut(code) { IntArray(3) }
            // Every topic counts toward STUDIED, started or not, so `courseTopics` reports it as
            // the total.
            c[STUDIED]++
            if (p.mastered) c[MASTERED]++
            if (p.started) c[STARTED]++
        }
        tally
    }

    /** Course code → points folded from its workbooks' topics, reviews and exams; the bootcamp workbook is skipped. */
    private val courseTallyOfPoints: Map<String, PointsTally> by lazy {
        val tally = HashMap<String, PointsTally>()
        for (w in workbooks.values) {
            val study = w.study ?: continue
            if (w.id == "BOOT-HB1") continue
            var sum = PointsTally.NONE
            for (t in study.topics) {
                // Recorded topic progress is used when present. A topic missing from `topics` is
                // scored from its exercises instead, so it still counts toward the course.
                sum += topics[t.id]?.points ?: PointsTally.of(t.exercises, w::score, CurriculumLibrary.FULL_SCORE)
            }
            for (r in study.reviews) sum += reviewPoints(w, r)
            for (e in study.exams) sum += examPoints(w, e)
            // Several workbooks of the same course add into one tally.
            tally[study.course] = (tally[study.course] ?: PointsTally.NONE) + sum
        }
        tally
    }

    /** Topics mastered in a unit (0 when none). */
    fun topicsMastered(unitId: String): Int = unitMastered[unitId] ?: 0

    /** `(mastered, total)` topic counts for a course code. */
    fun courseTopics(code: String): Pair<Int, Int> = courseTally[code]?.let { it[MASTERED] to it[STUDIED] } ?: (0 to 0)

    /** Whether any topic of this course has been started. */
    fun courseStarted(code: String): Boolean = (courseTally[code]?.get(STARTED) ?: 0) > 0

    /** Scheduled rounds of one review (by its [StudyReview.id]). */
    fun roundsOf(reviewId: String): List<ScheduledRound> = rounds.filter { it.status.review.id == reviewId }

    /** Points over the exercises of all rounds of one review. */
    private fun reviewPoints(wb: InstalledWorkbook, review: StudyReview): PointsTally =
        PointsTally.of(review.rounds.flatMap { it.exercises }, wb::score, CurriculumLibrary.FULL_SCORE)

    /** Points over one unit (topics and reviews); none when unknown. */
    fun unitPoints(unitId: String): PointsTally = unitTally[unitId] ?: PointsTally.NONE

    /** Points over one course; none when unknown. */
    fun coursePoints(code: String): PointsTally = courseTallyOfPoints[code] ?: PointsTally.NONE

    /** Points over one scheduled round's exercises. */
    fun roundPoints(round: ScheduledRound): PointsTally = PointsTally.of(round.status.round.exercises, { round.workbook.score(it) }, CurriculumLibrary.FULL_SCORE)

    /** Points over one exam's exercises. */
    fun examPoints(wb: InstalledWorkbook, exam: StudyExam): PointsTally =
        PointsTally.of(exam.exercises, { wb.score(it) }, CurriculumLibrary.FULL_SCORE)

    /** Passed = exercises with a best score of 3 make up at least 70% of the exam's total `d`. */
    fun examPassed(wb: InstalledWorkbook, exam: StudyExam): Boolean {
        // Only exercises with a best score of exactly 3 count toward the pass mark; lower scores
        // add nothing. For example, with d totals of 4, 3 and 3 (10 in all), passing needs best-3
        // exercises worth at least 7.
        val total = exam.exercises.sumOf { it.d }
        val got = exam.exercises.filter { wb.score(it)?.best == 3 }.sumOf { it.d }
        // The `total > 0` check means an exam with no exercises, or with a d total of 0, never
        // passes.
        return total > 0 && got >= 0.7 * total
    }

    /** Rounds currently due. */
    val due: List<ScheduledRound> get() = rounds.filter { it.status.state == CurriculumProgress.RoundState.DUE }

    companion object {
        /**
         * Slot indices into the `IntArray(3)` kept per course in `courseTally`.
         */
        private const val MASTERED = 0
        private const val STUDIED = 1
        private const val STARTED = 2

        val EMPTY = CurriculumSnapshot(emptyMap(), emptyMap(), emptyList(), CurriculumState.EMPTY)
    }
}
