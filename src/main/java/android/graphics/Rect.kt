/*
 * Mutable edges; width and height are plain differences and come out negative when the edges are
 * reversed.
 */
package android.graphics

/** Integer rectangle, as Android's Rect. */
class Rect(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0) {
    fun width(): Int = right - left
    fun height(): Int = bottom - top
    fun set(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom
    }
}
