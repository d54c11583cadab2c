package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/** The result of a media import: the resulting [document] and whether it was [reattached]. */
class MediaImported(
    val document: StudyDocument,
    val reattached: Boolean,
    /** True when an existing document was updated rather than newly imported. */
    val updated: Boolean = false,
)
