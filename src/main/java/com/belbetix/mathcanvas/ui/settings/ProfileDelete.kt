package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.model.LearnerProfile

/**
 * Delete a profile; if it was the active one, notify [onProfileChanged].
 */
internal suspend fun deleteProfile(
    session: ProfileSession<AppContainer>,
    profile: LearnerProfile,
    wasActive: Boolean,
    onProfileChanged: () -> Unit,
) {
    session.delete(profile.id)
    // Runs only after the delete returns, so a throwing delete skips the callback.
    if (wasActive) onProfileChanged()
}
