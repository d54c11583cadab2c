package com.belbetix.mathcanvas.canvas.shapes

/** Ellipse from a general conic Ax²+Bxy+Cy²+Dx+Ey+F=0. */
class EllipseFit(
    val center: Pt, val a: Double, val b: Double,
    /** radians CCW, semi-axis A along this direction */
    val theta: Double,
    /** mean squared algebraic residual / scale⁴ — lower is a better fit */
    val error: Double,
)
