package com.belbetix.mathcanvas.canvas.shapes

/** Result of a circle fit: center, radius and fit error. */
class CircleFit(val center: Pt, val r: Double, val error: Double)
