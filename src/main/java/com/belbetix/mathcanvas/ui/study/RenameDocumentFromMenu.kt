package com.belbetix.mathcanvas.ui.study

/** Renames the document from the more menu and shows an error message if that fails. */
internal suspend fun renameDocumentFromMenu(
    vm: StudyViewModel,
    name: String,
    renameFailed: String,
) {
    // A failed rename shows the library's error when set, else [renameFailed].
    if (!vm.renameDocument(name)) vm.exportMessage = vm.libraryError ?: renameFailed
}
