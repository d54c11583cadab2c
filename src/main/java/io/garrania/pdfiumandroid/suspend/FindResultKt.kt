package io.garrania.pdfiumandroid.suspend

class FindResultKt(
    private val textPage: PdfTextPageKt,
    private val fullText: String,
    private val query: String,
    private val ignoreCase: Boolean,
    startIndex: Int,
) {
    /**
     * A negative start index is clamped so the first search begins at 0.
     */
    private var searchFrom: Int = startIndex.coerceAtLeast(0)
    private var currentMatchIndex: Int = -1

    /** Advance to the next match; returns true if found. */
    fun findNext(): Boolean {
        if (searchFrom > fullText.length) return false
        val idx = fullText.indexOf(query, searchFrom, ignoreCase)
        if (idx < 0) return false
        currentMatchIndex = idx
        // Matches never overlap: "aa" in "aaa" is found once. The minimum step of 1 lets an empty
        // query move forward each call, and the check above stops it once past the text.
        searchFrom = idx + query.length.coerceAtLeast(1)
        return true
    }

    /** Character index (within the page's full text) of the current match, or -1. */
    val schResultIndex: Int get() = currentMatchIndex

    /** Number of characters in the current match (query length as a proxy). */
    val schCount: Int get() = query.length

    /** No-op; there is nothing to release. */
    fun closeFind() {}
}
