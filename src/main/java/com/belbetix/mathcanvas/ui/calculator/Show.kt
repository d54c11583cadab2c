package com.belbetix.mathcanvas.ui.calculator

import android.app.Application

import com.belbetix.mathcalc.Typed
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.CalcCell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens an entry: derives its report and display, publishes it as
 * [shown] and starts computing every panel of the report.
 */
internal suspend fun CalculatorViewModel.show(cell: CalcCell) {
    val typed = Typed(cell.latex, choiceOf(cell), writesFractions(cell))
    // Preferences are read once here, so a later change doesn't affect this entry.
    val prefs = getApplication<Application>().devicePreferences
    val complex = prefs.calculatorComplex
    // The entry's own assumptions if it has them, else the current ones.
    val assumed = cell.assumed ?: assumedNow()
    val assumptions = assumptionsOf(assumed)
    // Derivation is heavy: off the UI thread.
    val (report, display) = withContext(Dispatchers.Default) {
         reportAndDisplay(typed, complex, assumptions)
    }
    val entry = CalculatorViewModel.Shown(cell, report, display)
    // Set before any panel computation starts; every panel uses the digit count read above.
    shown = entry
    // Every panel gets a 3 s budget.
    for (panel in report.panels) compute(entry, panel, 3000, prefs.calculatorDigits)
}
