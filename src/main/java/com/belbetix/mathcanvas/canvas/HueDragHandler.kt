/*
 * Converts a horizontal drag position into a hue in degrees, written to the shared state at drag
 * start and on each move.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class HueDragHandler(private val hue: MutableFloatState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // x over width is clamped to 0..0.999 before scaling, so the right edge or beyond gives
        // 359.64, never 360.
        detectDragGestures(
            onDragStart = { offset -> hue.floatValue = (offset.x / size.width).coerceIn(0f, 0.999f) * 360f },
            onDrag = { change, _ -> hue.floatValue = (change.position.x / size.width).coerceIn(0f, 0.999f) * 360f },
        )
    }
}
