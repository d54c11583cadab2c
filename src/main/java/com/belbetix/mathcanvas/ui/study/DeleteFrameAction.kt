package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.StudyContext

/** Context-menu action: mark the row's frame for deletion. */
private class DeleteFrameAction(
    private val row: NavigatorRow,
    private val deleting: MutableState<StudyContext?>,
) : () -> Unit {
    override fun invoke() {
        // Only records the pending frame in the state; nothing is removed in this call.
        deleting.value = (row as NavigatorRow.Frame).context
    }
}
