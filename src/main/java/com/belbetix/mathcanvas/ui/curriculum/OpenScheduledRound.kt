package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.ScheduledRound

/**
 * Open one [ScheduledRound] through the shared [openRound] helper.
 */
suspend fun openScheduledRound(
	container: AppContainer,
	round: ScheduledRound,
	open: (StudyDocument) -> Unit
) {
	// Passes the round and callback through unchanged; openRound decides everything else.
	openRound(container, round, open)
}
