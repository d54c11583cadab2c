/*
 * Gesture-exclusion helper whose single method accepts the view and rectangles but does nothing.
 */
package androidx.core.view

import android.graphics.Rect
import android.view.View

object ViewCompat {
    // Sin efecto.
    fun setSystemGestureExclusionRects(view: View, rects: List<Rect>) {}
}
