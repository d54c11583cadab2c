/*
 * Defines the fixed set of AI providers and looks them up by id. Unknown ids fall back to
 * deepSeek, whose id is DEFAULT_PROVIDER_ID. When the mathcanvas.ai.url property is set, every
 * base URL and key-check URL is rewritten onto that host through hosted. The property is read
 * once, when this object is first used, so it must be set before then.
 */
package com.belbetix.mathcanvas.api

object AiProviders {
    const val DEFAULT_PROVIDER_ID = "deepseek"

    /**
     * Where the providers' requests go instead of their own hosts, or null: the `mathcanvas.ai.url`
     * system property, e.g. http://127.0.0.1:8787 for the local stand-in. Each provider keeps its
     * own path under it, and its host then stands on the allowlist in place of the provider's.
     */
    private val standIn: String? = System.getProperty("mathcanvas.ai.url")?.trim()?.trimEnd('/')?.ifEmpty { null }

    private fun hosted(url: String): String =
        standIn?.let { "$it/" + url.substringAfter("://").substringAfter('/', "") } ?: url

    val deepSeek = AiProvider(
        id = "deepseek",
        displayName = "DeepSeek Native",
        family = AiFamily.OPENAI_COMPATIBLE,
        baseUrl = hosted("https://api.deepseek.com/v1"),
        defaultModelId = "deepseek-flash",
        keyLabel = "DeepSeek API key",
        keyHelpUrl = "https://platform.deepseek.com/",
        structuredOutput = AiStructuredOutput.JSON_OBJECT
    )

    val openRouter = AiProvider(
        id = "openrouter",
        displayName = "OpenRouter",
        family = AiFamily.OPENAI_COMPATIBLE,
        baseUrl = hosted("https://openrouter.ai/api/v1"),
        defaultModelId = "deepseek/deepseek-v4.1-flash",
        keyLabel = "OpenRouter API key",
        keyHelpUrl = "https://openrouter.ai/settings/keys",
        modelEditable = true,
        usageCostField = "cost",
        connectionCheckUrl = hosted("https://openrouter.ai/api/v1/key"),
        structuredOutput = AiStructuredOutput.PROMPT_ONLY
    )

    val deepInfra = AiProvider(
        id = "deepinfra",
        displayName = "DeepInfra",
        family = AiFamily.OPENAI_COMPATIBLE,
        baseUrl = hosted("https://api.deepinfra.com/v1/openai"),
        defaultModelId = "deepseek-ai/DeepSeek-V4.1-Flash",
        keyLabel = "DeepInfra API key",
        keyHelpUrl = "https://deepinfra.com/dash/api_keys",
        modelEditable = true,
        usageCostField = "estimated_cost",
        connectionCheckUrl = hosted("https://api.deepinfra.com/v1/me"),
        structuredOutput = AiStructuredOutput.PROMPT_ONLY
    )

    val all = listOf(deepSeek, openRouter, deepInfra)

    /**
     * Unknown or stale ids resolve to deepSeek instead of failing, so callers always get a
     * provider.
     */
    fun byId(id: String): AiProvider = all.firstOrNull { it.id == id } ?: deepSeek

    /**
     * Only providers with modelEditable honour the stored model. A stored "  m  " yields "m",
     * while null or blank falls back to the default; for other providers the stored value is
     * ignored.
     */
    fun resolveModel(providerId: String, stored: String?): String =
        if (byId(providerId).modelEditable) {
            stored?.trim()?.takeIf { it.isNotEmpty() } ?: byId(providerId).defaultModelId
        } else {
            byId(providerId).defaultModelId
        }
}
