package com.belbetix.mathcanvas.ui.calculator

import com.belbetix.mathcalc.Choice

/**
 * A calculation to drop in on the Calculator screen. [latex] is always set; [choice] may be null.
 * [text] is set instead for a word, in which case [latex] is empty.
 */
class CalculatorRequest(
    val latex: String,
    val choice: Choice?,
    val text: String? = null,
) {
    /**
     * A word request has empty latex, so check text before treating latex as the calculation.
     */
    companion object {
        /** A request carrying only [text], with an empty [latex] and no [choice]. */
        fun text(text: String) = CalculatorRequest(latex = "", choice = null, text = text)
    }
}
