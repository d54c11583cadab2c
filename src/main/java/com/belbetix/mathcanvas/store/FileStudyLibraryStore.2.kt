package com.belbetix.mathcanvas.store

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.DocumentSync
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentFiles
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore(
    private val storage: ProfileStorage,
    private val texts: StoreTexts,
) : StudyLibraryStore {

    constructor(context: Context, storage: ProfileStorage) : this(storage, StoreTexts.of(context))

    var loadError by mutableStateOf<String?>(null)
        private set

    var saveError by mutableStateOf<String?>(null)
        private set

    /**
     * Volatile because files() reads both caches without holding the writeLock.
     */
    @Volatile
    private var cached: List<StudyDocument>? = null

    @Volatile
    private var cachedCurriculum: List<StudyDocument>? = null

    private var cachedFolders: List<String> = emptyList()

    private var cachedLayout: LibraryLayout? = null

    private var cachedNoSync: DocumentSync? = null

    var earlierOrders: EarlierOrders? = null

    internal var clock: () -> Long = { System.currentTimeMillis() }

    private val pendingDeletes: MutableList<File> = ArrayList()

    override suspend fun documents(): List<StudyDocument> = withContext(Dispatchers.IO) {
        snapshot().sortedByDescending { it.lastOpenedAt }
    }

    /**
     * Returns the catalogued curriculum PDFs the Study Library should present alongside "My Books".
     */
    override suspend fun curriculumDocuments(): List<StudyDocument> = withContext(Dispatchers.IO) {
        curriculumSnapshot().sortedByDescending { it.lastOpenedAt }
    }

    /**
     * Both lists are merged and sorted together by lastOpenedAt, and duplicate ids are kept.
     */
    override suspend fun allDocuments(): List<StudyDocument> = withContext(Dispatchers.IO) {
        (snapshot() + curriculumSnapshot()).sortedByDescending { it.lastOpenedAt }
    }

    /**
     * When both catalogs hold the same id, the user book wins.
     */
    override suspend fun document(id: String): StudyDocument? = withContext(Dispatchers.IO) {
        // Check user books first, then the curriculum catalog.
        snapshot().firstOrNull { it.id == id }
            ?: curriculumSnapshot().firstOrNull { it.id == id }
    }

    override suspend fun folders(): List<String> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            // Called only so that cachedFolders is loaded; its return value is discarded.
            snapshot()
            cachedFolders
        }
    }

    override fun files(id: String): StudyDocumentFiles? {
        // The id becomes part of a file path, so unsafe ids are rejected.
        if (runCatching { DocumentFiles.requireSafeId(id) }.isFailure) return null
        // Check both user books and curriculum catalog.
        // Answer from the loaded catalogs without touching the writeLock; only block on it
        // (and re-read them) when an id is unknown and a catalog is not loaded yet.
        val inMyBooks = cached?.any { it.id == id }
        // A null result means this catalog is not loaded yet, which is different from the id being
        // absent.
        val inCurriculum = cachedCurriculum?.any { it.id == id }
        if (inMyBooks != true && inCurriculum != true) {
            // Both catalogs are loaded; an unknown id is genuinely unknown.
            if (inMyBooks != null && (inCurriculum != null || !storage.curriculumBooksFile.isFile)) {
                return null
            }
            // Any failure while reading the catalogs is treated as the id being absent.
            val present = runCatching {
                synchronized(DocumentFiles.writeLock) {
                    snapshot().any { it.id == id } || curriculumSnapshot().any { it.id == id }
                }
            }.getOrDefault(false)
            if (!present) return null
        }
        val pdf = DocumentFiles.pdfFile(storage, id)
        // A catalogued id still yields null when its PDF is no longer on disk.
        if (!pdf.isFile) return null
        return StudyDocumentFiles(pdf, DocumentFiles.metaFile(storage, id))
    }

    override suspend fun import(
        fileName: String,
        open: (OutputStream) -> Unit,
        sha256: String,
        pageCount: Int,
        folder: String?,
    ): StudyDocument = withContext(Dispatchers.IO) {
        importDocument(sha256, pageCount, fileName, folder, open)
    }

    private companion object {
        const val OPENED_RESOLUTION_MS = 60_000L
        const val COPY_BUFFER = 65_536
    }
}
