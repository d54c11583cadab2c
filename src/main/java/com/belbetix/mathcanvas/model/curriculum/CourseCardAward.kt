package com.belbetix.mathcanvas.model.curriculum

/** A course card earned at a given tier and time. */
data class CourseCardAward(
    val tier: CardTier,
    val earnedAtMs: Long,
) {
    /**
     * Constructing an award with an unearned tier throws IllegalArgumentException.
     */
    init {
        require(tier.isEarned) { "Persisted card awards must have an earned tier." }
    }
}
