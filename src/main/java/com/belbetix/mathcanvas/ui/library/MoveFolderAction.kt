package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState

// Mark this folder as the one being moved.
internal class MoveFolderAction(
    private val item: LibraryRowItem,
    private val movingFolder: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless this row is a folder.
        movingFolder.value = (item as LibraryRowItem.Folder).path
    }
}
