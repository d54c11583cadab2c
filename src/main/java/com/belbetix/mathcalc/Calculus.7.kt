package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.sign

object Calculus {
    /**
     * Continuity on `[a, b]`, probed numerically: both ends finite, and
     * the value finite and barely moving at 400 sample points.
     */
    private fun continuous(e: Expr, x: Expr.Sym, a: Double, b: Double): Boolean {
        if (!a.isFinite() || !b.isFinite()) return false
        val lo = minOf(a, b); val hi = maxOf(a, b)
        var prev = Double.NaN
        for (k in 0..400) {
            // k runs 0..400 inclusive, so both lo and hi are sampled.
            val t = lo + (hi - lo) * k / 400.0
            val v = Numeric.eval(e, mapOf(x.name to t))
            if (v.isNaN() || v.isInfinite()) return false
            // A jump bigger than a million times the previous magnitude (floored at 1) counts as a
            // break. For example, prev = 2 and v = 3e6 differ by more than 2e6, so the function
            // fails.
            if (prev.isFinite() && abs(v - prev) > 1e6 * maxOf(1.0, abs(prev))) return false
            prev = v
        }
        return true
    }

    /**
     * Functions of one argument that settle to a constant as the
     * argument tends to ±∞, so the exact limit path can return the
     * exact constant.
     */
    private val BOUNDED_AT_INFINITY =
        setOf(Func.ATAN, Func.ACOT, Func.TANH, Func.ERF, Func.ERFC, Func.SIGN)

    /**
     * The limit of [e] as [x] → [a], with [side] = -1 meaning a left
     * limit (x → a⁻) and 1 a right one; null means unknown. Exact
     * candidates (substitution and L'Hôpital, series, Gruntz) are
     * returned only when they agree with the numbers; when none was
     * found, [numericFallback] allows the numeric value itself.
     */
    @JvmOverloads
    fun limit(e: Expr, x: Expr.Sym, a: Expr, side: Int?, numericFallback: Boolean = true): Expr? {
        // Computed once and shared by every candidate check below.
        val num = numericLimit(e, x, a, side)
        var disagreed = false
        exactLimit(e, x, a, side, 0)?.let {
            if (agrees(e, num, x, a, side, it)) return it
            disagreed = true
        }
        val series = try {
            Series.limit(e, x, a, side)
        } catch (t: CalcException) {
            // A time-limit failure aborts the whole limit. Any other series failure only means
            // there is no series candidate.
            if (t.failure == Failure.TOO_LONG) throw t
            null
        }
        series?.let { s ->
            if (agrees(e, num, x, a, side, s)) return s
            disagreed = true
        }
        Gruntz.limit(e, x, a, side)?.let {
            if (agrees(e, num, x, a, side, it)) return it
            disagreed = true
        }
        // When an exact candidate disagrees with the numbers, the numeric
        // probe isn't trusted either: the answer is unknown.
        if (disagreed || !numericFallback) return null
        return when {
            num == null -> null
            num.isFinite() && abs(num) < 1e-9 -> null      // looks like 0 — too slippery to claim
            num.isInfinite() -> (if (num > 0.0) Expr.INF else neg(Expr.INF))
            else -> Expr.Real(num)
        }
    }

    /**
     * Checks an exact candidate against the numeric limit with every
     * letter other than [x] set to two different sets of sample values.
     * A candidate that can't be evaluated, or a failed evaluation,
     * counts as disagreement.
     */
    private fun withLetters(e: Expr, exact: Expr, x: Expr.Sym, a: Expr, side: Int?): Boolean {
        // x itself stays free; letters in the point a are set too.
        val letters = (e.symbols() + exact.symbols() + a.symbols()).minus(x.name).toList()
        return (0 until 2).all { probe -> try {
            val values = letters.withIndex().associate { (i, name) ->
                name to num(Rational.of(7L + 12 * probe + 3L * i) / Rational.of(10L))
            }
            val es = withLettersPut(values, e)
            val cand = withLettersPut(values, exact)
            val at = withLettersPut(values, a)
            val candValue: Double = when (cand) {
                Expr.INF -> Double.POSITIVE_INFINITY
                neg(Expr.INF) -> Double.NEGATIVE_INFINITY
                else -> Numeric.value(cand) ?: return false  // unevaluable candidate fails
            }
            val f = numericLimit(es, x, at, side)
            // With a numeric limit: demand closeness or same-signed
            // infinities. Without one, ask the nearby values directly.
            if (f != null) {
                (candValue.isInfinite() && f.isInfinite() && sign(candValue) == sign(f)) ||
                    (candValue.isFinite() && f.isFinite() && abs(candValue - f) <= 1e-4 * maxOf(1.0, abs(candValue)))
            } else {
                // Without a numeric limit, the candidate is accepted only when the nearby values
                // are judged to approach it.
                NearValues.approach(es, x, at, side, cand) == true
            }
        } catch (t: CalcException) {
            if (t.failure == Failure.TOO_LONG) throw t
            false
        } }
    }

    /**
     * Squeeze theorem for products: bounded factors times a rest that
     * tends to 0 tend to 0, as x·sin(1/x) does at 0.
     */
    private fun squeeze(e: Expr, x: Expr.Sym, a: Expr, side: Int?, depth: Int): Expr? {
        if (e !is Expr.Mul) return null
        val (bounded, freeish) = e.factors.partition { it.has(x) && bounded(it, x) }
        // Nothing to squeeze when no factor is bounded or every factor is.
        if (bounded.isEmpty() || freeish.isEmpty()) return null   // nothing to squeeze / pointless
        val rest = exactLimit(freeish.mul(), x, a, side, depth + 1) ?: return null
        // Only a rest tending to 0 decides anything. Bounded times a nonzero limit is left
        // unknown.
        return if (rest.isZero) Expr.ZERO else null
    }

    /**
     * Provably bounded as [x] varies: constants with a numeric value;
     * sin, cos, atan, acot, tanh, erf, erfc and sign of one argument;
     * |f| of a bounded f; sums and products of bounded parts; positive
     * integer powers of a bounded base; and powers of -1.
     */
    private fun bounded(e: Expr, x: Expr.Sym): Boolean = when {
        !e.has(x) -> Numeric.value(e) != null
        // && binds tighter than ||, so the |f| case is an alternative of its own. It does not
        // depend on the one-argument check.
        e is Expr.Fn -> e.f in setOf(Func.SIN, Func.COS, Func.ATAN, Func.ACOT, Func.TANH, Func.ERF, Func.ERFC, Func.SIGN) &&
            e.args.size == 1 || e.f == Func.ABS && bounded(e.args[0], x)
        e is Expr.Add -> e.terms.all { bounded(it, x) }
        e is Expr.Mul -> e.factors.all { bounded(it, x) }
        e is Expr.Pow -> {
            val half = e.exp.integer()?.let { it.signum() > 0 } ?: false
            (half && bounded(e.base, x)) ||
                e.base == Expr.MINUS_ONE   // (-1)^x oscillates but stays inside [-1,1]
        }
        else -> false
    }

    private fun exactLimit(e: Expr, x: Expr.Sym, a: Expr, side: Int?, depth: Int): Expr? {
        // Every recursive step passes depth + 1, so nesting stops after a few levels and returns
        // unknown.
        if (depth > 6) return null
        if (!e.has(x)) return e
        if (a.hasInfinity()) {
            // ∞/∞ at infinity: L'Hôpital on the quotient's numerator and denominator.
            val (np, dp) = quotientAtInfinity(e, x)
            // L'Hôpital here needs a real quotient with x in both parts.
            if (!dp.isOne && np.has(x) && dp.has(x)) {
                val nl = exactLimit(np, x, a, side, depth + 1)
                val dl = exactLimit(dp, x, a, side, depth + 1)
                if (isInfiniteLimit(nl) && isInfiniteLimit(dl)) {
                    // diff with respect to x on each part separately, not the quotient rule.
                    val dnum = tidy(diff(np, x)); val dden = tidy(diff(dp, x))
                    if (!dden.isZero) exactLimit(tidy(dnum / dden), x, a, side, depth + 1)?.let { return it }
                }
            }
            // Growth rates at +∞; a limit at -∞ is first turned into one at +∞ by x → -x.
            growthAtInfinity(if (a == Expr.INF) e else tidy(substitute(e, x, neg(x))), x)?.let { return it }
            // Last resort: reciprocal substitution. Let t = ±1/x and take
            // the limit as t→0⁺. A substitution that fails means the
            // limit is unknown.
            val sign = if (a == Expr.INF) 1 else -1
            val t = Expr.Sym("\u0001t")
            val inT = try {
                substitute(e, x, num(sign) / t)
            } catch (_: CalcException) { return null }
            // With sign -1, x = -1/t, so t → 0⁺ sends x to -∞. The new variable is always
            // approached from the right.
            return exactLimit(tidy(inT), t, Expr.ZERO, 1, depth + 1)
        }
        // Direct substitution, when it gives a finite value.
        try {
            val substituted = tidy(substitute(e, x, a))
            // Substitution counts only when it yields a finite number. Otherwise the later rules
            // try.
            if (!substituted.hasInfinity() &&
                Numeric.value(substituted)?.let { it.isFinite() } == true) return substituted
        } catch (_: CalcException) {}
        // f^g with both varying: work with exp(g·ln f).
        if (e is Expr.Pow && e.base.has(x) && e.exp.has(x)) {
            val g = exactLimit(tidy(e.exp * ln(e.base)), x, a, side, depth + 1) ?: return null
            return when {
                // exp(g·ln f) with g → ∞ gives ∞; g → -∞ gives 0.
                g == Expr.INF -> Expr.INF
                g == neg(Expr.INF) -> Expr.ZERO
                else -> tidy(exp(g))
            }
        }
        // ln of the argument's limit: ∞ → ∞, 0 → -∞, other infinities unknown.
        if (e is Expr.Fn && e.f == Func.LN) {
            val inn = exactLimit(e.args[0], x, a, side, depth + 1) ?: return null
            return when {
                inn == Expr.INF -> Expr.INF
                inn.isZero -> neg(Expr.INF)
                inn.hasInfinity() -> null
                else -> tidy(ln(inn)).takeIf { Numeric.value(it)?.let { d -> d.isFinite() } == true }
            }
        }
        // Functions with known values when their argument tends to ±∞.
        if (e is Expr.Fn && e.args.size == 1 && e.f in BOUNDED_AT_INFINITY) {
            val inner = exactLimit(e.args[0], x, a, side, depth + 1)
            if (inner == Expr.INF || inner == neg(Expr.INF)) {
                val posInf = inner == Expr.INF
                return when (e.f) {
                    Func.ATAN -> if (posInf) Expr.PI / Expr.TWO else neg(Expr.PI / Expr.TWO)
                    Func.ERFC -> if (posInf) Expr.ZERO else Expr.TWO
                    else -> if (posInf) Expr.ONE else Expr.MINUS_ONE
                }
            }
        }
        // Limit of a sum/product with at most six parts: the sum/product of
        // the parts' limits once every part has a finite one; otherwise try
        // the squeeze theorem.
        if (e is Expr.Add || e is Expr.Mul) {
            val parts = (e as? Expr.Add)?.terms ?: (e as? Expr.Mul)?.factors
            if (parts != null && parts.size <= 6) {
                val limits = buildList {
                    for (p in parts) {
                        // Stopping at the first part with an unknown or infinite limit leaves the
                        // list short, so the size check below fails.
                        val l = exactLimit(p, x, a, side, depth + 1) ?: break
                        if (l.hasInfinity()) break
                        add(l)
                    }
                }
                if (limits.size == parts.size) return tidy(if (e is Expr.Add) limits.add() else limits.mul())
            }
            squeeze(e, x, a, side, depth)?.let { return it }
        }
        // A constant base above 1 raised to a varying exponent.
        if (e is Expr.Pow && !e.base.has(x) && e.exp.has(x)) {
            val bv = Numeric.value(e.base)
            // Only bases above 1 are handled here; others fall through to the later rules.
            if (bv != null && bv > 1.0) {
                val g = exactLimit(e.exp, x, a, side, depth + 1) ?: return null
                return when {
                    g == Expr.INF -> Expr.INF
                    g == neg(Expr.INF) -> Expr.ZERO
                    g.hasInfinity() -> null
                    else -> tidy(pow(e.base, g))
                }
            }
        }
        // Cancel factors shared between numerator and denominator, then
        // substitute: (x²-1) / [(x-1)·(x+1)] gives 2 at x → 1.
        Algebra.cancel(e)?.let {
            if (it != e) {
                try { val r = tidy(substitute(it, x, a)); if (Numeric.value(r)?.let { v -> v.isFinite() } == true) return r }
                catch (_: CalcException) {}
            }
        }
        // L'Hôpital: if numerator and denominator both tend to 0 or both
        // to ∞, differentiate numerator and denominator and recurse.
        val (num, den) = numeratorDenominator(e)
        // Without a denominator L'Hôpital cannot apply.
        if (den.isOne) return null
        val narg = tendsTo(num, x, a, side) ?: return null
        val darg = tendsTo(den, x, a, side) ?: return null
        // Exact zero comparison on the probed values.
        val n0 = narg == 0.0; val d0 = darg == 0.0
        if (n0 && d0 || narg.isInfinite() && darg.isInfinite()) {
            val dn = tidy(diff(num, x)); val dd = tidy(diff(den, x))
            if (dd.isZero) return null
            return exactLimit(tidy(dn / dd), x, a, side, depth + 1)
        }
        if (d0 && !n0) {
            // A nonzero numerator over a vanishing denominator: a signed
            // infinity, read just beside the point on the side(s) asked for.
            // Without a side both must be finite and share their sign.
            val point = Numeric.value(a) ?: return null
            // The sign is read at point ± 1e-7. At point 2 that means f(1.9999999) and
            // f(2.0000001).
            val h = 1.0e-7
            val below = Numeric.eval(e, mapOf(x.name to point - h))
            val above = Numeric.eval(e, mapOf(x.name to point + h))
            // A one-sided limit only needs the value on its own side to be finite.
            val leftFinite = side == 1 || below.isFinite()
            val rightFinite = side == -1 || above.isFinite()
            if (!(leftFinite && rightFinite)) return null
            val leftSign = if (side == -1) Math.signum(below)
                else if (side == 1) Math.signum(above)
                else {
                    // Two-sided, a sign change across the point (like 1/x at 0) means there is no
                    // single infinite limit.
                    if (Math.signum(below) != Math.signum(above)) return null
                    Math.signum(above)
                }
            return if (leftSign > 0.0) Expr.INF else neg(Expr.INF)
        }
        return null
    }

}
