package com.belbetix.mathcanvas.ui.calculator.editor

/** A big operator with its on-screen symbol and its LaTeX command. */
enum class BigKind(val symbol: String, val latex: String) {
    /**
     * The doubled backslash stores a single one, so the string reads \int.
     */
    INTEGRAL("∫", "\\int"),
    SUM("Σ", "\\sum"),
    PRODUCT("∏", "\\prod"),
}
