/*
 * Checks checker grades against a fixed three-point scale and maps scores to labels.
 * validateVerdict runs validateScore, then adds the scale and whole-number checks; displayLevel
 * applies those checks but returns 0.0 rather than throwing.
 */
package com.belbetix.mathcanvas.model

object GradingRules {
    const val MAX_SCORE: Double = 3.0

    /**
     * toInt truncates, so 2.7 reads as "Mostly correct"; values that truncate outside 1..3 get the
     * fallback label.
     */
    fun label(score: Double): String = when (score.toInt()) {
        3 -> "Correct"
        2 -> "Mostly correct"
        1 -> "Partially correct"
        else -> "Needs another attempt"
    }

    fun displayLevel(score: Double, max: Double, correct: Boolean): Double =
        if (max == MAX_SCORE && score.isFinite() && score in 0.0..MAX_SCORE && score % 1.0 == 0.0 &&
            correct == (score == MAX_SCORE)
        ) score else 0.0

    fun validateScore(score: Double, max: Double) {
        require(score.isFinite() && max.isFinite() && max > 0.0 && score in 0.0..max) {
            "The checker returned an invalid score. Your work is saved; please retry."
        }
    }

    /**
     * Both lists must name the same questions, each once, in any order.
     */
    fun validateWorksheet(requested: List<Int>, returned: List<Int>) {
        require(requested.isNotEmpty() && requested.all { it > 0 } &&
            requested.distinct().size == requested.size && returned.size == returned.toSet().size &&
            returned.toSet() == requested.toSet()) {
            "The checker did not return exactly the selected questions. No scores were saved."
        }
    }

    fun validateVerdict(score: Double, max: Double, correct: Boolean) {
        validateScore(score, max)
        // A score of 3.0 marked incorrect, or 2.0 marked correct, fails here.
        require(max == MAX_SCORE && score % 1.0 == 0.0 && correct == (score == max)) {
            "The checker returned a contradictory grade. Please try again. No scores were saved."
        }
    }
}
