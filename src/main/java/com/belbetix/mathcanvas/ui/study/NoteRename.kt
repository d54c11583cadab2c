package com.belbetix.mathcanvas.ui.study

/** Renames the note; if that fails, shows the store's error or, lacking one, [renameFailed]. */
internal suspend fun NoteViewModel.renameNote(name: String, renameFailed: String) {
    // When the rename succeeds, exportMessage is left as it was.
    if (!rename(name)) exportMessage = libraryError ?: renameFailed
}
