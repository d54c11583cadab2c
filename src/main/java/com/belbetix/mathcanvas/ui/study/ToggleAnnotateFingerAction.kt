/*
 * Wraps StudyViewModel.toggleAnnotateFinger as a zero-argument callback; each invoke calls it
 * once.
 */
package com.belbetix.mathcanvas.ui.study

internal class ToggleAnnotateFingerAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.toggleAnnotateFinger()
}
