package com.belbetix.mathcanvas.store

/**
 * The wait schedule for wrong-password attempts: after [FREE_TRIES] failures the wait
 * starts at [FIRST_WAIT_MS] and doubles with each further failure, up to
 * [LONGEST_WAIT_MS].
 */
internal object LockThrottle {
    const val FREE_TRIES = 5
    private const val FIRST_WAIT_MS = 30_000L
    private const val LONGEST_WAIT_MS = 15L * 60 * 1000

    /** The wait a failure of number [failures] buys; zero while tries remain free. */
    fun waitAfter(failures: Int): Long {
        if (failures < FREE_TRIES) return 0
        // Failures 5 → 30 s, 6 → 60 s, 9 → 480 s, and from 10 on 960 s is capped to 900 s.
        // Limiting the shift keeps it far from overflow.
        val doublings = (failures - FREE_TRIES).coerceAtMost(10)
        return (FIRST_WAIT_MS shl doublings).coerceAtMost(LONGEST_WAIT_MS)
    }
}
