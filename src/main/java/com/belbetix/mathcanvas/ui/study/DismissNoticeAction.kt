/*
 * Wraps StudyViewModel.dismissNotice as a zero-argument callback; each invoke calls it once.
 */
package com.belbetix.mathcanvas.ui.study

internal class DismissNoticeAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.dismissNotice()
}
