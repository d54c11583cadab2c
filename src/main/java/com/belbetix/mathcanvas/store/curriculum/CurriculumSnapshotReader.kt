/*
 * Builds a curriculum snapshot by reading every published workbook, deriving topic and unit
 * mastery and review rounds, and recording newly earned units, rounds, achievements, cards,
 * laurels and mastered topics in the curriculum state. The state is changed in two update passes:
 * the first records finished units and completed rounds, and the second grants awards computed
 * from the first pass's result. Card and set progress is computed twice, once before the second
 * update to decide upgrades and fill celebrations, and again afterwards so the published snapshot
 * reflects the stored awards. The whole read runs under the container's curriculum-read mutex, so
 * snapshots are stored on the container one call at a time.
 */
package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.Achievements
import com.belbetix.mathcanvas.model.curriculum.CardTier
import com.belbetix.mathcanvas.model.curriculum.CourseCardAward
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress
import com.belbetix.mathcanvas.model.curriculum.CurriculumState
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.model.curriculum.EulerLaurel
import com.belbetix.mathcanvas.model.curriculum.LaurelAward
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

import java.time.Instant
import java.time.ZoneId

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

/**
 * Reads every installed curriculum workbook, records newly finished units, completed
 * rounds, achievements, cards and laurels in the curriculum state, and publishes the
 * resulting snapshot on the container.
 */
internal suspend fun readCurriculumSnapshot(container: AppContainer, context: Context, curriculum: Curriculum, now: Long, zone: ZoneId, emitCelebrations: Boolean, afterGrade: Boolean): CurriculumSnapshot = container.curriculumReadMutex.withLock {
    // The document list is fetched once and shared by every parallel workbook inspection below.
    val documents = container.library.curriculumDocuments()
    // Insertion-ordered, so the installed map follows the published order of workbooks; a repeated
    // id replaces the earlier value but keeps its original position.
    val installed = LinkedHashMap<String, InstalledWorkbook>()
    // Passed to each inspection to pick the document and the expected edition.
    val phone = CurriculumLibrary.wantsPhone(context)
    val chosen = container.curriculum.current()
    // Up to four workbooks are inspected at once.
    val gate = Semaphore(permits = 4)
    // All course workbooks in course order, followed by the bootcamp workbook when the curriculum
    // has one.
    val published = curriculum.courses.flatMap { it.workbooks } + listOfNotNull(curriculum.bootcampWorkbook)
    // coroutineScope returns only after every inspection finishes; awaitAll keeps the results in
    // published order, and workbooks with no installed document come back null and are skipped.
    coroutineScope {
        published
            .map { workbook ->
                async {
                    gate.withPermit {
                        inspectWorkbook(context, chosen, documents, phone, container, workbook)
                    }
                }
            }
            .awaitAll()
    }.forEach { read ->
        if (read != null) installed[read.id] = read
    }
    // The bootcamp workbook does not count towards course progress.
    val courseInstalled = installed.values.filter { it.id != "BOOT-HB1" }
    // The same constant is passed to topic progress here and to both card-progress computations,
    // so they agree.
    val full = 3
    val topics = LinkedHashMap<String, CurriculumProgress.TopicProgress>()
    // Topics are keyed by id, so a topic that appears in two workbooks keeps the progress from the
    // later one.
    courseInstalled.forEach { wb ->
        wb.study?.topics?.forEach { topic ->
            topics[topic.id] = CurriculumProgress.topic(topic, { wb.score(it) }, full)
        }
    }
    // A unit is done once every one of its topics is mastered.
    val unitsDone = topics.values
        .groupBy { it.topic.unit }
        .filterValues { list -> list.isNotEmpty() && list.all { it.mastered } }
        .keys

    // Each review is paired with its workbook so its rounds are scored against that workbook's
    // scores.
    val reviews = courseInstalled.flatMap { wb -> (wb.study?.reviews ?: emptyList()).map { wb to it } }
    // Keys are built by CurriculumState.roundKey, the same function used later to look up
    // completed rounds.
    val roundsComplete = reviews.flatMap { (wb, review) ->
        review.rounds
            .filter { CurriculumProgress.roundComplete(it, { wb.score(it) }) }
            .map { CurriculumState.roundKey(review.id, it.n) }
    }
    val stateAfterUnits = container.curriculum.update { before ->
        val finished = before.finished + unitsDone.filter { !before.finished.containsKey(it) }.associateWith { now }
        val done = before.roundsDone + roundsComplete.filter { !before.roundsDone.containsKey(it) }.associateWith { now }
        // When nothing is new, the same state object is returned instead of a copy.
        if (finished == before.finished && done == before.roundsDone) before else before.copy(finished = finished, roundsDone = done)
    }

    // Rounds are scheduled against the local calendar date in the given zone, not the UTC date.
    val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    // Uses the state from the first update, so a unit finished in this same call already has a
    // finish time when its rounds are scheduled.
    val rounds = reviews.flatMap { (wb, review) ->
        CurriculumProgress.rounds(
            review,
            stateAfterUnits.finished[review.unit],
            { stateAfterUnits.roundsDone.containsKey(CurriculumState.roundKey(review.id, it.n)) },
            today,
            zone
        ).map { ScheduledRound(wb, it) }
    }

    // Achievement measures use the unit count from this pass and the total of completed rounds
    // after the first update.
    val measures = CurriculumTracker.measures(container, courseInstalled, topics.values, unitsDone.size, reviews, stateAfterUnits.roundsDone.size)
    val allAchievements = CurriculumLibrary.achievements(context)
    val allCards = CurriculumLibrary.cards(context)
    val allCardSets = CurriculumLibrary.cardSets(context)

    // Topics with a total of zero never count as mastered here.
    val masteredNow = topics.values.filter { it.mastered && it.total > 0 }
    val validTopicIds = curriculum.courses.flatMap { c -> c.units.flatMap { u -> u.topics.map { it.id } } }.toSet()
    // Union of topics mastered now and those already recorded as mastered, dropping any id that no
    // course unit lists.
    val allMasteredTopicIds = (masteredNow.map { it.topic.id } + stateAfterUnits.mastered.keys).filterTo(HashSet()) { it in validTopicIds }

    // Computed from awards stored before this call's second update; the upgrade checks and
    // celebrations below rely on these values.
    val initialCards = CurriculumTracker.courseCardsProgress(curriculum, allCards, installed, stateAfterUnits.cards, full, stateAfterUnits.laurels, allMasteredTopicIds)
    val initialSets = CurriculumTracker.cardSetsProgress(curriculum, allCardSets, initialCards, stateAfterUnits.cardSets, stateAfterUnits.cardSetLaurels)
    // Only earned tiers are candidates for an upgrade.
    val liveTiers = initialCards.mapNotNull { (code, progress) ->
        progress.liveTier.takeIf { it.isEarned }?.let { code to it }
    }.toMap()
    val liveLaurels = initialCards.mapNotNull { (code, progress) ->
        progress.liveLaurel.takeIf { it.isEarned }?.let { code to it }
    }.toMap()
    // Card sets use isPrecious, not isEarned, as their threshold.
    val liveSetTiers = initialSets.mapNotNull { (id, progress) ->
        progress.liveTier.takeIf { it.isPrecious }?.let { id to it }
    }.toMap()
    val liveSetLaurels = initialSets.mapNotNull { (id, progress) ->
        progress.liveLaurel.takeIf { it.isEarned }?.let { id to it }
    }.toMap()
    val eulerMasteredCount = allMasteredTopicIds.size
    // The Euler laurel tier depends only on how many valid topics are mastered.
    val liveEulerLaurel = EulerLaurel.tier(eulerMasteredCount)

    // Filled inside the update lambda and enqueued only after the update has returned.
    val pendingCelebrations = ArrayList<CurriculumCelebration>()
    val finalState = container.curriculum.update { before ->
        val newlyReached = Achievements.newlyReached(allAchievements, measures, before.achieved.keys)
        // An award counts only when strictly above the stored tier, with a missing award treated
        // as NONE; an equal or lower live tier is ignored, so stored tiers never drop.
        val upgradedCards = liveTiers.filter { (code, tier) ->
            tier > (before.cards[code]?.tier ?: CardTier.NONE)
        }
        val upgradedLaurels = liveLaurels.filter { (code, tier) ->
            tier > (before.laurels[code]?.tier ?: LaurelTier.NONE)
        }
        val upgradedSets = liveSetTiers.filter { (id, tier) ->
            tier > (before.cardSets[id]?.tier ?: CardTier.NONE)
        }
        val upgradedSetLaurels = liveSetLaurels.filter { (id, tier) ->
            tier > (before.cardSetLaurels[id]?.tier ?: LaurelTier.NONE)
        }
        // Null unless the tier is earned and above the stored Euler laurel.
        val upgradedEulerLaurel = liveEulerLaurel.takeIf {
            it.isEarned && it > (before.eulerLaurel?.tier ?: LaurelTier.NONE)
        }
        val newlyMastered = masteredNow.filter { !before.mastered.containsKey(it.topic.id) }

        // With nothing new, the state is returned unchanged and no celebration is queued.
        if (newlyReached.isEmpty() && upgradedCards.isEmpty() && upgradedLaurels.isEmpty() && upgradedSets.isEmpty() && upgradedSetLaurels.isEmpty() && upgradedEulerLaurel == null && newlyMastered.isEmpty()) return@update before

        // Map addition keeps every earlier entry and sets the new ones to now.
        val nextAchieved = before.achieved + newlyReached.associate { it.id to now }
        val nextCards = before.cards + upgradedCards.mapValues { CourseCardAward(it.value, now) }
        val nextLaurels = before.laurels + upgradedLaurels.mapValues { LaurelAward(it.value, now) }
        val nextSets = before.cardSets + upgradedSets.mapValues { CourseCardAward(it.value, now) }
        val nextSetLaurels = before.cardSetLaurels + upgradedSetLaurels.mapValues { LaurelAward(it.value, now) }
        // An existing Euler laurel is kept when there is no upgrade.
        val nextEulerLaurel = upgradedEulerLaurel?.let { LaurelAward(it, now) } ?: before.eulerLaurel
        val nextMastered = before.mastered + newlyMastered.associate { it.topic.id to now }

        // Achievement celebrations carry the laurel as it will be after this update, including one
        // granted in it.
        val currentEulerLaurel = nextEulerLaurel?.tier ?: LaurelTier.NONE

        // After a grade, topic celebrations are only shown for a small number of new masteries.
        if (emitCelebrations && afterGrade && newlyMastered.size <= 2) {
            // Each celebration reports progress within the topic's unit: a unit with four topics,
            // three of them mastered, gives 3 of 4.
            newlyMastered.forEach { progress ->
                val unit = topics.values.filter { it.topic.unit == progress.topic.unit }
                pendingCelebrations += CurriculumCelebration.TopicMastered(
                    progress.topic.id,
                    CurriculumTracker.topicTitle(curriculum, progress.topic),
                    unit.count { it.mastered },
                    unit.size
                )
            }
        }

        if (emitCelebrations) {
            // New achievements are numbered after the steps already reached: with 5 steps before,
            // the second new one (offset 1) becomes step 7.
            val stepsBefore = allAchievements.steps(before.achieved.keys)
            var sideEarned = allAchievements.sideEarned(before.achieved.keys)
            // sideEarned turns true at the first side achievement and stays true for the ones
            // after it in this list.
            newlyReached.forEachIndexed { offset, achievement ->
                val step = stepsBefore + offset + 1
                if (achievement.side) sideEarned = true
                // Without a chapter for the step, the step number is used and heading and text are
                // empty.
                val chapter = allAchievements.chapter(step)
                pendingCelebrations += CurriculumCelebration.AchievementUnlocked(
                    achievement,
                    chapter?.n ?: step,
                    chapter?.heading ?: "",
                    chapter?.text ?: "",
                    step,
                    sideEarned,
                    currentEulerLaurel
                )
            }

            // Upgrades for which no course or card progress is found are skipped without a
            // celebration.
            upgradedCards.forEach { (code, tier) ->
                val course = curriculum.course(code) ?: return@forEach
                val progress = initialCards[code] ?: return@forEach
                val previousTier = before.cards[code]?.tier ?: CardTier.NONE
                // Shows a laurel granted in this same update if there is one, otherwise the laurel
                // from the card progress.
                val courseLaurel = nextLaurels[code]?.tier ?: progress.displayLaurel
                pendingCelebrations += CurriculumCelebration.CourseCardUnlocked(
                    course,
                    progress.card,
                    tier,
                    previousTier,
                    progress.percentInt,
                    progress.earnedMilliPoints,
                    progress.maxMilliPoints,
                    courseLaurel,
                    progress.masteredTopics,
                    progress.totalTopics
                )
            }

            upgradedLaurels.forEach { (code, tier) ->
                val course = curriculum.course(code) ?: return@forEach
                val progress = initialCards[code] ?: return@forEach
                val previousLaurel = before.laurels[code]?.tier ?: LaurelTier.NONE
                // Likewise, a card tier upgraded in this update takes precedence over the
                // displayed tier.
                val cardTier = nextCards[code]?.tier ?: progress.displayTier
                pendingCelebrations += CurriculumCelebration.CourseLaurelUnlocked(
                    course,
                    progress.card,
                    cardTier,
                    tier,
                    previousLaurel,
                    progress.masteredTopics,
                    progress.totalTopics,
                    progress.masteryPercentInt
                )
            }

            // Set celebrations pair a set's tier with its laurel in the same way as course cards.
            upgradedSets.forEach { (id, tier) ->
                val progress = initialSets[id] ?: return@forEach
                val previousTier = before.cardSets[id]?.tier ?: CardTier.NONE
                val setLaurel = nextSetLaurels[id]?.tier ?: progress.displayLaurel
                pendingCelebrations += CurriculumCelebration.CardSetUnlocked(
                    progress.set,
                    progress.rarity,
                    tier,
                    previousTier,
                    setLaurel
                )
            }

            // Skipped when no set progress exists for the id.
            upgradedSetLaurels.forEach { (id, laurel) ->
                val progress = initialSets[id] ?: return@forEach
                val previousLaurel = before.cardSetLaurels[id]?.tier ?: LaurelTier.NONE
                val cardTier = nextSets[id]?.tier ?: progress.displayTier
                pendingCelebrations += CurriculumCelebration.CardSetLaurelUnlocked(
                    progress.set,
                    progress.rarity,
                    cardTier,
                    laurel,
                    previousLaurel
                )
            }

            if (upgradedEulerLaurel != null) {
                // Steps and the side flag are taken from the achievements after this update, so
                // achievements reached in this call are counted.
                pendingCelebrations += CurriculumCelebration.EulerLaurelUnlocked(
                    allAchievements.steps(nextAchieved.keys),
                    allAchievements.sideEarned(nextAchieved.keys),
                    upgradedEulerLaurel,
                    before.eulerLaurel?.tier ?: LaurelTier.NONE,
                    eulerMasteredCount,
                    2500,
                    EulerLaurel.percentInt(eulerMasteredCount)
                )
            }
        }

        // Units finished and rounds done stay as the first update left them; only the award and
        // mastery maps change here.
        before.copy(
            achieved = nextAchieved,
            cards = nextCards,
            mastered = nextMastered,
            laurels = nextLaurels,
            eulerLaurel = nextEulerLaurel,
            cardSets = nextSets,
            cardSetLaurels = nextSetLaurels
        )
    }
    // Queued outside the update lambda, so celebrations are enqueued only after the state change
    // has returned.
    if (emitCelebrations && pendingCelebrations.isNotEmpty()) {
        container.celebrations.enqueue(pendingCelebrations)
    }

    // Recomputed from the stored awards so the snapshot shows awards granted in this call.
    val finalCards = CurriculumTracker.courseCardsProgress(curriculum, allCards, installed, finalState.cards, full, finalState.laurels, allMasteredTopicIds)
    val finalSets = CurriculumTracker.cardSetsProgress(curriculum, allCardSets, finalCards, finalState.cardSets, finalState.cardSetLaurels)
    // Built from the stored Euler laurel after the second update.
    val finalEulerLaurel = CurriculumTracker.eulerLaurelProgress(eulerMasteredCount, finalState.eulerLaurel)
    val snapshot = CurriculumSnapshot(
        installed, topics, rounds, finalState,
        measures, finalCards, finalEulerLaurel, finalSets
    )
    // Published while the mutex is still held, so a later call cannot overwrite it with an older
    // result.
    container.curriculumSnapshot = snapshot
    snapshot
}

/** Reads one published workbook from the installed documents: the document in the
 *  chosen language and layout, its study, the merged scores of all its copies and
 *  whether its edition is the current one. Returns null when no document for the
 *  workbook is installed. Called only while holding the curriculum-read mutex. */
private suspend fun inspectWorkbook(context: Context, chosen: CurriculumState, documents: List<StudyDocument>, phone: Boolean, container: AppContainer, workbook: CurriculumWorkbook): InstalledWorkbook? {
    // The language comes from the choice stored in the curriculum state for this workbook id.
    val language = CurriculumLibrary.language(context, workbook, chosen.languageOf(workbook.id))
    // Without a matching document the workbook is treated as not installed.
    val document = CurriculumLibrary.documentOf(documents, workbook, phone, language) ?: return null
    // Other installed copies of the same workbook, whose scores are merged below.
    val copies = CurriculumLibrary.copiesOf(documents, workbook, document)
    // The study is taken from the first copy that yields one.
    val study = copies.firstNotNullOfOrNull { CurriculumLibrary.study(context, it.sha256) }
    // Scores are read and merged only when a study was found; otherwise the workbook has no
    // scores.
    val scores = if (study != null) {
        CurriculumLibrary.mergeScores(copies.map { CurriculumLibrary.scores(container, it) })
    } else {
        emptyMap()
    }
    // Without a known edition the workbook is never marked current.
    val edition = CurriculumLibrary.editionOf(workbook, document)
    // The last argument is the edition expected for this layout and language, which can differ
    // from the installed document's edition.
    return InstalledWorkbook(
        workbook.id, document, study, scores,
        edition != null && CurriculumLibrary.isCurrent(context, edition),
        edition,
        workbook.edition(phone, language)
    )
}
