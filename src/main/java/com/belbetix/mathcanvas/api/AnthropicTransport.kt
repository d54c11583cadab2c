/*
 * Runs one request-reply exchange on the IO dispatcher. It builds the messages URL, adds the key
 * and version headers, and posts the JSON body from AnthropicPayload. The status code and raw body
 * then go either to AiTransports.failureFor or to AnthropicPayload.parseReply. The provider is
 * passed along to both ApiClient.executeRaw and the failure or reply builders.
 */
package com.belbetix.mathcanvas.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Talks to the Anthropic Messages API by POSTing to `{baseUrl}/messages`. */
internal class AnthropicTransport(
    private val provider: AiProvider,
) : AiTransport {
    private companion object {
        /**
         * Sent as the anthropic-version header on every request built by anthropicRequest.
         */
        const val ANTHROPIC_VERSION = "2023-06-01"
    }

    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    override suspend fun generate(
        endpoint: AiEndpoint,
        prompt: AiPrompt,
    ): AiReply =
        withContext(Dispatchers.IO) {
            // Trimming trailing slashes avoids a double slash, so a base ending in "/v1/" gives
            // ".../v1/messages".
            val url = endpoint.baseUrl.trimEnd('/') + "/messages"
            val request =
                anthropicRequest(url, endpoint.apiKey)
                    .post(
                        AnthropicPayload
                            .buildRequest(endpoint, prompt)
                            .toString()
                            .toRequestBody(jsonMedia),
                    ).build()
            val (code, raw) = ApiClient.executeRaw(provider, request)
            // Any non-2xx status goes to failureFor together with the body, so parseReply only
            // ever sees successful responses.
            if (code !in 200..299) {
                AiTransports.failureFor(provider, code, raw)
            } else {
                AnthropicPayload.parseReply(provider, raw)
            }
        }

    /**
     * Returns an unbuilt builder so generate can attach the POST body before calling build().
     */
    private fun anthropicRequest(
        url: String,
        apiKey: String,
    ): Request.Builder =
        Request
            .Builder()
            .url(url)
            .header("x-api-key", apiKey)
            .header("anthropic-version", ANTHROPIC_VERSION)
}
