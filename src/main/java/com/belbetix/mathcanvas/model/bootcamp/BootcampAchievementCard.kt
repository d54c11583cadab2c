/*
 * Describes one achievement card, whose number n also locates its image file.
 */
package com.belbetix.mathcanvas.model.bootcamp

data class BootcampAchievementCard(
    val n: Int,
    val id: String,
    val year: String,
    val era: BootcampEra,
    val rarity: BootcampRarity,
    val motif: BootcampMotif,
    val formula: String,
    val title: String,
    val motto: String,
    val lore: String,
    val metric: BootcampCardMetric,
    val threshold: Int,
    val requirementText: String,
    val minLevel: Int = 1,
) {
    /**
     * n is zero-padded to three digits, so n = 7 gives bootcamp_007.webp; values of 1000 or more
     * keep all their digits.
     */
    val assetPath: String
        get() = "curriculum/bootcamp/bootcamp_${n.toString().padStart(3, '0')}.webp"
}
