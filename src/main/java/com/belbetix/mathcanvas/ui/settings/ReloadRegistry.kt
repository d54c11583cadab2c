/*
 * Asks the session's profile registry to reload; the call suspends until that reload returns.
 */
package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession

/** Reload the profile registry. */
internal suspend fun reloadRegistry(session: ProfileSession<AppContainer>) {
    session.registry.reload()
}
