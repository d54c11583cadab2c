package com.belbetix.mathcanvas.store.library

/** One study path of the library. */
data class LibraryPath(
    val id: String,
    val title: String,
    val summary: String,
    val doc: String,
    val stages: List<LibraryStage>,
) {
    /** Every book listed on the path, once each, in stage order. */
    val books: List<String> get() = stages.flatMap { it.books }.distinct()
}
