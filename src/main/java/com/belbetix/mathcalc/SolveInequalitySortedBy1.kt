package com.belbetix.mathcalc

/** Orders by numeric value. */
class SolveInequalitySortedBy1 : Comparator<Expr> {
    /**
     * Both expressions must evaluate numerically, or !! throws NullPointerException.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Numeric.value(a)!!, Numeric.value(b)!!)
}
