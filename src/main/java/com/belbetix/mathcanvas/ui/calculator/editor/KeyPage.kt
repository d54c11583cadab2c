package com.belbetix.mathcanvas.ui.calculator.editor

/** One page of the key grid, with its short label and a description resource. */
enum class KeyPage(val label: String, val description: Int) {
  /**
   * Entries follow declaration order, so reordering them changes each ordinal and the order of
   * entries.
   */
  NUMBERS("123", 100672),
  TEMPLATES("", 100595),
  FUNCTIONS("f(x)", 100668),
  CALCULUS("∫ Σ", 100667),
  MATRICES("[ ]", 100671),
  LOGIC("≤ ∧ ∪", 100670),
  LETTERS("abc", 100669),
}
