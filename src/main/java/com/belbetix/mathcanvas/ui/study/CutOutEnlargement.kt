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
