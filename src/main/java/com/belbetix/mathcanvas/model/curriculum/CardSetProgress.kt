package com.belbetix.mathcanvas.model.curriculum

/**
 * The player's progress on one [CardSet].
 *
 * - [qualifyingCourses] / [totalCourses] — the share behind [fraction]
 * - [earnedTier] / [liveTier] — the recorded tier and the freshly computed
 *   tier; [displayTier] takes the max
 * - [peakDifficulty] — the peak difficulty reached in the set
 * - [laurelQualifyingCourses] — courses counting toward the laurel
 * - [earnedLaurel] / [liveLaurel] — the recorded laurel and the fresh
 *   evaluation; [displayLaurel] takes the max
 */
data class CardSetProgress(
    val set: CardSet,
    val rarity: CardRarity,
    val peakDifficulty: Int,
    val qualifyingCourses: Int,
    val totalCourses: Int,
    val laurelQualifyingCourses: Int,
    val earnedTier: CardTier,
    val liveTier: CardTier,
    val earnedAtMs: Long?,
    val earnedLaurel: LaurelTier = LaurelTier.NONE,
    val liveLaurel: LaurelTier = LaurelTier.NONE,
    val laurelEarnedAtMs: Long? = null
) {
    /** Fresh evaluation wins when it exceeds the record. */
    val displayTier: CardTier get() =
        if (liveTier > earnedTier) liveTier else earnedTier

    /**
     * Same rule as displayTier: the display never falls below the recorded laurel.
     */
    val displayLaurel: LaurelTier get() =
        if (liveLaurel > earnedLaurel) liveLaurel else earnedLaurel

    /**
     * A non-positive total gives 0 instead of dividing by zero; the clamp caps stray counts, e.g.
     * 3 of 4 is 0.75, 5 of 4 is 1.0.
     */
    val fraction: Float
        get() = if (totalCourses <= 0) 0f
        else (qualifyingCourses.toFloat() / totalCourses).coerceIn(0f, 1f)

    /** The next precious tier above [displayTier];
     *  null when there is none. */
    val nextTier: CardTier?
        get() = CardTier.EARNED.firstOrNull {
            // The first match in EARNED's order wins, so that order decides which higher tier is
            // named.
            it.isPrecious && it > displayTier
        }

    /** The laurel after [displayLaurel], if any. */
    val nextLaurel: LaurelTier? get() = displayLaurel.next
}
