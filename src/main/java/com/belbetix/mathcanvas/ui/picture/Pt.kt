/*
 * Immutable 2D point; times scales both axes, so Pt(1.0, 2.0) * 2.0 is Pt(2.0, 4.0).
 */
package com.belbetix.mathcanvas.ui.picture

internal data class Pt(val x: Double, val y: Double) {
    operator fun plus(other: Pt) = Pt(x + other.x, y + other.y)
    operator fun minus(other: Pt) = Pt(x - other.x, y - other.y)
    operator fun times(scale: Double) = Pt(x * scale, y * scale)
}
