/*
 * Decides what a folder row's lock command does: ask for a new folder password, lock at once in a
 * coroutine, or post a confirmation prompt. Results reach the UI only through the Compose states
 * it writes, and lockOrSay turns a suspend lock call into a success or failure message.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lock this folder; without a folder password, ask for a new one first.
internal class LockFolderAction(
    private val locks: com.belbetix.mathcanvas.store.FolderLockSession,
    private val item: LibraryRowItem,
    private val scope: CoroutineScope,
    private val resources: android.content.res.Resources,
    private val leaf: String,
    private val lockProblem: MutableState<String?>,
    private val newPasswordFor: MutableState<String?>,
    private val locksOpen: androidx.compose.runtime.State<Boolean>,
    private val actionMessage: MutableState<String?>,
    private val actionOk: MutableState<Boolean>,
    private val lockAsk: MutableState<LockAsk?>,
) : () -> Unit {
    override fun invoke() {
        // Clears any earlier lock problem so a stale one is not shown after this attempt.
        lockProblem.value = null
        if (!locks.hasPassword) {
            // The item must be a Folder, else the cast throws; only the path is stored here, and
            // nothing is locked yet.
            newPasswordFor.value = (item as LibraryRowItem.Folder).path
        } else if (locksOpen.value) {
            // invoke is not suspend, so the lock runs on the given scope and invoke returns before
            // the lock finishes.
            scope.launch {
                lockOrSay(resources, actionMessage, actionOk) {
                    locks.lock((item as LibraryRowItem.Folder).path)
                }
            }
        } else {
            lockAsk.value =
                LockAsk(
                    title = resources.getString(R.string.library_lock_open_title),
                    body = resources.getString(R.string.library_lock_confirm_title, leaf),
                    confirm = resources.getString(R.string.library_lock_folder),
                    opens = false,
                    then = { locks.lock((item as LibraryRowItem.Folder).path) },
                )
        }
    }
}

/** Runs [action], then says "Locked", or the lock failure when it throws. */
internal suspend fun lockOrSay(
    resources: android.content.res.Resources,
    actionMessage: MutableState<String?>,
    actionOk: MutableState<Boolean>,
    action: suspend () -> Unit,
) {
    try {
        action()
        actionMessage.value = resources.getString(R.string.library_lock_locked)
        actionOk.value = true
    } catch (e: java.util.concurrent.CancellationException) {
        // Rethrown so that coroutine cancellation keeps propagating instead of being reported as a
        // lock failure.
        throw e
    } catch (e: Exception) {
        // Shows a fixed failure string, so the exception's own detail is not kept.
        actionMessage.value = resources.getString(R.string.library_lock_failed)
        actionOk.value = false
    }
}
