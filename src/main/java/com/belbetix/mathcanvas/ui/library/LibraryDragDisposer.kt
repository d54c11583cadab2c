package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.DisposableEffectResult

/** A dispose callback that cancels any in-flight folder drag. */
internal class LibraryDragDisposer(private val drag: LibraryDragState) : DisposableEffectResult {
    override fun dispose() {
        // Runs when the effect leaves composition or its keys change.
        drag.cancel()
    }
}
