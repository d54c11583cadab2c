/*
 * Decodes a JSON text into an AchievementBook. It checks the format tag and version, reads the
 * numbered achievements and the single side achievement through the shared achievement helper,
 * then numbers the chapters by their position. Every check uses require or a throwing JSONObject
 * getter, so any failure raises an exception and no partial book is returned.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONArray
import org.json.JSONObject

/**
 * Decodes the achievements for every step, together with the side achievement and the chapters.
 * It is strict: a wrong format, a newer version, achievements out of order or listed twice, a
 * threshold that is not positive or a missing chapter all throw rather than decode partially.
 */
object AchievementsCodec {

    const val FORMAT = "professor-euler-achievements"
    const val VERSION = 2

    fun decode(text: String): AchievementBook {
        val root = JSONObject(text)
        require(root.getString("format") == FORMAT) { "These are not the curriculum's achievements." }
        // Any version up to and including VERSION passes, so an older version 1 document is
        // accepted.
        require(root.getInt("version") <= VERSION) { "These achievements need a newer app." }

        val array = root.getJSONArray("achievements")
        val achievements = (0 until array.length()).map { array.getJSONObject(it) }
            .map { achievement(it, n = it.getInt("n"), capstone = false) }
        // Comparing the n values to 1..99 checks count, order and gaps in one step: 99 entries
        // starting 1, 3, 2 still fail.
        require(achievements.size == 99 && achievements.map { it.n } == (1..99).toList()) {
            "There must be 99 achievements in order."
        }

        // The side achievement always gets n 0, whatever its JSON holds.
        val side = achievement(root.getJSONObject("side"), n = 0, capstone = true)
        // The side's id is checked too: all 100 ids must be different.
        require((achievements + side).map { it.id }.distinct().size == achievements.size + 1) {
            "An achievement is listed twice."
        }

        val storyArray = root.getJSONArray("chapters")
        val chapters = (0 until storyArray.length()).map { storyArray.getJSONObject(it) }
            .mapIndexed { i, it ->
                val heading = it.optString("heading")
                val chapterText = it.getString("text")
                require(chapterText.isNotBlank()) { "Failed requirement." }
                // Chapter numbers come from the array position, starting at 1.
                EulerChapter(n = i + 1, heading = heading, text = chapterText)
            }
        require(chapters.size == 100) { "There must be a chapter for each of the 100 steps." }

        return AchievementBook(achievements, side, chapters)
    }

    private fun achievement(json: JSONObject, n: Int, capstone: Boolean): Achievement {
        val id = json.getString("id")
        val metric = AchievementMetric.of(json.getString("metric"))
        val threshold = json.getLong("threshold")
        require(threshold > 0) { "Failed requirement." }
        return Achievement(
            n = n,
            id = id,
            metric = metric,
            threshold = threshold,
            title = json.getString("title"),
            motto = json.optString("motto"),
            side = capstone,
        )
    }
}
