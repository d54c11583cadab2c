/*
 * Turns one pointer gesture into a framed region. Start and end hold the down position and the
 * latest position for the caller, and on lift onFramed gets a ContextRect in fractions of the
 * size.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import com.belbetix.mathcanvas.model.ContextRect

/**
 * Frame mode: drag to frame a region, a consumed pointer cancels, lift confirms.
 * A tap without a drag frames the default box at the tap position.
 */
internal suspend fun AwaitPointerEventScope.framingGesture(
    start: MutableState<Offset?>,
    end: MutableState<Offset?>,
    onFramed: (ContextRect) -> Unit,
) {
    val down = awaitFirstDown()
    start.value = down.position
    end.value = down.position
    var dragged = false
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == down.id }
        when {
            // Another handler consumed the pointer, so the frame is dropped and onFramed is never
            // called.
            change != null && change.isConsumed -> {             // consumed → cancel
                start.value = null; end.value = null
                return
            }
            // A change missing from the event is treated like a lift.
            change == null || !change.pressed -> break           // lift → confirm
            else -> {
                end.value = change.position
                // Once past touch slop the gesture stays a drag, even if the pointer comes back
                // near the start.
                if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
                    dragged = true
                }
                change.consume()
            }
        }
    }
    val a = start.value
    val b = end.value
    start.value = null
    end.value = null
    if (a != null && b != null) {
        if (dragged) {
            // Positions are divided by the area size into fractions; for example, x 300 in width
            // 600 gives 0.5.
            onFramed(
                ContextRect.fromCorners(
                    a.x / size.width, a.y / size.height,
                    b.x / size.width, b.y / size.height,
                )
            )
        } else {
            onFramed(ContextRect.defaultAt(a.x / size.width, a.y / size.height))
        }
    }
}
