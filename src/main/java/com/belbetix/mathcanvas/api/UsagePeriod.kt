package com.belbetix.mathcanvas.api

/**
 * The three period views of the AI-usage screen: the current day, the week so far (starting on the
 * locale's first day of the week), and the 1st of the month so far.
 */
enum class UsagePeriod { TODAY, WEEK, MONTH }
