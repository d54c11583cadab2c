package com.belbetix.mathcanvas.model

/** The verdict the app shows for a mark. */
enum class GradeVerdict {
    CORRECT,
    MOSTLY_CORRECT,
    PARTIALLY_CORRECT,
    /** Attempted, with a score below 1. */
    ANOTHER_ATTEMPT,
    /**
     * Chosen ahead of any score, whatever score the result carries.
     */
    NOT_ATTEMPTED,
}
