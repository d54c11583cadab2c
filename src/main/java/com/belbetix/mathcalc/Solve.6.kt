package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Pow
import com.belbetix.mathcalc.Expr.Sym
import java.math.BigInteger
import kotlin.math.PI
import kotlin.math.abs

/**
 * Solver of a single equation `lhs == rhs` for one unknown symbol `x`.
 */
object Solve {

    /** Mutable collector threaded through the inverse-function recursion. */
    private class Found {
        val exact = ArrayList<Expr>()
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }

    /** Isolate again but lift the collected results, expanded, into the complex collector. */
    private fun isolateComplex(lhs: Expr, rhs: Expr, x: Sym, out: Found) {
        val tmp = Found()
        isolate(lhs, rhs, x, tmp, 10)
        // Only the exact results are carried over. The periodic, numeric and many values collected
        // in tmp are discarded.
        out.complex += tmp.exact.map { Algebra.expand(it) }
    }

    // ---- inverse-function isolation ----------------------------------

    private fun inverse(lhs: Fn, rhs: Expr, x: Sym, out: Found, depth: Int) {
        val u = lhs.args.last()
        val rv = Numeric.value(rhs)
        val twoKpi = num(2) * K * Expr.PI

        when (lhs.f) {
            Func.SIN -> {
                // A tolerance slightly above 1 lets values that round just past ±1 still reach
                // asin. Larger magnitudes have no real solution, so nothing is collected.
                if (rv != null && abs(rv) > 1.000000000001) return
                val asin = fn(Func.ASIN, rhs)
                family(u, x, depth, out, asin, twoKpi)
                val asinVal = Numeric.value(asin)
                // Second branch through π - asin, unless it coincides (e.g. asin = π/2).
                if (asinVal == null || abs(abs(asinVal) - PI / 2) > 1e-12) {
                    family(u, x, depth, out, Expr.PI - asin, twoKpi)
                }
            }
            Func.COS -> {
                if (rv != null && abs(rv) > 1.000000000001) return
                val acos = fn(Func.ACOS, rhs)
                family(u, x, depth, out, acos, twoKpi)
                val v = Numeric.value(acos)
                // When acos is 0 or π, the value -acos lands in the same 2kπ family as acos
                // itself, so the second branch would only duplicate it.
                if (v == null || (abs(v) > 1e-12 && abs(v - PI) > 1e-12)) {
                    family(u, x, depth, out, neg(acos), twoKpi)
                }
            }
            Func.TAN -> family(u, x, depth, out, fn(Func.ATAN, rhs), K * Expr.PI)
            Func.COT -> family(u, x, depth, out, fn(Func.ACOT, rhs), K * Expr.PI)
            Func.SEC, Func.CSC -> {
                // sin or cos equal to 1/r handles this case. Reusing that branch also reuses its
                // range check, because |1/r| > 1 exactly when |r| < 1.
                if (rv != null && abs(rv) < 1e-300) return
                if (isZero(rhs)) return // sec/csc never vanish
                val reciprocal = if (lhs.f == Func.SEC) Func.COS else Func.SIN
                inverse(Fn(reciprocal, lhs.args), Expr.ONE / rhs, x, out, depth)
            }

            Func.SINH -> isolate(u, ln(add(rhs, sqrt(add(pow(rhs, Expr.TWO), Expr.ONE)))), x, out, depth + 1)
            // Here cosh u = r. If r = 1 the only root is u = 0. If r > 1 the roots are u = ±ln(r +
            // √(r²−1)). If r < 1 there is no root.
            Func.COSH -> when (constantSign(add(rhs, Expr.MINUS_ONE))) {
                0 -> { isolate(u, Expr.ZERO, x, out, depth + 1); return }
                1 -> {
                    val pos = ln(add(rhs, sqrt(add(pow(rhs, Expr.TWO), Expr.MINUS_ONE))))
                    isolate(u, pos, x, out, depth + 1)
                    isolate(u, neg(pos), x, out, depth + 1)
                }
                else -> return
            }
            // This needs |r| < 1. For example, r = 0.6 gives ½·ln(1.6/0.4) = ½·ln 4 = ln 2.
            Func.TANH -> if (constantSign(add(Expr.ONE, neg(pow(rhs, Expr.TWO)))) == 1)
                isolate(u, mul(Expr.HALF, ln((Expr.ONE + rhs) / (Expr.ONE - rhs))), x, out, depth + 1)

            Func.ERF, Func.ERFC -> {
                // erfc(u) = r is the same equation as erf(u) = 1 − r.
                val a = if (lhs.f == Func.ERF) rhs else Calculus.tidy(Expr.ONE - rhs)
                if (isZero(a)) { isolate(u, Expr.ZERO, x, out, depth + 1); return }
                if (constantSign(add(Expr.ONE, neg(pow(a, Expr.TWO)))) != 1) return
                val av = Numeric.value(a)
                if (av != null) {
                    // Values this close to ±1 raise UNSOLVED instead of being bisected.
                    if (abs(av) > 0.999999999999) throw CalcException(Failure.UNSOLVED)
                    // erf is increasing, so plain bisection on [−6, 6] applies.
                    val root = monotoneRoot({ s -> Special.erf(s) - av }, -6.0, 6.0)
                    if (root != null) { out.numeric = true; isolate(u, Expr.Real(root), x, out, depth + 1) }
                    else throw CalcException(Failure.UNSOLVED)
                }
            }
            Func.LN -> isolate(u, exp(rhs), x, out, depth + 1)
            Func.LOG -> isolate(u, pow(lhs.args[0], rhs), x, out, depth + 1) // base^rhs
            Func.ABS -> {
                // |u| = r → u = r and u = -r (r >= 0)
                if (rv != null && rv < 0) return
                isolate(u, rhs, x, out, depth + 1)
                // For r = 0 the second root would equal the first, so it is skipped.
                if (!isZero(rhs)) isolate(u, neg(rhs), x, out, depth + 1)
            }
            Func.ASIN -> isolate(u, fn(Func.SIN, rhs), x, out, depth + 1)
            Func.ACOS -> isolate(u, fn(Func.COS, rhs), x, out, depth + 1)
            Func.ATAN -> isolate(u, fn(Func.TAN, rhs), x, out, depth + 1)

            Func.SECH -> { val a = if (lhs.f == Func.COSH) rhs else pow(rhs, Expr.MINUS_ONE)
                val av = Numeric.value(a); if (rv != null && (av == null || av < 1.0)) return
                val pos = fn(Func.ACOSH, a); isolate(u, pos, x, out, depth + 1)
                if (!isZero(pos)) isolate(u, neg(pos), x, out, depth + 1) }
            Func.COTH -> { val a = rhs; if (rv == null || abs(rv) > 1.0) isolate(u, fn(Func.ACOTH, a), x, out, depth + 1) }
            Func.CSCH -> { if (rv == null || rv != 0.0) isolate(u, fn(Func.ASINH, pow(rhs, Expr.MINUS_ONE)), x, out, depth + 1) }
            Func.ASINH -> isolate(u, fn(Func.SINH, rhs), x, out, depth + 1)
            Func.ACOSH -> { if (rv == null || rv >= 0) isolate(u, fn(Func.COSH, rhs), x, out, depth + 1) }
            Func.ATANH -> isolate(u, fn(Func.TANH, rhs), x, out, depth + 1)
            Func.ACOTH -> { if (rv == null || rv != 0.0) isolate(u, fn(Func.COTH, rhs), x, out, depth + 1) }
            Func.ASEC -> { if (rv == null || rv in 0.0..PI && abs(rv - PI / 2) > 1e-12) isolate(u, pow(fn(Func.COS, rhs), Expr.MINUS_ONE), x, out, depth + 1) }
            Func.ACSC -> { if (rv == null || (abs(rv) <= PI / 2 && rv != 0.0)) isolate(u, pow(fn(Func.SIN, rhs), Expr.MINUS_ONE), x, out, depth + 1) }
            else -> numericRoots(lhs - rhs, x, out)
        }
    }

    /** Sign of a constant expression: 1 positive, -1 negative, 0 zero. */
    private fun constantSign(e: Expr): Int {
        // The lambda throws, so a non-constant argument raises CalcException instead of
        // IllegalArgumentException.
        require(isConstant(e)) { throw CalcException(Failure.SEVERAL_UNKNOWNS) }
        // An exact rational sign is tried first. If neither this nor Precise decides the sign, the
        // result is UNSOLVED.
        rational(e)?.let { return it.signum }
        val s = Precise.signOf(e)
        if (s != null) return s

        throw CalcException(Failure.UNSOLVED)
    }

    /**
     * Bisects a continuous, monotonely increasing `g` on [a, b] for its root, provided
     * `g(a) <= 0 <= g(b)`. Returns null when there is no sign change.
     */
    private fun monotoneRoot(g: (Double) -> Double, a0: Double, b0: Double): Double? {
        var a = a0
        var b = b0
        if (g(a) > 0.0 || g(b) < 0.0) return null

        repeat(200) {
            Budget.check()
            val m = (a + b) / 2
            // A midpoint equal to an endpoint means the interval can no longer shrink in doubles.
            if (m == a || m == b) return m
            if (g(m) < 0.0) a = m else b = m
        }
        return (a + b) / 2
    }

    // ---- structural shape detectors ----------------------------------

    /**
     * The unknown appears in exactly one term, under `ln`, `log` or a power of a base free of `x`:
     * returns the inner expression and the value it must take.
     */
    private fun outer(f: Expr, x: Sym): Pair<Expr, Expr>? {
        val terms = (f as? Expr.Add)?.terms ?: listOf(f)
        val (dep, indep) = terms.partition { has(it, x) }
        if (dep.size != 1) return null
        val (c, g) = splitCoefficient(dep[0])
        // From c·g + rest = 0 it follows that g = −rest/c. For example, 2·ln x − 6 gives ln x = 3,
        // so x = e³.
        val rhs = (neg(add(indep)) / c)
        return when {
            g is Fn && g.f == Func.LN -> g.args[0] to exp(rhs)
            g is Fn && g.f == Func.LOG && !has(g.args[0], x) -> g.args[1] to (pow(g.args[0], rhs))
            // b^g = r has a real solution only for r > 0. A rhs with no numeric value yields null.
            g is Pow && !has(g.base, x) -> Numeric.value(rhs)?.takeIf { !(it <= 0.0) }?.let {
                g.exp to (if (g.base == Expr.E) ln(rhs) else fn(Func.LOG, g.base, rhs))
            }
            else -> null
        }
    }

    /** `b^p - b^q` with the same base free of `x`: returns the two exponents. */
    private fun sameBase(f: Expr, x: Sym): Pair<Expr, Expr>? {
        if (f !is Expr.Add || f.terms.size != 2) return null
        val (p, q) = f.terms
        val (c, qq) = splitCoefficient(q)
        // The second term's coefficient must be exactly −1, which gives the form b^p − b^q.
        if (isOne(neg(c)) && p is Pow && qq is Pow && p.base == qq.base && !has(p.base, x))
            return p.exp to qq.exp
        return null
    }

    /**
     * Finds a term `c·u^(1/n)` whose radicand contains `x`: returns `u^(1/n)`
     * together with the other terms divided by `c`.
     */
    private fun radical(f: Expr, x: Sym): Pair<Expr, Expr>? {
        val terms = if (f is Expr.Add) f.terms else listOf(f)
        for (t in terms) {
            val (c, rest) = splitCoefficient(t)
            if (rest is Pow && has(rest.base, x)) {
                val r = rational(rest.exp)
                // Only non-integer exponents with numerator ±1, such as 1/2 or −1/3, qualify here;
                // 3/2 does not.
                if (r != null && !r.isInteger && r.num.abs() == BigInteger.ONE)
                    // The identity check drops only this term object, even if an equal term occurs
                    // elsewhere.
                    return rest to (add(terms.filter { it !== t }) / c)
            }
        }
        return null
    }
}
