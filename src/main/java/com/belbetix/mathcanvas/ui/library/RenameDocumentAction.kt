/*
 * Builds the rename callback for a document row, which stores the row's document in caller state
 * as the document being renamed.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.model.StudyDocument

/** Document action menu: rename. */
@Composable
internal fun rememberRenameDocumentAction(
    item: LibraryRowItem,
    renamingDelegate: MutableState<StudyDocument?>
): RenameDocumentAction {
    var renaming by renamingDelegate
    // The cast runs on each call, so wire this only to Doc rows; other items throw.
    return remember(item) { { renaming = (item as LibraryRowItem.Doc).document } }
}

internal typealias RenameDocumentAction = () -> Unit
