/*
 * Wraps the password-change dialog's state and its verify and change callbacks as a no-argument
 * function. It can stand in wherever a () -> Unit handler is taken, and each call forwards
 * everything to changeLockPasswordSubmit.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.store.FolderLockSession
import kotlinx.coroutines.CoroutineScope

/**
 * Class form of [changeLockPasswordSubmit], holding the dialog state it is called with.
 */
internal class ChangeLockPasswordSubmit(
    private val scope: CoroutineScope,
    private val tried: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val current: MutableState<String>,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val verify: suspend (String) -> FolderLockSession.Attempt,
    private val change: suspend (String) -> Unit,
    private val answer: MutableState<FolderLockSession.Attempt>,
) : () -> Unit {
    /**
     * The same MutableState holders go through on every call, not snapshots of their values.
     * Arguments follow the function's parameter order.
     */
    override fun invoke() = changeLockPasswordSubmit(
        scope, tried, busy, current, first, second, verify, change, answer,
    )
}
