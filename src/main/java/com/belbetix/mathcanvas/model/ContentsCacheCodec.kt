/*
 * Turns a ContentsCache into a JSON string and back. encode writes a version stamp, the identity
 * fields and one object per entry, leaving out the page and top keys when their values are null.
 * decode reverses this and yields null for blank, wrong-version or malformed text. isCurrent is a
 * separate check of a decoded cache against the file at hand.
 */
package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry
import org.json.JSONArray
import org.json.JSONObject

object ContentsCacheCodec {
    /**
     * Format version of the JSON record. decode rejects any record whose version differs, apart
     * from the heuristic check in isCurrent.
     */
    const val VERSION = 1

    fun encode(cache: ContentsCache): String {
        val root = JSONObject()
            .put("version", VERSION)
            .put("sha256", cache.sha256)
            .put("pageCount", cache.pageCount)
            .put("heuristic", cache.heuristic)
            .put("textPages", cache.textPages)
        val array = JSONArray()
        for (e in cache.entries) {
            val item = JSONObject()
                .put("title", e.title)
                .put("depth", e.depth)
            // An absent key stands for null, and decode tests has("page") and has("top") to
            // restore it.
            e.pageIndex?.let { item.put("page", it) }
            e.top?.let { item.put("top", it) }
            array.put(item)
        }
        return root.put("entries", array).toString()
    }

    /** Decodes a cache record, or null when it is blank, of another version or damaged. */
    fun decode(text: String?): ContentsCache? {
        if (text.isNullOrBlank()) return null
        return try {
            val root = JSONObject(text)
            // This return leaves decode at once with null, before any entry is read.
            if (root.getInt("version") != VERSION) return null
            val array = root.getJSONArray("entries")
            val entries = (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                ContentsEntry(
                    title = item.getString("title"),
                    pageIndex = if (item.has("page")) item.getInt("page") else null,
                    depth = item.getInt("depth"),
                    top = if (item.has("top")) item.getDouble("top").toFloat() else null,
                )
            }
            ContentsCache(
                sha256 = root.getString("sha256"),
                pageCount = root.getInt("pageCount"),
                heuristic = root.getInt("heuristic"),
                textPages = root.getInt("textPages"),
                entries = entries,
            )
        } catch (_: Exception) {
            // A missing key, a wrong value type or text that is not JSON throws inside the try and
            // ends here.
            null
        }
    }

    /** True when [cache] belongs to this file and page count and was made by the running heuristic. */
    fun isCurrent(cache: ContentsCache, sha256: String, pageCount: Int): Boolean =
        cache.sha256 == sha256 &&
            cache.pageCount == pageCount &&
            cache.heuristic == 4
}
