/*
 * Checks the statistics screen's ordering and calendar shading. sortedDocuments orders documents
 * by time, progress or title, and folderTotals sums time per folder name. StatisticsSnapshot.shade
 * maps a day to a level from 0 to 4, on a time scale or on a work scale.
 */
package com.belbetix.mathcanvas.ui.stats

import com.belbetix.mathcanvas.model.DocumentStats
import com.belbetix.mathcanvas.model.StatisticsSnapshot
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.test.Test
import kotlin.test.assertEquals

class StatisticsSortTest {

    /**
     * Positional order: the title twice, the time, exercises before solved, then zero counts.
     */
    private fun doc(title: String, millis: Long, solved: Int, exercises: Int, folder: String? = null) =
        DocumentStats(title, title, millis, exercises, solved, 0, 0, false, folder = folder)

    @Test
    fun documentsSortByTimeProgressOrTitleAndFoldersByName() {
        // Folders b, B and a, plus delta with no folder, no time and no exercises, which leaves
        // delta out of folderTotals.
        val docs = listOf(doc("beta", 5, 1, 4, "b"), doc("Alpha", 9, 0, 4, "B"), doc("gamma", 5, 3, 4, "a"), doc("delta", 0, 0, 0))
        // Alpha's 9 ms leads, beta and gamma tie at 5 with beta first, and delta's 0 comes last.
        assertEquals(listOf("Alpha", "beta", "gamma", "delta"), sortedDocuments(docs, DocumentSort.TIME).map { it.title })
        // Progress is solved over exercises: gamma 3/4, beta 1/4 and Alpha 0/4, with delta last
        // because it has no exercises.
        assertEquals(listOf("gamma", "beta", "Alpha", "delta"), sortedDocuments(docs, DocumentSort.PROGRESS).map { it.title })
        // Title order puts delta in its alphabetical place, ahead of gamma.
        assertEquals(listOf("Alpha", "beta", "delta", "gamma"), sortedDocuments(docs, DocumentSort.TITLE).map { it.title })
        // Folder names differing only in case keep apart, the capital one first.
        assertEquals(listOf("a" to 5L, "B" to 9L, "b" to 5L), folderTotals(docs))
    }

    @Test
    fun calendarShadesFollowTheTimeAndWorkScales() {
        val today = LocalDate.of(2026, 3, 10)
        fun day(n: Long) = today.minusDays(n)
        // The time thresholds fall between 15 and 16 minutes and between 59 and 60 minutes. Days 1
        // to 4 back hold 15, 16, 59 and 60 minutes, which give shades 1 to 4. Solved counts on
        // days 6 to 8 and reads on days 7 and 9 feed the work scale.
        val stats = StatisticsSnapshot(
            today, DayOfWeek.MONDAY, emptyList(), 0L,
            millisByDay = mapOf(day(1) to 15 * 60_000L, day(2) to 16 * 60_000L, day(3) to 59 * 60_000L, day(4) to 60 * 60_000L),
            solvedByDay = mapOf(day(6) to 2, day(7) to 3, day(8) to 9),
            checksByDay = mapOf(day(5) to 1),
            solvedWithoutDate = 0, totalMillis = 0L, totalExercises = 0, totalSolved = 0, totalChecks = 0,
            firstTrySolved = 0, firstTryOf = 0, trackingSince = 0L, unreadableExercises = 0,
            readByDay = mapOf(day(7) to 2, day(9) to 10, today.plusDays(1) to 4),
        )
        // A day with only a check, or only work done, takes the lightest time shade.
        assertEquals(listOf(0, 1, 2, 3, 4, 1, 1, 1, 1, 1), (0L..9L).map { stats.shade(day(it), work = false) })
        // The check on day 5 gives no work shade. Days 6 to 9 rise from 1 to 4 with their solved
        // and read counts.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1, 2, 3, 4), (0L..9L).map { stats.shade(day(it), work = true) })
        // A day after today has no shade on the time scale.
        assertEquals(0, stats.shade(today.plusDays(1), work = false))
    }
}
