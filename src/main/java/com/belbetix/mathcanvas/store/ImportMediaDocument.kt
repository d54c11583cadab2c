package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import java.io.File
import java.util.UUID

/**
 * ImportMediaDocument — moves an already staged video or audio recording into
 * the library. The media file is installed BEFORE the metadata is written.
 *
 * A refused import removes the staged file. A failure after that removes the
 * installed media file (or, if it was never installed, the staged one) together
 * with the metadata.
 */
internal fun FileStudyLibraryStore.importMediaDocument(
    kind: DocumentKind,
    sha256: String,
    format: String,
    staged: File,
    fileName: String,
    folder: String?,
    durationMs: Long,
): StudyDocument {
    // The checks run before the lock is taken; the block's value is the normalized format.
    val cleanFormat = try {
        require(kind.isMedia) { "Only a video or an audio recording is imported this way." }
        require(sha256.isNotBlank()) { "An imported document needs the SHA-256 of its bytes." }
        // The normalized format names the media file and is stored as mediaFormat.
        requireNotNull(MediaFormats.normalize(format)) {
            "That recording format is not known."
        }
    } catch (refused: Exception) {
        // The staged file was handed to this store, so a refusal removes it.
        DocumentFiles.deleteQuietly(staged)
        throw refused
    }
    synchronized(DocumentFiles.writeLock) {
        val id = UUID.randomUUID().toString()
        val media = DocumentFiles.mediaFile(storage, id, cleanFormat)
        val meta = DocumentFiles.metaFile(storage, id)
        var installed = false
        try {
            // Until this returns, the staged file is still this store's to remove; after it, the
            // installed media file is.
            DocumentFiles.installStaged(staged, media)
            installed = true
            // Built only after installing, so bytes is the installed file's length; a negative
            // duration becomes 0 and pageCount is always 0.
            val document = arrived(StudyDocument(
                id = id,
                title = StudyDocumentRules.titleFromFileName(fileName, texts[R.string.library_imported_recording]),
                sourceName = fileName.substringAfterLast('/').substringAfterLast('\\'),
                sha256 = sha256,
                pageCount = 0,
                folder = LibraryFolders.forOwn(folder),
                kind = kind,
                durationMs = durationMs.coerceAtLeast(0L),
                mediaFormat = cleanFormat,
                bytes = media.length(),
            ))
            writeMeta(document)
            // The new entry goes first, and any entry with the same id is dropped.
            updateIndex({ listOf(document) + it.filterNot { other -> other.id == document.id } })
            return document
        } catch (e: Exception) {
            // Exactly one copy of the recording is removed, whichever one exists at this point.
            DocumentFiles.deleteQuietly(if (installed) media else staged)
            DocumentFiles.deleteQuietly(meta)
            throw e
        }
    }
}
