package com.belbetix.mathcanvas.model.curriculum

/**
 * A laurel the student has been awarded. Immutable; only earned tiers are allowed.
 */
data class LaurelAward(
    val tier: LaurelTier,
    val earnedAtMs: Long,
) {
    init {
        // NONE is rejected, so every award carries a threshold above zero.
        require(tier.isEarned) { "Persisted laurel awards must have an earned tier." }
    }
}
