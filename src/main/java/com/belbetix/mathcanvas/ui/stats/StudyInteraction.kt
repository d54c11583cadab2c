package com.belbetix.mathcanvas.ui.stats

import android.os.SystemClock

/** Tracks the time of the most recent study interaction. */
object StudyInteraction {
    /** The most recent study interaction, in [SystemClock.elapsedRealtime] milliseconds. */
    @Volatile
    var lastInput: Long = SystemClock.elapsedRealtime()
        private set

    /**
     * Records an interaction at [now]. After more than five minutes without input, the
     * idle-resume callback runs first.
     */
    fun touch(now: Long = SystemClock.elapsedRealtime()) {
        // The 300_000 ms gap is checked before lastInput moves: last 1_000, now 302_000 gives
        // 301_000, so the callback fires.
        if (now - lastInput > 300_000L) beforeIdleResume?.invoke()
        lastInput = now
    }

    /** Called by [touch] when input resumes after an idle period. */
    private var beforeIdleResume: (() -> Unit)? = null

    /**
     * Replaces any earlier callback; null turns it off.
     */
    internal fun onIdleResume(callback: (() -> Unit)?) {
        beforeIdleResume = callback
    }
}
