package com.belbetix.mathcanvas.ui.calculator.editor

/**
 * A row of math — the document of the structural editor.
 *
 * A fraction has numerator and denominator *slots* instead of `/` operators,
 * a power has an exponent slot instead of `^`. Serialisation to LaTeX is
 * [MathLatex.row].
 */
data class MathRow(val items: List<MathItem> = emptyList()) {
    /**
     * True only when the row has no items; such a row serialises to an empty string.
     */
    val isEmpty: Boolean get() = items.isEmpty()
}
