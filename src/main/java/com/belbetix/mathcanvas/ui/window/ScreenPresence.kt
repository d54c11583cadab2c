package com.belbetix.mathcanvas.ui.window

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs the away action once the screen has been left for LOCK_AFTER_MS.
object ScreenPresence {

    const val LOCK_AFTER_MS = 60_000L

    /**
     * SupervisorJob keeps a failing away action from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var pending: Job? = null

    // Time the screen was left; 0 when not away.
    private var leftAtMs = 0L

    // Read from the background job.
    @Volatile private var away: () -> Unit = {}

    // Replaces any previously installed action.
    fun whenAway(action: () -> Unit) {
        away = action
    }

    @Synchronized
    fun left(nowMs: Long = System.currentTimeMillis()) {
        // Leaving again restarts the countdown from the latest time.
        pending?.cancel()
        leftAtMs = nowMs
        pending = scope.launch {
            delay(LOCK_AFTER_MS)
            away()
        }
    }

    /**
     * Cancels the pending job and checks the clock as well: runs the away action if the
     * screen was left at least LOCK_AFTER_MS ago.
     */
    @Synchronized
    fun returned(nowMs: Long = System.currentTimeMillis()) {
        pending?.cancel()
        pending = null
        val since = leftAtMs
        leftAtMs = 0L
        // Left at 1_000 and returned at 61_000 runs away here, even if the job already ran; a left
        // time of 0 never counts.
        if (since > 0 && nowMs - since >= LOCK_AFTER_MS) away()
    }
}
