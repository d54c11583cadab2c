/*
 * Sets or clears one entry's reading mark by reading the whole map, editing a mutable copy and
 * writing it back.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.store.ReadingMarks
import com.belbetix.mathcanvas.store.WorkStore

internal suspend fun writeMark(
    work: WorkStore,
    documentId: String,
    marked: Boolean,
    entryId: String,
) {
    val current = ReadingMarks.read(work, documentId).toMutableMap()
    if (marked) {
        // The mark stores the current time in epoch milliseconds, and marking again overwrites the
        // earlier time.
        current[entryId] = System.currentTimeMillis()
    } else {
        current.remove(entryId)
    }
    ReadingMarks.write(work, documentId, current)
}
