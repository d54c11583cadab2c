package com.belbetix.mathcanvas.model

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Aggregate view of the study statistics. Every per-day figure is kept in a map keyed by date.
 */
data class StatisticsSnapshot(
    val today: LocalDate,
    val firstDayOfWeek: DayOfWeek,

    /** Per-document statistics. */
    val documents: List<DocumentStats>,

    /** Time spent on documents that have since been removed. */
    val removedDocumentsMillis: Long,

    /** Time spent on each day. */
    val millisByDay: Map<LocalDate, Long>,

    val solvedByDay: Map<LocalDate, Int>,
    val checksByDay: Map<LocalDate, Int>,

    /** Solved exercises with no known day. */
    val solvedWithoutDate: Int,

    val totalMillis: Long,
    val totalExercises: Int,
    val totalSolved: Int,
    val totalChecks: Int,
    val firstTrySolved: Int,
    val firstTryOf: Int,
    val trackingSince: Long,
    val unreadableExercises: Int,

    /** Sections read on each day. */
    val readByDay: Map<LocalDate, Int> = emptyMap(),

    /** Number of exercises at each of the four grades. */
    val gradeCounts: List<Int> = listOf(0, 0, 0, 0),

    /** Total number of sections. */
    val totalSections: Int = 0,

    /** Sections read so far, out of [totalSections]. */
    val totalSectionsRead: Int = 0,

    /** Time spent on locked documents. */
    val lockedDocumentsMillis: Long = 0L,
) {
    val weekStart: LocalDate get() = StatisticsBuilder.weekStart(today, firstDayOfWeek)

    /**
     * totalMillis, checks, solved and read must all be zero, and every document must also have
     * zero exercises.
     */
    val isEmpty: Boolean
        get() = totalMillis == 0L && totalChecks == 0 && totalSolved == 0 && totalSectionsRead == 0 &&
            // No document holds any exercises either.
            documents.all { it.exercises == 0 }

    /**
     * Every day with any time spent, check, solved exercise or section read, up to and including
     * [today], in ascending order.
     */
    val activeDays: Set<LocalDate> by lazy {
        (millisByDay.filterValues { it > 0 }.keys +
            checksByDay.filterValues { it > 0 }.keys +
            solvedByDay.filterValues { it > 0 }.keys +
            readByDay.filterValues { it > 0 }.keys)
            .filterTo(sortedSetOf()) { it <= today }
    }

    /**
     * Consecutive days of activity ending today. Today does not break the run while it is still
     * empty.
     */
    val currentStreak: Int get() {
        // Start from yesterday when today has no activity yet, so an active run ending yesterday
        // still counts. For example, activity on the three days before an empty today gives 3.
        var day = if (today in activeDays) today else today.minusDays(1)
        var run = 0
        while (day in activeDays) { run++; day = day.minusDays(1) }
        return run
    }

    val longestStreak: Int get() {
        var best = 0
        var run = 0
        var previous: LocalDate? = null
        for (day in activeDays) {
            // Relies on activeDays iterating in ascending date order. Any gap of a day or more
            // resets the run to 1, and an empty set yields 0.
            run = if (previous != null && previous.plusDays(1) == day) run + 1 else 1
            if (run > best) best = run
            previous = day
        }
        return best
    }

    /** Totals for last week, from its start up to the same day one week before [today]. */
    val millisLastWeekSoFar: Long
        get() = millisBetween(weekStart.minusWeeks(1), today.minusWeeks(1))
    val solvedLastWeekSoFar: Int
        get() = solvedBetween(weekStart.minusWeeks(1), today.minusWeeks(1))

    /**
     * Both ends are inclusive. A first date later than last matches nothing and sums to 0.
     */
    fun readBetween(first: LocalDate, last: LocalDate): Int =
        readByDay.filterKeys { it in first..last }.values.sum()
    val readThisWeek: Int get() = readBetween(weekStart, today)

    fun millisBetween(first: LocalDate, last: LocalDate): Long =
        millisByDay.filterKeys { it in first..last }.values.sum()
    fun solvedBetween(first: LocalDate, last: LocalDate): Int =
        solvedByDay.filterKeys { it in first..last }.values.sum()
    fun checksBetween(first: LocalDate, last: LocalDate): Int =
        checksByDay.filterKeys { it in first..last }.values.sum()

    /**
     * A day absent from the map counts as zero rather than null.
     */
    val millisToday: Long get() = millisByDay[today] ?: 0
    val millisThisWeek: Long get() = millisBetween(weekStart, today)

    val solvedToday: Int get() = solvedByDay[today] ?: 0
    val solvedThisWeek: Int get() = solvedBetween(weekStart, today)

    val checksToday: Int get() = checksByDay[today] ?: 0
    val checksThisWeek: Int get() = checksBetween(weekStart, today)

    /** The last [days] days ending today, one entry per day, oldest first. */
    fun series(days: Int): List<DayStats> =
        (days - 1 downTo 0).map { back ->
            val day = today.minusDays(back.toLong())
            // Days missing from the maps count as zero, so the list always has exactly days
            // entries. Zero or negative days gives an empty list.
            DayStats(
                day = day,
                studyMillis = millisByDay[day] ?: 0,
                solved = solvedByDay[day] ?: 0,
                checks = checksByDay[day] ?: 0,
            )
        }
}
