package com.belbetix.mathcalc

/**
 * A product of powers of polynomials, `constant · ∏ pᵢ^eᵢ`.
 *
 * @property constant the extracted constant factor.
 * @property factors polynomial factors paired with their exponents.
 * @property complete true when the polynomial has been fully factored.
 */
class Product internal constructor(
    val constant: Rational,
    internal val factors: List<Pair<Polynomial, Int>>,
    val complete: Boolean,
) {
    /** True for the trivial factorisation `1 · q`, i.e. no information was gained. */
    val trivial: Boolean
        get() = constant == Rational.ONE && factors.size == 1 && factors[0].second == 1

    /** Multiplies the constant and every factor raised to its exponent back into one polynomial. */
    internal fun expanded(): Polynomial {
        // Starting from the constant means an empty factor list expands to the constant alone.
        var acc = Polynomial.constant(constant)
        // Each factor is raised to its exponent before being multiplied in, so (x+1, 2)
        // contributes (x+1)².
        for ((f, e) in factors) acc *= f.pow(e)
        return acc
    }
}
