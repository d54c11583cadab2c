package com.belbetix.mathcanvas.ui.calculator.editor

import com.belbetix.mathcanvas.R

/** One page of the key grid, with its short label and a description resource. */
enum class KeyPage(val label: String, val description: Int) {
  /**
   * Entries follow declaration order, so reordering them changes each ordinal and the order of
   * entries.
   */
  NUMBERS("123", R.string.calc_page_numbers),
  TEMPLATES("", R.string.calc_key_templates),
  FUNCTIONS("f(x)", R.string.calc_page_functions),
  CALCULUS("∫ Σ", R.string.calc_page_calculus),
  MATRICES("[ ]", R.string.calc_page_matrices),
  LOGIC("≤ ∧ ∪", R.string.calc_page_logic),
  LETTERS("abc", R.string.calc_page_letters),
}
