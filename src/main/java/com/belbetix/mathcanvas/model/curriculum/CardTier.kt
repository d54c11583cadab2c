package com.belbetix.mathcanvas.model.curriculum

/**
 * Tiers a card can reach by its score, each with the percentage threshold needed to earn it.
 */
enum class CardTier(val key: String, val thresholdPercent: Int) {

    /**
     * Entries must stay in ascending threshold order: isPrecious compares by declaration order and
     * forPoints takes the last match.
     */
    NONE("none", 0),
    STRAW("straw", 15),
    HAY("hay", 30),
    WOOD("wood", 45),
    RUBY("ruby", 50),
    BRONZE("bronze", 55),
    SILVER("silver", 70),
    GOLD("gold", 85),
    PLATINUM("platinum", 100);

    val isEarned: Boolean get() = this != NONE

    /** Ruby and every tier above it. */
    val isPrecious: Boolean get() = this >= RUBY

    /** An earned tier below ruby. */
    val isPlain: Boolean get() = isEarned && !isPrecious

    companion object {
        val EARNED: List<CardTier> = entries.filter { it.isEarned }

        /**
         * The "none" key yields null, so NONE is never decoded.
         */
        fun of(key: String): CardTier? = entries.firstOrNull { it.key == key && it.isEarned }

        /**
         * The highest earned tier whose threshold the score reaches; reaching a threshold
         * exactly is enough. NONE when nothing is earned or [max] is not positive.
         */
        fun forPoints(earned: Long, max: Long): CardTier {
            if (max <= 0 || earned <= 0) return NONE
            // Cross-multiplying avoids integer division; 17 of 20 gives 1700 >= 85 * 20, exactly
            // GOLD.
            return EARNED.lastOrNull { earned * 100 >= it.thresholdPercent * max } ?: NONE
        }

        /** Percent variant of [forPoints], for callers already normalized over 100 points. */
        fun forPercent(percent: Int): CardTier = forPoints(percent.toLong(), 100)
    }
}
