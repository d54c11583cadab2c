package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Tracks the grip's bounds relative to a container; the bounds are [Rect.Zero] while either
 * layout is missing or detached.
 */
@Stable
class GripFollower {
    internal var container: LayoutCoordinates? = null
    internal var grip: Rect = Rect.Zero
        private set

    fun placeGrip(coordinates: LayoutCoordinates) {
        val source = container
        // Bounds fall back to zero whenever the container is unset or either layout is detached,
        // so no stale rectangle is kept.
        grip = if (source != null && source.isAttached && coordinates.isAttached) {
            source.localBoundingBoxOf(coordinates) ?: Rect.Zero
        } else {
            Rect.Zero
        }
    }
}
