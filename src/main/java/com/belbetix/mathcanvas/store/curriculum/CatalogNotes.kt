package com.belbetix.mathcanvas.store.curriculum

import org.json.JSONObject

/** The per-source ETag memory beside the on-disk catalog. */
data class CatalogNotes(
    val revision: Int,
    /** `ETag` each source handed us, keyed by [CatalogSource.name]. */
    val etags: Map<String, String> = emptyMap(),
    /**
     * When the update check last asked the API source. Encoded with the
     * rest so it outlives the process.
     */
    val apiAskedAtMs: Long = 0L,
) {
    fun encode(): String =
        JSONObject()
            .put("revision", revision)
            .put("etags", JSONObject().apply { etags.forEach { (name, etag) -> put(name, etag) } })
            .put("apiAskedAtMs", apiAskedAtMs)
            .toString()

    companion object {
        /** Parses [encode]'s output; null when [text] cannot be read. */
        fun decode(text: String): CatalogNotes? =
            runCatching {
                val json = JSONObject(text)
                // A missing "etags" object decodes as an empty map rather than failing the whole
                // parse.
                val etags = json.optJSONObject("etags") ?: JSONObject()
                // A missing "revision" throws and makes decode return null. A missing
                // "apiAskedAtMs" reads as 0, the same as the constructor default.
                CatalogNotes(
                    revision = json.getInt("revision"),
                    etags = etags.keys().asSequence().toList().associateWith { etags.getString(it) },
                    apiAskedAtMs = json.optLong("apiAskedAtMs"),
                )
            }.getOrNull()
    }
}
