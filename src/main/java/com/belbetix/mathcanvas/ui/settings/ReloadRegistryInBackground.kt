/*
 * Runs the registry reload on the IO dispatcher, suspending the caller until it finishes.
 */
package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ProfileSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [reloadRegistry] on the IO dispatcher. */
internal suspend fun reloadRegistryInBackground(session: ProfileSession<AppContainer>) {
    // Reload exceptions propagate to the caller.
    withContext(Dispatchers.IO) { reloadRegistry(session) }
}
