package com.belbetix.mathcanvas.ui.study

/** Click action for a frame row: opens the frame. */
internal class OpenFrameRowAction(
    private val vm: StudyViewModel,
    private val row: NavigatorRow,
    private val onChosen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the row is a Frame; the frame opens before onChosen
        // runs.
        vm.open((row as NavigatorRow.Frame).context)
        onChosen()
    }
}
