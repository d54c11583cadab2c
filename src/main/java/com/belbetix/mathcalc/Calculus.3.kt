package com.belbetix.mathcalc

import java.math.BigInteger

data object Calculus {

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

}
