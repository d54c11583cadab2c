package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.FolderEvent
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.Naming
import com.belbetix.mathcanvas.model.Ordering
import com.belbetix.mathcanvas.model.Placement
import com.belbetix.mathcanvas.model.Relocation
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.sync.NoteSync

class FileStudyLibraryStore(internal val storage: ProfileStorage) : StudyLibraryStore {

    internal lateinit var cachedFolders: List<String>

    /** The persisted [LibraryLayout], once read or derived. */
    private var cachedLayout: LibraryLayout? = null

    /** Source of custom orders kept before the layout file existed. */
    private var earlierOrders: EarlierOrders? = null

    private lateinit var clock: () -> Long

    private companion object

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
            earlier.copy(moves = earlier.moves + moves.map { it.copy(at = now) }).normalized()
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
        // Writes only on a real change; a save failure is reported through setSaveError rather
        // than thrown.
        if (layout != earlier) {
            try {
                saveLayout(layout)
            } catch (failure: Exception) {
                saveError = readFailure(failure, 103183, 103184)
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
        DocumentFiles.writeAtomically(storage.layoutFile) { it.write(layout.encode().toByteArray()) }
        // The cache changes only after the atomic write succeeds.
        cachedLayout = layout
    }
}
