package com.belbetix.mathcalc

/** Orders by numeric value, taking values that cannot be computed as 0. */
class SolveCheckSortedBy1 : Comparator<Expr> {
    /**
     * Uncomputable values tie with values equal to zero; NaN sorts after every number.
     */
    override fun compare(p: Expr, q: Expr): Int = compareValues(Numeric.value(p) ?: 0.0, Numeric.value(q) ?: 0.0)
}
