package com.belbetix.mathcanvas.pdf

/**
 * A search match on a page, with its highlight regions and a text snippet.
 */
data class SearchHit(
    val pageIndex: Int,
    val regions: List<PageRegion>,
    val snippet: String,
)
