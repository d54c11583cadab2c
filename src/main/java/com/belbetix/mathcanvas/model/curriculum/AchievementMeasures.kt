package com.belbetix.mathcanvas.model.curriculum

/**
 * The achievement measures as one record. All fields default to zero.
 */
data class AchievementMeasures(
    val solved: Long = 0,
    val points: Long = 0,
    val examLevel: Long = 0,
    val d10: Long = 0,
    val topics: Long = 0,
    val units: Long = 0,
    val rounds: Long = 0,
    val perfectRounds: Long = 0,
    val exams: Long = 0,
    val hours: Long = 0,
    val aiGraded: Long = 0,
) {
    /** the current measure for an achievement — a step is earned when this reaches its threshold. */
    fun of(metric: AchievementMetric): Long = when (metric) {
        // This when has no else branch, so adding an AchievementMetric entry stops compiling until
        // its measure is mapped here. Otherwise any metric would silently read zero.
        AchievementMetric.SOLVED -> solved
        AchievementMetric.HOURS -> hours
        AchievementMetric.POINTS -> points
        AchievementMetric.EXAM_LEVEL -> examLevel
        AchievementMetric.D10 -> d10
        AchievementMetric.TOPICS -> topics
        AchievementMetric.UNITS -> units
        AchievementMetric.ROUNDS -> rounds
        AchievementMetric.PERFECT_ROUNDS -> perfectRounds
        AchievementMetric.EXAMS -> exams
        AchievementMetric.AI_GRADED -> aiGraded
    }
}
