package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.round
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.StylusDrawingCanvas
import com.belbetix.mathcanvas.canvas.ToolType
import com.belbetix.mathcanvas.canvas.paste
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.theme.obsidianSurface

/** The way a sheet's strip of paper grows as it fills. */
enum class TapeDirection { DOWN, RIGHT, LEFT }

/**
 * The drawing area of a work sheet: the handwriting canvas of [canvasState] on
 * [backgroundColor], at [pixelsPerUnit]. A tap with the Select tool asks for a paste there
 * through [onPasteRequest]; while [paste] is pending and the clipboard holds a clip, a chip
 * there pastes it. [tapeDirection] is the way the wheel scrolls the sheet; [onFingerIgnored] hears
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
    paste: Offset?,
    onPasteRequest: (Offset?) -> Unit,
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
            onSelectTap = { sheetPoint, _ -> onPasteRequest(sheetPoint) },
            tape = when (tapeDirection) {
                TapeDirection.DOWN -> 0
                TapeDirection.RIGHT -> 1
                TapeDirection.LEFT -> -1
            },
        )
        val clip = LocalContext.current.container.sheetClipboard.quick
        if (paste != null && clip != null && tools.currentTool == ToolType.SELECT) {
            // The chip sits where the paste lands, in view pixels.
            val scale = pixelsPerUnit * canvasState.viewZoom
            val at = (paste + canvasState.panOffset) * scale
            AssistChip(
                onClick = {
                    canvasState.paste(clip, paste, pageWidth ?: Float.MAX_VALUE)
                    onPasteRequest(null)
                },
                label = { Text(stringResource(R.string.sheet_paste_title)) },
                colors = AssistChipDefaults.assistChipColors(containerColor = obsidianSurface),
                modifier = Modifier.offset { at.round() },
            )
        }
    }
}
