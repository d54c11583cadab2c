/*
 * Builds the rename callback for a folder row: calling it clears the folder problem message and
 * marks the folder's path as the one being renamed, both in state the caller owns.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Folder action menu: rename, clearing any earlier problem message. */
@Composable
internal fun rememberFolderRenameAction(
    item: LibraryRowItem,
    folderProblemDelegate: MutableState<String?>,
    renamingFolderDelegate: MutableState<String?>
): FolderRenameAction {
    var folderProblem by folderProblemDelegate
    var renamingFolder by renamingFolderDelegate
    val rename = remember(item) {
        {
            folderProblem = null
            // The cast runs each time the callback fires, so it must only be wired to folder rows;
            // any other item throws.
            renamingFolder = (item as LibraryRowItem.Folder).path
        }
    }
    return rename
}

internal typealias FolderRenameAction = () -> Unit
