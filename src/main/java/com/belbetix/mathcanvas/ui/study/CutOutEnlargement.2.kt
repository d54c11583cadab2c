package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import kotlin.math.abs
import kotlin.math.roundToInt

private const val SNAP_TO_FIT = 1.05f

private const val DOUBLE_TAP_MS = 220

/**
 * Scroll offset that keeps the content under [focusPx] in place after it is scaled by [ratio],
 * shifted further by [panPx]. Never negative.
 */
internal fun scrollAfterEnlarging(scrollPx: Float, focusPx: Float, panPx: Float, ratio: Float): Float =
    ((scrollPx + focusPx) * ratio - focusPx - panPx).coerceAtLeast(0f)

/**
 * Route two-finger and double-tap gestures to [enlargement], so it can anchor zoom on the
 * fingers' centroid.
 *
 * Two-finger events are read and consumed on [PointerEventPass.Initial], before anything
 * scrolls.
 *
 * It only starts zooming once the fingers have moved past the touch slop, measured as spread
 * for zoom and centroid distance for pan.
 */
internal fun Modifier.enlargedByGestures(enlargement: CutOutEnlargement): Modifier =
    pointerInput(enlargement) {
        awaitEachGesture {
            // A down that is already consumed still starts tracking.
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            var started = false
            var actualScale = 1f
            var actualOffset = Offset.Zero
            var start = Offset.Unspecified
            var centroid = Offset.Zero
            do {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                if (event.changes.count { it.pressed } >= 2) {
                    val centroid0 = event.calculateCentroid(useCurrent = false)
                    if (centroid0.isSpecified) {
                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        if (!started) {
                            // Anchors the zoom at the centroid where two fingers were first seen,
                            // not where they are once the slop is passed.
                            if (!start.isSpecified) start = centroid0
                            actualScale *= zoom
                            actualOffset += pan
                            val slop = viewConfiguration.touchSlop
                            // Multiplying the scale change by the fingers' spread turns it into
                            // pixels, so it can be compared with the touch slop. For example, a
                            // scale of 1.1 at a 100 px spread gives 10 px.
                            val zoomChange = abs(1 - actualScale) * event.calculateCentroidSize(useCurrent = false)
                            val panMotion = actualOffset.getDistance()
                            started = zoomChange > slop || panMotion > slop
                            if (started) {
                                // The first pinch applies all scale and pan gathered while under
                                // the slop, from where the fingers first met, so no early motion
                                // is lost.
                                enlargement.pinch(actualScale, start, actualOffset)
                            }
                        } else {
                            enlargement.pinch(zoom, centroid0, pan)
                        }
                        // The last centroid moved by its pan, used as the anchor for settling.
                        centroid = centroid0 + pan
                    }
                    // Consumed on the Initial pass so scrolling and tap detection never see
                    // two-finger moves. Single-finger events pass through untouched.
                    event.changes.forEach { it.consume() }
                }
            } while (event.changes.any { it.pressed })
            // A two-finger touch that never passed the slop leaves the zoom unchanged.
            if (started) enlargement.settle(centroid)
        }
    }.pointerInput(enlargement) {
        detectTapGestures(onDoubleTap = enlargement::doubleTap)
    }

/**
 * Keeps the viewport on [enlargement]'s target by scrolling to it during layout.
 */
internal fun Modifier.followEnlargement(enlargement: CutOutEnlargement): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Reads made while scrolling are not observed by this layout.
        Snapshot.withoutReadObservation { enlargement.scrollToTarget() }
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

/**
 * Lays out and draws the content scaled by [enlargement]'s zoom, from the top-left corner.
 * At a zoom of 1 the content is placed without a layer.
 */
internal fun Modifier.drawnEnlarged(enlargement: CutOutEnlargement): Modifier =
    layout { measurable, constraints ->
        val scale = enlargement.zoom
        // Measured at the un-zoomed constraints; only the reported size is scaled.
        val placeable = measurable.measure(constraints)
        layout(
            (placeable.width * scale).roundToInt(),
            (placeable.height * scale).roundToInt(),
        ) {
            // Skips the layer when the content is not scaled.
            if (scale == 1f) {
                placeable.place(0, 0)
            } else {
                placeable.placeWithLayer(0, 0) {
                    scaleX = scale
                    scaleY = scale
                    // Scaling from the top-left matches the size reported above, which grows right
                    // and down.
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }
        }
    }
