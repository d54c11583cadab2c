/*
 * Marks each inline piece as either plain text or LaTeX math.
 */
package com.belbetix.mathcanvas.ui.katex

internal sealed class InlineToken {
    data class TextChunk(val value: String) : InlineToken()
    data class MathChunk(val latex: String) : InlineToken()
}
