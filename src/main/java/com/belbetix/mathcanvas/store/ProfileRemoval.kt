/*
 * Pairs the removed profile with an active profile id.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LearnerProfile

data class ProfileRemoval(
    val removed: LearnerProfile,
    val activeId: String,
)
