package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentSync
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.Naming
import com.belbetix.mathcanvas.model.Placement
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.SyncChoice
import com.belbetix.mathcanvas.store.sync.NoteSync
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore(
    internal val storage: ProfileStorage
) : StudyLibraryStore {
    internal var cachedFolders: List<String> = emptyList()
    private var cachedNoSync: DocumentSync? = null

    private companion object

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
        DocumentFiles.writeAtomically(storage.noSyncFile) { it.write(sync.encode().toByteArray()) }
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
            ::writeDocument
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
                        ::writeDocument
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
                ::writeDocument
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
            saveError = readFailure(failure, R.string.exit_save_failed, R.string.exit_save_failed_detail)
        }
    }
}
