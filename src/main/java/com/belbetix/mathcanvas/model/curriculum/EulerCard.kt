package com.belbetix.mathcanvas.model.curriculum

/**
 * The mastery card as pure policy. Without [sideEarned] the shown value stops
 * at [PLAIN_LIMIT]; with it the value may rise up to 100.
 */
object EulerCard {
    /** The ceiling without the side condition earned. */
    const val PLAIN_LIMIT = 49

    /** Which card a percentile shows, honoring the ceiling of [PLAIN_LIMIT]. */
    fun shownSteps(steps: Int, sideEarned: Boolean): Int =
        if (sideEarned) steps.coerceIn(0, 100) else steps.coerceIn(0, PLAIN_LIMIT)

    /** The tier follows [shownSteps], so treatment and picture agree. */
    fun tier(shownSteps: Int): CardTier = CardTier.forPercent(shownSteps)

    /** Zero-padded so the filenames sort in order. */
    fun portraitAsset(shownSteps: Int): String =
        "curriculum/euler/euler_${shownSteps.coerceIn(0, 100).toString().padStart(3, '0')}.webp"
}
