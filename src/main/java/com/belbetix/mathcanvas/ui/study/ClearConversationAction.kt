/*
 * Exposes conversation clearing as a no-argument function value usable as a callback.
 */
package com.belbetix.mathcanvas.ui.study

/** Forwards to [StudyViewModel.clearConversation]. */
internal class ClearConversationAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.clearConversation()
}
