/*
 * Decides whether toggling a folder's sync needs a confirmation first. Invoking it either stores a
 * LockAsk in lockAsk, whose action later does the toggle, or calls toggleFolderSync at once. The
 * many state holders pass unchanged into that call. item must be a LibraryRowItem.Folder, since
 * both paths cast it.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.FolderLockSession

import kotlinx.coroutines.CoroutineScope

/**
 * Toggling folder sync from the row's menu. When the folder holds a lock
 * and the locks are not open, the user is asked to confirm first; otherwise
 * the sync is toggled right away.
 */
internal class ToggleFolderWithLock(
    private val library: StudyLibraryStore,
    private val folderLocks: FolderLockSession?,
    private val resources: android.content.res.Resources,
    private val scope: CoroutineScope,
    private val lockAsk: MutableState<LockAsk?>,
    private val actionMessage: MutableState<String?>,
    private val actionOk: MutableState<Boolean?>,
    private val locksOpen: State<Boolean>,
    private val busy: MutableState<Boolean>,
    private val documents: MutableState<List<StudyDocument>?>,
    private val madeFolders: MutableState<List<String>>,
    private val customOrders: MutableState<Map<String, List<String>>>,
    private val item: LibraryRowItem,
    private val holdsLock: Boolean,
) : () -> Unit {
    override fun invoke() {
        // A prompt needs all three conditions: the folder holds a lock, locksOpen is false and a
        // FolderLockSession exists. A null folderLocks or open locks fall through to the direct
        // toggle.
        if (holdsLock && !locksOpen.value && folderLocks != null) {
            // The ask is only stored here. Nothing toggles until its action is run, for example
            // through runLockAskFromList.
            lockAsk.value =
                LockAsk(
                    resources.getString(R.string.library_lock_open_body),
                    resources.getString(R.string.library_lock_unlock),
                    resources.getString(R.string.common_cancel),
                    true,
                ) {
                    // Confirming runs the same toggleFolderSync call as the else branch, with lock
                    // = false, and reads the folder path only at that moment.
                    toggleFolderSync(
                        scope = scope,
                        library = library,
                        resources = resources,
                        busy = busy,
                        actionMessage = actionMessage,
                        actionOk = actionOk,
                        documents = documents,
                        madeFolders = madeFolders,
                        customOrders = customOrders,
                        path = (item as LibraryRowItem.Folder).path,
                        lock = false,
                    )
                }
        } else {
            // No prompt applies here, so the toggle starts as soon as the caller invokes this.
            toggleFolderSync(
                scope = scope,
                library = library,
                resources = resources,
                busy = busy,
                actionMessage = actionMessage,
                actionOk = actionOk,
                documents = documents,
                madeFolders = madeFolders,
                customOrders = customOrders,
                path = (item as LibraryRowItem.Folder).path,
                lock = false,
            )
        }
    }
}
