package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PdfPageRenderer

/**
 * The `addSlicer` async operation on [StudyViewModel]: snaps the intended
 * line onto a gap between PDF text lines inside [area] (same
 * [ExerciseSplitter.snapDivider] as [AddPartTask]), finds the first context
 * of the page group whose region strictly contains the snapped position and
 * splits it there.
 */
internal class AddSlicerTask(
  private val viewModel: StudyViewModel,
  private val unitId: String,
  private val pageIndex: Int,
  private val y: Float,
  private val area: ContextRect,
  private val renderer: PdfPageRenderer?,
) {
  suspend fun run() {
    val lines = renderer?.run {
      // A failed or missing text extraction falls back to no lines.
      runCatching { textLines(pageIndex, PageRegion(area.left, area.top, area.right, area.bottom)) }.getOrNull()
    } ?: emptyList()
    val snappedY = ExerciseSplitter.snapDivider(y, lines)
    val container = viewModel.contexts.group(unitId, pageIndex)
      .firstOrNull { snappedY > it.rect.top && snappedY < it.rect.bottom } ?: return
    // Only the new list is kept, and the selection is not changed here.
    val (updated) = viewModel.contexts.addSlicer(container.id, snappedY) ?: return
    viewModel.contexts = updated
    viewModel.saveContextsNow()
  }
}
