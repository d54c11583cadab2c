package com.belbetix.mathcalc

import kotlin.math.abs

/** Orders candidates by the distance of their numeric value from [x0]. */
class FixedPointDistanceComparator<T>(private val x0: Double) : Comparator<Pair<Expr, *>> {
    override fun compare(a: Pair<Expr, *>, b: Pair<Expr, *>): Int {
        // Both candidates need a numeric value or !! throws; NaN distances sort last.
        val da = abs(Numeric.value(a.first)!! - x0)
        val db = abs(Numeric.value(b.first)!! - x0)
        return compareValues(da, db)
    }
}
