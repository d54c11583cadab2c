package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.store.library.LibraryProblem

/**
 * The answer to a single [CatalogSources.ask]: the signed bytes behind one
 * source, that source's own `ETag` (remembered per source so neither caches
 * the other's), a 304, or a failure.
 */
sealed interface CatalogAnswer {
    /** [signed] is a body that [CatalogSources.ask]'s `readable` accepted. */
    class Body(
        val source: CatalogSource,
        val signed: ByteArray,
        val etag: String?,
    ) : CatalogAnswer

    /** 304 — [source]'s bytes are the ones we already have. */
    class Unchanged(
        val source: CatalogSource,
    ) : CatalogAnswer

    /** Nothing read: which kind of miss it was, and the HTTP status behind it. */
    class Failed(
        val problem: LibraryProblem?,
        val status: Int,
    ) : CatalogAnswer
}
