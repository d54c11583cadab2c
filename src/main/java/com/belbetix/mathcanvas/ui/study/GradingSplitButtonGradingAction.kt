package com.belbetix.mathcanvas.ui.study

/** Grading action of the split button: re-shows the latest feedback. */
internal class GradingSplitButtonGradingAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {
    /**
     * Implementing () -> Unit lets this object be passed wherever a lambda is expected.
     */
    override fun invoke() {
        viewModel.showLatestFeedback()
    }
}
