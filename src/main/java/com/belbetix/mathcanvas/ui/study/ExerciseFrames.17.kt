package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.FrameEdges

/**
 * Handles for resizing one [HandleFrame]. Each of the four edges gets a thin oblong
 * WHITE marker and each corner a round dot, all bordered in [accent]. Every marker
 * sits centred in a larger touch target whose drag deltas are passed to [onDrag]
 * together with the handle's [FrameEdges].
 *
 * Handle centres are clamped horizontally into the visible page band
 * ([LocalPageBand]) and vertically into the page, so a handle next to the page
 * edge keeps its marker on the page.
 */
@Composable
private fun BoxScope.FrameHandles(
    accent: Color,
    frame: HandleFrame,
    page: Pair<Dp, Dp>,
    onDrag: (FrameEdges, Float, Float) -> Unit,
) {
    val (pageWidth, pageHeight) = page
    val half = HANDLE_DOT / 2
    // Corner dots are pushed out diagonally by half their size plus the gap, so they sit off the
    // frame rather than on it.
    val corner = half + HANDLE_GAP
    val side = PILL_THICKNESS / 2 + HANDLE_GAP
    val midX = frame.left + frame.width / 2
    val midY = frame.top + frame.height / 2
    val right = frame.left + frame.width
    val bottom = frame.top + frame.height

    val specs = listOf(
        HandleSpec(FrameEdges.TOP, midX, frame.top - side, false, true),
        HandleSpec(FrameEdges.BOTTOM, midX, bottom + side, false, true),
        HandleSpec(FrameEdges.LEFT, frame.left - side, midY, false, false),
        HandleSpec(FrameEdges.RIGHT, right + side, midY, false, false),
        HandleSpec(FrameEdges.TOP_LEFT, frame.left - corner, frame.top - corner, true, false),
        HandleSpec(FrameEdges.TOP_RIGHT, right + corner, frame.top - corner, true, false),
        HandleSpec(FrameEdges.BOTTOM_LEFT, frame.left - corner, bottom + corner, true, false),
        HandleSpec(FrameEdges.BOTTOM_RIGHT, right + corner, bottom + corner, true, false),
    )
    // Half a dot plus 2dp keeps a whole corner dot, with a 2dp gap, inside the band once its
    // centre is clamped.
    val margin = HANDLE_DOT / 2 + 2.dp
    val targets = LocalHandleTargets.current
    // Handle offsets are measured from the frame's top-left, widened by the handle zone.
    val originX = frame.left - targets.zone
    val originY = frame.top - targets.zone
    val description = stringResource(102579)
    val band = LocalPageBand.current
    // Band edges are fractions of the page width: 400dp with a 0.1–0.9 band gives 40dp–360dp.
    val bandLeft = pageWidth * band.left
    val bandRight = pageWidth * band.right
    for (spec in specs) {
        // The touch target is separate from the small visible marker: corner handles get
        // a square, edge handles a rectangle along their edge.
        val targetW = if (spec.corner) targets.corner else if (spec.horizontalPill) targets.edgeLong else targets.edgeShort
        val targetH = if (spec.corner) targets.corner else if (spec.horizontalPill) targets.edgeShort else targets.edgeLong
        // Keep each handle's centre inside the visible page band.
        val clampedX = spec.centreX.coerceIn(bandLeft + margin, (bandRight - margin).coerceAtLeast(bandLeft + margin))
        // Same guard vertically: a page shorter than twice the margin pins handles at margin.
        val clampedY = spec.centreY.coerceIn(margin, (pageHeight - margin).coerceAtLeast(margin))
        val markerShape = if (spec.corner) CircleShape else RoundedCornerShape(PILL_THICKNESS / 2)
        // The visible marker stays a SMALL indicator on the edge/corner; only its
        // touch target is large.
        val markerSize = if (spec.corner) Modifier.size(HANDLE_DOT) else
            if (spec.horizontalPill) Modifier.size(PILL_LENGTH, PILL_THICKNESS)
            else Modifier.size(PILL_THICKNESS, PILL_LENGTH)
        Box(
            Modifier
                .offset(clampedX - targetW / 2 - originX, clampedY - targetH / 2 - originY)
                .size(targetW, targetH)
                .semantics { contentDescription = description }
                .pointerInput(spec.edges) {
                    detectDragGestures { change, amount ->
                        change.consume()
                        // Drag amounts arrive in pixels, not dp.
                        onDrag(spec.edges, amount.x, amount.y)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                markerSize
                    .clip(markerShape)
                    .background(Color.White)
                    .border(2.dp, accent, markerShape),
            )
        }
    }
}
