/*
 * Tracks token counts and cost for one model: plus folds one AiUsage into a new instance, and
 * toJson and fromJson round-trip the totals through the same keys.
 */
package com.belbetix.mathcanvas.api

import java.math.BigDecimal
import org.json.JSONObject

// Immutable usage totals for one model.
data class ModelUsage(
    val prompt: Long = 0,
    val cached: Long = 0,
    val output: Long = 0,
    val cost: BigDecimal = BigDecimal.ZERO,
    val reportedCalls: Long = 0,
    val unreportedCalls: Long = 0
) {
    fun plus(usage: AiUsage): ModelUsage {
        // Cost becomes null when it is missing, unparsable or negative; such a call adds zero cost
        // and counts as unreported.
        val amount = usage.costUsd?.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 }
        val requestPrompt = usage.promptTokens.coerceAtLeast(0)
        return ModelUsage(
            prompt + requestPrompt,
            cached + usage.cachedPromptTokens.coerceIn(0, requestPrompt),
            output + usage.completionTokens.coerceAtLeast(0),
            cost + (amount ?: BigDecimal.ZERO),
            reportedCalls + if (amount != null) 1 else 0,
            unreportedCalls + if (amount == null) 1 else 0
        )
    }

    fun toJson() = JSONObject().put("prompt", prompt).put("cached", cached).put("output", output)
        .put("cost", cost.toPlainString()).put("reported", reportedCalls).put("unreported", unreportedCalls)

    companion object {
        // A null object or missing keys give zeros, and an unparsable cost becomes zero.
        fun fromJson(value: JSONObject?) = value?.let {
            ModelUsage(it.optLong("prompt"), it.optLong("cached"), it.optLong("output"),
                it.optString("cost").toBigDecimalOrNull() ?: BigDecimal.ZERO,
                it.optLong("reported"), it.optLong("unreported"))
        } ?: ModelUsage()
    }
}
