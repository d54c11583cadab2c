package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.res.Resources

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import com.belbetix.mathcanvas.R

/**
 * Creates a profile named [name] with [color] and switches into it, then
 * announces the new profile and reports the change through [onProfileChanged].
 */
internal suspend fun createProfileAndAnnounce(
    session: ProfileSession<AppContainer>,
    name: String,
    color: String,
    resources: Resources,
    onProfileChanged: () -> Unit,
    context: Context,
) {
    // The switch finishes before the announcement, which uses the returned profile's name. The
    // callback runs last.
    val profile = session.createAndSwitch(name, color)
    announce(context, resources.getString(R.string.profile_created, profile.name))
    onProfileChanged()
}
