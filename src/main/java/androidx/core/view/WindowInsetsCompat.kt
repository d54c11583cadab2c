package androidx.core.view

object WindowInsetsCompat {
    // Tipos de insets del sistema.
    object Type {
        /**
         * Fixed value; hide and show ignore their argument, so it changes nothing there.
         */
        fun systemBars(): Int = 7
    }
}
