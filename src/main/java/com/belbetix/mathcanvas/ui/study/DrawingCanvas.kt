package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.StylusDrawingCanvas

/** The way a sheet's strip of paper grows as it fills. */
enum class TapeDirection { DOWN, RIGHT, LEFT }

/**
 * The drawing area of a work sheet: the handwriting canvas of [canvasState] on
 * [backgroundColor], at [pixelsPerUnit]. A tap with the Select tool asks for a paste there
 * through [onPasteRequest], with the point on the sheet and in the view. [tapeDirection] is the way the wheel scrolls the sheet; [onFingerIgnored] hears
 * of a finger held on the sheet while only the stylus writes; [onMultiFingerTap] of a tap with
 * several fingers, [onLassoSelect] of a lasso closed while Calculate is armed.
 */
@Composable
fun DrawingCanvas(
    canvasState: DrawingCanvasState,
    tools: DrawingCanvasState,
    backgroundColor: Color,
    pixelsPerUnit: Float,
    strictFingerMode: Boolean,
    onPasteRequest: (Offset, Offset) -> Unit,
    pageWidthGuide: Boolean,
    tapeDirection: TapeDirection,
    modifier: Modifier = Modifier,
    onFingerIgnored: (() -> Unit)? = null,
    onMultiFingerTap: ((Int) -> Unit)? = null,
    onLassoSelect: ((LassoSelection) -> Unit)? = null,
) {
    val pageWidth = canvasState.paperSize?.contentWidth
    Box(modifier.background(backgroundColor)) {
        StylusDrawingCanvas(
            state = canvasState,
            strictStylusOnly = strictFingerMode,
            onFingerIgnored = onFingerIgnored,
            onMultiFingerTap = onMultiFingerTap,
            onLassoSelect = onLassoSelect,
            sheetPixelsPerUnit = pixelsPerUnit,
            pageWidthGuide = pageWidthGuide,
            pageWidthUnits = pageWidth,
            onSelectTap = onPasteRequest,
            tape = when (tapeDirection) {
                TapeDirection.DOWN -> 0
                TapeDirection.RIGHT -> 1
                TapeDirection.LEFT -> -1
            },
        )
    }
}
