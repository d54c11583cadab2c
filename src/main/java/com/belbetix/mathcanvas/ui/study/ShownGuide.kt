package com.belbetix.mathcanvas.ui.study

/** A LaTeX guide entry as shown, with its title, body and category label. */
private data class ShownGuide(
    val entry: LatexGuideEntry,
    val title: String,
    val body: String,
    val categoryLabel: String,
)
