/*
 * Renames a learner profile through the session.
 */
package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.model.LearnerProfile

/** Apply a profile rename. */
internal suspend fun renameProfile(
    session: ProfileSession<AppContainer>,
    profile: LearnerProfile,
    name: String,
) {
    // Only the id is passed on; the profile's current name goes unused here.
    session.rename(profile.id, name)
}
