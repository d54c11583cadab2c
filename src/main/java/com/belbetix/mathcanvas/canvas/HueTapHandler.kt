/*
 * Sets the hue from where a press lands, using the same x-to-degrees mapping as the drag handler.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class HueTapHandler(private val hue: MutableFloatState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress runs on touch-down, so the hue updates before a tap completes; x at half width
        // gives 180.
        detectTapGestures(onPress = { offset ->
            hue.floatValue = (offset.x / size.width).coerceIn(0f, 0.999f) * 360f
        })
    }
}
