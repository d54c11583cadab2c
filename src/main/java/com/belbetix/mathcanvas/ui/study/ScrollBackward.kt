/*
 * Moves a ScrollState back toward its start by a fixed pixel step, suspending until the animation
 * ends.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Scrolls BACKWARD (up/left) by [step] pixels, animated. */
internal class ScrollBackward(
    private val scroll: ScrollState,
    private val step: Int,
) {
    suspend fun scroll() {
        // Negating the step makes it backward; a negative step would instead scroll forward.
        scroll.animateScrollBy(-step.toFloat())
    }
}
