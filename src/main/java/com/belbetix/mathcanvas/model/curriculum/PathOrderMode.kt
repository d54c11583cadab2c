package com.belbetix.mathcanvas.model.curriculum

/**
 * How the list of a plan's courses is ordered, looked up by [key].
 */
enum class PathOrderMode(val key: String) {
    RECOMMENDED("recommended"),
    DIFFICULTY("difficulty"),
    CUSTOM("custom");

    companion object {
        /**
         * A null or unknown key gives null, so callers choose their own default.
         */
        fun of(key: String?): PathOrderMode? = entries.firstOrNull { it.key == key }
    }
}
