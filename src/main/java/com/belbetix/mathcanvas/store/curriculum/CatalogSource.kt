package com.belbetix.mathcanvas.store.curriculum

/**
 * One route to the signed curriculum catalog.
 */
class CatalogSource(
    /** A stable label; also the key for this source's remembered `ETag`. */
    val name: String,
    val url: String,
    /** Extra request headers sent with the fetch. */
    val headers: Map<String, String> = emptyMap(),
)
