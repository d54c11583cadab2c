package com.belbetix.mathcanvas.ui.settings

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.delay

// Refreshes [day] every 30 seconds so it follows date changes while the
// screen stays open.
internal suspend fun AiCostAlertDayTicker(day: MutableState<LocalDate>) {
    // The loop never returns; it stops only when the calling coroutine is cancelled during delay.
    while (true) {
        day.value = LocalDate.now()
        delay(30_000)
    }
}
