package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** A row in the library list: either a folder or a document. */
sealed interface LibraryRowItem {
    /**
     * Each row's key is derived from its data, so equal rows get equal keys.
     */
    val key: String

    data class Folder(val path: String) : LibraryRowItem {
        override val key: String get() = folderRowKey(path)
    }

    data class Doc(val document: StudyDocument) : LibraryRowItem {
        override val key: String get() = document.id
    }
}
