package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.Assumptions
import com.belbetix.mathcalc.Report
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.Typed

/** Classify + render one cell's report and display (heavy: off-main). */
internal fun CalculatorViewModel.reportAndDisplay(typed: Typed, complex: Boolean, assumptions: Assumptions): Pair<Report, String> =
    Reports.of(typed, complex, assumptions = assumptions) to shownAs(typed)
