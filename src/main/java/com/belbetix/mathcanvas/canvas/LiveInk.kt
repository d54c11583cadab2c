package com.belbetix.mathcanvas.canvas

/**
 * Bandera de tinta en vivo compartida entre hilos: indica si hay un trazo confirmado.
 */
object LiveInk {
    /** Volatile = publicación/lectura atómica barata entre los dos hilos. */
    @Volatile
    var confirmed: Boolean = false
        /**
         * Only this module writes it. Other threads only read it.
         */
        internal set
}
