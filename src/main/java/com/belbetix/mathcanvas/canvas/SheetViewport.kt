package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset

/**
 * Live pinch-zoom / anchored-pan for the infinite page — pure so it's unit-testable
 * without Compose, applied incrementally per transform gesture.
 *
 * Invariant: the sheet point under the gesture's *initial* focus stays under the *current*
 * focus, so the view both scrolls and zooms as a continuous finger gesture. Zoom follows the
 * span ratio, clamped to 1..4. A zero/tiny previous span (pan-only frame) keeps the
 * previous zoom rather than dividing by zero.
 */
object SheetViewport {
    data class View(val zoom: Float, val pan: Offset)

    /** Below this span the two sample points coincide and the zoom ratio is meaningless. */
    private const val MIN_SPAN_PX = 24f

    fun pinch(
        current: View,
        lastFocus: Offset,
        lastSpan: Float,
        focus: Offset,
        span: Float,
        sheetWidth: Float,
        /** Width of the viewport the canvas is drawn into (screen). Defaults to [sheetWidth]. */
        viewWidth: Float = sheetWidth,
    ): View {
        // Zoom scales by the span ratio, e.g. zoom 2 with span 200→300 gives 3; 200→500 would give
        // 5 and is capped at 4.
        val newZoom = (if (lastSpan > MIN_SPAN_PX && span > MIN_SPAN_PX) (current.zoom * span / lastSpan).coerceIn(1f, 4f)
        else current.zoom)
        // Sheet point currently under the last fingers, and where it must land now.
        val sx = (lastFocus.x / current.zoom) - current.pan.x
        val sy = (lastFocus.y / current.zoom) - current.pan.y
        // Clamp so horizontal panning can't drag the sheet entirely off-screen; vertically only
        // the top edge is bounded.
        val maxPanX = 0f
        // For example, sheet 1000, view 1000, zoom 2 gives -500. coerceAtMost keeps min ≤ max, so
        // the coerceIn below never gets an empty range.
        val minPanX = (-(sheetWidth - viewWidth / newZoom)).coerceAtMost(maxPanX)
        return View(
            zoom = newZoom,
            pan = Offset(
                x = (focus.x / newZoom - sx).coerceIn(minPanX, maxPanX),
                y = (focus.y / newZoom - sy).coerceAtMost(0f),
            ),
        )
    }
}
