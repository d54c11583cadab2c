package com.belbetix.mathcanvas.ui.window

/** Left, top, right and bottom extents. */
data class EdgeStrip(val left: Int, val top: Int, val right: Int, val bottom: Int)
