package com.belbetix.mathcanvas.ui.music

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Drag-to-reorder state for the now-playing queue. [dragging] is the queue index of the row
 * being moved (null when idle); [offset] and [rowHeight] are gesture scratch space.
 */
@Stable
class ReorderState {
    /**
     * Null means no drag is in progress.
     */
    var dragging by mutableStateOf<Int?>(null)
    var offset by mutableFloatStateOf(0f)
    /**
     * Starts at 1, a nonzero placeholder until a real row height is set.
     */
    var rowHeight by mutableIntStateOf(1)
}
