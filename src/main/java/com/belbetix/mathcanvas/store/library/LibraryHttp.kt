package com.belbetix.mathcanvas.store.library

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches library data from GitHub hosts only.
 *
 * The host an address points to must be in [ALLOWED_HOSTS], that allowance is re-checked on every
 * redirect, and an address can never carry credentials. The client never automatically follows
 * redirects — [open] reads each `Location` itself and holds each resolved link to the host
 * allowance. Responses are read in bounded chunks up to a size cap.
 */
class LibraryHttp(
    private val client: OkHttpClient = DEFAULT_CLIENT,
    private val allowedHosts: Set<String> = ALLOWED_HOSTS,
) {
    /**
     * Opens [url] and follows its redirects by hand, returning the first non-redirect response,
     * which the caller MUST close (use `.use { … }`). [onCall] receives each call before it is
     * executed, so a caller can cancel it.
     */
    fun open(
        url: String,
        headers: Map<String, String> = emptyMap(),
        onCall: (Call) -> Unit = {},
    ): Response {
        // The first address must pass the same allowance as every redirect target.
        var next = checked(url)
        // One initial request plus up to MAX_REDIRECTS hops, so the sixth redirect in a row ends
        // in TOO_MANY_REDIRECTS.
        repeat(MAX_REDIRECTS + 1) {
            val call =
                client
                    .newCall(
                        Request
                            .Builder()
                            .url(hosted(next))
                            .header("User-Agent", USER_AGENT)
                            .apply { headers.forEach { (name, value) -> header(name, value) } }
                            .build(),
                    ).also(onCall)
            val response =
                try {
                    call.execute()
                } catch (error: IOException) {
                    // A call its caller cancelled ends as a cancellation.
                    if (call.isCanceled()) throw java.util.concurrent.CancellationException("cancelled")
                    // Any other transport failure counts as offline and carries status 0.
                    throw LibraryException(LibraryProblem.OFFLINE, 0, error)
                }
            if (!response.isRedirect) return response
            // The redirect response is closed before the next request is made.
            val location = response.use { it.header("Location") }
            // A relative Location resolves against the current address. A missing or unresolvable
            // Location fails as SERVER with the redirect's code, and a disallowed target fails in
            // checked.
            next =
                (location?.let { next.resolve(it) })?.let { checked(it.toString()) }
                    ?: throw LibraryException(LibraryProblem.SERVER, response.code)
        }
        throw LibraryException(LibraryProblem.TOO_MANY_REDIRECTS)
    }

    /** [url], allowed as it is, asked of the local stand-in of the download host when the setting names one. */
    private fun hosted(url: HttpUrl): HttpUrl =
        STAND_IN?.let { url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: url

    /** Reads a small metadata document ([open] plus size cap) and returns its bytes. */
    fun bytes(
        url: String,
        maxBytes: Long,
    ): ByteArray =
        open(url).use { response ->
            if (!response.isSuccessful) throw LibraryException(LibraryProblem.SERVER, response.code)
            response.whole(maxBytes)
        }

    class Fetched(
        val bytes: ByteArray?,
        val etag: String?,
    )

    /**
     * Reads a small metadata document with the last [etag] (if any) and returns its bytes together
     * with the answer's own validator. [bytes] is null when the server answers "not modified" — the
     * caller then keeps the copy it already holds. [headers] extend the request.
     */
    fun bytesIfChanged(
        url: String,
        maxBytes: Long,
        etag: String? = null,
        headers: Map<String, String> = emptyMap(),
    ): Fetched {
        /**
         * The validator is sent only when one is known.
         */
        val asked = if (etag == null) headers else headers + ("If-None-Match" to etag)
        return open(url, asked).use { response ->
            when {
                // A 304 means "unchanged" only if an etag was sent. Otherwise it is not 2xx and
                // fails as SERVER.
                etag != null && response.code == NOT_MODIFIED ->
                    Fetched(bytes = null, etag = etag)
                !response.isSuccessful ->
                    throw LibraryException(LibraryProblem.SERVER, response.code)
                else ->
                    Fetched(response.whole(maxBytes), response.header("ETag"))
            }
        }
    }

    /** Reads [this] whole up to [maxBytes], failing as soon as the cap is exceeded. */
    private fun Response.whole(maxBytes: Long): ByteArray {
        val length = body.contentLength() // -1 when unknown
        // A declared length over the cap fails before reading. An unknown length (-1) falls
        // through to the loop check.
        if (length > maxBytes) throw LibraryException(LibraryProblem.WRONG_SIZE)
        val out = ByteArrayOutputStream()
        try {
            body.byteStream().use { input ->
                val buffer = ByteArray(READ_CHUNK)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    // Checked after every chunk, so at most maxBytes plus one chunk is ever
                    // buffered.
                    if (out.size() > maxBytes) throw LibraryException(LibraryProblem.WRONG_SIZE)
                }
            }
        } catch (error: LibraryException) {
            // The size failure passes out unchanged rather than through the IOException branch.
            throw error
        } catch (error: IOException) {
            throw LibraryException(LibraryProblem.OFFLINE, 0, error)
        }
        return out.toByteArray()
    }

    companion object {
        const val MAX_REDIRECTS = 5

        /** Where library bytes may come from: GitHub and its download hosts, nothing else. */
        val ALLOWED_HOSTS =
            setOf(
                "github.com",
                "api.github.com",
                "raw.githubusercontent.com",
                "objects.githubusercontent.com",
                "release-assets.githubusercontent.com",
            )

        /** The setting `mathcanvas.library.url`: a local stand-in that answers for the hosts above. */
        private val STAND_IN = System.getProperty("mathcanvas.library.url")?.trim()?.toHttpUrlOrNull()

        private const val USER_AGENT = "BelbeTix-Library/1"
        private const val NOT_MODIFIED = 304
        private const val READ_CHUNK = 16 * 1024

        /**
         * Redirects are off here so open sees and checks every hop itself.
         */
        private val DEFAULT_CLIENT by lazy {
            OkHttpClient
                .Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
        }
    }

    fun checked(url: String): HttpUrl {
        val parsed = url.toHttpUrlOrNull()
        // Host match is exact, so subdomains of allowed hosts are refused. Only https is accepted.
        if (parsed == null || !parsed.isHttps || parsed.host !in allowedHosts ||
            parsed.username.isNotEmpty() || parsed.password.isNotEmpty()
        ) {
            throw LibraryException(LibraryProblem.NOT_ALLOWED)
        }
        return parsed
    }
}
