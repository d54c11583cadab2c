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
        DocumentKind.LATEX -> R.string.default_untitled_latex
        DocumentKind.MARKDOWN -> R.string.default_untitled_markdown
        DocumentKind.CALC -> R.string.default_untitled_calculations
        else -> R.string.default_untitled_plain
    }
