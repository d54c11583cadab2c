package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.CanvasAppearance
import com.belbetix.mathcanvas.canvas.DrawingCanvasState

/** The appearance of the document's pages; always the light appearance. */
internal val DocumentPageAppearance = CanvasAppearance.light

/** Copies the tool controls from [tools]. */
fun DrawingCanvasState.copyToolsFrom(tools: DrawingCanvasState) {
    // Each setting is assigned from [tools] in turn; a tool setting added to DrawingCanvasState is
    // not carried over unless it is listed here.
    currentTool = tools.currentTool
    currentColor = tools.currentColor
    currentStrokeWidth = tools.currentStrokeWidth
    highlighterColor = tools.highlighterColor
    highlighterWidth = tools.highlighterWidth
    highlighterOpacity = tools.highlighterOpacity
    straightHighlighter = tools.straightHighlighter
    penType = tools.penType
    eraserSizeMm = tools.eraserSizeMm
    selectMode = tools.selectMode
}
