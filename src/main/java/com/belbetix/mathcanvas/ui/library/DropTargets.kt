package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** The window bounds of every live drop zone, keyed by [DropTarget]. */
@Stable
class DropTargets {
    /**
     * HashMap order is unspecified, so where zones overlap, which one at() returns is not defined.
     */
    private val bounds = HashMap<DropTarget, Rect>()

    fun set(target: DropTarget, rect: Rect) {
        bounds[target] = rect
    }

    fun remove(target: DropTarget) {
        bounds.remove(target)
    }

    /** The first zone found under the cursor, or null. */
    fun at(window: Offset): DropTarget? =
        bounds.entries.firstOrNull { (_, rect) -> rect.contains(window) }?.key
}
