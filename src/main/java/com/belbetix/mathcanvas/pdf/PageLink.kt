package com.belbetix.mathcanvas.pdf

/**
 * A link on a page: its [region] in page fractions, and either a page of the document to jump to
 * or an outside [uri].
 */
data class PageLink(
    val region: PageRegion,
    val targetPage: Int?,
    val uri: String?,
)
