package com.belbetix.mathcanvas.model

/** The edges a frame handle moves: a side, or the two sides that meet at a corner. */
enum class FrameEdges(val left: Boolean, val top: Boolean, val right: Boolean, val bottom: Boolean) {
    TOP(false, true, false, false),
    BOTTOM(false, false, false, true),
    LEFT(true, false, false, false),
    RIGHT(false, false, true, false),
    TOP_LEFT(true, true, false, false),
    TOP_RIGHT(false, true, true, false),
    BOTTOM_LEFT(true, false, false, true),
    BOTTOM_RIGHT(false, false, true, true),
}
