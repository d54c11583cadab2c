/*
 * Names each course orientation with the exact string key used in course-profile JSON.
 */
package com.belbetix.mathcanvas.model.curriculum

/**
 * The broad orientation of a course.
 */
enum class CourseOrientation(val key: String) {

    FOUNDATIONAL("foundational"),

    PURE("pure"),

    APPLIED("applied"),

    STATISTICAL("statistical"),

    COMPUTATIONAL("computational");

    companion object {
        /**
         * Matching is exact and case-sensitive, and an unknown key gives null.
         */
        fun of(key: String): CourseOrientation? = entries.firstOrNull { it.key == key }
    }
}
