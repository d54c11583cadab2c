package com.belbetix.mathcanvas.api

/**
 * One part of a prompt: either [Text] or a base64-encoded [Image].
 */
sealed interface AiPart {
    data class Text(val text: String) : AiPart
    /**
     * mimeType names the format of the bytes that base64 encodes.
     */
    data class Image(val mimeType: String, val base64: String) : AiPart
}
