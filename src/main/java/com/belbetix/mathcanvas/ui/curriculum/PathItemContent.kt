/*
 * Draws one path row per lazy-list index. The entry is read as a course code, looked up in
 * curriculum and passed to PathRow, and a code with no course draws nothing. Tapping a row reports
 * its raw code through onCourse.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumPaths
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

/** LazyList item body for [PathView]: one row per course code of the path; unknown codes are skipped. */
internal class PathItemContent(
  private val items: kotlin.collections.List<kotlin.Any?>,
  private val curriculum: Curriculum,
  private val snapshot: CurriculumSnapshot,
  private val lines: PathLines,
  private val path: CurriculumPaths.Path,
  private val later: Map<kotlin.String, kotlin.String>,
  private val current: kotlin.String?,
  private val onCourse: (kotlin.String) -> kotlin.Unit,
) {
  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope, index: kotlin.Int) {
    val raw = items.get(index) as kotlin.String
    curriculum.course(raw)?.let {
      // The first and last flags compare index with path.courses, not with items, so items must
      // match that list in order and length. laterHint is the title of the course that later maps
      // this code to, or the mapped code itself when no course has that code.
      PathRow(
        curriculum = curriculum,
        course = it,
        snapshot = snapshot,
        lines = lines,
        index = index,
        first = index == 0,
        last = index == path.courses.lastIndex,
        laterHint = later.get(raw)?.let { curriculum.course(it)?.title ?: (it) },
        current = raw == current,
        onClick = { onCourse((raw)) },
      )
    }
  }
}
