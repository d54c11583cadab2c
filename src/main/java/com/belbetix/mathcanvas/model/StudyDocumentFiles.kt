package com.belbetix.mathcanvas.model

import java.io.File

/** A document's body and metadata files. */
data class StudyDocumentFiles(
    /** The document's body file. */
    val pdf: File,
    val meta: File,
)
