package com.belbetix.mathcanvas.ui.navigation

import android.content.Context
import com.belbetix.mathcanvas.profileSession
import kotlinx.coroutines.CoroutineScope

internal class RestoreProfileAction(
    private val context: Context,
) {
    /** Reloads the profile registry and, when it reads without a problem, switches to its active profile. */
    suspend operator fun invoke(scope: CoroutineScope) {
        val outcome = context.profileSession.registry.reload()
        // A reload with a problem leaves the current profile active; only a clean read switches
        // profiles.
        if (outcome.problem == null) {
            context.profileSession.switchTo(outcome.activeId)
        }
    }
}
