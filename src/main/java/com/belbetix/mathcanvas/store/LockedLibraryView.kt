package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore

/** Whether the folder locks of a [LockedLibraryView] hide [document]; false for any other store. */
fun StudyLibraryStore.hidesBook(document: StudyDocument): Boolean =
    (this as? LockedLibraryView)?.locks?.hides(document) ?: false
