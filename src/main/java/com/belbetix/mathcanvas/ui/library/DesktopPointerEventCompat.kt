package com.belbetix.mathcanvas.ui.library

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Desktop has no platform motion event; return a neutral placeholder so shared
 * callers keep one extension surface.
 */
val PointerEvent.motionEvent: MotionEvent?
    get() = MotionEvent(1, floatArrayOf(0f), floatArrayOf(0f))
