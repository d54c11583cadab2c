package android.net

import java.io.File
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

import kotlin.text.Charsets

/**
 * JVM shim for [android.net.Uri], backed by `java.net.URI` and `java.io.File`. Exposes
 * scheme, host, authority, path, last path segment, conversion to a [File], and
 * equality by the raw string.
 */
class Uri private constructor(
    /** Stringified raw Uri (kept verbatim so toString() preserves original input). */
    private val raw: String,

    /** When the Uri refers to a local file, the underlying File is cached here. */
    val fileRef: File? = null,
) {
    /**
     * If URI rejects the string, the text before the first ':' is used, e.g. "a b:c" gives "a b";
     * no ':' gives null.
     */
    val scheme: String?
        get() = runCatching { URI(raw).scheme }.getOrNull() ?: raw.substringBefore(':', "").ifEmpty { null }

    val host: String?
        get() = runCatching { URI(raw).host }.getOrNull()

    val authority: String?
        get() = runCatching { URI(raw).authority }.getOrNull() ?: host

    val path: String?
        get() {
            fileRef?.let { return it.absolutePath }
            // Opaque URIs have no path, so "mailto:x" falls through and is returned whole.
            runCatching { URI(raw).path }.getOrNull()?.let { return it }
            // Fall back to the text after the scheme separator, or the whole raw string.
            val maybePath = raw.substringAfter("://", raw)
            return maybePath
        }

    val lastPathSegment: String?
        get() {
            fileRef?.let { return it.name }
            val p = path ?: return null
            // Trailing separators are dropped first, so "/a/b/" gives "b"; both '/' and '\\' split
            // segments.
            return p.trimEnd('/', '\\').substringAfterLast('/').substringAfterLast('\\')
        }

    /**
     * Resolve to a desktop [File]. `file:` URIs convert through [URI], falling back to
     * the URL-decoded text after the prefix; any other string is taken as a path and
     * returned only if it exists or is absolute.
     */
    fun toFileOrNull(): File? {
        fileRef?.let { return it }
        if (raw.startsWith("file:", ignoreCase = true)) {
            return runCatching { File(URI(raw)) }.getOrNull()
                ?: File(URLDecoder.decode(raw.removePrefix("file:///").removePrefix("file:/"), Charsets.UTF_8))
        }
        val asFile = File(raw)
        return asFile.takeIf { it.exists() || it.isAbsolute }
    }

    override fun toString(): String = raw

    override fun equals(other: Any?): Boolean = other is Uri && other.raw == this.raw
    override fun hashCode(): Int = raw.hashCode()

    companion object {
        /** Empty URI placeholder. */
        val EMPTY: Uri = Uri("")

        fun parse(uriString: String): Uri {
            // Resolve `file:` URIs to a File eagerly.
            if (uriString.startsWith("file:", ignoreCase = true)) {
                val f = runCatching { File(URI(uriString)) }.getOrNull()
                if (f != null) return Uri(raw = uriString, fileRef = f)
            }
            return Uri(uriString)
        }

        fun fromFile(file: File): Uri = Uri(raw = file.toURI().toString(), fileRef = file)

        /** URL-encodes a string, with spaces as `%20`. */
        fun encode(s: String): String = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")
        fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
    }
}
