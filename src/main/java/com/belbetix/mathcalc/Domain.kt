package com.belbetix.mathcalc

/**
 * The working number domain, and a scoped switch for it.
 *
 * The engine works in the real domain unless a caller explicitly requests
 * complex mode. The flag lives in a ThreadLocal so concurrent evaluations
 * don't interfere; callers normally use [complex { … }], which restores the
 * previous domain afterwards (even on exception).
 */
object Domain {
    /**
     * An unset ThreadLocal reads as null, so each thread starts in the real domain.
     */
    private val complex = ThreadLocal<Boolean>()

    /** True while evaluation is inside a complex-mode scope. */
    fun isComplex(): Boolean = complex.get() == true

    /** Run [block] in the complex domain, restoring the previous domain after. */
    fun <T> complex(block: () -> T): T {
        // prev may be null. Restoring null puts back the unset state, so nested scopes unwind in
        // order.
        val prev = complex.get()
        complex.set(true)
        try {
            return block()
        } finally {
            complex.set(prev)
        }
    }
}
