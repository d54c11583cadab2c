package com.belbetix.mathcanvas.model.curriculum

/**
 * One achievement, earned by reaching a [threshold] of some [metric].
 */
data class Achievement(
    val n: Int,
    val id: String,
    val metric: AchievementMetric,
    val threshold: Long,
    val title: String,
    val motto: String,
    /** True for the side achievement. */
    val side: Boolean = false,
)
