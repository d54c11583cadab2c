package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.ranges.coerceIn

/**
 * Numerical evaluation of a real definite integral.
 *
 * This engine uses the adaptive Gauss–Kronrod 7-15 rule, estimating the error of each piece
 * from the difference between the Gauss and Kronrod sums, and maps infinite endpoints onto a
 * finite interval.
 *
 * When the result cannot be trusted (non-finite values, too large an error estimate, or tails
 * that still matter), this engine returns null.
 */
object Quadrature {

    // Kronrod 7-15 nodes/weights on [-1, 1].
    private val XGK = doubleArrayOf(
        .991455371120813, .949107912342759, .864864423359769, .741531185599394,
        .586087235467691, .405845151377397, .207784955007898, .0,
    )
    private val WGK = doubleArrayOf(
        .022935322010529, .063092092629979, .104790010322250, .140653259715525,
        .169004726639267, .190350578064785, .204432940075298, .209482141084728,
    )
    /**
     * Gauss 7-point weights. The first three pair with XGK[1], XGK[3] and XGK[5], and the last is
     * the centre weight.
     */
    private val WG = doubleArrayOf(.129484966168870, .279705391489277, .381830050505119, .417959183673469)

    /**
     * Both limits are shared across the whole recursion, so they bound total work rather than each
     * branch.
     */
    private const val MAX_DEPTH = 40
    private const val MAX_EVALS = 200_000

    /**
     * Returns the definite integral ∫ₐᵇ f(x)dx, rounded to between 6 and 15 significant digits
     * according to the estimated error, or null if the integral is not reliably computable.
     */
    fun integrate(f: (Double) -> Double, a: Double, b: Double): Double? {
        if (a.isNaN() || b.isNaN()) return null
        if (a == b) return 0.0
        // Swapping the limits negates the integral.
        if (a > b) return integrate(f, b, a)?.let { -it }

        // Infinite limits are mapped onto a finite interval by substitution.
        val integrand: (Double) -> Double
        val lo: Double
        val hi: Double
        when {
            a.isInfinite() && b.isInfinite() -> {
                // The substitution x = t/(1−t²) maps (−1, 1) onto the real line, with dx =
                // (1+t²)/(1−t²)² dt.
                integrand = { t -> val d = 1.0 - t * t; f(t / d) * (1.0 + t * t) / (d * d) }
                lo = -1.0; hi = 1.0
            }
            b.isInfinite() -> {
                // The substitution x = a + t/(1−t) maps [0, 1) onto [a, ∞), with dx = dt/(1−t)².
                integrand = { t -> val d = 1.0 - t; f(a + t / d) / (d * d) }
                lo = 0.0; hi = 1.0
            }
            a.isInfinite() -> {
                integrand = { t -> val d = 1.0 - t; f(b - t / d) / (d * d) }
                lo = 0.0; hi = 1.0
            }
            else -> { integrand = f; lo = a; hi = b }
        }

        // One-element arrays let every recursive call update the same counter and error sum.
        val evals = intArrayOf(0)
        val err = doubleArrayOf(0.0)
        // On a mapped interval, stay slightly inside the endpoints where the substitution is singular.
        val eps = if (a.isInfinite() || b.isInfinite()) 1e-12 else 0.0
        // This keeps the interval off t = 1 (and t = −1), where d is zero.
        val result = integratePiece(integrand, evals, err, lo + eps, hi - eps, 0) ?: return null

        // For infinite domains, probe the original tails and add their size to the error estimate.
        if (a.isInfinite() || b.isInfinite()) {
            // |x·f(x)| at a large x estimates the tail beyond it for power-law decay. All three
            // probes are added.
            for (offset in listOf(1e9, 3.7e10, 1e12)) {
                var tail = 0.0
                if (b.isInfinite()) {
                    val arg = offset + if (kotlin.math.abs(a) <= Double.MAX_VALUE) a else 0.0
                    tail += kotlin.math.abs(offset * f(arg))
                }
                if (a.isInfinite()) {
                    val arg = -offset + if (kotlin.math.abs(b) <= Double.MAX_VALUE) b else 0.0
                    tail += kotlin.math.abs(offset * f(arg))
                }
                err[0] += tail
            }
        }
        // This is a relative tolerance of 1e-6, and absolute when |result| < 1. A NaN error is
        // rejected here too.
        if (!kotlin.math.abs(err[0]).isFinite() || err[0] > 1e-6 * max(1.0, kotlin.math.abs(result))) return null
        val targetDigits = if (err[0] == 0.0 || result == 0.0) {
            15
        } else {
            // With err = 1e-9 and result = 2, −log10(5e-10) ≈ 9.3, giving 9 digits.
            floor(-log10(err[0] / kotlin.math.abs(result))).toInt().coerceIn(6, 15)
        }
        return BigDecimal(result).round(MathContext(targetDigits)).toDouble()
    }

    /**
     * Recursively integrates [a, b], returning null if the result is non-finite or the
     * error cannot be brought down within the depth and evaluation limits.
     */
    private fun integratePiece(
        f: (Double) -> Double, evals: IntArray, err: DoubleArray,
        a: Double, b: Double, depth: Int,
    ): Double? {
        Budget.check()
        val center = (a + b) / 2
        val half = (b - a) / 2

        var kronrod = WGK[7] * f(center)
        var gauss = WG[3] * f(center)
        for (i in 0 until 7) {
            val dx = half * XGK[i]
            val sum = f(center - dx) + f(center + dx)
            kronrod += WGK[i] * sum
            // Odd indices are the Gauss nodes embedded in the Kronrod set.
            if (i % 2 == 1) gauss += WG[i / 2] * sum
        }
        evals[0] += 15

        kronrod *= half
        gauss *= half
        if (!kronrod.isFinite()) return null

        // The gap between the 15-point and 7-point sums serves as the local error estimate.
        val localErr = kotlin.math.abs(kronrod - gauss)
        if (localErr <= 1e-10 * max(1.0, kotlin.math.abs(kronrod))) {
            err[0] += localErr
            return kronrod
        }
        if (depth > MAX_DEPTH || evals[0] > MAX_EVALS) {
            // Past the limits, accept the piece only when the local error is still small.
            if (localErr <= 1e-4 * max(1.0, kotlin.math.abs(kronrod))) {
                err[0] += localErr
                return kronrod
            }
            return null
        }
        // A failed left half aborts without evaluating the right half.
        val left = integratePiece(f, evals, err, a, center, depth + 1) ?: return null
        val right = integratePiece(f, evals, err, center, b, depth + 1) ?: return null
        return left + right
    }
}
