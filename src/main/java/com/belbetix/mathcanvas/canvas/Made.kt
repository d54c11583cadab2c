package com.belbetix.mathcanvas.canvas

/**
 * Lo producido por una clasificación: [placed], más las figuras
 * ([removedFigures]) y los trazos ([removedStrokes]) que retira.
 */
class Made(
    val placed: Placed,
    val removedFigures: List<GeometricFigureModel> = emptyList(),
    val removedStrokes: List<DrawnStroke> = emptyList(),
)
