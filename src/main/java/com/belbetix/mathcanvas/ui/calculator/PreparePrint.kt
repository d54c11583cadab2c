package com.belbetix.mathcanvas.ui.calculator

import android.content.res.Resources

import com.belbetix.mathcalc.Typed
import com.belbetix.mathcanvas.model.CalcCell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the Markdown print document for [cells]: one entry per cell,
 * computed off the UI thread with [printProgress] updated after each,
 * then the document is rendered and stored in [printDocument].
 */
internal suspend fun CalculatorViewModel.preparePrint(
    cells: List<CalcCell>,
    complex: Boolean,
    res: Resources,
    title: String,
) {
    val entries = ArrayList<CalcExport.Entry>(cells.size)
    for (cell in cells) {
        val typed = Typed(cell.latex, choiceOf(cell), writesFractions(cell))
        // The cell's own assumptions if it has them, else the current ones.
        val assumed = cell.assumed ?: assumedNow()
        val assumptions = assumptionsOf(assumed)
        // Switched per cell, so progress is set back on the caller's context after each one.
        entries += withContext(Dispatchers.Default) {
            printEntry(typed, complex, assumptions)
        }
        // Pair is (done, total): 3 to 10 after the third of ten cells.
        printProgress = entries.size to cells.size
    }
    val document = withContext(Dispatchers.Default) {
        markdownDocument(res, title, entries)
    }
    // Set only once every entry is rendered; a cancelled run leaves it unchanged.
    printDocument = document
}
