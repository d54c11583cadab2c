package com.belbetix.mathcalc

/**
 * The wall-clock budget.
 *
 * Expiry is reported out loud: `check` throws a `CalcException(TOO_LONG)`
 * instead of returning normally, so a caller can tell "the budget ran out"
 * from "these data have no solution".
 *
 * Budgets nest: `bounded` installs a deadline only if none is in force, and an
 * inner deadline is capped by the outer one, so nested helpers can wrap
 * themselves without extending anyone's patience.
 */
object Budget {
    private val deadline = ThreadLocal<Long>()
    private val counter = ThreadLocal<IntArray>()

    fun expired(): Boolean {
        val d = deadline.get() ?: return false
        return System.nanoTime() > d
    }

    /** Call from inside loops. Throws on expiry; the clock is read every
     *  256th call. */
    fun check() {
        val d = deadline.get() ?: return
        val c = counter.get() ?: IntArray(1).also { counter.set(it) }
        // The counter is per thread and shared by all budgets; the clock is read only when its low
        // eight bits wrap to zero.
        if (++c[0] and 0xff != 0) return
        if (Thread.currentThread().isInterrupted) throw Cancelled()
        if (System.nanoTime() > d) throw Timeout()
    }

    /** Run `block` under the current budget if one is in force, otherwise
     *  under a fresh one of `millis`. */
    fun <T> bounded(millis: Long, block: () -> T): T =
        if (deadline.get() != null) block() else within(millis, block)

    /** Run `block` under a deadline of `millis`, capped by any outer
     *  deadline. The previous deadline is restored on exit. */
    fun <T> within(millis: Long, block: () -> T): T {
        val previous = deadline.get()
        val mine = System.nanoTime() + millis * 1_000_000L
        // The earlier deadline wins, so an inner call can shorten an outer deadline but never
        // extend it.
        deadline.set(if (previous != null && previous < mine) previous else mine)
        // Restoring in finally also clears the deadline when previous is null, even when TOO_LONG
        // escapes.
        try { return block() } finally { deadline.set(previous) }
    }
}
