package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.FolderLocks
import com.belbetix.mathcanvas.model.FolderMove
import com.belbetix.mathcanvas.model.FolderMoveRefusal
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentFiles
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.pdf.PageTrim
import java.io.File
import java.io.OutputStream

/** Whether the folder locks of a [LockedLibraryView] hide [document]; false for any other store. */
fun StudyLibraryStore.hidesBook(document: StudyDocument): Boolean =
    (this as? LockedLibraryView)?.locks?.hides(document) ?: false

/**
 * A [StudyLibraryStore] over [FileStudyLibraryStore] that leaves out every
 * document and folder sitting in a branch hidden by [FolderLockSession].
 *
 * It keeps no cache of its own, so a lock that lands elsewhere is felt on the
 * next call.
 */
class LockedLibraryView(
    val raw: FileStudyLibraryStore,
    val locks: FolderLockSession,
) : StudyLibraryStore {

    private fun hides(path: String?): Boolean = locks.hides(path)

    override suspend fun documents(): List<StudyDocument> =
        raw.documents().filterNot { hides(it.folder) }

    override suspend fun document(id: String): StudyDocument? =
        raw.document(id)?.takeUnless { hides(it.folder) }

    // The files of a document in a hidden folder are not handed out.
    override fun files(id: String): StudyDocumentFiles? =
        if (hidden(id)) null else raw.files(id)

    // A document in a hidden branch has no media file for the caller.
    override fun mediaFile(id: String): File? =
        if (hidden(id)) null else raw.mediaFile(id)

    /**
     * True when the document is known and sits in a hidden folder. Unknown
     * ids are never reported as hidden.
     */
    private fun hidden(id: String): Boolean {
        // Unknown ids fall through to the store, which gives its own answer for them.
        val document = raw.known(id) ?: return false
        return hides(document.folder)
    }

    // ───────────────────────── folders ─────────────────────────

    override suspend fun folders(): List<String> {
        val rawFolders = raw.folders()
        // Drops every folder whose parent is hidden, which covers everything deeper than the first
        // hidden level.
        val visible = rawFolders.filterNot { hides(LibraryFolders.parent(it)) }
        // A hidden folder directly under a visible parent is still listed;
        // anything deeper inside a hidden branch is not.
        val locked = LibraryFolders.all(rawFolders, raw.documents()).filter {
            hides(it) && !hides(LibraryFolders.parent(it))
        }
        // A hidden folder under a visible parent can appear in both lists, so duplicates are
        // removed.
        return (visible + locked).distinct()
    }

    override suspend fun createFolder(path: String): String? {
        // No new folder inside a hidden branch.
        if (hides(LibraryFolders.parent(path))) return null
        return raw.createFolder(path)
    }

    override suspend fun renameFolder(path: String, newName: String): String? {
        // A hidden folder cannot be renamed. When the path changes, the locks
        // inside the subtree move along with it.
        if (hides(path)) return null
        val all = raw.folders()
        // Checked against every known folder, including those only implied by documents; null
        // means the rename cannot happen and the locks are left alone.
        val renamed = LibraryFolders.renamedPath(path, newName, LibraryFolders.all(all, raw.documents()))
            ?: return null
        // An unchanged path needs no lock relocation.
        return if (renamed != path)
            carryingLocks(path, renamed) { raw.renameFolder(path, newName) }
        else raw.renameFolder(path, newName)
    }

    override suspend fun moveFolder(path: String, newParent: String?): FolderMove {
        // Moving a hidden folder, or moving into a hidden one, is refused as locked.
        if (hides(path) || hides(newParent)) return FolderMove.Refused(FolderMoveRefusal.LOCKED)
        val all = raw.folders()
        val plan = LibraryFolders.checkMove(path, newParent, LibraryFolders.all(all, raw.documents()),
            raw.documents())
        // No relocation is planned, so the store answers on its own and the locks stay as they
        // are.
        if (plan !is FolderMove.To) return raw.moveFolder(path, newParent)
        // Overwritten by the move inside the block; plan is only the value to start from.
        var moved: FolderMove = plan
        carryingLocks(path, plan.path) {
            moved = raw.moveFolder(path, newParent)
            // A refused or no-op result becomes null here, which makes carryingLocks put the old
            // lock state back; moved still holds that result for the caller.
            moved as? FolderMove.To
        }
        return moved
    }

    override suspend fun deleteFolder(path: String) {
        // The locks of the deleted subtree move up out of it. Only the locked
        // entries are applied while the delete runs; the previous state comes
        // back if it fails, and the full result is merged once it succeeds.
        if (hides(path)) return
        val now = System.currentTimeMillis()
        val before = locks.store.current()
        val after = before.movedUp(path, now)
        // Nothing locked under the path, so the delete runs without touching the lock store.
        if (after == before) { raw.deleteFolder(path); return }
        // The locked entries moved up are applied before the delete, so nothing hidden becomes
        // visible while it runs.
        locks.store.update { FolderLocks.merge(it, after.lockedOnly()) }
        try {
            raw.deleteFolder(path)
        } catch (gone: Exception) {
            // Restoring must not mask the delete's exception, so its own failure is dropped.
            runCatching { locks.store.update { before } }
            throw gone
        }
        locks.store.update { FolderLocks.merge(it, after) }
    }

    override suspend fun forgetFolderTree(path: String) {
        // Dropping the files is not enough; the locks of the tree are dropped
        // too, so a later folder with the same path does not arrive locked.
        raw.forgetFolderTree(path)
        val now = System.currentTimeMillis()
        // Relocating to null removes the locks of the tree instead of moving them.
        locks.store.update { it.relocated(path, null, now) }
    }

    override suspend fun restoreFolders(paths: List<String>) { raw.restoreFolders(paths) }

    // ───────────────────────── documents ─────────────────────────

    override suspend fun createNote(
        kind: DocumentKind,
        title: String,
        folder: String?,
        sourceName: String,
        prepare: (String) -> Unit,
    ): StudyDocument =
        raw.createNote(kind, title, closedOrNot(folder), sourceName, prepare)

    override suspend fun import(
        fileName: String,
        open: (OutputStream) -> Unit,
        sha256: String,
        pageCount: Int,
        folder: String?,
    ): StudyDocument =
        raw.import(fileName, open, sha256, pageCount, closedOrNot(folder))

    /**
     * Refuses to place a new document into a hidden folder.
     */
    private fun closedOrNot(folder: String?): String? {
        // Thrown rather than returning null, so the caller gets the locked message.
        if (hides(folder)) throw IllegalStateException(AppText.get(AppMessage.FOLDER_LOCKED))
        return folder
    }

    override fun mediaStagingFile(): File = raw.mediaStagingFile()

    override suspend fun importMedia(
        staged: File,
        fileName: String,
        kind: DocumentKind,
        format: String,
        sha256: String,
        durationMs: Long,
        folder: String?,
    ): StudyDocument =
        raw.importMedia(staged, fileName, kind, format, sha256, durationMs, closedOrNot(folder))

    override suspend fun attachMedia(id: String, staged: File): StudyDocument? =
        if (hidden(id)) null else raw.attachMedia(id, staged)

    override suspend fun rememberPosition(id: String, positionMs: Long): Unit =
        raw.rememberPosition(id, positionMs)

    override suspend fun rename(id: String, title: String): StudyDocument? =
        if (hidden(id)) null else raw.rename(id, title)
    override suspend fun setFolder(id: String, folder: String?): StudyDocument? =
        // Neither the document's current folder nor the target may be hidden.
        if (hidden(id) || hides(folder)) null else raw.setFolder(id, folder)

    override suspend fun rememberPage(id: String, pageIndex: Int): Unit =
        raw.rememberPage(id, pageIndex)

    override suspend fun setPageTrim(id: String, trim: PageTrim): StudyDocument? =
        if (hidden(id)) null else raw.setPageTrim(id, trim)

    override suspend fun remove(id: String) {
        // Not silent: removing a hidden document fails with a message.
        if (hidden(id)) throw IllegalStateException(AppText.get(AppMessage.FOLDER_LOCKED))
        raw.remove(id)
    }

    // ───────────────────────── manual order ─────────────────────────

    override suspend fun customOrders(): Map<String, List<String>> {
        // Leave out the orders of hidden folders (the root is keyed by the
        // empty string), hidden documents, and folders whose parent is hidden.
        val hidden = raw.documents().filter { hides(it.folder) }.mapTo(HashSet()) { it.id }
        // The root key is the empty string, so it is turned into null before asking about
        // visibility.
        return raw.customOrders().filterKeys { !hides(it.ifEmpty { null }) }.mapValues { (_, keys) ->
            keys.filter {
                // For a key such as "folder:a/b" the parent "a" is checked, so a hidden
                // subfolder's entry stays listed under its visible parent.
                it !in hidden &&
                    (!it.startsWith("folder:") || !hides(LibraryFolders.parent(it.removePrefix("folder:"))))
            }
        }
    }

    override suspend fun setCustomOrder(folder: String?, keys: List<String>) {
        // The order of a hidden folder is left as it is.
        if (!hides(folder)) raw.setCustomOrder(folder, keys)
    }

    // ───────────────────── sync — visibility, not files ─────────────────────

    override suspend fun setSynced(id: String, synced: Boolean): StudyDocument? =
        if (hidden(id)) null else raw.setSynced(id, synced)

    override suspend fun setFolderSynced(folder: String, synced: Boolean): Int =
        // A hidden folder changes nothing; elsewhere, documents in hidden
        // folders are skipped.
        if (hides(folder)) 0 else raw.setFolderSynced(folder, synced) { hides(it.folder) }

    override suspend fun findBySha(sha256: String): StudyDocument? {
        val found = raw.findBySha(sha256) ?: return null
        // A duplicate in a hidden folder is reported rather than returned.
        if (hides(found.folder)) throw DuplicateDocumentException(found)
        return found
    }

    override suspend fun hasFileWithSize(bytes: Long): Boolean = raw.hasFileWithSize(bytes)

    override suspend fun updateExistingBySha(
        sha256: String,
        title: String,
        sourceName: String,
        folder: String?,
        pageCount: Int?,
        missingPdf: File?,
    ): StudyDocument? {
        // A hidden target folder is refused before anything else happens.
        val placement = closedOrNot(folder)
        val found = raw.findBySha(sha256) ?: return null
        // The target folder is checked first, so a hidden target fails with the locked message
        // even when the duplicate is hidden too.
        if (hides(found.folder)) throw DuplicateDocumentException(found)
        return raw.updateExistingBySha(sha256, title, sourceName, placement, pageCount, missingPdf)
    }

    // ───────────────────── carrying the lock wave along ─────────────────────

    /**
     * Runs a folder operation that moves [from] to [to] and moves the locks of
     * the subtree along with it.
     *
     * While the operation runs only the locked entries of the relocated state
     * are applied. If it throws, the previous state is restored; if it returns
     * null, the previous state is put back; otherwise the relocated state is
     * merged in.
     */
    private suspend fun <T> carryingLocks(from: String, to: String, move: suspend () -> T): T {
        val before = locks.store.current()
        val shadow = before.relocated(from, to, System.currentTimeMillis())
        // When relocating changes nothing, no lock lies in the subtree, so the move runs without
        // touching the lock store.
        if (shadow == before) return move()   // nothing hidden in the subtree
        // Only the locked entries are applied up front, so the new path is already hidden while
        // the move runs; unlocked entries wait until the move has succeeded.
        locks.store.update { FolderLocks.merge(it, shadow.lockedOnly()) }
        val result = try {
            move()
        } catch (failed: Exception) {
            // A failure while restoring is swallowed so that the move's own exception is the one
            // rethrown.
            runCatching { locks.store.update { before } }
            throw failed
        }
        locks.store.update {
            // A null result means the store declined the move, so the state from before is put
            // back in full rather than merged.
            if (result == null) before else FolderLocks.merge(it, shadow)
        }
        return result
    }

    /**
     * Only the folder entries that are locked.
     */
    private fun FolderLocks.lockedOnly(): FolderLocks =
        copy(folders = folders.filterValues { it.locked })
}
