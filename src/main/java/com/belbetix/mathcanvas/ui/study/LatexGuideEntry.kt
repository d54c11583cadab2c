/*
 * One LaTeX guide item: its category, the text to insert, an optional preview glyph, string
 * resource ids and keywords.
 */
package com.belbetix.mathcanvas.ui.study

data class LatexGuideEntry(
    val id: String,
    val category: LatexGuideCategory,
    val insert: String,
    /** Unicode preview glyph. */
    val glyph: String = "",
    val titleRes: Int = 0,
    val bodyRes: Int,
    val keywords: String = "",
    val bodyArgs: List<String> = emptyList(),
)
