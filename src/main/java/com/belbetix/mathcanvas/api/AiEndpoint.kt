package com.belbetix.mathcanvas.api

/**
 * Everything needed to reach one configured provider: its api key, base URL, the model id the
 * request is sent as, and the reasoning effort to ask for.
 */
data class AiEndpoint(
  val apiKey: String,
  val baseUrl: String,
  val modelId: String,
  val reasoningEffort: AiReasoningEffort = AiReasoningEffort.RECOMMENDED,
)
