package com.belbetix.mathcanvas.canvas.input

/**
 * Muestra de un puntero en coordenadas de PANTALLA (px).
 */
data class PointerSample(
    val id: Int,
    val tool: PointerTool,
    val x: Float,
    val y: Float,
    val timeMs: Long,
    /** Fuerza normalizada 0..1; por defecto 1. */
    val pressure: Float = 1f,
    /** Tamaño de contacto en mm (eje mayor); por defecto 0. */
    val majorMm: Float = 0f,
    val buttons: Int = 0,
) {
    /** Lápiz o borrador de lápiz. */
    val isPen get() = tool == PointerTool.STYLUS || tool == PointerTool.ERASER
}
