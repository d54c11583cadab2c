package com.belbetix.mathcanvas.store.sync

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/**
 * Tracks sync progress and publishes it, throttled, checking for
 * cancellation on every update.
 */
internal class ProgressReporter(
    private val job: Job?,
    private val publish: (SyncProgress) -> Unit,
) {
    private var current = SyncProgress(SyncPhase.CHECKING)
    /**
     * Starting at 0, the first update always publishes, since wall-clock time far exceeds the
     * interval.
     */
    private var reportedAtMs = 0L

    /** Cancel flows through here. */
    fun update(change: SyncProgress.() -> SyncProgress) {
        // Throws if the job is cancelled, before any progress changes.
        job?.ensureActive()
        val next = current.change()
        val phaseChanged = next.phase != current.phase
        current = next
        val now = System.currentTimeMillis()
        // Publish on a phase change, otherwise at most once per REPORT_EVERY_MS.
        if (phaseChanged || now - reportedAtMs >= REPORT_EVERY_MS) {
            reportedAtMs = now
            publish(next)
        }
    }

    /**
     * Byte updates between phase changes publish at most once per interval.
     */
    fun moved(count: Long) = update { copy(bytesDone = bytesDone + count) }

    fun fileDone(bytes: Long = 0L) =
        update { copy(filesDone = filesDone + 1, bytesDone = bytesDone + bytes) }

    /** The checking phase has looked at [checked] of [toCheck] items. */
    fun reportCounts(checked: Int, toCheck: Int) = update { copy(checked = checked, toCheck = toCheck) }

    companion object {
        const val REPORT_EVERY_MS = 100L
    }
}
