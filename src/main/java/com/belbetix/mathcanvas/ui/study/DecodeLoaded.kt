/*
 * Decodes loaded worksheet text into a drawing canvas state with WorkSheetCodec.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec

internal fun decodeLoaded(text: String): DrawingCanvasState = WorkSheetCodec.decode(text)
