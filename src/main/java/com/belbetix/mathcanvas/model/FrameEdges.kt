package com.belbetix.mathcanvas.model

/**
 * The edges of a frame that one resize handle moves: a side handle moves one edge, a corner
 * handle the two edges that meet there.
 */
enum class FrameEdges(
    val left: Boolean,
    val top: Boolean,
    val right: Boolean,
    val bottom: Boolean,
) {
    TOP(false, true, false, false),
    BOTTOM(false, false, false, true),
    LEFT(true, false, false, false),
    RIGHT(false, false, true, false),
    TOP_LEFT(true, true, false, false),
    TOP_RIGHT(false, true, true, false),
    BOTTOM_LEFT(true, false, false, true),
    BOTTOM_RIGHT(false, false, true, true),
}
