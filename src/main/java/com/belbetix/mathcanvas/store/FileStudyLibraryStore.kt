package com.belbetix.mathcanvas.store

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.DocumentSync
import com.belbetix.mathcanvas.model.FolderEvent
import com.belbetix.mathcanvas.model.FolderMove
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.Naming
import com.belbetix.mathcanvas.model.Ordering
import com.belbetix.mathcanvas.model.Placement
import com.belbetix.mathcanvas.model.Relocation
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentFiles
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.StudyRecordCodec
import com.belbetix.mathcanvas.model.SyncChoice
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.store.sync.NoteSync
import com.belbetix.mathcanvas.store.sync.SyncJson
import com.belbetix.mathcanvas.store.sync.forgetLedgerForDocument
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The resource for a new note's default title. Any kind not listed uses the plain one.
 */
@StringRes
fun defaultNoteTitle(kind: DocumentKind): Int =
    when (kind) {
        DocumentKind.LATEX -> R.string.note_default_latex_title
        DocumentKind.MARKDOWN -> R.string.note_default_markdown_title
        DocumentKind.CALC -> R.string.note_default_calc_title
        else -> R.string.reader_untitled
    }

/**
 * The on-device Study Library, kept as document files under a [ProfileStorage].
 *
 * Writers take the [DocumentFiles.writeLock] monitor on the IO dispatcher. The
 * [cached] / [cachedCurriculum] members are `@Volatile` so the lock-free read in
 * [known] sees a published snapshot whole.
 */
@StabilityInferred(parameters = 0)
class FileStudyLibraryStore(
    internal val storage: ProfileStorage,
    internal val texts: StoreTexts,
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
        synchronized(DocumentFiles.writeLock) { snapshot() }.sortedByDescending { it.lastOpenedAtMs }
    }

    /**
     * Returns the catalogued curriculum PDFs the Study Library should present alongside "My Books".
     */
    override suspend fun curriculumDocuments(): List<StudyDocument> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) { curriculumSnapshot() }.sortedByDescending { it.lastOpenedAtMs }
    }

    /**
     * Both lists are merged and sorted together by lastOpenedAt, and duplicate ids are kept.
     */
    override suspend fun allDocuments(): List<StudyDocument> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) { snapshot() + curriculumSnapshot() }.sortedByDescending { it.lastOpenedAtMs }
    }

    /**
     * When both catalogs hold the same id, the user book wins.
     */
    override suspend fun document(id: String): StudyDocument? = withContext(Dispatchers.IO) {
        // Check user books first, then the curriculum catalog.
        synchronized(DocumentFiles.writeLock) {
            snapshot().firstOrNull { it.id == id }
                ?: curriculumSnapshot().firstOrNull { it.id == id }
        }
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
        importDocument(sha256, fileName, pageCount, folder, open)
    }

    /**
     * The known document for [id]: the user library first, then the curriculum.
     * An index that is not cached yet is read from storage; a failed read counts as
     * an empty list. Null when neither lists the id.
     */
    fun known(id: String): StudyDocument? =
        (cached ?: runCatching { synchronized(DocumentFiles.writeLock) { snapshot() } }.getOrNull())?.firstOrNull { it.id == id }
            ?: (cachedCurriculum ?: runCatching { synchronized(DocumentFiles.writeLock) { curriculumSnapshot() } }.getOrNull())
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

    /** Import [staged] as a new media document (see [importMediaDocument]). */
    override suspend fun importMedia(
        staged: File,
        fileName: String,
        kind: DocumentKind,
        format: String,
        sha256: String,
        durationMs: Long,
        folder: String?,
    ): StudyDocument = withContext(Dispatchers.IO) {
        importMediaDocument(kind, sha256, format, staged, fileName, folder, durationMs)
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
                    val stamped = doc.copy(bytes = target.length())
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
                    saveError = e.readFailure(R.string.library_store_position_failed, R.string.library_store_position_failed_detail)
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
    ): StudyDocument = withContext(Dispatchers.IO) {
        val fresh = UUID.randomUUID().toString()
        DocumentFiles.createNote(
            storage, this@FileStudyLibraryStore,
            fresh, kind, title, sourceName, folder,
            prepare,
        )
    }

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
            val folder = if (official) LibraryFolders.LIBRARY else LibraryFolders.forOwn(document.folder)
            // The size comes from the source file as it is now, not from the value the caller
            // passed.
            val arrived = arrived(document.copy(bytes = source.length(), folder = folder))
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
                bytes = source.length(),
                folder = LibraryFolders.normalize(document.folder),
                kind = DocumentKind.CURRICULUM,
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

    /** Puts a curriculum document back; see [restoreCurriculumBlock]. */
    suspend fun restoreCurriculum(restored: StudyDocument): List<StudyDocument> = withContext(Dispatchers.IO) {
        restoreCurriculumBlock(restored)
    }

    /** Puts a document back into the library; see [restoreDocument]. */
    suspend fun restore(restored: StudyDocument, official: Boolean = false): List<StudyDocument> = withContext(Dispatchers.IO) {
        restoreDocument(official, restored)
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

  // region Folders
  override suspend fun moveFolder(path: String, newParent: String?): FolderMove = withContext(Dispatchers.IO) {
    // Every read-check-write below runs under DocumentFiles.writeLock, so the snapshot cannot go
    // stale before the change is committed.
    synchronized(DocumentFiles.writeLock) {
      val documents = snapshot()
      // The verdict is returned whether or not it allows the move; only a FolderMove.To result
      // changes anything on disk.
      val verdict = LibraryFolders.checkMove(path, newParent, LibraryFolders.all(cachedFolders, documents), documents)
      if (verdict is FolderMove.To) {
        commit(
          LibraryFolders.moved(path, verdict.path, documents, LibraryFolders.all(cachedFolders, documents)),
          documents,
          Relocation(path, verdict.path, 0L),
        )
      }
      verdict
    }
  }

  override suspend fun deleteFolder(path: String) {
    // The library root is never deleted, and this returns before any IO is dispatched.
    if (LibraryFolders.isLibraryRoot(path)) return
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        val documents = snapshot()
        // The folder's contents are moved up into its parent.
        reshape(documents, path, LibraryFolders.parent(path))
      }
    }
  }

  override suspend fun forgetFolderTree(path: String) {
    if (LibraryFolders.isLibraryRoot(path)) return
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        snapshot()

        // The index is only written when a registered folder lies in the subtree.
        if (cachedFolders.any { LibraryFolders.isSameOrInside(it, path) }) {
          updateIndex(folders = { all -> all.filterNot { LibraryFolders.isSameOrInside(it, path) } })
        }
      }
    }
  }

  override suspend fun restoreFolders(paths: List<String>) {
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        snapshot()
        // Unnormalizable paths are dropped, duplicates collapse and already registered folders are
        // skipped, so ["a/b", "a/b"] with "a/b" registered writes nothing.
        val registered = paths.mapNotNull(LibraryFolders::normalize).distinct().filter { it !in cachedFolders }
        if (registered.isNotEmpty()) updateIndex(folders = { it + registered })
      }
    }
  }

  private fun reshape(documents: List<StudyDocument>, from: String, to: String?) {
    commit(
      LibraryFolders.reshape(from, to, documents, cachedFolders),
      documents,
      Relocation(from, to, 0L),
    )
  }

  /** Applies [change] to [before]; once it has been applied, the folder list and [move] are recorded. */
  private fun commit(change: LibraryFolders.FolderChange, before: List<StudyDocument>, move: Relocation) {
    commitFolderChange(change, before, ::writeMeta) { applied ->
      val moved = applied.documents.associateBy { it.id }
      updateIndex({ all -> all.map { moved[it.id] ?: it } }, { applied.made }, listOf(move))
    }
  }

  // region Pages
  override suspend fun setPageTrim(id: String, trim: PageTrim): StudyDocument? = withContext(Dispatchers.IO) {
    synchronized(DocumentFiles.writeLock) {
      val restoreDocuments = snapshot()
      // The restore documents are searched before the curriculum; an id found in neither yields
      // null.
      val existing = restoreDocuments.firstOrNull { it.id == id }
        ?: curriculumSnapshot().firstOrNull { it.id == id }
        ?: return@withContext null

      // An unchanged trim returns the existing document without rewriting either index or its
      // meta.
      if (existing.pageTrim == trim) return@withContext existing

      val updated = existing.copy(pageTrim = trim)

      // The document is updated in whichever index it was found in.
      if (restoreDocuments.any { it.id == id }) {
        updateIndex(documents = { all -> all.map { if (it.id == id) updated else it } }, stamped = false)
      }
      else {
        updateCurriculumIndex { courses -> courses.map { if (it.id == id) updated else it } }
      }
      // Meta is written only after the owning index has been updated.
      writeMeta(updated)
      updated
    }
  }

    /**
     * Renames [id] to [title], updating its index row and its per-document meta.
     */
    override suspend fun rename(
        id: String,
        title: String,
    ): StudyDocument? = withContext(Dispatchers.IO) {
        // Lookup and both writes run under the shared write lock, so the index row and meta file
        // stay consistent with each other and with other writers.
        synchronized(DocumentFiles.writeLock) {
            val existing = snapshot().firstOrNull { it.id == id } ?: return@withContext null
            // Library books and curriculum documents can't be renamed.
            if (LibraryFolders.isLibraryBook(existing) || existing.isCurriculum) return@withContext null
            // Trimming makes a whitespace-only title count as blank and take the fallback.
            val name = title.trim()
            // Blank falls back to a per-kind default or, for an imported file,
            // a title derived from its file name; a named title still wins.
            val resolved = when (existing.kind) {
                DocumentKind.CANVAS, DocumentKind.LATEX, DocumentKind.CALC ->
                    name.ifEmpty { texts.get(defaultNoteTitle(existing.kind)) }
                DocumentKind.MARKDOWN ->
                    name.ifEmpty {
                        if (existing.sourceName.isBlank()) {
                            texts.get(defaultNoteTitle(existing.kind))
                        } else {
                            StudyDocumentRules.titleFromFileName(
                                existing.sourceName,
                                texts.get(defaultNoteTitle(existing.kind)),
                            )
                        }
                    }
                DocumentKind.PDF, DocumentKind.CURRICULUM ->
                    name.ifEmpty {
                        StudyDocumentRules.titleFromFileName(
                            existing.sourceName,
                            texts.get(R.string.library_imported_document),
                        )
                    }
                DocumentKind.VIDEO, DocumentKind.AUDIO ->
                    name.ifEmpty {
                        StudyDocumentRules.titleFromFileName(
                            existing.sourceName,
                            texts.get(R.string.library_imported_recording),
                        )
                    }
            }
            val updated = existing.copy(title = resolved)
            updateIndex(documents = { docs -> docs.map { if (it.id == id) updated else it } })
            // Persist the per-document meta as well.
            writeMeta(updated)
            updated
        }
    }

    /** Merges synced state from [remote] into the local document [id], or into its curriculum entry. */
    suspend fun adoptSynced(
        id: String,
        remote: StudyDocument,
    ): Unit = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val existing = snapshot().firstOrNull { it.id == id }
            if (existing == null) {
                val curr = curriculumSnapshot().firstOrNull { it.id == id } ?: return@withContext
                // A remote page count of zero or less means unknown, so the local count is kept.
                val pageCount = if (remote.pageCount > 0) remote.pageCount else curr.pageCount
                // An existing curriculum folder is kept; otherwise a curriculum remote supplies a
                // normalized folder and anything else goes through the legacy course mapping.
                val merged = curr.copy(
                    pageCount = pageCount,
                    folder = curr.folder ?: if (remote.isCurriculum) {
                        LibraryFolders.normalize(remote.folder)
                    } else {
                        LibraryFolders.legacyCurriculumCourse(remote.folder)
                    },
                    sourceName = remote.sourceName.ifBlank { curr.sourceName },
                    lastPage = remote.lastPage.coerceIn(
                        0,
                        (pageCount - 1).coerceAtLeast(0),
                    ),
                    lastOpenedAtMs = remote.lastOpenedAtMs.coerceAtLeast(0),
                    pageTrim = remote.pageTrim,
                )
                if (merged != curr) {
                    updateCurriculumIndex { docs -> docs.map { if (it.id == id) merged else it } }
                    writeMeta(merged)
                }
                return@withContext
            }
            val key = NoteSync.keyOf(existing)
            // Remote state is merged only when the document is marked synced and its sync key is
            // still synced; otherwise local state stays untouched.
            if (!existing.synced || !readNoSync().isSynced(key)) return@withContext

            val libraryBook = LibraryFolders.isLibraryBook(existing)
            // A locally stored placement or name takes precedence over the remote folder and title.
            val preservedFolder = key?.let { layout().places[it] }?.folder
            val preservedRenameTitle = key?.let { layout().names[it] }?.title
            val mergedFolder = preservedFolder ?: remote.folder
            val remoteFolder = LibraryFolders.normalize(mergedFolder)
            val folder = when {
                // The remote folder is taken only when it lies on the same side of the library
                // boundary as the document, so a book never leaves the library and a note never
                // enters it this way.
                libraryBook == LibraryFolders.isLibrary(remoteFolder) -> remoteFolder
                else -> existing.folder
            }
            // The last page is clamped to the merged count, e.g. count 10 and remote page 12 give
            // 9; a count of 0 forces page 0.
            val pageCount = if (remote.pageCount > 0) remote.pageCount else existing.pageCount
            val title = when {
                // Library books keep their local title even when the remote title differs.
                libraryBook -> existing.title
                preservedRenameTitle != null -> preservedRenameTitle
                remote.title.trim().isEmpty() -> existing.title
                else -> remote.title.trim()
            }
            val merged = existing.copy(
                title = title,
                sourceName = remote.sourceName.ifBlank { existing.sourceName },
                pageCount = pageCount,
                lastPage = remote.lastPage.coerceIn(
                    0,
                    (pageCount - 1).coerceAtLeast(0),
                ),
                lastOpenedAtMs = remote.lastOpenedAtMs.coerceAtLeast(0),
                folder = folder,
                pageTrim = remote.pageTrim,
                positionMs = if (existing.isMedia) {
                    // Playback position is clamped to the duration; a negative duration pins it to
                    // 0.
                    remote.positionMs.coerceIn(0, existing.durationMs.coerceAtLeast(0))
                } else {
                    existing.positionMs
                },
            )
            // Nothing is written when the merge changed nothing.
            if (merged != existing) {
                // ensureFolder adds the chosen folder to the folder list when missing, so no index
                // row points to an unlisted folder.
                updateIndex(
                    documents = { docs -> docs.map { if (it.id == id) merged else it } },
                    folders = { folders ->
                        if (folder != null && folder !in folders) folders + folder else folders
                    },
                    stamped = false,
                )
                writeMeta(merged)
            }
        }
    }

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
                        { flushIndex() },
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
            saveError = failure.readFailure(R.string.library_store_position_failed, R.string.library_store_position_failed_detail)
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
                        documents = { list -> list.filterNot { it.id == id } },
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
                    DocumentFiles.annotationsFile(storage, id) to R.string.library_store_delete_marks_failed,
                    DocumentFiles.metaFile(storage, id) to R.string.library_store_delete_details_failed,
                    DocumentFiles.pdfFile(storage, id) to R.string.library_store_delete_pdf_failed,
                )
                // Only media documents have a media file on disk.
                document.mediaFormat?.takeIf { document.isMedia }?.let { format ->
                    deleteFiles(
                        DocumentFiles.mediaFile(storage, id, format) to R.string.library_store_delete_media_failed,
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
            val message = failure.readFailure(R.string.library_store_library_failed, R.string.library_store_library_failed_detail)
            loadError = message
            throw IllegalStateException(message, failure)
        }
    }

    /**
     * The curriculum-books snapshot, read from disk once and then served from the cache.
     */
    fun curriculumSnapshot(): List<StudyDocument> {
        cachedCurriculum?.let { return it }
        // Loading the library manifest first may already fill the curriculum cache.
        if (cached == null && DocumentFiles.libraryFile(storage).isFile) runCatching { snapshot() }
        cachedCurriculum?.let { return it }
        return readCurriculumFileLocked().also { cachedCurriculum = it }
    }

    private fun readCurriculumFileLocked(): List<StudyDocument> {
        val file = storage.curriculumBooksFile
        // A missing file gives an empty list, which the caller caches, so the file is not checked
        // again.
        if (!file.isFile) return emptyList()
        return StudyRecordCodec.decodeLibrary(DocumentFiles.readText(file)).map { document ->
            val folder = LibraryFolders.normalize(document.folder)
            // A record is copied only when its kind or folder changes; otherwise the decoded
            // instance is kept.
            val kindFixed = if (document.isCurriculum) document
            else document.copy(kind = DocumentKind.CURRICULUM)
            if (folder == kindFixed.folder) kindFixed else kindFixed.copy(folder = folder)
        }
    }

    /**
     * Moves legacy curriculum records and folders out of the library manifest into the curriculum
     * index. Returns the remaining documents and folders, or null when there is nothing to migrate.
     */
    private fun migrateLegacyCurriculumLocked(
        rawDocuments: List<StudyDocument>,
        rawFolders: List<String>,
    ): Pair<List<StudyDocument>, List<String>>? {
        val legacyDocuments =
            rawDocuments.filter { it.isCurriculum || LibraryFolders.isLegacyCurriculumFolder(it.folder) }
        val legacyFolders = rawFolders.any(LibraryFolders::isLegacyCurriculumFolder)
        // Returning null leaves the library manifest and layout untouched.
        if (legacyDocuments.isEmpty() && !legacyFolders) return null

        val migratedCurriculum =
            legacyDocuments.map { document ->
                val folder =
                    if (document.isCurriculum) LibraryFolders.normalize(document.folder)
                    else LibraryFolders.legacyCurriculumCourse(document.folder)
                document.copy(kind = DocumentKind.CURRICULUM, folder = folder)
            }
        // distinctBy keeps the first record per id, so a record already in the curriculum index
        // wins over a migrated one with the same id.
        val curriculum = (runCatching { readCurriculumFileLocked() }.getOrDefault(emptyList()) + migratedCurriculum)
            .distinctBy { it.id }
        // With legacy folders but no records, nothing is written, yet the cache below still
        // becomes an empty list.
        if (curriculum.isNotEmpty()) {
            writeCurriculumIndex(curriculum)
            // Meta files are written best effort; a failure does not stop the migration.
            migratedCurriculum.forEach { runCatching { writeMeta(it) } }
        }
        cachedCurriculum = curriculum

        val documents = rawDocuments.filterNot { it.isCurriculum || LibraryFolders.isLegacyCurriculumFolder(it.folder) }
        val folders = withLibraryFolder(rawFolders.filterNot(LibraryFolders::isLegacyCurriculumFolder))
        // The library manifest is rewritten without legacy records even when the curriculum index
        // was not written.
        writeIndexFile(DocumentFiles.libraryFile(storage), documents, folders)

        // Records without a sync key are skipped here, so only their folder, not their key, gets
        // them out of the layout.
        val migratedKeys = legacyDocuments.mapNotNullTo(HashSet()) { NoteSync.keyOf(it) }
        stripLegacyCurriculumFromLayout(migratedKeys)
        return documents to folders
    }

    private fun stripLegacyCurriculumFromLayout(migratedKeys: Set<String>) {
        if (!storage.layoutFile.isFile) return
        val current = runCatching { LibraryLayout.decode(DocumentFiles.readText(storage.layoutFile)) }
            .getOrNull() ?: return
        val stale = LibraryFolders::isLegacyCurriculumFolder
        // The filtered entries come from the stored layout; the rest comes from the layout without the keys.
        val cleaned = current.without(migratedKeys).copy(
            folders = current.folders.filterKeys { !stale(it) },
            places = current.places.filterKeys { it !in migratedKeys }.filterValues { !stale(it.folder) },
            orders = current.orders.filterKeys { !stale(it.ifEmpty { null }) }
                .mapValues { (_, ordering) ->
                    ordering.copy(keys = ordering.keys.filterNot { key ->
                        key in migratedKeys ||
                            (key.startsWith("folder:") && stale(key.removePrefix("folder:")))
                    })
                },
            moves = current.moves.filterNot { stale(it.from) || stale(it.to) },
        ).normalized()
        // Saving the cleaned layout is best effort; a failure is ignored.
        if (cleaned != current) runCatching { saveLayout(cleaned) }
    }

    /**
     * The fixed library folder always comes first, folders that normalize to null are dropped, and
     * distinct keeps the first copy.
     */
    private fun withLibraryFolder(made: List<String>): List<String> =
        (listOf(LibraryFolders.LIBRARY) + made.mapNotNull { LibraryFolders.normalize(it) })
            .distinct()

    internal fun updateIndex(
        documents: (List<StudyDocument>) -> List<StudyDocument> = { it },
        folders: (List<String>) -> List<String> = { it },
        // Folder moves handed to [restamp] together with the new index.
        moves: List<Relocation> = emptyList(),
        // Whether the layout records this change; merges of remote state pass false.
        stamped: Boolean = true,
    ): List<StudyDocument> {
        val previous = snapshot()
        val previousFolders = cachedFolders
        // Loads the layout before the index changes.
        if (stamped) layout()
        // The document transform works on the snapshot taken before any cache change, which the
        // rollback restores.
        val nextDocuments = documents(previous)
        cached = nextDocuments
        cachedFolders = folders(previousFolders)
        try {
            flushIndex()
        } catch (failure: Exception) {
            // Roll the cached state back when the index cannot be written.
            cached = previous
            cachedFolders = previousFolders
            throw failure
        }
        // Restamp only after the new index has been written.
        if (stamped) restamp(previousFolders, nextDocuments, cachedFolders, moves)
        return nextDocuments
    }

    /**
     * Stamps the layout with the current time for every note placement, title,
     * folder creation or removal and move that the layout does not record yet.
     */
    private fun restamp(
        before: List<String>,
        documents: List<StudyDocument>,
        made: List<String>,
        moves: List<Relocation>
    ) {
        val earlier = layout()
        // Documents without a sync key are never tracked; a key with no placement yet counts as
        // unplaced.
        val unplaced = documents.filter { document ->
            NoteSync.keyOf(document)?.let { earlier.places[it]?.folder != document.folder } ?: false
        }
        val unnamed = documents.filter { document ->
            ownName(document) &&
                (NoteSync.keyOf(document)?.let { earlier.names[it]?.title != document.title } ?: false)
        }
        // Created folders the layout does not hold as live.
        val unmade = made.filter { earlier.folders[it]?.gone != false }
        // Folders that existed before, were not recreated and are still live in the layout.
        val removed = before.filter { it !in made && earlier.folders[it]?.gone == false }
        if (moves.isEmpty() && unplaced.isEmpty() && unnamed.isEmpty() && unmade.isEmpty() && removed.isEmpty()) {
            return
        }
        val now = clock()
        var layout = if (moves.isEmpty()) {
            earlier
        } else {
            earlier.copy(moves = earlier.moves + moves.map { it.copy(atMs = now) }).normalized()
        }
        val places = HashMap(layout.places)
        documents.forEach { document ->
            val key = NoteSync.keyOf(document) ?: return@forEach
            if (places[key]?.folder != document.folder) {
                places[key] = Placement(document.folder, now)
            }
        }
        val names = HashMap(layout.names)
        unnamed.forEach { document ->
            NoteSync.keyOf(document)?.let { names[it] = Naming(document.title, now) }
        }
        val folders = HashMap(layout.folders)
        made.forEach { path ->
            if (folders[path]?.gone != false) {
                folders[path] = FolderEvent(now)
            }
        }
        removed.forEach { path ->
            if (folders[path]?.gone == false) {
                folders[path] = FolderEvent(now, true)
            }
        }
        layout = layout.copy(folders = folders, places = places, names = names).normalized()
        // Writes only on a real change; a save failure is reported as a save error rather
        // than thrown.
        if (layout != earlier) {
            try {
                saveLayout(layout)
            } catch (failure: Exception) {
                saveError = failure.readFailure(R.string.library_store_library_failed, R.string.library_store_library_failed_detail)
            }
        }
    }

    /**
     * Holds the document write lock so deriving, reading and saving the layout cannot interleave
     * with other file writes.
     */
    internal fun layout(): LibraryLayout = synchronized(DocumentFiles.writeLock) { readLayout() }

    /**
     * Returns the cached or stored layout; when there is none, derives one from
     * the current documents, folders and earlier custom orders and saves it.
     */
    private fun readLayout(): LibraryLayout {
        cachedLayout?.let { return it }
        val file = storage.layoutFile
        val read = if (file.isFile) {
            // An unreadable or undecodable file counts as absent, so a layout is derived and
            // written over it.
            runCatching { LibraryLayout.decode(DocumentFiles.readText(file)) }.getOrNull()
        } else {
            null
        }
        if (read != null) {
            cachedLayout = read
            return read
        }
        val documents = snapshot()
        val earlier: Map<String, List<String>> =
            earlierOrders?.let { runCatching { it.customOrders() }.getOrNull() } ?: emptyMap()
        val folders = cachedFolders.associateWith { FolderEvent(0L) }
        val places = documents.mapNotNull { document ->
            NoteSync.keyOf(document)?.let { it to Placement(document.folder, 0L) }
        }.toMap()
        val names = documents.filter(::ownName).mapNotNull { document ->
            NoteSync.keyOf(document)?.let { it to Naming(document.title, 0L) }
        }.toMap()
        val orders = earlier.mapNotNull { (folder, keys) ->
            val path = if (folder.isEmpty()) "" else LibraryFolders.normalize(folder) ?: return@mapNotNull null
            path to Ordering(syncKeys(keys, documents), 0L)
        }.toMap()
        val made = LibraryLayout(folders, places, orders, names = names).normalized()
        // Cached before saving, so a failed save still returns the derived layout and it is not
        // derived again while this store lives.
        cachedLayout = made
        // Earlier orders are forgotten only after the save succeeds, so a failed save keeps them
        // as the source; failures to forget are ignored.
        runCatching { saveLayout(made) }.onSuccess {
            // The earlier orders now live in the layout file.
            if (earlier.isNotEmpty()) {
                runCatching { earlierOrders?.forgetCustomOrders() }
            }
        }
        return made
    }

    private fun saveLayout(layout: LibraryLayout) {
        DocumentFiles.writeAtomically(storage.layoutFile) { it.write(SyncJson.bytes(LibraryLayout.encode(layout))) }
        // The cache changes only after the atomic write succeeds.
        cachedLayout = layout
    }

    /** Keys a [DocumentSync.choices] record must answer for: the folder markers as given, and
     *  each note's sync key. */
    private fun syncKeys(keys: List<String>, documents: List<StudyDocument>): List<String> {
        val byId = documents.associateBy { it.id }
        // Folder markers pass through unchanged; ids with no document or no sync key are dropped.
        return keys.mapNotNull { key ->
            if (key.startsWith("folder:")) key else byId[key]?.let(NoteSync::keyOf)
        }
    }

    /** Applies the recorded [DocumentSync] choice to a freshly restored [document]; without a
     *  recorded choice the note keeps its own flag. A synced note also takes its recorded folder,
     *  when that lies on the same side of the library as its own, and its recorded title. */
    internal fun arrived(document: StudyDocument): StudyDocument {
        val key = NoteSync.keyOf(document) ?: return document
        val choice = readNoSync().choices[key]
        val synced = choice?.synced ?: document.synced
        var restored = if (synced == document.synced) document else document.copy(synced = synced)
        // Unsynced notes return before the layout is read, keeping their own folder and title.
        if (!synced) return restored
        val layout = layout()
        // A recorded folder is used only when it lies on the same library side as the note's, for
        // example a recorded library folder never moves a note kept outside the library.
        val folder = layout.places[key]?.folder?.let(LibraryFolders::normalize)
            ?.takeIf { LibraryFolders.isLibrary(it) == LibraryFolders.isLibrary(restored.folder) }
            ?: restored.folder
        restored = restored.copy(folder = folder)
        // Only a non-blank recorded title replaces the name, and only where the name is the note's own.
        val name = layout.names[key]
        return if (name?.title != null && ownName(restored) && name.title.isNotBlank()) {
            restored.copy(title = name.title)
        } else {
            restored
        }
    }

    /** Whether [document]'s name is its own rather than that of a library book. */
    private fun ownName(document: StudyDocument) = !LibraryFolders.isLibraryBook(document)

    /** The remembered sync choices. Built from the unsynced documents if the file is absent or
     *  unreadable, and written back at once when any choice results. */
    internal fun readNoSync(): DocumentSync {
        // The cache is set only by a successful decode, a seed or a save, so an unreadable file is
        // retried on each call until one of those succeeds.
        cachedNoSync?.let { return it }
        val read = storage.noSyncFile.takeIf { it.isFile }?.let {
            runCatching { DocumentSync.decode(DocumentFiles.readText(it)) }.getOrNull()
        }?.also { cachedNoSync = it }
        if (read != null) return read
        val documents = snapshot()
        val seeded = DocumentSync(
            documents
                .filterNot { it.synced }
                .mapNotNull { document -> NoteSync.keyOf(document)?.let { it to SyncChoice(false, 0) } }
                .toMap()
                .toSortedMap()
        ).also { cachedNoSync = it }
        // An empty seed is not written, and a failed write is ignored; the seeded record stays
        // cached either way.
        if (seeded.choices.isNotEmpty()) runCatching { saveNoSync(seeded) }
        return seeded
    }

    internal fun saveNoSync(sync: DocumentSync) {
        DocumentFiles.writeAtomically(storage.noSyncFile) { it.write(SyncJson.bytes(DocumentSync.encode(sync))) }
        cachedNoSync = sync
    }

    fun unsyncedKeys(): Set<String> =
        synchronized(DocumentFiles.writeLock) { readNoSync().unsyncedKeys }

    /** The current [DocumentSync] file bytes, if one exists. */
    fun noSyncBytes(): ByteArray? = synchronized(DocumentFiles.writeLock) {
        // Reading first may seed and write the file, so its bytes can exist here even when none
        // did before; an empty seed leaves it absent and yields null.
        readNoSync()
        storage.noSyncFile.takeIf { it.isFile }?.readBytes()
    }

    /**
     * Merges a remote [DocumentSync] payload with this device's record, saves the result when it
     * differs or the file is missing, then moves the tree to it. Returns whether any document
     * changed; throws [IOException] on an unreadable payload, read before the lock.
     */
    fun mergeNoSync(bytes: ByteArray): Boolean {
        // The payload is decoded before taking the write lock, so an unreadable payload fails
        // without blocking writers and surfaces as an IOException carrying the cause.
        val remote = try {
            DocumentSync.decode(bytes.toString(Charsets.UTF_8))
        } catch (failure: Exception) {
            throw IOException(AppText.get(AppMessage.NEWER_SYNC), failure)
        }
        return synchronized(DocumentFiles.writeLock) {
            val local = readNoSync()
            val merged = DocumentSync.merge(local, remote)
            // The merge is saved even when it equals the local record if the file is missing, so a
            // record seeded only in memory reaches disk.
            if (merged != local || !storage.noSyncFile.isFile) saveNoSync(merged)
            applyNoSync(merged)
        }
    }

    /** Makes every document's flag agree with [sync] and reports whether any changed. */
    private fun applyNoSync(sync: DocumentSync): Boolean {
        val documents = snapshot()
        val reconciled = documents.mapNotNull { document ->
            val target = sync.isSynced(NoteSync.keyOf(document))
            // Only documents whose flag disagrees are collected, so an empty list means nothing is
            // written.
            if (document.synced == target) null else document.copy(synced = target)
        }
        if (reconciled.isEmpty()) return false
        commitFolderChange(
            LibraryFolders.FolderChange(reconciled, cachedFolders),
            documents,
            ::writeMeta
        ) { applied ->
            updateIndex({ current ->
                current.map { document -> applied.documents.find { it.id == document.id } ?: document }
            })
        }
        return true
    }

    /**
     * Sets one document's sync flag and records the choice, returning the document as it now
     * stands, or `null` when no document has [id].
     */
    override suspend fun setSynced(id: String, synced: Boolean): StudyDocument? =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                val documents = snapshot()
                val document = documents.firstOrNull { it.id == id } ?: return@synchronized null
                // A note without a sync key is returned as it stands, with its flag left
                // unchanged.
                val key = NoteSync.keyOf(document) ?: return@synchronized document
                // One clock reading serves both the recorded choice and the layout stamp, so they
                // carry the same time.
                val now = clock()
                val before = readNoSync()
                val updated = before.withChoice(key, synced, now)
                // A flag already held needs no committed note or empty index write to be recorded.
                if (document.synced == synced && updated == before) {
                    return@synchronized document
                }
                // When only the record differs, the note equals the document, so nothing is
                // committed but the choice is still saved.
                val note = if (document.synced == synced) document else document.copy(synced = synced)
                if (note != document) {
                    commitFolderChange(
                        LibraryFolders.FolderChange(listOf(note), cachedFolders),
                        documents,
                        ::writeMeta
                    ) { _ -> updateIndex({ current -> current.map { if (it.id == id) note else it } }) }
                }
                saveNoSync(updated)
                // Switching sync on re-stamps the note's placement and name at this instant.
                if (synced) stampReenabledSync(listOf(note), now)
                note
            }
        }

    override suspend fun setFolderSynced(folder: String, synced: Boolean): Int =
        setFolderSynced(folder, synced) { false }

    /**
     * Sets every document in [folder] or below it to [synced], except those [skip] accepts, and
     * returns how many changed.
     */
    suspend fun setFolderSynced(
        folder: String,
        synced: Boolean,
        skip: (StudyDocument) -> Boolean
    ): Int = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val documents = snapshot()
            // The "/" suffix keeps a folder from matching a sibling that merely shares its prefix,
            // such as "Alg" against "Algebra".
            val changed = documents.filter {
                (it.folder == folder || it.folder.orEmpty().startsWith("$folder/")) &&
                    it.synced != synced && !skip(it)
            }.map { it.copy(synced = synced) }
            if (changed.isEmpty()) return@synchronized 0
            val now = clock()
            // Documents without a sync key change their flag but add no choice to the record.
            saveNoSync(changed.fold(readNoSync()) { record, document ->
                NoteSync.keyOf(document)?.let { record.withChoice(it, synced, now) } ?: record
            })
            commitFolderChange(
                LibraryFolders.FolderChange(changed, cachedFolders),
                documents,
                ::writeMeta
            ) { _ ->
                updateIndex({ current ->
                    current.map { document -> changed.find { it.id == document.id } ?: document }
                })
            }
            if (synced) stampReenabledSync(changed, now)
            changed.size
        }
    }

    /**
     * Stamps each document's folder, and its title where the name is its own, into the layout at
     * [now]. A failed save is reported as a save error rather than thrown.
     */
    internal fun stampReenabledSync(documents: List<StudyDocument>, now: Long) {
        if (documents.isEmpty()) return
        val current = readLayout()
        val places = current.places.toMutableMap()
        val names = current.names.toMutableMap()
        for (document in documents) {
            val key = NoteSync.keyOf(document) ?: continue
            places[key] = Placement(document.folder, now)
            if (ownName(document)) names[key] = Naming(document.title, now)
        }
        // The stamped layout is normalized before comparison, so it is saved only when stamping
        // changes something.
        val stamped = current.copy(places = places, names = names).normalized()
        // A failed layout save is reported as a save error rather than thrown; the sync choice was
        // already saved before this point.
        if (stamped != current) try {
            saveLayout(stamped)
        } catch (failure: Exception) {
            saveError = failure.readFailure(R.string.exit_save_failed, R.string.exit_save_failed_detail)
        }
    }

    override suspend fun findBySha(sha256: String): StudyDocument? =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) { snapshot().firstOrNull { it.sha256 == sha256 } }
        }

    override suspend fun hasFileWithSize(bytes: Long): Boolean =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) { snapshot() }.any {
                val file = DocumentFiles.pdfFile(storage, it.id)
                file.isFile && file.length() == bytes
            }
        }

    override suspend fun updateExistingBySha(
        sha256: String,
        title: String,
        sourceName: String,
        folder: String?,
        pageCount: Int?,
        missingPdf: File?,
    ): StudyDocument? =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                val existing = snapshot().firstOrNull { it.sha256 == sha256 } ?: return@withContext null
                // Strips any directory prefix under either separator, so "a/b\c.pdf" becomes
                // "c.pdf".
                val cleanName = sourceName.substringAfterLast('/').substringAfterLast('\\')
                // A non-blank stored title wins, and the incoming title only fills a blank one.
                val keepTitle = existing.title.trim().isNotEmpty()
                val newTitle = if (keepTitle) existing.title else title.trim()
                val keepFolder = LibraryFolders.normalize(folder) ?: existing.folder
                // The page count is only filled in when the stored count is zero or negative and
                // the new one is positive.
                val keepPages = if (pageCount != null && pageCount > 0 && existing.pageCount <= 0) pageCount
                else existing.pageCount
                val pdf = DocumentFiles.pdfFile(storage, existing.id)
                // A PDF document whose file is gone takes the passed copy.
                if (existing.hasPdf && !pdf.isFile && missingPdf != null) {
                    DocumentFiles.writeAtomically(pdf) { out -> missingPdf.inputStream().use { it.copyTo(out) } }
                }
                // The PDF on disk is measured first, and the passed file only when none is stored.
                val syncPages = if (pdf.isFile) pdf else missingPdf
                val size = syncPages?.length() ?: 0L
                // A zero or absent size keeps the stored byte count.
                val bytes = if (size > 0) size else existing.bytes
                val updated = existing.copy(
                    title = newTitle, sourceName = cleanName, pageCount = keepPages,
                    bytes = bytes, folder = keepFolder,
                )
                // The layout is stamped before the metadata write, and its save failures are
                // reported rather than thrown, so the write below still runs.
                stampImportedExisting(updated, System.currentTimeMillis())
                updateIndex({ all -> all.map { if (it.id == existing.id) updated else it } }, stamped = false)
                writeMeta(updated)
                updated
            }
        }

    suspend fun updateCurriculum(
        id: String,
        title: String,
        sourceName: String = "",
        folder: String? = null,
        pageCount: Int? = null,
    ): StudyDocument? =
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                val existing = curriculumSnapshot().firstOrNull { it.id == id } ?: return@withContext null
                // Blank input keeps the stored value.
                val cleanSource = sourceName.substringAfterLast('/').substringAfterLast('\\')
                    .ifBlank { existing.sourceName }
                val resolvedTitle = title.trim().ifEmpty { existing.title }
                val targetFolder = LibraryFolders.normalize(folder) ?: existing.folder
                val resolvedPages = if (pageCount != null && pageCount > 0 && existing.pageCount <= 0) pageCount
                else existing.pageCount
                val pdfLength = DocumentFiles.pdfFile(storage, existing.id).takeIf { it.isFile }?.length()
                val resolvedBytes = if (pdfLength != null && pdfLength > 0L) pdfLength else existing.bytes
                val updated = existing.copy(
                    title = resolvedTitle, sourceName = cleanSource, pageCount = resolvedPages,
                    bytes = resolvedBytes, folder = targetFolder, kind = DocumentKind.CURRICULUM, synced = true,
                )
                // Unchanged documents cause neither a metadata write nor an index rewrite.
                if (updated != existing) {
                    writeMeta(updated)
                    // Only the entry with this id is replaced, and other index entries stay as
                    // they are.
                    updateCurriculumIndex { list -> list.map { if (it.id == existing.id) updated else it } }
                }
                updated
            }
        }

    fun stampImportedExisting(document: StudyDocument, now: Long) {
        val key = NoteSync.keyOf(document) ?: return
        val adopted = readLayout()
        val places = adopted.places.toMutableMap()
        val names = adopted.names.toMutableMap()
        val folders = adopted.folders.toMutableMap()
        places[key] = Placement(document.folder, now)
        if (ownName(document)) names[key] = Naming(document.title, now)
        document.folder?.let { path ->
            LibraryFolders.withAncestors(path).forEach { name ->
                val current = folders[name]
                // Each ancestor folder is recorded if it is missing or marked gone.
                if (current == null || current.gone) folders[name] = FolderEvent(now)
            }
        }
        val refreshed = adopted.copy(
            places = places, names = names, folders = folders,
        ).normalized()
        // The layout is only saved when stamping actually changed it.
        if (refreshed != adopted) {
            try {
                saveLayout(refreshed)
            } catch (failure: Exception) {
                saveError = failure.readFailure(R.string.exit_save_failed, R.string.exit_save_failed_detail)
            }
        }
    }

    fun layoutBytes(): ByteArray? = synchronized(DocumentFiles.writeLock) {
        val here = layout()
        // Returns null when no layout file exists, even though the layout was computed.
        if (!storage.layoutFile.isFile) return@synchronized null
        val held = readNoSync()
        // With no unsynced keys the stored file is returned byte for byte. Otherwise the export is
        // re-encoded without those keys.
        if (held.unsyncedKeys.isEmpty()) storage.layoutFile.readBytes()
        else SyncJson.bytes(LibraryLayout.encode(here.without(held.unsyncedKeys)))
    }

    fun mergeLayout(bytes: ByteArray): Boolean {
        // Decoding runs before the write lock is taken, and any failure becomes an IOException
        // that keeps the cause.
        val remote = try {
            LibraryLayout.decode(bytes.decodeToString())
        } catch (failure: Exception) {
            throw IOException(AppText.get(AppMessage.NEWER_SYNC), failure)
        }
        return synchronized(DocumentFiles.writeLock) {
            val documents = snapshot()
            val unsynced = readNoSync().unsyncedKeys
            val here = layout()
            // Remote entries of notes not yet synced are dropped, so the local ones stand.
            val incoming = if (unsynced.isEmpty()) remote else {
                val stripped = remote.without(unsynced)
                // Local positions of unsynced notes survive in each folder's order.
                val keptOrders = stripped.orders.mapValues { (folder, order) ->
                    val held = here.orders[folder]?.keys
                    if (held.isNullOrEmpty()) order
                    else {
                        // An empty folder key stands for the root, which documents hold as a null
                        // folder.
                        val folderPath = folder.ifEmpty { null }
                        order.copy(keys = LibraryLayout.keepingOthers(
                            order.keys, held,
                        ) { key -> key in unsynced && documents.any { NoteSync.keyOf(it) == key && it.folder == folderPath } })
                    }
                }
                stripped.copy(orders = keptOrders)
            }
            val merged = LibraryLayout.merge(here, incoming)
            val changed = merged != here
            if (changed) saveLayout(merged)
            val applied = applyLayout()
            // True when applying changed something, or when the saved merge altered folder orders.
            applied || (changed && merged.orders != here.orders)
        }
    }

    fun reconcileLayout(): Boolean = synchronized(DocumentFiles.writeLock) { reconcile() }

    private fun reconcile(): Boolean {
        val documents = snapshot()
        var noSync = readNoSync()
        // Unsynced documents with no recorded choice get one.
        val fresh = documents.filterNot { it.synced }.mapNotNull { NoteSync.keyOf(it) }
        // Only keys with no recorded choice are added, and each is recorded as false with time 0.
        val heldBack = fresh.filterNot { it in noSync.choices }
        if (heldBack.isNotEmpty()) {
            noSync = noSync.withChoices(heldBack, false, 0L)
            saveNoSync(noSync)
        }
        val dirtied = applyNoSync(noSync)
        // Documents are read again because applying the choices may have changed them.
        val live = snapshot()
        val here = layout()
        val places = here.places.toMutableMap()
        live.forEach { document ->
            val key = NoteSync.keyOf(document) ?: return@forEach
            // Missing entries get time 0, below any stamp taken from the current clock. Existing
            // entries are left alone.
            if (key !in places) places[key] = Placement(document.folder, 0L)
        }
        val names = here.names.toMutableMap()
        live.filter { ownName(it) }.forEach { document ->
            val key = NoteSync.keyOf(document) ?: return@forEach
            if (key !in names) names[key] = Naming(document.title, 0L)
        }
        val folders = here.folders.toMutableMap()
        cachedFolders.forEach { name ->
            if (name !in folders) folders[name] = FolderEvent(0L)
        }
        val adopted = here.copy(
            places = places, names = names, folders = folders,
        ).normalized()
        if (adopted != here) saveLayout(adopted)
        // The layout is always applied, and the result is combined with any change from the sync
        // choices.
        return applyLayout() || dirtied
    }

    private fun applyLayout(): Boolean = synchronized(DocumentFiles.writeLock) { arrange() }

    private fun arrange(): Boolean {
        val documents = snapshot()
        val layout = layout()
        val placed = documents.map { document ->
            val key = NoteSync.keyOf(document) ?: return@map document
            val place = layout.places[key]
            val folder = place?.let { LibraryFolders.normalize(it.folder) }
            // A recorded place that would move a note between library and
            // non-library folders is ignored.
            val kindCrossing = place != null &&
                folder != document.folder &&
                LibraryFolders.isLibraryBook(document) !=
                LibraryFolders.isLibrary(folder)
            // The note keeps its folder when no place is recorded, the folder is the same, or the
            // move crosses kinds.
            val afterMove = if (place == null || folder == document.folder || kindCrossing) {
                document
            } else {
                document.copy(folder = folder)
            }
            val recorded = layout.names[key]?.title
            // A recorded title replaces the current one only when ownName holds for the note and
            // the title is non-blank and different.
            val name = if (recorded != null && ownName(afterMove) &&
                recorded.isNotBlank() && recorded != afterMove.title
            ) {
                recorded
            } else {
                null
            }
            if (name == null) afterMove else afterMove.copy(title = name)
        }
        val documentFolders = layout.liveFolders
        // Remembered folders absent from layout.folders are kept; legacy curriculum folders are
        // always dropped.
        val emptyFolders = withLibraryFolder(
            documentFolders + cachedFolders
                .filter { it !in layout.folders },
        ).filterNot { LibraryFolders.isLegacyCurriculumFolder(it) }
        // placed maps documents one to one, so equal indices compare the same note before and
        // after.
        val moved = placed.indices.filter { placed[it] != documents[it] }.map { placed[it] }
        // Nothing to commit when no note changed and the folder set matches the cache; order of
        // folders is ignored here.
        if (moved.isEmpty() && emptyFolders.toSet() == cachedFolders.toSet()) return false
        commitFolderChange(
            LibraryFolders.FolderChange(documents = moved, made = emptyFolders),
            documents,
            ::writeMeta,
        ) { applied ->
            val arranged = applied.documents.associateBy { it.id }
            updateIndex({ all -> all.map { arranged[it.id] ?: it } }, { applied.made }, stamped = false)
        }
        return true
    }

    override suspend fun customOrders(): Map<String, List<String>> = withContext(Dispatchers.IO) {
        synchronized(DocumentFiles.writeLock) {
            val all = snapshot()
            layout().orders.mapValues { (_, ordering) ->
                ordering.keys.mapNotNull { key ->
                    // Folder keys stay; note keys resolve to ids against
                    // the current list and die with their note.
                    if (key.startsWith("folder:")) key
                    else NoteSync.find(all, key)?.id
                }.distinct()
            }
        }
    }

    override suspend fun setCustomOrder(folder: String?, keys: List<String>) {
        withContext(Dispatchers.IO) {
            synchronized(DocumentFiles.writeLock) {
                val all = snapshot()
                val layoutMap = layout()

                // A null folder means the root container, stored under the empty string.
                val container = folder.orEmpty()
                val requested = syncKeys(keys, all)
                val folderPath = LibraryFolders.normalize(folder)

                // Replacing the visible parts of this container must not erase
                // ordered items that the current tree no longer renders. Keep
                // those whose parent is this folder or whose note is missing.
                val previous = layoutMap.orders[container]?.keys.orEmpty()
                val merged = LibraryLayout.keepingOthers(requested, previous) { key ->
                    if (key.startsWith("folder:")) {
                        // A folder key belongs to this container when its parent path equals this
                        // folder's normalized path.
                        LibraryFolders.parent(key.removePrefix("folder:")) == folderPath
                    } else {
                        val document = NoteSync.find(all, key)
                        document == null || document.folder == folderPath
                    }
                }
                // Identical order means no save, so the stored timestamp from clock() is kept.
                if (layoutMap.orders[container]?.keys == merged) return@synchronized
                saveLayout(
                    layoutMap.copy(
                        orders = layoutMap.orders + (container to Ordering(merged, clock())),
                    ),
                )
            }
        }
    }

    /** Update the curriculum index, rolling back the cache if the write fails. */
    fun updateCurriculumIndex(
        transform: (List<StudyDocument>) -> List<StudyDocument>,
    ): List<StudyDocument> {
        val previous = curriculumSnapshot()
        val updated = transform(previous)
        // Readers may see the new list before the write finishes.
        cachedCurriculum = updated
        try {
            writeCurriculumIndex(updated)
            return updated
        } catch (error: Exception) {
            // The in-memory cache mirrors the last persisted list again.
            cachedCurriculum = previous
            throw error
        }
    }

    private fun writeCurriculumIndex(documents: List<StudyDocument>) {
        writeIndexFile(storage.curriculumBooksFile, documents)
    }

    fun flushIndex() {
        // Without a cached list, a fresh snapshot is written.
        val documents = cached ?: snapshot()
        // Only the library index carries folder names; the curriculum index gets none.
        writeIndexFile(DocumentFiles.libraryFile(storage), documents, cachedFolders)
    }

    private fun writeIndexFile(file: File, documents: List<StudyDocument>, folders: List<String> = emptyList()) {
        try {
            DocumentFiles.writeAtomically(file) { output ->
                indexFileOutput(documents, folders, output)
            }
            // A successful write clears any earlier save error.
            saveError = null
        } catch (error: Exception) {
            saveError = error.readFailure(R.string.library_store_library_failed, R.string.library_store_library_failed_detail)
            throw error
        }
    }

    fun writeMeta(document: StudyDocument) {
        val file = DocumentFiles.metaFile(storage, document.id)
        DocumentFiles.writeAtomically(file) { output ->
            metaOutput(document, output)
        }
    }

    /** Writes an index of [documents] and [folders] in the library format. */
    private fun indexFileOutput(documents: List<StudyDocument>, folders: List<String>, output: OutputStream) {
        output.write(StudyRecordCodec.encodeLibrary(documents, folders).toByteArray(Charsets.UTF_8))
    }

    /** Writes one document's record, in the same format as an index that holds only it. */
    private fun metaOutput(document: StudyDocument, output: OutputStream) {
        output.write(StudyRecordCodec.encodeLibrary(listOf(document)).toByteArray(Charsets.UTF_8))
    }

    /**
     * The message for a failed read or write: [detail] with the failure's own message when it
     * has one, else [title].
     */
    private fun Throwable.readFailure(@StringRes title: Int, @StringRes detail: Int): String =
        localizedMessage?.takeIf { it.isNotBlank() }?.let { texts.get(detail, it) } ?: texts.get(title)

    private fun deleteFiles(vararg files: Pair<File, Int>) {
        synchronized(pendingDeletes) {
            // Drop entries that are already gone from disk.
            pendingDeletes.removeAll { !it.exists() }
        }
        for ((file, failureText) in files) {
            if (file.exists() && !file.delete()) {
                // Each file is queued at most once.
                synchronized(pendingDeletes) { if (pendingDeletes.none { it == file }) pendingDeletes += file }
                saveError = texts.get(failureText)
            }
        }
    }

    /** Retry deletions that failed earlier. */
    private fun retryPendingDeletes() {
        val remaining = synchronized(pendingDeletes) { pendingDeletes.toList() }
        // Files already gone count as deleted.
        val still = remaining.filter { it.exists() && !it.delete() }
        synchronized(pendingDeletes) {
            pendingDeletes.clear()
            // Keep only failures that are still on disk.
            pendingDeletes += still.filter { it.exists() }
        }
    }

    private companion object {
        const val OPENED_RESOLUTION_MS = 60_000L
        const val COPY_BUFFER = 65_536
        const val PAGE_FLUSH_INTERVAL_MS = 60_000L
    }
}
