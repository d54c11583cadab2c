package com.belbetix.mathcalc

/** One denominator factor of a partial fraction decomposition, raised to [power]. */
data class PartialFractionsPart(
    val factor: List<Rational>,
    val power: Int,
    /** whether the part's numerator is linear rather than constant */
    val linearNumerator: Boolean
)
