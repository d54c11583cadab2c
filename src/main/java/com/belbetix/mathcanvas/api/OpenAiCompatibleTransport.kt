/*
 * Sends chat-completion requests for one provider to an OpenAI-style endpoint and turns each
 * response into an AiReply. generate runs on the IO dispatcher and tries twice only when the first
 * reply is an EMPTY failure, the second time with JSON mode and schema removed. send builds the
 * payload, adds provider-specific cache and reasoning fields, posts it with a bearer key and
 * parses the result. Usage from each parsed reply goes back through the prompt's onUsage callback.
 */
package com.belbetix.mathcanvas.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class OpenAiCompatibleTransport(
    private val provider: AiProvider,
    private val execute: suspend (AiProvider, Request) -> Pair<Int, String?> = { p, r -> ApiClient.executeRaw(p, r) },
) : AiTransport {

    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    override suspend fun generate(endpoint: AiEndpoint, prompt: AiPrompt): AiReply = withContext(Dispatchers.IO) {
        val first = send(endpoint, prompt, includeOptional = true)
        // Text replies and failures of any other kind are returned unchanged.
        if (first !is AiReply.Failure || first.kind != AiFailureKind.EMPTY) {
            return@withContext first
        }
        // An empty reply gets one retry with a trimmed prompt. Cancellation
        // is checked first so it never turns into a second attempt.
        currentCoroutineContext().ensureActive()
        val bare = prompt.copy(jsonMode = false, jsonSchema = null)
        send(endpoint, bare, includeOptional = true)
    }

    private suspend fun send(
        endpoint: AiEndpoint,
        prompt: AiPrompt,
        includeOptional: Boolean,
    ): AiReply {
        val payload = OpenAiPayload.buildRequest(
            endpoint = endpoint,
            prompt = prompt,
            withOptionalParameters = includeOptional,
            structuredOutput = provider.structuredOutput,
        )
        // Optional cache-affinity hint, named differently per provider.
        val cacheKeyField = when (provider.id) {
            AiProviders.openRouter.id -> "session_id"
            AiProviders.deepInfra.id -> "prompt_cache_key"
            else -> null
        }
        if (cacheKeyField != null) {
            // If the prompt has no session id, no cache field is written.
            prompt.cacheSessionId?.let { payload.put(cacheKeyField, it) }
        }
        // Reasoning effort: A null resolve means "send nothing" — the
        // provider/model's own default stays in force.
        AiReasoning.resolve(provider, endpoint.modelId, endpoint.reasoningEffort)
            ?.let { effort ->
                if (provider.id == AiProviders.openRouter.id) {
                    payload.put("reasoning", JSONObject().put("effort", effort))
                } else {
                    payload.put("reasoning_effort", effort)
                }
            }
        // Trimming trailing slashes means a base ending in "/v1/" gives "/v1/chat/completions"
        // rather than "/v1//chat/completions".
        val request = Request.Builder()
            .url(endpoint.baseUrl.trimEnd('/') + "/chat/completions")
            .header("Authorization", "Bearer ${endpoint.apiKey}")
            .post(payload.toString().toRequestBody(jsonMedia))
            .build()
        val (status, body) = execute(provider, request)
        // Non-2xx statuses skip parsing, so no usage is reported for them.
        if (status !in 200..299) {
            return AiTransports.failureFor(provider, status, body)
        }
        val reply = OpenAiPayload.parseReply(provider, body, endpoint.modelId)
        val usage = when (reply) {
            is AiReply.Text -> reply.usage
            is AiReply.Failure -> reply.usage
        }
        if (usage != null) {
            // This runs once per send, so a retried empty reply can report usage twice.
            prompt.onUsage?.invoke(usage)
        }
        return reply
    }
}
