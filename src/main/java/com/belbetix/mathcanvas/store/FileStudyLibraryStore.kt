package com.belbetix.mathcanvas.store

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentKind

/**
 * The resource for a new note's default title. Any kind not listed uses the plain one.
 */
@StringRes
fun defaultNoteTitle(kind: DocumentKind): Int =
    when (kind) {
        DocumentKind.LATEX -> R.string.note_default_latex_title
        DocumentKind.MARKDOWN -> R.string.note_default_markdown_title
        DocumentKind.CALC -> R.string.note_default_calc_title
        else -> R.string.reader_untitled
    }
