/*
 * Rebuilds a drawing canvas state from snapshot text using WorkSheetCodec's decoder.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun decodeSnapshot(snapshot: String): DrawingCanvasState = WorkSheetCodec.decode(snapshot)
