package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * Nombre corto: la etiqueta si la hay; si no, el número con que empieza el título, o el
 * título entero.
 */
val ContentsEntry.shortName: String
    get() = label?.takeIf { it.isNotBlank() } ?: numberInTitle() ?: title

/**
 * Nombre completo: la etiqueta seguida del título, salvo que el título esté vacío o ya
 * empiece por ella; sin etiqueta, el título.
 */
val ContentsEntry.fullName: String
    get() {
        // A blank label counts as no label, so the title alone is returned.
        val number = label?.takeIf { it.isNotBlank() } ?: return title
        return when {
            title.isBlank() -> number
            title.startsWith(number) -> title
            else -> "$number  $title"
        }
    }

/**
 * El [id] de la entrada si el título empieza por él y no sigue con otra letra, cifra, '_',
 * '-' o un punto seguido de letra o cifra; si no, null.
 */
private fun ContentsEntry.numberInTitle(): String? {
    val id = id?.takeIf { it.isNotEmpty() } ?: return null
    if (!title.startsWith(id)) return null
    // An id that ends the title matches.
    val next = title.getOrNull(id.length) ?: return id
    // Id "1" matches "1. Sums" (the dot is followed by a space) but not "1.2 Sums" or "10 Sums".
    val goesOn = next.isLetterOrDigit() || next == '_' || next == '-' ||
        (next == '.' && title.getOrNull(id.length + 1)?.isLetterOrDigit() == true)
    return id.takeUnless { goesOn }
}
