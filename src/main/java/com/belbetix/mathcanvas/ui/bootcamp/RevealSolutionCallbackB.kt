/*
 * Wraps the arena screen's reveal-solution handler as a no-argument function object, so it can be
 * passed wherever a `() -> Unit` callback is expected.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.runtime.MutableState

import com.belbetix.mathcanvas.model.bootcamp.BootcampProblem

/** Forwards a practice-solution reveal request to the arena screen's handler. */
internal class RevealSolutionCallbackB(
    private val isCompetitive: Boolean,
    private val showSolutions: Boolean,
    private val submittedText: MutableState<String>,
    private val evaluatedOnly: MutableState<Boolean>,
    private val problem: MutableState<BootcampProblem>,
    private val feedbackCorrect: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The two flags are copied at construction, but the four holders are shared references, so
        // the handler reads and writes the screen's live state. Arguments match by position, so
        // swapping the two `MutableState<Boolean>` holders would still compile.
        `BootcampArenaScreen$onRevealPracticeSolution`(
            isCompetitive, showSolutions, submittedText, evaluatedOnly, problem, feedbackCorrect,
        )
    }
}
