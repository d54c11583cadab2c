package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.Panel
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcalc.Reports

/** Compute one panel over entry [e] within [budgetMs], showing [digits] digits. */
internal fun computePanel(e: CalculatorViewModel.Shown, panel: Panel, budgetMs: Long, digits: Int): PanelResult =
    Reports.compute(e.report, panel, budgetMs, digits)
