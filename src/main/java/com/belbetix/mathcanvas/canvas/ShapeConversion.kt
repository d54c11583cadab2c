package com.belbetix.mathcanvas.canvas

/**
 * A drawing the shape detector read as a shape and offers to convert: the strokes [asDrawn], the
 * [current] reading with its [made] result, and the [alternatives].
 */
class ShapeConversion(
    val asDrawn: List<DrawnStroke>,
    val current: ShapeChoice,
    val made: Made,
    val alternatives: List<ShapeChoice>,
)
