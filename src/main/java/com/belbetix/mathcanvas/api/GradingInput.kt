package com.belbetix.mathcanvas.api

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Complete multimodal grading context.
 */
data class GradingInput(
    val source: List<AiPart>,
    val mapping: String,
    val work: Map<Int, List<AiPart>>,
    val hasAnswerKey: Boolean = false,
) {
    /**
     * Stable cache key for the grading context, derived from the grading
     * rules and the source parts. Each value is hashed with a length prefix.
     */
    internal val cacheSessionId: String by lazy {
        // The key covers only the rules text and the source parts; mapping and work are not
        // hashed.
        val digest = MessageDigest.getInstance("SHA-256")
        fun update(value: String) {
            val bytes = value.toByteArray(Charsets.UTF_8)
            // A 4-byte big-endian length prefix keeps boundaries unambiguous, so "ab" then "c"
            // hashes differently from "a" then "bc".
            digest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(bytes.size).array())
            digest.update(bytes)
        }
        // Hashing the rules text means any prompt wording change, or flipping hasAnswerKey, yields
        // a new key.
        update(GradingPrompt.rules(hasAnswerKey))
        source.forEach { part ->
            when (part) {
                is AiPart.Text -> {
                    update("text")
                    update(part.text)
                }
                is AiPart.Image -> {
                    update("image")
                    update(part.mimeType)
                    update(part.base64)
                }
            }
        }
        "euler-grading-${digest.digest().joinToString("") { "%02x".format(it) }}"
    }
}
