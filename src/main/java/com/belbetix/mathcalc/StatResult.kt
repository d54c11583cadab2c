/*
 * Bundles a statistical result: quantity rows plus optional test, interval, fit and warning data.
 */
package com.belbetix.mathcalc

data class StatResult(val mode: Mode, val rows: List<StatRow>,
    val alternative: Alternative? = null,
    val nullValue: Expr? = null,
    val reject: Boolean? = null,
    val interval: Pair<Expr, Expr>? = null,
    val model: Expr? = null,
    val xs: List<Expr> = emptyList(),
    val ys: List<Expr> = emptyList(),
    val fitted: List<Expr> = emptyList(),
    val residuals: List<Expr> = emptyList(),
    val expected: Expr.Mat? = null,
    val warnings: List<StatWarning> = emptyList()) {
  /**
   * The first row matching both quantity and group wins, and the result is null when no row
   * matches.
   */
  fun value(quantity: Quantity, group: Int = 0): Expr? =
      rows.firstOrNull { it.quantity == quantity && it.group == group }?.value
}
