package com.belbetix.mathcanvas.api

data class AiProvider(
    val id: String,
    val displayName: String,
    val family: AiFamily,
    val baseUrl: String,
    val defaultModelId: String,
    val keyLabel: String,
    val keyHelpUrl: String,
    val baseUrlEditable: Boolean = false,
    val structuredOutput: AiStructuredOutput = AiStructuredOutput.JSON_SCHEMA,
    val modelEditable: Boolean = false,
    /** Response usage sub-field carrying the request cost. */
    val usageCostField: String? = null,
    /** Authenticated endpoint used to check a key. */
    val connectionCheckUrl: String? = null
) {
    val host: String get() = baseUrl.substringAfter("://").substringBefore('/').substringBefore(':')
}
