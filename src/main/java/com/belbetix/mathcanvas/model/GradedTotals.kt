package com.belbetix.mathcanvas.model

/**
 * Accumulated grading totals for a batch of checked exercises.
 * Drives the per-page badge: 0 = none, 2 = partial credit
 * (some points scored), 3 = every checked exercise perfect.
 */
data class GradedTotals(
    val score: Int,
    val maxScore: Int,
    /** Number of exercises graded perfect. */
    val perfect: Int,
    /** Exercises attempted/graded in this batch. */
    val count: Int,
) {
    val level: Int
        get() = when {
            // A checked page shows the checkmark only when EVERY answer is perfect. A page with no
            // student work is not checked at all — it must not show the (dangerous) "all correct".
            count > 0 && perfect == count -> 3
            // Reached only when some checked exercise is imperfect or nothing was counted; then
            // any positive score means partial, e.g. 4 of 9 points.
            score > 0 -> 2
            else -> 0
        }
}
