package com.belbetix.mathcanvas.store.curriculum

import android.content.Context

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.curriculum.AchievementMeasures
import com.belbetix.mathcanvas.model.curriculum.CardRarity
import com.belbetix.mathcanvas.model.curriculum.CardSet
import com.belbetix.mathcanvas.model.curriculum.CardSetProgress
import com.belbetix.mathcanvas.model.curriculum.CardSets
import com.belbetix.mathcanvas.model.curriculum.CardTier
import com.belbetix.mathcanvas.model.curriculum.CourseCard
import com.belbetix.mathcanvas.model.curriculum.CourseCardAward
import com.belbetix.mathcanvas.model.curriculum.CourseCardProgress
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress
import com.belbetix.mathcanvas.model.curriculum.EulerLaurel
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.model.curriculum.LaurelAward
import com.belbetix.mathcanvas.model.curriculum.LaurelTier
import com.belbetix.mathcanvas.model.curriculum.StudyReview
import com.belbetix.mathcanvas.model.curriculum.StudyTopic

import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Projects the learner's installed workbooks and their scores into course-card, card-set, laurel and achievement
 * progress, and records when curriculum units are finished or reopened.
 */
object CurriculumTracker {

    private const val PARALLEL_WORKBOOKS = 4

    private const val MAX_TOPIC_MOMENTS = 2

    /** Builds the curriculum snapshot on the IO dispatcher. */
    suspend fun read(
        context: Context,
        container: AppContainer,
        curriculum: Curriculum,
        now: Long = System.currentTimeMillis(),
        zone: ZoneId = ZoneId.systemDefault(),
        emitCelebrations: Boolean = true,
        afterGrade: Boolean = false,
    ): CurriculumSnapshot = withContext(Dispatchers.IO) {
        CurriculumProjector(
            context = context,
            container = container,
            curriculum = curriculum,
            now = now,
            zone = zone,
            emitCelebrations = emitCelebrations,
            afterGrade = afterGrade,
        ).read()
    }

    fun today(zone: ZoneId = ZoneId.systemDefault()): LocalDate = LocalDate.now(zone)

    /** Marks [unitId] finished at [now], unless it is already finished. */
    fun finishUnit(
        container: AppContainer,
        unitId: String,
        now: Long = System.currentTimeMillis(),
    ) {
        // A repeated finish keeps the first finish time. Any reopen entry is left in place.
        container.curriculum.update { state ->
            if (unitId in state.finished) state
            else state.copy(finished = state.finished + (unitId to now))
        }
    }

    /**
     * Reopens a finished unit: its finish entry is dropped and [now] is recorded as its reopen time. Units that are not
     * finished are left as they are.
     */
    fun reopenUnit(
        container: AppContainer,
        unitId: String,
        now: Long = System.currentTimeMillis(),
    ) {
        // Dropping the finish entry lets a later finishUnit record a fresh time. A second reopen
        // overwrites the earlier reopen time.
        container.curriculum.update { state ->
            if (unitId !in state.finished) state
            else state.copy(
                finished = state.finished - unitId,
                reopened = state.reopened + (unitId to now),
            )
        }
    }

    /** The topic's title: the curriculum's non-blank wording wins over the study topic's own. */
    internal fun topicTitle(curriculum: Curriculum, topic: StudyTopic): String =
        curriculum.courses.firstNotNullOfOrNull { course ->
            course.units.firstNotNullOfOrNull { unit ->
                unit.topics.firstOrNull { it.id == topic.id }?.title
            }
        }?.takeIf { it.isNotBlank() } ?: topic.title

    /**
     * Euler-laurel progress from the lifetime mastered-topic count, plus any persisted award with its earning time.
     */
    fun eulerLaurelProgress(
        masteredTopics: Int,
        persisted: LaurelAward?,
    ): EulerLaurelProgress {
        // The next level is always 2,500, whatever the mastered count.
        val ceiling = 2_500
        val mastered = masteredTopics.coerceAtLeast(0)
        return EulerLaurelProgress(
            masteredTopics = mastered,
            targetTopics = ceiling,
            earnedTier = persisted?.tier ?: LaurelTier.NONE,
            liveTier = EulerLaurel.tier(masteredTopics),
            earnedAtMs = persisted?.earnedAtMs,
        )
    }

    /**
     * Per-course card progress for every curriculum course that has a card, built from install state and scores. A
     * course scores only once every workbook is available and installed with study data.
     *
     * [masteredTopicIds], when given, decides which of the course's topics count as mastered; when null, mastery comes
     * from the scores of the course's ready installs.
     */
    fun courseCardsProgress(
        curriculum: Curriculum,
        cards: List<CourseCard>,
        installed: Map<String, InstalledWorkbook>,
        persistedCards: Map<String, CourseCardAward>,
        fullScore: Int,
        persistedLaurels: Map<String, LaurelAward> = emptyMap(),
        masteredTopicIds: Set<String>? = null,
    ): Map<String, CourseCardProgress> {
        // If two cards name the same course, the later one in the list wins.
        val byCourse = cards.associateBy { it.course }
        val result = mutableMapOf<String, CourseCardProgress>()
        for (course in curriculum.courses) {
            val card = byCourse[course.code] ?: continue
            val total = course.workbooks.size
            val allAvailable = course.workbooks.isNotEmpty() && course.workbooks.all { it.available }
            // Installs without study data are left out, so a single one keeps the count below the
            // total and the course unscored.
            val parallel = course.workbooks.mapNotNull { workbook -> installed[workbook.id]?.takeIf { it.study != null } }
            val coursePoints: Long
            val maxPoints: Long
            // Points stay 0 of 0 until the course is complete. A course with no workbooks never
            // scores.
            if (!allAvailable || parallel.size != total) {
                coursePoints = 0L
                maxPoints = 0L
            } else {
                // Milli-point sums: each exercise is worth 1000 per difficulty point; scored exercises add their
                // scaled milli-points.
                var earned = 0L
                var possible = 0L
                for (i in parallel) {
                    val study = i.study ?: continue
                    val every = study.topics.flatMap { it.exercises } +
                        study.reviews.flatMap { r -> r.rounds.flatMap { it.exercises } } +
                        study.exams.flatMap { it.exercises }
                    for (exercise in every) {
                        // A difficulty-3 exercise adds 3,000 possible milli-points whether or not
                        // it has a score.
                        possible += 1000L * exercise.d
                        val score = i.score(exercise) ?: continue
                        earned += score.milliPoints(exercise.d, fullScore)
                    }
                }
                coursePoints = earned
                maxPoints = possible
            }
            // An incomplete course shows no live tier, even if some of its workbooks have scores.
            val liveBase = if (allAvailable && parallel.size == total) CardTier.forPoints(coursePoints, maxPoints) else CardTier.NONE
            val persisted = persistedCards[course.code]

            // Laurel inputs: topic mastery over the curriculum's own topic list for this course.
            val courseTopicIds = course.units.flatMap { unit -> unit.topics.map { it.id } }
            // Given ids count only when they are among this course's curriculum topics.
            val masteredTopics = if (masteredTopicIds != null) {
                courseTopicIds.count { it in masteredTopicIds }
            } else {
                val masteredIds = buildSet {
                    for (i in parallel) {
                        val study = i.study ?: continue
                        for (topic in study.topics) {
                            val progress = CurriculumProgress.topic(topic, { i.score(it) }, fullScore)
                            // A topic with no total is never counted as mastered.
                            if (progress.mastered && progress.total > 0) add(topic.id)
                        }
                    }
                }
                // When the curriculum lists no topics for the course, every topic mastered in the
                // study data counts.
                if (courseTopicIds.isNotEmpty()) courseTopicIds.count { it in masteredIds } else masteredIds.size
            }
            // The target is never below the mastered count. With no curriculum topics and 3
            // mastered, the target is 3.
            val laurelTarget = maxOf(courseTopicIds.size, masteredTopics)
            val liveLaurel = LaurelTier.forMastery(masteredTopics, laurelTarget)
            val persistedLaurel = persistedLaurels[course.code]

            val profile = curriculum.profile(course.code)
            // A course without a profile counts as difficulty 1.
            val difficulty = profile?.difficulty ?: 1
            result[course.code] = CourseCardProgress(
                card = card,
                allWorkbooksAvailable = allAvailable,
                allWorkbooksInstalled = allAvailable && parallel.size == total,
                installedWorkbooks = parallel.size,
                totalWorkbooks = total,
                earnedMilliPoints = coursePoints,
                maxMilliPoints = maxPoints,
                earnedTier = persisted?.tier ?: CardTier.NONE,
                liveTier = liveBase,
                earnedAtMs = persisted?.earnedAtMs,
                masteredTopics = masteredTopics,
                totalTopics = laurelTarget,
                earnedLaurel = persistedLaurel?.tier ?: LaurelTier.NONE,
                liveLaurel = liveLaurel,
                laurelEarnedAtMs = persistedLaurel?.earnedAtMs,
                difficulty = difficulty,
                rarity = CardRarity.forDifficulty(difficulty),
            )
        }
        return result
    }

    /**
     * Collection progress for every [CardSet]: rarity from its courses' difficulties ([CardRarity.forSet]), qualifying
     * counts from the courses' displayed tiers and laurels, and live levels from [CardSets]. Course codes without card
     * progress count as [CardTier.NONE] and [LaurelTier.NONE]; courses without a profile count as difficulty 1.
     */
    fun cardSetsProgress(
        curriculum: Curriculum,
        sets: List<CardSet>,
        courseCards: Map<String, CourseCardProgress>,
        persistedSets: Map<String, CourseCardAward>,
        persistedLaurels: Map<String, LaurelAward> = emptyMap(),
    ): Map<String, CardSetProgress> {
        // Sets count the tiers and laurels each course displays, not its live ones.
        val liveByCourse = courseCards.mapValues { (_, progress) -> progress.displayTier }
        val liveLaureyByCourse = courseCards.mapValues { (_, progress) -> progress.displayLaurel }
        return sets.associate { set ->
            val difficulties = set.courses.map { code -> curriculum.profile(code)?.difficulty ?: 1 }
            val rarity = CardRarity.forSet(difficulties)
            val qualifying = set.courses.count { code -> (liveByCourse[code] ?: CardTier.NONE).isPrecious }
            val qualifyingLaurels = set.courses.count { code -> (liveLaureyByCourse[code] ?: LaurelTier.NONE).isEarned }
            val persisted = persistedSets[set.id]
            val persistedLaurel = persistedLaurels[set.id]
            set.id to CardSetProgress(
                set = set,
                rarity = rarity,
                peakDifficulty = difficulties.maxOrNull() ?: 1,
                qualifyingCourses = qualifying,
                totalCourses = set.courses.size,
                laurelQualifyingCourses = qualifyingLaurels,
                earnedTier = persisted?.tier ?: CardTier.NONE,
                liveTier = CardSets.liveTier(set.courses, liveByCourse),
                earnedAtMs = persisted?.earnedAtMs,
                earnedLaurel = persistedLaurel?.tier ?: LaurelTier.NONE,
                liveLaurel = CardSets.liveLaurel(set.courses, liveLaureyByCourse),
                laurelEarnedAtMs = persistedLaurel?.earnedAtMs,
            )
        }
    }

    // ========== internals ==========

    /**
     * Achievement facts from the installed workbooks' exercises and scores, plus the given topic progress, unit count
     * and review rounds. Workbooks without study data contribute nothing.
     */
    internal fun measures(
        container: AppContainer,
        installed: Collection<InstalledWorkbook>,
        topics: Collection<CurriculumProgress.TopicProgress>,
        units: Int,
        reviews: List<Pair<InstalledWorkbook, StudyReview>>,
        roundsDone: Int,
    ): AchievementMeasures {
        // The full score is fixed at 3 here, separate from the value passed to
        // courseCardsProgress. Only exercises whose best equals it count as solved.
        val fullScore = 3
        var solved = 0L
        var coursePoints = 0L
        var log2 = 0L
        var tenths = 0L
        var exams = 0L
        var csv = 0L
        for (i in installed) {
            val study = i.study ?: continue
            val every = study.topics.flatMap { it.exercises } +
                study.reviews.flatMap { r -> r.rounds.flatMap { it.exercises } } +
                study.exams.flatMap { it.exercises }
            // AI-graded scores count whatever their best.
            csv += every.count { i.score(it)?.aiGraded == true }
            for (e in every.filter { i.score(it)?.best == fullScore }) {
                solved += 1
                // The filter already required a best score of 3, so the score is present.
                coursePoints += i.score(e)!!.milliPoints(e.d, fullScore)
                // A difficulty-10 exercise counts toward both of these totals.
                if (e.d >= 7) log2 += 1
                if (e.d >= 10) tenths += 1
            }
            for (exam in study.exams) {
                val possible = exam.exercises.sumOf { it.d }
                val earned = exam.exercises.filter { i.score(it)?.best == fullScore }.sumOf { it.d }
                // An exam passes when its fully scored exercises carry at least 70% of its
                // difficulty. With difficulties 3, 4 and 3 it needs 7. An exam without exercises
                // never passes.
                if (possible > 0 && earned >= 0.7 * possible) exams += 1
            }
        }
        // Review rounds: a round counts when it has exercises and every one of them has a full best score.
        val roundsPerfect = reviews.sumOf { (i, review) ->
            review.rounds.count { round ->
                round.exercises.isNotEmpty() && round.exercises.all { i.score(it)?.best == fullScore }
            }
        }
        // Time: the study clock's per-document totals for the installed documents; a failing snapshot counts as none.
        val installedDocIds = installed.map { it.document.id }.toSet()
        // Time is counted only for documents of the installed workbooks.
        val millis = runCatching { container.studyTime.snapshot().millisByDocument() }
            .getOrElse { emptyMap() }
            .filterKeys { it in installedDocIds }.values.sum()
        return AchievementMeasures(
            solved = solved,
            points = coursePoints / 1000, // milli-points to whole points
            examLevel = log2,
            d10 = tenths,
            topics = topics.count { it.mastered }.toLong(),
            units = units.toLong(),
            rounds = roundsDone.toLong(),
            perfectRounds = roundsPerfect.toLong(),
            exams = exams,
            hours = millis / 3_600_000L,
            aiGraded = csv,
        )
    }

}
