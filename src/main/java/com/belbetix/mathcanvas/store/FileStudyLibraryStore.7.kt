package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentSync
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.StudyRecordCodec
import com.belbetix.mathcanvas.store.sync.NoteSync
import com.belbetix.mathcanvas.store.sync.forgetLedgerForDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore(internal val storage: ProfileStorage) : StudyLibraryStore {

    // One lock, DocumentFiles.writeLock, guards the in-memory cache and every
    // disk write.
    @Volatile
    private var cached: List<StudyDocument>? = null

    @Volatile
    private var cachedCurriculum: List<StudyDocument>? = null

    internal var cachedFolders: List<String> = emptyList()

    private var cachedNoSync: DocumentSync? = null

    private val pendingDeletes: MutableList<File> = mutableListOf()

    override suspend fun rememberPage(id: String, pageIndex: Int) {
        // A negative page is rejected before any IO or locking.
        require(pageIndex >= 0) { "A page index cannot be negative." }
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                if (rememberPageIn(
                        id,
                        pageIndex,
                        snapshot(),
                        { cached = it },
                        { writeIndex(snapshot()) },
                    )
                ) return@withContext
                // Not in the library: remember the page in the curriculum copy.
                rememberPageIn(
                    id,
                    pageIndex,
                    curriculumSnapshot(),
                    { cachedCurriculum = it },
                    { writeCurriculumIndex(cachedCurriculum.orEmpty()) },
                )
            }
        }
    }

    /**
     * The heart of rememberPage the library and the curriculum share: find
     * the document, throttle redundant writes within a minute, and on a
     * failed write restore the previous cached list and report the error.
     * Returns whether the document was in this list, so the caller knows
     * whether to keep looking elsewhere.
     */
    private fun rememberPageIn(
        id: String,
        pageIndex: Int,
        current: List<StudyDocument>,
        setCache: (List<StudyDocument>) -> Unit,
        flush: () -> Unit,
    ): Boolean {
        // Returning false lets rememberPage try the curriculum list next.
        val document = current.firstOrNull { it.id == id } ?: return false
        val now = System.currentTimeMillis()
        // The same page, seen within the last minute: skip the write.
        if (document.lastPage == pageIndex && now - document.lastOpenedAtMs < PAGE_FLUSH_INTERVAL_MS) {
            return true
        }
        val updated = current.map {
            if (it.id == id) it.copy(lastPage = pageIndex, lastOpenedAtMs = now) else it
        }
        // The cache is updated before the flush because the library flush re-reads snapshot(),
        // which must already return the new list.
        setCache(updated)
        try {
            flush()
        } catch (failure: Exception) {
            // Put the old list back so memory never claims a page the disk did not keep.
            setCache(current)
            saveError = failure.readFailure(103186, 103187)
        }
        return true
    }

    override suspend fun remove(id: String) {
        // The whole removal (index update, ledger, tombstone and file
        // deletion) runs under the write lock, serialised with snapshot().
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                // Look in the library first, then in the curriculum.
                val inLibrary = snapshot().firstOrNull { it.id == id }
                val document = inLibrary
                    ?: curriculumSnapshot().firstOrNull { it.id == id }
                    ?: return@withContext
                // The key is taken from the document found above, so it still holds after the
                // entry leaves the index.
                val syncKey = NoteSync.keyOf(document)
                if (inLibrary != null) {
                    updateIndex(
                        transform = { list -> list.filterNot { it.id == id } },
                    )
                } else {
                    updateCurriculumIndex { list -> list.filterNot { it.id == id } }
                }
                if (syncKey != null) {
                    // Forget the local ledger unless a synced library copy
                    // still stands behind the document.
                    if (!document.synced
                        || (inLibrary != null && !readNoSync().isSynced(syncKey))
                    ) {
                        forgetLedgerForDocument(storage.dataRoot, syncKey)
                    }
                }
                DocumentFiles.markRemoved(storage, id)
                deleteFiles(
                    DocumentFiles.annotationsFile(storage, id) to 103180,
                    DocumentFiles.metaFile(storage, id) to 103179,
                    DocumentFiles.pdfFile(storage, id) to 103182,
                )
                // Only media documents have a media file on disk.
                document.mediaFormat?.takeIf { document.isMedia }?.let { format ->
                    deleteFiles(
                        DocumentFiles.mediaFile(storage, id, format) to 103181,
                    )
                }
            }
        }
    }

    fun retry() {
        loadError = null
        synchronized(DocumentFiles.writeLock) {
            // Pending deletions are retried before the reload, so that both run under the same
            // lock.
            retryPendingDeletes()
            cached = null
            cachedCurriculum = null
            cachedNoSync = null
            // Reload both indexes; a failure is already reported as a load error.
            runCatching {
                snapshot()
                curriculumSnapshot()
            }
            // The save error is cleared only once no deletion is still pending.
            if (pendingDeletes.isEmpty()) saveError = null
        }
    }

    fun invalidate() {
        // Drop the memory, not the disk: the next load re-reads the index.
        synchronized(DocumentFiles.writeLock) {
            cached = null
            cachedCurriculum = null
            cachedNoSync = null
        }
    }

    val hasPendingDeletions: Boolean
        get() = synchronized(pendingDeletes) { pendingDeletes.isNotEmpty() }

    internal fun snapshot(): List<StudyDocument> {
        cached?.let { return it }
        val file = DocumentFiles.libraryFile(storage)
        // A missing index is a fresh library, not a failure, and it clears any earlier load error.
        if (!file.isFile) {
            // No index yet: start empty with the library folder.
            cached = emptyList()
            cachedFolders = withLibraryFolder(emptyList())
            loadError = null
            return emptyList()
        }
        return try {
            val meta = DocumentFiles.readText(file)
            val rawDocuments = StudyRecordCodec
                .decodeLibrary(meta)
                .map { document ->
                    val normalized = LibraryFolders.normalize(document.folder)
                    // A document whose folder is already normalized is kept as the same instance
                    // and is not copied.
                    if (normalized == document.folder) document
                    else document.copy(folder = normalized)
                }
            val rawFolders = StudyRecordCodec.decodeFolders(meta)
            // The migration decides under the lock; see migrateLegacyCurriculumLocked.
            val migrated = migrateLegacyCurriculumLocked(rawDocuments, rawFolders)
            // A null migration result means nothing was migrated, so the folders read from disk
            // get the library folder added.
            cachedFolders = migrated?.second
                ?: withLibraryFolder(rawFolders)
            (migrated?.first ?: rawDocuments).also {
                cached = it
                loadError = null
            }
        } catch (failure: Exception) {
            // Never fall back to an empty list: the next write would overwrite
            // documents that still exist on disk.
            val message = failure.readFailure(103183, 103184)
            loadError = message
            throw IllegalStateException(message, failure)
        }
    }

    private companion object {
        private const val PAGE_FLUSH_INTERVAL_MS = 60_000L
    }
}
