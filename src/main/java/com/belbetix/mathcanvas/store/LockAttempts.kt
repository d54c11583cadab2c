package com.belbetix.mathcanvas.store

/** Where failed unlock attempts keep their count and wait deadline. */
interface LockAttempts {
    /**
     * Number of failed unlock attempts recorded so far.
     */
    var lockFailures: Int

    /** Time in milliseconds until which a further attempt has to wait. */
    var lockWaitUntilMs: Long
}
