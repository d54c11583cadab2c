package com.belbetix.mathcanvas.pdf

/** A single row in the Contents grid. */
data class ContentsEntry(
    val title: String,
    val pageIndex: Int?,
    val depth: Int,
    val top: Float? = null,
    val id: String? = null,
    val label: String? = null,
)
