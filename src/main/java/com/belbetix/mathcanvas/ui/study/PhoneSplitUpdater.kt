package com.belbetix.mathcanvas.ui.study

/** Forwards a new phone split fraction to [StudyViewModel.updatePhoneSplit]. */
internal class PhoneSplitUpdater(
    private val viewModel: StudyViewModel,
) : (Float) -> Unit {
    /**
     * The fraction is passed through as given, with no clamping here.
     */
    override fun invoke(split: Float) = viewModel.updatePhoneSplit(split)
}
