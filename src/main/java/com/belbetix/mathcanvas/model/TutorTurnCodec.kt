/*
 * Turns a list of TutorTurn values into a versioned JSON string and back; encode writes each
 * turn's fields but leaves out null images, and decode rebuilds turns.
 */
package com.belbetix.mathcanvas.model

import org.json.JSONArray
import org.json.JSONObject

object TutorTurnCodec {
    const val VERSION = 1
    private const val NEWER = "This conversation was saved by a newer app version. Update the app to read it."
    fun encode(turns: List<TutorTurn>): String =
        JSONObject().put("version", VERSION).put("turns", JSONArray().apply {
            turns.forEach { put(JSONObject().put("id", it.id).put("fromLearner", it.fromLearner).put("text", it.text).put("delivery", it.delivery).put("createdAtMs", it.createdAtMs).apply { it.snapshotPngBase64?.let { png -> put("snapshot", png) }; it.questionPngBase64?.let { png -> put("question", png) } }) }
        }).toString()
    /**
     * Null or blank text, or a missing turns array, gives an empty list; a missing version counts
     * as 0, and a version above VERSION makes require throw.
     */
    fun decode(text: String?): List<TutorTurn> {
        if (text.isNullOrBlank()) return emptyList()
        val root = JSONObject(text)
        // Refuse data written by a newer format version.
        require(root.optInt("version", 0) <= VERSION) { NEWER }
        val turns = root.optJSONArray("turns") ?: return emptyList()
        return (0 until turns.length()).mapNotNull { index ->
            val item = turns.optJSONObject(index) ?: return@mapNotNull null
            val id = item.optString("id").takeIf(String::isNotBlank) ?: return@mapNotNull null
            // Blank snapshot or question values become null, which matches encode omitting null
            // images.
            TutorTurn(id, item.optBoolean("fromLearner", false), item.optString("text"), item.optString("snapshot").takeIf(String::isNotBlank), item.optString("delivery", TutorTurn.DELIVERY_SENT), item.optString("question").takeIf(String::isNotBlank), item.optLong("createdAtMs", 0))
        }
    }
}
