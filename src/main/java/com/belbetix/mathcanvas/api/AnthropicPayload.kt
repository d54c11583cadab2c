/*
 * Converts an AiPrompt into a Messages-style JSON request body, and converts the JSON response
 * back into an AiReply. buildRequest puts every prompt part, in order, into the content array of a
 * single user message. It adds the system and temperature keys only when they have values.
 * parseReply checks for an error message first, then joins the text blocks, then uses stop_reason
 * to choose a failure kind. Any exception thrown while parsing becomes a PARSE failure, and the
 * two functions share no state.
 */
package com.belbetix.mathcanvas.api

import org.json.JSONArray
import org.json.JSONObject

internal object AnthropicPayload {
    /**
     * Used for max_tokens whenever prompt.maxOutputTokens is null.
     */
    const val DEFAULT_MAX_TOKENS = 8192

    fun buildRequest(
        endpoint: AiEndpoint,
        prompt: AiPrompt,
    ): JSONObject {
        val content =
            JSONArray().apply {
                // Parts keep their prompt order, so text and images can be interleaved within one
                // message.
                for (part in prompt.parts) {
                    when (part) {
                        is AiPart.Text ->
                            put(JSONObject().put("type", "text").put("text", part.text))

                        is AiPart.Image ->
                            put(
                                JSONObject()
                                    .put("type", "image")
                                    .put(
                                        "source",
                                        JSONObject()
                                            .put("type", "base64")
                                            .put("media_type", part.mimeType)
                                            .put("data", part.base64),
                                    ),
                            )
                    }
                }
            }
        // All parts go into one user-role message, so no earlier conversation turns are ever sent.
        return JSONObject()
            .put("model", endpoint.modelId)
            .put("max_tokens", prompt.maxOutputTokens ?: DEFAULT_MAX_TOKENS)
            .put(
                "messages",
                JSONArray()
                    .put(JSONObject().put("role", "user").put("content", content)),
            ).apply {
                // A null, empty or whitespace-only instruction leaves the system key out entirely.
                prompt.systemInstruction?.takeIf { it.isNotBlank() }?.let {
                    put("system", it)
                }
                // Temperature is written only when set, so otherwise the server's default applies.
                prompt.temperature?.let { put("temperature", it) }
            }
    }

    fun parseReply(
        provider: AiProvider,
        raw: String?,
    ): AiReply =
        runCatching {
            // A null body becomes an empty string, which JSONObject cannot parse, so it ends in
            // getOrElse as a PARSE failure.
            val root = JSONObject(raw.orEmpty())
            val error = root.optJSONObject("error")
            // An error object with a missing or blank message is not treated as an error, and
            // parsing goes on to the content blocks.
            val errorMessage = error?.optString("message").orEmpty()
            if (errorMessage.isNotBlank()) {
                return@runCatching AiReply.Failure(
                    AiFailureKind.SERVER,
                    "${provider.displayName}: $errorMessage",
                )
            }
            val blocks = root.optJSONArray("content") ?: JSONArray()
            // Text from each text-type block is joined with no separator, while other block types
            // and non-object entries add "". For example, blocks [text "a", tool_use, text "b"]
            // yield "ab".
            val text =
                (0 until blocks.length()).joinToString(separator = "") { index ->
                    val block = blocks.optJSONObject(index) ?: return@joinToString ""
                    if (block.optString("type") == "text") block.optString("text") else ""
                }
            when {
                // Non-blank text wins even when stop_reason is max_tokens, so a truncated answer
                // still comes back as Text.
                text.isNotBlank() -> AiReply.Text(text)
                root.optString("stop_reason") == "refusal" -> {
                    AiReply.Failure(
                        AiFailureKind.UNSUPPORTED,
                        AiText.get(AiMessage.FAILURE_REFUSED, provider.displayName),
                    )
                }

                root.optString("stop_reason") == "max_tokens" -> {
                    AiReply.Failure(
                        AiFailureKind.UNSUPPORTED,
                        AiText.get(AiMessage.ANSWER_CUT_OFF),
                    )
                }

                else -> {
                    AiReply.Failure(
                        AiFailureKind.PARSE,
                        AiText.get(AiMessage.FAILURE_EMPTY, provider.displayName),
                    )
                }
            }
        }.getOrElse {
            // Any exception thrown inside runCatching, such as malformed JSON, maps to a PARSE
            // failure.
            AiReply.Failure(
                AiFailureKind.PARSE,
                AiText.get(AiMessage.FAILURE_PARSE, provider.displayName),
            )
        }
}
