package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.FolderEvent
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LibraryLayout
import com.belbetix.mathcanvas.model.Naming
import com.belbetix.mathcanvas.model.Placement
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.sync.NoteSync
import com.belbetix.mathcanvas.store.sync.SyncJson
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStudyLibraryStore : StudyLibraryStore {
    private val storage: ProfileStorage
    private var cachedFolders: List<String>

    override suspend fun findBySha(sha256: String): StudyDocument? =
        withContext(Dispatchers.IO) {
            DocumentFiles.documentDirs(storage)
                .mapNotNull { readMeta(it) }
                .map { DocumentFiles.removeImportedLeftovers(storage, it) }
                .firstOrNull { it.digest.matches(sha256) }
        }

    override suspend fun hasFileWithSize(bytes: Long): Boolean =
        withContext(Dispatchers.IO) {
            DocumentFiles.documentDirs(storage).any {
                val file = DocumentFiles.pdfFile(storage, it.name)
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
                val existing = DocumentFiles.documentDirs(storage)
                    .mapNotNull { readMeta(it) }
                    .map { DocumentFiles.removeImportedLeftovers(storage, it) }
                    .firstOrNull { it.digest.matches(sha256) } ?: return@withContext null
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

}
