package com.belbetix.mathcanvas.model.curriculum

/** Which of the user's measures an achievement tracks — the token the corpus speaks. */
enum class AchievementMetric(val key: String) {
    /**
     * AchievementMetric.of matches these keys exactly and case-sensitively, so renaming one makes
     * loading that token throw.
     */
    SOLVED("solved"),
    HOURS("hours"),
    POINTS("points"),
    EXAM_LEVEL("examLevel"),
    D10("d10"),
    TOPICS("topics"),
    UNITS("units"),
    ROUNDS("rounds"),
    PERFECT_ROUNDS("perfectRounds"),
    EXAMS("exams"),
    AI_GRADED("aiGraded"),
    ;

    companion object {
        /** Loads the token, failing loudly on an unknown one. */
        fun of(key: String): AchievementMetric =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Unknown metric $key.")
    }
}
