/*
 * Reads the document's reading marks as a map from id to Long, straight from ReadingMarks.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.store.ReadingMarks
import com.belbetix.mathcanvas.store.WorkStore

internal suspend fun readCurrentMarks(
    work: WorkStore,
    documentId: String,
): Map<String, Long> = ReadingMarks.read(work, documentId)
