/*
 * Turns syncing on or off for documents in a folder and its subfolders, under the write lock.
 * Documents the caller skips, those with no sync key and those already at the target value are
 * left alone. Returns the number changed.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.sync.NoteSync

internal suspend fun FileStudyLibraryStore.setFolderSyncedBlock(
    folder: String,
    synced: Boolean,
    skip: (StudyDocument) -> Boolean,
): Int {
    // A folder that doesn't normalize changes nothing, and the lock is never taken.
    val target = LibraryFolders.normalize(folder) ?: return 0
    return synchronized(DocumentFiles.writeLock) {
        val source = snapshot()
        val changing = source.filter { document ->
            LibraryFolders.isSameOrInside(document.folder, target) &&
                !skip(document) &&
                NoteSync.keyOf(document) != null &&
                document.synced != synced
        }
        if (changing.isNotEmpty()) {
            // One timestamp serves both the saved choices and the re-enable stamps.
            val stamp = clock()
            val updated = changing.map { it.copy(synced = synced) }
            val sync = readNoSync().withChoices(updated.mapNotNull { NoteSync.keyOf(it) }, synced, stamp)
            commitFolderChange(
                change = LibraryFolders.FolderChange(updated, cachedFolders),
                source = source,
                writeMeta = ::writeMeta,
                publishIndex = { change ->
                    val updates = change.documents.associateBy { it.id }
                    updateIndex(transform = { current -> current.map { updates[it.id] ?: it } }, notify = false)
                },
            )
            saveNoSync(sync)
            // Stamping happens only when turning sync on.
            if (synced) stampReenabledSync(updated, stamp)
            updated.size
        } else {
            0
        }
    }
}
