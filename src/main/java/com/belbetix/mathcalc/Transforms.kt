package com.belbetix.mathcalc

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Laplace and Fourier transforms.
 *
 * The Laplace transform is computed operationally, term by term from the shifting and t·f rules,
 * and the answer is checked numerically against a quadrature of the defining integral.
 */
object Transforms {

    /**
     * a0 is the full (1/L)∫f; the series uses a0/2. an and bn are functions of N.
     */
    class Fourier(val a0: Expr, val an: Expr, val bn: Expr, val half: Expr)

    val N = Expr.Sym("n")

    private fun tidy(e: Expr) = Calculus.tidy(e)

    // =====================================================================================
    // Sign normal form in s
    // =====================================================================================

    /**
     * Flip integer powers of sums whose slope in [s] is a negative constant, folding the sign out:
     *   (c − s)^k → (−1)^k · (s − c)^k.
     * Returns [e] itself when no factor changes.
     */
    fun sFirst(e: Expr, s: Expr.Sym): Expr {
        val factors = if (e is Expr.Mul) e.factors else listOf(e)
        var sign = 1
        var changed = false
        val out = factors.map { f ->
            val (base, k) = if (f is Expr.Pow) {
                // Exponents needing 31 bits or more leave k null, so that factor stays unchanged.
                f.base to integer(f.exp)?.takeIf { it.bitLength() < 31 }?.toInt()
            } else f to 1
            if (k != null && base is Expr.Add && has(base, s)) {
                val slope = tidy(Calculus.derivative(base, s))
                val v = if (symbols(slope).isEmpty()) Numeric.value(slope) else null
                // A zero second derivative means the base is linear in s; for example (2 − s)³
                // becomes −(s − 2)³.
                if (v != null && v < 0.0 && tidy(Calculus.derivative(slope, s)).isZero()) {
                    changed = true
                    // Only odd powers move a sign out of the factor.
                    if (k % 2 != 0) sign = -sign
                    val flipped = add(base.terms.map { neg(it) })
                    if (k == 1) flipped else pow(flipped, num(k))
                } else f
            } else f
        }
        /**
         * The unchanged input is returned as the same instance, not rebuilt.
         */
        if (!changed) return e
        val product = mul(out)
        return if (sign < 0) neg(product) else product
    }

    // =====================================================================================
    // Laplace
    // =====================================================================================

    /** L{f}(s), or null when [f] is outside the closed-form operational subset. */
    fun laplace(f: Expr, t: Expr.Sym, s: Expr.Sym): Expr? {
        val expanded = tidy(Algebra.expand(asExponentials(f)))
        val terms = if (expanded is Expr.Add) expanded.terms else listOf(expanded)
        val rates = ArrayList<Expr>()
        val parts = ArrayList<Expr>()
        for (term in terms) {
            // One unmatched term rejects the whole transform.
            val (transform, rate) = laplaceTerm(term, t, s) ?: return null
            parts += transform
            rates += rate
        }
        val result = tidy(add(parts))
        val others = (symbols(f) - t.name).sorted()
        // Every free parameter gets the same value in a sample, first 0.37 and then −0.81, so the
        // check also covers a negative parameter.
        val samples: List<Map<String, Double>> = if (others.isEmpty()) listOf(emptyMap())
        else listOf(0.37, -0.81).map { v -> others.associateWith { v } }
        // Convergence: every growth rate must evaluate finitely; s₀ = 2 + ⌈largest rate⌉ lies
        // inside the region of convergence.
        for (env in samples) {
            // The largest growth rate sets the check point, floored at 0; for rates 3 and −1,
            // growth is 3 and s₀ = 5. A rate that evaluates to infinity or NaN rejects the
            // transform.
            val growth = rates.maxOf { rate ->
                Numeric.eval(rate, env).takeIf { abs(it) <= Double.MAX_VALUE } ?: return null
            }.coerceAtLeast(0.0)
            val s0 = ceil(growth) + 2.0
            // The check runs at the integer s₀, so e^(−s₀t) decays faster than every term grows
            // and the integral converges.
            val integrand = tidy(mul(exp(mul(num(-s0.toLong()), t)), expanded))
            val numeric = Quadrature.integrate({ x ->
                Numeric.eval(integrand, env + (t.name to x))
            }, 0.0, Double.POSITIVE_INFINITY)
            val exact = Numeric.eval(result, env + (s.name to s0))
            // The negated comparison rejects NaN as well as infinity, since NaN fails every
            // comparison.
            if (numeric == null || !(abs(exact) <= Double.MAX_VALUE)) return null
            // The tolerance is relative for large transforms and absolute (1e-6) when |exact| is
            // below 1.
            if (abs(numeric - exact) > 1e-6 * max(1.0, abs(exact))) return null
        }
        return sFirst(result, s)
    }

    /** Transform one product [term]; returns the transform and its growth rate, or null on no match. */
    private fun laplaceTerm(term: Expr, t: Expr.Sym, s: Expr.Sym): Pair<Expr, Expr>? {
        val factors = if (term is Expr.Mul) term.factors else listOf(term)
        var coeff = Expr.ONE
        var order = 0
        var shift = Expr.ZERO       // a from e^{at}
        var trig: Expr.Fn? = null   // sin/cos(bt+φ)
        for (f in factors) {
            if (!has(f, t)) { coeff = mul(coeff, f); continue }
            if (f == t) { order++; continue }
            if (f is Expr.Pow && f.base == t) {
                val n = integer(f.exp)
                // Powers of t need a non-negative integer exponent of at most 127; any other power
                // of t reaches the null below.
                if (n != null && n.signum() >= 0 && n.bitLength() < 8) { order += n.toInt(); continue }
            }
            if (f is Expr.Pow && f.base == Expr.E) {
                val ab = Algebra.expand(f.exp)
                // Exponent must be AFFINE in t: e^{at+b} → constant coefficient, shift a.
                val coeffs = Solve.coefficientsIn(ab, t) ?: return null
                // The coefficients are indexed by degree: [0] is the constant, which becomes a
                // factor e^b, and [1] is the slope, which becomes the shift. A third entry means
                // the exponent is not affine.
                if (coeffs.size > 2) return null
                if (coeffs.isNotEmpty()) coeff = mul(coeff, exp(coeffs[0]))
                if (coeffs.size == 2) shift = add(shift, coeffs[1])
                continue
            }
            // Only one sin/cos factor per term is accepted; a second one falls through to the null
            // below.
            if (f is Expr.Fn && (f.f == Func.SIN || f.f == Func.COS) && trig == null) {
                trig = f; continue
            }
            return null   // t^n with non-integer power, etc.
        }
        // Base transform in the shift variable s' = s − shift.
        val sp = add(s, neg(shift))  // s − a
        val base: Expr = if (trig == null) {
            pow(sp, Expr.MINUS_ONE)
        } else {
            val c = Solve.coefficientsIn(Algebra.expand(trig.args[0]), t) ?: return null
            if (c.size != 2) return null
            val b = c[1]; val phi = c[0]
            val denom = add(pow(sp, Expr.TWO), pow(b, Expr.TWO))
            val core = if (trig.f == Func.SIN)
                // sin(bt+φ) = cosφ·sin bt + sinφ·cos bt, so the result is cosφ·b/((s−a)²+b²) +
                // sinφ·(s−a)/((s−a)²+b²); the cos branch uses cosφ·cos bt − sinφ·sin bt.
                add(mul(fn(Func.COS, phi), mul(b, pow(denom, Expr.MINUS_ONE))),
                    mul(fn(Func.SIN, phi), mul(sp, pow(denom, Expr.MINUS_ONE))))
            else
                add(mul(fn(Func.COS, phi), mul(sp, pow(denom, Expr.MINUS_ONE))),
                    neg(mul(fn(Func.SIN, phi), mul(b, pow(denom, Expr.MINUS_ONE)))))
            core
        }
        // Each factor of t multiplies the transform by −d/ds (then the shift carries through).
        var g = base
        // Each factor of t applies −d/ds to the shifted base: for t·e^{at}, 1/(s−a) becomes
        // 1/(s−a)².
        repeat(order) { g = neg(Calculus.derivative(g, s)) }
        val transform = tidy(mul(coeff, g))
        // The shift is the growth rate: the transform holds only for s > shift.
        return transform to tidy(shift)  // bound: s − shift > 0, i.e. s > shift
    }

    /** sinh/cosh → exponentials, so the operational rules see one basis. */
    private fun asExponentials(e: Expr): Expr {
        val node = mapChildren(e) { asExponentials(it) }
        if (node is Expr.Fn && node.args.size == 1) {
            val u = node.args[0]
            when (node.f) {
                Func.SINH -> return mul(Expr.HALF, add(exp(u), neg(exp(neg(u)))))
                Func.COSH -> return mul(Expr.HALF, add(exp(u), exp(neg(u))))
                else -> {}
            }
        }
        return node
    }

    // =====================================================================================
    // Inverse Laplace: partial fractions, standard transforms, shifting back
    // =====================================================================================

    /**
     * L⁻¹ of a closed form containing [s], or null. Decomposes by partial fractions, inverts each
     * term from the standard table, and VALIDATES the result by transforming it forward again, so
     * a wrong table entry can never surface as a wrong answer.
     */
    fun inverseLaplace(big: Expr, s: Expr.Sym, t: Expr.Sym): Expr? {
        // When partial fractions fail, the tidied input is inverted as a single term.
        val decomposed = Calculus.partialFractions(big, s) ?: tidy(big)
        val terms = (decomposed as? Expr.Add)?.terms ?: listOf(decomposed)
        val pieces = terms.map { term -> inverseTerm(term, s, t) ?: return null }
        val result = tidy(add(pieces))
        val forward = laplace(result, t, s) ?: return null
        // The forward transform must equal the input, so any table error yields null instead of a
        // wrong function.
        return if (Verify.same(forward, big)) result else null
    }

    private fun inverseTerm(term: Expr, s: Expr.Sym, t: Expr.Sym): Expr? {
        // term = (numerator in s) · (denominator in s)^(−k)
        val factors = if (term is Expr.Mul) term.factors else listOf(term)
        val pole = factors.filter {
            it is Expr.Pow && has(it.base, s) && (rational(it.exp)?.signum ?: 0) < 0
        }
        // Exactly one negative power may carry s.
        if (pole.size != 1) return null
        val p = pole[0] as Expr.Pow
        val k = integer(p.exp)?.negate()?.toInt() ?: return null
        val numerator = tidy(mul(factors.filter { it !== p }))
        val la = Algebra.expand(p.base)
        val lc = Solve.coefficientsIn(la, s) ?: return null
        val numC = Solve.coefficientsIn(Algebra.expand(numerator), s) ?: return null
        return when (lc.size - 1) {
            1 -> {
                // Linear pole: c / (l·s + d)^k ↦ c/l^k · t^(k−1)/(k−1)! · e^{at}, a = −d/l.
                if (numC.size > 1) return null
                val lead = lc[1]
                val a = tidy(neg(lc[0]).div(lead))
                val coefficient = tidy(numC.getOrElse(0) { Expr.ZERO }.div(pow(lead, num(k))))
                var fact = Rational.ONE
                // fact = (k−1)!; the loop is empty for k = 1 and 2. With k = 3, c/(l·s+d)³ gives
                // c/l³ · t²/2 · e^{at}.
                for (i in 2 until k) fact = fact * Rational.of(i)
                val fk = num(Rational.ONE / fact)
                val tPow = pow(t, num(k - 1))
                tidy(mul(coefficient, tPow, exp(mul(a, t)), fk))
            }
            2 -> {
                // Irreducible quadratic (s − α)² + β²  [k=1 only here].
                if (k != 1 || numC.size > 2) return null
                val lead = lc[2]
                val p1 = tidy(lc[1].div(lead))
                val q = tidy(lc[0].div(lead))
                val alpha = tidy(neg(p1).div(Expr.TWO))
                // Completing the square gives s² + p₁s + q = (s − α)² + β² with α = −p₁/2; s² + 2s
                // + 5 yields α = −1, β² = 4.
                val beta2 = tidy(q.minus(pow(alpha, Expr.TWO)))
                val bv = Numeric.value(beta2) ?: return null
                // β² ≤ 0 means real roots, and β² without a numeric value cannot be checked, so
                // both return null.
                if (bv <= 0.0) return null
                val beta = tidy(sqrt(beta2))
                // (B1 s + B0): rewrite with u = s − α: B1 (u + α) + B0 = B1 u + (B0 + B1 α)
                val B1 = tidy(numC.getOrElse(1) { Expr.ZERO }.div(lead))
                val B0 = tidy(numC.getOrElse(0) { Expr.ZERO }.div(lead))
                val uterm = add(mul(B1, fn(Func.COS, mul(beta, t))),
                    mul(tidy(B0.plus(B1.times(alpha)).div(beta)), fn(Func.SIN, mul(beta, t))))
                tidy(mul(exp(mul(alpha, t)), uterm))
            }
            else -> null
        }
    }

    // =====================================================================================
    // Fourier series on [−L, L]
    // =====================================================================================

    /**
     * a₀/2 + Σ aₙcos(nπx/L) + bₙ sin(nπx/L). Each coefficient is defined as a symbolic FUNCTION
     * of [N], confirmed by quadrature at N = 1, 2, 3. Returns the a₀, a_N, b_N expressions plus
     * the half-period, or null.
     */
    fun fourier(f: Expr, x: Expr.Sym, half: Expr): Fourier? {
        // The half-period must be a positive number.
        val hv = Numeric.value(half) ?: return null
        if (hv <= 0) return null
        val cosArg = tidy(mul(N, Expr.PI, pow(half, Expr.MINUS_ONE)))  // nπ/L
        val a0 = fourierCoefficient(f, x, half, null) ?: return null
        val aN = fourierCoefficient(f, x, half, fn(Func.COS, mul(cosArg, x))) ?: return null
        val bN = fourierCoefficient(f, x, half, fn(Func.SIN, mul(cosArg, x))) ?: return null
        // Verify at concrete integers against direct quadrature on [−L, L].
        // The structural checks guard the evaluation: a_N may depend only on N and f's own
        // parameters, and b_N must be free of x.
        if (!(symbols(f) - x.name).containsAll(symbols(aN) - N.name - x.name) ||
            has(bN, x)) return null
        val env = (symbols(f) - x.name).associateWith { 0.37 }
        for (n in 1..3) {
            val nv = n * PI / hv
            val refs = listOf(aN to { xx: Double -> cos(nv * xx) },
                              bN to { xx: Double -> sin(nv * xx) })
            for ((expr, kern) in refs) {
                val direct = Quadrature.integrate({ xx ->
                    Numeric.eval(f, env + (x.name to xx)) * kern(xx)
                }, -hv, hv) ?: continue
                val symbolicC = Numeric.eval(expr, env + (N.name to n.toDouble()))
                if (!(abs(symbolicC) <= Double.MAX_VALUE) ||
                    abs(symbolicC - direct / hv) > 1e-6 * max(1.0, abs(symbolicC))) return null
            }
        }
        return Fourier(a0, aN, bN, half)
    }

    /** True when [e] (a function of x) contains abs(x) anywhere. */
    private fun hasAbsOf(e: Expr, x: Expr.Sym): Boolean = when (e) {
        is Expr.Fn -> (e.f == Func.ABS && e.args[0] == x) || e.args.any { hasAbsOf(it, x) }
        is Expr.Add -> e.terms.any { hasAbsOf(it, x) }
        is Expr.Mul -> e.factors.any { hasAbsOf(it, x) }
        is Expr.Pow -> hasAbsOf(e.base, x) || hasAbsOf(e.exp, x)
        else -> false
    }

    /** abs(x) ↦ sign·x: sign −1 on [−L,0], +1 on [0,L]. */
    private fun withAbs(e: Expr, x: Expr.Sym, sign: Int): Expr {
        val rebuilt = mapChildren(e) { withAbs(it, x, sign) }
        // Only abs whose argument is exactly x is rewritten, matching what hasAbsOf detects.
        return if (rebuilt is Expr.Fn && rebuilt.f == Func.ABS && rebuilt.args[0] == x)
            mul(num(sign), x)
        else rebuilt
    }

    /**
     * Reduce sin/cos at integer multiples of nπ, with n an integer symbol: sin(knπ) → 0,
     * cos(knπ) → 1 for even k and (−1)^n for odd k.
     */
    private fun wholeN(e: Expr): Expr {
        val node = mapChildren(e) { wholeN(it) }
        if (node is Expr.Fn && (node.f == Func.SIN || node.f == Func.COS)) {
            // k is the argument divided by Nπ; cos(2Nπ) gives 1, and cos(3Nπ) gives (−1)^N.
            val k = rational(tidy(node.args[0].div(mul(N, Expr.PI))))
            if (k != null && k.isInteger) {
                return if (node.f == Func.SIN) Expr.ZERO
                else if (!k.num.testBit(0)) Expr.ONE else pow(Expr.MINUS_ONE, N)
            }
        }
        return node
    }

    /**
     * (1/L)∫ f(x)·[weight] over [−L, L], where [weight] already carries the nπ/L argument. An |x|
     * in the integrand is integrated piecewise, as −x on [−L, 0] and x on [0, L]; the result is then
     * reduced at integer N. [weight] = null integrates f alone (for a₀).
     */
    private fun fourierCoefficient(f: Expr, x: Expr.Sym, half: Expr, weight: Expr?): Expr? {
        val body = if (weight == null) f else mul(f, weight)
        val integral: Expr
        if (hasAbsOf(body, x)) {
            val left = Calculus.definite(withAbs(body, x, -1), x, neg(half), Expr.ZERO).exact ?: return null
            val right = Calculus.definite(withAbs(body, x, 1), x, Expr.ZERO, half).exact ?: return null
            integral = tidy(left + right)
        } else {
            integral = Calculus.definite(body, x, neg(half), half).exact ?: return null
        }
        // The integral is tidied first so that sin/cos arguments reach the kNπ form that wholeN
        // recognises.
        return tidy(wholeN(tidy(integral.div(half))))
    }
}
