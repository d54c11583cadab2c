package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Companion.E
import com.belbetix.mathcalc.Expr.Companion.MINUS_ONE
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.PI
import com.belbetix.mathcalc.Expr.Companion.TWO
import com.belbetix.mathcalc.Expr.Companion.ZERO
import kotlin.math.abs

object Calculus {

    /** Closed form of a known series, matched by comparing its first terms numerically. */
    private fun known(e: Expr, k: Expr.Sym, from: Long): Expr? {
        val factorial = { u: Expr -> factorialOf(u) }
        // x is the only free symbol besides k. With none or several, the x-dependent entries are
        // not added.
        val xname = (symbols(e) - k.name).singleOrNull()
        val x = xname?.let { Expr.Sym(it) }
        val table = mutableListOf<Triple<Long, Expr, Expr>>()
        table += Triple(1L, k.pow(num(-2L)), PI.pow(num(2L)) / num(6L))
        table += Triple(1L, k.pow(num(-4L)), PI.pow(num(4L)) / num(90L))
        table += Triple(1L, mul(MINUS_ONE.pow(k + ONE), k.pow(MINUS_ONE)), ln(TWO))
        table += Triple(1L, mul(MINUS_ONE.pow(k), k.pow(MINUS_ONE)), neg(ln(TWO)))
        table += Triple(0L, mul(MINUS_ONE.pow(k), (mul(TWO, k) + ONE).pow(MINUS_ONE)), PI / num(4L))
        table += Triple(1L, mul(MINUS_ONE.pow(k + ONE), k.pow(num(-2L))), PI.pow(num(2L)) / num(12L))
        table += Triple(1L, mul(MINUS_ONE.pow(k), k.pow(num(-2L))), neg(PI.pow(num(2L)) / num(12L)))
        table += Triple(1L, factorial(k).pow(MINUS_ONE), E - ONE)
        table += Triple(0L, factorial(k).pow(MINUS_ONE), E)
        if (x != null) {
            table += Triple(0L, mul(x.pow(k), factorial(k).pow(MINUS_ONE)), exp(x))
            table += Triple(0L, mul(MINUS_ONE.pow(k), x.pow(mul(TWO, k) + ONE), factorial(mul(TWO, k) + ONE).pow(MINUS_ONE)), fn(Func.SIN, x))
            table += Triple(0L, mul(MINUS_ONE.pow(k), x.pow(mul(TWO, k)), factorial(mul(TWO, k)).pow(MINUS_ONE)), fn(Func.COS, x))
        }
        for ((begin, term, closed) in table) {
            // An entry matches only when its start index equals the sum's.
            if (begin != from) continue
            // Seven consecutive terms must agree for a match.
            val ok = (0..6).all { j ->
                val n = num(from + j)
                // x is fixed at 0.7 so terms in x compare as numbers.
                val bind = if (x != null) mapOf(x.name to 0.7) else emptyMap()
                val a = Numeric.eval(substitute(term, k, n), bind)
                val b = Numeric.eval(substitute(e, k, n), bind)
                // Relative tolerance of 1e-12, switching to absolute when |a| < 1: a = 2 allows a
                // gap of 2e-12. A non-finite term on either side rejects the entry.
                a.isFinite() && b.isFinite() && abs(a - b) <= 1e-12 * maxOf(1.0, abs(a))
            }
            if (ok) return closed
        }
        return null
    }

    /** Polynomial in [n] through the given points (Lagrange form). */
    private fun interpolate(points: List<Pair<Expr, Expr>>, n: Expr.Sym): Expr {
        var sum: Expr = ZERO
        for ((i, p) in points.withIndex()) {
            var c = p.second
            for ((j, q) in points.withIndex()) {
                // Lagrange basis factor. The first coordinates must be distinct, or a denominator
                // is zero. Points (0,0),(1,1) give n.
                if (i != j) c = c * (n - q.first) / (p.first - q.first)
            }
            sum += c
        }
        return Algebra.expand(sum)
    }

    // ---------------------------------------------------------------- products

    /** A product over [k] from [a] to [b]: a short integer range multiplies out, the product of k from 1 is a factorial. */
    fun product(e: Expr, k: Expr.Sym, a: Expr, b: Expr): Expr? {
        val from = integer(a)?.toLong()
        val to = integer(b)?.toLong()
        // Multiplies out at most 2000 factors. If to < from, the loop is empty and the result is
        // one.
        if (from != null && to != null && to - from < 2000) {
            var acc: Expr = ONE
            for (j in from..to) acc *= substitute(e, k, num(j))
            return tidy(acc)
        }
        // Only the bare index, started at 1, becomes a factorial.
        if (e == k && from == 1L) return fn(Func.FACTORIAL, b)
        return null
    }

    // ------------------------------------------------------------------------
    // The evaluator: operator nodes are resolved bottom-up, so they compose.
    // ------------------------------------------------------------------------

    fun evaluate(e: Expr): Expr {
        if (!hasOp(e)) return e
        // Recurses through ordinary nodes so operators inside them are resolved.
        if (e !is Expr.Op) return mapChildren(e) { evaluateChild(it) }
        if (Multiple.isNested(e)) return Multiple.evaluate(e)
        // The body is resolved first, so inner operators compose with outer ones.
        val body = evaluate(e.body)
        return when (e.kind) {
            // Order 1 is used when a is absent or not an integer.
            OpKind.DERIVATIVE -> derivative(body, e.variable, integer(e.a ?: ONE)?.toInt() ?: 1)
            OpKind.LIMIT -> {
                val value = evaluate(e.a ?: ZERO)
                val side = e.b?.let { rational(it)?.signum }
                Calculus.limit(body, e.variable, value, side, false)
                    ?: throw CalcException(Failure.NO_LIMIT)
            }
            OpKind.INTEGRAL -> {
                val lo = e.a; val hi = e.b
                if (lo == null || hi == null) antiderivative(body, e.variable)
                    ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
                else run {
                    val d = definite(body, e.variable, evaluate(lo), evaluate(hi))
                    d.exact ?: d.value?.let { Expr.Real(it) }
                        ?: throw CalcException(if (d.diverges) Failure.DIVERGES else Failure.UNSOLVED)
                }
            }
            OpKind.SUM -> {
                val from = evaluate(e.a ?: ONE)
                val to = evaluate(e.b ?: Expr.INF)
                sum(body, e.variable, from, to) ?: run {
                    // An infinite sum without a closed form falls back to a numeric convergence
                    // verdict. A finite one fails.
                    if (to == Expr.INF) {
                        when (val v = Sums.verdict(body, e.variable, from)) {
                            Sums.Verdict.Diverges -> throw CalcException(Failure.DIVERGES)
                            is Sums.Verdict.Converges -> Expr.Real(v.value)
                            Sums.Verdict.Unknown -> throw CalcException(Failure.UNSOLVED)
                        }
                    } else throw CalcException(Failure.UNSOLVED)
                }
            }
            OpKind.PRODUCT -> product(body, e.variable, evaluate(e.a ?: ONE), evaluate(e.b ?: Expr.INF))
                ?: throw CalcException(Failure.UNREADABLE)
        }
    }

private fun evaluateChild(it: Expr): Expr = evaluate(it)

    // --------------------------------------------------------------- helpers

    /** ∫ du / cos^m(u) or ∫ du / sin^m(u), by the reduction formula. */
    private fun reciprocalTrigPowerIntegral(u: Expr, f: Func, m: Int): Expr? = when {
        m == 0 -> u
        m == 1 -> if (f == Func.COS) secant(u) else cosecant(u)
        m == 2 -> if (f == Func.COS) fn(Func.TAN, u) else neg(fn(Func.COT, u))
        else -> {
            // Steps down by 2 until m reaches base case 0, 1 or 2.
            val lower = reciprocalTrigPowerIntegral(u, f, m - 2) ?: return null
            val head = if (f == Func.COS) mul(fn(Func.SIN, u), fn(Func.COS, u).pow(num((1 - m).toLong())))
                       else neg(mul(fn(Func.COS, u), fn(Func.SIN, u).pow(num((1 - m).toLong()))))
            // Reduction formula: ∫sec^m = sin·cos^(1-m)/(m-1) + (m-2)/(m-1)·∫sec^(m-2). For m = 3
            // this gives (sin/cos² + ∫sec)/2.
            mul(add(head, mul(num((m - 2).toLong()), lower)), num(Rational.ONE / Rational.of(m - 1)))
        }
    }

    /** The ∫ (cu^2+d)^s du kernel in terms of a fresh symbol, substituted back at [u]. */
    private fun quadraticPowerKernel(c: List<Expr>, d: Expr, half: Rational, u: Expr, s: Rational): Expr? {
        // The kernel is built in its own variable and substituted by u only at the end.
        val v = Expr.Sym("\u0001u")
        val inV = add(mul(c[2], v.pow(TWO)), d)
        // c[2] is read, so c needs at least three entries.
        val k = if (s == half) rootKernel(c[2], d, v) else quadraticKernel(inV, num(s), v)
        return k?.let { substitute(it, v, u) }
    }

}
