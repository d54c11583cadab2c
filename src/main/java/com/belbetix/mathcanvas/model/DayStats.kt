package com.belbetix.mathcanvas.model

import java.time.LocalDate

/** One day's study activity. */
data class DayStats(val day: LocalDate, val studyMillis: Long, val solved: Int, val checks: Int)
