package com.belbetix.mathcanvas.model.curriculum

/** Mathematical field of a course, with its catalog key. */
enum class CourseField(val key: String) {
    /**
     * Keys must match the catalog strings; changing one breaks lookups through of.
     */
    ARITHMETIC("arithmetic"),
    ALGEBRA("algebra"),
    ANALYSIS("analysis"),
    GEOMETRY("geometry"),
    DISCRETE("discrete"),
    LOGIC("logic"),
    STOCHASTICS("stochastics"),
    APPLIED("applied"),
    GENERAL("general"),
    ;

    /**
     * Matching is exact and case-sensitive; unknown keys give null.
     */
    companion object {
        /** Field with the given key, or null if none matches. */
        fun of(key: String): CourseField? = entries.firstOrNull { it.key == key }
    }
}
