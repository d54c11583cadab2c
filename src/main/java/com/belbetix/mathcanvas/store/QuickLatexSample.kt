package com.belbetix.mathcanvas.store

/**
 * A labelled LaTeX sample.
 */
data class QuickLatexSample(val label: String, val latex: String)
