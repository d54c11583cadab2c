/*
 * Turns JSON text into a list of CardSet values and stops at the first broken rule, with
 * IllegalArgumentException from the require checks or JSONException when a required key is missing
 * or has the wrong type. decode checks the header first, then builds each entry of the sets array
 * in order, and checks that ids are unique only after every set is built.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses card-set metadata from JSON text. It is pure (no Android types).
 *
 * It checks that ids match a safe pattern, accents are #RRGGBB colors, a set connects
 * >= 2 distinct courses, the title, subtitle, passage title and passage are not blank,
 * and no set id appears twice.
 */
object CardSetsCodec {

    const val FORMAT = "professor-euler-card-sets"
    const val VERSION = 1

    private val ID = Regex("[a-z0-9_]+")
    private val HEX = Regex("#[0-9A-Fa-f]{6}")

    fun decode(text: String): List<CardSet> {
        val root = JSONObject(text)
        require(root.getString("format") == FORMAT) { "These are not the curriculum card sets." }
        // Any version up to VERSION is accepted, so version 1 passes and version 2 is rejected.
        require(root.getInt("version") <= VERSION) { "These card sets need a newer app." }

        val array = root.getJSONArray("sets")
        val sets = (0 until array.length()).map { index ->
            val set = array.getJSONObject(index)
            val id = set.getString("id")
            require(ID.matches(id)) { "Card set has an unsafe id: $id." }

            val accent = set.getString("accentHex")
            require(HEX.matches(accent)) { "Card set $id has invalid accent color $accent." }

            val courseIds = strings(set.getJSONArray("courses"))
            // For example, ["algebra", "algebra"] has size 2 but only one distinct id, so it is
            // rejected.
            require(courseIds.size >= 2 && courseIds.distinct().size == courseIds.size) {
                "Card set $id must have >= 2 distinct courses."
            }

            val category = CardSetCategory.of(set.getString("category"))
                ?: throw IllegalArgumentException("Card set $id has unknown category.")
            // These require calls carry no message, so they fail with the default message.
            val title = set.getString("title").also { require(it.isNotBlank()) }
            val subtitle = set.getString("subtitle").also { require(it.isNotBlank()) }

            // optString gives "" for a missing key, so formula and formulaExplanation stay ""
            // while trackId and careerId become null; for the accent, "#1A2B3C" becomes
            // 0xFF1A2B3C.
            CardSet(
                id = id,
                category = category,
                title = title,
                subtitle = subtitle,
                formula = set.optString("formula"),
                formulaExplanation = set.optString("formulaExplanation"),
                courses = courseIds,
                // Accent as an opaque ARGB color.
                accentHex = 0xFF000000 or accent.substring(1).toLong(16),
                passageTitle = set.getString("passageTitle").also {
                    require(it.isNotBlank())
                },
                passage = set.getString("passage").also {
                    require(it.isNotBlank())
                },
                trackId = set.optString("trackId").ifEmpty { null },
                careerId = set.optString("careerId").ifEmpty { null },
            )
        }

        // Runs over the finished list, so a duplicate id is reported only when no entry has failed
        // earlier.
        require(sets.map { it.id }.distinct().size == sets.size) { "A card set id appears twice." }
        return sets
    }

    private fun strings(array: JSONArray): List<String> =
        (0 until array.length()).map { array.getString(it) }
}
