/*
 * Builds a callback that passes a document row's document to the caller's open handler.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belbetix.mathcanvas.model.StudyDocument

/** Document action menu: open the document. */
@Composable
internal fun rememberOpenDocumentAction(onOpenDocument: (StudyDocument) -> Unit, item: LibraryRowItem): OpenDocumentAction {
    // The handler is a key too, so a new handler yields a new callback.
    return remember(onOpenDocument, item) { { onOpenDocument((item as LibraryRowItem.Doc).document) } }
}

internal typealias OpenDocumentAction = () -> Unit
