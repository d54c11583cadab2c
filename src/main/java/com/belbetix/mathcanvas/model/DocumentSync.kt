/*
 * Keeps each document's cloud-sync choice, a synced flag plus a millisecond timestamp, in an
 * immutable map that each update rebuilds sorted by key. Callers read it through isSynced and
 * unsyncedKeys, change it with withChoice or withChoices, and reconcile two copies with merge.
 * Choices are stored through encode and read back through decode, which share the version number.
 */
package com.belbetix.mathcanvas.model

import org.json.JSONObject

/**
 * Cloud-sync membership for documents, keyed by sync key.
 */
data class DocumentSync(
    val choices: Map<String, SyncChoice> = emptyMap(),
) {
    val unsyncedKeys: Set<String> get() = choices
        .filterValues { !it.synced }
        .keys

    /**
     * A null key, or a key with no recorded choice, counts as synced, so documents are opted in by
     * default.
     */
    fun isSynced(key: String?): Boolean = key?.let { choices[it]?.synced } ?: true

    fun withChoice(key: String, synced: Boolean, atMs: Long): DocumentSync {
        require(key.isNotBlank()) { "A document sync choice needs a non-blank sync key." }
        val updated = choices.toMutableMap()
        updated[key] = SyncChoice(synced, atMs)
        return DocumentSync(updated.toSortedMap())
    }

    /** Applies the same choice to every given key. */
    fun withChoices(keys: Collection<String>, synced: Boolean, atMs: Long): DocumentSync {
        // An empty collection returns this same instance; a blank key throws partway through, but
        // the partial map is local and is discarded.
        if (keys.isEmpty()) return this
        val updated = choices.toMutableMap()
        keys.forEach { key ->
            require(key.isNotBlank()) { "A document sync choice needs a non-blank sync key." }
            updated[key] = SyncChoice(synced, atMs)
        }
        return DocumentSync(updated.toSortedMap())
    }

    companion object {
        const val VERSION = 1

        /**
         * The newer choice wins; when both were made at the same millisecond,
         * opting out wins the tie.
         */
        fun merge(a: DocumentSync, b: DocumentSync): DocumentSync {
            val keys = a.choices.keys + b.choices.keys
            val merged = keys.associateWith { key ->
                val choiceA = a.choices[key]
                val choiceB = b.choices[key]
                when {
                    // The key came from the union of both maps, so if a lacks it b must have it.
                    choiceA == null -> choiceB!!
                    choiceB == null -> choiceA
                    // Example: a synced at 100 and b opted out at 200 gives b. At equal times a
                    // wins only if it is opted out; otherwise b wins, whichever flag it has.
                    choiceA.atMs != choiceB.atMs ->
                        if (choiceB.atMs > choiceA.atMs) choiceB else choiceA
                    !choiceA.synced -> choiceA
                    else -> choiceB
                }
            }
            return DocumentSync(merged.toSortedMap())
        }

        /**
         * Both the field names and the sorted key order match what decode reads.
         */
        fun encode(sync: DocumentSync): Map<String, Any> = linkedMapOf(
            "version" to VERSION,
            "documents" to sync.choices.toSortedMap().map { (key, choice) ->
                linkedMapOf(
                    "key" to key,
                    "synced" to choice.synced,
                    "atMs" to choice.atMs,
                )
            },
        )

        fun decode(text: String): DocumentSync {
            val raw = JSONObject(text)
            // A missing version throws from getInt, while a different value fails the require.
            require(raw.getInt("version") == VERSION) { "A newer app wrote these sync choices." }
            // A missing documents array decodes as no choices.
            val rows = raw.optJSONArray("documents")
            val choices = if (rows == null) {
                emptyMap()
            } else {
                (0 until rows.length()).associate { index ->
                    val row = rows.getJSONObject(index)
                    // If a key repeats, associate keeps the row that comes last.
                    val key = row.getString("key")
                    require(key.isNotBlank())
                    key to SyncChoice(row.getBoolean("synced"), row.getLong("atMs"))
                }
            }
            return DocumentSync(choices.toSortedMap())
        }
    }
}
