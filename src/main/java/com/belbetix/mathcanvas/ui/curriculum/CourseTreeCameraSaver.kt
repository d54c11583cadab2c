package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * `onDispose` result for the graph's camera: on [dispose] stores the current scale and pan offset
 * under [key] in the [MapCamera], if there is one.
 */
internal class CourseTreeCameraSaver(
    private val camera: MapCamera?,
    private val key: String,
    private val scaleDelegate: MutableFloatState,
    private val offsetDelegate: MutableState<Offset>,
) : DisposableEffectResult {
    /**
     * The state is read when the effect is disposed, so the latest scale and offset are stored. A
     * null camera stores nothing.
     */
    override fun dispose() {
        camera?.save(key, scaleDelegate.floatValue, offsetDelegate.value)
    }
}
