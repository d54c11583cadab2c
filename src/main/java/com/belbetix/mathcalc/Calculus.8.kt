package com.belbetix.mathcalc

import kotlin.math.abs

/**
 * Symbolic calculus.
 */
object Calculus {

    /**
     * Behaviour at infinity of a product c·x^r·(ln x)^s·e^h: the e^h factors
     * decide first (by the leading term of h in x), then the power of x,
     * then the power of ln x. Returns ±∞ or 0, or null when the shape is
     * not recognised or nothing decides.
     */
    private fun growthAtInfinity(e: Expr, x: Expr.Sym): Expr? {
        val factors = if (e is Expr.Mul) e.factors else listOf(e)
        var coef: Expr = Expr.ONE
        var r = Rational.ZERO
        var s = Rational.ZERO
        val hs = mutableListOf<Expr>()
        val lnX = fn(Func.LN, x)
        for (f in factors) {
            val q = (f as? Expr.Pow)?.let { rational(it.exp) }
            when {
                !has(f, x) -> coef = mul(coef, f)
                f == x -> r += Rational.ONE
                f is Expr.Pow && f.base == x && q != null -> r += q
                f == lnX -> s += Rational.ONE
                f is Expr.Pow && f.base == lnX && q != null -> s += q
                f is Expr.Pow && !has(f.base, x) && has(f.exp, x) -> {
                    // base^u = e^(u·ln base)
                    hs += if (f.base == Expr.E) f.exp else mul(f.exp, ln(f.base))
                }
                else -> return null
            }
        }
        val cn = Numeric.value(coef) ?: return null
        // A zero coefficient gives no sign to the infinity.
        if (cn == 0.0) return null
        val sign = if (cn > 0) Expr.INF else neg(Expr.INF)
        if (hs.isNotEmpty()) {
            // e^(u): leading term of u in x decides between ±∞ and 0
            val u = Algebra.expand(add(hs))
            val terms = if (u is Expr.Add) u.terms else listOf(u)
            var topDeg: Rational? = null
            var topC = 0.0
            for (t in terms) {
                val (c, deg) = monomialIn(t, x) ?: return null
                // Only positive-degree terms of u decide, and equal top degrees add their
                // coefficients. For u = x − 2x², the top degree is 2 with coefficient −2, so e^u
                // tends to 0.
                if (deg.signum > 0 && (topDeg == null || deg >= topDeg!!)) {
                    if (topDeg == null || deg > topDeg!!) { topDeg = deg; topC = c } else topC += c
                }
            }
            // A top coefficient within 1e-12 of zero is taken as cancellation, so neither 0 nor ±∞
            // is returned.
            if (topDeg != null && abs(topC) > 1e-12) return if (topC < 0) Expr.ZERO else sign
            // The leading terms cancelled, so the exponential factors leave the result undecided.
            if (topDeg != null) return null
        }
        if (r.signum != 0) return if (r.signum < 0) Expr.ZERO else sign
        if (s.signum != 0) return if (s.signum < 0) Expr.ZERO else sign
        return null
    }

    /** Numeric coefficient and rational degree of a term c·x^r, or null for other shapes. */
    private fun monomialIn(t: Expr, x: Expr.Sym): Pair<Double, Rational>? {
        val factors = if (t is Expr.Mul) t.factors else listOf(t)
        var c = 1.0
        var deg = Rational.ZERO
        for (f in factors) {
            val q = (f as? Expr.Pow)?.let { rational(it.exp) }
            when {
                !has(f, x) -> c *= Numeric.value(f) ?: return null
                f == x -> deg += Rational.ONE
                f is Expr.Pow && f.base == x && q != null -> deg += q
                else -> return null
            }
        }
        return c to deg
    }

    private fun tendsTo(e: Expr, x: Expr.Sym, a: Expr, side: Int?): Double? {
        // exact value at a first, otherwise sample on the approach to a
        try {
            val v = tidy(substitute(e, x, a))
            if (isZero(v)) return 0.0
            // This comparison fails for NaN and for ±∞, so only finite values return early.
            Numeric.value(v)?.let { if (abs(it) <= Double.MAX_VALUE) return it }
        } catch (ignored: CalcException) {
        }
        val near = listOf(1e-6, 1e-8).map { valueNear(e, x, a, side, it) ?: return null }
        return when {
            // The sample at distance 1e-8 is compared with the one at 1e-6. Shrinking by more than
            // 20 times to below 1e-6 reads as 0. Growing by more than 20 times reads as ±∞.
            abs(near[1]) < abs(near[0]) * 0.05 && abs(near[1]) < 1e-6 -> 0.0
            abs(near[1]) > abs(near[0]) * 20 ->
                if (near[1] > 0.0) Double.POSITIVE_INFINITY else Double.NEGATIVE_INFINITY
            else -> near[1]
        }
    }

    private fun quotientAtInfinity(e: Expr, x: Expr.Sym): Pair<Expr, Expr> {
        val factors = if (e is Expr.Mul) e.factors else listOf(e)
        val top = mutableListOf<Expr>()
        val bottom = mutableListOf<Expr>()
        for (f in factors) {
            val r = if (f is Expr.Pow) rational(f.exp) else null
            // b^(-c·u) with a negative numeric coefficient goes below the line as b^(c·u)
            val negativeExponent = f is Expr.Pow && r == null && has(f.exp, x) && !has(f.base, x) &&
                (splitCoefficient(f.exp).first as? Expr.Num)?.value?.signum == -1
            when {
                // A negative rational power moves below the line with its sign flipped, so x^-2
                // becomes x² there.
                f is Expr.Pow && r != null && r.signum < 0 -> bottom += pow(f.base, num(-r))
                negativeExponent -> bottom += pow((f as Expr.Pow).base, neg(f.exp))
                else -> top += f
            }
        }
        return mul(top) to mul(bottom)
    }

    private fun numeratorDenominator(e: Expr): Pair<Expr, Expr> {
        val factors = if (e is Expr.Mul) e.factors else listOf(e)
        val top = mutableListOf<Expr>()
        val bottom = mutableListOf<Expr>()
        for (f in factors) {
            val r = if (f is Expr.Pow) rational(f.exp) else null
            if (f is Expr.Pow && r != null && r.signum < 0) bottom += pow(f.base, num(-r)) else top += f
        }
        return mul(top) to mul(bottom)
    }

    private fun valueNear(
        e: Expr, x: Expr.Sym, a: Expr, side: Int?, distance: Double = 1e-9,
    ): Double? {
        val av = Numeric.value(a) ?: return null
        // |x| above 1 keeps x + distance from rounding back to a
        val h = distance * maxOf(1.0, abs(av))
        val v = when (side) {
            -1 -> Numeric.eval(e, mapOf(x.name to av - h))
            else -> Numeric.eval(e, mapOf(x.name to av + h))
        }
        // This rejects NaN and infinite samples in the same way.
        return if (abs(v) <= Double.MAX_VALUE) v else null
    }

    private fun numericLimit(e: Expr, x: Expr.Sym, a: Expr, side: Int?): Double? {
        if (hasInfinity(a)) {
            val v = numericLimitSeq(a, e, x, 1) ?: return null
            // At infinity, three sample sequences must agree. If the third gives no value, the
            // first two are enough.
            val v2 = numericLimitSeq(a, e, x, 1, 1.0) ?: return null
            if (!numericLimitAgree(v, v2)) return null
            val v3 = numericLimitSeq(a, e, x, 1, 0.37) ?: return v
            return if (numericLimitAgree(v, v3)) v else null
        }
        return when (side) {
            -1 -> numericLimitSeq(a, e, x, -1)
            1 -> numericLimitSeq(a, e, x, 1)
            else -> {
                val left = numericLimitSeq(a, e, x, -1) ?: return null
                val right = numericLimitSeq(a, e, x, 1) ?: return null
                // Infinite one-sided values count only when both sides give the same sign.
                if (left.isInfinite() || right.isInfinite()) return if (left == right) left else null
                // Finite sides must agree within 1e-4 relative to the left value, and then their
                // mean is used.
                if (abs(left - right) <= 1e-4 * maxOf(1.0, abs(left))) (left + right) / 2 else null
            }
        }
    }

    // ---- sums ----------------------------------------------------

    fun sum(e: Expr, k: Expr.Sym, a: Expr, b: Expr): Expr? {
        val ai = integer(a)?.toLong(); val bi = integer(b)?.toLong()
        if (ai != null && bi != null) {
            // Ranges of fewer than 20000 steps are added term by term, and an empty range (bi <
            // ai) sums to 0.
            if (bi - ai < 20000) {
                if (bi < ai) return Expr.ZERO
                var acc: Expr = Expr.ZERO
                var i = ai; while (i <= bi) { acc += substitute(e, k, num(i)); i++ }
                return tidy(acc)
            }
        }
        // polynomial summand
        val coef = Solve.coefficientsIn(Algebra.expand(e), k)
        if (coef != null && coef.all { isConstant(it) } && ai != null) {
            val n = Expr.Sym("\u0001n")
            // sum_{i=ai}^{m} p(i) is polynomial of degree deg(p)+1 in m:
            // interpolate the prefix sums instead of an antiderivative.
            val deg = coef.size - 1
            // The sum is a polynomial of degree deg+1 in its upper bound, and the deg+2 prefix
            // sums fix it. For summand k with ai = 1, the points (1,1), (2,3), (3,6) give
            // n(n+1)/2.
            val pref = (0..deg + 1).map { m ->
                val mm = ai + m
                var s: Expr = Expr.ZERO
                var i = ai; while (i <= mm) { s += substitute(e, k, num(i)); i++ }
                mm.toDouble() to s
            }
            val poly = interpolate(pref.map { (v, r) -> num(Rational.of(v.toLong())) to r }, n)
            if (b == Expr.INF) {
                // convergent only when the prefix sums do not depend on n
                val p0 = substitute(poly, n, Expr.ZERO)
                // Prefix sums that stay constant mean every later term is 0, so the series is 0.
                if (isZero(Algebra.expand(poly - p0))) return Expr.ZERO
                return null
            }
            return tidy(substitute(Algebra.expand(poly), n, b))
        }
        // geometric  c·q^k
        val geo = geometric(e, k)
        if (geo != null) {
            val (c, q) = geo
            val qv = Numeric.value(q) ?: return null
            if (b == Expr.INF) {
                if (abs(qv) >= 1.0) return null
                // This is the infinite geometric series c·q^a/(1 − q), which needs |q| < 1.
                return tidy(c * pow(q, a) / (Expr.ONE - q))
            }
            // With q = 1 every term equals c, and there are b − a + 1 of them.
            if (qv == 1.0) return tidy(c * (b - a + Expr.ONE))
            return tidy(c * (pow(q, a) - pow(q, b + Expr.ONE)) / (Expr.ONE - q))
        }
        // known series, then telescoping via an antidifference
        if (b == Expr.INF && ai != null) known(e, k, ai)?.let { return it }
        Sums.antidifference(e, k)?.let { anti ->
            if (b == Expr.INF) {
                // convergent telescoping only: the antidifference must have
                // a finite limit, otherwise the sum diverges
                val atInf = limit(anti, k, Expr.INF, null) ?: return null
                if (hasInfinity(atInf)) return null
                return tidy(atInf - substitute(anti, k, a))
            }
            // With F(k+1) − F(k) equal to the summand, the terms cancel to F(b+1) − F(a).
            return tidy(substitute(anti, k, b + Expr.ONE) - substitute(anti, k, a))
        }
        return null
    }

    private fun geometric(e: Expr, k: Expr.Sym): Pair<Expr, Expr>? {
        val f = if (e is Expr.Mul) e.factors else listOf(e)
        val (ks, ns) = f.partition { has(it, k) }
        if (ks.size != 1) return null
        val p = ks[0] as? Expr.Pow ?: return null
        if (has(p.base, k)) return null
        val ea = Solve.coefficientsIn(Algebra.expand(p.exp), k) ?: return null
        if (ea.size != 2) return null
        // base^(ea[0] + ea[1]·k) splits into c = (other factors)·base^ea[0] and q = base^ea[1].
        // For example, 3·2^(2k+1) gives c = 6 and q = 4.
        return mul(mul(ns), pow(p.base, ea[0])) to pow(p.base, ea[1])
    }
}
