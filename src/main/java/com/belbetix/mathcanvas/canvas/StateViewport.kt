package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset

/**
 * Binds [CanvasViewport] to the viewZoom/panOffset held by the [DrawingCanvasState].
 * Reads and writes go straight to the state properties.
 */
class StateViewport(private val state: DrawingCanvasState) : CanvasViewport {
    /**
     * Nothing is cached here, so changes made directly on the state show through.
     */
    override var zoom: Float
        get() = state.viewZoom
        set(value) { state.viewZoom = value }
    override var pan: Offset
        get() = state.panOffset
        set(value) { state.panOffset = value }
}
