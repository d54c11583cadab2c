/*
 * One value of a result, tagged by quantity and group (default 0), with an optional symbol.
 */
package com.belbetix.mathcalc

data class StatRow(val quantity: Quantity, val value: Expr, val group: Int = 0,
    val symbol: String? = null)
