package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.Assumptions
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.Typed

/** One cell → one print entry: its display and its report's result (heavy: off-main). */
internal suspend fun CalculatorViewModel.printEntry(
    typed: Typed,
    complex: Boolean,
    assumptions: Assumptions,
): CalcExport.Entry {
    // Only the report's result goes into the entry; its panels are never computed for printing.
    val report = Reports.of(typed, complex, assumptions = assumptions)
    return CalcExport.Entry(shownAs(typed), report.result)
}
