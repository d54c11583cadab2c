/*
 * Runs a confirmed LockAsk's action by suspending on ask.then().
 */
package com.belbetix.mathcanvas.ui.library

internal suspend fun runLockAskFromList(ask: LockAsk) {
    ask.then()
}
