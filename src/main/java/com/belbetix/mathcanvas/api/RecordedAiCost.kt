/*
 * Combines per-model usage rows into one cost. The USD total is null unless some row has reported
 * calls, and unreported calls are always summed.
 */
package com.belbetix.mathcanvas.api

import java.math.BigDecimal

data class RecordedAiCost(
    val usd: BigDecimal?,
    val unreportedCalls: Long = 0L
) {
    companion object {
        fun fromModels(rows: Collection<ModelUsage>): RecordedAiCost {
            val usd = if (rows.any { it.reportedCalls > 0L }) {
                // Once any row has reported calls, the cost of every row is added.
                rows.fold(BigDecimal.ZERO) { total, model -> total.add(model.cost) }
            } else {
                null
            }
            return RecordedAiCost(
                usd = usd,
                unreportedCalls = rows.sumOf(ModelUsage::unreportedCalls)
            )
        }
    }
}
