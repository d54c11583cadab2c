package com.belbetix.mathcanvas.canvas

/** Structural measurements of a stroke. */
data class ScribbleFeatures(
    val lengthDp: Float,
    val axisConcentration: Float,
    val passes: Int,
    val amplitudeDp: Float,
    val pitchDp: Float,
    val pitchRatio: Float,
    val opening: Float,
    val density: Float,
    val multiplicity: Float,
)
