package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import kotlin.math.roundToInt

/**
 * Places the frame handles over a [ContextRect] mapped to a page area of
 * [pageWidth]×[pageHeight].
 */
@Composable
fun HandlesBox(
    rect: ContextRect,
    accent: Color,
    pageWidth: Float,
    pageHeight: Float,
    onResize: (FrameEdges, Float, Float) -> Unit,
) {
    val density = LocalDensity.current
    val zone = LocalHandleTargets.current.zone
    // Rect coordinates are page fractions; 0.25 on an 800 px page gives 200 px, rounded to whole
    // pixels for the IntOffset.
    val left = (rect.left * pageWidth).roundToInt()
    val top = (rect.top * pageHeight).roundToInt()
    val zonePx = with(density) { zone.roundToPx() }
    // The dp position is derived from the rounded pixels, so the frame lines up with the offset.
    val leftDp = with(density) { left.toDp() }
    val topDp = with(density) { top.toDp() }
    val width = with(density) { (rect.width * pageWidth).toDp() }
    val height = with(density) { (rect.height * pageHeight).toDp() }
    val frame = HandleFrame(leftDp, topDp, width, height)
    // The box is enlarged by the handle zone on every side, so it is shifted back by that zone.
    val offset = remember(left, zonePx, top) { { _: Density -> IntOffset(left - zonePx, top - zonePx) } }
    Box(modifier = Modifier.offset(offset).size(frame.width + zone * 2, frame.height + zone * 2)) {
        // Drag deltas arrive in pixels and are divided by the page size, so onResize gets page
        // fractions: a 40 px drag on an 800 px wide page becomes 0.05.
        FrameHandles(
            this,
            accent,
            frame,
            with(density) { pageWidth.toDp() to pageHeight.toDp() },
            remember(onResize, pageWidth, pageHeight) {
                { edges: FrameEdges, dx: Float, dy: Float ->
                    onResize(edges, dx / pageWidth, dy / pageHeight)
                }
            },
        )
    }
}
