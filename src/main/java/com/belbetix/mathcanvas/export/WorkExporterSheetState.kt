/*
 * Decodes saved worksheet text into a drawing canvas state through WorkSheetCodec.
 */
package com.belbetix.mathcanvas.export

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec

internal suspend fun decodeSheetState(sheetText: String): DrawingCanvasState =
    WorkSheetCodec.decode(sheetText)
