package android.util

import java.util.Base64 as JBase64

/**
 * Desktop implementation of android.util.Base64 using java.util.Base64.
 * Flags subset: DEFAULT, NO_WRAP, NO_PADDING, URL_SAFE.
 */
object Base64 {
    const val DEFAULT = 0
    const val NO_PADDING = 1
    const val NO_WRAP = 2
    const val URL_SAFE = 8

    fun encodeToString(input: ByteArray, flags: Int): String {
        val encoder = if (flags and URL_SAFE != 0) JBase64.getUrlEncoder()
        else JBase64.getEncoder()
        // Example: bytes 01 02 encode to "AQI=", or to "AQI" with NO_PADDING.
        val configured = if (flags and NO_PADDING != 0) encoder.withoutPadding()
        else encoder
        // NO_WRAP is implicit — java.util.Base64 encoder never wraps
        return configured.encodeToString(input)
    }

    fun decode(str: String, flags: Int): ByteArray {
        // Strips outer whitespace and line breaks, because the java.util.Base64 basic and URL
        // decoders reject them with IllegalArgumentException.
        val cleaned = str.trim().replace("\n", "").replace("\r", "")
        val decoder = if (flags and URL_SAFE != 0) JBase64.getUrlDecoder()
        else JBase64.getDecoder()
        return decoder.decode(cleaned)
    }
}
