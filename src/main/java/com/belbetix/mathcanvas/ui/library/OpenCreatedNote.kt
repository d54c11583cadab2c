/*
 * Binds one note to the open-document callback, so that invoking the object later passes that note
 * to it.
 */
package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** Opens a freshly created note. */
class OpenCreatedNote
internal constructor(
    private val onOpenDocument: (StudyDocument) -> Unit,
    private val note: StudyDocument,
) {
    suspend operator fun invoke() = onOpenDocument(note)
}
