/*
 * Turns pointer events on the course tree into updates of the shared scale and offset states,
 * followed by an optional decaying fling of the offset. Each gesture first accumulates pan and
 * zoom without changing any state. Once it passes the slop, every event applies a
 * centroid-anchored zoom plus pan, runs the result through clampOffset with the paddings and view
 * size, and records the summed pan for velocity. After all fingers lift, a coroutine launched in
 * scope and stored in flingJob animates the remaining velocity, and the next touch cancels it.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles pinch-zoom, pan, and fling gestures on the course tree canvas.
 *
 * Transformation only starts once the accumulated pan or zoom exceeds the touch slop,
 * so short taps still reach the content underneath. A fling follows only gestures
 * made with a single finger.
 */
internal class CourseTreePointerInputHandler(
    private val minScale: Float,
    private val maxScale: Float,
    private val scope: CoroutineScope,
    private val flingJob: MutableState<Job?>,
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
    private val content: Long,
    private val padLeft: Float,
    private val padRight: Float,
    private val padTop: Float,
    private val padBottom: Float,
    private val view: MutableState<IntSize>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Touch slop in pixels, compared both with the pan distance and with the zoom change
        // multiplied by the pointer span.
        val slop = viewConfiguration.touchSlop
        awaitEachGesture {
            // A fresh tracker for each gesture keeps an earlier gesture's movement out of this
            // gesture's fling velocity.
            val tracker = VelocityTracker()
            // With requireUnconsumed set to false, a gesture still starts when a child has already
            // consumed the down event, such as a tappable node.
            awaitFirstDown(requireUnconsumed = false)
            // Stops any running fling so the finger takes control of the offset straight away.
            flingJob.value?.cancel()

            var isPanZoom = false
            var accPan = Offset.Zero
            var accZoom = 1f
            // Highest number of pointers pressed at once during this gesture
            var touchedWithMultitouch = 1
            var sumGesturePan = Offset.Zero

            do {
                val event = awaitPointerEvent()

                // Before the gesture claims the pointers, any consumed change (for example, a
                // child's own drag) abandons it; once isPanZoom is set, consumed changes no longer
                // end it.
                val canceled = event.changes.any { it.isConsumed } && !isPanZoom
                if (canceled) break

                val zoomF = event.calculateZoom()
                val panI = event.calculatePan()
                val touchCount = event.changes.count { it.pressed }

                touchedWithMultitouch = max(touchedWithMultitouch, touchCount)

                if (!isPanZoom) {
                    accPan += panI
                    accZoom *= zoomF
                    val accCentroidSize = event.calculateCentroidSize(useCurrent = false)
                    // The zoom test turns relative zoom into pixels: accZoom 1.1 with a centroid
                    // size of 100 px gives 10 px, which is then compared with the slop.
                    if (accPan.getDistance() > slop || abs(1 - accZoom) * accCentroidSize > slop) {
                        isPanZoom = true
                    }
                }

                // The positive-scale check keeps the newScale / scale ratio below from dividing by
                // zero.
                if (isPanZoom && scale.floatValue > 0f) {
                    val centroid = event.calculateCentroid(useCurrent = false)

                    if (zoomF != 1f || panI != Offset.Zero) {
                        if (centroid.isSpecified) {
                            // Clamping first means the ratio below is 1 at the limits, so the
                            // offset does not jump when zoom stops.
                            val newScale = (scale.floatValue * zoomF).coerceIn(minScale, maxScale)
                            // Keeps the point under the centroid fixed: offset 0, centroid
                            // (100,100) and scale 1→2 give (0−100)·2+100 = −100, so content x 100
                            // maps to 100·2−100 = 100 again.
                            val newOffset =
                                (offset.value - centroid) *
                                    (newScale / scale.floatValue) +
                                    centroid +
                                    panI
                            // The offset is computed and clamped with the new scale before scale
                            // itself is written.
                            offset.value = clampOffset(
                                content,
                                padLeft,
                                padRight,
                                padTop,
                                padBottom,
                                view,
                                newOffset,
                                newScale,
                            )
                            scale.floatValue = newScale
                            // The tracker receives the cumulative applied pan, timed by the first
                            // change, rather than one finger's raw position.
                            sumGesturePan += panI
                            event.changes.firstOrNull()?.let {
                                tracker.addPosition(
                                    it.uptimeMillis,
                                    sumGesturePan,
                                )
                            }
                        }
                    }

                    event.changes.forEach { pointerInputChange: PointerInputChange ->
                        if (pointerInputChange.positionChanged()) {
                            // Only changes that moved are consumed, so a pointer that did not move
                            // is left unconsumed for other handlers.
                            pointerInputChange.consume()
                        }
                    }
                }

            } while (event.changes.any { it.pressed })

            if (isPanZoom && touchedWithMultitouch == 1) {
                val velocity = tracker.calculateVelocity()
                flingJob.value = scope.launch {
                    // The animation starts at zero, so each value is the displacement so far; the
                    // difference from lastValue is this frame's movement.
                    var lastValue = Offset.Zero
                    AnimationState(
                        typeConverter = Offset.Companion.VectorConverter,
                        initialValue = Offset.Zero,
                        initialVelocity = Offset(velocity.x, velocity.y),
                    ).animateDecay(
                        exponentialDecay(
                            frictionMultiplier = 1.3f,
                        )
                    ) {
                        // Each frame adds only its own increment to the current offset.
                        val delta = this.value - lastValue
                        lastValue = this.value
                        // Reads the live scale and offset each frame rather than values captured
                        // at launch.
                        val newOffset = clampOffset(
                            content,
                            padLeft,
                            padRight,
                            padTop,
                            padBottom,
                            view,
                            offset.value + delta,
                            scale.floatValue,
                        )
                        // If clamping leaves a moving offset unchanged, the content has hit an
                        // edge and the fling stops. The first frame moves nothing.
                        if (delta != Offset.Zero && newOffset == offset.value) {
                            cancelAnimation()
                        } else {
                            offset.value = newOffset
                        }
                    }
                }
            }
        }
    }

}
