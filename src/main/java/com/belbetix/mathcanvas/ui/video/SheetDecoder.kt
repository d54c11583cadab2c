/*
 * Holds encoded sheet text; decode returns WorkSheetCodec's nullable canvas state for it.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.WorkSheetCodec

internal class SheetDecoder(
    private val text: String,
) {
    fun decode(): DrawingCanvasState? = WorkSheetCodec.decode(text)
}
