package com.belbetix.mathcanvas.ui.library

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** The element being dragged: the [item], the ghost's [topLeft] and its [size]. */
class Picked(
    val item: DragItem,
    val topLeft: Offset,
    val size: IntSize,
)
