/*
 * Handles the remove command for a folder row. When the caller says a lock is held and a lock
 * session exists, it posts a confirmation prompt whose callback marks the folder for removal.
 * Otherwise it marks the folder at once by writing its path to removingFolder.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R

// Remove this folder, asking first when a folder lock is held.
internal class RemoveFolderAction(
    private val holdsLock: Boolean,
    private val folderLocks: com.belbetix.mathcanvas.store.FolderLockSession?,
    private val resources: android.content.res.Resources,
    private val item: LibraryRowItem,
    private val removingFolder: MutableState<String?>,
    private val lockAsk: MutableState<LockAsk?>,
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold, so with a null session a held lock alone still removes
        // without asking.
        if (holdsLock && folderLocks != null) {
            lockAsk.value =
                LockAsk(
                    title = resources.getString(R.string.library_lock_open_title),
                    body = resources.getString(R.string.library_lock_refused),
                    confirm = resources.getString(R.string.library_remove),
                    opens = false,
                    then = { removingFolder.value = (item as LibraryRowItem.Folder).path },
                )
        } else {
            removingFolder.value = (item as LibraryRowItem.Folder).path
        }
    }
}
