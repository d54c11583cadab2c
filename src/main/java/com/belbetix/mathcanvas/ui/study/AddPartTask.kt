package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PdfPageRenderer

/**
 * The `addPart` async operation on [StudyViewModel]: when there is a
 * [target] context it splits that context near its middle
 * ([ExerciseSplitter.snapDivider] onto a PDF text-line gap when the
 * renderer is available); without a target it adds a new part
 * ([ContextList.addPartBelow]) whose height is the average height of
 * [members].
 */
internal class AddPartTask(
  private val viewModel: StudyViewModel,
  private val unitId: String,
  private val pageIndex: Int,
  private val members: List<StudyContext>,
  private val target: StudyContext?,
  private val renderer: PdfPageRenderer?,
) {
  suspend fun run() {
    val result = if (target != null) split(target) else addPartBelowMembers()
    if (result == null) return
    // Contexts are replaced before reselect so the new id is found in the current list; a null
    // result saves nothing.
    viewModel.contexts = result.first
    viewModel.reselect(result.second.id)
    viewModel.saveContextsNow()
  }

  private suspend fun split(target: StudyContext): Pair<ContextList, StudyContext>? {
    // For example, top 0.2 and bottom 0.6 give a midY of 0.4.
    val midY = (target.rect.top + target.rect.bottom) / 2f
    val lines = renderer?.run {
      // A missing renderer or a failed text read gives no lines instead of aborting the split.
      runCatching { textLines(pageIndex, PageRegion(target.rect.left, target.rect.top, target.rect.right, target.rect.bottom)) }.getOrNull()
    } ?: emptyList()
    val y = ExerciseSplitter.snapDivider(midY, lines)
    // Use the snapped position only if it keeps a minimal height on both sides.
    val effectiveY =
      if (y <= target.rect.bottom - MIN_SPLIT_HEIGHT && target.rect.top + MIN_SPLIT_HEIGHT <= y) y else midY
    // The target is looked up again after the text read; if it has left the page group, nothing is
    // split.
    val current = viewModel.contexts.group(unitId, pageIndex).find { it.id == target.id } ?: return null
    return viewModel.contexts.addSlicer(current.id, effectiveY)
  }

  private fun addPartBelowMembers(): Pair<ContextList, StudyContext>? {
    // With no members, average() is NaN.
    val avgHeight = members.map { it.rect.height }.average().toFloat()
    return viewModel.contexts.addPartBelow(unitId, pageIndex, avgHeight)
  }

  private companion object {
    const val MIN_SPLIT_HEIGHT = 0.01f
  }
}
