/*
 * Computes a truncated power-series solution of a linear ODE about a numeric point x0, up to the
 * power given by `order`. `solve` reads each coefficient function p_k by differentiating the
 * expanded equation with respect to the marker for y^(k). It rejects any equation that is not
 * linear and rejects a point x0 where p_n vanishes. It Taylor-expands every p_k and the forcing
 * term, and solves for one series coefficient per power of (x - x0). Conditions fix the first n
 * coefficients, and any left unfixed become free symbols a_k. The series is substituted back as a
 * check, and for homogeneous equations with polynomial coefficients a symbolic recurrence is kept
 * only if it reproduces the computed coefficients.
 */
package com.belbetix.mathcalc

object SeriesOde {

    class Solution(
        val y: String, val x: String, val point: Expr, val n: Int,
        val terms: List<Pair<Expr, Int>>, val order: Int,
        val free: List<String>,
        val recurrence: Pair<Expr, Expr>?,
    ) {
        /**
         * The powers are taken in x - point, or in bare x when expanding at zero.
         */
        val seriesIn: Expr get() =
            if (isZero(point)) Expr.Sym(x) else add(Expr.Sym(x), neg(point))
    }

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    fun solve(equation: Expr, y: String, x: String,
              conditions: List<Ode.Condition>, at: Expr?, order: Int): Solution {
        val n = Ode.order(equation, y)
        if (n == 0) throw CalcException(Failure.UNREADABLE)
        if (order < n) throw CalcException(Failure.ARGUMENTS)
        // The loop below fills coefficients n..order, so order must be at least n and is capped at
        // 24.
        if (order > 24) throw CalcException(Failure.ARGUMENTS)

        val conditionPoints = conditions.map { it.at }
        if (conditionPoints.any { !LinAlg.isNull(tidy(it - conditionPoints[0])) })
            throw CalcException(Failure.ARGUMENTS)
        // All conditions must share one point. x0 comes from `at`, then from that shared point,
        // then defaults to zero, and it must be a plain number.
        val x0: Expr = at ?: conditionPoints.firstOrNull() ?: Expr.ZERO
        if (conditionPoints.isNotEmpty()
            && !LinAlg.isNull(tidy(conditionPoints[0] - x0)))
            throw CalcException(Failure.ARGUMENTS)
        if (symbols(x0).isNotEmpty() || Numeric.value(x0) == null)
            throw CalcException(Failure.ARGUMENTS)

        val xs = Expr.Sym(x)
        val markers = (0..n).map { Ode.marker(y, it) }
        val e = tidy(Algebra.expand(equation))
        // p[k] is the coefficient of y^(k). The equation is linear only if no p[k] still contains
        // a marker and each depends on x alone.
        val p = markers.map { tidy(Calculus.derivative(e, it)) }
        if (p.any { c -> markers.any { c.has(it) } })
            throw CalcException(Failure.UNSOLVED)
        if (p.any { (symbols(it) - x).isNotEmpty() })
            throw CalcException(Failure.UNSOLVED)
        // Zeroing every marker leaves the y-free part, and negating it gives g so that sum p_k
        // y^(k) = g; for y'' + y - x = 0 this gives g = x.
        val nonlinearity = tidy(neg(markers.fold(e) { w, m -> substitute(w, m, Expr.ZERO) }))
        if ((symbols(nonlinearity) - x).isNotEmpty())
            throw CalcException(Failure.UNSOLVED)
        val reconstruct = add(markers.indices.map { mul(p[it], markers[it]) })
        // A product such as y*y' survives this rebuild as a remainder, so a nonzero difference
        // means the equation is nonlinear.
        if (!OdeSystems.vanishes(e - reconstruct + nonlinearity))
            throw CalcException(Failure.UNSOLVED)

        // p_n(x0) must be a nonzero number, or the recursion would divide by zero. Budget failures
        // are rethrown rather than reported as a singular point.
        val lead = try { tidy(substitute(p[n], xs, x0)) }
            catch (z: CalcException) {
                if (z.failure == Failure.TOO_LONG) throw z
                throw CalcException(Failure.SINGULAR_POINT)
            }
        if (LinAlg.isNull(lead) || Numeric.value(lead) == null)
            throw CalcException(Failure.SINGULAR_POINT)

        val pt: (Expr) -> List<Expr> = { c -> taylor(c, xs, x0, order)
                ?: throw CalcException(Failure.SINGULAR_POINT) }
        val P: List<List<Expr>> = p.map(pt)
        val G: List<Expr> = pt(nonlinearity)

        val given = HashMap<Int, Expr>()
        for (c in conditions) {
            if (c.k >= n || given.containsKey(c.k)) throw CalcException(Failure.ARGUMENTS)
            // A condition y^(k)(x0) = v fixes a_k = v/k!. Duplicate k and k >= n are rejected.
            given[c.k] = tidy(c.value / num(factorial(c.k)))
        }
        val coef = ArrayList<Expr>()
        val free = ArrayList<String>()
        for (k in 0 until n) {
            val ak: Expr = given[k] ?: coefficientSymbol(k).also { free.add(it.name) }
            coef.add(ak)
        }
        // The term of power h^j pairs the h^i part of p_k with y^(k) = sum falling(m,k) a_m
        // h^(m-k), which needs m = j-i+k. Only the k = n, i = 0 pair involves the unknown a_(j+n),
        // and the division below solves for it. For y'' + y = 0 at j = 0, rest = -a_0, so a_2 =
        // -a_0/(1*2).
        for (j in 0..order - n) {
            Budget.check()
            var rest = G.getOrElse(j) { Expr.ZERO }
            for (k in 0..n) for (i in 0..j) {
                if (k == n && i == 0) continue
                val c = P[k].getOrElse(i) { Expr.ZERO }
                if (isZero(c)) continue
                val m = j - i + k
                rest -= mul(c, num(falling(m, k)), coef[m])
            }
            coef.add(tidy(Algebra.expand(
                rest / (P[n][0] * num(falling(j + n, n))))))
        }
        // Terms are (coefficient, power) pairs, and zero coefficients are dropped.
        val terms = coef.mapIndexed { k, c -> tidy(c) to k }
            .filter { !LinAlg.isNull(it.first) }
        val solved = Solution(y, x, x0, n, terms, order, free, null)
        if (!checks(equation, solved, conditions, y, x))
            throw CalcException(Failure.UNSOLVED)
        val rec = recurrence(p, nonlinearity, xs, x0, n)
        val validated = rec?.takeIf { reproduces(it.second, coef, n, order) }
        return Solution(y, x, x0, n, terms, order, free, validated)
    }

    private fun coefficientSymbol(k: Int): Expr.Sym = Expr.Sym("a_$k")

    /**
     * The range 2..k is empty for k of 0 or 1, so both give 1.
     */
    private fun factorial(k: Int): Rational {
        var r = Rational.ONE
        for (j in 2..k) r *= Rational.of(j)
        return r
    }

    /**
     * Computes m(m-1)...(m-k+1), so falling(5,2) = 20. For 0 <= m < k it contains a zero factor,
     * for example falling(1,2) = 0, matching the vanishing second derivative of h.
     */
    private fun falling(m: Int, k: Int): Rational {
        var r = Rational.ONE
        for (q in 0 until k) r *= Rational.of(m - q)
        return r
    }

    /**
     * A constant is padded with zeros. A negative power means the expansion is not a power series,
     * so null is returned. Powers above `order` are dropped and missing powers stay zero.
     */
    private fun taylor(e: Expr, x: Expr.Sym, x0: Expr, order: Int): List<Expr>? {
        if (!e.has(x)) return listOf(e) + List(order) { Expr.ZERO }
        val terms = try { Series.taylorTerms(e, x, x0, order) }
            catch (z: CalcException) {
                if (z.failure == Failure.TOO_LONG) throw z
                return null
            } ?: return null
        if (terms.any { it.second < 0 }) return null
        val out = MutableList(order + 1) { Expr.ZERO }
        for ((c, k) in terms) if (k <= order) out[k] = tidy(c)
        return out
    }

    private fun checks(equation: Expr, s: Solution, conditions: List<Ode.Condition>,
                       y: String, x: String): Boolean {
        val xs = Expr.Sym(x)
        val h = s.seriesIn
        val series = add(s.terms.map { (c, k) -> mul(c, h.pow(num(k))) })
        var residual = equation
        var d = series
        for (k in 0..s.n) {
            residual = substitute(residual, Ode.marker(y, k), d)
            d = Calculus.derivative(d, xs)
        }
        // Each substitution replaces the marker for y^(k) with the k-th derivative of the series.
        // Truncating at `order` leaves y^(n) exact only through power order - n, so only that many
        // residual terms are checked.
        val r = taylor(tidy(residual), xs, s.point, s.order - s.n) ?: return false
        if (!r.all { OdeSystems.vanishes(it) }) return false
        for (c in conditions) {
            var v = series
            repeat(c.k) { v = Calculus.derivative(v, xs) }
            // Conditions are checked exactly at their own point, using the series' derivatives.
            val gap = Algebra.expand((substitute(v, xs, c.at) - c.value))
            if (!LinAlg.isNull(tidy(gap))) return false
        }
        return true
    }

    // Symbol standing for a_(j+shift) in the recurrence.
    private fun shiftedCoefficientSymbol(shift: Int): Expr.Sym =
        Expr.Sym(if (shift == 0) "a_j" else if (shift > 0) "a_j+$shift" else "a_j$shift")

    private fun recurrence(p: List<Expr>, g: Expr, xs: Expr.Sym,
                           x0: Expr, n: Int): Pair<Expr, Expr>? {
        // A recurrence is built only when the forcing term is zero. Shifting by x = t + x0 must
        // turn every p_k into a polynomial in t with no leftover kernels.
        if (!LinAlg.isNull(g)) return null
        // This symbol serves only as the shifted variable t.
        val t = Expr.Sym("\u0001t")
        val j = Expr.Sym("j")
        val polys = p.map { c ->
            val shifted = tidy(Algebra.expand(substitute(c, xs, add(t, x0))))
            val k = Algebra.Kernels()
            if (Algebra.polynomial(shifted, k) == null || !k.isEmpty()) return null
            shifted
        }
        val degree = polys.map { c ->
            // A term above t^12 is left over when only t^0..t^12 are rebuilt, which exceeds the cap.
            if (!OdeSystems.vanishes(c - add((0..12).map { d -> mul(coefficientOf(c, t, d), t.pow(num(d))) }))) 13
            else (0..12).lastOrNull { d -> !LinAlg.isNull(tidy(coefficientOf(c, t, d))) } ?: 0
        }.maxOrNull() ?: 0
        if (degree > 12) return null
        val lead = tidy(coefficientOf(polys[n], t, 0))
        var sum: Expr = Expr.ZERO
        // The factor ff is the falling product (j+k-i)...(j-i+1), the symbolic form of
        // falling(m,k) used in solve, which gives a_(j+n) = -sum / (lead * (j+n)...(j+1)).
        for (k in 0..n) for (i in 0..degree) {
            if (k == n && i == 0) continue
            val c = tidy(coefficientOf(polys[k], t, i))
            if (LinAlg.isNull(c)) continue
            val ff = mul((0 until k).map { q -> add(j, num(k - i - q)) })
            sum += mul(c, ff, shiftedCoefficientSymbol(k - i))
        }
        val denominator = mul(lead, mul((0 until n).map { q -> add(j, num(n - q)) }))
        val rhs = tidy(neg(sum) / denominator)

        // With i at most 12, the shifts k - i span -12..n. The rhs is linear in each a_(j+s), so
        // its derivative with respect to that symbol is that symbol's coefficient.
        val shifts = (-12..n).filter { rhs.has(shiftedCoefficientSymbol(it)) }
        val grouped = add(shifts.map { sh ->
            val c = tidy(Calculus.derivative(rhs, shiftedCoefficientSymbol(sh)))
            val factored = try { Algebra.factor(Algebra.simplify(c))?.first }
                catch (z: CalcException) {
                    if (z.failure == Failure.TOO_LONG) throw z
                    null
                }
            // A factored form is used only when Verify confirms it equals the original. The
            // grouped sum replaces rhs only if the two still agree.
            mul(if (factored != null && Verify.same(factored, c)) factored else c,
                shiftedCoefficientSymbol(sh))
        })
        val lhs = shiftedCoefficientSymbol(n)
        return lhs to if (OdeSystems.vanishes(grouped - rhs)) grouped else rhs
    }

    /**
     * The d-th derivative at t = 0 divided by d! is the coefficient of t^d, which is exact for
     * polynomials.
     */
    private fun coefficientOf(e: Expr, t: Expr.Sym, d: Int): Expr {
        var c = e
        repeat(d) { c = Calculus.derivative(c, t) }
        return tidy(substitute(c, t, Expr.ZERO) / num(factorial(d)))
    }

    private fun reproduces(rhs: Expr, coef: List<Expr>, n: Int, order: Int): Boolean {
        for (jv in 0..order - n) {
            var v = substitute(rhs, Expr.Sym("j"), num(jv))
            // Shifts that point below index 0 are set to zero. An index past the computed list
            // leaves an a_j symbol behind, which counts as failure.
            for (s in -12..n) {
                val idx = jv + s
                if (idx < 0) {
                    v = substitute(v, shiftedCoefficientSymbol(s), Expr.ZERO); continue
                }
                val value = coef.getOrNull(idx) ?: continue
                v = substitute(v, shiftedCoefficientSymbol(s), value)
            }
            if (symbols(v).any { it.startsWith("a_j") }) return false
            // The recurrence must give exactly the coefficient that solve computed for a_(jv+n).
            val gap = Algebra.expand(v - coef[jv + n])
            if (!LinAlg.isNull(tidy(gap))) return false
        }
        return true
    }
}
