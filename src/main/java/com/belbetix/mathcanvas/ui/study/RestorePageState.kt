package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument

/** Restore a stored state of one page into a fresh canvas state. */
internal fun restorePageState(text: String, aspect: Float) =
    DrawingCanvasState().also { PdfCanvasDocument.restore(it, text, aspect) }
