package com.belbetix.mathcanvas.canvas.input

/**
 * Half-open rectangle: left and top edges are inside, right and bottom edges are outside.
 */
data class TouchZone(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /**
     * Points on a shared edge belong to only one adjacent zone.
     */
    fun contains(x: Float, y: Float): Boolean = x >= left && x < right && y >= top && y < bottom
}
