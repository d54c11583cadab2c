package com.belbetix.mathcanvas.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/** Today's request count, refreshed on every revision change and at least once a minute so it rolls over at midnight. */
@Composable
internal fun requestsToday(): Int {
    // Reading the revision here ties this composable to tracker changes, so each change restarts
    // the effect below.
    val revision = AiUsageTracker.revision
    var count by remember { mutableIntStateOf(AiUsageTracker.usedToday) }
    LaunchedEffect(revision) {
        while (true) {
            count = AiUsageTracker.usedToday
            val now = ZonedDateTime.now()
            val nextMidnight = now.toLocalDate().plusDays(1).atStartOfDay(now.zone)
            // Sleeps until midnight or 60 s, whichever is sooner; at 23:59:30 it waits 30 000 ms.
            // The 1 ms floor keeps the loop from spinning when midnight is now.
            delay(
                Duration.between(now, nextMidnight).toMillis().coerceIn(1L, 60_000L),
            )
        }
    }
    return count
}
