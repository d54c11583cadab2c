package com.belbetix.mathcanvas.store.sync

/**
 * A progress sample for a sync. The byte counts are cumulative over the
 * current phase, so the screen can show both "12 of 40 items" and a moving bar.
 */
data class SyncProgress(
    val phase: SyncPhase,
    val checked: Int = 0,
    val toCheck: Int = 0,
    val filesDone: Int = 0,
    val files: Int = 0,
    val bytesDone: Long = 0L,
    val bytes: Long = 0L,
    // Time the byte move started: the pacing origin for remainingMs, so work
    // done before the move stays off the clock.
    val movingSinceMs: Long = 0L,
) {
    /** Overall progress in 0..1, spanning the checking and moving phases. */
    val fraction: Float
        get() = when (phase) {
            // Maps the checked count onto 0..CHECKED; with nothing to check the bar stays at 0.
            SyncPhase.CHECKING ->
                CHECKED * if (toCheck > 0) (checked.coerceIn(0, toCheck) / toCheck.toFloat()) else 0f
            SyncPhase.MOVING ->
                CHECKED + (MOVED - CHECKED) * movedShare()
            SyncPhase.FINISHING -> MOVED
        }

    /**
     * Truncates rather than rounds, so a fraction of 0.505 shows 50.
     */
    val percent: Int get() = (fraction * 100).toInt().coerceIn(0, 99)

    /**
     * The moving phase as a blend of bytes and files, so a folder of small
     * notes ticks upward even when few of the bytes are big. Both reach 1.0
     * together when finished.
     */
    private fun movedShare(): Float {
        // Example: 1 MiB in 10 files weighs 1,048,576 + 10 × 65,536 = 1,703,936.
        val weight = bytes + files * FILE_COST
        // No bytes and no files means nothing to move, so the move counts as complete instead of
        // dividing by zero.
        if (weight <= 0) return 1f
        val done = bytesDone.coerceIn(0, bytes) + filesDone.coerceIn(0, files) * FILE_COST
        return (done / weight.toDouble()).toFloat().coerceIn(0f, 1f)
    }

    /**
     * Estimated milliseconds left at [nowMs], read against the moving phase's
     * own share. Null until the move has run long enough — and moved enough —
     * for a ratio to mean anything; presentation decides how to show an
     * estimate.
     */
    fun remainingMs(nowMs: Long): Long? {
        // A zero start time means the move never began.
        if (phase != SyncPhase.MOVING || movingSinceMs <= 0) return null
        val elapsed = nowMs - movingSinceMs
        val share = movedShare()
        if (elapsed < PACE_AFTER_MS || share < PACE_AFTER_SHARE) return null
        // Scales elapsed time by the share left: 6,000 ms at share 0.25 gives 6000 / 0.25 × 0.75 =
        // 18,000 ms.
        return (elapsed / share * (1f - share)).toLong()
    }

    companion object {
        /** Share of the bar the checking phase owns. */
        const val CHECKED = 0.1f

        /** Where the bar sits once every byte has arrived. */
        const val MOVED = 0.97f

        /** Byte-equivalent weight of one file in the moving-phase progress blend. */
        const val FILE_COST: Long = 64 * 1024

        /** How long the moving phase must run before its pace means anything. */
        const val PACE_AFTER_MS = 3_000L

        /** Share the moving phase must have covered first — past the start jitter. */
        const val PACE_AFTER_SHARE = 0.05f

        /** Size above which a sync counts as long. */
        const val LONG_SYNC_BYTES = 16L * 1024 * 1024
    }
}
