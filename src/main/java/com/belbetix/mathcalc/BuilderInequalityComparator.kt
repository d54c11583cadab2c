package com.belbetix.mathcalc

import kotlin.comparisons.compareValues

/** Ascending by numeric value; expressions without one count as 0. */
internal class BuilderInequalityComparator : Comparator<Expr> {
    /**
     * Negatives sort before non-numeric expressions, which rank as zero.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Numeric.value(a) ?: 0.0, Numeric.value(b) ?: 0.0)
}
