package com.belbetix.mathcalc

/**
 * A result: an exact rational number or a floating-point approximation.
 */
sealed class Num {
    /**
     * Both kinds expose a double, so an approximation is always available.
     */
    abstract val double: Double

    data class Exact(val r: Rational) : Num() { override val double get() = r.toDouble() }
    data class Approx(val d: Double) : Num() { override val double get() = d }

    /** If it stays exact, the rational value; otherwise null. */
    val rational: Rational? get() = (this as? Exact)?.r
}
