package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.io.File
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The on-device Study Library, kept as document files under a [ProfileStorage].
 *
 * Writers take the [DocumentFiles.writeLock] monitor on the IO dispatcher. The
 * [cached] / [cachedCurriculum] members are `@Volatile` so the lock-free read in
 * [known] sees a published snapshot whole.
 */
internal class FileStudyLibraryStore(
    private val storage: ProfileStorage,
) : StudyLibraryStore {

    // The most recent index snapshot, so follow-up mutations derive from memory
    // instead of re-reading the catalog from storage. Null means the on-disk catalog
    // is read cold.
    @Volatile
    private var cached: List<StudyDocument>? = null

    /**
     * Curriculum counterpart of the cached user index; [known] falls back to it after the user
     * library.
     */
    @Volatile
    private var cachedCurriculum: List<StudyDocument>? = null

    private companion object

    /**
     * The known document for [id]: the user library first, then the curriculum.
     * An index that is not cached yet is read from storage; a failed read counts as
     * an empty list. Null when neither lists the id.
     */
    fun known(id: String): StudyDocument? =
        (cached ?: runCatching { snapshot() }.getOrNull())?.firstOrNull { it.id == id }
            ?: (cachedCurriculum ?: runCatching { curriculumSnapshot() }.getOrNull())
                ?.firstOrNull { it.id == id }

    /**
     * The original media file for [id] when it is already on this device, else null.
     * Unsafe ids, unknown documents and documents that are not media are refused.
     */
    override fun mediaFile(id: String): File? {
        // An id that fails the safety check never reaches a file path; the failure becomes null
        // instead of an exception.
        if (runCatching { DocumentFiles.requireSafeId(id) }.isFailure) return null
        val doc = known(id) ?: return null
        if (!doc.isMedia) return null
        val format = doc.mediaFormat ?: return null
        // Null when the document is known but its bytes are not on this device yet.
        return DocumentFiles.mediaFile(storage, id, format).takeIf { it.isFile }
    }

    /**
     * The landing file for synced media bytes keyed by [sha256]. Stale staging files
     * are swept best-effort first.
     */
    fun mediaSyncFile(sha256: String): File {
        // A failed sweep is ignored so the landing file is still returned.
        runCatching { DocumentFiles.deleteStaleStaging(storage) }
        return DocumentFiles.mediaSyncFile(storage, sha256)
    }

    /** A scratch slot for an import source (a picked copy or a camera snap). */
    override fun mediaStagingFile(): File {
        runCatching { DocumentFiles.deleteStaleStaging(storage) }
        return DocumentFiles.mediaStagingFile(storage)
    }

    /** Import [staged] as a new media document (see [DocumentFiles.importMedia]). */
    override suspend fun importMedia(
        staged: File,
        fileName: String,
        kind: DocumentKind,
        format: String,
        sha256: String,
        durationMs: Long,
        folder: String?,
    ): StudyDocument? = withContext(Dispatchers.IO) {
        // Without a fresh id the import yields null and nothing is written.
        val fresh = DocumentIds.fresh() ?: return@withContext null
        DocumentFiles.importMedia(
            storage, this@FileStudyLibraryStore,
            fresh, kind, format, fileName, folder, durationMs,
            staged, sha256,
        )
    }

    /**
     * Install [staged] as the original media file of the existing media document
     * [id]. Returns the document with its byte size stamped, or null when the
     * document is unknown or not media; the staged file is consumed either way.
     */
    override suspend fun attachMedia(id: String, staged: File): StudyDocument? =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                // Reading under the write lock keeps the document from changing between this
                // lookup and the index update below.
                val doc = snapshot().firstOrNull { it.id == id }
                val format = doc?.mediaFormat
                if (doc == null || !doc.isMedia || format == null) {
                    // An unknown or non-media target still consumes the staged file; the caller
                    // gets null.
                    DocumentFiles.deleteQuietly(staged); null
                } else {
                    val target = DocumentFiles.mediaFile(storage, id, format)
                    try {
                        DocumentFiles.installStaged(staged, target)
                    } catch (e: Exception) {
                        // A failed install still consumes the staged file before rethrowing, so no
                        // scratch copy lingers.
                        DocumentFiles.deleteQuietly(staged); throw e
                    }
                    val stamped = doc.copy(sizeBytes = target.length())
                    // When the stamped size equals the old one, neither the index nor the meta
                    // file is rewritten.
                    if (stamped != doc) {
                        updateIndex({ docs -> docs.map { d -> if (d.id == id) stamped else d } })
                        writeMeta(stamped)
                    }
                    stamped
                }
            }
        }

    /**
     * Stamp the playback position and last-opened time of the media document [id].
     * Unknown and non-media documents are ignored. On a failed index write the cache
     * is rolled back and the failure is surfaced as a save error.
     */
    override suspend fun rememberPosition(id: String, positionMs: Long) {
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                val existing = snapshot().firstOrNull { it.id == id } ?: return@withContext
                if (!existing.isMedia) return@withContext
                val now = System.currentTimeMillis()
                // Negative positions are stored as 0.
                val position = positionMs.coerceAtLeast(0L)
                // Same position, opened less than a minute ago: nothing worth writing.
                if (existing.positionMs == position && now - existing.lastOpenedAtMs < 60_000L) {
                    return@withContext
                }
                val moved = existing.copy(lastOpenedAtMs = now, positionMs = position)
                // The pre-mutation cache is kept so a failed flush can restore it exactly; when it
                // was null, the rollback also sends the next read back to storage.
                val previous = cached
                val list = previous ?: snapshot()
                // The cache is updated before the flush, so the index write persists the moved
                // entry.
                cached = list.map { d -> if (d.id == id) moved else d }
                try {
                    flushIndex()
                } catch (e: Exception) {
                    cached = previous
                    saveError = readFailure(e, R.string.library_store_position_failed, R.string.library_store_position_failed_detail)
                }
            }
        }
    }

    /** Create a new note document; see [DocumentFiles.createNote]. */
    override suspend fun createNote(
        kind: DocumentKind,
        title: String,
        folder: String?,
        sourceName: String,
        prepare: (String) -> Unit,
    ): StudyDocument? = withContext(Dispatchers.IO) {
        val fresh = DocumentIds.fresh() ?: return@withContext null
        DocumentFiles.createNote(
            storage, this@FileStudyLibraryStore,
            fresh, kind, title, sourceName, folder,
            prepare,
        )
    }
}
