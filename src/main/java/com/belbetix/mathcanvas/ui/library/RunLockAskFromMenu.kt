package com.belbetix.mathcanvas.ui.library

/**
 * Runs the action the user confirmed in [ask].
 */
internal suspend fun runLockAskFromMenu(ask: LockAsk) {
    // No error handling here; failures from the action propagate upward.
    ask.then()
}
