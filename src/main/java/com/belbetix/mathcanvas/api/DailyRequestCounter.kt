/*
 * Counts requests per day in SharedPreferences, storing the day beside the count, so a count left
 * from an earlier day reads as zero and is replaced on the next record.
 */
package com.belbetix.mathcanvas.api

import android.content.SharedPreferences
import java.time.LocalDate

/** A persistent per-day request counter with an explicit test-time day authority. */
internal class DailyRequestCounter(
    private val prefs: SharedPreferences,
    private val today: () -> String = { LocalDate.now().toString() },
) {
    @Synchronized
    fun count(): Int {
        // A missing or different stored day means the count is stale, so it reads as 0 without
        // writing anything.
        if (prefs.getString(KEY_DAY, null) != today()) return 0
        return prefs.getInt(KEY_REQUESTS, 0).coerceAtLeast(0)
    }

    @Synchronized
    fun record(): Int {
        val day = today()
        // If yesterday stored 5, today's first record starts from 0 and stores 1.
        val before = if (prefs.getString(KEY_DAY, null) == day) {
            prefs.getInt(KEY_REQUESTS, 0).coerceAtLeast(0)
        } else {
            0
        }
        // Saturate instead of overflowing.
        val after = if (before == Int.MAX_VALUE) before else before + 1
        // commit writes synchronously and returns false on failure, which check turns into an
        // IllegalStateException; day and count go in one edit.
        check(prefs.edit().putString(KEY_DAY, day).putInt(KEY_REQUESTS, after).commit())
        return after
    }

    private companion object {
        const val KEY_DAY = "day"
        const val KEY_REQUESTS = "requests"
    }
}
