/*
 * Sets saturation and brightness from where a press lands, using the same mapping as the drag
 * handler for this square.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SaturationBrightnessTapHandler(
    private val saturation: MutableFloatState,
    private val brightness: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A touch-down at the bottom-left corner yields saturation 0 and brightness 0, and the
        // top-right corner yields 1 and 1.
        detectTapGestures(
            onPress = { offset ->
                saturation.floatValue = (offset.x / size.width).coerceIn(0f, 1f)
                brightness.floatValue = 1f - (offset.y / size.height).coerceIn(0f, 1f)
            },
        )
    }
}
