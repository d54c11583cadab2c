/*
 * Converts the study library between document lists plus folder paths and a versioned JSON string.
 * Encoding writes a root with the version, an optional folders array and a documents array,
 * omitting fields that hold their default. Decoding reads those same defaults back, so each
 * omission round-trips. Both decoders return an empty list for null or blank input and throw
 * NewerRecordException when the stored version differs from LIBRARY_VERSION.
 */
package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.pdf.PageTrim

import org.json.JSONArray
import org.json.JSONObject

object StudyRecordCodec {
    /**
     * Decoding compares for equality, so any different stored version, lower as well as higher, is
     * rejected.
     */
    const val LIBRARY_VERSION = 1

    /**
     * Codifica a estante. O campo "folders" é opcional: só é gravado quando há pastas.
     */
    fun encodeLibrary(documents: List<StudyDocument>, folders: List<String> = emptyList()): String {
        val root = JSONObject().put("version", LIBRARY_VERSION)
        if (folders.isNotEmpty()) root.put("folders", JSONArray(folders))
        val array = JSONArray()
        documents.forEach { document ->
            val item = JSONObject()
                .put("id", document.id)
                .put("title", document.title)
                .put("sourceName", document.sourceName)
                .put("sha256", document.sha256)
                .put("pageCount", document.pageCount)
                .put("importedAtMs", document.importedAtMs)
                .put("lastPage", document.lastPage)
                .put("bytes", document.bytes)
                .put("lastOpenedAtMs", document.lastOpenedAtMs)
            // Omitido quando o tipo não tem nome no formato.
            document.kind.wireName?.let { item.put("kind", it) }
            // Duration and position are written only for media; decodeLibrary reads absent values
            // as 0 and clamps negatives to 0.
            if (document.isMedia) {
                item.put("durationMs", document.durationMs).put("positionMs", document.positionMs)
                document.mediaFormat?.let { item.put("mediaFormat", it) }
            }
            // Omitidos quando não se aplicam.
            document.folder?.let { item.put("course", it) }
            // The if covers the whole chained call, so either both trims are written or neither;
            // absent trims decode as 0.0.
            if (document.pageTrim.isTrimmed) item.put("trimLeft", document.pageTrim.left)
                .put("trimRight", document.pageTrim.right)
            // Omitido quando sincronizado (a leitura assume true).
            if (!document.synced) item.put("synced", false)
            array.put(item)
        }
        return root.put("documents", array).toString()
    }

    /** Lê só as pastas registradas. */
    fun decodeFolders(encoded: String?): List<String> {
        if (encoded.isNullOrBlank()) return emptyList()
        val root = JSONObject(encoded)
        if (root.getInt("version") != LIBRARY_VERSION) throw NewerRecordException(AppText.get(AppMessage.NEWER_LIBRARY))
        // A record without a folders array yields no folders rather than an error.
        val array = root.optJSONArray("folders") ?: return emptyList()
        // Entries that normalize to null are dropped, and duplicates after normalization collapse
        // to their first occurrence.
        return (0 until array.length()).mapNotNull { LibraryFolders.normalize(array.optString(it)) }.distinct()
    }

    fun decodeLibrary(encoded: String?): List<StudyDocument> {
        if (encoded.isNullOrBlank()) return emptyList()
        val root = JSONObject(encoded)
        if (root.getInt("version") != LIBRARY_VERSION) throw NewerRecordException(AppText.get(AppMessage.NEWER_LIBRARY))
        // Unlike folders, the documents array is required: getJSONArray throws when it is missing.
        val array = root.getJSONArray("documents")
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            StudyDocument(
                id = item.getString("id"),
                title = item.getString("title"),
                sourceName = item.optString("sourceName"),
                sha256 = item.optString("sha256"),
                pageCount = item.optInt("pageCount"),
                importedAtMs = item.optLong("importedAtMs"),
                lastPage = item.optInt("lastPage"),
                bytes = item.optLong("bytes"),
                lastOpenedAtMs = item.optLong("lastOpenedAtMs"),
                folder = LibraryFolders.normalize(item.optString("course")),
                pageTrim = PageTrim.of(
                    item.optDouble("trimLeft", 0.0).toFloat(),
                    item.optDouble("trimRight", 0.0).toFloat(),
                ),
                kind = DocumentKind.fromWire(item.optString("kind").ifEmpty { null }),
                durationMs = item.optLong("durationMs").coerceAtLeast(0),
                positionMs = item.optLong("positionMs").coerceAtLeast(0),
                mediaFormat = MediaFormats.normalize(item.optString("mediaFormat")),
                synced = item.optBoolean("synced", true),
            )
        }
    }
}
