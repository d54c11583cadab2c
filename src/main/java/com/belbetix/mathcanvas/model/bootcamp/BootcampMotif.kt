/*
 * Enumerates the bootcamp motifs, each tied to a fixed lowercase string key, and resolves a key
 * back to its constant.
 */
package com.belbetix.mathcanvas.model.bootcamp

enum class BootcampMotif(val key: String) {
    BASEL_RIVER("basel_river"), PI_SQUARED_6("pi_squared_6"), KONIGSBERG("konigsberg"),
    POLYHEDRON("polyhedron"), EULER_IDENTITY("euler_identity"), SHIP_MASTS("ship_masts"),
    LUNAR_ORBIT("lunar_orbit"), CHESS_KNIGHT("chess_knight"), LATIN_SQUARE("latin_square"),
    ZETA_PRODUCT("zeta_product"), OPTICS_LENS("optics_lens"), MUSIC_LATTICE("music_lattice"),
    TURBINE_WHEEL("turbine_wheel"), QUILL_CANDLE("quill_candle"), TOTIENT_CLOCK("totient_clock"),
    CONSTELLATION("constellation");

    companion object {
        /**
         * Scans entries in declaration order for an exact, case-sensitive key match. An unknown or
         * differently cased key throws IllegalArgumentException instead of returning null.
         */
        fun of(key: String): BootcampMotif =
            entries.firstOrNull { it.key == key } ?: throw IllegalArgumentException("Unknown Bootcamp motif: $key")
    }
}
