package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

/**
 * Drag-to-reorder gesture for a row's handle: tracks the vertical drag offset
 * and commits one reorder call when the drag ends.
 */
internal class DragHandleGestureHandler(
    private val state: ReorderState,
    private val position: Int,
    private val count: Int,
    private val onMove: (Int, Int) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // a cancelled drag must not leave `dragging` set on this row
        try {
            // The drag rounds to whole rows: an offset of 130 with rowHeight 50 moves row 2 to row
            // 5, clamped to 0..count-1. A count of 0 makes the clamp throw.
            detectDragGestures(
                onDragStart = {
                    state.dragging = position
                    state.offset = 0f
                },
                onDrag = { change, amount ->
                    change.consume()
                    state.offset += amount.y
                },
                onDragEnd = {
                    val target = (position + (state.offset / state.rowHeight).roundToInt())
                        .coerceIn(0, count - 1)
                    state.dragging = null
                    state.offset = 0f
                    if (target != position) onMove(position, target)
                },
                onDragCancel = {
                    state.dragging = null
                    state.offset = 0f
                },
            )
        } finally {
            // Only clear when this row still owns the drag, so another row's drag state survives.
            if (state.dragging == position) {
                state.dragging = null
                state.offset = 0f
            }
        }
    }
}
