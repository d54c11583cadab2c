package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

/**
 * One grip gesture, as a pointer-loop body. A press only counts when it lands on
 * the follower's grip. Once the pointer has moved vertically past the touch slop,
 * the drag moves the value from its starting point, scaled by [space] and kept
 * within [currentRange], and each step is reported through [update]. On release
 * the dragged value goes to [settle]; a release without a drag counts as a [tap].
 * If the pointer disappears from the event, the gesture ends without either.
 */
internal suspend fun AwaitPointerEventScope.followingGripGesture(
    follower: GripFollower,
    current: State<Float>,
    currentRange: State<ClosedFloatingPointRange<Float>>,
    space: State<Float>,
    update: State<(Float) -> Unit>,
    settle: State<(Float) -> Unit>,
    tap: State<() -> Unit>,
) {
    // Initial pass, with consumed downs accepted, so the grip claims the press before child
    // content can.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (!follower.grip.contains(down.position)) return
    down.consume()

    // Clamp first so an out-of-range value doesn't jump on the first drag step.
    val start = current.value.coerceIn(currentRange.value)
    var dragged = start
    var from: Float? = null
    while (true) {
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == down.id } ?: return
        // Set once. Measuring from the slop-crossing point keeps the value from jumping by the
        // slop distance.
        if (from == null && abs(change.position.y - down.position.y) > viewConfiguration.touchSlop) {
            from = change.position.y
        }
        val origin = from
        if (origin != null && space.value > 0f) {
            // Example: start 2, 30 px below origin, space 10 gives 5, then clamped. A space of
            // zero or less skips the update.
            dragged = (start + (change.position.y - origin) / space.value).coerceIn(currentRange.value)
            update.value(dragged)
        }
        change.consume()
        // The release event is still applied and consumed before leaving.
        if (!change.pressed) break
    }
    if (from != null) settle.value(dragged) else tap.value()
}
