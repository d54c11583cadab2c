package com.belbetix.mathcanvas.model.curriculum

/**
 * Laurel progress from topic mastery, measured against [TARGET_TOPICS].
 */
object EulerLaurel {
    /** Mastered topics that fill the laurel to 100%. */
    const val TARGET_TOPICS = 2500

    /** How many courses [TARGET_TOPICS] is counted as. */
    const val EQUIVALENT_COURSES = 30

    /** The honor currently earned by topic mastery alone. */
    fun tier(masteredTopics: Int): LaurelTier = LaurelTier.forMastery(masteredTopics, TARGET_TOPICS)

    /** The smallest mastery count at which [tier] displays the honor. */
    fun thresholdTopics(tier: LaurelTier): Int = TARGET_TOPICS * tier.thresholdPercent / 100

    /** Mastery as a whole percent, 0..100. */
    fun percentInt(masteredTopics: Int): Int =
        if (masteredTopics <= 0) 0 else ((masteredTopics.toLong() * 100 / TARGET_TOPICS).toInt()).coerceIn(0, 100)

    /** Mastery as a fraction, 0..1. */
    fun fraction(masteredTopics: Int): Float =
        (masteredTopics.toFloat() / TARGET_TOPICS).coerceIn(0f, 1f)
}
