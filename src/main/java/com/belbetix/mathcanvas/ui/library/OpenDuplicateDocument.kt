package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.DuplicateDocumentException

/** Handles an import that found a library copy by opening the existing document. */
class OpenDuplicateDocument
internal constructor(
    private val onOpenDocument: (StudyDocument) -> Unit,
    private val duplicate: DuplicateDocumentException,
) {
    // The duplicate exception is treated as an outcome, not rethrown: the already stored document
    // opens instead.
    suspend operator fun invoke() = onOpenDocument(duplicate.existing)
}
