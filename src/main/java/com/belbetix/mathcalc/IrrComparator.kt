package com.belbetix.mathcalc

/** Orders expressions by their numeric value, as used when sorting in Finance.irr. */
class IrrComparator : Comparator<Expr> {
    /**
     * If Numeric.value yields null, compareValues orders that expression first.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Numeric.value(a), Numeric.value(b))
}
