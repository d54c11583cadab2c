package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.canvas.CanvasAppearance
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.pdf.PdfPageHistory

/**
 * Everything owned by one open sheet, identified by [key].
 */
class WorkSheet(val key: String) {
    val canvas =
        DrawingCanvasState().apply {
            // A new sheet's standard colour follows the light appearance.
            adaptStandardColorToAppearance(CanvasAppearance.light)
            // The canvas itself does not auto-pan while writing.
            scrollLocked = true
        }
    /**
     * Snapshot state: composables reading loaded or loadError recompose when either changes.
     */
    var loaded by mutableStateOf(false)
    var loadError by mutableStateOf<String?>(null)
    /**
     * saved and stored are plain fields; writing them never triggers recomposition.
     */
    var saved: String? = null
    var stored = false

    // Per-sheet PDF page history and its version counter.
    var history: PdfPageHistory? = null
    /**
     * history is not snapshot state, so only this counter's changes recompose readers.
     */
    var historyVersion by mutableIntStateOf(0)
}
