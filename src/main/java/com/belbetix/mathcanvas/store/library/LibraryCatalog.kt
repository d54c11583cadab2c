package com.belbetix.mathcanvas.store.library

/**
 * The installed catalog. It answers three questions:
 *
 *  - book(id)            → what is this book?
 *  - bookWithPdf("4e3f…") → which book does this file belong to?
 *  - pdfHashes           → is this PDF in the store at all?
 */
data class LibraryCatalog(
    val revision: Int,
    val repository: String,
    val levels: List<LibraryLevel>,
    val books: List<LibraryBook>,
    val paths: List<LibraryPath>,
    val recognizer: RecognizerModel? = null,
) {
    /**
     * Built eagerly at construction. If two books share an id, associateBy keeps the later one, so
     * book() can return a different book than a front-to-back scan of books would.
     */
    private val byId = books.associateBy { it.id }

    /** Computed once, on first access. */
    val pdfHashes: Set<String> by lazy { books.flatMapTo(HashSet()) { it.pdfHashes } }

    fun book(id: String): LibraryBook? = byId[id]

    /** The book a given PDF belongs to, by its content hash. */
    fun bookWithPdf(sha256: String): LibraryBook? =
        books.firstOrNull { sha256 in it.pdfHashes }

    /**
     * Linear scan where the first match wins; null when no level has that id.
     */
    fun level(id: String): LibraryLevel? = levels.find { it.id == id }

    /** The GitHub page for a document path. */
    fun docUrl(path: String): String =
        "https://github.com/$repository/blob/main/$path"
}
