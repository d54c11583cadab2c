package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryHttp
import com.belbetix.mathcanvas.store.library.LibraryProblem
import java.io.IOException

/**
 * The catalog's routes, and the one fetch loop that treats them uniformly.
 */
object CatalogSources {
    /**
     * The setting `mathcanvas.catalog.url`: when given, both routes are asked there, the raw files
     * under `/raw`, the contents API under `/api`.
     */
    private val HOST = System.getProperty("mathcanvas.catalog.url")

    /** Raw files from the public repository. */
    val FILES =
        CatalogSource(
            name = "files",
            url = (HOST?.plus("/raw") ?: "https://raw.githubusercontent.com") + "/example-owner/example-library/main/catalog/curriculum.signed.json",
        )

    /** The GitHub REST contents path. */
    val API =
        CatalogSource(
            name = "api",
            url = (HOST?.plus("/api") ?: "https://api.github.com") + "/repos/example-owner/example-library/contents/catalog/curriculum.signed.json",
            headers =
                mapOf(
                    // contents API: raw representation
                    "Accept" to "application/vnd.github.raw+json",
                    "X-GitHub-Api-Version" to "2022-11-28",
                ),
        )

    /** [API] first when [apiFirst], otherwise [FILES] first. */
    fun inOrder(apiFirst: Boolean): List<CatalogSource> = if (apiFirst) listOf(API, FILES) else listOf(FILES, API)

    /**
     * Asks [sources] in order until one yields a body [readable] accepts.
     *
     * On an error or a body that fails [readable], the loop moves on to the
     * next source. A 304 is accepted.
     */
    fun ask(
        http: LibraryHttp,
        sources: List<CatalogSource>,
        etags: Map<String, String>,
        maxBytes: Long,
        readable: (ByteArray) -> Boolean,
    ): CatalogAnswer {
        // Only the first transport failure is kept; later ones never overwrite it.
        var firstFailure: CatalogAnswer.Failed? = null
        var sawUnreadable = false
        for (source in sources) {
            val answer =
                try {
                    // Only this source's own remembered ETag is sent, so a 304 vouches for bytes
                    // that came from this same source.
                    http.bytesIfChanged(
                        source.url,
                        maxBytes,
                        etags[source.name],
                        source.headers,
                    )
                } catch (e: LibraryException) {
                    // The next source is tried; the first failure is kept in
                    // case nothing else answers.
                    if (firstFailure == null) firstFailure = CatalogAnswer.Failed(e.problem, e.status)
                    continue
                } catch (e: IOException) {
                    // An I/O error has no HTTP status, so it is recorded as OFFLINE with status 0.
                    if (firstFailure == null) firstFailure = CatalogAnswer.Failed(LibraryProblem.OFFLINE, 0)
                    continue
                }
            val bytes = answer.bytes
            // Null bytes mean a 304. It returns at once without calling readable and without
            // trying later sources.
            if (bytes == null) return CatalogAnswer.Unchanged(source)
            if (!readable(bytes)) {
                // A body we cannot read sends the fetch to the next source.
                sawUnreadable = true
                continue
            }
            // The ETag travels only with the body it belongs to.
            return CatalogAnswer.Body(source, bytes, answer.etag)
        }
        // An unreadable body is reported without a problem rather than as OFFLINE.
        return when {
            // An unreadable body outranks every transport failure, even one that came first. For
            // example, if API fails with 403 and FILES sends an unreadable body, the result is
            // Failed(null, 0). An empty sources list falls through to Failed(OFFLINE, 0).
            sawUnreadable -> CatalogAnswer.Failed(problem = null, status = 0)
            else -> firstFailure ?: CatalogAnswer.Failed(LibraryProblem.OFFLINE, 0)
        }
    }
}
