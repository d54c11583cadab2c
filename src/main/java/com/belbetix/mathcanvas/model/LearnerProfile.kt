/*
 * Stores learner identity and avatar colour; the initial is derived from the name on every read.
 */
package com.belbetix.mathcanvas.model

/** A learner profile. */
data class LearnerProfile(
    val id: String,
    val name: String,
    val avatarColorHex: String = ProfileRules.AVATAR_COLORS.first(),
    val createdAtMs: Long = 0L,
) {
    val initial: String get() = ProfileRules.initialOf(name)
}
