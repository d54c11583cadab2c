package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PdfPageRenderer

/**
 * The split-draft analysis, run off the main thread: snap the dragged
 * region to the text below it, read that snapped content, and detect its
 * dividers. Every computed default applies only if the same draft is
 * still open.
 */
internal suspend fun StudyViewModel.beginSplitCoroutine(
    rect: ContextRect,
    draft: SplitDraft,
    unit: String?,
    pageIndex: Int,
    renderer: PdfPageRenderer,
) {
    // Snapping may throw; the dragged rect is then used as drawn.
    val region = runCatching {
        renderer.snapToText(pageIndex, PageRegion(rect.left, rect.top, rect.right, rect.bottom))
    }.getOrNull()
    val snapped = region?.let {
        ContextRect.fromCorners(it.left, it.top, it.right, it.bottom)
    } ?: rect
    // Unreadable text gives no lines and therefore no dividers.
    val lines = runCatching {
        renderer.textLines(pageIndex, PageRegion(snapped.left, snapped.top, snapped.right, snapped.bottom))
    }.getOrDefault(emptyList())
    // The draft was replaced or closed while the renderer ran: drop every result and leave the
    // current draft untouched.
    if (splitDraft !== draft) return
    // The selected unit could have disappeared under the open draft: keep
    // it only while some context still refers to it.
    val stillExisting = unit?.takeIf { id -> contexts.contexts.any { it.unitId == id } }
    draft.rect = snapped
    draft.unitNumber = unitNumberFor(stillExisting, pageIndex, snapped)
    draft.firstPart = firstPartFor(stillExisting, pageIndex, snapped)
    draft.lines = lines
    draft.dividers = ExerciseSplitter.keptDividers(snapped, ExerciseSplitter.detectDividers(lines))
    draft.analysing = false
}
