package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.FolderLockSession

import java.util.concurrent.CancellationException

/**
 * Locks [folder] with a new password. Failures are shown inline through
 * [lockProblem]; [lockBusy] is cleared in every case.
 */
internal suspend fun submitNewPassword(
    locks: FolderLockSession,
    folder: String,
    password: String,
    resources: android.content.res.Resources,
    lockBusy: MutableState<Boolean>,
    newPasswordFor: MutableState<String?>,
    lockProblem: MutableState<String?>,
) {
    // Set before the call so the busy state covers the whole attempt.
    lockBusy.value = true
    try {
        locks.lockWithNewPassword(folder, password)
        // Cleared only on success; a failure leaves it set.
        newPasswordFor.value = null
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine is not reported as a lock error.
        throw e
    } catch (e: Exception) {
        lockProblem.value = resources.getString(R.string.library_lock_failed)
    } finally {
        lockBusy.value = false
    }
}
