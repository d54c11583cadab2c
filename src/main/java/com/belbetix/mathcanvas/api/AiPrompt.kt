package com.belbetix.mathcanvas.api

import org.json.JSONObject

/** A provider-neutral prompt request. */
data class AiPrompt(
    val systemInstruction: String? = null,
    val parts: List<AiPart>,
    val jsonMode: Boolean = false,
    // optional JSON schema for the response; null = no schema
    val jsonSchema: JSONObject? = null,
    val temperature: Double? = null,
    val maxOutputTokens: Int? = null,
    val onUsage: ((AiUsage) -> Unit)? = null,
    // caller-supplied session identifier, or null
    val cacheSessionId: String? = null
)
