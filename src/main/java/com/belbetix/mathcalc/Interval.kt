package com.belbetix.mathcalc

/**
 * An interval between two optional ends, each either closed or open.
 */
class Interval(
    val lower: Expr?,
    val lowerClosed: Boolean,
    val upper: Expr?,
    val upperClosed: Boolean,
)
