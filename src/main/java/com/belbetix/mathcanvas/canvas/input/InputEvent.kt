package com.belbetix.mathcanvas.canvas.input

/**
 * Una acción de alto nivel de la entrada. El inking sigue
 * un patrón **probar → confirmar → revertir**:
 *
 *  - [InkStart]: empieza a pintar (con `tentative = false`).
 *  - [InkStart] con `tentative = true`: podría acabar siendo un gesto de
 *    navegación (p. ej. un dedo que en realidad hace pan); se pinta,
 *    pero aún revocable.
 *  - [InkConfirm]: lo tentativo ahora SÍ es tinta → congélalo.
 *  - [InkRollback]: era navegación → borra/no pintes lo tentativo.
 *  - [Navigate]: pansa/zoomea la hoja (no escribe tinta).
 */
sealed interface InputEvent {
    /** Puntero que pinta. [leaveTrace] = si escribe/borra. */
    data class InkStart(
        val sample: PointerSample,
        val tentative: Boolean,
        val leaveTrace: Boolean,
    ) : InputEvent

    /** Movimiento de un trazo activo (nuevas muestras). */
    data class InkMove(val samples: List<PointerSample>) : InputEvent

    /** Lo tentativo resultó ser tinta: confírmalo. */
    data object InkConfirm : InputEvent

    /** Fin/cancelación del puntero que pintaba. */
    data class InkEnd(val sample: PointerSample) : InputEvent

    /** Lo tentativo resultó ser navegación: déjalo sin pintar y revoca. */
    data object InkRollback : InputEvent

    /**
     * Estado de navegación. [pointers] son los punteros dedo vivos (para
     * pan/pellizco). [starting] = hay que re-anclar el baseline del
     * gesto.
     */
    data class Navigate(
        val pointers: List<PointerSample>,
        val starting: Boolean,
    ) : InputEvent

    /** Se levantó el último dedo: cierra el gesto multi-touch. */
    data object NavigateEnd : InputEvent

    /** Tap rápido de [fingers] dedos. */
    data class MultiTap(val fingers: Int) : InputEvent
}
