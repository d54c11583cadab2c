/*
 * Pairs a real part with an optional imaginary part, where null means real.
 */
package com.belbetix.mathcalc

data class PreciseValue(val re: Decimal, val im: Decimal?) {
    val isReal: Boolean get() = im == null
}
