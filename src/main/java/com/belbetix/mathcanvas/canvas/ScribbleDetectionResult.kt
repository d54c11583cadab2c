package com.belbetix.mathcanvas.canvas

/** Result of scribble detection with its bounding box. */
data class ScribbleDetectionResult(
    val isScribble: Boolean,
    val minX: Float = 0f,
    val minY: Float = 0f,
    val maxX: Float = 0f,
    val maxY: Float = 0f
)
