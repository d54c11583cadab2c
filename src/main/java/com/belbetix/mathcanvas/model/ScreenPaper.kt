package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.canvas.PaperSize
import kotlin.math.sqrt

/**
 * El tamaño de la «página» para el uso en la propia pantalla.
 */
object ScreenPaper {

    /** Colchón, en mm, entre el lienzo y el borde de la pantalla. */
    const val AIR_MM = 1f

    /** Anchura de escritura del A5: su lado corto menos 10 mm. */
    val A5_WRITING_MM = PaperSize.A5.widthMm - 10f

    /**
     * Lienzo para una pantalla cuyo lado más corto mide [shortEdgeMm], con la proporción
     * del A. Si no es un número finito y positivo, o no es menor que [A5_WRITING_MM], el A5.
     */
    fun forShortEdge(shortEdgeMm: Float): PaperSize =
        if (shortEdgeMm.isFinite() && shortEdgeMm > 0f && shortEdgeMm < A5_WRITING_MM) {
            // Adds back the 10 mm that A5_WRITING_MM subtracts, so the writing width is the screen
            // edge minus AIR_MM. For example, an 80 mm edge gives 89 × 125.9 mm.
            val lado = shortEdgeMm - AIR_MM + 10f
            PaperSize.custom(lado, lado * sqrt(2f))
        } else {
            // This covers non-finite or non-positive edges and screens at least as wide as the A5
            // writing width.
            PaperSize.A5
        }
}
