package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * What a document says about itself: its story, plus the notable things it makes possible.
 *
 * Kept in its own small, versioned file in the document's working directory.
 */
internal object DocumentInfoStore {
    const val FILE_NAME = "document-info.json"
    private const val VERSION = 1

    fun file(work: WorkStore, documentId: String): File =
        File(work.documentDir(documentId), FILE_NAME)

    /** The stored account, or null when there is nothing to say. A damaged file is ignored. */
    fun read(work: WorkStore, documentId: String): DocumentInfo? = read(file(work, documentId))

    /** The stored account read from [file]. */
    fun read(file: File): DocumentInfo? =
        decode(runCatching { AtomicFiles.readOrNull(file) }.getOrNull())

    /** Off the main thread, on the IO dispatcher. */
    suspend fun load(work: WorkStore, documentId: String): DocumentInfo? = withContext(Dispatchers.IO) {
        read(work, documentId)
    }

    /** Replaces the account. When there is nothing to store, the file is left as it is. */
    internal fun write(work: WorkStore, documentId: String, info: DocumentInfo) {
        // When there is nothing to say, nothing is written, so a previously stored account is kept
        // rather than cleared.
        if (!info.hasDetails && info.features.isEmpty()) {
            return
        }
        AtomicFiles.write(file(work, documentId), encode(info))
    }

    internal fun encode(info: DocumentInfo): String = JSONObject().apply {
        put("version", VERSION)
        info.author?.let { put("author", it) }
        info.series?.let { put("series", it) }
        info.description?.let { put("description", it) }
        // The license object appears only when it has at least one part.
        if (info.licenseName != null || info.licenseUrl != null) {
            put("license", JSONObject().apply {
                info.licenseName?.let { put("name", it) }
                info.licenseUrl?.let { put("url", it) }
            })
        }
        info.sourceUrl?.let { put("sourceUrl", it) }
        info.notice?.let { put("notice", it) }
        if (info.features.isNotEmpty()) {
            // Sorted, so that the same set of features always produces the same text.
            put("features", JSONArray(info.features.sorted()))
        }
    }.toString()

    /** Anything unrecognised is left out rather than kept. An account that is empty, after all
     *  that, is absent. */
    internal fun decode(text: String?): DocumentInfo? {
        // A missing or unreadable file arrives here as null and returns without parsing.
        if (text.isNullOrBlank()) {
            return null
        }
        return try {
            val json = JSONObject(text)
            // A missing version reads as 0, so a file without one, or from any other version,
            // counts as absent.
            if (json.optInt("version", 0) != VERSION) {
                return null
            }
            // Null when absent or not an object, and the license name then decodes as null.
            val license = json.optJSONObject("license")
            val features = json.optJSONArray("features")
            DocumentInfo(
                author = json.text("author", 200),
                series = json.text("series", 200),
                description = json.text("description", 4000),
                licenseName = license?.text("name", 100),
                licenseUrl = DocumentInfo.webLink(license?.optString("url")),
                sourceUrl = DocumentInfo.webLink(json.optString("sourceUrl")),
                notice = json.text("notice", 4000),
                // Only known keys survive.
                features = features?.let { array ->
                    (0 until array.length())
                        .mapNotNull { array.optString(it) }
                        .filter { it in DocumentInfo.KNOWN_FEATURES }
                        .toSet()
                }.orEmpty(),
            ).takeIf { it.hasDetails || it.features.isNotEmpty() }
        } catch (damaged: Exception) {
            // Malformed JSON is treated like a missing file.
            null
        }
    }

    /**
     * Trims again after the cut so that a limit landing on spaces leaves no trailing blank, and a
     * missing or blank value becomes null. For example, ("  ab c ", 3) gives "ab".
     */
    private fun JSONObject.text(name: String, max: Int): String? =
        optString(name).trim().take(max).trim().takeIf { it.isNotEmpty() }
}
