package com.belbetix.mathcanvas.ui.study

/** Click action for a unit row: opens the unit's first context. */
internal class OpenUnitRowAction(
    private val vm: StudyViewModel,
    private val row: NavigatorRow,
    private val onChosen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the row is a Unit; onChosen runs only after open
        // returns.
        vm.open((row as NavigatorRow.Unit).first)
        onChosen()
    }
}
