package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.sync.NoteSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore(
    // Localized default titles for notes and rename fallbacks.
    private val texts: StoreTexts,
) : StudyLibraryStore {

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
            if (LibraryFolders.isLibraryBook(existing) || existing.isCurriculum()) return@withContext null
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
                            texts.get(103088),
                        )
                    }
                DocumentKind.VIDEO, DocumentKind.AUDIO ->
                    name.ifEmpty {
                        StudyDocumentRules.titleFromFileName(
                            existing.sourceName,
                            texts.get(103090),
                        )
                    }
            }
            val updated = existing.copy(title = resolved)
            updateIndex(mutate = { docs -> docs.map { if (it.id == id) updated else it } })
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
                    folder = curr.folder ?: if (remote.isCurriculum()) {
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
                positionMs = if (existing.isMedia()) {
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
                    mutate = { docs -> docs.map { if (it.id == id) merged else it } },
                    ensureFolder = { folders ->
                        if (folder != null && folder !in folders) folders + folder else folders
                    },
                    touch = false,
                )
                writeMeta(merged)
            }
        }
    }
}
