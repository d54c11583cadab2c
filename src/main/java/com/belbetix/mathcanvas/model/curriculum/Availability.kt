package com.belbetix.mathcanvas.model.curriculum

/**
 * How far the app has reached into this step.
 */
enum class Availability {

    /** Fully available in the app. */
    AVAILABLE,

    /** Partly available. */
    PARTIAL,

    /** On the map, but not available yet. */
    PLANNED,
}
