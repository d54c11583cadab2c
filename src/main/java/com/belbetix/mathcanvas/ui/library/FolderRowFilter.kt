package com.belbetix.mathcanvas.ui.library

/** Keeps only folder rows. */
private object FolderRowFilter {
    /**
     * Takes Any? so mixed row lists can be tested; null never matches.
     */
    operator fun invoke(it: Any?) = it is LibraryRowItem.Folder
}
