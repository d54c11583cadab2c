package com.belbetix.mathcalc

// This file shows the first part of the Calculus object. It covers differentiation,
// tidying of results, and the antiderivative entry point. The remaining members are
// declared in other parts of the object.
// Members used here that are declared elsewhere:
//   private fun neat(f: Expr): Expr
//   private fun integrate(e: Expr, x: Expr.Sym, depth: Int): Expr?
//   fun evaluate(e: Expr): Expr
object Calculus {

    const val MOST_DERIVATIVE_ORDER = 100

    // Functions whose values stay bounded as their argument grows without limit.
    private val BOUNDED_AT_INFINITY = setOf(Func.ATAN, Func.TANH, Func.ERF, Func.ERFC)

    /** Analytic differentiation of order [order]. */
    fun derivative(e: Expr, x: Expr.Sym, order: Int = 1): Expr {
        var d = e
        // An order of zero or less runs no step and returns e unchanged.
        repeat(order) {
            val raw = diff(d, x)
            val t = tidy(raw)
            // A raw product or power is kept unless it carries a denominator or
            // tidying leaves it no more complex.
            d = if (raw is Expr.Mul || raw is Expr.Pow) {
                // On equal complexity the tidied form wins.
                if (hasDenominator(raw) || Algebra.complexity(raw) >= Algebra.complexity(t)) t else raw
            } else t
        }
        return d
    }

    // True when some power inside e has a negative rational exponent.
    private fun hasDenominator(e: Expr): Boolean = when (e) {
        is Expr.Pow -> e.exp.rational()?.signum.let { it != null && it < 0 } ||
                hasDenominator(e.base) || hasDenominator(e.exp)
        is Expr.Add -> e.terms.any { hasDenominator(it) }
        is Expr.Mul -> e.factors.any { hasDenominator(it) }
        is Expr.Fn -> e.args.any { hasDenominator(it) }
        else -> false
    }

    /** d e/dx, without simplification. */
    fun diff(e: Expr, x: Expr.Sym): Expr {
        // Any subtree free of x is zero here, so the throwing rules below fire only when the
        // argument depends on x.
        if (!has(e, x)) return Expr.ZERO
        if (e == x) return Expr.ONE
        val r: Expr = when (e) {
            is Expr.Add -> add(e.terms.map { diff(it, x) })
            is Expr.Mul -> add(e.factors.mapIndexed { i, _ ->
                mul(e.factors.mapIndexed { j, f -> if (i == j) diff(f, x) else f })
            })
            is Expr.Pow -> {
                val b = e.base; val p = e.exp
                when {
                    // With a constant exponent the power rule applies, so x^3 gives 3·x^2·1.
                    !has(p, x) -> mul(p, pow(b, p - Expr.ONE), diff(b, x))
                    // For base e the ln factor would be ln e = 1, so it is replaced by ONE
                    // directly.
                    !has(b, x) -> mul(e, if (b == Expr.E) Expr.ONE else ln(b), diff(p, x))
                    else -> mul(e, add(mul(diff(p, x), ln(b)), mul(p, diff(b, x), pow(b, Expr.MINUS_ONE))))
                }
            }
            is Expr.Fn -> {
                // Each function is differentiated in its LAST argument; earlier
                // arguments (the base of log, the order of a Bessel function) are
                // parameters. The rule is multiplied by the inner derivative.
                val u = e.args.last(); val du = diff(u, x)
                val outer = when (e.f) {
                    Func.SIN -> fn(Func.COS, u)
                    Func.COS -> neg(fn(Func.SIN, u))
                    Func.TAN -> pow(fn(Func.COS, u), num(-2))
                    Func.COT -> neg(pow(fn(Func.SIN, u), num(-2)))
                    // This is sec·tan written as sin·cos^(−2).
                    Func.SEC -> mul(fn(Func.SIN, u), pow(fn(Func.COS, u), num(-2)))
                    Func.CSC -> neg(mul(fn(Func.COS, u), pow(fn(Func.SIN, u), num(-2))))
                    // This gives (1 − u²)^(−1/2).
                    Func.ASIN -> pow(Expr.ONE - u * u, num(Rational.of(-1) / Rational.of(2)))
                    Func.ACOS -> neg(pow(Expr.ONE - u * u, num(Rational.of(-1) / Rational.of(2))))
                    Func.ATAN -> pow(Expr.ONE + u * u, Expr.MINUS_ONE)
                    Func.ACOT -> neg(pow(Expr.ONE + u * u, Expr.MINUS_ONE))
                    Func.SINH -> fn(Func.COSH, u)
                    Func.COSH -> fn(Func.SINH, u)
                    Func.TANH -> pow(fn(Func.COSH, u), num(-2))
                    Func.LN -> pow(u, Expr.MINUS_ONE)
                    // A base that depends on x is rewritten as ln u / ln base and differentiated
                    // again, and the result is returned directly because that call already applies
                    // the inner derivative.
                    Func.LOG -> if (has(e.args[0], x)) return diff(ln(u) / ln(e.args[0]), x)
                        else pow(u * ln(e.args[0]), Expr.MINUS_ONE)
                    // This is u/|u|, the sign of u, and it has no value at u = 0.
                    Func.ABS -> u / fn(Func.ABS, u)
                    Func.SIGN, Func.FLOOR, Func.CEIL -> Expr.ZERO
                    Func.FACTORIAL -> throw CalcException(Failure.UNDEFINED)
                    Func.GAMMA -> mul(fn(Func.GAMMA, u), fn(Func.DIGAMMA, u))
                    Func.DIGAMMA, Func.ZETA -> throw CalcException(Failure.UNDEFINED)
                    Func.ERF -> mul(Expr.TWO, pow(Expr.PI, num(Rational.of(-1) / Rational.of(2))),
                        exp(neg(u * u)))
                    Func.ERFC -> neg(mul(Expr.TWO, pow(Expr.PI, num(Rational.of(-1) / Rational.of(2))),
                        exp(neg(u * u))))
                    Func.BESSELJ -> {
                        val n = e.args[0]
                        // An order that varies with x has no rule here.
                        if (has(n, x)) throw CalcException(Failure.UNDEFINED)
                        // d/dx J(n, x) = (J(n−1, x) − J(n+1, x))/2.
                        mul(Expr.HALF, add(fn(Func.BESSELJ, n - Expr.ONE, u),
                            neg(fn(Func.BESSELJ, n + Expr.ONE, u))))
                    }
                    Func.BESSELY -> MoreFunctions.derivative(e.f, e.args, x)
                    // d/du W(u) = e^(−W(u))/(1 + W(u)).
                    Func.LAMBERTW -> mul(exp(neg(fn(Func.LAMBERTW, u))),
                        pow(Expr.ONE + fn(Func.LAMBERTW, u), Expr.MINUS_ONE))
                    Func.COTH, Func.SECH, Func.CSCH,
                    Func.ASINH, Func.ACOSH, Func.ATANH, Func.ACOTH,
                    Func.ASEC, Func.ACSC -> MoreFunctions.derivative(e.f, e.args, x)
                    Func.EI, Func.SI, Func.CI, Func.ELLIPTICK, Func.ELLIPTICE ->
                        MoreFunctions.derivative(e.f, e.args, x)
                }
                // Chain rule: every outer rule above is in terms of u and needs the factor du.
                mul(outer, du)
            }
            // An operator node is differentiated through its evaluated form.
            is Expr.Op -> diff(evaluate(e), x)
            is Expr.Mat -> Expr.Mat(e.rows.map { r -> r.map { diff(it, x) } })
            else -> Expr.ZERO
        }
        return r
    }

    /** Simplifies [e], falling back to [e] itself when it is too large to simplify. */
    fun tidy(e: Expr): Expr {
        // Only TOO_LARGE falls back to the untouched input; every other failure propagates.
        return try { Algebra.simplify(e) } catch (x: CalcException) {
            if (x.failure == Failure.TOO_LARGE) e else throw x
        }
    }

    // -- Integration (analytic; verified by differentiation)

    fun antiderivative(e: Expr, x: Expr.Sym): Expr? {
        // A result from integrate is accepted only if differentiating it gives back e. Otherwise
        // MoreIntegrals is tried under the same check, and null means neither passed.
        integrate(e, x, 0)?.takeIf { Verify.same(diff(it, x), e) }?.let { return neat(it) }
        return MoreIntegrals.of(e, x)?.takeIf { Verify.same(diff(it, x), e) }?.let { neat(it) }
    }
}
