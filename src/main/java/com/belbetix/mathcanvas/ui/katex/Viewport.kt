/*
 * Converts coordinates by subtracting an origin and then scaling each axis separately.
 */
package com.belbetix.mathcanvas.ui.katex

internal data class Viewport(
    val originX: Double,
    val originY: Double,
    val sx: Double,
    val sy: Double,
) {
    fun x(v: Double): Float = ((v - originX) * sx).toFloat()

    fun y(v: Double): Float = ((v - originY) * sy).toFloat()

    /**
     * Lengths scale by the mean of the two axis scales, so sx=2 and sy=4 give 3.
     */
    fun len(v: Double): Float = ((v * (sx + sy) / 2.0)).toFloat()
}
