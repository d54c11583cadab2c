package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File

/**
 * The contexts payload for [remoteKey], from the local cache when its hash
 * still matches [revision], otherwise downloaded and written to the cache.
 */
private fun bridgeContexts(
    context: Context,
    container: AppContainer,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    remoteKey: String,
    revision: SourceRevision,
): ByteArray {
    val cache = File(File(revisionFile(container).parentFile, "drive-bridge"), "$remoteKey.contexts.json")
    if (cache.isFile) {
        val kept = cache.readBytes()
        // A stale or corrupt cache falls through and is overwritten.
        if (kept.contentSha256() == revision.sha256) return kept
    }
    val bytes = downloadBlob(context, drive, blobs, revision) { }
    DocumentFiles.writeAtomically(cache) { it.write(bytes) }
    return bytes
}

/**
 * Paths of live, non-pdf revisions whose book is not a note, is not
 * arriving as pdf or media in this batch, and is neither present locally
 * nor installable.
 */
fun waitingFor(
    downloads: List<SourceRevision>,
    has: (String) -> Boolean,
    installable: (String) -> Boolean,
): Set<String> {
    val arriving = downloads.filter { !it.deleted && (it.path.startsWith("pdf/") || it.path.startsWith("media/")) }
        .mapTo(HashSet()) { it.path.substringAfter('/') }
    val waits = HashMap<String, Boolean>()
    return downloads.filter { revision ->
        val sha = bookShaOf(revision.path)
        !revision.deleted && sha != null && !revision.path.startsWith("pdf/") &&
            waits.getOrPut(sha) { !NoteSync.isNoteKey(sha) && sha !in arriving && !has(sha) && !installable(sha) }
    }.mapTo(HashSet()) { it.path }
}

/**
 * Downloads the live remote revision at [path], unless the local copy
 * already matches it or its blob is missing, and hands it to [mergeIn].
 * Reports whether [mergeIn] returned true.
 */
private suspend fun pullMerged(
    context: Context,
    drive: DriveClient,
    remoteFiles: List<DriveFileRef>,
    remote: List<SourceRevision>,
    path: String,
    reporter: ProgressReporter,
    here: () -> ByteArray?,
    mergeIn: (ByteArray) -> Any?,
): Boolean {
    val revision = remote.firstOrNull { it.path == path && !it.deleted } ?: return false
    val local = here()
    if (local != null && local.contentSha256() == revision.sha256) return false
    val blobs = remoteFiles.filter { it.name.startsWith("euler-blob-") }.associateBy { it.name.removePrefix("euler-blob-") }
    // A revision with no matching euler-blob- file cannot be fetched, so it is skipped, not
    // failed.
    if (blobs[revision.sha256] == null) return false
    val bytes = downloadBlob(context, drive, blobs, revision, reporter::moved)
    // Comparing with true makes null or any non-Boolean result count as not merged.
    return mergeIn(bytes) == true
}

/** Sort key for applying revisions: preference files first, then pdf and
 *  media, library, everything else, and deletions last. */
private fun applyOrder(revision: SourceRevision): Int =
    when {
        // Preference paths are tested before deleted, so even a deleted preference file sorts
        // first.
        revision.path == "prefs/locks.json" -> -3
        revision.path == "prefs/nosync.json" -> -2
        revision.path == "prefs/layout.json" -> -1
        revision.deleted -> 3
        revision.path.startsWith("pdf/") || revision.path.startsWith("media/") -> 0
        revision.path.startsWith("library/") -> 1
        else -> 2
    }
