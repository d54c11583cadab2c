package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.StudyDocument

// Mark this document as the one being removed.
internal class RemoveDocumentAction(
    private val item: LibraryRowItem,
    private val removing: MutableState<StudyDocument?>,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if this action is attached to a non-document row.
        removing.value = (item as LibraryRowItem.Doc).document
    }
}
