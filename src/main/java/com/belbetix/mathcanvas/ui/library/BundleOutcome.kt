/*
 * Defines the result of a bundle import. The controller reads the document, counts and outline
 * size from Imported to build its Done state.
 */
package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.BundleContent
import com.belbetix.mathcanvas.model.BundleCounts
import com.belbetix.mathcanvas.model.StudyDocument

/** What importing a bundle produced. */
sealed interface BundleOutcome {
    class Imported(
        val document: StudyDocument,
        val content: BundleContent,
        val counts: BundleCounts,
        val updatedExisting: Boolean = false,
    ) : BundleOutcome
}
