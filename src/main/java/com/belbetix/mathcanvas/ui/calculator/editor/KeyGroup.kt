package com.belbetix.mathcanvas.ui.calculator.editor

/** One group of keys with a section title; the widest row sets its column count. */
class KeyGroup(val title: Int, val rows: List<List<MathKey>>, val full: Boolean = false) {
  /**
   * A row's width is its summed weights, so weights 1, 1, 2 give 4. An empty rows list throws.
   */
  val columns: Float
    get() = rows.maxOf { row -> row.sumOf { it.weight.toDouble() } }.toFloat()
}
