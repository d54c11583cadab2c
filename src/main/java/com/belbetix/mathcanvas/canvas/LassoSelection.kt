package com.belbetix.mathcanvas.canvas

/**
 * Resultado de una selección con lazo: los trazos que quedaron bajo él.
 *
 * @property closed si el lazo quedó cerrado.
 * @property strokes los trazos bajo el lazo, en orden.
 */
class LassoSelection(
    val closed: Boolean,
    val strokes: List<DrawnStroke>,
)
