package com.belbetix.mathcalc

/**
 * The outcome of one solve: the input LaTeX, the calculation result and
 * its inspector panels.
 */
class Report(
  val latex: String,
  val complex: Boolean,
  val result: Calculation,
  val panels: List<Panel>,
  internal val constant: Expr?,
  internal val fractions: Boolean,
  val assumptions: Assumptions,
) {
  /** The result's ambiguities, copied into a list. */
  val ambiguities: List<Ambiguity> get() = result.ambiguities.toList()
}
