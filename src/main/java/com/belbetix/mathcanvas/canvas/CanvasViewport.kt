package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset

/** Mutable pan/zoom state of the canvas. */
interface CanvasViewport {
    /**
     * The interface sets no range on zoom, so implementers decide any limits.
     */
    var zoom: Float
    var pan: Offset
}
