package com.belbetix.mathcalc

import java.math.BigInteger

/** Soft resource limits. */
object Limits {
    /** Maximum number of terms. */
    const val MAX_TERMS = 2000

    /** Maximum exponent for expanding powers. */
    const val MAX_EXPAND_POWER = 64

    /** Maximum argument for factorial computation. */
    const val MAX_FACTORIAL = 1000

    /** Bound for integer root trials. */
    val ROOT_TRIAL: BigInteger = BigInteger.valueOf(100_000L)
}
