/*
 * Moves a ScrollState toward its end by a fixed pixel step, suspending until the animation ends.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Scrolls FORWARD (down/right) by [step] pixels, animated. */
internal class ScrollForward(
    private val scroll: ScrollState,
    private val step: Int,
) {
    suspend fun scroll() {
        // Scrolling stops at the state's bounds, so near the end the move may be shorter.
        scroll.animateScrollBy(step.toFloat())
    }
}
