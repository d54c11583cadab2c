package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The reading screen's floating bar behavior. User scrolling that travels [travelPx] in one
 * direction hides or shows the bar, and a tap that stays within [slopPx] of its down
 * position shows it again.
 */
@Stable
internal class ReadingBar(private val travelPx: Float, val slopPx: Float) {
    /** Whether the bar is currently hidden. */
    var hidden by mutableStateOf(false)

    /** When false, neither scrolling nor taps change [hidden]. */
    var active = false

    /** Travel accumulated in the current scroll direction. */
    private var travel = 0f

    val connection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            // Only user drags move the bar, so flings and other sources are ignored. A scroll that
            // consumed nothing leaves travel as it was.
            if (!active || source != NestedScrollSource.UserInput || consumed.y == 0f) return Offset.Zero
            // A reversal starts a fresh travel.
            travel = if ((travel < 0f) == (consumed.y < 0f)) travel + consumed.y else consumed.y
            // Example with travelPx 48: deltas of -20, -20 and -10 sum to -50 and hide the bar,
            // and a later +5 restarts travel at 5. Between the two thresholds, hidden keeps its
            // value.
            if (travel <= -travelPx) hidden = true
            if (travel >= travelPx) hidden = false
            return Offset.Zero // let the platform's flings run unperturbed
        }
    }

    /**
     * Reveals the bar on a tap anywhere on the page. Events are read on the Initial pass
     * without requiring them to be unconsumed, so the tracker sees presses that children
     * go on to handle.
     */
    val modifier: Modifier = Modifier
        .nestedScroll(connection)
        .pointerInput(Unit) {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                var tap = true
                do {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // If the down pointer drops out of an event, the gesture ends without a tap.
                    val change = event.changes.firstOrNull { it.id == down.id } ?: return@awaitEachGesture
                    // A second finger or a travel beyond the slop, measured from the down
                    // position, is not a tap.
                    if (event.changes.size > 1 || (change.position - down.position).getDistance() > slopPx) {
                        // Once cleared, tap stays false even if the finger returns within the
                        // slop.
                        tap = false
                    }
                } while (change.pressed)
                // active is read at release, not at the down.
                if (tap && active) hidden = false
            }
        }
}
