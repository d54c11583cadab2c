package com.belbetix.mathcalc

object Calculus {

    /**
     * Partial-fraction decomposition **p(x)/q(x)** with *q* factored over ℚ. The classical method, in 4 steps:
     *
     *  1. Put `p(x)/q(x)` into monomial form and divide by `gcd(p, q)`.
     *  2. If `deg p ≥ deg q`, long division: `p = s·q + r`, so the fraction becomes `s + r/q`,
     *     with `deg r < deg q`.
     *  3. Factor `q` over ℚ, expand it in monomials (univariate in *x*), and write
     *     `r/q = Σ_factors Σ_powers (c + b·x)/f(x)^j` — quadratics allow numerator `c + b·x`.
     *  4. Solve the linear system in the coefficients by the **method of coefficients**: we move
     *     everything to a common denominator and identify polynomial by polynomial.
     *
     * Returns `null` if it does not apply (denominator that is a single irreducible factor,
     * or denominator with symbolic factors — like `a·x + b`) or if the denominator has a factor
     * of degree above 2. In every case, when it returns an expression, [Verify.same] proves
     * equality with the original function.
     */
    fun partialFractions(e: Expr, x: Expr.Sym): Expr? {
        // One summand of the decomposition: numerator over factor^power.
        class Part(val factor: List<Rational>, val power: Int, val linearNumerator: Boolean)

        val k = Algebra.Kernels()
        val (n0, d0) = Algebra.fraction(e, k) ?: return null
        if (!k.isEmpty() || d0.isConstant()) return null
        // Single unknown (x): quotient and numerator degrees must have an obvious univariate reading.
        val realUnknowns = (n0.unknowns + d0.unknowns).all { it == x.name }
        if (!realUnknowns || d0.unknowns != setOf(x.name)) return null

        // Step 1: reduce the fraction by the gcd of numerator and denominator.
        val g = Algebra.gcd(n0, d0)
        val n = n0.divideExactly(g) ?: n0
        val d = d0.divideExactly(g) ?: d0
        if (d.isConstant()) return null                          // the function is a polynomial

        val dc = univariate(d, x.name)                           // [constant, a₁, …, leader]
        var nc = univariate(n, x.name)

        // Step 2: long division when deg NUM ≥ deg DEN.
        val quotient = ArrayList<Rational>()
        if (nc.size >= dc.size) {
            val (q, r) = divide(nc, dc)
            quotient += q
            nc = r
        }
        // Now the proper fraction nc/dc, with dc = cF · Π facᵢ(x)^eᵢ.
        val fa = Factor.of(d)
        val factors = fa.factors.map { (poly, e2) -> univariate(poly, x.name) to e2 }

        // Already-irreducible denominator: nothing to split.
        if (factors.size == 1 && factors[0].second == 1) return null
        // Factors of degree ≥ 3 are not handled.
        if (factors.any { (f, _) -> f.size - 1 > 2 }) return null

        // Step 3: "slots" — one per power of each factor; quadratic ones have numerator c + b·x.
        val slots = ArrayList<Part>()
        for ((f, e2) in factors) for (k2 in 1..e2) {
            slots += Part(f, k2, linearNumerator = f.size - 1 == 2)
        }
        val unknownsCount = slots.sumOf { if (it.linearNumerator) 2 else 1 }
        // The system is square only when the unknowns equal deg d. For d = (x−1)²(x²+1) the slots
        // are (x−1)¹, (x−1)² and (x²+1)¹, giving 1 + 1 + 2 = 4 unknowns for degree 4.
        if (unknownsCount != dc.size - 1) return null            // one unknown per degree of the denominator

        // Step 4: match coefficients. Each column is the monic denominator divided by the slot's
        // factor power (shifted by x for the x coefficient of a linear numerator); solve for the unknowns.
        val cols = ArrayList<List<Rational>>()
        // Dividing both sides by cF lets each column be the product of the other monic factor
        // powers, so the numerator equation holds with the target nc/cF.
        val dcMonic = dc.map { it / fa.constant }                // dc = cF · (monic factors)
        for (s in slots) {
            // The slot's factor power divides the monic denominator, so only the quotient is kept.
            val prod = divide(dcMonic, power(s.factor, s.power)).first
            cols += pad(prod, dc.size - 1)                       // constant term of the numerator
            // Prepending a zero multiplies the column by x, which gives the column for b in c +
            // b·x.
            if (s.linearNumerator) cols += pad(listOf(Rational.ZERO) + prod, dc.size - 1) // x coefficient of the numerator
        }
        // After long division deg nc < deg d, so padding to deg d rows loses no coefficient.
        val target = pad(nc.map { it / fa.constant }, dc.size - 1)
        val sol = solveLinear(cols, target) ?: return null

        // Rebuild the decomposition expression: Σ polynomial + Σ (c + b·x)/factor^j.
        val parts = ArrayList<Expr>()
        quotient.forEachIndexed { i, c -> parts += mul(num(c), pow(x, num(i.toLong()))) }
        var idx = 0
        for (s in slots) {
            val facExpr = add(s.factor.mapIndexed { i, c -> mul(num(c), pow(x, num(i.toLong()))) })
            val numer = if (s.linearNumerator) {
                val a = sol[idx++]; val b = sol[idx++]
                add(num(a), mul(num(b), x))                      // a + b·x
            } else num(sol[idx++])
            // Zero numerators are dropped so that vanishing terms add nothing.
            if (!numer.isZero()) parts += mul(numer, pow(facExpr, num(-s.power.toLong())))
        }
        val result = add(parts)
        // The contract: never return something we cannot certify equal to the original.
        return result.takeIf { Verify.same(it, e) }
    }

    /** Coefficients `[constant, a₁, …, leader]` of a univariate polynomial in `x`. */
    private fun univariate(p: Polynomial, x: String): List<Rational> {
        // maxOf keeps at least one coefficient, the constant term.
        val deg = maxOf(0, p.degreeIn(x))
        return List(deg + 1) { i ->
            p.terms[if (i == 0) Monomial.ONE else Monomial(listOf(x to i))] ?: Rational.ZERO
        }
    }

    /** Euclidean division in ℚ[x]: `a = q·b + r` with `deg r < deg b`. */
    private fun divide(a: List<Rational>, b: List<Rational>): Pair<List<Rational>, List<Rational>> {
        val d = b.dropLastWhile { it.signum == 0 }
        val r = a.dropLastWhile { it.signum == 0 }.toMutableList()
        if (r.size < d.size) return listOf(Rational.ZERO) to r
        val q = MutableList(r.size - d.size + 1) { Rational.ZERO }
        // For example, [−1,0,1] ÷ [−1,1] (x²−1 by x−1) gives q = [1,1] and r = [].
        while (r.size >= d.size && r.isNotEmpty()) {
            val shift = r.size - d.size
            val quot = r.last() / d.last()
            q[shift] = quot
            for (i in d.indices) r[i + shift] = r[i + shift] - quot * d[i]
            // Trimming keeps r.last() the true leading coefficient for the next step.
            while (r.isNotEmpty() && r.last().signum == 0) r.removeAt(r.size - 1)
        }
        return q to r
    }

    /**
     * k = 0 yields [1]. For example, [1,1] with k = 2 gives [1,2,1].
     */
    private fun power(p: List<Rational>, k: Int): List<Rational> {
        var acc = listOf(Rational.ONE)
        repeat(k) {
            val out = MutableList(acc.size + p.size - 1) { Rational.ZERO }
            for (i in acc.indices) for (j in p.indices) out[i + j] = out[i + j] + acc[i] * p[j]
            acc = out
        }
        return acc
    }

    /** Pad/truncate `p` to exactly `n` coefficients (x⁰‥x^{n−1}). */
    private fun pad(p: List<Rational>, n: Int): List<Rational> =
        List(n) { if (it < p.size) p[it] else Rational.ZERO }

    /**
     * Solve `Σ unknowns·columns = target` over ℚ (Gauss–Jordan). Returns `null` if some
     * column has no nonzero pivot.
     */
    private fun solveLinear(columns: List<List<Rational>>, target: List<Rational>): List<Rational>? {
        val n = columns.size
        val m = List(target.size) { r ->
            (columns.map { it[r] } + target[r]).toMutableList()
        }.toMutableList()
        for (col in 0 until n) {
            // Rows above col already hold earlier pivots, so the search starts at col. A column
            // that is zero from there down means a singular system, and null is returned.
            val pivot = (col until m.size).firstOrNull { m[it][col].signum != 0 } ?: return null
            m[col] = m[pivot].also { m[pivot] = m[col] }
            val f = m[col][col]
            for (j in 0..n) m[col][j] = m[col][j] / f
            // Every other row is cleared, not just those below, so each pivot column ends as a
            // unit vector and the solution is read directly from the last column.
            for (r in m.indices) {
                if (r == col || m[r][col].signum == 0) continue
                val fr = m[r][col]
                for (j in 0..n) m[r][j] = m[r][j] - fr * m[col][j]
            }
        }
        // Rows beyond n are not read.
        return List(n) { m[it][n] }
    }
}
