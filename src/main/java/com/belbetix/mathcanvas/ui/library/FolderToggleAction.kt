/*
 * Builds the lock-toggle callback for a folder row. If the row holds a lock, locks are closed and
 * a lock session exists, calling it stores a LockAsk prompt in caller state, and that prompt's
 * confirm action runs toggleFolderSync. Otherwise it calls toggleFolderSync at once. The caller's
 * MutableState holders are passed on whole, so the sync call writes the busy, message and listing
 * state itself.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.FolderLockSession

import kotlinx.coroutines.CoroutineScope

/** Folder action menu: toggle the folder lock, asking for verification first while locks are closed. */
@Composable
private fun rememberFolderToggleAction(
    holdsLock: Boolean,
    folderLocks: FolderLockSession?,
    resources: Resources,
    item: LibraryRowItem,
    locksOpenDelegate: State<Boolean>,
    scope: CoroutineScope,
    library: StudyLibraryStore,
    busyDelegate: MutableState<Boolean>,
    actionMessageDelegate: MutableState<String?>,
    actionOkDelegate: MutableState<Boolean>,
    documentsDelegate: MutableState<List<StudyDocument>>,
    madeFoldersDelegate: MutableState<List<String>>,
    customOrdersDelegate: MutableState<Map<String, List<String>>>,
    lockAskDelegate: MutableState<LockAsk?>
): FolderToggleAction {
    val locksOpen by locksOpenDelegate
    // These stay state holders rather than delegated values, so toggleFolderSync gets the holders
    // themselves and not the values they hold right now.
    var busy = busyDelegate
    var actionMessage = actionMessageDelegate
    var actionOk = actionOkDelegate
    var documents = documentsDelegate
    var madeFolders = madeFoldersDelegate
    var customOrders = customOrdersDelegate
    var lockAsk by lockAskDelegate
    // The lambda is rebuilt only when the session, item, open state or lock flag changes. Other
    // parameters keep the values captured when it was built.
    return remember(folderLocks, item, locksOpen, holdsLock) {
        {
            // Example: holdsLock true, locksOpen false and a session present shows the prompt. A
            // null session or open locks go straight to the toggle.
            if (holdsLock && !locksOpen && folderLocks != null) {
                lockAsk =
                    LockAsk(
                        resources.getString(R.string.library_lock_open_title),
                        resources.getString(R.string.library_lock_open_body),
                        resources.getString(R.string.library_lock_unlock),
                        true,
                        {
                            toggleFolderSync(
                                scope, library, resources, busy, actionMessage, actionOk, documents, madeFolders, customOrders,
                                (item as LibraryRowItem.Folder).path, true
                            )
                        }
                    )
            } else {
                toggleFolderSync(
                    scope, library, resources, busy, actionMessage, actionOk, documents, madeFolders, customOrders,
                    (item as LibraryRowItem.Folder).path,
                    true
                )
            }
        }
    }
}

internal typealias FolderToggleAction = () -> Unit
