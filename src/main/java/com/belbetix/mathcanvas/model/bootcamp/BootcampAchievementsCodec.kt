/*
 * Parses a JSON card catalog into a BootcampAchievementBook, or throws if the format tag, version,
 * any card field or the card set as a whole fails validation. decode builds every card from the
 * cards array first, then checks the finished list. Because every failed require or missing key
 * throws, a caller never receives a partial book.
 */
package com.belbetix.mathcanvas.model.bootcamp

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject

@StabilityInferred(parameters = 1)
object BootcampAchievementsCodec {
    fun decode(text: String): BootcampAchievementBook {
        val root = JSONObject(text)
        require(root.getString("format") == "professor-euler-bootcamp-cards") {
            "Not a bootcamp achievement card catalog."
        }
        // Catalog versions 0 and 1 pass this check; version 2 or higher is refused.
        require(root.getInt("version") <= 1) { "These bootcamp cards require a newer app." }
        val array = root.getJSONArray("cards")
        val cards = List(array.length()) { i ->
            val c = array.getJSONObject(i)
            // Each getX call throws on a missing key, so every field is required except minLevel.
            // minLevel defaults to 1 and must lie in 1..16, and threshold must be positive.
            BootcampAchievementCard(
                n = c.getInt("n"),
                id = c.getString("id").also { require(it.isNotBlank()) },
                year = c.getString("year"),
                era = BootcampEra.of(c.getString("era")),
                rarity = BootcampRarity.of(c.getString("rarity")),
                motif = BootcampMotif.of(c.getString("motif")),
                formula = c.getString("formula"),
                title = c.getString("title").also { require(it.isNotBlank()) },
                motto = c.getString("motto"),
                lore = c.getString("lore").also { require(it.isNotBlank()) },
                metric = BootcampCardMetric.of(c.getString("metric")),
                threshold = c.getInt("threshold").also { require(it > 0) },
                requirementText = c.getString("requirement"),
                minLevel = c.optInt("minLevel", 1).also { require(it in 1..16) },
            )
        }
        require(cards.size == 100) { "Expected 100 bootcamp achievement cards, got ${cards.size}." }
        // Together with the size check, this requires the numbers 1 through 100 in array order. A
        // list numbered 2..101, or one with card 5 before card 4, fails.
        require(cards.map { it.n } == (1..100).toList()) { "Cards must be numbered 1..100 in order." }
        require(cards.map { it.id }.distinct().size == cards.size) { "Duplicate bootcamp card id." }
        return BootcampAchievementBook(cards)
    }

    const val FORMAT = "professor-euler-bootcamp-cards"
    const val VERSION = 1
}
