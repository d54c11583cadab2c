package com.belbetix.mathcanvas.export

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.pdf.PageSize
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument

/** Restores the saved page ink into a fresh canvas state sized to the page's aspect. */
internal suspend fun annotatedPageInk(text: String, size: PageSize): DrawingCanvasState =
    DrawingCanvasState().also { PdfCanvasDocument.restore(it, text, size.aspect) }
