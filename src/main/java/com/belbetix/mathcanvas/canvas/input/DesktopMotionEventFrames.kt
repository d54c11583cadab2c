package com.belbetix.mathcanvas.canvas.input

import android.view.MotionEvent
import android.view.View

/**
 * Converts a desktop [MotionEvent] into a [PointerFrame]. Pointers are
 * identified by their index; mouse and stylus both count as a stylus, the
 * eraser as an eraser, everything else as a finger.
 */
internal fun MotionEvent.toPointerFrame(pxPerMm: Float): PointerFrame? {
    // Hover, scroll and every other masked action yield null, so no frame is built.
    val action = when (actionMasked) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> FrameAction.DOWN
        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> FrameAction.UP
        MotionEvent.ACTION_MOVE -> FrameAction.MOVE
        MotionEvent.ACTION_CANCEL -> FrameAction.CANCEL
        else -> return null
    }
    // Ids are pointer indices, so when an earlier pointer lifts, later pointers take new ids.
    val samples = List(pointerCount) { i ->
        val tool = when (getToolType(i)) {
            MotionEvent.TOOL_TYPE_STYLUS, MotionEvent.TOOL_TYPE_MOUSE -> PointerTool.STYLUS
            MotionEvent.TOOL_TYPE_ERASER -> PointerTool.ERASER
            else -> PointerTool.FINGER
        }
        // All samples share the event's time and button state.
        PointerSample(
            id = i,
            tool = tool,
            x = getX(i),
            y = getY(i),
            timeMs = eventTime,
            pressure = getPressure(i),
            buttons = buttonState,
        )
    }
    return PointerFrame(action, actionIndex, samples)
}

/** On desktop there are no touch edge zones. */
internal fun View.touchEdgeZones(
    minSidePx: Float,
    bottomPx: Float = 0f,
): List<TouchZone> = emptyList()
