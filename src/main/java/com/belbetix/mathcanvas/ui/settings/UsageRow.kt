package com.belbetix.mathcanvas.ui.settings

/** One row of the usage counters: a label, token counts and the formatted cost. */
internal data class UsageRow(val label: String, val cached: Long, val fresh: Long, val output: Long, val cost: String)
