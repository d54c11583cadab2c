package com.belbetix.mathcanvas.ui.calculator.editor

/** The delimiter pairs.
 *  open/close are the plain characters shown on-screen; [latexOpen]/[latexClose] are what is
 *  serialized to LaTeX. */
enum class BracketKind(
    val open: String,
    val close: String,
    val latexOpen: String,
    val latexClose: String,
) {
    /** `\left( … \right)` in LaTeX. */
    ROUND("(", ")", "\\left(", "\\right)"),

    /** `[ … ]` in LaTeX. */
    SQUARE("[", "]", "[", "]"),

    /** `\left| … \right|` in LaTeX. */
    ABS("|", "|", "\\left|", "\\right|"),
}
