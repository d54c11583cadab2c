package com.belbetix.mathcanvas.model.curriculum

/**
 * How proof-based an objective is, looked up by [key].
 */
enum class ProofLevel(val key: String) {
    NONE("none"),
    SOME("some"),
    BASED("based");

    companion object {
        /**
         * Matching is exact and case-sensitive; any other key gives null.
         */
        fun of(key: String): ProofLevel? = entries.firstOrNull { it.key == key }
    }
}
