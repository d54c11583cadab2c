package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.normalizeQuickLatexSamples
import org.json.JSONArray
import org.json.JSONObject

/** Store records encoded as the UTF-8 JSON files of the earlier format. */
object EarlierJson {

    /** A book's metadata. */
    fun book(document: StudyDocument): ByteArray =
        JSONObject()
            .put("title", document.title)
            .put("sourceName", document.sourceName)
            .put("sha256", document.sha256)
            .put("pageCount", document.pageCount)
            .put("lastPage", document.lastPage)
            .put("bytes", document.bytes)
            .put("lastOpenedAtMs", document.lastOpenedAtMs)
            .put("folder", document.folder ?: "")
            .put("trimLeft", document.pageTrim.left)
            .put("trimRight", document.pageTrim.right)
            .apply {
                // Optional fields are emitted only when set or when the kind uses them.
                document.kind.wireName?.let { put("kind", it) }
                // Only notes carry an import time. Other kinds leave the key out.
                if (document.isNote) put("importedAtMs", document.importedAtMs)
                // Duration, position and format are written only for media. A null format is left
                // out rather than written.
                if (document.isMedia) {
                    put("durationMs", document.durationMs)
                    put("positionMs", document.positionMs)
                    document.mediaFormat?.let { put("mediaFormat", it) }
                }
            }
            .toString()
            .toByteArray()

    /** Study time per day, under `days`. */
    fun time(days: Map<String, Long>): ByteArray =
        JSONObject()
            .put("days", JSONObject().also { obj -> days.forEach { (d, ms) -> obj.put(d, ms) } })
            .toString()
            .toByteArray()

    /** The `{context}` open marker. */
    fun open(context: String): ByteArray =
        """{"context":${JSONObject.quote(context)}}""".toByteArray()

    /** The normalized quick LaTeX samples, as an array of `{label, latex}`. */
    fun samples(samples: List<QuickLatexSample>): ByteArray =
        JSONArray()
            .apply {
                // Normalized first, so the file holds the normalized list rather than the samples
                // as passed in.
                normalizeQuickLatexSamples(samples).forEach { sample ->
                    put(JSONObject().put("label", sample.label).put("latex", sample.latex))
                }
            }
            .toString()
            .toByteArray()
}
