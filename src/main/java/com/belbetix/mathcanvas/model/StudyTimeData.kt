/*
 * Holds study milliseconds per local day and per document id, plus since, the earliest recorded
 * start time. The read methods sum these nested maps, while plus and replacingDocument return new
 * instances instead of changing this one.
 */
package com.belbetix.mathcanvas.model

import java.time.LocalDate

data class StudyTimeData(
    val since: Long = 0,
    val days: Map<LocalDate, Map<String, Long>> = emptyMap(),
) {
    val totalMillis: Long get() = days.values.sumOf { day -> day.values.sum() }

    fun millisOn(day: LocalDate): Long = days[day]?.values?.sum() ?: 0

    fun millisBetween(first: LocalDate, last: LocalDate): Long =
        days.filterKeys { it in first..last }.values.sumOf { day -> day.values.sum() }

    fun millisByDocument(): Map<String, Long> {
        val totals = mutableMapOf<String, Long>()
        days.values.forEach { byDocument ->
            byDocument.forEach { (id, millis) -> totals[id] = (totals[id] ?: 0) + millis }
        }
        return totals
    }

    /**
     * Adds millis per day and id, and Math.addExact throws ArithmeticException on Long overflow.
     * since becomes startedAt when it is 0, otherwise the smaller value, so since 500 and
     * startedAt 300 give 300.
     */
    fun plus(more: Map<LocalDate, Map<String, Long>>, startedAt: Long): StudyTimeData {
        if (more.isEmpty()) return this
        val merged = days.toMutableMap()
        more.forEach { (day, byDocument) ->
            val entry = (merged[day] ?: emptyMap()).toMutableMap()
            byDocument.forEach { (id, millis) -> entry[id] = Math.addExact(entry[id] ?: 0, millis) }
            merged[day] = entry
        }
        return StudyTimeData(since = if (since == 0L) startedAt else minOf(since, startedAt), days = merged)
    }

    /**
     * Removes documentId from every day, drops days left empty, then writes only perDay values
     * above zero, so a zero or negative value leaves the document absent on that day.
     */
    fun replacingDocument(documentId: String, perDay: Map<LocalDate, Long>): StudyTimeData {
        val cleared = days.mapValues { (_, byDocument) -> byDocument.filterKeys { it != documentId } }
            .filterValues { it.isNotEmpty() }
        if (perDay.isEmpty()) return copy(days = cleared)
        val merged = cleared.toMutableMap()
        perDay.forEach { (day, millis) ->
            if (millis > 0) {
                val entry = (merged[day] ?: emptyMap()).toMutableMap()
                entry[documentId] = millis
                merged[day] = entry
            }
        }
        return copy(days = merged)
    }
}
