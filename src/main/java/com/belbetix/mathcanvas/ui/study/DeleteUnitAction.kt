package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.StudyContext

/** Context-menu action: mark the row's unit for deletion. */
private class DeleteUnitAction(
    private val row: NavigatorRow,
    private val deletingUnit: MutableState<StudyContext?>,
) : () -> Unit {
    override fun invoke() {
        // Only records the pending item in the state; nothing is removed here.
        deletingUnit.value = (row as NavigatorRow.Frame).context
    }
}
