package com.belbetix.mathcanvas.ui.window

// Why a session lock could not be applied.
enum class LockProblem {
    /**
     * Names double as exception messages, so renaming changes them.
     */
    ADMIN_CONTROLLED,
    MULTI_WINDOW,
    DEVICE_LOCKED,
    ADMIN_ALLOWS_LOCK_TASK,
    NOT_RELEASED,
    UNAVAILABLE,
}
