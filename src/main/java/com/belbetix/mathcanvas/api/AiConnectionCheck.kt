/*
 * Verifies an API key with one authenticated GET to the provider's check URL, or its base URL plus
 * /models, sent through an injectable executor. A non-2xx status throws IllegalStateException,
 * with a rejection message for 400, 401 and 403 and the transport failure message otherwise. A 2xx
 * body must also match a provider-specific JSON shape.
 */
package com.belbetix.mathcanvas.api

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import org.json.JSONObject

/** Checks that an API key is accepted by its provider. */
class AiConnectionCheck {
    private val execute: suspend (AiProvider, Request) -> Pair<Int, String?>

    /**
     * @param execute injectable HTTP seam; defaults to [ApiClient.executeRaw].
     */
    constructor(execute: suspend (AiProvider, Request) -> Pair<Int, String?> = ApiClient::executeRaw) {
        this.execute = execute
    }

    /**
     * @throws IllegalArgumentException for invalid input.
     * @throws IllegalStateException after a rejected or unexpected connection response.
     */
    suspend fun check(provider: AiProvider, apiKey: String) {
        // Cancellation is honored before validation or any request.
        currentCoroutineContext().ensureActive()
        require(provider in AiProviders.all) { AiText.get(AiMessage.CHOOSE_PROVIDER) }
        require(apiKey.isNotBlank()) { AiText.get(AiMessage.ENTER_API_KEY) }

        // Trimming the key and the base URL's trailing slash keeps pasted whitespace out of the
        // header and avoids a double slash.
        val request = Request.Builder()
            .url(provider.connectionCheckUrl ?: "${provider.baseUrl.trimEnd('/')}/models")
            .header("Authorization", "Bearer ${apiKey.trim()}")
            .get()
            .build()
        val (status, body) = execute(provider, request)

        if (status !in 200..299) {
            throw IllegalStateException(
                when (status) {
                    400, 401, 403 -> AiText.get(AiMessage.CONNECTION_REJECTED, provider.displayName)
                    else -> AiTransports.failureFor(provider, status, body).message
                },
            )
        }
        val response = runCatching { JSONObject(body) }.getOrNull()
        // An unparsable or null body gives a null response, so every branch then reads as
        // unrecognized.
        val recognized = when (provider.id) {
            "openrouter" -> response?.optJSONObject("data") != null
            "deepinfra" -> (response?.opt("uid") as? String)?.isNotBlank() == true
            else -> response?.optJSONArray("data") != null
        }
        if (!recognized) {
            throw IllegalStateException(
                AiText.get(AiMessage.UNEXPECTED_CONNECTION_RESPONSE, provider.displayName),
            )
        }
    }
}
