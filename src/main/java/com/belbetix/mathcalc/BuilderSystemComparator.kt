package com.belbetix.mathcalc

import kotlin.comparisons.compareValues

/** Ascending by numeric value, so the bigger coefficient comes last; expressions without one count as 0. */
internal class BuilderSystemComparator : Comparator<Expr> {
    /**
     * Missing values compare as 0, so they fall between negatives and positives.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Numeric.value(a) ?: 0.0, Numeric.value(b) ?: 0.0)
}
