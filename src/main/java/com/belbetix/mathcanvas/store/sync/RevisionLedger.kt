package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * This device's record of every synced source, kept in [file]: the revision each path stands at
 * here, and the hash the last sync left on Drive for it. A scan observes the content it finds and
 * gets back the revision to merge; content that did not change keeps its revision and its clock.
 */
class RevisionLedger(private val file: File) {
    private val entries = LinkedHashMap<String, SourceRevision>()
    private val synced = HashMap<String, String>()

    /** Reads the ledger; a missing or unreadable file starts it empty. */
    fun load() {
        entries.clear()
        synced.clear()
        if (!file.isFile) return
        runCatching {
            val root = JSONObject(file.readText())
            val sources = root.optJSONArray("sources") ?: JSONArray()
            for (index in 0 until sources.length()) {
                val source = sources.getJSONObject(index)
                val revision = SourceRevision(
                    path = requireSyncPath(source.getString("path")),
                    sha256 = source.getString("sha256"),
                    revisedAtMs = source.getLong("revisedAtMs"),
                    deleted = source.optBoolean("deleted"),
                )
                entries[revision.path] = revision
            }
            val hashes = root.optJSONObject("synced") ?: JSONObject()
            for (path in hashes.keys()) synced[path] = hashes.getString(path)
        }.onFailure {
            entries.clear()
            synced.clear()
        }
    }

    fun save() {
        val sources = JSONArray()
        for (revision in entries.values) {
            sources.put(
                JSONObject()
                    .put("path", revision.path)
                    .put("sha256", revision.sha256)
                    .put("revisedAtMs", revision.revisedAtMs)
                    .put("deleted", revision.deleted),
            )
        }
        val hashes = JSONObject()
        for ((path, sha) in synced) hashes.put(path, sha)
        val text = JSONObject().put("sources", sources).put("synced", hashes).toString()
        DocumentFiles.writeAtomically(file) { it.write(text.toByteArray(Charsets.UTF_8)) }
    }

    fun paths(): List<String> = entries.keys.toList()

    fun revisions(): List<SourceRevision> = entries.values.toList()

    fun revision(path: String): SourceRevision? = entries[path]

    operator fun get(path: String): SourceRevision? = entries[path]

    /** The hash the last sync recorded on Drive for [path], or null. */
    fun syncedSha(path: String): String? = synced[path]

    fun forget(path: String) {
        entries.remove(path)
        synced.remove(path)
    }

    /**
     * The revision for content hashing to [sha256] found at [path], last modified at
     * [modifiedAtMs]. Unchanged content keeps its revision; a deletion stands while the content
     * found is no newer than it. New content is dated by its stamp, held to [now] and never earlier
     * than the revision it replaces, so it wins over what this device knew before.
     */
    fun observe(path: String, sha256: String, modifiedAtMs: Long, now: Long): SourceRevision {
        val known = entries[path]
        if (known != null && !known.deleted && known.sha256 == sha256) return known
        if (known != null && known.deleted && modifiedAtMs <= known.revisedAtMs) return known
        val stamp = modifiedAtMs.coerceIn(0L, now.coerceAtLeast(0L))
        val revised = if (known == null) stamp else maxOf(stamp, known.revisedAtMs + 1)
        return SourceRevision(path, sha256, revised).also { entries[path] = it }
    }

    /**
     * The revision for a known [path] whose source is gone: a deletion dated [now], or the
     * deletion already recorded. Null for a path this ledger never saw.
     */
    fun observeMissing(path: String, now: Long): SourceRevision? {
        val known = entries[path] ?: return null
        if (known.deleted) return known
        return SourceRevision(path, known.sha256, maxOf(now, known.revisedAtMs + 1), deleted = true)
            .also { entries[path] = it }
    }

    /** Records [revision] as the state of its path here, as when a remote revision was applied. */
    fun remember(revision: SourceRevision) {
        entries[revision.path] = revision
    }

    /**
     * Records the manifest a sync left on Drive. Paths in [unapplied] stay pending: their remote
     * revision was not taken here, so neither their revision here nor their synced hash moves.
     */
    fun rememberSynced(manifest: List<SourceRevision>, unapplied: Set<String>) {
        for (revision in manifest) {
            if (revision.path in unapplied) continue
            if (revision.deleted) synced.remove(revision.path) else synced[revision.path] = revision.sha256
        }
    }
}
