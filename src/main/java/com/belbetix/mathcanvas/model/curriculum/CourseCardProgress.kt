package com.belbetix.mathcanvas.model.curriculum

/**
 * Computed progress for one card, bundling the dock tier and the mastery laurel.
 * [displayTier] shows the higher of the live and earned tiers, and [displayLaurel] the higher of the
 * live and earned laurels.
 */
data class CourseCardProgress(
    val card: CourseCard,
    val allWorkbooksAvailable: Boolean,
    val allWorkbooksInstalled: Boolean,
    val installedWorkbooks: Int,
    val totalWorkbooks: Int,
    val earnedMilliPoints: Long,
    val maxMilliPoints: Long,
    /** Tier already earned by the card. */
    val earnedTier: CardTier,
    /** Tier resolved from the current signals. */
    val liveTier: CardTier,
    /** Time the tier was earned (null = not yet). */
    val earnedAtMs: Long?,
    /** Topics mastered. */
    val masteredTopics: Int = 0,
    /** Topic denominator for the mastery fraction. */
    val totalTopics: Int = 0,
    /** Laurel already earned by the card. */
    val earnedLaurel: LaurelTier = LaurelTier.NONE,
    /** Laurel resolved from the current signals. */
    val liveLaurel: LaurelTier = LaurelTier.NONE,
    /** Time the laurel was earned (null = not earned). */
    val laurelEarnedAtMs: Long? = null,
    val difficulty: Int = 1,
    val rarity: CardRarity = CardRarity.forDifficulty(difficulty)
) {
    /** Never show a lower tier than the one already earned. */
    val displayTier: CardTier get() = if (liveTier > earnedTier) liveTier else earnedTier

    /** The laurel to draw: never below the earned one. */
    val displayLaurel: LaurelTier get() = if (liveLaurel > earnedLaurel) liveLaurel else earnedLaurel

    /**
     * A zero or negative maximum gives 0f, and earned points above the maximum are clamped to 1f.
     */
    val fraction: Float
        get() = if (maxMilliPoints <= 0) 0f
        else (earnedMilliPoints.toFloat() / maxMilliPoints.toFloat()).coerceIn(0f, 1f)

    /**
     * Integer division truncates, so the percentage reaches 100 only when the card is fully
     * earned: 999 of 1000 milli-points gives 99. A zero or negative maximum gives 0 instead of
     * dividing by zero, and the result is clamped to 0–100.
     */
    val percentInt: Int
        get() = if (maxMilliPoints <= 0) 0
        else ((earnedMilliPoints * 100L) / maxMilliPoints).toInt().coerceIn(0, 100)

    /** 0f–1f topic-mastery fraction. */
    val masteryFraction: Float
        get() = if (totalTopics <= 0) 0f
        else (masteredTopics.toFloat() / totalTopics.toFloat()).coerceIn(0f, 1f)

    /**
     * Multiplying by 100L does the arithmetic in Long, so the product cannot overflow Int. The
     * result truncates (2 of 3 topics gives 66). Zero or negative counts give 0.
     */
    val masteryPercentInt: Int
        get() = if (totalTopics <= 0 || masteredTopics <= 0) 0
        else ((masteredTopics * 100L) / totalTopics).toInt().coerceIn(0, 100)

    /** Earned points in whole units. */
    val earnedPointsWhole: Long get() = earnedMilliPoints / 1000L

    /** Maximum points in whole units. */
    val maxPointsWhole: Long get() = maxMilliPoints / 1000L

    /** The next earnable tier above the displayed one, or null if there is none. */
    val nextTier: CardTier?
        get() = CardTier.EARNED.firstOrNull { it > displayTier }

    /** The next laurel up the ladder, or null at the top. */
    val nextLaurel: LaurelTier? get() = displayLaurel.next
}
