package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.isStatementRegion
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PdfPageRenderer

/**
 * Snaps [part]'s rect to the text on its page and, when [part] is still segment [region] of the
 * context [id], writes the snapped rect back. A failed or empty snap leaves it untouched.
 */
internal suspend fun StudyViewModel.snapToText(
    part: ContextPart,
    region: Int,
    id: String,
    renderer: PdfPageRenderer,
) {
    val rect = part.rect
    val snapped =
        runCatching {
            renderer.snapToText(part.pageIndex, PageRegion(rect.left, rect.top, rect.right, rect.bottom))
        }.getOrNull()
            ?: return
    // The contexts may have changed while the snap suspended, so the write needs the region to
    // still equal part.
    val context = contexts.contexts.firstOrNull { context -> context.id == id } ?: return
    val anchor = context.regionAt(region) ?: return
    if (anchor != part) return
    val snappedRect = ContextRect.fromStored(snapped.left, snapped.top, snapped.right, snapped.bottom)
    contexts =
        if (isStatementRegion(region)) {
            // Statement regions are offset by 1000, e.g. region 1002 updates statement 2.
            contexts.updateStatement(id, region - 1000) { snappedRect }
        } else {
            contexts.update(id) { existing -> existing.withRegion(region) { snappedRect } }
        }.normalized()
    saveContextsNow()
}
