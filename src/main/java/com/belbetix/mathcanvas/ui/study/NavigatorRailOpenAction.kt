package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.StudyContext

/** The rail's open action: opens the context, then reports the choice. */
internal class NavigatorRailOpenAction(
    private val vm: StudyViewModel,
    private val context: StudyContext,
    private val onChosen: () -> Unit,
) : () -> Unit {
    /**
     * Opening runs before onChosen, so the caller is told only after the context is open.
     */
    override fun invoke() {
        vm.open(context)
        onChosen()
    }
}
