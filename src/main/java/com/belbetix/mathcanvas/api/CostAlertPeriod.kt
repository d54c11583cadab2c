package com.belbetix.mathcanvas.api

/** The horizon a limit is set for. */
enum class CostAlertPeriod(val key: String, val label: String) {
    /**
     * Every entry needs a matching branch in CostAlertLimits.get.
     */
    DAILY("daily", "Daily"),
    TOTAL("total", "Total"),
}
