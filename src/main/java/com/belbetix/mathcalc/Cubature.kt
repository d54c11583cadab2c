package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.tan

/**
 * Adaptive numerical integration: a Gauss–Kronrod (G7,K15) rule with bisection. Nested
 * integrals are computed twice, once with an offset split of each interval, and a value is only
 * accepted when both estimates agree within their error bounds.
 */
object Cubature {

    /** One estimate: the quadrature [value] and an accumulated error bound. */
    class Estimate(val value: Double, val error: Double)

    /** Kronrod(15) abscissae, Kronrod(15) weights and Gauss(7) weights. */
    private val XGK = doubleArrayOf(
        0.991455371120813, 0.949107912342759, 0.864864423359769, 0.741531185599394,
        0.586087235467691, 0.405845151377397, 0.207784955007898, 0.0,
    )
    private val WGK = doubleArrayOf(
        0.022935322010529, 0.063092092629979, 0.104790010322250, 0.140653259715525,
        0.169004726639267, 0.190350578064785, 0.204432940075298, 0.209482141084728,
    )
    private val WG = doubleArrayOf(
        0.129484966168870, 0.279705391489277, 0.381830050505119, 0.417959183673469,
    )

    /** Largest number of integrand evaluations one integration may spend before failing. */
    private const val MOST_VALUES = 6_000_000

    /** Maps the unit-interval variable [s] to the integration variable on ([lo], [hi]). A doubly
     * infinite interval is mapped through `tan π(s−½)`; a half line through `lo + s/(1−s)` or
     * `hi − (1−s)/s`. Finite intervals map linearly. */
    fun at(lo: Double, hi: Double, s: Double): Double = when {
        // Both ends infinite: s = ½ maps to 0, and s → 0 or 1 reaches ∓∞.
        lo.isInfinite() && hi.isInfinite() -> tan(Math.PI * (s - 0.5))   // infinite only at the endpoints
        // For example, s = ½ maps to lo + 1.
        hi.isInfinite() -> lo + s / (1 - s)                              // lo..+∞
        lo.isInfinite() -> hi - (1 - s) / s                              // -∞..hi
        else -> lo + (hi - lo) * s
    }

    /**
     * Adaptive Gauss–Kronrod integral of [f] over [a, b]; infinite endpoints are handled by
     * substitution. Returns the value together with an error bound, or `null` when a non-finite
     * sample occurs, the evaluation budget runs out, or the rule cannot converge.
     */
    fun integrate(f: (Double) -> Double, a: Double, b: Double): Estimate? =
        integrate({ t: Double -> val v = f(t); if (v.isFinite()) Estimate(v, 0.0) else null }, a, b, IntArray(1))

    /** Multi-variable integration of an expression. Inner bounds are evaluated at each node, so
     * they may depend on outer coordinates. */
    fun nested(f: Expr, ranges: List<Multiple.Range>): Estimate? =
        nested({ env -> Numeric.eval(f, env) }, ranges)

    /** Multi-variable integration of [f] over [ranges], the last range being the outermost. The
     * integral is computed with a plain and an offset split; if the two disagree by more than ten
     * times their combined error bounds (plus a small relative slack), the result is rejected. */
    fun nested(f: (Map<String, Double>) -> Double, ranges: List<Multiple.Range>): Estimate? {
        val first = nested(f, ranges, offset = false) ?: return null
        val second = nested(f, ranges, offset = true) ?: return null
        val disagreement = abs(first.value - second.value)
        // For example, errors of 1e-12 each and a value of 2 allow a gap of 2.2e-11.
        val tolerance = 10 * (first.error + second.error) + 1e-13 * max(1.0, abs(first.value))
        if (disagreement > tolerance) return null
        // The reported bound is never smaller than the gap between the two splits.
        return Estimate(first.value, max(max(first.error, second.error), disagreement))
    }

    private fun nested(f: (Map<String, Double>) -> Double, ranges: List<Multiple.Range>,
                       offset: Boolean): Estimate? {
        val env = HashMap<String, Double>()
        // One counter serves every level, so the evaluation budget covers the whole nested
        // integral.
        val counter = IntArray(1)

        fun recurse(k: Int): Estimate? {
            if (k < 0) {
                val value = f(env)
                return if (value.isFinite()) Estimate(value, 0.0) else null
            }
            val r = ranges[k]
            // Bounds see only the variables of outer ranges already bound in env.
            val lo = Numeric.eval(r.lo, env)
            val hi = Numeric.eval(r.hi, env)
            if (lo.isNaN() || hi.isNaN()) return null
            // Restore the outer binding of the variable after integrating over it.
            val saved = env[r.v.name]
            // The integrand writes the node into env before recursing, so deeper bounds and f see
            // it.
            val outcome = integrate({ x -> env[r.v.name] = x; recurse(k - 1) },
                lo, hi, counter, offset)
            if (saved == null) env.remove(r.v.name) else env[r.v.name] = saved
            return outcome
        }
        return recurse(ranges.size - 1)?.takeIf { it.value.isFinite() && it.error.isFinite() }
    }

    /** Returns the estimate's value rounded to the digits its error bound supports (6 to 15
     * significant digits), or `null` when the relative error exceeds 1e-6. A value within ten
     * error bounds of zero is reported as exactly zero if the error is at most 1e-10. */
    fun certified(e: Estimate): Double? {
        val v = e.value
        // For example, v = 2.5 with error 1e-9 passes, since 1e-9 ≤ 2.5e-6.
        if (e.error > 1e-6 * max(1.0, abs(v))) return null
        if (abs(v) <= 10 * e.error) return if (e.error <= 1e-10) 0.0 else null
        val digits = if (e.error == 0.0) 15
        else floor(-kotlin.math.log10(e.error / abs(v))).toInt().coerceIn(6, 15)
        // BigDecimal(v) takes the exact binary value, so only the rounding step alters it.
        return BigDecimal(v).round(MathContext(digits)).toDouble()
    }

    private fun integrate(f: (Double) -> Estimate?, a: Double, b: Double,
                          counter: IntArray, offset: Boolean = false): Estimate? {
        if (a.isNaN() || b.isNaN()) return null
        if (a == b) return Estimate(0.0, 0.0)
        // Reversed bounds negate the value; the error bound keeps its sign.
        if (a > b) return integrate(f, b, a, counter, offset)?.let { Estimate(-it.value, it.error) }

        // Map infinite endpoints to a finite interval: t = u/(1−u²) on (−1, 1) when both are
        // infinite, t = a + u/(1−u) or t = b − u/(1−u) on (0, 1) for a half line.
        var lo: Double
        var hi: Double
        val g: (Double) -> Estimate?
        if (a.isInfinite() && b.isInfinite()) {
            lo = -1.0; hi = 1.0
            // Jacobian of t = u/(1−u²) is (1+u²)/(1−u²)²; the inner error is scaled by it too.
            g = { u -> val d = 1 - u * u; val w = (1 + u * u) / (d * d); f(u / d)?.let { Estimate(it.value * w, it.error * w) } }
        } else if (b.isInfinite()) {
            lo = 0.0; hi = 1.0
            g = { u -> val d = 1 - u; val w = 1 / (d * d); f(a + u / d)?.let { Estimate(it.value * w, it.error * w) } }
        } else if (a.isInfinite()) {
            lo = 0.0; hi = 1.0
            // As u runs from 0 to 1, t runs from b down to −∞, so the positive Jacobian already
            // gives ∫ from −∞ to b.
            g = { u -> val d = 1 - u; val w = 1 / (d * d); f(b - u / d)?.let { Estimate(it.value * w, it.error * w) } }
        } else { lo = a; hi = b; g = f }

        val infinite = a.isInfinite() || b.isInfinite()
        // Keep the rule slightly inside a mapped interval so no node lands on the singular endpoint.
        val eps = if (infinite) 1e-12 else 0.0
        val error = Ref.DoubleRef()
        val value = if (offset) {
            // Splitting at a fraction other than ½ keeps this run's cut points apart from the
            // plain run's bisections.
            val mid = lo + eps + (hi - lo - 2 * eps) * 0.41421356237  // √2 − 1: an off-centre cut
            (walk(counter, error, g, lo + eps, mid, 1) ?: return null) +
                (walk(counter, error, g, mid, hi - eps, 1) ?: return null)
        } else {
            walk(counter, error, g, lo + eps, hi - eps, 0) ?: return null
        }

        // For an infinite interval, sample the integrand at a few far points and add the
        // rectangular tail size they suggest to the error bound.
        if (infinite) {
            // For f = 1/t² the first sample adds 1e9 · 1e-18 = 1e-9 to the bound.
            val offsets = doubleArrayOf(1e9, 3.7e10, 1e12)
            for (extend in offsets) {
                if (b.isInfinite()) {
                    // An infinite a or b stands in as 0, so a doubly infinite interval is probed
                    // around the origin.
                    val edge = f((if (abs(a) > Double.MAX_VALUE) 0.0 else a) + extend) ?: return null
                    error.element += abs(extend * edge.value)
                }
                if (a.isInfinite()) {
                    val edge = f((if (abs(b) > Double.MAX_VALUE) 0.0 else b) - extend) ?: return null
                    error.element += abs(extend * edge.value)
                }
            }
        }

        // Tail terms and inner errors can overflow to infinity; such a bound is not returned.
        if (!error.element.isFinite()) return null
        return Estimate(value, error.element)
    }

    /** Samples [g] at [x], adds the sample's own error scaled by weight [w] and half-width [h]
     * to [inner], and returns the sampled value. */
    private fun integratePieceValue(g: (Double) -> Estimate?, inner: Ref.DoubleRef,
                                    h: Double, x: Double, w: Double): Double? {
        val e = g(x) ?: return null
        // Nested errors are weighted like the values, so the inner bound integrates to the inner
        // error.
        inner.element += w * h * e.error
        return e.value
    }

    /** Kronrod(15)/Gauss(7) rule on [x0, x1], bisecting until the two rules agree or the depth
     * limit is reached. Accumulates the error bound in [error] and the evaluation count in
     * [counter]. */
    private fun walk(counter: IntArray,
                     error: Ref.DoubleRef,
                     g: (Double) -> Estimate?, x0: Double, x1: Double, depth: Int): Double? {
        Budget.check()
        val c = (x0 + x1) / 2
        val h = (x1 - x0) / 2

        // Absolute for |kronrod| ≤ 1, relative above.
        val tolerance = 1e-10
        val inner = Ref.DoubleRef()
        val mid = integratePieceValue(g, inner, h, c, WGK[7]) ?: return null
        var kronrod = WGK[7] * mid
        var gauss = WG[3] * mid
        for (j in 0 until 7) {
            val x = h * XGK[j]
            val sum = (integratePieceValue(g, inner, h, c - x, WGK[j]) ?: return null) +
                (integratePieceValue(g, inner, h, c + x, WGK[j]) ?: return null)
            kronrod += WGK[j] * sum
            // Odd Kronrod indices are the Gauss(7) nodes; even ones are used only by the Kronrod
            // rule.
            if (j % 2 == 1) gauss += WG[j / 2] * sum
        }
        counter[0] += 15
        // 6,000,000 evaluations allow 400,000 applications of the rule.
        if (counter[0] > MOST_VALUES) return null
        // The weights are for [−1, 1], so both sums are scaled by the half-width.
        kronrod *= h; gauss *= h
        if (!kronrod.isFinite() || !inner.element.isFinite()) return null
        val e = abs(kronrod - gauss)
        if (e <= tolerance * max(1.0, abs(kronrod))) { error.element += e + inner.element; return kronrod }
        // Depth 41 means a width of 2⁻⁴¹ of the start; only a relative disagreement up to 1e-4 is
        // accepted there.
        if (depth > 40) {
            if (e > 1e-4 * max(1.0, abs(kronrod))) return null
            error.element += e + inner.element
            return kronrod
        }
        // A failure in either half fails the whole interval.
        val left = walk(counter, error, g, x0, c, depth + 1) ?: return null
        val right = walk(counter, error, g, c, x1, depth + 1) ?: return null
        return left + right
    }
}
