/*
 * Wraps the unlock dialog's state and its verify and onRight callbacks as a no-argument function,
 * so it fits any () -> Unit handler. Each call forwards them to lockPasswordSubmit.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.store.FolderLockSession
import kotlinx.coroutines.CoroutineScope

/**
 * Class form of [lockPasswordSubmit], holding the dialog state it is called with.
 */
internal class LockPasswordSubmit(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val password: MutableState<String>,
    private val verify: suspend (String) -> FolderLockSession.Attempt,
    private val onRight: suspend (String) -> Unit,
    private val answer: MutableState<FolderLockSession.Attempt>,
) : () -> Unit {
    /**
     * The MutableState holders themselves are passed, not their current values.
     */
    override fun invoke() =
        lockPasswordSubmit(scope, busy, password, verify, onRight, answer)
}
