package com.belbetix.mathcanvas.model

/** A per-axis value (horizontal x, vertical y). */
data class PerAxis(
    val x: Float,
    val y: Float,
)
