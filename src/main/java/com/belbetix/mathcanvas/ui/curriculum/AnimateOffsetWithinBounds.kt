/*
 * Animates the map offset to the position that clamp returns for the current scale, over 300 ms.
 * Each interpolated frame is written back into the shared offset state.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Animates [offset] from its current value to the clamped position for the current scale. */
internal suspend fun animateOffsetWithinBounds(
    scale: MutableFloatState,
    view: MutableState<IntSize>,
    offset: MutableState<Offset>,
    map: IntSize,
    sidebarWidth: Float,
    chatWidth: Float,
    headerHeight: Float,
    footerHeight: Float,
) {
    // A scale of 0 is the not-yet-fitted state that applyInitialFocus waits for, and a
    // non-positive width means the view is unmeasured, so there is nothing to clamp against yet.
    if (scale.floatValue <= 0f || view.value.width <= 0) return
    val from = offset.value
    val to = clamp(
        map, sidebarWidth, chatWidth, headerHeight, footerHeight,
        view, offset.value, scale.floatValue,
    )
    // An offset already in bounds returns early, so no animation runs that would write the same
    // value on every frame.
    if (from == to) return
    // One 0-to-1 tween drives both axes by interpolating between the two offsets; for example,
    // from (0,0) to (100,-40) at t=0.5 writes (50,-20).
    animate(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
    ) { t, _ ->
        offset.value = from + (to - from) * t
    }
}
