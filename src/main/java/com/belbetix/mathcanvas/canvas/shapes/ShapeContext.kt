package com.belbetix.mathcanvas.canvas.shapes

/** Context passed along with shape recognition. */
class ShapeContext(
    val gridMm: Double? = null,
    val finger: Boolean = false,
    val writingHeightMm: Double? = null,
)
