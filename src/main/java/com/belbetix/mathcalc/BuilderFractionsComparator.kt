package com.belbetix.mathcalc

import kotlin.comparisons.compareValues

/** Ascending by numeric value; expressions without one count as 0. */
internal class BuilderFractionsComparator : Comparator<Expr> {
    /**
     * An expression with no numeric value ties with an exact zero.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Numeric.value(a) ?: 0.0, Numeric.value(b) ?: 0.0)
}
