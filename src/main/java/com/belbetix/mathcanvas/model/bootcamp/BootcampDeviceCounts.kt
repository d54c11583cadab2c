package com.belbetix.mathcanvas.model.bootcamp

/**
 * A player's aggregated Bootcamp counters for one device: the number of attempts,
 * plus per-level solved counts and times in milliseconds.
 */
data class BootcampDeviceCounts(
    val attempts: Int = 0,
    val solved: Map<Int, Int> = emptyMap(),
    val timeMs: Map<Int, Long> = emptyMap()
) {
    /**
     * True only when nothing was recorded; a map holding a zero count still makes this false.
     */
    val isEmpty: Boolean
        get() = attempts == 0 && solved.isEmpty() && timeMs.isEmpty()
}
