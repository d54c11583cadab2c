package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

private const val MANIFEST_VERSION = 1

/**
 * Computes the deterministic sync work for every source known on this device or on the remote.
 */
fun mergeSources(local: List<SourceRevision>, remote: List<SourceRevision>): MergePlan {
    val localMap = local.associateBy { it.path }
    val remoteMap = remote.associateBy { it.path }
    val merged = linkedMapOf<String, SourceRevision>()
    // Paths are visited in sorted order, so the manifest and both transfer lists come out in the
    // same order on every device.
    for (path in (localMap.keys + remoteMap.keys).sorted()) {
        merged[path] = pickSource(localMap[path], remoteMap[path])
    }
    // This runs after every path has a winner, so it can override a deletion that pickSource
    // chose.
    restoreBooksThatStillHaveNewerWork(merged, localMap, remoteMap)

    val download = mutableListOf<SourceRevision>()
    val upload = mutableListOf<SourceRevision>()
    for ((path, winner) in merged) {
        // Sides count as equal by content and deletion flag only. A copy that differs from the
        // winner only in revisedAtMs causes no transfer.
        val localSame = localMap[path]?.let { it.sha256 == winner.sha256 && it.deleted == winner.deleted } == true
        val remoteSame = remoteMap[path]?.let { it.sha256 == winner.sha256 && it.deleted == winner.deleted } == true

        if (!localSame && !winner.deleted) download += winner
        if (!remoteSame && !winner.deleted) upload += winner
        if (!remoteSame && winner.deleted) upload += winner
        if (!localSame && winner.deleted) download += winner
    }
    return MergePlan(download = download, upload = upload, manifest = merged.values.toList())
}

private fun restoreBooksThatStillHaveNewerWork(
    merged: MutableMap<String, SourceRevision>,
    local: Map<String, SourceRevision>,
    remote: Map<String, SourceRevision>,
) {
    // filter returns a new map, so the loop below can write into merged while it walks this
    // snapshot.
    val tombstones = merged.filter { (path, source) ->
        source.deleted && librarySha(path) != null
    }
    for ((tombstonePath, tombstone) in tombstones) {
        val sha256 = librarySha(tombstonePath) ?: continue
        val resurrected = merged.any { (path, source) ->
            path != tombstonePath &&
                !source.deleted &&
                belongsToBook(path, sha256) &&
                source.revisedAtMs >= tombstone.revisedAtMs
        }
        if (!resurrected) continue
        // The book still has work at least as new as its deletion: restore the newest live
        // catalogue entry, and its PDF too if that was deleted.
        val metadata = listOfNotNull(local[tombstonePath], remote[tombstonePath])
            .filter { !it.deleted }
            .maxWithOrNull(compareBy<SourceRevision> { it.revisedAtMs }.thenBy { it.sha256 })
            ?: continue
        merged[tombstonePath] = metadata

        val pdfPath = "pdf/$sha256"
        if (merged[pdfPath]?.deleted == true) {
            merged[pdfPath] = listOfNotNull(local[pdfPath], remote[pdfPath])
                .filter { !it.deleted }
                .maxWithOrNull(compareBy<SourceRevision> { it.revisedAtMs }.thenBy { it.sha256 })
                ?: continue
        }
    }
}

private fun pickSource(local: SourceRevision?, remote: SourceRevision?): SourceRevision {
    // Callers pass only paths taken from the union of both maps, so at least one side is non-null.
    if (local == null) return checkNotNull(remote)
    if (remote == null) return local
    if (local.sha256 == remote.sha256 && local.deleted == remote.deleted) {
        // When both sides hold the same content, the later timestamp is kept, so the manifest
        // records the newest clock.
        return if (local.revisedAtMs >= remote.revisedAtMs) local else remote
    }
    // The newer clock wins. On equal clocks a deletion wins, then the larger sha256, so both
    // sides pick the same revision.
    if (local.revisedAtMs != remote.revisedAtMs) {
        return if (local.revisedAtMs > remote.revisedAtMs) local else remote
    }
    if (local.deleted != remote.deleted) return if (local.deleted) local else remote
    // This compares the hex strings, which is deterministic on both sides.
    return if (local.sha256 >= remote.sha256) local else remote
}

internal fun librarySha(path: String): String? {
    // For example, "library/abc.json" gives "abc", while "library/a/b.json" gives null.
    if (!path.startsWith("library/") || !path.endsWith(".json")) return null
    return path.removePrefix("library/").removeSuffix(".json")
        .takeIf { it.isNotBlank() && '/' !in it }
}

/**
 * Whether a sync path holds data keyed by a book's content sha: its catalogue entry, PDF, time,
 * open and read marks, or work.
 */
internal fun belongsToBook(path: String, sha: String): Boolean =
    path == "library/$sha.json" || path == "pdf/$sha" ||
        path == "time/$sha.json" ||
        path == "prefs/open/$sha.json" || path == "prefs/read/$sha.json" ||
        path.startsWith("work/$sha/")

/**
 * Whether a sync path belongs to a document: anything [belongsToBook] covers for [key], plus
 * `media/<key>`.
 */
internal fun belongsToDocument(path: String, key: String): Boolean {
    return belongsToBook(path, key) || path == "media/$key"
}

/**
 * Removes a document's entries from the Drive revision ledger in [dataRoot], if that ledger exists.
 */
internal fun forgetLedgerForDocument(dataRoot: java.io.File, key: String) {
    val file = java.io.File(dataRoot, "drive-revisions.json")
    if (!file.isFile) return
    val ledger = RevisionLedger(file)
    // Failures reading or writing the ledger are ignored.
    runCatching {
        ledger.load()
        val owned = ledger.paths().filter { belongsToDocument(it, key) }
        // runCatching is inline, so this returns from forgetLedgerForDocument and skips writing
        // the ledger when nothing matches.
        if (owned.isEmpty()) return
        owned.forEach(ledger::forget)
        ledger.save()
    }
}

/**
 * Drops PDF entries whose content sha is one of the bundled documents.
 */
internal fun visibleToSync(
    sources: List<SourceRevision>,
    bundledSha256: Set<String>,
): List<SourceRevision> = sources.filterNot { source ->
    val pdfSha256 = source.path.removePrefix("pdf/").takeIf {
        // Only direct `pdf/<sha>` entries are dropped. Deeper paths under `pdf/` are kept.
        source.path.startsWith("pdf/") && "/" !in it
    }
    pdfSha256 != null && pdfSha256 in bundledSha256
}

/**
 * Appends the [kept] entries whose paths [merged] does not already contain.
 */
internal fun keepEntries(
    merged: List<SourceRevision>,
    kept: List<SourceRevision>,
): List<SourceRevision> {
    val covered = merged.mapTo(HashSet()) { it.path }
    // On a shared path the merged entry wins.
    return merged + kept.filter { it.path !in covered }
}

internal fun requireSyncPath(path: String): String {
    val parts = path.split('/')
    // Empty segments are rejected, so `a//b` and a trailing slash fail, as do `.` and `..`.
    require(
        path.isNotBlank() && !path.startsWith("/") && '\\' !in path &&
            parts.none { it.isEmpty() || it == "." || it == ".." },
    ) { "Unsafe sync path." }
    return path
}

internal fun encodeManifest(sources: List<SourceRevision>): String {
    val array = JSONArray()
    // Entries are sorted by path, so the same set of sources always encodes to the same text.
    sources.sortedBy { it.path }.forEach { source ->
        array.put(
            JSONObject()
                .put("path", source.path)
                .put("sha256", source.sha256)
                .put("revisedAtMs", source.revisedAtMs)
                .put("deleted", source.deleted),
        )
    }
    return JSONObject()
        .put("version", MANIFEST_VERSION)
        .put("sources", array)
        .toString()
}

internal fun decodeManifest(text: String?): List<SourceRevision> {
    // Null or blank text decodes to an empty list.
    if (text.isNullOrBlank()) return emptyList()
    val root = JSONObject(text)
    val version = root.optInt("version", 0)
    // A missing version reads as 0 and is rejected, as is any version above MANIFEST_VERSION.
    require(version in 1..MANIFEST_VERSION) { AppText.get(AppMessage.NEWER_SYNC) }
    val array = root.optJSONArray("sources") ?: JSONArray()
    return List(array.length()) { index -> array.optJSONObject(index) }
        .filterNotNull()
        .map {
            SourceRevision(
                path = requireSyncPath(it.optString("path")),
                sha256 = it.optString("sha256"),
                revisedAtMs = it.optLong("revisedAtMs"),
                deleted = it.optBoolean("deleted"),
            )
        }
}

internal fun contentSha256(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).toHex()

internal fun contentSha256(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { input ->
        val buffer = ByteArray(65536)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().toHex()
}

private fun ByteArray.toHex(): String =
    joinToString(separator = "") { "%02x".format(it) }
