/*
 * Orders expressions by numeric value, evaluated with the given symbol values, where an evaluation
 * that yields NaN counts as 0.
 */
package com.belbetix.mathcalc

class SolveForLetterSortedBy1(
    private val others: Map<String, Double>,
) : Comparator<Expr> {
    override fun compare(other: Expr, that: Expr): Int =
        compareValues(
            Numeric.eval(other, this.others).let { if (it.isNaN()) 0.0 else it },
            Numeric.eval(that, this.others).let { if (it.isNaN()) 0.0 else it },
        )
}
