/*
 * Orders pairs by their Double first component alone, so pairs with equal keys compare as equal
 * whatever their second value is.
 */
package com.belbetix.mathcalc

import kotlin.Comparator
import kotlin.Pair
import kotlin.comparisons.compareValues

class FourierTransformBreakpointsComparator<T> : Comparator<Pair<Double, *>>{
    override fun compare(a: Pair<Double, *>, b: Pair<Double, *>) =
        compareValues(a.first, b.first)
}
