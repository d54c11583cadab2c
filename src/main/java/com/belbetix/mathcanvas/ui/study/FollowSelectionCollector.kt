package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.TutorTurn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the selection: reloads the chosen chat's turns, the slot's
 * checks and whether a sheet was already submitted for it.
 */
internal class FollowSelectionCollector(
    private val viewModel: StudyViewModel,
) : FlowCollector<Triple<Int?, String, Boolean>> {
    override suspend fun emit(value: Triple<Int?, String, Boolean>) {
        val (slot, thread, latex) = value
        // A failed load must not take the selection effects down with it:
        // the chat pane then simply shows no turns.
        viewModel.turns = runCatching {
            viewModel.work.loadChat(viewModel.documentId, thread)
        }.getOrDefault(emptyList())
            // A turn still pending here was interrupted; it is shown as
            // failed. Display only, the stored turn is left unchanged.
            .map { turn -> if (turn.delivery == "pending") turn.copy(delivery = "failed") else turn }
        if (slot != null) {
            // Unreadable checks set the error; a successful read does not clear it here.
            if (viewModel.readChecks(slot) == null) viewModel.gradesError = viewModel.localized(R.string.check_saved_unreadable)
        }
        // Without a slot the store is never asked and the flag is false.
        viewModel.hasSubmittedSheet =
            slot != null && viewModel.work.hasSubmittedSheet(viewModel.documentId, slot, latex)
    }
}
