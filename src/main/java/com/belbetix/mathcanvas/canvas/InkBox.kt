package com.belbetix.mathcanvas.canvas

/** The ink extent of one sheet item, in model units. */
class InkBox(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** Whether the box reaches into the row band [from, to]. */
    fun overlapsRows(from: Float, to: Float): Boolean = bottom >= from && top <= to
}
