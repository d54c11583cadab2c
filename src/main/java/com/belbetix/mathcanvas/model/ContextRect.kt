package com.belbetix.mathcanvas.model

/**
 * A rectangle in page fractions, 0 to 1 on both axes.
 */
data class ContextRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /**
     * Points on the edges count as inside.
     */
    fun contains(x: Float, y: Float): Boolean = x in left..right && y in top..bottom

    /**
     * Not clamped, so the result may leave the page.
     */
    fun shifted(dx: Float, dy: Float): ContextRect =
        ContextRect(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * Keeps the size (capped at 1) and slides the position so the whole shape stays on the page.
     * Width 0.3 at left 0.6, moved by 0.2, lands at 0.7..1.0.
     */
    fun movedBy(dx: Float, dy: Float): ContextRect {
        val w = width.coerceAtMost(1f)
        val h = height.coerceAtMost(1f)
        val l = (left + dx).coerceIn(0f, (1f - w).coerceAtLeast(0f))
        val t = (top + dy).coerceIn(0f, (1f - h).coerceAtLeast(0f))
        return ContextRect(l, t, l + w, t + h)
    }

    /**
     * Goes through fromCorners, so dragging an edge past its opposite swaps them instead of
     * inverting, and the result is floored at MIN_SIZE.
     */
    fun resized(edges: FrameEdges, dx: Float, dy: Float): ContextRect = fromCorners(
        if (edges.left) left + dx else left,
        if (edges.top) top + dy else top,
        if (edges.right) right + dx else right,
        if (edges.bottom) bottom + dy else bottom,
    )

    /**
     * Put this shape at ([cx], [cy]), its size clamped to [MIN_SIZE]..1, and keep it
     * on the page.
     */
    fun centredAt(cx: Float, cy: Float): ContextRect {
        val w = width.coerceIn(MIN_SIZE, 1f)
        val h = height.coerceIn(MIN_SIZE, 1f)
        // Near an edge the centre gives way to the page. Width 0.8 at cx 0.1 gives left 0, not
        // -0.3.
        val l = (cx - w / 2f).coerceIn(0f, (1f - w).coerceAtLeast(0f))
        val t = (cy - h / 2f).coerceIn(0f, (1f - h).coerceAtLeast(0f))
        return ContextRect(l, t, l + w, t + h)
    }

    companion object {
        /** Smallest width and height [fromCorners] and [centredAt] allow. */
        const val MIN_SIZE = 0.04f
        const val DEFAULT_WIDTH = 0.8f
        const val DEFAULT_HEIGHT = 0.07f

        /** A default-sized frame centred at ([cx], [cy]). */
        fun defaultAt(cx: Float, cy: Float): ContextRect =
            ContextRect(0f, 0f, DEFAULT_WIDTH, DEFAULT_HEIGHT).centredAt(cx, cy)

        /**
         * A rectangle from two corners in any order, clamped to the page and floored at
         * [MIN_SIZE].
         */
        fun fromCorners(x1: Float, y1: Float, x2: Float, y2: Float): ContextRect {
            val l = minOf(x1, x2).coerceIn(0f, 1f)
            val t = minOf(y1, y2).coerceIn(0f, 1f)
            val r = maxOf(x1, x2).coerceIn(0f, 1f)
            val b = maxOf(y1, y2).coerceIn(0f, 1f)
            // Flooring pushes a shape back from the far edge. Corners 0.99 and 1.2 give 0.96..1.0.
            return ContextRect(l, t, r, b).atLeast(MIN_SIZE)
        }

        /** Width and height floored at [min], still on the page. */
        fun ContextRect.atLeast(min: Float): ContextRect {
            val w = width.coerceAtLeast(min)
            val h = height.coerceAtLeast(min)
            val l = left.coerceIn(0f, (1f - w).coerceAtLeast(0f))
            val t = top.coerceIn(0f, (1f - h).coerceAtLeast(0f))
            return ContextRect(l, t, (l + w).coerceAtMost(1f), (t + h).coerceAtMost(1f))
        }

        /** Smallest width and height a stored frame keeps. */
        private const val SLIVER = 0.002f

        /**
         * A frame from two stored corners in any order, clamped to the page, with width
         * and height floored at [SLIVER].
         */
        fun fromStored(x1: Float, y1: Float, x2: Float, y2: Float): ContextRect {
            val l = minOf(x1, x2).coerceIn(0f, 1f)
            val t = minOf(y1, y2).coerceIn(0f, 1f)
            // SLIVER is far below MIN_SIZE, so loaded frames keep their stored size instead of
            // growing to the editing minimum.
            val w = (maxOf(x1, x2).coerceIn(0f, 1f) - l).coerceAtLeast(SLIVER)
            val h = (maxOf(y1, y2).coerceIn(0f, 1f) - t).coerceAtLeast(SLIVER)
            // Keep the box on the page.
            val left = l.coerceAtMost(1f - w)
            // Equal corners at 1 give a box from 0.998 to 1.
            val top = t.coerceAtMost(1f - h)
            return ContextRect(left, top, left + w, top + h)
        }
    }
}
