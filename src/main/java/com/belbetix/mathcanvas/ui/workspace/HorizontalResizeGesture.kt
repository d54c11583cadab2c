/*
 * Runs one horizontal drag of a resize handle and reports the new split fraction through update as
 * the pointer moves. A press counts only within half the handle width of the handle's current
 * position. After touch slop, each move turns the pixel offset into a fraction of space, clamped
 * to the range. On release, the fraction snaps to a range end when it is near one.
 */
package com.belbetix.mathcanvas.ui.workspace

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

internal suspend fun AwaitPointerEventScope.awaitHorizontalResize(
    currentFraction: State<Float>,
    currentRange: State<ClosedFloatingPointRange<Float>>,
    space: State<Float>,
    update: State<(Float) -> Unit>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    val startFraction = currentFraction.value.coerceIn(currentRange.value)
    // With a width of 1000 px and a fraction of 0.4, the handle sits at 400 px.
    val handleCenter = size.width * startFraction
    // Only start a resize when the press lands on the handle.
    if (abs(down.position.x - handleCenter) > RESIZE_HANDLE_WIDTH.toPx() / 2f) return
    val drag =
        awaitHorizontalTouchSlopOrCancellation(down.id) { change, _ -> change.consume() } ?: return
    var dragged = startFraction

    fun moveDragged(change: PointerInputChange) {
        change.consume()
        // Zero or negative space is skipped so the code never divides by it, but the move is still
        // consumed.
        if (space.value > 0f) {
            dragged =
                (startFraction + (change.position.x - down.position.x) / space.value)
                    .coerceIn(currentRange.value)
            update.value(dragged)
        }
    }

    moveDragged(drag)
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        // A change consumed elsewhere ends the gesture without snapping.
        if (change.isConsumed) break
        if (change.pressed) {
            moveDragged(change)
            continue
        }
        moveDragged(change)
        // On release, snap to either end of the range when close to it.
        val range = currentRange.value
        // A range of 0.2..0.8 gives a zone of 0.036, so a release at 0.23 reports 0.2.
        val closeZone = (range.endInclusive - range.start) * 0.06f
        update.value(
            when {
                dragged <= range.start + closeZone -> range.start
                dragged >= range.endInclusive - closeZone -> range.endInclusive
                else -> dragged
            },
        )
        break
    }
}
