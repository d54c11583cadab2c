package com.belbetix.mathcanvas.api

import java.util.Locale

/**
 * Injectable bridge from engine-template messages to a localized catalog.
 *
 * When no resolver is installed, the English template is used.
 */
object AiText {
    /**
     * Active translator. Null uses [AiMessage.english].
     *
     * A resolver that throws is caught in [get], which then falls back to [AiMessage.english].
     */
    @Volatile
    var resolver: ((AiMessage, Array<out Any>) -> String)? = null

    /**
     * Resolve to the active language when available, otherwise format the English template.
     */
    operator fun get(message: AiMessage, vararg args: Any): String {
        // A resolver that throws or returns null falls through to the English template.
        resolver?.let { resolve ->
            runCatching { resolve(message, args) }.getOrNull()?.let { return it }
        }
        // Locale.ROOT keeps number formatting independent of the device locale.
        return String.format(Locale.ROOT, message.english, *args)
    }
}
