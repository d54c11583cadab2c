package com.belbetix.mathcanvas.store.library

/** One library level: its id and title. */
data class LibraryLevel(
    val id: String,
    val title: String,
)
