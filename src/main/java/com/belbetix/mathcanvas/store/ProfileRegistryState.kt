/*
 * Immutable snapshot of the profile registry and its pending failure.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LearnerProfile

data class ProfileRegistryState(
    val profiles: List<LearnerProfile>,
    val activeId: String,
    val problem: ProfileFailure? = null,
    val removing: List<String> = emptyList()
) {
    /**
     * first throws NoSuchElementException when no profile has activeId.
     */
    val active: LearnerProfile
        get() = profiles.first { it.id == activeId }
}
