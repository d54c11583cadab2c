/*
 * Chooses a transport for an AI provider by its family, and turns HTTP error statuses into failure
 * replies. active reads the provider from AiSettings on each call, so a changed setting applies to
 * the next call. failureFor first maps the status to an AiFailureKind, then picks a message by
 * kind and provider display name.
 */
package com.belbetix.mathcanvas.api

object AiTransports {

    fun of(provider: AiProvider): AiTransport = when (provider.family) {
        AiFamily.OPENAI_COMPATIBLE -> OpenAiCompatibleTransport(provider)
        AiFamily.ANTHROPIC -> AnthropicTransport(provider)
    }

    fun active(): AiTransport = of(AiSettings.provider())

    fun failureFor(provider: AiProvider, code: Int, body: String?): AiReply.Failure {
        // Unlisted statuses, including any 5xx, fall to SERVER; for example, 418 becomes SERVER.
        val kind = when (code) {
            401, 403 -> AiFailureKind.AUTH
            429 -> AiFailureKind.RATE_LIMIT
            // A 402 gets the same kind and message as a 429.
            402 -> AiFailureKind.RATE_LIMIT
            408, 504 -> AiFailureKind.TIMEOUT
            404 -> AiFailureKind.NOT_FOUND
            413 -> AiFailureKind.TOO_LARGE
            400 -> AiFailureKind.UNSUPPORTED
            in 500..599 -> AiFailureKind.SERVER
            else -> AiFailureKind.SERVER
        }
        val message = when (kind) {
            AiFailureKind.AUTH ->
                AiText.get(AiMessage.FAILURE_AUTH, provider.displayName)
            AiFailureKind.RATE_LIMIT ->
                AiText.get(AiMessage.FAILURE_RATE_LIMIT, provider.displayName)
            AiFailureKind.NOT_FOUND ->
                if (provider.modelEditable) {
                    AiText.get(AiMessage.FAILURE_MODEL_NOT_ROUTED, provider.displayName)
                } else {
                    AiText.get(AiMessage.FAILURE_MODEL_NOT_FOUND, provider.displayName)
                }
            AiFailureKind.TIMEOUT ->
                AiText.get(AiMessage.FAILURE_TIMEOUT, provider.displayName)
            AiFailureKind.UNSUPPORTED ->
                if (code == 400 && provider.modelEditable) {
                    AiText.get(AiMessage.FAILURE_REJECTED_MODEL, provider.displayName)
                } else if (code == 400) {
                    AiText.get(AiMessage.FAILURE_REJECTED, provider.displayName)
                } else {
                    AiText.get(AiMessage.FAILURE_UNSUPPORTED, provider.displayName, code)
                }
            AiFailureKind.SERVER -> AiText.get(
                AiMessage.FAILURE_SERVER,
                provider.displayName,
                code,
                body?.take(180)?.trim().orEmpty(),
            )
            AiFailureKind.NETWORK ->
                AiText.get(AiMessage.FAILURE_NETWORK, provider.displayName)
            AiFailureKind.PARSE ->
                AiText.get(AiMessage.FAILURE_PARSE, provider.displayName)
            AiFailureKind.CANCELLED -> AiText.get(AiMessage.FAILURE_CANCELLED)
            AiFailureKind.EMPTY -> AiText.get(AiMessage.FAILURE_EMPTY, provider.displayName)
            AiFailureKind.TRUNCATED -> AiText.get(AiMessage.FAILURE_TRUNCATED, provider.displayName)
            AiFailureKind.TOO_LARGE -> AiText.get(AiMessage.FAILURE_TOO_LARGE, provider.displayName)
        }
        // The raw status code is kept with the failure.
        return AiReply.Failure(kind, message, code)
    }
}
