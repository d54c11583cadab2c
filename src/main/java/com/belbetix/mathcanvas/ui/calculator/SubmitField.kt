package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.ui.calculator.editor.MathField
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads what was typed in the field, shows it as a cell and, when keep is
 * set, also saves it to the notebook.
 */
private suspend fun CalculatorViewModel.submitField(latex: String, written: MathField, keep: Boolean) {
    // Parsing runs off the main thread; a null result means nothing is shown, marked or saved.
    val typed = withContext(Dispatchers.Default) { typed(latex) } ?: return
    // A blank result is dropped too, so no cell ever carries an empty result.
    if (typed.latex.isBlank()) return
    // The cell keeps the raw input as latex and the parsed text as result; choice fields stay null
    // when no choice was made.
    val cell = CalcCell(
        uuid = UUID.randomUUID().toString(),
        latex = latex,
        result = typed.latex,
        source = CalcSource.KEYS,
        mode = typed.choice?.mode?.name,
        letter = typed.choice?.letter,
        at = System.currentTimeMillis(),
        assumed = assumedNow(),
        point = typed.choice?.point,
        order = typed.choice?.order,
    )
    show(cell)
    shownFor = written
    // Only saved to the notebook when keep is set.
    if (keep) save(notebook.with(cell))
}
