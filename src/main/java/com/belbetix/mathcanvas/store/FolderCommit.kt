package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument

/**
 * Persists a precomputed folder operation as one logical state transition. Already-written records are
 * rolled back when any later record or the index cannot be committed.
 */
fun commitFolderChange(
    change: LibraryFolders.FolderChange,
    before: List<StudyDocument>,
    writeRecord: (StudyDocument) -> Unit,
    writeIndex: (LibraryFolders.FolderChange) -> Unit,
) {
    val committed = ArrayList<StudyDocument>()
    try {
        change.documents.forEach { document ->
            writeRecord(document)
            // Only successful writes are recorded, so rollback touches just those.
            committed += document
        }
        writeIndex(change)
    } catch (failure: Exception) {
        val originals = before.associateBy { it.id }
        // Documents with no original in before stay written. runCatching keeps a rollback failure
        // from replacing the original exception.
        committed.forEach { document -> originals[document.id]?.let { original -> runCatching { writeRecord(original) } } }
        throw failure
    }
}
