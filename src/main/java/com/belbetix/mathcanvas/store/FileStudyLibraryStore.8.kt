package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.Relocation
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.StudyRecordCodec
import com.belbetix.mathcanvas.store.sync.NoteSync

class FileStudyLibraryStore(
    private val storage: ProfileStorage,
) : StudyLibraryStore {

    @Volatile private var cached: List<StudyDocument>? = null

    @Volatile private var cachedCurriculum: List<StudyDocument>? = null

    private var cachedFolders: List<String> = emptyList()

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
                // Every migrated record is marked covered.
                document.copy(kind = DocumentKind.CURRICULUM, folder = folder, covered = true)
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
        (listOf("Example Tutor Library") + made.mapNotNull { LibraryFolders.normalize(it) })
            .distinct()

    private fun updateIndex(
        documents: List<StudyDocument>.() -> List<StudyDocument>,
        folders: List<String>.() -> List<String>,
        // Folder moves handed to [restamp] together with the new index.
        moves: List<Relocation> = emptyList(),
        stamped: Boolean = false,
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

    private companion object
}
