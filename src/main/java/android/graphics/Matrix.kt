/*
 * Holds just an axis scale and a translation. setScale clears the translation, postTranslate adds
 * to it, and mapX/mapY scale first, then translate, so scale 2 with translation 5 maps 3 to 11.
 */
package android.graphics

/**
 * Minimal matrix holding only a per-axis scale and a translation.
 */
class Matrix {
    internal var scaleX: Float = 1f
    internal var scaleY: Float = 1f
    internal var transX: Float = 0f
    internal var transY: Float = 0f

    fun setScale(sx: Float, sy: Float) {
        scaleX = sx; scaleY = sy; transX = 0f; transY = 0f
    }

    fun postTranslate(dx: Float, dy: Float): Boolean {
        transX += dx; transY += dy; return true
    }

    fun mapX(x: Float): Float = x * scaleX + transX
    fun mapY(y: Float): Float = y * scaleY + transY
}
