package com.belbetix.mathcanvas.canvas.input

/**
 * Un cuadro de punteros ya traducido, con su histórico.
 */
class PointerFrame(
    val action: FrameAction,
    val changedId: Int,
    /** Estado actual de TODOS los punteros (incluye el cambiado). */
    val pointers: List<PointerSample>,
    /**
     * Puntos INTERMEDIOS (coalescing) de cada puntero respecto al cuadro
     * anterior, ordenados en el tiempo.
     */
    val history: Map<Int, List<PointerSample>> = emptyMap(),
    /** El sistema canceló todos los punteros. */
    val canceled: Boolean = false,
) {
    /**
     * Returns null when no current pointer has this id; if ids repeat, the first one in list order
     * wins.
     */
    fun sample(id: Int): PointerSample? = pointers.firstOrNull { it.id == id }
}
