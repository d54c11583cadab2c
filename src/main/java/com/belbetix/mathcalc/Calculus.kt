package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Companion.E
import com.belbetix.mathcalc.Expr.Companion.INF
import com.belbetix.mathcalc.Expr.Companion.MINUS_ONE
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.PI
import com.belbetix.mathcalc.Expr.Companion.TWO
import com.belbetix.mathcalc.Expr.Companion.ZERO
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sign

/**
 * Symbolic calculus: differentiation, integration, limits, sums and the evaluator of operator
 * nodes.
 */
object Calculus {
    const val MOST_DERIVATIVE_ORDER = 100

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

    // ── The Gaussian (error-function) family ───────────────────────────────────────
    //
    // ∫ B^p(x) dx where p is a quadratic in x: complete the square in the exponent,
    // factor out B^(c − b²/4a), and the remaining integral is a shifted ∫e^(–s²x²) dx,
    // i.e. √π/(2s)·erf(s(x+k)).
    private fun gaussian(b: Expr, p: Expr, x: Expr.Sym): Expr? {
        val c = Solve.coefficientsIn(Algebra.expand(p), x) ?: return null
        if (c.size != 3 || c.any { has(it, x) }) return null
        // B^p is rewritten as e^(p·ln B); for B = e the factor is taken as 1 so that ln e never
        // enters the result.
        val lnB = if (b == Expr.E) Expr.ONE else ln(b)
        val a = tidy(mul(c[2], lnB))
        val av = Numeric.value(a) ?: return null
        // The exponent is p·ln B, so a negative x² coefficient makes the integrand decay and the
        // erf form real.
        if (av >= 0) return null                                    // needs decay: the integral converges

        val s = sqrt(neg(a))
        val k = tidy(c[1] / (Expr.TWO * c[2]))                       // x-shift: x² + (b/a)x = (x+k)² − k²
        val rest = tidy(mul(add(c[0], neg(c[1] * c[1] / (num(4L) * c[2]))), lnB))   // B^(constant after square)
        return mul(sqrt(Expr.PI) / (Expr.TWO * s), exp(rest), fn(Func.ERF, mul(s, add(x, k))))
    }

    // ── Conics: ∫(Ax²+Bx+C)^(k+1/2) — the half-integer powers of a quadratic ────────
    private fun quadraticPower(q: Expr, p: Expr, x: Expr.Sym): Expr? {
        val r = rational(p) ?: return null
        // Only half-integer exponents are accepted, such as 3/2 or −1/2, whose denominator is
        // exactly 2.
        if (r.isInteger || r.den != BigInteger.TWO) return null
        val c = Solve.coefficientsIn(Algebra.expand(q), x) ?: return null
        if (c.size != 3 || c.any { has(it, x) }) return null
        if (isZero(c[2])) return null
        // q = A(x + h)² + d with u = x + h and d ≠ 0
        val u = add(x, tidy(c[1] / (Expr.TWO * c[2])))
        // For x²+2x+5, h = 1 and d = 5 − 4/4 = 4.
        val d = tidy(add(c[0], neg(c[1] * c[1] / (num(4L) * c[2]))))
        // With d = 0 the quadratic is a perfect square, so this arcsine or logarithm form does not
        // apply.
        if (isZero(d)) return null
        val half = Rational.ONE / Rational.of(2)
        return quadraticPowerIntegral(half, u, q, d, c, r, 0)
    }

    /** ∫sqrt{a·v² + d} dv: an arcsine for a < 0 < d, a logarithm for a > 0. */
    private fun rootKernel(a: Expr, d: Expr, v: Expr.Sym): Expr? {
        val av = Numeric.value(a) ?: return null
        val dv = Numeric.value(d) ?: return null
        val q = add(mul(a, pow(v, Expr.TWO)), d)
        val first = mul(Expr.HALF, v, sqrt(q))
        return when {
            // For a < 0 with d ≤ 0, q is never positive, so no real form exists and null is
            // returned.
            av < 0.0 && dv > 0.0 -> add(
                first,
                mul(
                    d,
                    pow(mul(Expr.TWO, sqrt(neg(a))), Expr.MINUS_ONE),
                    fn(Func.ASIN, mul(v, sqrt(neg(a)), pow(sqrt(d), Expr.MINUS_ONE))),
                ),
            )
            av > 0.0 -> add(
                first,
                mul(
                    d,
                    pow(mul(Expr.TWO, sqrt(a)), Expr.MINUS_ONE),
                    ln(fn(Func.ABS, add(mul(v, sqrt(a)), sqrt(q)))),
                ),
            )
            else -> null
        }
    }

    // ── even-power × half-integer-power: x^m·(c₀+c₂x²)^r ──────────────────────────
    //
    // With q = c₀ + c₂x², one x² is replaced by (q − c₀)/c₂:
    //   x^m·q^r = (x^(m−2)·q^(r+1) − c₀·x^(m−2)·q^r)/c₂
    // and the rewritten integrand is handed back to the engine.
    private fun evenPowerTimesRoot(e: Expr, x: Expr.Sym, depth: Int): Expr? {
        if (e !is Expr.Mul) return null
        // x^m (m even, m ≥ 2) · q^r (r a half-integer) · factors free of x
        var kEven = 0
        var root: Expr? = null
        var rootPow: Rational? = null
        var leftover = ArrayList<Expr>()
        for (f in e.factors) {
            val p = (f as? Expr.Pow)?.let { rational(it.exp) }
            when {
                f is Expr.Pow && f.base == x && p != null && p.isInteger && p.signum > 0 -> kEven += p.num.toInt()
                // Only the first half-integer power is taken as the root. A second one reaches the
                // else branch and rejects the product.
                f is Expr.Pow && has(f.base, x) && p != null && p.den == BigInteger.TWO && root == null -> {
                    root = f.base; rootPow = p
                }
                !has(f, x) -> leftover.add(f)
                else -> return null
            }
        }
        if (root == null || rootPow == null || kEven < 2 || kEven % 2 != 0) return null
        val c0 = Solve.coefficientsIn(Algebra.expand(root), x) ?: return null
        // With no linear term, x² = (q − c₀)/c₂ holds exactly.
        if (c0.size != 3 || !isZero(c0[1])) return null
        if (c0.any { has(it, x) }) return null
        // For example, m = 4 and r = 1/2 give (x²·q^(3/2) − c₀·x²·√q)/c₂.
        val lower = if (kEven == 2) Expr.ONE else pow(x, num(kEven - 2))   // x^(m−2)
        val ck1 = add(
            mul(lower, pow(root, num(rootPow + Rational.ONE))),
            neg(mul(c0[0], lower, pow(root, num(rootPow)))),
        )
        val rewritten = mul(mul(leftover), pow(c0[2], Expr.MINUS_ONE), ck1)
        // Each pass lowers m by 2, and depth counts the re-entries into the engine.
        return integrate(rewritten, x, depth + 1)
    }

    /** gcd of two rationals: gcd of the cross-multiplied numerators over the product of the denominators. */
    private fun gcdRational(p: Rational, q: Rational): Rational =
        Rational.of(p.num.multiply(q.den).gcd(q.num.multiply(p.den)), p.den.multiply(q.den))

    // ── rational functions of exponentials: ∫R(e^(k₁x), e^(k₂x), …) dx ───────────────
    // With a the gcd of the |kᵢ|, substituting w = e^(a x) turns the integrand into a
    // rational function of w.
    private fun rationalInExp(e: Expr, x: Expr.Sym, depth: Int): Expr? {
        val exps = ArrayList<Rational>()
        if (!rationalInExpCollect(x, exps, e) || exps.isEmpty()) return null
        var a = exps[0].abs()
        // The gcd of the rational rates gives one w = e^(a x) in which every term is an integer
        // power. For example, e^(x/2) and e^(x/3) give gcd(3, 2)/(2·3) = 1/6.
        for (k in exps) a = gcdRational(a, k.abs())
        // If every exponent is zero, a is zero and dw/(a w) is undefined.
        if (a.signum == 0) return null
        // substitute w = e^(a x), so dx = dw/(a w)
        val w = Expr.Sym("\u0001w")
        val integrand = tidy(
            mul(rationalInExpReplace(x, w, a, e), pow(mul(num(a), w), Expr.MINUS_ONE))
        )
        if (has(integrand, x)) return null        // failed to split — leave symbolic
        val fw = rationalFunction(integrand, w) ?: RationalIntegral.of(integrand, w) ?: return null
        return substitute(fw, w, exp(mul(num(a), x)))
    }

    // ── quadratic kernels: ∫1/(c₀+c₂x²) dx and ∫1/sqrt{c₀+c₂x²} dx ──
    private fun quadraticKernel(kernel: Expr, p: Expr, x: Expr.Sym): Expr? {
        val k = Solve.coefficientsIn(Algebra.expand(kernel), x) ?: return null
        if (k.size != 3 || !isZero(k[1])) return null
        val ka = Numeric.value(k[0]) ?: return null
        val kb = Numeric.value(k[2]) ?: return null
        if (p == Expr.MINUS_ONE && ka > 0 && kb > 0) {
            val r = sqrt(k[0] / k[2])
            // For 1/(4+x²), r = 2, which gives atan(x/2)/2.
            return fn(Func.ATAN, x / r) / (k[2] * r)
        }
        val minusHalf = num(Rational.of(-1L) / Rational.of(2L))
        if (p == minusHalf && ka > 0 && kb < 0) {
            return fn(Func.ASIN, x * sqrt(neg(k[2]) / k[0])) / sqrt(neg(k[2]))
        }
        // The logarithm form needs only c₂ > 0. The sign of c₀ may be either.
        if (p == minusHalf && kb > 0) return ln(fn(Func.ABS, x * sqrt(k[2]) + sqrt(kernel))) / sqrt(k[2])
        return null
    }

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
        if (!k.isEmpty() || d0.isConstant) return null
        // Single unknown (x): quotient and numerator degrees must have an obvious univariate reading.
        val realUnknowns = (n0.unknowns + d0.unknowns).all { it == x.name }
        if (!realUnknowns || d0.unknowns != setOf(x.name)) return null

        // Step 1: reduce the fraction by the gcd of numerator and denominator.
        val g = Algebra.gcd(n0, d0)
        val n = n0.divideExactly(g) ?: n0
        val d = d0.divideExactly(g) ?: d0
        if (d.isConstant) return null                          // the function is a polynomial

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

  /** Integration by substitution: find g' dividing cleanly, u = g, integrate f(u)·u'. */
  private fun substitution(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    val u = Expr.Sym("\u0001w")
    for (g in innerParts(e, x)) {
      if (g == x) continue
      val dg = diff(g, x)
      if (isZero(dg)) continue
      // Division that fails just skips this candidate.
      val ratio = try {
        Algebra.simplify(e / dg)
      } catch (_: CalcException) {
        continue
      }
      // Any x left after replacing g by u means this g is unusable.
      val inU = Solve.substituteExact(ratio, g, u)
      if (has(inU, x)) continue // g' didn't divide the integrand cleanly
      val f = integrate(inU, u, depth + 1) ?: continue
      return substitute(Solve.substituteExact(f, u, g), u, g)
    }
    return null
  }

  /** Candidate inner functions for substitution: the parts of e that contain x. */
  private fun innerParts(e: Expr, x: Expr.Sym): List<Expr> {
    val out = LinkedHashSet<Expr>()
    fun walk(t: Expr) {
      if (!has(t, x)) return
      out.add(t)
      when (t) {
        is Expr.Add -> t.terms.forEach { walk(it) }
        is Expr.Mul -> t.factors.forEach { walk(it) }
        is Expr.Pow -> {
          walk(t.base); walk(t.exp)
        }
        is Expr.Fn -> t.args.forEach { walk(it) }
        else -> {}
      }
    }
    walk(e)
    return out
      .filter { has(it, x) }
      .sortedByDescending { it.toString().length }
  }

  /** Integration by parts: a polynomial in x times exactly one other factor. */
  private fun parts(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    if (e !is Expr.Mul && e !is Expr.Fn) return null
    val factors = if (e is Expr.Mul) e.factors else listOf(e)
    val poly = factors.filter { Solve.coefficientsIn(Algebra.expand(it), x) != null }
    val others = factors.filter { it !in poly }
    // Exactly one factor may fail to be polynomial in x.
    if (others.size != 1) return null
    val t = others[0]
    val p = mul(poly)
    val degree = (Solve.coefficientsIn(Algebra.expand(p), x) ?: return null).size - 1
    if (degree > 8) return null
    val logLike = (t is Expr.Fn && t.f in setOf(Func.LN, Func.LOG, Func.ATAN, Func.ASIN, Func.ACOS)) ||
      (t is Expr.Pow && t.base is Expr.Fn && t.base.f == Func.LN)
    if (logLike) {
      // differentiate t, integrate the polynomial: ∫t·p dx = t·v − ∫v·t' dx
      val v = integrate(p, x, depth + 1) ?: return null
      val rest = integrate(Algebra.expand(v * diff(t, x)), x, depth + 1) ?: return null
      return t * v - rest
    }
    // A constant polynomial leaves nothing to differentiate away.
    if (degree < 1) return null
    // tabular: differentiate p towards zero while integrating t repeatedly, alternating signs
    var sign = 1
    var pk: Expr = p
    var integral: Expr = t
    var sum: Expr = ZERO
    // For p=x² and t=e^x this sums x²e^x − 2x·e^x + 2e^x, stopping once p's derivative reaches
    // zero.
    for (k in 0..degree) {
      integral = integrate(integral, x, depth + 1) ?: return null
      sum = sum + num(sign) * pk * integral
      pk = diff(pk, x)
      sign = -sign
      if (isZero(pk) || k == degree) return sum
    }
    return sum
  }

  /** ∫e^(ax+c)·sin(bx+d) dx and ∫e^(ax+c)·cos(bx+d) dx in closed form. */
  private fun expSinCos(e: Expr, x: Expr.Sym): Expr? {
    if (e !is Expr.Mul) return null
    val (with, without) = e.factors.partition { has(it, x) }
    if (with.size != 2 || without.isNotEmpty()) return null
    val ex = with.firstOrNull { it is Expr.Pow && it.base == E } as? Expr.Pow ?: return null
    val tr = with.firstOrNull { it is Expr.Fn && (it.f == Func.SIN || it.f == Func.COS) } as? Expr.Fn ?: return null
    val a = linear(ex.exp, x)?.first ?: return null
    val b = linear(tr.args[0], x)?.first ?: return null
    val s = fn(Func.SIN, tr.args[0])
    val c = fn(Func.COS, tr.args[0])
    val d = a * a + b * b
    // With a=1, b=2 and sin this is e^(x)·(sin − 2cos)/5.
    return if (tr.f == Func.SIN) ex * (a * s - b * c) / d else ex * (a * c + b * s) / d
  }

  /** ∫Π sin^m·cos^n dx for pure powers sharing one argument: fold the odd power into substitution. */
  private fun trigPowers(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    var u: Expr? = null
    var m = 0; var n = 0
    val rest = ArrayList<Expr>()
    for (f in if (e is Expr.Mul) e.factors else listOf(e)) {
      val base: Expr
      val k: Int
      if (f is Expr.Pow) {
        val eo = integer(f.exp) ?: return null
        base = f.base
        k = eo.toInt()
      } else {
        base = f; k = 1
      }
      when {
        base is Expr.Fn && (base.f == Func.SIN || base.f == Func.COS) -> {
          if (u != null && u != base.args[0]) return null
          u = base.args[0]
          if (base.f == Func.SIN) m += k else n += k
        }
        else -> rest.add(f)
      }
    }
    val arg = u ?: return null
    if (rest.any { has(it, x) }) return null // the other factors must not depend on x
    // Negative powers and a lone sin or cos are not handled here.
    if (m < 0 || n < 0 || m + n < 2) return null
    val s = fn(Func.SIN, arg)
    val c = fn(Func.COS, arg)
    val rewritten = when {
      // For odd m, one sin is kept as the du factor and sin^(m−1) becomes (1−cos²)^((m−1)/2); m=3,
      // n=2 gives sin·(1−cos²)·cos².
      m % 2 == 1 -> mul(listOf(s) + rest + pow(ONE - c * c, num((m - 1) / 2)) + pow(c, num(n)))
      n % 2 == 1 -> mul(listOf(c) + rest + pow(ONE - s * s, num((n - 1) / 2)) + pow(s, num(m)))
      else -> { // both even: half-angle, then hand the polynomial in cos(2·arg) back to integrate()
          val c2 = fn(Func.COS, num(2L) * arg)
          val one2 = (ONE - c2) / TWO
          val oneP = (ONE + c2) / TWO
          // For both even, sin² = (1−cos 2u)/2 and cos² = (1+cos 2u)/2; m=n=2 gives (1−cos 2u)/2 ·
          // (1+cos 2u)/2.
          mul(listOf(pow(one2, num(m / 2)), pow(oneP, num(n / 2))) + rest)
        }
    }
    val expanded = Algebra.expand(rewritten)
    // Returning null when expansion leaves e unchanged stops integrate() from being handed the
    // same expression again.
    return if (expanded == e) null else integrate(expanded, x, depth + 1)
  }

  /**
   * Definite integral of e over x from a to b: exact through the antiderivative where it can be
   * trusted, checked against the numeric quadrature, otherwise the numeric value alone.
   */
  fun definite(e: Expr, x: Expr.Sym, a: Expr, b: Expr): Definite {
    val av = boundValue(a)
    val bv = boundValue(b)
    val numeric = Quadrature.integrate({ t -> integrandAt(e, x, t) }, av, bv)
    val f = antiderivative(e, x)
    if (f != null && (av.isNaN() || bv.isNaN()) &&
      (symbols(a).isNotEmpty() || symbols(b).isNotEmpty())
    ) {
      // Gaps are searched over the whole real line, because a symbolic bound gives no interval.
      val (lo, hiEnd) = -Double.POSITIVE_INFINITY to Double.POSITIVE_INFINITY
      // symbolic bounds: only usable if neither e nor F has a gap anywhere on the line
      val se = Analysis.gapsIn(e, x, lo, hiEnd)?.isEmpty() == true
      val sf = se && Analysis.gapsIn(f, x, lo, hiEnd)?.isEmpty() == true
      if (se && sf) {
        val exact = tidy(substitute(f, x, b) - substitute(f, x, a))
        return Definite(exact, null, f)
      }
    }
    // Equal bounds skip the exact path and return the quadrature.
    if (f != null && !av.isNaN() && !bv.isNaN() && av != bv) {
      val pieces = try {
        piecewise(e, f, x, a, b, av, bv)
      } catch (p: CalcException) {
        // Running out of time is rethrown rather than masked as a failed split; any other failure
        // falls back to the numeric value.
        if (p.failure == Failure.TOO_LONG) throw p; null
      }
      if (pieces != null) {
        val (exact, diverges) = pieces
        if (diverges) return Definite(null, null, f, true)
        val value = Numeric.value(exact)
        // The tolerance is relative above magnitude 1 and absolute below it: an exact value of 2.0
        // must lie within 2e-6 of the quadrature.
        val agrees = numeric == null || value == null ||
          kotlin.math.abs(value - numeric) <= 1e-6 * maxOf(1.0, kotlin.math.abs(value))
        // A result still holding a decimal is reported only by its numeric value.
        if (agrees && !hasDecimal(exact)) return Definite(exact, value, f)
        if (agrees && value != null) return Definite(null, value, f)
      }
    }
    return Definite(null, numeric, f)
  }

  /**
   * Value of F at an outer end: direct substitution when the end is finite and gives a finite
   * number, otherwise the one-sided limit (two-sided at an infinite end).
   */
  private fun endValue(f: Expr, x: Expr.Sym, end: Expr, value: Double, side: Int): Expr? {
    // This test is false for both infinities and for NaN.
    if (kotlin.math.abs(value) <= Double.MAX_VALUE) {
      try {
        val v = tidy(substitute(f, x, end))
        if (!hasInfinity(v)) {
          val d = Numeric.value(v)
          if (d != null && kotlin.math.abs(d) <= Double.MAX_VALUE) return v
        }
      } catch (c: CalcException) {
        if (c.failure == Failure.TOO_LONG) throw c
      }
      return limit(f, x, end, side)
    }
    // An infinite end has no side, so the limit is two-sided.
    return limit(f, x, end, null)
  }

  /**
   * Exact [F] from a to b, split at the gaps of e; the second value tells whether the
   * integral diverges. Null when the split can't be evaluated.
   */
  private fun piecewise(
    e: Expr,
    f: Expr,
    x: Expr.Sym,
    a: Expr,
    b: Expr,
    av: Double,
    bv: Double,
  ): Pair<Expr, Boolean>? {
    val up = bv > av
    val gaps = Analysis.gapsIn(e, x, minOf(av, bv), maxOf(av, bv)) ?: run {
      if (!av.isFinite() || !bv.isFinite()) return null
      if (!continuous(e, x, minOf(av, bv), maxOf(av, bv))) return null
      emptyList()
    }
    // When b < a the gaps are reversed so the ends run from a to b.
    val ordered = if (up) gaps else gaps.reversed()
    val ends = listOf(a) + ordered + listOf(b)
    var total: Expr = ZERO
    for (i in 0 until ends.size - 1) {
      Budget.check()
      val (p, q) = ends[i] to ends[i + 1]
      val pv = boundValue(p); val qv = boundValue(q)
      // Every end must have a number to compare against the gaps of F.
      if (pv.isNaN() || qv.isNaN()) return null // an end without a numeric value
      val fgaps = Analysis.gapsIn(f, x, minOf(pv, qv), maxOf(pv, qv))
      when (fgaps?.isEmpty()) {
        true -> {}
        false -> return null // F has a gap between p and q
        null -> if (pv.isFinite() && qv.isFinite() && continuous(f, x, minOf(pv, qv), maxOf(pv, qv))) {} else return null
      }
      // Each piece's ends are approached from inside the piece, so a gap joint uses opposite
      // one-sided limits on its two sides.
      val inward = if (qv > pv) 1 else -1 // side of p that faces into the piece
      // outer ends go through endValue, inner joints need the one-sided limit from inside the piece
      val lower = (if (i == 0) endValue(f, x, p, pv, inward) else limit(f, x, p, inward)) ?: return null
      val upper = (if (i == ends.size - 2) endValue(f, x, q, qv, -inward) else limit(f, x, q, -inward)) ?: return null
      // One infinite end value makes the whole integral divergent, and the partial total is
      // dropped.
      if (hasInfinity(lower) || hasInfinity(upper)) return ZERO to true
      total = total + upper - lower
    }
    return tidy(total) to false
  }

  private fun boundValue(b: Expr): Double = when (b) {
    INF -> Double.POSITIVE_INFINITY
    neg(INF) -> Double.NEGATIVE_INFINITY
    else -> Numeric.value(b) ?: Double.NaN
  }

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
            if (limitAgrees(e, num, x, a, side, it)) return it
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
            if (limitAgrees(e, num, x, a, side, s)) return s
            disagreed = true
        }
        Gruntz.limit(e, x, a, side)?.let {
            if (limitAgrees(e, num, x, a, side, it)) return it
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
                    // acot = π/2 − atan takes values in (0, π).
                    Func.ACOT -> if (posInf) Expr.ZERO else Expr.PI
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
                negativeExponent -> bottom += pow(f.base, neg(f.exp))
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

private fun evaluateChild(e: Expr): Expr = evaluate(e)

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

    /** Integral for power s of the quadratic, stepping s by one toward ±1/2 where the kernel
        takes over: downward when s>0, upward when s<0. */
    private fun quadraticPowerIntegral(half: Rational, u: Expr, q: Expr, d: Expr,
                                       c: List<Expr>, s: Rational, depth: Int): Expr? {
        // Caps the recursion at 8 steps, so s = 17/2 still reaches 1/2 but 19/2 gives null. It
        // also ends the cases that never reach ±1/2: s = 1 steps to 0, and s = 0 steps back up to
        // 1.
        if (depth > 8) return null
        if (s == half || s == -half) return quadraticPowerKernel(c, d, half, u, s)
        val two = Rational.of(2)
        return if (s.signum > 0) {
            // I(s) = [u·q^s + 2s·d·I(s−1)] / (2s+1)
            val inner = quadraticPowerIntegral(half, u, q, d, c, s - Rational.ONE, depth + 1) ?: return null
            mul(add(mul(u, pow(q, num(s))), mul(num(two * s), d, inner)),
                num(Rational.ONE / (two * s + Rational.ONE)))
        } else {
            // I(s) = [(2t+1)·I(t) − u·q^t] / (2t·d), t = s+1
            val t = s + Rational.ONE
            // For negative s the step goes upward (t = s+1), so every call moves s closer to ±1/2.
            val inner = quadraticPowerIntegral(half, u, q, d, c, t, depth + 1) ?: return null
            mul(add(mul(num(two * t + Rational.ONE), inner), neg(mul(u, pow(q, num(t))))),
                pow(mul(num(two * t), d), Expr.MINUS_ONE))
        }
    }

    /** Collect the rational coefficients k of x-dependent exponentials e^(k·x). False if
        anything unexpected occurs. */
    private fun rationalInExpCollect(x: Expr.Sym, a: ArrayList<Rational>, t: Expr): Boolean {
        if (!has(t, x)) return true
        if (t is Expr.Pow && t.base == Expr.E && has(t.exp, x)) {
            // Only collected when the second part returned by linear is zero and the coefficient
            // is rational. Any other x-dependent exponent makes the whole collection fail.
            val k = linear(t.exp, x)?.let { (c, b) -> if (isZero(b)) rational(c) else null } ?: return false
            a.add(k); return true
        }
        return when (t) {
            is Expr.Add -> t.terms.all { rationalInExpCollect(x, a, it) }
            is Expr.Mul -> t.factors.all { rationalInExpCollect(x, a, it) }
            is Expr.Pow -> {
                val p = rational(t.exp)
                // Only integer powers of x-dependent parts are allowed, so each collected
                // exponential stays inside a rational expression.
                p != null && p.isInteger && rationalInExpCollect(x, a, t.base)
            }
            else -> false
        }
    }

    /** Replace e^(k·x) by u^(k/A) throughout. */
    private fun rationalInExpReplace(x: Expr.Sym, u: Expr.Sym, A: Rational, t: Expr): Expr {
        if (!has(t, x)) return t
        if (t is Expr.Pow && t.base == Expr.E && has(t.exp, x)) {
            // The non-null assertions rely on a successful rationalInExpCollect over the same
            // term. Without it this can throw.
            val (c, _) = linear(t.exp, x)!!; val k = rational(c)!!
            // e^(k·x) = (e^(A·x))^(k/A). For example, A = 2 and k = 3 give u^(3/2).
            return pow(u, num(k / A))
        }
        return mapChildren(t) { rationalInExpReplace(x, u, A, it) }
    }

    /** Collects candidate inner parts: x-dependent last arguments of functions and the
        function terms themselves, x-dependent bases and exponents of powers, and
        x-dependent fractional powers. */
    private fun innerPartsWalk(x: Expr.Sym, out: LinkedHashSet<Expr>, t: Expr) {
        when {
            t is Expr.Fn -> {
                if (has(t.args.last(), x)) out.add(t.args.last())
                out.add(t)
                t.args.forEach { innerPartsWalk(x, out, it) }
            }
            t is Expr.Pow -> {
                if (has(t.base, x)) out.add(t.base)
                if (has(t.exp, x)) out.add(t.exp)
                // x-dependent fractional power: the whole (√x)ʳ term is the inner function
                if (has(t.base, x) && rational(t.exp)?.let { !it.isInteger } == true) out.add(t)
                innerPartsWalk(x, out, t.base); innerPartsWalk(x, out, t.exp)
            }
            t is Expr.Add -> t.terms.forEach { innerPartsWalk(x, out, it) }
            t is Expr.Mul -> t.factors.forEach { innerPartsWalk(x, out, it) }
        }
    }

    // Checks a candidate exact limit against the numeric value; falls back to NearValues,
    // or to withLetters when symbols other than x remain.
    private fun limitAgrees(e: Expr, numeric: Double?, x: Expr.Sym, a: Expr,
                            side: Int?, exact: Expr): Boolean {
        // An inexact candidate is never accepted for an expression with no decimals.
        if (hasDecimal(exact) && !hasDecimal(e)) return false
        val ev: Double? = when {
            exact == Expr.INF -> Double.POSITIVE_INFINITY
            exact == neg(Expr.INF) -> Double.NEGATIVE_INFINITY
            else -> Numeric.value(exact)
        }
        if (ev == null || numeric == null) {
            return if ((symbols(e) + symbols(exact) - x.name).isEmpty())
                NearValues.approach(e, x, a, side, exact) == true
            else withLetters(e, exact, x, a, side)
        }
        // NaN fails both tests, because every comparison with NaN is false. The tolerance is 1e-4
        // relative, for example 0.1 at a value of 1000.
        if (ev.isInfinite() && numeric.isInfinite() && ev.sign == numeric.sign ||
            ev.absoluteValue <= Double.MAX_VALUE && numeric.absoluteValue <= Double.MAX_VALUE &&
            abs(ev - numeric) <= 1e-4 * maxOf(1.0, abs(ev))) return true
        return (symbols(e) - x.name).isEmpty() &&
            NearValues.approach(e, x, a, side, exact) == true
    }

    private fun withLettersPut(m: Map<String, Expr>, t: Expr): Expr =
        m.entries.fold(t) { acc, (k, v) -> acc.substitute(Expr.Sym(k), v) }

    /** Numeric limit from a sequence of points approaching a (a ± 10^(−k), or ±(10^k + offset)
        at infinity); returns the plateau value, ±∞ (strictly growing and beyond noise), or null
        (no plateau). */
    private fun numericLimitSeq(a: Expr, e: Expr, x: Expr.Sym, sign: Int, offset: Double = 0.0): Double? {
        val vals = ArrayList<Double>()
        for (k in 2..10) {
            // Points are ±(100 + offset) up to ±(1e10 + offset), or a ± 0.01 down to a ± 1e-10.
            val t = if (hasInfinity(a)) (if (a == Expr.INF) 1.0 else -1.0) * (10.0.pow(k) + offset)
                    else (Numeric.value(a) ?: return null) + sign * 10.0.pow(-k.toDouble())
            val v = Numeric.eval(e, mapOf(x.name to t))
            // Stops at the first NaN or infinite value, keeping the values before it.
            if (!(v.absoluteValue <= Double.MAX_VALUE)) break
            vals.add(v)
        }
        if (vals.size < 3) return null
        // strict blow-up check over the last five values
        val tail = vals.takeLast(5)
        // Each value must be at least 3 times the previous one with the same sign, and the last
        // must exceed 1e6. For example, 10, 100, 1e3, 1e4, 1e7.
        if (tail.size == 5 && tail.zipWithNext().all { (v, w) ->
                w.absoluteValue >= 3 * v.absoluteValue && v.sign == w.sign }
            && tail.last().absoluteValue > 1e6) return Double.POSITIVE_INFINITY * tail.last().sign
        // a step jumping >10x the previous step's change (and >1e-10) cuts the trusted values there
        var trusted = vals.size
        for (j in 1 until vals.size - 1) {
            val d = kotlin.math.abs(vals[j + 1] - vals[j])
            // Values at index j+1 and beyond are dropped as noise.
            if (d > 10 * kotlin.math.abs(vals[j] - vals[j - 1]) && d > 1e-10 * maxOf(1.0, kotlin.math.abs(vals[j]))) {
                trusted = j + 1; break
            }
        }
        if (trusted < 2) return null
        val lv = vals[trusted - 1]; val pv = vals[trusted - 2]
        // The last two trusted values must agree within 1e-5 relative, otherwise there is no
        // plateau.
        return if (kotlin.math.abs(lv - pv) <= 1e-5 * maxOf(1.0, kotlin.math.abs(lv))) lv else null
    }

    /** Equal when either value is infinite, within 1e-5 relative otherwise. */
    private fun numericLimitAgree(v: Double, w: Double): Boolean = when {
        // +∞ and −∞ never agree, and an infinite value never agrees with a finite one.
        v.isInfinite() || w.isInfinite() -> v == w
        else -> abs(v - w) <= 1e-5 * maxOf(1.0, abs(v))
    }

    /** Value of e at x = t. */
    private fun integrandAt(e: Expr, x: Expr.Sym, t: Double): Double = Numeric.eval(e, mapOf(x.name to t))
    /** Whether an exact limit is infinite. */
    private fun isInfiniteLimit(v: Expr?): Boolean = v == Expr.INF || v == neg(Expr.INF)

    /** The factorial of u. */
    private fun factorialOf(u: Expr): Expr = fn(Func.FACTORIAL, u)

        // Evaluates a subexpression.
        private fun evaluateSubexpression(e: Expr): Expr = evaluate(e)

    // Rethrows a throwable unchanged.
    private fun rethrow(thrown: Throwable): Nothing = throw thrown

    class Definite(val exact: Expr?, val value: Double?, val antiderivative: Expr?,
                   val diverges: Boolean = false)
}
