package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** Opens the document of an imported Markdown note. */
class OpenImportedMarkdown
internal constructor(
    private val onOpenDocument: (StudyDocument) -> Unit,
    private val imported: MarkdownImport.Imported,
) {
    // Only the import's document reaches the callback; the rest of the result is unused.
    suspend operator fun invoke() = onOpenDocument(imported.document)
}
