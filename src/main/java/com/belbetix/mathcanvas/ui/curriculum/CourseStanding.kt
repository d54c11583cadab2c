package com.belbetix.mathcanvas.ui.curriculum

/** A student's progress over a course. */
enum class CourseStanding {
    /** Completed. */
    DONE,

    /** In progress. */
    STARTED,

    /** In reach, untouched. */
    AVAILABLE,

    /** Not reachable yet. */
    PLANNED,
}
