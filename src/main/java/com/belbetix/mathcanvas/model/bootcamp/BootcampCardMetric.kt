/*
 * Names the progress measures an achievement card can be tied to, each paired with the camelCase
 * key that card catalogs use in their metric field.
 */
package com.belbetix.mathcanvas.model.bootcamp

enum class BootcampCardMetric(val key: String) {
    TOTAL_SOLVED("totalSolved"),
    LEVEL_MASTERED("levelMastered"),
    MASTERED_COUNT("masteredCount"),
    FLAWLESS_COUNT("flawlessCount"),
    MENTAL_COUNT("mentalCount"),
    MENTAL_LEVEL("mentalLevel"),
    FLAWLESS_LEVEL("flawlessLevel"),
    BEST_STREAK("bestStreak"),
    SESSION_SOLVED("sessionSolved"),
    COMPETITIVE_MINUTES("competitiveMinutes"),
    ACTIVE_DAYS("activeDays"),
    FASTEST_ANSWER_MS("fastestAnswerMs"),
    RUN_RATIO_PCT("runRatioPct"),
    LIMIT_SOLVED("limitSolved"),
    INHUMAN_SOLVED("inhumanSolved"),
    UNI_PLUS_SOLVED("uniPlusSolved"),
    ALL_OTHERS("allOthers");

    companion object {
        /**
         * The match is exact and case-sensitive, and any unmatched key throws, so a catalog naming
         * an unknown metric fails to decode.
         */
        fun of(key: String): BootcampCardMetric =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Unknown Bootcamp card metric: $key")
    }
}
