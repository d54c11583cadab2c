/*
 * Token counts plus an optional model id and cost text.
 */
package com.belbetix.mathcanvas.api

data class AiUsage(
    val promptTokens: Int = 0,
    val cachedPromptTokens: Int = 0,
    val completionTokens: Int = 0,
    val modelId: String? = null,
    val costUsd: String? = null,
) {
    /**
     * Zero unless promptTokens is positive; 50 cached of 200 gives 0.25.
     */
    val cachedShare: Double
        get() = if (promptTokens <= 0) 0.0 else cachedPromptTokens.toDouble() / promptTokens
}
