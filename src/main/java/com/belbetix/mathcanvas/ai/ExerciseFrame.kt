package com.belbetix.mathcanvas.ai

import androidx.compose.runtime.Stable

import com.belbetix.mathcanvas.model.ContextPart

/**
 * Where one exercise — or one part of a multi-part exercise — sits in a studied document.
 *
 * [statement] and [solution] are the printed statement and solution of the exercise.
 *
 * @param documentTitle the title of the document the exercise comes from.
 * @param sectionName the name of the group this sits in, or null.
 * @param printedLabel the label printed with the number, or null.
 */
@Stable
data class ExerciseFrame(
  val documentTitle: String,
  val pageCount: Int,
  val regions: List<ContextPart>,
  val number: Int,
  val part: Int? = null,
  val partCount: Int = 1,
  val statement: List<ContextPart> = emptyList(),
  val solution: List<ContextPart> = emptyList(),
  val printedLabel: String? = null,
  val sectionName: String? = null,
) {
  /**
   * Enforced at construction, throwing IllegalArgumentException, so pageIndex can call
   * regions.first() safely; an empty list would otherwise throw NoSuchElementException there
   * later.
   */
  init {
    require(regions.isNotEmpty()) { "An exercise needs at least one framed region." }
  }

  /** The page of the first framed region. */
  val pageIndex: Int get() = regions.first().pageIndex
}
