package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import org.json.JSONArray
import org.json.JSONObject

/** The stored form of a [MarkerList]: `{"version": 1, "nextSlot": n, "markers": [...]}`. */
object MarkerCodec {
    const val VERSION = 1

    fun encode(list: MarkerList): String {
        val markers = JSONArray()
        list.markers.forEach {
            markers.put(
                JSONObject()
                    .put("slot", it.slot)
                    .put("positionMs", it.positionMs)
                    .put("title", it.title)
                    .put("latex", it.latex)
                    .put("createdAtMs", it.createdAtMs),
            )
        }
        return JSONObject().put("version", VERSION).put("nextSlot", list.nextSlot).put("markers", markers).toString()
    }

    /** No text is an empty list; a newer version is refused rather than read in part. */
    fun decode(text: String?): MarkerList {
        if (text.isNullOrBlank()) return MarkerList()
        val root = JSONObject(text)
        if (root.getInt("version") > VERSION) throw NewerRecordException(AppText.get(AppMessage.NEWER_TIMESTAMPS))
        val array = root.optJSONArray("markers") ?: JSONArray()
        val markers = (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            MediaMarker(
                slot = item.getInt("slot"),
                positionMs = item.optLong("positionMs").coerceAtLeast(0L),
                title = item.optString("title"),
                latex = item.optBoolean("latex"),
                createdAtMs = item.optLong("createdAtMs"),
            )
        }.distinctBy { it.slot }
        // A slot past the stored counter would be handed out twice, so the counter covers them all.
        val next = maxOf(root.optInt("nextSlot"), (markers.maxOfOrNull { it.slot } ?: -1) + 1)
        return MarkerList(MarkerList.ordered(markers), next)
    }
}
