package com.belbetix.mathcanvas.model

import java.util.Locale

/**
 * Optional bibliographic / licensing details an author can attach to the document. Every text
 * field is optional; [features] lists the optional capabilities the document declares
 * (compare with [KNOWN_FEATURES]). Links are only accepted when they use a web scheme
 * (see [webLink]).
 */
data class DocumentInfo(
    val author: String? = null,
    val series: String? = null,
    val description: String? = null,
    val licenseName: String? = null,
    val licenseUrl: String? = null,
    val sourceUrl: String? = null,
    /** Free-form public note from the author. */
    val notice: String? = null,
    /** Capabilities this document declares ([KNOWN_FEATURES] lists the ones this version knows). */
    val features: Set<String> = emptySet(),
) {
    /** True when any of the text fields is set. */
    val hasDetails: Boolean
        get() = listOf(author, series, description, licenseName, licenseUrl, sourceUrl, notice)
            .any { it != null }

    companion object {
        /** The single instance that says nothing about a document. */
        val NONE = DocumentInfo()

        /** The optional capabilities this version knows: "sections", "authority" and "solution". */
        val KNOWN_FEATURES = setOf("sections", "authority", "solution")

        // --- Length caps for the info fields.
        /** One-line identity strings. */
        const val MAX_NAME_TEXT = 200
        /** description / notice: multi-line text. */
        const val MAX_LONG_TEXT = 4000
        /** licenseName. */
        const val MAX_LICENSE_NAME = 100
        /** URL fields; also the limit applied by [webLink]. */
        const val MAX_URL = 500

        /**
         * Returns [text] trimmed, or null when it should NOT be offered as a link: only an
         * HTTP(S) URL without whitespace or control characters and with a non-empty host is
         * accepted; any other scheme is rejected.
         */
        fun webLink(text: String?): String? {
            val u = text?.trim() ?: return null
            // The length cap applies to the trimmed text, so surrounding spaces never count
            // against MAX_URL.
            if (u.isEmpty() || u.length > MAX_URL) return null
            // This runs after trimming, so any inner space, tab or newline rejects the whole
            // string.
            if (u.any { it.isWhitespace() || it.isISOControl() }) return null
            val scheme = u.substringBefore("://", "").lowercase()
            if (scheme != "http" && scheme != "https") return null
            // A usable URL must carry a real authority before any path/query/fragment.
            val rest = u.substringAfter("://")
            val authority = rest.substringBefore('/').substringBefore('?').substringBefore('#')
            // Last '@' separates userinfo from host; take the host after it.
            val host = authority.substringAfterLast('@')
            if (host.isEmpty() || host.startsWith(":")) return null
            // The trimmed form is returned, not the caller's original text.
            return u
        }
    }
}
