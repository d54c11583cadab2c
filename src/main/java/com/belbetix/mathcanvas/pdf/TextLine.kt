package com.belbetix.mathcanvas.pdf

/**
 * A reconstructed line of text inside the selected slice.
 *
 * [text] has collapsed whitespace; [region] is the union of the glyph boxes for the line.
 */
data class TextLine(
    val text: String,
    val region: PageRegion,
)
