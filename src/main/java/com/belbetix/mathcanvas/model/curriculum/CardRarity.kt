package com.belbetix.mathcanvas.model.curriculum

/**
 * The rarity a card wears in the collection — a single ladder over difficulty, each band
 * covering an inclusive range of difficulties from 1 to 99.
 */
enum class CardRarity(
    val key: String,
    val minDifficulty: Int,
    val maxDifficulty: Int,
) {
    /**
     * The bands must stay contiguous over 1..99, or forDifficulty throws on a gap.
     */
    COMMON("common", minDifficulty = 1, maxDifficulty = 20),
    UNCOMMON("uncommon", minDifficulty = 21, maxDifficulty = 39),
    RARE("rare", minDifficulty = 40, maxDifficulty = 52),
    HEROIC("heroic", minDifficulty = 53, maxDifficulty = 62),
    EPIC("epic", minDifficulty = 63, maxDifficulty = 71),
    LEGENDARY("legendary", minDifficulty = 72, maxDifficulty = 79),
    MYTHIC("mythic", minDifficulty = 80, maxDifficulty = 86),
    TRANSCENDENT("transcendent", minDifficulty = 87, maxDifficulty = 99);

    companion object {
        /**
         * Returns null for an unknown key.
         */
        fun of(key: String): CardRarity? = entries.firstOrNull { it.key == key }

        /** The rarity a card at this difficulty shows. */
        fun forDifficulty(difficulty: Int): CardRarity {
            // Out-of-range values are clamped: 0 shows COMMON and 150 shows TRANSCENDENT.
            val d = difficulty.coerceIn(1, 99)
            return entries.first { d <= it.maxDifficulty && d >= it.minDifficulty }
        }

        /** A set shows the rarity of its hardest card; an empty set is common. */
        fun forSet(difficulties: Collection<Int>): CardRarity =
            difficulties.maxOrNull()?.let(::forDifficulty) ?: COMMON
    }
}
