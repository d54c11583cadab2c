package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import kotlin.math.roundToInt

// Draws one exercise frame: its background, a solid or dashed outline, drag handling
// while editing and optional resize handles.
@Composable
private fun Frame(
    key: Any, outline: Color, rect: ContextRect,
    selected: Boolean, editing: Boolean, handles: Boolean, dashed: Boolean,
    pageWidth: Float, pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onResize: (FrameEdges, Float, Float) -> Unit,
) {
    val density = LocalDensity.current
    // Rect fractions → px → Dp, basés sur pageWidth/pageHeight.
    val left  = rect.left  * pageWidth
    val top   = rect.top   * pageHeight
    val w     = rect.width * pageWidth
    val h     = rect.height * pageHeight
    // Offset needs whole pixels, so positions are rounded. At pageWidth 1001, left 0.25 gives
    // 250.25 px, which becomes 250.
    val leftI = left.roundToInt()
    val topI  = top.roundToInt()
    val wD = with(density) { w.toDp() }
    val hD = with(density) { h.toDp() }
    val stroke: Dp = if (selected || editing) 2.5.dp else 1.5.dp
    val alpha       = if (selected || editing) 1f else 0.85f
    val strokeColor = outline.copy(alpha = alpha)
    // Keyed on density so the 8 dp dash and 5 dp gap are converted again to pixels when density
    // changes.
    val dash = remember(density) {
        with(density) { PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 5.dp.toPx()), 0f) }
    }
    // Editing takes precedence over selected when both are true.
    val fill = if (editing) 0.10f else if (selected) 0.06f else 0.02f

    Box(
        modifier = Modifier
            .offset { IntOffset(leftI, topI) }
            .size(wD, hD)
            .background(outline.copy(alpha = fill), RectangleShape)
            .then(
                if (dashed) Modifier.drawBehind {
                    // The stroke is centered on the box edge, so half its width draws outside the
                    // frame.
                    drawRect(
                        strokeColor, style = Stroke(
                            width = stroke.toPx(), pathEffect = dash
                        )
                    )
                }
                else Modifier.border(stroke, strokeColor, RectangleShape)
            )
            .then(
                // Drag seulement en mode Edit (déplacement du cadre)
                if (editing) Modifier.pointerInput(key, pageWidth, pageHeight) {
                    // The gesture block keeps the page size it started with. It restarts only when
                    // key, pageWidth or pageHeight changes.
                    detectDragGestures { change, drag ->
                        change.consume()
                        // Pixel deltas become page fractions. A 40 px drag on an 800 px wide page
                        // moves the frame 0.05.
                        onMove(drag.x / pageWidth, drag.y / pageHeight)
                    }
                }
                else Modifier
            )
    )
    // Poignées de redimensionnement si handles=true
    if (handles) HandlesBox(rect, outline, pageWidth, pageHeight, onResize)
}
