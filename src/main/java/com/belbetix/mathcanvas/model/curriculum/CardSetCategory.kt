package com.belbetix.mathcanvas.model.curriculum

enum class CardSetCategory(val key: String) {
    /** Math Track chapter. */
    TRACK("track"),

    /** Thematic / historical album chapter. */
    THEMATIC("thematic"),

    /** Career Map chapter. */
    CAREER("career");

    companion object {
        /**
         * Returns null for an unknown key, and keys must match exactly.
         */
        fun of(key: String) = entries.find { it.key == key }
    }
}
