/*
 * Models the viewer as a closed set of four states, so a `when` over them can be exhaustive
 * without an else branch; only Ready carries the renderer and image caches.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.pdf.PageImageCache
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.RegionImageCache

/** What the viewer is showing while (or after) the document opens. */
sealed interface DocumentState {
    /**
     * A data object, so every Loading is equal and prints by its name.
     */
    data object Loading : DocumentState
    data class Ready(
        val document: StudyDocument,
        val renderer: PdfPageRenderer,
        val images: PageImageCache,
        val regions: RegionImageCache,
    ) : DocumentState
    data class Failed(val message: String) : DocumentState
    data class NeedsPassword(val wrong: Boolean) : DocumentState
}
