package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sign

object Calculus {

    /** Integral for power s of the quadratic, stepping s by one toward ±1/2 where the kernel
        takes over: downward when s>0, upward when s<0. */
    private fun quadraticPowerIntegral(half: Rational, u: Expr, q: Expr, d: Expr,
                                       c: List<Expr>, s: Rational, depth: Int): Expr? {
        // Caps the recursion at 8 steps, so s = 17/2 still reaches 1/2 but 19/2 gives null. It
        // also ends the cases that never reach ±1/2: s = 1 steps to 0, and s = 0 steps back up to
        // 1.
        if (depth > 8) return null
        if (s == half || s == -half) return quadraticPowerKernel(c, d, half, u, s)
        val two = Rational.of(2)
        return if (s.signum > 0) {
            // I(s) = [u·q^s + 2s·d·I(s−1)] / (2s+1)
            val inner = quadraticPowerIntegral(half, u, q, d, c, s - Rational.ONE, depth + 1) ?: return null
            mul(add(mul(u, pow(q, num(s))), mul(num(two * s), d, inner)),
                num(Rational.ONE / (two * s + Rational.ONE)))
        } else {
            // I(s) = [(2t+1)·I(t) − u·q^t] / (2t·d), t = s+1
            val t = s + Rational.ONE
            // For negative s the step goes upward (t = s+1), so every call moves s closer to ±1/2.
            val inner = quadraticPowerIntegral(half, u, q, d, c, t, depth + 1) ?: return null
            mul(add(mul(num(two * t + Rational.ONE), inner), neg(mul(u, pow(q, num(t))))),
                pow(mul(num(two * t), d), Expr.MINUS_ONE))
        }
    }

    /** Collect the rational coefficients k of x-dependent exponentials e^(k·x). False if
        anything unexpected occurs. */
    private fun rationalInExpCollect(x: Expr.Sym, a: ArrayList<Rational>, t: Expr): Boolean {
        if (!has(t, x)) return true
        if (t is Expr.Pow && t.base == Expr.E && has(t.exp, x)) {
            // Only collected when the second part returned by linear is zero and the coefficient
            // is rational. Any other x-dependent exponent makes the whole collection fail.
            val k = linear(t.exp, x)?.let { (c, b) -> if (isZero(b)) rational(c) else null } ?: return false
            a.add(k); return true
        }
        return when (t) {
            is Expr.Add -> t.terms.all { rationalInExpCollect(x, a, it) }
            is Expr.Mul -> t.factors.all { rationalInExpCollect(x, a, it) }
            is Expr.Pow -> {
                val p = rational(t.exp)
                // Only integer powers of x-dependent parts are allowed, so each collected
                // exponential stays inside a rational expression.
                p != null && p.isInteger() && rationalInExpCollect(x, a, t.base)
            }
            else -> false
        }
    }

    /** Replace e^(k·x) by u^(k/A) throughout. */
    private fun rationalInExpReplace(x: Expr.Sym, u: Expr.Sym, A: Rational, t: Expr): Expr {
        if (!has(t, x)) return t
        if (t is Expr.Pow && t.base == Expr.E && has(t.exp, x)) {
            // The non-null assertions rely on a successful rationalInExpCollect over the same
            // term. Without it this can throw.
            val (c, _) = linear(t.exp, x)!!; val k = rational(c)!!
            // e^(k·x) = (e^(A·x))^(k/A). For example, A = 2 and k = 3 give u^(3/2).
            return pow(u, num(k / A))
        }
        return mapChildren(t) { rationalInExpReplace(x, u, A, it) }
    }

    /** Collects candidate inner parts: x-dependent last arguments of functions and the
        function terms themselves, x-dependent bases and exponents of powers, and
        x-dependent fractional powers. */
    private fun innerPartsWalk(x: Expr.Sym, out: LinkedHashSet<Expr>, t: Expr) {
        when {
            t is Expr.Fn -> {
                if (has(t.args.last(), x)) out.add(t.args.last())
                out.add(t)
                t.args.forEach { innerPartsWalk(x, out, it) }
            }
            t is Expr.Pow -> {
                if (has(t.base, x)) out.add(t.base)
                if (has(t.exp, x)) out.add(t.exp)
                // x-dependent fractional power: the whole (√x)ʳ term is the inner function
                if (has(t.base, x) && rational(t.exp)?.let { !it.isInteger() } == true) out.add(t)
                innerPartsWalk(x, out, t.base); innerPartsWalk(x, out, t.exp)
            }
            t is Expr.Add -> t.terms.forEach { innerPartsWalk(x, out, it) }
            t is Expr.Mul -> t.factors.forEach { innerPartsWalk(x, out, it) }
        }
    }

    // Checks a candidate exact limit against the numeric value; falls back to NearValues,
    // or to withLetters when symbols other than x remain.
    private fun limitAgrees(e: Expr, numeric: Double?, x: Expr.Sym, a: Expr,
                            side: Int?, exact: Expr): Boolean {
        // An inexact candidate is never accepted for an expression with no decimals.
        if (hasDecimal(exact) && !hasDecimal(e)) return false
        val ev: Double? = when {
            exact == Expr.INF -> Double.POSITIVE_INFINITY
            exact == neg(Expr.INF) -> Double.NEGATIVE_INFINITY
            else -> Numeric.value(exact)
        }
        if (ev == null || numeric == null) {
            return if ((symbols(e) + symbols(exact) - x.name).isEmpty())
                NearValues.approach(e, x, a, side, exact) == true
            else withLetters(e, exact, x, a, side)
        }
        // NaN fails both tests, because every comparison with NaN is false. The tolerance is 1e-4
        // relative, for example 0.1 at a value of 1000.
        if (ev.isInfinite() && numeric.isInfinite() && ev.sign == numeric.sign ||
            ev.absoluteValue <= Double.MAX_VALUE && numeric.absoluteValue <= Double.MAX_VALUE &&
            abs(ev - numeric) <= 1e-4 * maxOf(1.0, abs(ev))) return true
        return (symbols(e) - x.name).isEmpty() &&
            NearValues.approach(e, x, a, side, exact) == true
    }

    private fun withLettersPut(m: Map<String, Expr>, t: Expr): Expr =
        m.entries.fold(t) { acc, (k, v) -> acc.substitute(Expr.Sym(k), v) }

    /** Numeric limit from a sequence of points approaching a (a ± 10^(−k), or ±(10^k + offset)
        at infinity); returns the plateau value, ±∞ (strictly growing and beyond noise), or null
        (no plateau). */
    private fun numericLimitSeq(a: Expr, e: Expr, x: Expr.Sym, sign: Int, offset: Double = 0.0): Double? {
        val vals = ArrayList<Double>()
        for (k in 2..10) {
            // Points are ±(100 + offset) up to ±(1e10 + offset), or a ± 0.01 down to a ± 1e-10.
            val t = if (hasInfinity(a)) (if (a == Expr.INF) 1.0 else -1.0) * (10.0.pow(k) + offset)
                    else (Numeric.value(a) ?: return null) + sign * 10.0.pow(-k.toDouble())
            val v = Numeric.eval(e, mapOf(x.name to t))
            // Stops at the first NaN or infinite value, keeping the values before it.
            if (!(v.absoluteValue <= Double.MAX_VALUE)) break
            vals.add(v)
        }
        if (vals.size < 3) return null
        // strict blow-up check over the last five values
        val tail = vals.takeLast(5)
        // Each value must be at least 3 times the previous one with the same sign, and the last
        // must exceed 1e6. For example, 10, 100, 1e3, 1e4, 1e7.
        if (tail.size == 5 && tail.zipWithNext().all { (v, w) ->
                w.absoluteValue >= 3 * v.absoluteValue && v.sign == w.sign }
            && tail.last().absoluteValue > 1e6) return Double.POSITIVE_INFINITY * tail.last().sign
        // a step jumping >10x the previous step's change (and >1e-10) cuts the trusted values there
        var trusted = vals.size
        for (j in 1 until vals.size - 1) {
            val d = kotlin.math.abs(vals[j + 1] - vals[j])
            // Values at index j+1 and beyond are dropped as noise.
            if (d > 10 * kotlin.math.abs(vals[j] - vals[j - 1]) && d > 1e-10 * maxOf(1.0, kotlin.math.abs(vals[j]))) {
                trusted = j + 1; break
            }
        }
        if (trusted < 2) return null
        val lv = vals[trusted - 1]; val pv = vals[trusted - 2]
        // The last two trusted values must agree within 1e-5 relative, otherwise there is no
        // plateau.
        return if (kotlin.math.abs(lv - pv) <= 1e-5 * maxOf(1.0, kotlin.math.abs(lv))) lv else null
    }

    /** Equal when either value is infinite, within 1e-5 relative otherwise. */
    private fun numericLimitAgree(v: Double, w: Double): Boolean = when {
        // +∞ and −∞ never agree, and an infinite value never agrees with a finite one.
        v.isInfinite() || w.isInfinite() -> v == w
        else -> abs(v - w) <= 1e-5 * maxOf(1.0, abs(v))
    }

    /** Value of e at x = t. */
    private fun definiteLambda0(e: Expr, x: Expr.Sym, t: Double): Double = Numeric.eval(e, mapOf(x.name to t))
        // Lambda #1: exact infinite limit?
        private fun exactLimitLambda0(v: Expr): Boolean = v == Expr.INF || v == neg(Expr.INF)

        // Lambda #2: factorial of u
        private fun knownLambda0(u: Expr): Expr = fn(Func.FACTORIAL, u)

        // Lambda #3: evaluate a subexpression
        private fun evaluateLambda0(it: Expr): Expr = evaluate(it)

    // Lambda #4: rethrow a throwable unchanged
    private fun rethrow(thrown: Throwable): Nothing = throw thrown

    class Definite(val exact: Expr?, val value: Double?, val antiderivative: Expr?,
                   val diverges: Boolean = false)
}
