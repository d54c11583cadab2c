package com.belbetix.mathcanvas.ui.study

/** Context-menu action: open the row's frame and start a new statement. */
internal class StartStatementFrameAction(
    private val vm: StudyViewModel,
    private val row: NavigatorRow,
    private val onChosen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Same order as editing: open the frame, then start the statement on its id.
        vm.open((row as NavigatorRow.Frame).context)
        vm.startStatement(row.context.id)
        onChosen()
    }
}
