/*
 * Applies the study-time rules. Active time stops IDLE_MS, five minutes, after the last
 * interaction, and splitDays breaks an interval of at most IDLE_MS into pieces for each local day
 * at the zone's midnights.
 */
package com.belbetix.mathcanvas.model

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object StudyTimeRules {
    const val IDLE_MS = 5 * 60_000L
    const val FLUSH_INTERVAL_MS = 10_000L

    // Active time stops counting IDLE_MS after the last interaction.
    fun activeMillis(start: Long, end: Long, lastInteraction: Long): Long =
        (minOf(end, lastInteraction + IDLE_MS) - start).coerceIn(0, (end - start).coerceAtLeast(0))

    // Splits an interval into the parts that fall on each local day.
    fun splitDays(startWall: Long, duration: Long, zone: ZoneId): Map<LocalDate, Long> {
        require(duration in 0..IDLE_MS) { "An interval of study is at most $IDLE_MS ms." }
        val result = mutableMapOf<LocalDate, Long>()
        var cursor = startWall
        var remaining = duration
        while (remaining > 0) {
            val day = Instant.ofEpochMilli(cursor).atZone(zone).toLocalDate()
            // midnight minus cursor is the time left in that day, so a cursor at 23:59:00 with
            // 120000 ms remaining gives 60000 ms to that day and 60000 ms to the next.
            val midnight = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
            val piece = minOf(remaining, midnight - cursor)
            check(piece > 0)
            result[day] = (result[day] ?: 0) + piece
            cursor += piece
            remaining -= piece
        }
        return result
    }
}
