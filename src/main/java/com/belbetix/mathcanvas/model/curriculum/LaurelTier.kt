package com.belbetix.mathcanvas.model.curriculum

/**
 * The rewards a module earns from the share of it the student has mastered.
 *
 *   sprig  ~  50%
 *   wreath ~  65%
 *   full   ~  80%
 *   crown  ~  90%
 *   master ~ 100%
 */
enum class LaurelTier(
    /** Persisted key. */
    val key: String,
    /** Mastered share of the whole module, in percent, needed for this tier. */
    val thresholdPercent: Int,
) {
    NONE("none", 0),
    SPRIG("sprig", 50),
    WREATH("wreath", 65),
    FULL("full", 80),
    CROWN("crown", 90),
    MASTER("master", 100);

    val isEarned: Boolean get() = this != NONE

    /** The earned tier ranked just above this one, or null at MASTER. */
    val next: LaurelTier?
        get() = EARNED.firstOrNull { it.ordinal > ordinal }

    companion object {
        val EARNED: List<LaurelTier> = entries.filter { it.isEarned }

        /**
         * The display tier for a module's mastery — the highest threshold met.
         * Long math at every threshold; an empty module earns nothing (NONE).
         */
        fun forMastery(mastered: Int, total: Int): LaurelTier {
            // Zero or negative counts earn nothing.
            if (total <= 0 || mastered <= 0) return NONE
            // Integer cross-multiplication avoids rounding, and Long avoids overflow. For example,
            // 13 of 20 gives 1300 >= 65 * 20 = 1300, which earns WREATH.
            return EARNED.lastOrNull { mastered * 100L >= it.thresholdPercent.toLong() * total } ?: NONE
        }

        /** The tier a whole-module percent earns. */
        fun forPercent(percent: Int): LaurelTier = forMastery(percent, 100)

        /**
         * Returns null for unknown keys and for "none", so NONE never loads back as an award.
         */
        fun of(key: String): LaurelTier? = entries.firstOrNull { it.key == key && it.isEarned }
    }
}
