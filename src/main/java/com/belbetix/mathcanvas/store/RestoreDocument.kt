package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.sync.NoteSync

/**
 * RestoreDocument — puts a document back into the library and returns the new index.
 *
 * An official document keeps its folder only if that folder is a library folder;
 * otherwise it goes to the default library folder. An unsynced document whose note
 * key has no sync choice yet gets one recorded as "do not sync".
 */
internal fun FileStudyLibraryStore.restoreDocument(official: Boolean, document: StudyDocument): List<StudyDocument> {
    // A folder that does not normalize, or is not a library folder, falls back to "Professor Euler
    // Library".
    val folder = if (official) {
        LibraryFolders.normalize(document.folder)?.let {
            if (LibraryFolders.isLibrary(it)) it else null
        } ?: "Professor Euler Library"
    } else {
        LibraryFolders.forOwn(document.folder)
    }
    synchronized(DocumentFiles.writeLock) {
        val key = NoteSync.keyOf(document)
        // A choice is recorded only when none exists, so an existing choice is never overwritten.
        if (!document.synced && key != null && key !in readNoSync().choices) {
            saveNoSync(readNoSync().withChoice(key, false, 0L))
        }
        val restored = arrived(document.copy(
            folder = folder,
        ))

        // The same bytes (by SHA-256) must not be in the library twice.
        snapshot().firstOrNull {
            // A blank SHA-256 skips the check, and the document's own id does not count as a
            // duplicate.
            restored.sha256.isNotBlank() && it.sha256 == restored.sha256 && it.id != restored.id
        }?.let { throw DuplicateDocumentException(it) }

        // Only a document with a PDF needs its file; if it is missing, neither metadata nor index
        // is written.
        if (restored.hasPdf &&
            !DocumentFiles.pdfFile(storage, restored.id).isFile
        ) {
            throw IllegalStateException("The restored PDF is missing.")
        }
        writeMeta(restored)
        return updateIndex({ all -> listOf(restored) + all.filterNot { it.id == restored.id } })
    }
}
