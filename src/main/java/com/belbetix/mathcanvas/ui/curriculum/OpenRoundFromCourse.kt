package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.ScheduledRound

/** Opens a round chosen from the Course view via [openRound]. */
internal suspend fun openRoundFromCourse(container: AppContainer, round: ScheduledRound, onOpen: (StudyDocument) -> Unit) {
    // Every argument passes through unchanged, so opening from Course behaves exactly like
    // openRound.
    openRound(container, round, onOpen)
}
