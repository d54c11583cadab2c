/*
 * Turns an AiPrompt into a Chat Completions request body and turns the raw reply string back into
 * an AiReply. buildRequest puts all prompt parts into one user message, which may follow a system
 * message, and adds optional parameters only when asked. parseReply reads token usage and records
 * it through AiUsageTracker before making any decision. It then checks for an error message, a
 * missing choice, a refusal and the finish reason, in that order, before it accepts the text. Each
 * failure returned inside the try carries that usage.
 */
package com.belbetix.mathcanvas.api

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds and parses the OpenAI Chat Completions wire shape: one request
 * builder and one reply parser shared by every provider that speaks it.
 */
object OpenAiPayload {
    /**
     * Temperature is sent whenever it is set. withOptionalParameters controls max_tokens and
     * response_format, and structuredOutput chooses between a strict schema, JSON-object mode or
     * no response_format.
     */
    fun buildRequest(
        endpoint: AiEndpoint,
        prompt: AiPrompt,
        withOptionalParameters: Boolean,
        structuredOutput: AiStructuredOutput = AiStructuredOutput.JSON_SCHEMA
    ): JSONObject {
        // Parts keep their prompt order. An image becomes a data URL, so mimeType image/png gives
        // "data:image/png;base64,…".
        val content = JSONArray()
        for (part in prompt.parts) {
            when (part) {
                is AiPart.Text -> content.put(JSONObject().put("type", "text").put("text", part.text))
                is AiPart.Image -> {
                    content.put(
                        JSONObject()
                            .put("type", "image_url")
                            .put("image_url", JSONObject().put("url", "data:${part.mimeType};base64,${part.base64}"))
                    )
                }
            }
        }
        val messages = JSONArray()
        // A null or blank instruction adds no system message, so the array then holds only the
        // user message.
        prompt.systemInstruction?.takeIf { it.isNotBlank() }?.let {
            messages.put(JSONObject().put("role", "system").put("content", it))
        }
        messages.put(JSONObject().put("role", "user").put("content", content))
        return JSONObject()
            .put("model", endpoint.modelId)
            .put("messages", messages)
            .apply {
                prompt.temperature?.let { put("temperature", it) }
                if (withOptionalParameters) {
                    prompt.maxOutputTokens?.let {
                        put("max_tokens", it)
                    }

                    // With a jsonSchema and JSON_SCHEMA, a strict json_schema named "grading" is
                    // sent. With only jsonMode, or a schema under another mode, json_object is
                    // sent. PROMPT_ONLY never sends a response_format.
                    if (prompt.jsonSchema != null || prompt.jsonMode) {
                        if (prompt.jsonSchema != null &&
                            structuredOutput == AiStructuredOutput.JSON_SCHEMA
                        ) {
                            put(
                                "response_format",
                                JSONObject()
                                    .put("type", "json_schema")
                                    .put(
                                        "json_schema",
                                        JSONObject()
                                            .put("name", "grading")
                                            .put("strict", true)
                                            .put("schema", prompt.jsonSchema)
                                    )
                            )
                        } else if (structuredOutput != AiStructuredOutput.PROMPT_ONLY) {
                            put("response_format", JSONObject().put("type", "json_object"))
                        }
                    }
                }
            }
    }

    fun parseReply(
        provider: AiProvider,
        raw: String?,
        requestedModel: String? = null
    ): AiReply =
        try {
            // A null reply becomes an empty string, which JSONObject rejects, so it ends in the
            // catch as a PARSE failure.
            val root = JSONObject(raw.orEmpty())
            // Usage is parsed and recorded before any failure is returned.
            val usage = root.optJSONObject("usage")?.let {
                val prompt = it.optInt("prompt_tokens", 0)
                // A negative or missing prompt_cache_hit_tokens is treated as absent. In that case
                // prompt_tokens_details.cached_tokens is used, or 0 if that is also missing.
                val cached = it.optInt("prompt_cache_hit_tokens", -1)
                    .takeIf { tokens -> tokens >= 0 }
                    // Otherwise fall back to the nested cached-token count.
                    ?: it.optJSONObject("prompt_tokens_details")?.optInt("cached_tokens", 0) ?: 0
                val completion = it.optInt("completion_tokens", 0)
                val model = root.optString("model")
                    // A blank or literal "null" model falls back to the one requested.
                    .takeIf(String::isNotBlank)
                    ?.takeIf { reported -> reported != "null" }
                    ?: requestedModel
                // The cost field is read only if the provider names one. It is kept only when its
                // text parses to a non-negative decimal. For example, 1E-5 becomes "0.00001",
                // while "-1" or "abc" gives null.
                val providerCost = provider.usageCostField
                    ?.let(it::opt)?.toString()?.toBigDecimalOrNull()
                    ?.takeIf { cost -> cost.signum() >= 0 }
                    ?.toPlainString()
                AiUsage(prompt, cached, completion, model, costUsd = providerCost)
                    .also { reported -> AiUsageTracker.recordTokens(provider.id, reported) }
            }
            // An error object with a non-blank message returns a SERVER failure, even when choices
            // are present.
            root.optJSONObject("error")
                ?.optString("message")
                ?.takeIf(String::isNotBlank)
                ?.let {
                    return AiReply.Failure(
                        AiFailureKind.SERVER,
                        "${provider.displayName}: $it", usage = usage
                    )
                }
            val choice = root.optJSONArray("choices")
                ?.optJSONObject(0)
                ?: return AiReply.Failure(
                    AiFailureKind.PARSE,
                    "${provider.displayName} returned no answer.", usage = usage
                )
            // A refusal field is checked before the content.
            val refusal = choice.optJSONObject("message")?.opt("refusal") as? String
            // Only a string refusal counts; a JSON null or a refusal of another type is ignored.
            if (!refusal.isNullOrBlank()) {
                return AiReply.Failure(
                    AiFailureKind.UNSUPPORTED,
                    "${provider.displayName} refused this request: $refusal",
                    usage = usage
                )
            }
            val contentValue = choice.optJSONObject("message")?.opt("content")
            // The array form joins the text of each part; parts without text add nothing, and any
            // other type gives empty text.
            val text = when (contentValue) {
                is String -> contentValue
                is JSONArray -> List(contentValue.length()) { index ->
                    contentValue.optJSONObject(index)?.optString("text").orEmpty()
                }.joinToString("")
                else -> ""
            }
            // A missing finish_reason reads as "", which skips both finish checks and leaves the
            // decision to the text.
            val finishReason = choice.optString("finish_reason")
            when {
                // The budget ran out mid-answer: this output is cut off and must fail.
                finishReason == "length" ->
                    AiReply.Failure(
                        AiFailureKind.TRUNCATED, AiText.get(AiMessage.ANSWER_CUT_SHORT),
                        usage = usage
                    )
                // Any other non-"stop" finish is surfaced as a failure, not graded.
                finishReason.isNotBlank() && finishReason != "stop" ->
                    AiReply.Failure(
                        AiFailureKind.UNSUPPORTED,
                        AiText.get(AiMessage.FAILURE_STOPPED, provider.displayName, finishReason),
                        usage = usage
                    )
                text.isNotBlank() -> AiReply.Text(text, usage = usage)
                else -> AiReply.Failure(
                    AiFailureKind.EMPTY,
                    AiText.get(AiMessage.FAILURE_EMPTY, provider.displayName), usage = usage
                )
            }
        } catch (throwable: Throwable) {
            // Any throwable gives a PARSE failure without usage, but tokens recorded before the
            // throw stay recorded.
            AiReply.Failure(
                AiFailureKind.PARSE,
                AiText.get(AiMessage.FAILURE_PARSE, provider.displayName)
            )
        }
}
