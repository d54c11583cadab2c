package com.belbetix.mathcanvas.model.curriculum

/**
 * @param key The name used in the course-profile JSON.
 */
enum class CourseStage(val key: String) {
    /**
     * Entries run from the earliest stage to the latest, so reordering them changes their
     * ordinals.
     */
    MIDDLE("middle"),
    HIGH("high"),
    BACHELOR_CORE("bachelor_core"),
    BACHELOR_UPPER("bachelor_upper"),
    GRADUATE_CORE("graduate_core"),
    GRADUATE_ADVANCED("graduate_advanced");

    companion object {
        /**
         * Null for an unknown key; the match is exact.
         */
        fun of(key: String): CourseStage? = entries.firstOrNull { it.key == key }
    }
}
