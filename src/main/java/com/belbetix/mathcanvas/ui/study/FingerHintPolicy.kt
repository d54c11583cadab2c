package com.belbetix.mathcanvas.ui.study

import kotlin.collections.ArrayDeque

/**
 * Pure policy for the "try drawing with your finger" hint.
 *
 * Returns true whenever [REQUIRED_TOUCHES] ignored touches fall inside
 * [WINDOW_MS], until [dismiss] is called. Timestamps let it be tested
 * without real gestures.
 */
class FingerHintPolicy {
    private val recent = ArrayDeque<Long>()
    private var dismissed = false

    /**
     * Each ignored touch is recorded, and the result is true once two touches fall within 30 000
     * ms of each other. Touches at 0 and 20 000 fire; touches at 0 and 31 000 do not, because the
     * first is dropped.
     */
    fun onIgnored(nowMs: Long): Boolean {
        if (dismissed) return false
        recent.addLast(nowMs)
        // Drop touches that are older than the window, measured from now.
        while (recent.isNotEmpty() && nowMs - recent.first() > WINDOW_MS) {
            recent.removeFirst()
        }
        if (recent.size < REQUIRED_TOUCHES) return false
        // Clearing after firing means the next hint needs two fresh touches, not just one more.
        recent.clear()
        return true
    }

    /** Turns the hint off for good. */
    fun dismiss() {
        dismissed = true
        recent.clear()
    }

    companion object {
        const val REQUIRED_TOUCHES = 2
        const val WINDOW_MS = 30_000L
    }
}
