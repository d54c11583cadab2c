package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** Opens the document of an imported media note. */
class OpenImportedMedia
internal constructor(
    private val onOpenDocument: (StudyDocument) -> Unit,
    private val imported: MediaImported,
) {
    // Only the imported document is passed on; other result fields are unused.
    suspend operator fun invoke() = onOpenDocument(imported.document)
}
