package com.belbetix.mathcanvas.pdf

import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * Zoom and horizontal pan over the PDF pages. The scale stays between 1 and [maxScale]; the
 * offset stays between 0 and the extra width the zoom adds to the viewport.
 */
@StabilityInferred(parameters = 1)
class PdfZoomState {
    var scale by mutableFloatStateOf(1f)
        private set
    var horizontalOffset by mutableFloatStateOf(0f)
        private set

    /** Upper bound for [scale]. */
    var maxScale by mutableFloatStateOf(3f)

    /**
     * Apply one gesture step and return the zoom factor actually applied after clamping.
     */
    fun transform(zoomChange: Float, centroidX: Float, panChangeX: Float, viewportWidth: Float): Float {
        // Invalid input leaves the state unchanged and reports a factor of 1.
        if (!zoomChange.isFinite() || zoomChange <= 0f || viewportWidth <= 0f) return 1f
        val previousScale = scale
        scale = (previousScale * zoomChange).coerceIn(1f, maxScale)
        // Clamping can make this differ from zoomChange. At scale 2.5 with maxScale 3, a change of
        // 2 applies only 1.2.
        val applied = scale / previousScale
        // Keeps the point under the pinch centroid fixed for the factor actually applied,
        // then follows the drag.
        horizontalOffset = (
            (horizontalOffset + centroidX) * applied - centroidX - panChangeX
            ).coerceIn(0f, viewportWidth * (scale - 1f))
        // Offset example: offset 0, centroid 100, applied 2 and no pan gives 100. That value is
        // then clamped to viewportWidth × (scale − 1).
        return applied
    }

    fun set(scale: Float, horizontalOffset: Float, viewportWidth: Float) {
        // Non-finite values or a non-positive viewport are ignored without changing anything.
        if (!scale.isFinite() || !horizontalOffset.isFinite() || viewportWidth <= 0f) return
        this.scale = scale.coerceIn(1f, maxScale)
        this.horizontalOffset = horizontalOffset.coerceIn(0f, viewportWidth * (this.scale - 1f))
    }
}
