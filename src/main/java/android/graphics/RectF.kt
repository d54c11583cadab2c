/*
 * Float edges that can be copied from another RectF or widened from an int Rect. Width and height
 * are computed as in Rect, without any normalising.
 */
package android.graphics

/** Float rectangle, as Android's RectF. */
class RectF(var left: Float = 0f, var top: Float = 0f, var right: Float = 0f, var bottom: Float = 0f) {
    constructor(r: RectF) : this(r.left, r.top, r.right, r.bottom)
    constructor(r: Rect) : this(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat())

    fun width(): Float = right - left
    fun height(): Float = bottom - top
}
