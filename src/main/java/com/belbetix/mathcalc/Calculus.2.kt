package com.belbetix.mathcalc

object Calculus {

    /**
     * Picks the simpler of two tidy forms: the whole sum tidied at once, or each term tidied and
     * then re-added. Anything that is not a sum gets only the first.
     */
    private fun neat(f: Expr): Expr {
        val whole = tidy(f)
        if (f !is Expr.Add) return whole
        val parts = try {
            add(f.terms.map { tidy(it) })
        } catch (c: CalcException) {
            if (c.failure == Failure.TOO_LONG) throw c  // passing through intact
            // Any other failure while re-adding keeps the whole-sum form instead of aborting.
            return whole
        }
        // The comparison is strict, so a tie keeps the whole-sum form.
        return if (Algebra.complexity(parts) < Algebra.complexity(whole)) parts else whole
    }

    internal fun integrateByRules(e: Expr, x: Expr.Sym): Expr? = integrate(e, x, 1)

    private fun integrate(e: Expr, x: Expr.Sym, depth: Int): Expr? {
        // The recursion cap. Null means no closed form was found, not that the integral is zero.
        if (depth > 8) return null
        if (!has(e, x)) return mul(e, x)               // constant: c·x
        if (e is Expr.Add)
            // If any single term fails, the whole sum is retried through the rule chain, because a
            // rule may match the sum as a unit.
            return add(e.terms.map { integrate(it, x, depth + 1) ?: return integrateWhole(e, x, depth) })
        if (e is Expr.Mul) {                            // pull x-free factors out (cheap rule)
            val with = ArrayList<Expr>(); val without = ArrayList<Expr>()
            for (f in e.factors) if (has(f, x)) with.add(f) else without.add(f)
            if (without.isNotEmpty()) {
                // If the x-dependent part fails here, the result is null; the whole-integrand
                // chain is not tried.
                val inner = integrate(mul(with), x, depth + 1) ?: return null
                return mul(mul(without), inner)
            }
        }
        // direct table first, then the structure-specific rules, and finally the expanded
        // integrand term by term. If it still fails, it fails here.
        return table(e, x) ?: integrateWhole(e, x, depth)
    }

    /** The structure-rule chain, or an expanded integrand. */
    private fun integrateWhole(e: Expr, x: Expr.Sym, depth: Int): Expr? {
        MoreFunctions.overX(e, x)?.let { return it }
        rationalFunction(e, x)?.let { return it }
        RationalIntegral.of(e, x)?.let { return it }     // algorithmic rational ∫
        evenPowerTimesRoot(e, x, depth)?.let { return it }
        rationalInExp(e, x, depth)?.let { return it }
        substitution(e, x, depth)?.let { return it }  // U-substitution before by-parts
        parts(e, x, depth)?.let { return it }         // integration by parts
        expSinCos(e, x)?.let { return it }            // ∫e^x·{sin,cos} closed form
        trigPowers(e, x, depth)?.let { return it }    // sin^m cos^n powers/products
        // Trig integrands: linearize → expand → product-to-sum → expand, and integrate the
        // result if it is really new.
        if (TrigForms.has(e)) {
            val linear_ = Algebra.expand(TrigForms.productsToSums(Algebra.expand(TrigForms.linearize(e))))
            // Recurse only when the trig rewrite really changed the integrand. Otherwise the same
            // expression would come back through this chain until the depth cap.
            if (linear_ != e && linear_ != Algebra.expand(e))
                integrate(linear_, x, depth + 1)?.let { return it }
        }
        // term-by-term integration of the expanded integrand
        val ex = Algebra.expand(e)
        // Likewise, this only recurses on a changed expansion that is a sum, which the sum rule
        // then splits.
        if (ex != e && ex is Expr.Add) return integrate(ex, x, depth + 1)
        return null
    }

    /** Is u = a·x + b (a free of x, a≠0)? Returns (a, b). */
    private fun linear(u: Expr, x: Expr.Sym): Pair<Expr, Expr>? {
        val c = Solve.coefficientsIn(Algebra.expand(u), x) ?: return null
        // The coefficient list is indexed by power, so exactly two entries with a nonzero
        // x-coefficient means degree one. For example, 3x+2 gives (3, 2).
        if (c.size == 2 && !isZero(c[1])) return c[1] to c[0]
        return null
    }

    /** The single-function rule table with the chain rule applied for (a·x+b). */
    private fun table(e: Expr, x: Expr.Sym): Expr? {
        // ∫x = x²/2
        if (e == x) return (x * x) / Expr.TWO
        // powers base^exp
        if (e is Expr.Pow) {
            val base = e.base; val exp = e.exp
            if (!has(exp, x)) {
                val au = linear(base, x)
                if (au != null) {
                    val a = au.first
                    if (exp == Expr.MINUS_ONE) return ln(fn(Func.ABS, base)) / a   // ∫(ax+b)^-1
                    // For example, (2x+1)^3 gives (2x+1)^4/(2·4) = (2x+1)^4/8.
                    return pow(base, exp + Expr.ONE) / (a * (exp + Expr.ONE))      // ∫(ax+b)^n
                }
                // square root of a quadratic, with a linear inner argument
                MoreFunctions.squareIntegral(base, exp)?.let { (g, u2) ->
                    val (alin) = linear(u2, x) ?: return@let
                    return g / alin
                }
                if (exp == num(-2L) && base is Expr.Fn && base.f == Func.COS) {
                    val inner = linear(base.args[0], x)
                    if (inner != null) return fn(Func.TAN, base.args[0]) / inner.first        // ∫ sec²
                }
                if (exp == num(-2L) && base is Expr.Fn && base.f == Func.SIN) {
                    val inner = linear(base.args[0], x)
                    if (inner != null) return neg(fn(Func.COT, base.args[0])) / inner.first   // ∫ csc²
                }
                // reciprocal trig powers
                reciprocalTrigPower(base, exp, x)?.let { return it }
                // Exponent −1 is handled here and −2 above, because reciprocalTrigPower takes cos
                // and sin only for exponents ≤ −3.
                if (exp == Expr.MINUS_ONE && base is Expr.Fn && base.f == Func.COS) {
                    val inner = linear(base.args[0], x)
                    if (inner != null) return secant(base.args[0]) / inner.first
                }
                if (exp == Expr.MINUS_ONE && base is Expr.Fn && base.f == Func.SIN) {
                    val inner = linear(base.args[0], x)
                    if (inner != null) return cosecant(base.args[0]) / inner.first
                }
                // quadratic family: ∫(ax²+bx+c)^p
                quadraticKernel(base, exp, x)?.let { return it }
                quadraticPower(base, exp, x)?.let { return it }
            }
            if (!has(base, x)) {                                            // ∫ b^(ax+c) = b^(ax+c)/(a·ln b)
                val eu = linear(exp, x)
                if (eu != null) {
                    val a = eu.first
                    // For example, 2^(3x) gives 2^(3x)/(3·ln 2). Base e skips the ln factor.
                    return if (base == Expr.E) e / a else e / (a * ln(base))
                }
            }
            if (!has(base, x)) gaussian(base, exp, x)?.let { return it }
            return null
        }
        // functions of a linear inner argument
        if (e is Expr.Fn) {
            // The last argument is the integration argument; for LOG, args[0] is the base.
            val u = e.args.last()
            val lin = linear(u, x) ?: return null
            val a = lin.first
            return when (e.f) {
                Func.SIN -> neg(fn(Func.COS, u)) / a
                Func.COS -> fn(Func.SIN, u) / a
                Func.TAN -> neg(ln(fn(Func.ABS, fn(Func.COS, u)))) / a
                Func.COT -> ln(fn(Func.ABS, fn(Func.SIN, u))) / a
                Func.SEC -> secant(u) / a
                Func.CSC -> cosecant(u) / a
                // arc-functions by the by-parts closed forms: u·arcf(u) ∓ √(1−u²) (or −(1/2)ln(1+u²))
                Func.ASIN -> (u * fn(Func.ASIN, u) + sqrt(Expr.ONE - u * u)) / a
                Func.ACOS -> (u * fn(Func.ACOS, u) - sqrt(Expr.ONE - u * u)) / a
                Func.ATAN -> (u * fn(Func.ATAN, u) - ln(Expr.ONE + u * u) / Expr.TWO) / a
                Func.SINH -> fn(Func.COSH, u) / a
                Func.COSH -> fn(Func.SINH, u) / a
                Func.LN -> (u * ln(u) - u) / a       // by parts
                Func.LOG -> (u * ln(u) - u) / (a * ln(e.args[0]))
                // ∫|u| du = u·|u|/2.
                Func.ABS -> u * fn(Func.ABS, u) / (Expr.TWO * a)
                else -> MoreFunctions.tableIntegral(e.f, u)?.let { it / a }
            }
        }
        return null
    }

    /** Reciprocal trig powers: ∫ secⁿ, cscⁿ (n ≥ 2) and ∫ cos⁻ⁿ, sin⁻ⁿ (n ≥ 3) of a linear
     *  argument, with secⁿ folded into cos⁻ⁿ and cscⁿ into sin⁻ⁿ; powers above 12 are refused. */
    private fun reciprocalTrigPower(b: Expr, p: Expr, x: Expr.Sym): Expr? {
        if (b !is Expr.Fn || b.args.size != 1) return null
        // Only integer exponents qualify.
        val ei = integer(p)?.toInt() ?: return null
        val (f, n) = when {
            b.f == Func.SEC && ei >= 2 -> Func.COS to ei
            b.f == Func.CSC && ei >= 2 -> Func.SIN to ei
            (b.f == Func.COS || b.f == Func.SIN) && ei <= -3 -> b.f to -ei
            else -> return null
        }
        val u = b.args[0]
        val a = linear(u, x)?.first ?: return null
        if (n > 12) return null
        val result = reciprocalTrigPowerIntegral(u, f, n) ?: return null
        return mul(result, pow(a, Expr.MINUS_ONE))       // /a: the chain-rule back-substitution
    }

    private fun secant(u: Expr): Expr =
        ln(fn(Func.ABS, add(pow(fn(Func.COS, u), Expr.MINUS_ONE), fn(Func.TAN, u))))

    private fun cosecant(u: Expr): Expr =
        neg(ln(fn(Func.ABS, add(pow(fn(Func.SIN, u), Expr.MINUS_ONE), fn(Func.COT, u)))))

}
