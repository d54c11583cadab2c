package com.belbetix.mathcalc

object Solve {

    private class Found {
        val exact = ArrayList<Expr>()       // closed-form roots
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }

    private fun roots(f0: Expr, x: Expr.Sym, out: Found, depth: Int) {
        // Each strategy below recurses on a rewritten equation, so this depth cap stops rewrites
        // that keep producing new forms from looping forever.
        if (depth > 6) return
        val f = normalizeExponentials(f0, x)
        // divide out a factor that is never zero
        val safe = neverZeroFactor(f0, x)
        if (safe != null) {
            val reduced = Calculus.tidy(f0.div(safe))
            // Recurse only if the division changed the expression and x still appears; otherwise
            // fall through to the other strategies.
            if (has(reduced, x) && reduced != f0) { roots(reduced, x, out, depth + 1); return }
        }
        // polynomial machinery via kernels
        run {
            val kernels = Algebra.Kernels()
            val fraction = Algebra.fraction(f, kernels) ?: return@run
            val num = fraction.first
            val p = Algebra.toExpr(num, kernels)
            val expanded = Algebra.expand(p)
            val coeffs = coefficientsIn(expanded, x)
            if (coeffs != null) { polynomialRoots(coeffs, x, out); return }
            // if x sits only inside one kernel, treat the kernel as the unknown
            val xKernels = num.unknowns.filter {
                it != x.name && has(kernels.expr(it), x)
            }
            // Requires x to occur only inside the one kernel, never bare, so that solving for the
            // kernel and then isolating x loses no roots.
            if (xKernels.size == 1 && x.name !in num.unknowns) {
                val k = xKernels[0]
                val asPoly = (0..num.degreeIn(k)).map { d ->
                    Polynomial(num.terms.filterKeys { it.power(k) == d }
                        .mapKeys { (m, _) -> Monomial(m.powers.filter { it.first != k }) })
                }
                val inner = Found()
                polynomialRoots(
                    asPoly.map { Algebra.toExpr(it, kernels) }, Expr.Sym(k), inner
                )
                for (r in inner.exact) isolate(kernels.expr(k), r, x, out, depth + 1)
                if (inner.numeric) out.numeric = true
                return
            }
            // polynomial in a single composite kernel: solve for the kernel,
            // then isolate x inside it
            val whole = singleKernel(p, x)
            if (whole != null) {
                val u = Expr.Sym("\u0001u")
                val asU = substituteKernel(p, whole, u)
                val uCoeffs = coefficientsIn(Algebra.expand(asU), u)
                // Every occurrence of x must have been absorbed into u, or the u-polynomial would
                // still depend on x.
                if (uCoeffs != null && !has(asU, x)) {
                    val inner = Found()
                    polynomialRoots(uCoeffs, u, inner)
                    for (r in inner.exact) isolate(whole, r, x, out, depth + 1)
                    if (inner.numeric) out.numeric = true
                    return
                }
            }
        }
        if (occurrences(f, x) == 1) { isolate(f, Expr.ZERO, x, out, depth + 1); return }
        // combine scattered logs so single-occurrence solving can fire
        val combined = Algebra.combineLogs(f)
        if (combined != f && occurrences(combined, x) == 1) {
            isolate(combined, Expr.ZERO, x, out, depth + 1); return
        }
        // strip an outer layer: inner = value
        outer(combined, x)?.let { (g, h) -> roots(g.minus(h), x, out, depth + 1); return }
        // equal powers of the same base
        sameBase(f, x)?.let { (a, b) -> roots(a.minus(b), x, out, depth + 1); return }
        // radicals
        radical(f, x)?.let { (r, rest) ->
            val exp = (r as Expr.Pow).exp
            // For rest + base^(m/n) = 0 with denominator n, this solves base = (-rest)^n. For
            // example, √x − 3 gives x = 3² = 9.
            val n = rational(exp)!!.den.toInt()
            roots(r.base.minus(neg(rest).pow(num(n))), x, out, depth + 1); return
        }
        // absolute value
        absolute(f)?.let { fn -> val a = (fn as Expr.Fn).args[0]
            // |a| = 0 is split into the branches a and −a, and roots from both are collected.
            roots(substituteExact(f, fn, a), x, out, depth + 1)
            roots(substituteExact(f, fn, neg(a)), x, out, depth + 1); return }
        // harmonic form A·sin(u)+B·cos(u)
        harmonic(f, x)?.let { roots(it, x, out, depth + 1); return }
        numericRoots(f, x, out)
    }

    /** A·sin(u)+B·cos(u) [+ C]  =  R sin(u + φ) [+ C]. */
    private fun harmonic(f: Expr, x: Expr.Sym): Expr? {
        val k = Algebra.Kernels()
        val p = Algebra.polynomial(Algebra.expand(f), k) ?: return null
        val names = p.unknowns.toList()
        if (names.size != 2) return null
        val ks = names.map { k.expr(it) }
        val si = ks.indexOfFirst { it is Expr.Fn && it.f == Func.SIN }
        val ci = ks.indexOfFirst { it is Expr.Fn && it.f == Func.COS }
        if (si < 0 || ci < 0) return null
        val u = (ks[si] as Expr.Fn).args[0]
        if (u != (ks[ci] as Expr.Fn).args[0] || !has(u, x)) return null
        var a = Rational.ZERO; var b = Rational.ZERO; var c = Rational.ZERO
        for ((m, coef) in p.terms) when {
            m == Monomial.ONE -> c = coef
            m.powers.size == 1 && m.power(names[si]) == 1 -> a = coef
            m.powers.size == 1 && m.power(names[ci]) == 1 -> b = coef
            else -> return null
        }
        // Both the sin and cos coefficients must be nonzero for the combined form.
        if (a.signum == 0 || b.signum == 0) return null
        // A sin(u) + B cos(u) = R sin(u + φ), cos φ = A/R, sin φ = B/R
        val r = sqrt(num(a * a + b * b))
        // atan only gives φ in (−π/2, π/2), so π is added when A < 0 to reach the right quadrant.
        // With A = −1 and B = 1, φ = −π/4 + π = 3π/4.
        val phi = fn(Func.ATAN, num(b / a)).let { if (a.signum > 0) it else add(it, Expr.PI) }
        return add(mul(r, fn(Func.SIN, add(u, phi))), num(c))
    }

    /** An exponential factor common to every term, which can never be zero, or null. */
    private fun neverZeroFactor(f: Expr, x: Expr.Sym): Expr? {
        val terms = if (f is Expr.Add) f.terms else listOf(f)
        val common = neverZeroFactorFactors(terms[0]).filter { neverZeroFactorExponential(x, it) }
        // Any factor common to all terms must occur in the first term, so only that term's factors
        // are candidates.
        return common.firstOrNull { c -> terms.all { c in neverZeroFactorFactors(it) } }
    }
}
