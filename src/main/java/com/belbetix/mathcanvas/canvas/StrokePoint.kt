package com.belbetix.mathcanvas.canvas

/** A single sampled point on a stroke. Pressure comes from the input when it provides
 *  it; otherwise it stays at the default. */
data class StrokePoint(
    val x: Float,
    val y: Float,
    val pressure: Float = 1f,
)
