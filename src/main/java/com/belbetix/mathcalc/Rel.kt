package com.belbetix.mathcalc

/**
 * Relation symbols with their LaTeX and plain-text forms. Flipping swaps
 * the directed pairs; = and ≠ are their own.
 */
enum class Rel(val latex: String, val text: String) {
  EQ("=", "="), LT("<", "<"), LE("\\le", "≤"), GT(">", ">"), GE("\\ge", "≥"), NE("\\ne", "≠");

  /**
   * Used when the sides swap: a < b reads as b > a.
   */
  val flipped: Rel get() = when (this) {
    LT -> GT; LE -> GE; GT -> LT; GE -> LE; else -> this
  }

  /**
   * NE is excluded; only ordered relations count.
   */
  val isInequality: Boolean get() = this == LT || this == LE || this == GT || this == GE
}
