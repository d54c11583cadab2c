package com.belbetix.mathcalc

import kotlin.math.abs

/** Orders by absolute value. */
class SolveLostSomeSortedBy1 : Comparator<Int> {
    /**
     * Opposite values tie, so a stable sort keeps their input order.
     */
    override fun compare(a: Int, b: Int): Int = compareValues(abs(a), abs(b))
}
