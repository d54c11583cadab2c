package com.belbetix.mathcanvas.ui.curriculum

/** Sort order for courses. */
enum class CourseSort {
    /** Easiest first. */
    EASIEST,

    /** By level. */
    LEVEL,
}
