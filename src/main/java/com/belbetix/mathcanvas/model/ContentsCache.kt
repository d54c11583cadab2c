package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * A document's extracted contents, serialised by [ContentsCacheCodec].
 *
 * [ContentsCacheCodec.isCurrent] checks the identity fields:
 *  - [sha256]: the exact file the entries belong to.
 *  - [pageCount]: the page count of that file.
 *  - [heuristic]: the version of the code that produced the entries.
 *
 * [textPages] is stored apart from [entries], so an empty entry list does not say how many pages
 * were scanned.
 */
data class ContentsCache(
    val sha256: String,
    val pageCount: Int,
    val heuristic: Int,
    val textPages: Int,
    val entries: List<ContentsEntry>,
)
