package com.belbetix.mathcanvas.model.curriculum

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Euler's climbing laurel — the badge's graduated progress, computed from
 * the student's mastered topics.
 * [displayTier] is the higher of the live tier reached by current mastery and the
 * banked [earnedTier].
 */
@StabilityInferred(parameters = 1)
data class EulerLaurelProgress(
    val masteredTopics: Int = 0,
    val targetTopics: Int = 2500,
    /** The banked rank; [liveTier] (topic count) wins whenever it is higher. */
    val earnedTier: LaurelTier = LaurelTier.NONE,
    val liveTier: LaurelTier = LaurelTier.forMastery(masteredTopics, targetTopics),
    /** When the earned rank was reached; null when nothing is earned. */
    val earnedAtMs: Long? = null,
) {
    /** The highest fruit currently shown — the earned tier, or the live topic count when higher. */
    val displayTier: LaurelTier
        get() = if (liveTier > earnedTier) liveTier else earnedTier

    /** Progress toward the target, clamped to 0..1. */
    val fraction: Float
        get() = if (targetTopics <= 0) 0f else (masteredTopics.toFloat() / targetTopics).coerceIn(0f, 1f)

    /**
     * Multiplies in Long so masteredTopics * 100 cannot overflow Int. Integer division truncates:
     * 1249 of 2500 gives 49, not 50.
     */
    val percentInt: Int
        get() = if (targetTopics <= 0 || masteredTopics <= 0) 0
        else (masteredTopics * 100L / targetTopics).toInt().coerceIn(0, 100)

    /** The fruit ahead — null once the top tier is reached. */
    val nextTier: LaurelTier?
        get() = displayTier.next

    companion object {
        /**
         * All defaults: no topics mastered, nothing banked, earnedAtMs null.
         */
        val EMPTY = EulerLaurelProgress()
    }
}
