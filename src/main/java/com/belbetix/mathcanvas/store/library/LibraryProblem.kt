package com.belbetix.mathcanvas.store.library

/** Why a library operation failed. */
enum class LibraryProblem {
    /**
     * Transport or read failure, reported with code 0.
     */
    OFFLINE,
    NOT_ALLOWED,
    TOO_MANY_REDIRECTS,
    /**
     * Unusable status; carries the HTTP code.
     */
    SERVER,
    INCOMPLETE,
    WRONG_SIZE,
    DAMAGED,
    NO_SPACE,
}
