package com.belbetix.mathcanvas.ui.window

// Carries the LockProblem; its name is the message.
class SessionLockException(val problem: LockProblem, cause: Throwable? = null)
    : IllegalStateException(problem.name, cause)
