package com.belbetix.mathcalc

object Calculus {

    /**
     * Integrates P(x)/Q(x) in one variable. The quotient of P by Q is integrated as a
     * polynomial; the proper remainder is split into partial fractions over the rational
     * factorization of Q. Linear factors (any power) integrate to logarithms or by the
     * power rule; squarefree quadratic factors give a logarithm plus an atan or log term.
     * Returns null when the input is not a rational function of [x] or cannot be handled.
     */
    private fun rationalFunction(e: Expr, x: Expr.Sym): Expr? {
        val kernels = Algebra.Kernels()
        val frac = Algebra.fraction(e, kernels) ?: return null
        var n = frac.first
        var d = frac.second
        // A constant denominator means a polynomial, which this method does not handle; leftover
        // kernels mean the input is not rational in x.
        if (!kernels.isEmpty() || d.isConstant) return null
        if (n.unknowns + d.unknowns != setOf(x.name)) return null
        // Cancel common factors first, so that the count of partial-fraction unknowns built from
        // Q's factorization matches Q's degree.
        val g = Algebra.gcd(n, d)
        n = n.divideExactly(g) ?: n
        d = d.divideExactly(g) ?: d
        val dc = univariate(d, x.name)
        var nc = univariate(n, x.name)
// Polynomial part: one long division leaves a proper remainder.
        val qc = mutableListOf<Rational>()
        if (nc.size >= dc.size) {
            val (q, r) = divide(nc, dc)
            qc += q
            nc = r
        }
        val qExpr = add(qc.mapIndexed { k, c -> mul(num(c), pow(x, num(k.toLong()))) })
        val qIntegral = integrate(qExpr, x, 1) ?: return null
        if (nc.all { it.signum == 0 }) return qIntegral
// Partial fractions: factor Q fully over ℚ.
        val fac = Factor.of(d)
        val factors = fac.factors.map { (f, k) -> univariate(f, x.name) to k }
        // Only linear factors of any power and squarefree quadratics are handled; an irreducible
        // cubic or a repeated quadratic gives null.
        if (factors.any { (f, k) -> f.size - 1 > 2 || (f.size - 1 == 2 && k > 1) }) return null
// Unknown numerators: one constant per linear-factor power, a constant and an x coefficient per quadratic factor.
        class Part(val factor: List<Rational>, val power: Int, val linearNumerator: Boolean)
        val parts = factors.flatMap { (f, k) ->
            (1..k).map { Part(f, it, f.size - 1 == 2) }
        }
        // There must be one unknown per degree of Q, or the linear system is not square.
        if (parts.sumOf { if (it.linearNumerator) 2 else 1 } != dc.size - 1) return null
        val columns = mutableListOf<List<Rational>>()
        val dMonic = dc.map { it / fac.constant }
        for (p in parts) {
            val factorPower = power(p.factor, p.power)
            val cof = divide(dMonic, factorPower).first
            columns += pad(cof, dc.size - 1)
            if (p.linearNumerator) columns += pad(listOf(Rational.ZERO, *cof.toTypedArray()), dc.size - 1)
        }
        // Divided by the same factorization constant as dMonic, so both sides of the system stay
        // consistent.
        val ncM = pad(nc.map { it / fac.constant }, dc.size - 1)
        val coef = solveLinear(columns, ncM) ?: return null
        var total = qIntegral
        var idx = 0
        for (p in parts) {
            val factorExpr = add(p.factor.mapIndexed { k, c -> mul(num(c), pow(x, num(k.toLong()))) })
            if (!p.linearNumerator) {
                val a = num(coef[idx++])
                val r = num(p.factor[1])
                total += if (p.power == 1) {
                    a * ln(fn(Func.ABS, factorExpr)) / r
                } else {
                    // Power rule: ∫a/(r·x+c)^j dx = a·(r·x+c)^(1−j)/(r·(1−j)). For j=2 this is
                    // −a/(r·(r·x+c)).
                    a * pow(factorExpr, num(1L - p.power)) / (r * num(1L - p.power))
                }
            } else {
// Numerator a + bb·x over r·(x² + pp·x + q): a log term for bb and a constant k left over the monic quadratic.
                val a = coef[idx++]
                val bb = coef[idx++]
                val r = p.factor[2]
                val pp = p.factor[1] / r
                val q = p.factor[0] / r
                val disc = Rational.of(4L) * q - pp * pp
                // Write a + bb·x as (bb/2)(2x+pp) + (a − bb·pp/2); the second part, divided by r,
                // is k.
                val k = (a - bb * pp / Rational.of(2L)) / r
                // With disc>0 the quadratic never vanishes and has the sign of r, so negating when
                // r<0 keeps the log argument positive.
                val linDen: Expr = if (disc.signum < 0) fn(Func.ABS, factorExpr)
                                               else if (r.signum > 0) factorExpr else neg(factorExpr)
                val kTerm: Expr = when {
                    k.signum == 0 -> Expr.ZERO
                    disc.signum > 0 -> {
                        val s = sqrt(num(disc))
                        num(k) * num(2L) / s * fn(Func.ATAN, (num(2L) * x + num(pp)) / s)
                    }
                    else -> {
                        // Real roots are center ± half apart by s, giving k/s·(ln|x−x₁| −
                        // ln|x−x₂|).
                        val s = sqrt(num(Rational.ZERO - disc))
                        val center = x + num(pp / Rational.of(2L))
                        val half = s / num(2L)
                        num(k) / s * (ln(fn(Func.ABS, center - half)) -
                                ln(fn(Func.ABS, center + half)))
                    }
                }
                total = total + num(bb / (Rational.of(2L) * r)) * ln(linDen) + kTerm
            }
        }
        return total
    }
}
