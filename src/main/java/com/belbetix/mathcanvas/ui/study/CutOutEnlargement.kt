package com.belbetix.mathcanvas.ui.study

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Enlarges the study-mode page around the fingers by scrolling two scroll
 * states and tracking a zoom level between 1 and [MAX_ZOOM].
 *
 * When the zoom does not change and no target is pending, the pan is
 * dispatched straight into the scroll. Otherwise a scroll target is computed
 * and applied later by [scrollToTarget].
 *
 * @param sideways scroll state of the pan's horizontal axis
 * @param vertical scroll state of the pan's vertical axis
 * @param scope the scope settling animations are launched in
 */
@Stable
internal class CutOutEnlargement(
    private val sideways: ScrollState,
    private val vertical: ScrollState,
    private val scope: CoroutineScope,
) {
    /** The enlargement on screen right now. */
    var zoom by mutableFloatStateOf(1f)
        private set

    /** The zoom level recorded at the last settle. */
    var sharp by mutableFloatStateOf(1f)
        private set

    /** Scroll position to apply on the next [scrollToTarget], if any. */
    private var target: Offset? = null

    /** The double-tap animation in flight, if any. */
    private var animation: Job? = null

    /**
     * Applies one move of a pinch-and-pan.
     *
     * @param factor this move's scale, relative to the zoom before it
     * @param focus the fingers' centroid
     * @param pan the move's pan
     */
    fun pinch(factor: Float, focus: Offset, pan: Offset) {
        // A new touch stops a running double-tap animation.
        animation?.cancel()
        enlargeTo(zoom * factor, focus, pan)
    }

    /**
     * Snaps back to fit when the zoom ended just above it, then records the
     * current zoom as [sharp].
     *
     * @param focus the fingers' centroid at release, to anchor the settle at
     */
    fun settle(focus: Offset) {
        // For example, a pinch that ends at 1.03 snaps to 1 before sharp records it.
        if (zoom < CONTINUE_BELOW) {
            enlargeTo(to = 1f, focus, pan = Offset.Zero)
        }
        sharp = zoom
    }

    /**
     * Animates to 2x around [at], or back to fit when already enlarged.
     *
     * @param at the double-tap's position
     */
    fun doubleTap(at: Offset) {
        animation?.cancel()
        val to = if (zoom >= CONTINUE_BELOW) 1f else 2f
        animation = scope.launch {
            // The start level is read when the coroutine runs, not when the tap arrived.
            val from = zoom
            animate(from, to, animationSpec = tween(DOUBLE_TAP_MILLIS)) { level, _ ->
                enlargeTo(level, at, pan = Offset.Zero)
            }
            // A cancelled animation throws before reaching this line, so sharp changes only when
            // the animation finishes.
            sharp = zoom
        }
    }

    /**
     * Sets the zoom, clamped to [1, MAX_ZOOM], holding [focus] in place and
     * applying [pan].
     */
    private fun enlargeTo(to: Float, focus: Offset, pan: Offset) {
        // A non-finite level, such as NaN or infinity from a bad factor, keeps the current zoom.
        // Otherwise it is clamped: zoom 3 with factor 2 gives 6, which becomes 4.
        val next = if (to.isFinite()) to.coerceIn(1f, MAX_ZOOM) else zoom
        // Zoom never drops below 1, so this division is safe. For example, 2 going to 4 gives a
        // stretch of 2.
        val stretch = next / zoom
        val retarget = target
        if (stretch == 1f && retarget == null) {
            // No zoom change and nothing pending: scroll by the pan directly.
            sideways.dispatchRawDelta(-pan.x)
            vertical.dispatchRawDelta(-pan.y)
            return
        }
        // Start from the pending target if there is one, otherwise from the
        // current scroll position.
        val footX = retarget?.x ?: sideways.value.toFloat()
        val footY = retarget?.y ?: vertical.value.toFloat()
        target = Offset(
            x = scrollAfterEnlarging(footX, focus.x, pan.x, stretch),
            y = scrollAfterEnlarging(footY, focus.y, pan.y, stretch),
        )
        // This must come after the target is computed, because stretch was measured against the
        // old zoom.
        zoom = next
    }

    /** Scrolls to the pending target, if there is one, and clears it. */
    fun scrollToTarget() {
        val target = target ?: return
        // The target is cleared first, so a second call does nothing.
        this.target = null
        sideways.dispatchRawDelta(target.x - sideways.value)
        vertical.dispatchRawDelta(target.y - vertical.value)
    }

    private companion object {
        const val MAX_ZOOM = 4f

        // Double-tap toggle line: at or above it the tap goes back to fit.
        const val CONTINUE_BELOW = 1.05f

        const val DOUBLE_TAP_MILLIS = 220
    }
}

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
