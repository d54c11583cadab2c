package com.belbetix.mathcanvas.ui.library

/** Keeps only folder rows. */
private object FolderRowFilter {
    /**
     * Takes Any? so mixed row lists can be tested; null never matches.
     */
    operator fun invoke(item: Any?) = item is LibraryRowItem.Folder
}
