package io.garrania.pdfiumandroid.api

import android.graphics.RectF

/**
 * A link found on a page.
 */
data class Link(
    /** Bounding rectangle on the page */
    val bounds: RectF,
    /** Destination page index, or null */
    val destPageIdx: Int?,
    /** Target URI, or null */
    val uri: String?
)
