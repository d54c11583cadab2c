package com.belbetix.mathcanvas.ui.study

/**
 * Callable object; each invoke forwards to the view model's clearConversation.
 */
internal class ClearConversationAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.clearConversation()
}
