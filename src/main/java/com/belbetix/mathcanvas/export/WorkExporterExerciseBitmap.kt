/*
 * Renders an exercise sheet state to a bitmap.
 */
package com.belbetix.mathcanvas.export

import android.graphics.Bitmap

import com.belbetix.mathcanvas.canvas.DrawingCanvasState

internal suspend fun exerciseSheetBitmap(state: DrawingCanvasState, exporter: WorkExporter): Bitmap {
    // Called first so that the view's side effect on the state happens before the export.
    renderingContextFor(state, exporter.context)
    return state.exportToBitmap()
}
