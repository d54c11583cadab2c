/*
 * Renders one course line per lazy-list index by casting the item at that index to
 * CurriculumCourse and passing it to CourseLine with fixed styling: not dimmed, chevron shown and
 * no leading content. Tapping the line reports that course's code through onCourse.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

/** LazyList item body for [CoursesView]'s course list (one course line per item). */
internal class CoursesItemContent(
  private val items: kotlin.collections.List<kotlin.Any?>,
  private val curriculum: Curriculum,
  private val snapshot: CurriculumSnapshot,
  private val onCourse: (kotlin.String) -> kotlin.Unit,
) {
  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope, index: kotlin.Int) {
    // Every entry of items must be a non-null CurriculumCourse, or this cast throws.
    val it = items.get(index) as CurriculumCourse
    CourseLine(
      curriculum = curriculum,
      course = it,
      snapshot = snapshot,
      dimmed = false,
      showChevron = true,
      leading = null,
      onClick = { onCourse((it.code)) },
    )
  }
}
