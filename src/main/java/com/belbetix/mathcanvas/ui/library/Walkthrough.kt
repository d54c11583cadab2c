package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.StudyDocument

/**
 * Decides whether the intro walkthrough is due: only when no document has ever been opened.
 */
internal object Walkthrough {
    /** Whether the walkthrough may open on its own. */
    @Volatile
    var automatic: Boolean = true

    /** No document has ever been opened. */
    fun dueFor(documents: List<StudyDocument>): Boolean = documents.none { it.lastOpenedAtMs > 0L }
}
