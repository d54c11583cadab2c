package com.belbetix.mathcanvas.pdf

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/** Longest a multi-finger tap may last, from the first finger down to the last event. */
private const val MULTI_TAP_MS = 300L

/**
 * A pinch/pan viewport applied to a page's content. Pinch zoom and horizontal panning are applied
 * to [state]; the vertical part of each change is reported through [onVerticalTransform] as
 * (zoom ratio, centroid y, pan y).
 *
 * Once zoomed past 1×, the viewport clips and slides its content horizontally by
 * [PdfZoomState.horizontalOffset].
 *
 * [inkInProgress] is asked before a two-finger gesture takes over, so a stroke that is being drawn
 * is not turned into a pinch.
 */
@Composable
fun PdfZoomViewport(
    state: PdfZoomState,
    enabled: Boolean,
    annotating: Boolean,
    modifier: Modifier = Modifier,
    onVerticalTransform: (zoom: Float, centroidY: Float, panDy: Float) -> Unit,
    zoomLocked: Boolean = false,
    inkInProgress: () -> Boolean = { false },
    onDoubleTap: ((Offset) -> Unit)? = null,
    /** Called with the finger count (2 or 3) after a short, touch-only multi-finger tap. */
    onMultiTap: ((Int) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // These are read through state holders because the pointer handler restarts only when its own
    // keys change. Newer lambdas still take effect without restarting a gesture in progress.
    val latestInkInProgress = rememberUpdatedState(inkInProgress)
    val latestVerticalTransform = rememberUpdatedState(onVerticalTransform)
    val currentDoubleTap = rememberUpdatedState(onDoubleTap)
    val currentMultiTap = rememberUpdatedState(onMultiTap)
    // Kept in a remembered array so the last tap time survives from one gesture to the next, and
    // across restarts of the pointer handler, without causing recomposition. A value of 0 means no
    // pending first tap.
    val lastTap = remember { longArrayOf(0L) }
    val lastTapAt = remember { floatArrayOf(0f, 0f) }

    BoxWithConstraints(
        modifier = modifier
            .clipToBounds()
            .testTag("pdfZoomViewport")
            .semantics { stateDescription = "PDF zoom ${(state.scale * 100).roundToInt()} percent" },
    ) {
        val widthPx = constraints.maxWidth.toFloat()
        val applyChange: (Float, Offset, Offset) -> Unit = { zoomChange, centroid, pan ->
            val vertical = state.transform(zoomChange, centroid.x, pan.x, widthPx)
            latestVerticalTransform.value(vertical, centroid.y, pan.y)
        }
        // Reset to the unzoomed width when the viewport gets disabled.
        LaunchedEffect(enabled) {
            // Zooming by the inverse of the scale returns it to 1, so 2.5× gives a ratio of 0.4.
            // The ratio also goes to the vertical callback so it can undo its own part.
            if (!enabled && state.scale != 1f) applyChange(1f / state.scale, Offset.Zero, Offset.Zero)
        }
        // Gestures are read in the Initial pass, before the page content sees them.
        Box(
            modifier = Modifier.fillMaxSize().pointerInput(enabled, annotating, widthPx, zoomLocked) {
                // Installing no handler lets every event pass through to the content.
                if (!enabled) return@pointerInput
                awaitEachGesture {
                    val first = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    val horizontalSlop = viewConfiguration.touchSlop
                    var committed = false
                    var pannedX = false
                    // This is the pan summed over the whole gesture and never reset, so slow drags
                    // still add up past slop.
                    var crossAxisOffsetPx = androidx.compose.ui.geometry.Offset.Zero
                    // Single-finger tap candidate: touch only, one pointer, never past touch slop.
                    var tapCandidate = first.type == PointerType.Touch
                    // Multi-tap detection: did the whole gesture stay "pen-less" (touch only,
                    // each finger never moved past tap slop) — and how many fingers landed.
                    var cleanMultiTap = first.type == PointerType.Touch
                    val multiStart = HashMap<PointerId, Offset>()
                    multiStart[first.id] = first.position
                    var maxFingers = 1
                    var multiUp = first.uptimeMillis
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        for (c in event.changes) {
                            if (c.type != PointerType.Touch) cleanMultiTap = false
                            // A finger that joins later is measured from where it landed, not from
                            // where the first finger went down.
                            val o = multiStart.getOrPut(c.id) { c.position }
                            if ((c.position - o).getDistance() > viewConfiguration.touchSlop) cleanMultiTap = false
                            // Holds the latest event time seen, so the multi-tap length runs from
                            // the first down to the last event, capped at MULTI_TAP_MS.
                            multiUp = max(multiUp, c.uptimeMillis)
                        }
                        maxFingers = max(maxFingers, event.changes.count { it.pressed })
                        if (event.changes.size <= 1) {
                            if (event.changes.any { (it.position - first.position).getDistance() > viewConfiguration.touchSlop }) {
                                tapCandidate = false
                            }
                        } else {
                            tapCandidate = false
                        }
                        // Single-finger tap recognition → double-tap when a short tap lands near
                        // the previous one within the double-tap timeout.
                        if (tapCandidate && event.changes.none { it.pressed }) {
                            val up = event.changes.first()
                            // A tap may last at most half the long-press timeout, so a 500 ms
                            // timeout allows 250 ms.
                            val isTap = (up.uptimeMillis - first.uptimeMillis) <=
                                (viewConfiguration.longPressTimeoutMillis / 2)
                            if (isTap) {
                                // The second tap counts as near when it lands within three times
                                // touch slop of the first tap's down position.
                                val near = (Offset(lastTapAt[0], lastTapAt[1]) - first.position).getDistance() <= viewConfiguration.touchSlop * 3
                                if (up.uptimeMillis - lastTap[0] <= viewConfiguration.doubleTapTimeoutMillis && near) {
                                    // Clearing the time stops a third quick tap from pairing with
                                    // the second as another double-tap.
                                    lastTap[0] = 0L
                                    currentDoubleTap.value?.invoke(first.position)
                                } else {
                                    lastTap[0] = up.uptimeMillis
                                    lastTapAt[0] = first.position.x
                                    lastTapAt[1] = first.position.y
                                }
                            }
                        }
                        val pressed = event.changes.filter { it.pressed }
                        val touchOnly = pressed.all { it.type == PointerType.Touch }
                        // Ink is checked only before the pinch commits. Once committed, a stroke
                        // that starts later does not end the pinch.
                        if (pressed.size == 2 && touchOnly && (committed || !latestInkInProgress.value())) {
                            committed = true
                            // The first two-finger sample establishes the pinch reference without
                            // applying any movement.
                            val held = pressed.all { it.previousPressed }
                            // Zoom or pan is applied only when both fingers were already down in
                            // the previous event. The event where the second finger lands only
                            // sets the reference.
                            if (held) applyChange(
                                if (zoomLocked) 1f else event.calculateZoom(),
                                event.calculateCentroid(useCurrent = false),
                                event.calculatePan(),
                            )
                            // Consuming in the Initial pass hides the pinch from the page content.
                            event.changes.forEach { it.consume() }
                        } else if (committed) {
                            // Once a pinch has started, the rest of the gesture stays consumed,
                            // even if a third finger or a pen joins.
                            event.changes.forEach { it.consume() }
                        } else if (pressed.size == 1 && touchOnly && !annotating && state.scale > 1f) {
                            val pan = event.calculatePan()
                            crossAxisOffsetPx += pan
                            // The pan is taken over once its accumulated horizontal movement
                            // passes touch slop and exceeds the vertical movement.
                            if (!pannedX && abs(crossAxisOffsetPx.x) > horizontalSlop &&
                                abs(crossAxisOffsetPx.x) > abs(crossAxisOffsetPx.y)
                            ) pannedX = true
                            if (pannedX) {
                                // A zoom of 1 means pure panning. The vertical part of the pan is
                                // still passed to the vertical callback.
                                applyChange(1f, event.calculateCentroid(useCurrent = false), pan)
                                event.changes.forEach { it.consume() }
                            }
                            // Until then nothing is consumed, so vertical drags reach the parent.
                        }
                        // The gesture ends only when no pointer is pressed, so fingers lifted one
                        // at a time stay in one gesture.
                        if (event.changes.none { it.pressed }) break
                    }
                    // Multi-tap dispatch: a short touch-only gesture with 2 or 3 fingers, none of
                    // which moved past touch slop.
                    if (cleanMultiTap && maxFingers in 2..3 && multiUp - first.uptimeMillis <= MULTI_TAP_MS) {
                        currentMultiTap.value?.invoke(maxFingers)
                    }
                }
            },
        ) {
        // Horizontal scroll is applied in the layout phase via `Modifier.layout`.
        Box(
            modifier = Modifier.layout { measurable, incoming ->
                val wideWidth = (incoming.maxWidth * state.scale).roundToInt().coerceAtLeast(1)
                val placeable = measurable.measure(Constraints.fixed(wideWidth, incoming.maxHeight))
                // The offset is clamped to the extra width. A 1000 px viewport at 1.5× gives a
                // 1500 px page, so the offset runs from 0 to 500.
                val offset = state.horizontalOffset.coerceIn(0f, (wideWidth - incoming.maxWidth).coerceAtLeast(0).toFloat())
                // The box reports only the viewport size to its parent. The wider page is shifted
                // left by the offset.
                layout(incoming.maxWidth, incoming.maxHeight) { placeable.place(-offset.roundToInt(), 0) }
            },
        ) { content() }
        }
        // Fit button, shown only while zoomed in and not locked.
        if (state.scale > 1.01f && !zoomLocked) {
            val fitLabel = stringResource(Res.string.pdf_zoom_fit)
            // This uses the same inverse-scale reset as disabling the viewport.
            FilledTonalButton(
                onClick = { applyChange(1f / state.scale, Offset.Zero, Offset.Zero) },
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).heightIn(min = 48.dp).semantics { contentDescription = fitLabel },
            ) {
            }
        }
    }
}
