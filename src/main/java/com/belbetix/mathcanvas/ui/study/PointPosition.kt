package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Sits a popup at a point rather than against an anchor's edge: [point] is
 * measured from the anchor's top-left, flipped upward when it would run off the
 * bottom, and the result is kept inside the window.
 */
private class PointPosition(private val point: IntOffset) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // coerceAtLeast(0) keeps the range valid when the popup is wider than the window, pinning
        // it to 0.
        val x = (anchorBounds.left + point.x).coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val below = anchorBounds.top + point.y
        val y = if (below + popupContentSize.height <= windowSize.height) {
            below
        } else {
            // Flipped so the popup's bottom edge rests on the point.
            below - popupContentSize.height
        }
        // If neither placement fits, the popup is pinned to the top edge.
        return IntOffset(x, y.coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0)))
    }
}
