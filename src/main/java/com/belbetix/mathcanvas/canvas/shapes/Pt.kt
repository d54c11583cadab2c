/*
 * Immutable 2D point and vector arithmetic for the shape code, with operators, length, dot and
 * cross products, normalising, rotation and angle.
 */
package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/** 2D point/vector in world coordinates. */
data class Pt(val x: Double, val y: Double) {
    operator fun plus(o: Pt) = Pt(x + o.x, y + o.y)
    operator fun minus(o: Pt) = Pt(x - o.x, y - o.y)
    operator fun times(k: Double) = Pt(x * k, y * k)
    operator fun div(k: Double) = Pt(x / k, y / k)
    operator fun unaryMinus() = Pt(-x, -y)
    fun len() = hypot(x, y)
    infix fun dot(o: Pt) = x * o.x + y * o.y
    fun dist(o: Pt) = dist(this, o)
    /**
     * Scalar z-component of the 3D cross product; its sign tells which way o turns from this.
     */
    fun cross(o: Pt) = x * o.y - y * o.x
    /**
     * Near-zero vectors return Pt(1,0) rather than dividing by almost nothing.
     */
    fun unit(): Pt { val l = len(); return if (l < 1e-12) Pt(1.0, 0.0) else this / l }
    /**
     * Standard rotation matrix by a radians, e.g. Pt(1,0).rot(π/2) ≈ Pt(0,1).
     */
    fun rot(a: Double): Pt { val c = cos(a); val s = sin(a); return Pt(x * c - y * s, x * s + y * c) }
    fun angle(): Double = atan2(y, x)
}
