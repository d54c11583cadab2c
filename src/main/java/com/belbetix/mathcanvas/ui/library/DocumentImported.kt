package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** A document that made it into the library, and whether it replaced one. */
class DocumentImported(
    val document: StudyDocument,
    val updated: Boolean,
    /** Whether it was skipped within a batch import. */
    val skippedInBatch: Boolean = false,
)
