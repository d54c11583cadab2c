package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementCard
import com.belbetix.mathcanvas.model.curriculum.Achievement
import com.belbetix.mathcanvas.model.curriculum.CardRarity
import com.belbetix.mathcanvas.model.curriculum.CardSet
import com.belbetix.mathcanvas.model.curriculum.CardTier
import com.belbetix.mathcanvas.model.curriculum.CourseCard
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

/**
 * One-shot celebration events emitted when curriculum milestones are reached. Each event carries an
 * idempotency [CurriculumCelebration.dedupKey] so a delivered celebration can be recognised and not replayed.
 */
sealed interface CurriculumCelebration {
    /** Stable identity used to dedupe idempotent events. */
    val dedupKey: String

    /** An achievement was unlocked when a chapter closed. */
    data class AchievementUnlocked(
        val achievement: Achievement,
        /** Chapter that closed. */
        val chapterNumber: Int,
        val passageHeading: String,
        val passageText: String,
        val steps: Int,
        val sideEarned: Boolean,
        /** Euler laurel rung newly reached (`NONE` ⇒ none changed). Ride-along: [dedupKey] stays the
         *  achievement's. */
        val laurel: LaurelTier = LaurelTier.NONE,
    ) : CurriculumCelebration {
        /**
         * Only the achievement id forms the key, so the ride-along laurel and chapter fields never
         * make two deliveries of one achievement look different.
         */
        override val dedupKey get() = "achievement:${achievement.id}"
    }

    /** A course card reached a new tier. */
    data class CourseCardUnlocked(
        val course: CurriculumCourse,
        val card: CourseCard,
        val tier: CardTier,
        val previousTier: CardTier,
        /** Percent of the course's points banked. */
        val percentInt: Int,
        val earnedMilliPoints: Long,
        val maxMilliPoints: Long,
        /** In-course mastery laurel rung newly reached (`NONE` ⇒ none changed) — ride-along, like
         *  [AchievementUnlocked.laurel]; [dedupKey] stays the tier's. */
        val laurel: LaurelTier = LaurelTier.NONE,
        /** Mastered topics out of the course total. */
        val masteredTopics: Int = 0,
        val totalTopics: Int = 0,
    ) : CurriculumCelebration {
        /**
         * Keyed by course and reached tier, not previousTier, so each tier is celebrated once per
         * course however it was reached. The laurel ride-along does not enter the key.
         */
        override val dedupKey get() = "card:${card.course}:${tier.key}"
    }

    /** A course card's in-course mastery laurel newly reached. */
    data class CourseLaurelUnlocked(
        val course: CurriculumCourse,
        val card: CourseCard,
        val cardTier: CardTier,
        val laurel: LaurelTier,
        val previousLaurel: LaurelTier,
        val masteredTopics: Int,
        val totalTopics: Int,
        val percentInt: Int,
    ) : CurriculumCelebration {
        /**
         * The "laurel:" prefix keeps course laurels apart from "eulerLaurel:" and "cardSetLaurel:"
         * keys even when the laurel key matches.
         */
        override val dedupKey get() = "laurel:${card.course}:${laurel.key}"
    }

    /** A new Euler laurel rung was reached. */
    data class EulerLaurelUnlocked(
        val steps: Int,
        val sideEarned: Boolean,
        val laurel: LaurelTier,
        val previousLaurel: LaurelTier,
        val masteredTopics: Int,
        val targetTopics: Int,
        val percentInt: Int,
    ) : CurriculumCelebration {
        /**
         * No course or set part: the Euler laurel is one ladder, so each rung dedupes once
         * overall.
         */
        override val dedupKey get() = "eulerLaurel:${laurel.key}"
    }

    /** A topic was mastered. */
    data class TopicMastered(
        val topicId: String,
        val title: String,
        val unitMastered: Int,
        val unitTopics: Int,
    ) : CurriculumCelebration {
        /**
         * Unit counts stay out of the key, so a topic's celebration dedupes even if its unit's
         * totals later change.
         */
        override val dedupKey get() = "topic:$topicId"

        /** Every topic in this topic's unit is mastered — "unit complete". */
        val unitComplete: Boolean get() = unitTopics > 0 && unitMastered >= unitTopics
    }

    /** A bootcamp achievement card was collected. */
    data class BootcampCardUnlocked(
        val card: BootcampAchievementCard,
        val collectedCount: Int,
        val totalCount: Int,
    ) : CurriculumCelebration {
        override val dedupKey get() = "bootcamp:${card.id}"
    }

    /**
     * A set's collectible card newly obtained at a new tier.
     */
    data class CardSetUnlocked(
        val set: CardSet,
        val rarity: CardRarity,
        /** The tier reached. */
        val tier: CardTier,
        val previousTier: CardTier,
        /** In-set mastery laurel rung newly reached (`NONE` ⇒ none changed) — ride-along, like the
         *  course-card siblings; [dedupKey] stays the tier's. */
        val laurel: LaurelTier = LaurelTier.NONE,
    ) : CurriculumCelebration {
        /**
         * Rarity is left out, so a set and tier pair dedupes as one event whatever rarity it
         * carries.
         */
        override val dedupKey get() = "cardSet:${set.id}:${tier.key}"
    }

    /**
     * A set card's mastery laurel newly reached on a banked tier.
     */
    data class CardSetLaurelUnlocked(
        val set: CardSet,
        val rarity: CardRarity,
        val cardTier: CardTier,
        val laurel: LaurelTier,
        val previousLaurel: LaurelTier,
    ) : CurriculumCelebration {
        /**
         * Shares the set id with "cardSet:" keys but a distinct prefix, so a set's tier and laurel
         * events never dedupe each other.
         */
        override val dedupKey get() = "cardSetLaurel:${set.id}:${laurel.key}"
    }
}
