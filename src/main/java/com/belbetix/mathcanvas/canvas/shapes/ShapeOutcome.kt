package com.belbetix.mathcanvas.canvas.shapes

/** What the recognizer gives back: a recognized shape, a straight line, plain ink, or an open curve. */
sealed interface ShapeOutcome {
    /**
     * Only Shape carries data: the best match plus the other candidates.
     */
    class Shape(val best: Recognized, val alternatives: List<Recognized>) : ShapeOutcome
    data object Line : ShapeOutcome          // straight stroke
    data object Ink : ShapeOutcome           // freehand ink
    data object Open : ShapeOutcome          // open curve
}
