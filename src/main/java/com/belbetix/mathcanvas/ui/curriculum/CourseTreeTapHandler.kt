/*
 * Turns taps on the course tree into camera and selection changes. A double tap flips the scale
 * between `fit` and 1, moves the offset so the tapped point stays put, and passes that offset
 * through `clampOffset` with the new scale. A single tap calls the current selection callback with
 * null, and only when something is selected. Every tap reads the shared state holders afresh, so
 * it acts on their current values.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

/**
 * Tap dispatcher: double-tap -> zoom-to-fit toggle anchored at the tap point; single-tap -> clears the
 * current selection.
 */
internal class CourseTreeTapHandler(
    private val fit: Float,
    private val scaleDelegate: MutableFloatState,
    private val offsetDelegate: MutableState<Offset>,
    private val content: Long,
    private val padLeft: Float,
    private val padRight: Float,
    private val padTop: Float,
    private val padBottom: Float,
    private val currentSelectedDelegate: State<String?>,
    private val currentOnSelectDelegate: State<(String?) -> Unit>,
    private val viewDelegate: MutableState<IntSize>,
) : PointerInputEventHandler {
    /**
     * Suspends inside `detectTapGestures` for as long as the pointer input runs.
     */
    override suspend fun PointerInputScope.invoke() {
        // Example: with fit 0.5, old scale 1, offset (0,0) and a tap at (100,100), 1 > 0.525 gives
        // target 0.5, and the offset becomes (0−100)·0.5+100 = 50, so (50,50) before clamping. A
        // scale of 0 returns early, which avoids dividing by zero.
        detectTapGestures(
                onDoubleTap = { tapLocal ->
                    if (scaleDelegate.floatValue == 0f) return@detectTapGestures
                    val old = scaleDelegate.floatValue
                    val target = if (old > fit * 1.05f) fit else 1f
                    // Keep the tapped point fixed on screen while the scale changes.
                    val anchored = (offsetDelegate.value - tapLocal) * (target / old) + tapLocal
                    offsetDelegate.value =
                            clampOffset(
                                    content,
                                    padLeft,
                                    padRight,
                                    padTop,
                                    padBottom,
                                    viewDelegate,
                                    anchored,
                                    target,
                            )
                    scaleDelegate.floatValue = target
                },
                onTap = {
                    val selectedNow = currentSelectedDelegate.value
                    if (selectedNow != null) currentOnSelectDelegate.value.invoke(null)
                },
        )
    }
}
