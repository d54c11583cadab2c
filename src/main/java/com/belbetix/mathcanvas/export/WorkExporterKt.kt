package com.belbetix.mathcanvas.export

import android.content.Context

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView

// Creating the view is done only for its side effect on the state; the view itself is discarded.
internal fun renderingContextFor(state: DrawingCanvasState, context: Context) {
    // No reference is kept, so the view can be collected once this returns.
    MathHandwritingCanvasView(context, state)
}
