/*
 * Names three orderings for documents: by time, progress or title.
 */
package com.belbetix.mathcanvas.ui.stats

internal enum class DocumentSort {
    TIME,
    PROGRESS,
    TITLE,
}
