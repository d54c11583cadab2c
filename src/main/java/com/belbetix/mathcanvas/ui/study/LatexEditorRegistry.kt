package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.canvas.DrawingCanvasState

import java.util.WeakHashMap

object LatexEditorRegistry {

    /**
     * The controller keeps no canvas reference, so a weak key lets the entry go once its canvas is
     * collected.
     */
    private val controllers = WeakHashMap<DrawingCanvasState, LatexEditorController>()

    /** Document preference: left-align math. */
    var leftAlignMath: Boolean by mutableStateOf(true)

    /** Raw editor above rendered (`true`) vs below (`false`). */
    var rawOnTop: Boolean by mutableStateOf(false)

    /**
     * WeakHashMap is unsynchronised; the lock keeps one controller per canvas.
     */
    @Synchronized
    fun controllerFor(canvas: DrawingCanvasState): LatexEditorController =
        controllers.getOrPut(canvas) {
            LatexEditorController(canvas.readLatexSheetText())
        }

    /** Drops the controller of [canvas], so a later pane starts from the sheet's text. */
    @Synchronized
    fun release(canvas: DrawingCanvasState) {
        controllers.remove(canvas)
    }
}
