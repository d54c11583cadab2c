package com.belbetix.mathcanvas.model

/** One naming event: a title and the time it was set. */
data class Naming(val title: String, val atMs: Long)
