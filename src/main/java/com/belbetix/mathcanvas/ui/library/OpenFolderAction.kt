/*
 * Builds the open callback for a folder row. With a closed lock it stores a prompt from
 * openLockedAsk whose confirm action opens the folder; otherwise it sets the current folder path
 * directly.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Folder action menu: open — only a closed lock asks first. */
@Composable
internal fun rememberOpenFolderAction(
    lock: FolderLock,
    resources: Resources,
    item: LibraryRowItem,
    currentFolderDelegate: MutableState<String>,
    lockAskDelegate: MutableState<LockAsk?>
): OpenFolderAction {
    var currentFolder by currentFolderDelegate
    var lockAsk by lockAskDelegate
    val open: OpenFolderAction = remember(lock, item) {
        {
            // Only CLOSED asks first, and any other FolderLock value opens at once. Opening writes
            // the folder's path into the current-folder state that the caller owns.
            if (lock == FolderLock.CLOSED) {
                lockAsk = openLockedAsk(resources) {
                    currentFolder = (item as LibraryRowItem.Folder).path
                }
            } else {
                currentFolder = (item as LibraryRowItem.Folder).path
            }
        }
    }
    return open
}

internal typealias OpenFolderAction = () -> Unit
