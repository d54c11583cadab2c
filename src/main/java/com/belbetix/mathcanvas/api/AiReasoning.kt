/*
 * Works out which reasoning-effort levels each provider and model offer, what Recommended stands
 * for, and the wire value to send. The choices list is the gate: restored and resolve both check a
 * choice against it.
 */
package com.belbetix.mathcanvas.api

object AiReasoning {
    fun recommended(provider: AiProvider, model: String): AiReasoningEffort? =
        when {
            // Each listed provider's default model is asked for HIGH explicitly.
            provider.id in setOf("deepseek", "deepinfra", "openrouter") &&
                model == provider.defaultModelId -> AiReasoningEffort.HIGH
            else -> null
        }

    /**
     * Produces text such as "Recommended (High)", or "Recommended (Provider default)" when
     * recommended gives null.
     */
    fun recommendationLabel(provider: AiProvider, model: String): String =
        "Recommended (${recommended(provider, model)?.label ?: "Provider default"})"

    fun choices(provider: AiProvider, model: String): List<AiReasoningEffort> {
        val levels = when {
            // && binds before ||, so deepseek gets these three levels with any model, while
            // openrouter gets them only with its default model.
            provider.id == "deepseek" || provider.id == "openrouter" &&
                model == provider.defaultModelId ->
                listOf(AiReasoningEffort.LOW, AiReasoningEffort.HIGH, AiReasoningEffort.MAX)
            provider.id == "openrouter" -> listOf(
                AiReasoningEffort.MINIMAL, AiReasoningEffort.LOW, AiReasoningEffort.MEDIUM,
                AiReasoningEffort.HIGH, AiReasoningEffort.XHIGH, AiReasoningEffort.MAX
            )
            else -> listOf(AiReasoningEffort.LOW, AiReasoningEffort.MEDIUM, AiReasoningEffort.HIGH)
        }
        // Recommended is always the first choice offered.
        return listOf(AiReasoningEffort.RECOMMENDED) + levels
    }

    /**
     * Matches the saved enum name against the current choices. A level no longer offered after a
     * provider or model change falls back to Recommended.
     */
    fun restored(provider: AiProvider, model: String, saved: String?): AiReasoningEffort =
        choices(provider, model).firstOrNull { it.name == saved } ?: AiReasoningEffort.RECOMMENDED

    /** Throws when the choice is not offered for this provider/model. */
    fun resolve(provider: AiProvider, model: String, choice: AiReasoningEffort): String? {
        // require throws IllegalArgumentException for any choice not in the list.
        require(choice in choices(provider, model)) { "Unsupported reasoning effort for this provider/model" }
        // Recommended becomes the recommended level's wireValue, or null when nothing is
        // recommended; other choices give their own wireValue.
        return (if (choice == AiReasoningEffort.RECOMMENDED) recommended(provider, model) else choice)
            ?.wireValue
    }
}
