package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.pdf.PdfPageHistory

/**
 * The live, in-memory state of one page's drawing.
 */
internal class PageInk(val pageIndex: Int) {
    /** This page's live ink. */
    val canvas =
        DrawingCanvasState().apply {
            // Adapt the standard stroke colour to the document page appearance once, at creation.
            adaptStandardColorToAppearance(DocumentPageAppearance)
            // Every page canvas is created scroll-locked, after the colour adaptation. Nothing in
            // this class unlocks it, so any later unlock has to come through whoever holds
            // [canvas].
            scrollLocked = true
        }

    /** True once this page's strokes have been loaded into [canvas]. */
    var loaded by mutableStateOf(false)

    /** The error from a failed load, or null. */
    var loadError by mutableStateOf<String?>(null)

    /** This page's PDF history, if one has been attached. */
    var history: com.belbetix.mathcanvas.pdf.PdfPageHistory? = null

    /** Bumped whenever this page's ink changes. */
    var historyVersion by mutableIntStateOf(0)
}
