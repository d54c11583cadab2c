package com.belbetix.mathcanvas.model.curriculum

/**
 * All achievements: the ordinary [achievements], one extra [side]
 * achievement, and the prose [chapters] of the ordinary steps
 * ([chapters] index 0 = step 1).
 */
class AchievementBook(
    val achievements: List<Achievement>,
    val side: Achievement,
    val chapters: List<EulerChapter>,
) {
    /** the ordinary achievements followed by the side achievement. */
    val all: List<Achievement>
        get() = achievements + side

    /** achievements of [all] earned by the given achievement ids. */
    fun steps(earned: Set<String>): Int = all.count { it.id in earned }

    /** the side achievement earned, by id. */
    fun sideEarned(earned: Set<String>): Boolean = side.id in earned

    /** the step chapter (steps are 1-based), or null if there is none. */
    fun chapter(step: Int): EulerChapter? = chapters.getOrNull(step - 1)

    /**
     * Achievements.newlyReached returns nothing for this book because it has no ordinary
     * achievements, so its blank side entry is never reported as reached; steps and sideEarned
     * still check its id.
     */
    companion object {
        /** an empty book: no achievements, no chapters and a blank side achievement. */
        val EMPTY = AchievementBook(
            achievements = emptyList(),
            side = Achievement(0, "", AchievementMetric.AI_GRADED, 1, "", "", true),
            chapters = emptyList(),
        )
    }
}
