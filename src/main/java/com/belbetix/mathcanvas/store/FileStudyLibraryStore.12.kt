package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.Ordering
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.sync.NoteSync
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore(
    private val storage: ProfileStorage,
    private val texts: StoreTexts,
) : StudyLibraryStore {

    @Volatile private var cached: List<StudyDocument>? = null
    @Volatile private var cachedCurriculum: List<StudyDocument>? = null
    private var cachedFolders: List<String> = emptyList()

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
            LibraryFolders.FolderChange(moved = moved, folders = emptyFolders),
            documents,
            ::updateIndex,
        ) { applied -> cachedFolders = applied.folders }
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
            saveError = readFailure(error, 103183, 103184)
            throw error
        }
    }

    fun writeMeta(document: StudyDocument) {
        val file = DocumentFiles.metaFile(storage, document.id)
        DocumentFiles.writeAtomically(file) { output ->
            metaOutput(document, output)
        }
    }

    /** Files whose deletion failed; they are retried later. */
    private val pendingDeletes = mutableListOf<File>()

    private fun deleteFiles(vararg files: Pair<File, Int>) {
        synchronized(pendingDeletes) {
            // Drop entries that are already gone from disk.
            pendingDeletes.removeAll { !it.exists() }
        }
        for ((file, failureText) in files) {
            if (file.exists() && !file.delete()) {
                // Each file is queued at most once.
                if (pendingDeletes.none { it == file }) pendingDeletes += file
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

    private companion object
}
