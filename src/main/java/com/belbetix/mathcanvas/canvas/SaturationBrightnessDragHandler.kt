/*
 * Maps a drag over the saturation/brightness square to two shared values, which are updated
 * together at drag start and on each move.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SaturationBrightnessDragHandler(
    private val saturation: MutableFloatState,
    private val brightness: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each axis is clamped to 0..1 separately, and brightness is inverted so the top edge is
        // 1; for example, y at three quarters of the height gives 0.25.
        detectDragGestures(
            onDragStart = { offset ->
                saturation.floatValue = (offset.x / size.width).coerceIn(0f, 1f)
                brightness.floatValue = 1f - (offset.y / size.height).coerceIn(0f, 1f)
            },
            onDrag = { change, _ ->
                saturation.floatValue = (change.position.x / size.width).coerceIn(0f, 1f)
                brightness.floatValue = 1f - (change.position.y / size.height).coerceIn(0f, 1f)
            },
        )
    }
}
