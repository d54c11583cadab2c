package com.belbetix.mathcanvas.model.curriculum

/**
 * The mode a course is practiced in by default.
 */
enum class CourseMode(val key: String) {

    METHOD("method"),

    APPLIED("applied"),

    THEORY("theory");

    companion object {
        /**
         * Null for any key not listed; matching is exact and case-sensitive.
         */
        fun of(key: String): CourseMode? = entries.firstOrNull { it.key == key }
    }
}
