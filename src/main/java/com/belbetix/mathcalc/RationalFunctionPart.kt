package com.belbetix.mathcalc

/** One denominator factor of a rational function, raised to [power]. */
data class RationalFunctionPart(
    val factor: List<Rational>,
    val power: Int,
    /** whether the part's numerator is linear rather than constant */
    val linearNumerator: Boolean
)
