package com.belbetix.mathcanvas.model

/**
 * Splits study time into slices between polls, remembering the wall-clock
 * start of the current interval so each slice carries its start time.
 */
class StudyIntervalMeter(
    startElapsed: Long,
    startWall: Long,
) {
    private var lastElapsed: Long = startElapsed
    private var lastWall: Long = startWall

    data class Slice(val startWall: Long, val millis: Long)

    /** The active interval since the previous poll, capped at five minutes (null if empty), then re-anchors. */
    fun take(nowElapsed: Long, nowWall: Long, lastInput: Long): Slice? {
        /**
         * 300_000 ms is five minutes, so a long gap between polls credits at most that.
         */
        val ms = StudyTimeRules.activeMillis(lastElapsed, nowElapsed, lastInput)
            .coerceAtMost(300_000L)
        val slice = if (ms > 0L) Slice(lastWall, ms) else null
        /**
         * Re-anchors even when there is no slice, so skipped time never counts later.
         */
        lastElapsed = nowElapsed
        lastWall = nowWall
        return slice
    }
}
