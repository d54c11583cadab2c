/*
 * Holds one catalog entry's metadata as parsed fields and turns it into the DocumentInfo attached
 * to an opened book, always labelled with the fixed official series.
 */
package com.belbetix.mathcanvas.store.library

import com.belbetix.mathcanvas.model.DocumentInfo

/** Un libro del catálogo de la biblioteca. */
data class LibraryBook(
    val id: String,
    val number: String,
    val title: String,
    val author: String,
    val level: String,
    val folder: String,
    val license: String,
    val source: String,
    val notice: String,
    val noticeDoc: String,
    val bytes: Long,
    val sha256: String,
    val pdfSha256: String,
    val previousPdfSha256: List<String>,
    val pages: Int,
    val exercises: Int,
    val sections: Int,
    val included: Boolean,
    val asset: String,
    val url: String,
    val doc: String,
) {
    /**
     * Number "3.2" and title "Algebra" give "3.2 Algebra".
     */
    val displayTitle: String get() = "$number $title"

    /** Hash del PDF actual seguido de los de revisiones anteriores. */
    val pdfHashes: List<String> get() = listOf(pdfSha256) + previousPdfSha256

    /**
     * The notice link is built by the catalog from noticeDoc. The license is cut to 100
     * characters, and the notice with its link to 4000, so a very long notice can truncate the
     * link.
     */
    fun info(catalog: LibraryCatalog): DocumentInfo = DocumentInfo(
        author,
        OFFICIAL_SERIES,
        licenseName = license.take(100),
        sourceUrl = DocumentInfo.webLink(source),
        notice = "$notice\n\n${catalog.docUrl(noticeDoc)}".take(4000),
    )

    companion object {
        const val OFFICIAL_SERIES = "Professor Euler Library"
    }
}
