package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.DisposableEffectResult

import com.belbetix.mathcanvas.canvas.DrawingCanvasState

/** Clears the canvas's in-progress gesture flag when the effect leaves the composition. */
class GestureResetOnDispose(
    private val canvas: DrawingCanvasState,
) : DisposableEffectResult {
    override fun dispose() {
        // Clearing the flag on dispose keeps a gesture cut short by leaving the composition from
        // staying marked in progress.
        canvas.gestureInProgress = false
    }
}
