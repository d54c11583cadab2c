package com.belbetix.mathcanvas.api

import java.math.BigDecimal

/** One pending once-per-cycle cost alert. */
data class AiCostAlert(
    val providerId: String,
    val period: CostAlertPeriod,
    val limitUsd: BigDecimal,
    val recorded: RecordedAiCost,
    val token: String,
)
