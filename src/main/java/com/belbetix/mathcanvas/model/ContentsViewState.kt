package com.belbetix.mathcanvas.model

import org.json.JSONArray
import org.json.JSONObject

/** Which view the panel holds, and which rows its many-entry rule has been flipped away
 *  from. */
data class ContentsViewState(
    val view: NavigatorView? = null,
    val toggled: Set<String> = emptySet(),
) {
    /**
     * JSON form of the state. Blank, damaged or other-version input decodes to the
     * default state.
     */
    object Codec {
        const val VERSION = 1
        private const val MAX_TOGGLED = 2000

        /**
         * Sorting before the cap keeps the output stable and decides which keys survive, at most
         * 2000.
         */
        fun encode(state: ContentsViewState): String = JSONObject()
            .put("version", VERSION)
            .apply { state.view?.let { put("view", it.wireName) } }
            .put("toggled", JSONArray(state.toggled.sorted().take(MAX_TOGGLED)))
            .toString()

        fun decode(text: String?): ContentsViewState {
            if (text.isNullOrBlank()) return ContentsViewState()
            return try {
                val o = JSONObject(text)
                // A missing version makes getInt throw, which also lands on the default.
                if (o.getInt("version") != VERSION) return ContentsViewState()
                val toggled = o.optJSONArray("toggled") ?: JSONArray()
                ContentsViewState(
                    view = NavigatorView.fromWire(o.optString("view")),
                    toggled = (0 until toggled.length()).map { toggled.getString(it) }.toSet(),
                )
            } catch (_: Exception) {
                ContentsViewState()
            }
        }
    }
}
