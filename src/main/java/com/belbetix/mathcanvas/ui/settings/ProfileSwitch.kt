/*
 * Activates a learner profile, then announces its name and notifies the caller.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.res.Resources
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.LearnerProfile

/**
 * Switch to [profile], announce the new profile's name and notify
 * [onProfileChanged].
 */
internal suspend fun switchProfile(
    context: Context,
    resources: Resources,
    session: ProfileSession<AppContainer>,
    profile: LearnerProfile,
    onProfileChanged: () -> Unit,
) {
    // If the switch throws, neither the announcement nor the callback runs.
    session.switchTo(profile.id)
    // The profile's name fills the resource's format argument.
    announce(context, resources.getString(R.string.profile_switched, profile.name))
    onProfileChanged()
}
