package com.belbetix.mathcanvas.model.bootcamp

/**
 * The eras of the Bootcamp, each identified by a stable string key.
 */
enum class BootcampEra(val key: String) {
    BASEL("basel"),
    PETERSBURG_1("petersburg1"),
    BERLIN("berlin"),
    PETERSBURG_2("petersburg2"),
    BLIND_GENIUS("blind_genius"),
    LEGACY("legacy");

    companion object {
        /**
         * Matches the string key, not the enum name, and throws on any unknown key instead of
         * returning null.
         */
        fun of(key: String): BootcampEra =
            BootcampEra.entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Unknown Bootcamp era: $key")
    }
}
