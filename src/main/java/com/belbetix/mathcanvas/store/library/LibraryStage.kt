package com.belbetix.mathcanvas.store.library

/** One stage of a study path. */
data class LibraryStage(
    val title: String,
    val books: List<String>,
)
