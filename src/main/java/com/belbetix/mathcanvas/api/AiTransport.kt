package com.belbetix.mathcanvas.api

/**
 * Habla el cable con un proveedor: lleva el pedido al modelo y devuelve lo que contestó.
 *
 * Entra un [AiPrompt] y sale un [AiReply]: el texto del modelo o un fallo clasificado.
 */
interface AiTransport {

    /** Manda el [prompt] al [endpoint] y devuelve el texto del modelo o un [AiReply.Failure]. */
    suspend fun generate(endpoint: AiEndpoint, prompt: AiPrompt): AiReply
}
