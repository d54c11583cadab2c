/*
 * Rebuilds a drawing canvas state from stored text through WorkSheetCodec decoding.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun decodeStored(stored: String): DrawingCanvasState = WorkSheetCodec.decode(stored)
