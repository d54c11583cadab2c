package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import java.io.OutputStream
import java.util.UUID

/**
 * Imports a PDF into the library under a fresh id. [open] writes the bytes to
 * the new file; the metadata and the index follow once the PDF is on disk.
 */
internal fun FileStudyLibraryStore.importDocument(
    sha256: String,
    fileName: String,
    pageCount: Int,
    folder: String?,
    open: (OutputStream) -> Unit,
): StudyDocument {
    require(sha256.isNotBlank()) { "An imported document needs the SHA-256 of its bytes." }
    // Held across the file writes and the index update, so imports and restores under this lock
    // run one at a time.
    synchronized(DocumentFiles.writeLock) {
        val id = UUID.randomUUID().toString()
        val pdf = DocumentFiles.pdfFile(storage, id)
        val meta = DocumentFiles.metaFile(storage, id)
        val document = arrived(StudyDocument(
            id = id,
            title = StudyDocumentRules.titleFromFileName(fileName, texts[R.string.library_imported_document]),
            sourceName = fileName.substringAfterLast('/').substringAfterLast('\\'),
            sha256 = sha256,
            pageCount = pageCount.coerceAtLeast(0),
            folder = LibraryFolders.forOwn(folder),
        ))
        var pdfInstalled = false

        try {
            DocumentFiles.writeAtomically(pdf, open)
            // Set only after writeAtomically returns, so a failed write never deletes a PDF here.
            pdfInstalled = true
            // The size comes from the file on disk, not from anything the caller passes.
            val final = document.copy(bytes = pdf.length())

            writeMeta(final)
            // The new entry goes first, and any entry with the same id is dropped so the id
            // appears once.
            updateIndex({ listOf(final) + it.filterNot { other -> other.id == final.id } })
            return final
        } catch (e: Exception) {
            // Remove what was written on the way.
            if (pdfInstalled) DocumentFiles.deleteQuietly(pdf)
            // The metadata is removed on any failure, including one after writeMeta ran.
            DocumentFiles.deleteQuietly(meta)
            throw e
        }
    }
}
