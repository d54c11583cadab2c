/*
 * Each block is a text paragraph, a display LaTeX formula, or an HTML figure.
 */
package com.belbetix.mathcanvas.ui.katex

internal sealed class MathBlock {
    data class Paragraph(val text: String) : MathBlock()
    data class DisplayMath(val latex: String) : MathBlock()

    /** HTML-блок. */
    data class Figure(val html: String) : MathBlock()
}
