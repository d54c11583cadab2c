package com.belbetix.mathcanvas.model

/**
 * De dónde vino una celda de cálculo. El wire-name es el que se guarda en el
 * JSON de la libreta.
 */
enum class CalcSource(
    val wireName: String,
) {
    /**
     * Also the fallback for unknown wire names; renaming any wire name makes stored cells read
     * back as TYPED.
     */
    TYPED("typed"),

    INK("ink"),

    CARD("card"),

    KEYS("keys"),
    ;

    companion object {
        /** Un valor desconocido o nulo cae a [TYPED]. */
        fun fromWire(value: String?): CalcSource = entries.firstOrNull { it.wireName == value } ?: TYPED
    }
}
