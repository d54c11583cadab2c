package com.belbetix.mathcanvas.api

import java.math.BigDecimal

/**
 * The learner's cost alert limits.
 *
 * A `null` limit means none is set for that period.
 */
data class CostAlertLimits(
    val daily: BigDecimal? = null,
    val total: BigDecimal? = null,
) {
    /**
     * The limit set for [period].
     */
    operator fun get(period: CostAlertPeriod): BigDecimal? = when (period) {
        // Exhaustive when: a new CostAlertPeriod entry needs a branch here.
        CostAlertPeriod.DAILY -> daily
        CostAlertPeriod.TOTAL -> total
    }
}
