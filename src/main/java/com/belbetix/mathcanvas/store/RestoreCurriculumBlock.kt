/*
 * Restores a document into the curriculum under the shared write lock. It sets the document's kind
 * to curriculum and marks it synced, rejects a content duplicate, and requires its PDF on disk. It
 * then writes the metadata and puts the document first in the curriculum index.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument

internal suspend fun FileStudyLibraryStore.restoreCurriculumBlock(
    restored: StudyDocument,
): List<StudyDocument> = synchronized(DocumentFiles.writeLock) {
    val document = restored.copy(
        folder = if (restored.isCurriculum) {
            LibraryFolders.normalize(restored.folder)
        } else {
            LibraryFolders.legacyCurriculumCourse(restored.folder)
        },
        kind = DocumentKind.CURRICULUM,
        synced = true,
    )
    // Blank hashes never match, and an entry with the same id is the document itself, not a
    // duplicate.
    curriculumSnapshot().firstOrNull {
        document.sha256.isNotBlank() && it.sha256 == document.sha256 &&
            it.id != document.id
    }?.let { throw DuplicateDocumentException(it) }
    check(DocumentFiles.pdfFile(storage, document.id).isFile) { "The restored PDF is missing." }
    writeMeta(document)
    // Dropping any entry with this id before prepending keeps one entry per id.
    updateCurriculumIndex { current ->
        listOf(document) + current.filterNot { it.id == document.id }
    }
}
