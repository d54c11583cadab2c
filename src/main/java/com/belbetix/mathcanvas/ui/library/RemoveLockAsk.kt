/*
 * Builds the remove-lock confirmation. Invoking it only stores a LockAsk in lockAsk; the lock is
 * removed later, when something runs that ask's action.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.FolderLockSession

/**
 * "Remove lock": asks for confirmation first, then removes the folder's lock.
 */
internal class RemoveLockAsk(
    private val lockAsk: MutableState<LockAsk?>,
    private val resources: android.content.res.Resources,
    private val leaf: String,
    private val item: LibraryRowItem,
    private val locks: FolderLockSession,
) : () -> Unit {
    override fun invoke() {
        lockAsk.value =
            LockAsk(
                resources.getString(R.string.library_lock_remove_title, leaf),
                resources.getString(R.string.library_lock_remove_body),
                resources.getString(R.string.library_lock_remove),
                false,
            ) {
                // The cast runs only when the action runs, so item must be a LibraryRowItem.Folder
                // by then, or it throws.
                locks.removeLock((item as LibraryRowItem.Folder).path)
            }
    }
}
