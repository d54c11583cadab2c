package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Rect

/**
 * A tappable region on the reading page, with its accessibility description, an optional
 * label and the actions it carries.
 */
internal class ReadingHit(
    val bounds: Rect,
    val description: String,
    val label: String?,
    val onTap: () -> Unit,
    /** Invoked on a long press; null when the hit has none. */
    val onLongPress: (() -> Unit)? = null,
    /** Invoked when a drag on this hit begins; null when the hit does not drag. */
    val onDragStart: (() -> Unit)? = null,
    /** Invoked with the drag position as it moves. */
    val onDrag: ((x: Float, y: Float) -> Unit)? = null,
    val onDragEnd: (() -> Unit)? = null,
)
