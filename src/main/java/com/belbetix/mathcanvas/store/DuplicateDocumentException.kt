package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.model.StudyDocument
import java.io.IOException

/**
 * A file that is already in the library was offered to it again.
 *
 * [existing] is the document the library already holds, for the message.
 */
class DuplicateDocumentException(
    val existing: StudyDocument,
) : IOException(
    AppText.get(AppMessage.ALREADY_IN_LIBRARY, existing.title),
)
