/*
 * Handles one tap over a rendered page. It follows the first pressed pointer until release, then
 * turns the release point into page fractions and finds the link there. An internal link goes to
 * the view model's showPage, and an external one writes its URI into the shared state.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.belbetix.mathcanvas.pdf.PageLink

// Opens the link under a tap; moving past the slop cancels it. Link regions are in page fractions.
internal suspend fun AwaitPointerEventScope.awaitPageLinkTap(
    slop: Float,
    links: List<PageLink>,
    vm: StudyViewModel,
    externalDelegate: MutableState<String?>,
) {
    // requireUnconsumed = false lets the tap start even when another pointer handler has already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    val start = down.position
    var moved = false
    while (true) {
        val event = awaitPointerEvent()
        // If the tracked pointer drops out of the event, the gesture ends with no action.
        val change = event.changes.firstOrNull { it.id == down.id } ?: return
        // moved only ever becomes true, so a finger that drifts past slop and comes back still
        // cancels the tap.
        if ((change.position - start).getDistance() > slop) moved = true
        if (!change.pressed) {
            if (moved) return
            val w = size.width
            val h = size.height
            // This guard prevents division by zero before layout gives a size.
            if (w <= 0 || h <= 0) return
            // For example, a release at x = 150 on a 300-wide page gives px = 0.5.
            val px = change.position.x / w
            val py = change.position.y / h
            // Region bounds are inclusive, and lastOrNull means that where regions overlap, the
            // latest link in the list wins.
            val tapped = links.lastOrNull { link ->
                val r = link.region
                px in r.left..r.right && py in r.top..r.bottom
            } ?: return
            val target = tapped.targetPage
            if (target != null) {
                vm.showPage(target)
            } else {
                externalDelegate.value = tapped.uri
            }
            return
        }
    }
}
