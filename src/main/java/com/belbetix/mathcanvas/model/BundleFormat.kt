package com.belbetix.mathcanvas.model

/** ` (text)` for a non-empty string, nothing for an empty one. */
internal fun String.atText(): String = if (isEmpty()) "" else " ($this)"

/** The position, followed by the quoted title (up to 40 characters) when it is not blank. */
internal fun named(position: Int, title: String): String =
    if (title.isBlank()) position.toString() else "$position (\"${title.take(40)}\")"
