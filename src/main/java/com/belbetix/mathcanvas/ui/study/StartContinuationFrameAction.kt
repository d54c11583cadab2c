package com.belbetix.mathcanvas.ui.study

/** Context-menu action: open the row's frame and start a continuation. */
internal class StartContinuationFrameAction(
    private val vm: StudyViewModel,
    private val row: NavigatorRow,
    private val onChosen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The cast smart-casts row, so the next line reads context without another cast.
        vm.open((row as NavigatorRow.Frame).context)
        vm.startContinuation(row.context.id)
        onChosen()
    }
}
