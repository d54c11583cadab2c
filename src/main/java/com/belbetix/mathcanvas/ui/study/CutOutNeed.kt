package com.belbetix.mathcanvas.ui.study

/**
 * A cut-out's frame id and the height in pixels it needs.
 */
internal data class CutOutNeed(
    val frameId: String,
    val heightPx: Int,
)
