package com.belbetix.mathcanvas.ui.calculator.editor

/**
 * A position inside the expression: [path] leads from the root through nested slots, and [at] is
 * the gap inside that slot where the caret sits, before items[at]; at == items.size is the very end.
 */
data class MathCursor(
  val path: List<Step> = emptyList(),
  val at: Int = 0,
) {
  /** [item]: index of the structure inside its parent; [slot]: which of its slots the path enters. */
  data class Step(val item: Int, val slot: Int)
}
