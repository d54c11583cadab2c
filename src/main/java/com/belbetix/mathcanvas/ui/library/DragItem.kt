package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** What is being dragged: a document or a folder. */
sealed interface DragItem {
    /**
     * Key of the dragged row, the same kind of key that DropTarget.Reorder.targetKey holds.
     */
    val rowKey: String

    class Pdf(val document: StudyDocument) : DragItem {
        override val rowKey: String get() = document.id
    }

    class Folder(val path: String) : DragItem {
        override val rowKey: String get() = folderRowKey(path)
    }
}
