package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.ai.StudyAiCoordinator

/** Runs [pending]'s check on [active] and delivers the outcome while its token is still current. */
internal suspend fun StudyViewModel.runCheckJob(active: StudyAiCoordinator, pending: StudyViewModel.PendingCheck) {
    // This call suspends, and a newer check for the same context may replace the token meanwhile.
    val outcome = active.check(pending.frame, pending.image, pending.typed)
    if (checkTokens[pending.contextId] != pending.token) return // Stale token: drop the outcome.
    deliver(pending, outcome)
}
