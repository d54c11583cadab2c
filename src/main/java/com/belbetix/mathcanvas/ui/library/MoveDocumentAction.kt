/*
 * Builds the move callback for a document row, which stores the row's document in caller state as
 * the document being moved.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.model.StudyDocument

/** Document action menu: move to a folder. */
@Composable
internal fun rememberMoveDocumentAction(
    item: LibraryRowItem,
    movingDelegate: MutableState<StudyDocument?>
): MoveDocumentAction {
    var moving by movingDelegate
    // The Doc cast runs on each call, so a row that is not a document throws.
    return remember(item) { { moving = (item as LibraryRowItem.Doc).document } }
}

internal typealias MoveDocumentAction = () -> Unit
