package com.belbetix.mathcanvas.ui.study

/** Context-menu action: open the row's frame and start editing it. */
internal class BeginEditFrameAction(
    private val vm: StudyViewModel,
    private val row: NavigatorRow,
    private val onChosen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Open runs before beginEdit; the cast also smart-casts row, so the next line reads
        // context directly.
        vm.open((row as NavigatorRow.Frame).context)
        vm.beginEdit(row.context.id)
        onChosen()
    }
}
