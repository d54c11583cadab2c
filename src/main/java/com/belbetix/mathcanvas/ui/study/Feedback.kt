package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.GradedExercise
import com.belbetix.mathcanvas.model.GradingResult

/** The feedback the Results panel may show: either a single checked answer
 *  ([Check]) or the whole set ([All]). */
sealed interface Feedback {
    /** A single exercise just checked — show that one verdict. */
    data class Check(val result: GradingResult) : Feedback

    /** Reviewing the set — the graded exercises plus how many couldn't be read. */
    data class All(val items: List<GradedExercise>, val unreadable: Int) : Feedback
}
