package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.store.BundleOutline
import com.belbetix.mathcanvas.store.WorkStore

/**
 * Reads the document's outline entries; an empty list when there is no outline.
 */
private suspend fun readAllEntries(
    work: WorkStore,
    documentId: String,
): List<ContentsEntry> =
    BundleOutline.read(work, documentId) ?: emptyList()
