package com.belbetix.mathcanvas.store

import androidx.compose.runtime.internal.StabilityInferred
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * File-backed study library. Install, restore and folder operations run on the
 * IO dispatcher under the document write lock.
 */
@StabilityInferred(parameters = 0)
class FileStudyLibraryStore(
    private val storage: ProfileStorage,
) : StudyLibraryStore {

    /** Folder paths known apart from the documents filed in them. */
    private var cachedFolders: List<String> = emptyList()

    /**
     * Installs a PDF the caller already prepared in [source]. A document with the
     * same hash, other than the one being [replacing], is rejected as a duplicate.
     */
    suspend fun installPrepared(
        document: StudyDocument,
        source: File,
        replacing: String? = null,
        official: Boolean = false,
        prepare: () -> Unit,
    ): StudyDocument = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            // An id already in the library fails check with IllegalStateException; only a matching
            // sha256 counts as a duplicate.
            val existing = snapshot().also { check(it.none { item -> item.id == document.id }) }
            // The document named by replacing is exempt, so a replacement may carry the same
            // content hash.
            existing.firstOrNull { it.sha256 == document.sha256 && it.id != replacing }?.let { throw DuplicateDocumentException(it) }
            val folder = if (official) "Northwind Library" else LibraryFolders.forOwn(document.folder)
            // The size comes from the source file as it is now, not from the value the caller
            // passed.
            val arrived = arrived(document.copy(sizeBytes = source.length(), folder = folder))
            writePreparedPdfDocument(arrived, source, prepare)
            // The new document goes first; its folder is appended only when not already listed, so
            // the folder list stays free of repeats.
            updateIndex({ listOf(arrived) + it }, { folders -> arrived.folder?.let { if (it in folders) folders else folders + it } ?: folders })
            arrived
        }
    }

    /** Installs a prepared official pack PDF into the separate Curriculum library. */
    suspend fun installCurriculum(
        document: StudyDocument,
        source: File,
        prepare: () -> Unit,
    ): StudyDocument = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val existing = curriculumSnapshot().also { check(it.none { item -> item.id == document.id }) }
            // Duplicates are checked against the curriculum index only, with no replacement
            // exemption.
            existing.firstOrNull { it.sha256 == document.sha256 }?.let { throw DuplicateDocumentException(it) }
            val arrived = document.copy(
                sizeBytes = source.length(),
                folder = LibraryFolders.normalize(document.folder),
                kind = DocumentKind.CURRICULUM,
                official = true,
            )
            writePreparedPdfDocument(arrived, source, prepare)
            updateCurriculumIndex { listOf(arrived) + it }
            arrived
        }
    }

    /**
     * Writes the PDF and its metadata. On any failure the partial PDF, its
     * metadata and the document's work directory are removed before rethrowing.
     */
    private fun writePreparedPdfDocument(document: StudyDocument, source: File, prepare: () -> Unit) {
        val pdf = DocumentFiles.pdfFile(storage, document.id)
        try {
            DocumentFiles.writeAtomically(pdf) { out -> source.inputStream().use { it.copyTo(out) } }
            // prepare runs once the PDF is in place but before the metadata is written, so a
            // failing prepare never leaves metadata for the document.
            prepare()
            writeMeta(document)
        } catch (failure: Throwable) {
            DocumentFiles.deleteQuietly(pdf)
            DocumentFiles.deleteQuietly(DocumentFiles.metaFile(storage, document.id))
            // Cleanup errors, including an id rejected by requireSafeId, are swallowed so the
            // original failure is the one rethrown.
            runCatching { File(storage.workDir, DocumentFiles.requireSafeId(document.id)).deleteRecursively() }
            throw failure
        }
    }

    fun pdfFileFor(id: String): File = DocumentFiles.pdfFile(storage, id)

    suspend fun restoreCurriculum(restored: StudyDocument): List<StudyDocument> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            writeMeta(restored)
            // Any entry with the same id is dropped, so the restored document appears once, at the
            // front.
            updateCurriculumIndex { list -> listOf(restored) + list.filterNot { it.id == restored.id } }
        }
    }

    suspend fun restore(restored: StudyDocument, official: Boolean = false): List<StudyDocument> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val folder = if (official) "Northwind Library" else LibraryFolders.forOwn(restored.folder)
            val document = restored.copy(folder = folder)
            writeMeta(document)
            updateIndex(
                { list -> listOf(document) + list.filterNot { it.id == document.id } },
                { folders -> document.folder?.let { if (it in folders) folders else folders + it } ?: folders },
            )
        }
    }

    override suspend fun setFolder(id: String, folder: String?): StudyDocument? = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val documents = snapshot()
            val existing = documents.firstOrNull { it.id == id } ?: return@withContext null
            // A non-null result from checkFile rejects the move, and nothing is written.
            if (LibraryFolders.checkFile(existing, folder) != null) return@withContext null
            val change = LibraryFolders.filed(id, folder, documents, cachedFolders)
            // When filed reports no changed document, the existing one is written back unchanged.
            val moved = change.documents.firstOrNull() ?: existing
            updateIndex({ list -> list.map { if (it.id == id) moved else it } }, { change.made })
            writeMeta(moved)
            moved
        }
    }

    override suspend fun createFolder(path: String): String? = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            // A path that fails to normalize returns null; creating a folder that already exists
            // changes nothing.
            val created = LibraryFolders.normalize(path) ?: return@withContext null
            updateIndex({ it }, { folders -> if (created in folders) folders else folders + created })
            created
        }
    }

    override suspend fun renameFolder(path: String, newName: String): String? = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val library = snapshot()
            val renamed = LibraryFolders.renamedPath(path, newName, LibraryFolders.all(cachedFolders, library)) ?: return@withContext null
            // Renaming to the same path skips reshaping the library.
            if (renamed != path) reshape(library, path, renamed)
            renamed
        }
    }

    private companion object
}
