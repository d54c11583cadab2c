/*
 * Computes symbolic Fourier transforms with the kernel e^(-iωt) and their inverses. It rewrites
 * trig and hyperbolic functions as exponentials, then sorts each summand by shape: Gaussian,
 * rational with complex roots, sech, pole, 1/t, or pieces split at sign/abs breakpoints. Each
 * shape is transformed by its own closed-form rule. The results are summed, reshaped by polished,
 * and accepted only if checked confirms them by numeric integration. The inverse reuses the
 * forward path through F(ω) ↦ forward(F)(−t)/(2π).
 */
package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

object FourierTransform {

    val OMEGA: Expr.Sym = Expr.Sym("\\omega")
    private val T = Expr.Sym("t")
    /**
     * S and SIGMA are scratch symbols. inverse uses S as the forward variable before replacing it
     * with −t; gaussian uses SIGMA as the shift variable it differentiates against.
     */
    private val S = Expr.Sym("\u0000s")
    private val SIGMA = Expr.Sym("\u0000\u03c3")

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * The optional second argument names the integration variable and is also allowed as a symbol
     * when parsing the first argument. The output variable is t for the inverse and ω for the
     * forward transform.
     */
    fun call(r: MultiCalls.Reader, inverse: Boolean): Outcome {
        val given = if (r.pieces.size == 2) r.letter(1) else null
        val f = r.expr(0, setOfNotNull(given?.name))
        if (f is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val letters = symbols(f)
        val wanted = if (inverse) T else OMEGA
        val usual = if (inverse) OMEGA else T
        // The variable is picked in this order: the given letter, then the usual input variable if
        // it occurs, then the only symbol present, then the usual variable for constant input.
        // Several candidate symbols with none of these is an argument error.
        val x = when {
            given != null -> given
            usual.name in letters -> usual
            letters.size == 1 -> Expr.Sym(letters.single())
            letters.isEmpty() -> usual
            else -> throw CalcException(Failure.ARGUMENTS)
        }
        // The output variable must not already occur in f; otherwise the result would mix it with
        // a parameter of the same name.
        if (x == wanted || wanted.name in letters) throw CalcException(Failure.ARGUMENTS)
        return Outcome.Expression(if (inverse) inverse(f, x, wanted) else transform(f, x, wanted))
    }

    /**
     * The result is returned only after checked confirms it numerically; both directions failing
     * or being inconclusive gives UNVERIFIED.
     */
    fun transform(f: Expr, t: Expr.Sym, w: Expr.Sym): Expr {
        val result = polished(forward(f, t, w))
        if (!checked(f, t, result, w, inverse = false)) throw CalcException(Failure.UNVERIFIED)
        return result
    }

    fun inverse(big: Expr, w: Expr.Sym, t: Expr.Sym): Expr {
        // The inverse of F is (1/2π)∫F(ω)e^{iωt}dω, which equals the forward transform with the
        // sign of t flipped. Example: F=π·e^{-|ω|} gives forward 2π/(1+S²); substituting and
        // dividing gives 1/(1+t²).
        val result = polished(tidy(forward(big, w, S).substitute(S, neg(t)).div(Expr.TWO times Expr.PI)))
        if (!checked(big, w, result, t, inverse = true)) throw CalcException(Failure.UNVERIFIED)
        return result
    }

    /**
     * The input is expanded into a sum so that each term can be classified and transformed on its
     * own. All PIECES terms are gathered and transformed together, because their breakpoints split
     * the line for every term at once.
     */
    fun forward(f: Expr, t: Expr.Sym, w: Expr.Sym): Expr {
        val e = Algebra.expand(exponentials(Calculus.tidy(f), t, below = false))
        if (e.isZero) return Expr.ZERO
        val terms = (e as? Expr.Add)?.terms ?: listOf(e)
        val pieces = ArrayList<Expr>()
        val reciprocal = ArrayList<Pair<Expr, Expr>>()
        val out = ArrayList<Expr>()
        for (term in terms) {
            Budget.check()
            // A term that matches no known shape makes the whole transform UNSOLVED. There is no
            // partial result.
            val k = Kind.of(term, t) ?: throw CalcException(Failure.UNSOLVED)
            when (k.kind) {
                Kind.PIECES -> pieces.add(term)
                Kind.GAUSS -> out.add(gaussian(k, w))
                Kind.LORENTZ -> out.add(lorentzian(k, t, w))
                Kind.RECIPROCAL -> reciprocal.add(k.coefficient to k.lambda)
                Kind.SECH -> out.add(sech(k, t, w))
                Kind.POLE -> out.add(pole(k, t, w))
            }
        }
        // piecewise receives the summed pieces, not the Kind coefficients, so it re-reads each
        // piece from scratch.
        if (pieces.isNotEmpty()) out.add(piecewise(add(pieces), t, w))
        if (reciprocal.isNotEmpty()) {
            // the coefficients of the 1/t terms have to cancel
            if (!LinAlg.isNull(tidy(add(reciprocal.map { it.first })))) throw CalcException(Failure.UNSOLVED)
            // Each c·e^{iλt}/t maps to −iπc·sign(ω−λ), because the transform of 1/t is −iπ·sign(ω)
            // and e^{iλt} shifts ω by λ.
            for ((c, lambda) in reciprocal) out.add(mul(c, num(-1L), Expr.I, Expr.PI, fn(Func.SIGN, w - lambda)))
        }
        return tidy(add(out))
    }

    /**
     * Holds the shape of one product term: its kind code, the t-free coefficient, the power n of
     * t, the exponent coefficients (Gaussian only), the frequency shift lambda, the denominator
     * kernel, and the pole order.
     */
    private class Kind(
        val kind: Int,
        val coefficient: Expr,
        val n: Int,
        val exponent: List<Expr>,
        val lambda: Expr,
        val kernel: Expr?,
        val order: Int = 1,
    ) {
        companion object {
            const val PIECES = 0
            const val GAUSS = 1
            const val LORENTZ = 2
            const val RECIPROCAL = 3
            const val SECH = 4
            const val POLE = 5

            /**
             * Scans the factors once and accumulates the power of t, the summed exponent of e,
             * flags for abs/sign, a single 1/t, and at most one kernel. It returns null for
             * anything else, including a second 1/t or a second kernel.
             */
            fun of(term: Expr, t: Expr.Sym): Kind? {
                val factors = (term as? Expr.Mul)?.factors ?: listOf(term)
                var coefficient: Expr = Expr.ONE
                var n = 0
                var exponent: Expr = Expr.ZERO
                var piecewise = false
                var reciprocal = false
                var kernel: Expr? = null
                var sech = false
                var order = 0
                for (f in factors) {
                    if (!f.has(t)) { coefficient = mul(coefficient, f); continue }
                    when {
                        f == t -> n += 1
                        f is Expr.Pow && f.base == t && integer(f.exp) != null -> {
                            val p = integer(f.exp)!!.toInt()
                            when {
                                p == -1 && !reciprocal -> reciprocal = true
                                p >= 0 -> n += p
                                else -> return null
                            }
                        }
                        f is Expr.Pow && f.base == Expr.E -> {
                            if (hasPieces(f.exp, t)) piecewise = true
                            exponent = add(exponent, f.exp)
                        }
                        f is Expr.Fn && (f.f == Func.SIGN || f.f == Func.ABS) -> piecewise = true
                        f is Expr.Pow && f.base is Expr.Fn && f.base.f == Func.ABS &&
                            integer(f.exp)?.signum() == 1 -> piecewise = true
                        // The quadratic test runs before the pole test. So 1/(t²+1) becomes
                        // LORENTZ, while (t−i)^(−2), whose base is linear, becomes POLE.
                        f is Expr.Pow && f.exp == Expr.MINUS_ONE && kernel == null &&
                            (f.base as? Expr.Fn)?.f == Func.COSH -> {
                            kernel = f.base.args[0]
                            sech = true
                        }
                        f is Expr.Pow && f.exp == Expr.MINUS_ONE && kernel == null &&
                            FourierTransform.quadratic(f.base, t) != null -> kernel = f.base
                        // Negative integer powers with bitLength below 5, that is −1 to −16, of a
                        // perfect power c·(t−r)^m are accepted. The order is m·p, and c^(−p) moves
                        // into the coefficient.
                        f is Expr.Pow && kernel == null &&
                            (integer(f.exp)?.let { it.signum() < 0 && it.bitLength() < 5 } == true) &&
                            (FourierTransform.pole(f.base, t) != null) -> {
                            val triple = FourierTransform.pole(f.base, t)!!
                            val p = -integer(f.exp)!!.toInt()
                            kernel = f.base
                            order = triple.second * p
                            coefficient = mul(coefficient, pow(triple.third, num(-p.toLong())))
                        }
                        else -> return null
                    }
                }
                if (piecewise) {
                    return if (kernel == null && !reciprocal) {
                        Kind(PIECES, coefficient, n, emptyList(), Expr.ZERO, null)
                    } else null
                }
                // The exponent of e must be a polynomial in t of degree at most 2, written a + b·t
                // + d·t². The constant part a is folded into the coefficient as e^a.
                val c = Solve.coefficientsIn(Algebra.expand(exponent), t) ?: return null
                if (c.size > 3) return null
                val a = c.getOrElse(0) { Expr.ZERO }
                val b = c.getOrElse(1) { Expr.ZERO }
                val d = c.getOrElse(2) { Expr.ZERO }
                val coeff = mul(coefficient, exp(a))
                if (!d.isZero) {
                    return if (kernel == null && !reciprocal) {
                        Kind(GAUSS, coeff, n, listOf(a, b, d), Expr.ZERO, null)
                    } else null
                }
                // lambda is the real frequency ω-shift, taken from b=iλ. A b with a nonzero or
                // non-numeric real part makes the term unclassifiable unless the term is a plain
                // PIECES term.
                val lambda = FourierTransform.imaginary(b)
                // With no kernel and no 1/t, a polynomial times e^{bt} goes to piecewise. That
                // path checks convergence on each unbounded end.
                if (!reciprocal && kernel == null) return Kind(PIECES, coefficient, n, emptyList(), Expr.ZERO, null)
                if (lambda == null) return null
                return when {
                    reciprocal && kernel == null && n == 0 -> Kind(RECIPROCAL, coeff, 0, emptyList(), lambda, null)
                    order > 0 && !reciprocal && n == 0 -> Kind(POLE, coeff, 0, emptyList(), lambda, kernel, order)
                    sech && !reciprocal -> Kind(SECH, coeff, n, emptyList(), lambda, kernel)
                    kernel != null && !reciprocal -> Kind(LORENTZ, coeff, n, emptyList(), lambda, kernel)
                    else -> null
                }
            }

            private fun hasPieces(e: Expr, t: Expr.Sym): Boolean = when (e) {
                is Expr.Fn -> (e.f == Func.ABS || e.f == Func.SIGN) && e.has(t) || e.args.any { hasPieces(it, t) }
                is Expr.Add -> e.terms.any { hasPieces(it, t) }
                is Expr.Mul -> e.factors.any { hasPieces(it, t) }
                is Expr.Pow -> hasPieces(e.base, t) || hasPieces(e.exp, t)
                else -> false
            }
        }
    }

    /**
     * Rewrites cos, sin, cosh and sinh of t-dependent arguments as sums of exponentials. Example:
     * cos 2t gives ½(e^{2it}+e^{−2it}). Inside a base raised to a negative rational power, below
     * stays true down the subtree, so 1/cosh(t) and similar kernels keep their form for Kind.of.
     */
    private fun exponentials(e: Expr, t: Expr.Sym, below: Boolean): Expr {
        if (!e.has(t)) return e
        if (e is Expr.Pow) {
            val n = rational(e.exp)
            return pow(exponentials(e.base, t, below = n != null && n.signum < 0), e.exp)
        }
        val inner = e.mapChildren { exponentials(it, t, below) }
        if (inner is Expr.Fn && inner.args.size == 1 && !below) {
            val u = inner.args[0]
            val iu = mul(Expr.I, u)
            return when (inner.f) {
                Func.COS -> mul(Expr.HALF, add(exp(iu), exp(neg(iu))))
                Func.SIN -> mul(Expr.HALF, neg(Expr.I), add(exp(iu), neg(exp(neg(iu)))))
                Func.COSH -> mul(Expr.HALF, add(exp(u), exp(neg(u))))
                Func.SINH -> mul(Expr.HALF, add(exp(u), neg(exp(neg(u)))))
                else -> inner
            }
        }
        return inner
    }

    /**
     * Returns λ when e equals iλ with λ numeric and the real part null. Zero maps to zero.
     */
    private fun imaginary(e: Expr): Expr? {
        if (e.isZero) return Expr.ZERO
        val (re, im) = Complex.parts(e) ?: return null
        return if (LinAlg.isNull(re) && im != null && Numeric.value(im) != null) tidy(im) else null
    }

    /**
     * Returns non-null only for a true quadratic with numeric coefficients and negative
     * discriminant. Such a kernel has no real roots.
     */
    private fun quadratic(e: Expr, t: Expr.Sym): List<Double>? {
        val c = Solve.coefficientsIn(Algebra.expand(e), t) ?: return null
        if (c.size != 3) return null
        val d = c.map { Numeric.value(it) ?: return null }
        return if (d[2] == 0.0 || d[1] * d[1] - 4 * d[2] * d[0] >= 0.0) null else listOf(d[2], d[1], d[0])
    }

    /**
     * Recognises c·(t−r)^m for m from 1 to 8, with symbol-free coefficients and a numeric root
     * that is not real. It returns (r, m, c).
     */
    private fun pole(e: Expr, t: Expr.Sym): Triple<Expr, Int, Expr>? {
        val c = Solve.coefficientsIn(Algebra.expand(e), t) ?: return null
        val m = c.size - 1
        if (m !in 1..8 || c.any { symbols(it).isNotEmpty() }) return null
        // For c(t−r)^m the t^{m−1} coefficient is −m·c·r, so r = −c_{m−1}/(m·c_m). Example:
        // t²−2it−1 has c=[−1,−2i,1], so r = 2i/2 = i.
        val root = tidy(neg(c[m - 1]).div(num(m.toLong()) times c[m]))
        // For degrees above 1 the guessed root is confirmed by expanding c(t−r)^m and comparing it
        // with e.
        if (m > 1 && !LinAlg.isNull(tidy(Algebra.expand((c[m] times pow(t - root, num(m.toLong()))) - e)))) return null
        val im = Complex.parts(root)?.second ?: return null
        val value = Numeric.value(im) ?: return null
        if (value == 0.0) return null
        return Triple(root, m, c[m])
    }

    /**
     * For Im r>0, closing the contour in the upper half plane gives 2πi·e^{−iωr}·θ(−ω), written as
     * θ(−ω) = (1−sign ω)/2. For Im r<0 the lower half plane gives −2πi·e^{−iωr}·θ(ω). ω is
     * measured from λ.
     */
    private fun pole(k: Kind, t: Expr.Sym, w: Expr.Sym): Expr {
        val triple = pole(k.kernel!!, t) ?: throw CalcException(Failure.UNSOLVED)
        val im = Numeric.value(Complex.parts(triple.first)!!.second!!)!!
        val above = im > 0.0
        val omega = tidy(w - k.lambda)
        val step = if (above) mul(Expr.HALF, add(Expr.ONE, neg(fn(Func.SIGN, omega))))
                   else mul(Expr.HALF, add(Expr.ONE, fn(Func.SIGN, omega)))
        var g = mul(if (above) Expr.ONE else Expr.MINUS_ONE, Expr.TWO, Expr.PI, Expr.I,
            exp(neg(Expr.I) times omega times triple.first), step)
        // A pole of order m multiplies this by (−iω)^{m−1}/(m−1)!, built as the product of (−iω)/j
        // for j=1..m−1.
        for (j in 1 until k.order) g = mul(g, neg(Expr.I) times omega, num(Rational.ONE / Rational.of(j)))
        return tidy(mul(k.coefficient, g))
    }

    /**
     * Uses ∫e^{−at²+σt}dt = √(π/a)·e^{σ²/4a}, which needs a = −d numeric and positive. A negative
     * a diverges; zero is UNSOLVED. The real part of b must also be numeric.
     */
    private fun gaussian(k: Kind, w: Expr.Sym): Expr {
        val (_, b0, d0) = k.exponent
        val a = tidy(neg(d0))
        val ad = Numeric.value(a) ?: throw CalcException(Failure.UNSOLVED)
        if (ad <= 0.0) throw CalcException(if (ad < 0.0) Failure.DIVERGES else Failure.UNSOLVED)
        val redimag = Complex.parts(b0)?.first?.let(Numeric::value) ?: throw CalcException(Failure.UNSOLVED)
        var g = mul(sqrt(Expr.PI / a), exp(pow(SIGMA, Expr.TWO) / (num(4L) times a)))
        // A factor tⁿ becomes the n-th σ-derivative of the closed form. σ is then set to b−iω.
        repeat(k.n) { g = Calculus.derivative(g, SIGMA) }
        val result = mul(k.coefficient, g.substitute(SIGMA, tidy(b0 - mul(Expr.I, w))))
        return tidy(result)
    }

    /**
     * Writes the kernel c0t²+b0t+a0 as c0((t−α)²+κ²). The transform of 1/((t−α)²+κ²) is
     * (π/κ)e^{−κ|ω|}e^{−iωα}. One factor of t multiplies it by α−iκ·sign ω; higher powers are
     * UNSOLVED.
     */
    private fun lorentzian(k: Kind, t: Expr.Sym, w: Expr.Sym): Expr {
        if (k.n > 1) throw CalcException(Failure.UNSOLVED)
        val c = Solve.coefficientsIn(Algebra.expand(k.kernel!!), t) ?: throw CalcException(Failure.UNSOLVED)
        val (a0, b0, c0) = c
        // Example: 1/(t²+1) gives α=0 and κ=1, so the result is π·e^{−|ω|}.
        val alpha = tidy(neg(b0) / (Expr.TWO times c0))
        val kappa = tidy(sqrt(tidy(a0 / c0 - pow(alpha, Expr.TWO))))
        val omega = tidy(w - k.lambda)
        val base = mul(Expr.PI / kappa, exp(neg(kappa) times fn(Func.ABS, omega)), exp(neg(Expr.I) times omega times alpha))
        val shaped = when (k.n) {
            0 -> base
            else -> mul(base, add(alpha, neg(mul(Expr.I, kappa, fn(Func.SIGN, omega)))))
        }
        return tidy(mul(k.coefficient, pow(c0, Expr.MINUS_ONE), shaped))
    }

    /**
     * Accepts only 1/cosh(σt) with no constant term and no power of t. It uses sech(σt) →
     * (π/|σ|)·sech(πω/(2|σ|)), so sech t maps to π·sech(πω/2).
     */
    private fun sech(k: Kind, t: Expr.Sym, w: Expr.Sym): Expr {
        if (k.n != 0) throw CalcException(Failure.UNSOLVED)
        val c = Solve.coefficientsIn(Algebra.expand(k.kernel!!), t) ?: throw CalcException(Failure.UNSOLVED)
        if (c.size != 2 || !c[0].isZero) throw CalcException(Failure.UNSOLVED)
        val sigma = Numeric.value(c[1]) ?: throw CalcException(Failure.UNSOLVED)
        val pi2sigma = if (sigma < 0.0) tidy(neg(c[1])) else c[1]
        return tidy(mul(k.coefficient, Expr.PI / pi2sigma,
            pow(fn(Func.COSH, (Expr.PI times (w - k.lambda)) / (Expr.TWO times pi2sigma)), Expr.MINUS_ONE)))
    }

    /**
     * Splits the line at every sign/abs breakpoint. On each open interval it fixes sign and abs to
     * their values there and integrates every term c·tⁿ·e^{μt} exactly. Unbounded ends contribute
     * zero once convergence is checked.
     */
    private fun piecewise(f: Expr, t: Expr.Sym, w: Expr.Sym): Expr {
        val points = breakpoints(f, t) ?: throw CalcException(Failure.UNSOLVED)
        val ends = listOf(null) + points + listOf(null)
        var total: Expr = Expr.ZERO

        for (i in 0 until ends.size - 1) {
            Budget.check()
            val lo = ends[i]
            val hi = ends[i + 1]
            val loValue = lo?.let { Numeric.value(it)!! }
            val hiValue = hi?.let { Numeric.value(it)!! }
            // The sample point only picks out which side of each breakpoint the interval lies on:
            // one unit outside an end, or the midpoint between two breakpoints.
            val sample = when {
                loValue == null && hiValue == null -> 0.37
                loValue == null -> hiValue!! - 1.0
                hiValue == null -> loValue + 1.0
                else -> (loValue + hiValue) / 2.0
            }
            val q = Algebra.expand(tidy(resolved(f, t, sample)))
            if (q.isZero) continue
            val terms = (q as? Expr.Add)?.terms ?: listOf(q)
            for (term in terms) {
                val triple = expPolynomial(term, t) ?: throw CalcException(Failure.UNSOLVED)
                val (c, n, mu) = triple
                val re = Complex.parts(mu)?.first?.let(Numeric::value) ?: throw CalcException(Failure.UNSOLVED)
                // An upper end at +∞ needs Re μ<0 and a lower end at −∞ needs Re μ>0. With no
                // breakpoints both ends are unbounded, so every nonzero term throws here.
                if (hi == null && re >= 0.0) throw CalcException(if (re > 0.0) Failure.DIVERGES else Failure.UNSOLVED)
                if (lo == null && re <= 0.0) throw CalcException(if (re < 0.0) Failure.DIVERGES else Failure.UNSOLVED)
                // tⁿe^{μt}·e^{−iωt} = tⁿe^{κt} with κ=μ−iω. The integral over [lo,hi] is the
                // antiderivative at hi minus the antiderivative at lo.
                val kappa = tidy(mu - mul(Expr.I, w))
                val upper = if (hi != null) piecewiseAntiderivative(n, kappa, hi) ?: Expr.ZERO else Expr.ZERO
                val lower = if (lo != null) piecewiseAntiderivative(n, kappa, lo) ?: Expr.ZERO else Expr.ZERO
                total = add(total, mul(c, add(upper, neg(lower))))
            }
        }
        return tidy(total)
    }

    /**
     * Antiderivative of xⁿe^{κx}: e^{κx}·Σ_j (−1)^j·n!/(n−j)!·x^{n−j}/κ^{j+1}. falling holds
     * n!/(n−j)!. Example: n=1 gives e^{κx}(x/κ − 1/κ²).
     */
    private fun piecewiseAntiderivative(n: Int, kappa: Expr, x: Expr): Expr {
        val parts = ArrayList<Expr>()
        var falling = Rational.ONE
        for (j in 0..n) {
            parts.add(mul(if (j % 2 == 0) Expr.ONE else Expr.MINUS_ONE, num(falling),
                if (n == j) Expr.ONE else pow(x, num((n - j).toLong())), pow(kappa, num(-(j + 1).toLong()))))
            falling = falling.times(Rational.of(n - j))
        }
        return mul(exp(mul(kappa, x)), add(parts))
    }

    /**
     * Each sign/abs argument containing t must be linear with a numeric root; otherwise the result
     * is null. Roots within 1e-12 of each other count once, and the list is sorted by numeric
     * value.
     */
    private fun breakpoints(f: Expr, t: Expr.Sym): List<Expr>? {
        val out = ArrayList<Pair<Double, Expr>>()
        var ok = true
        fun walk(e: Expr) {
            if (e is Expr.Fn && (e.f == Func.SIGN || e.f == Func.ABS) && e.has(t)) {
                val c = Solve.coefficientsIn(Algebra.expand(e.args[0]), t)
                if (c == null || c.size != 2) { ok = false; return }
                val root = tidy(neg(c[0]).div(c[1]))
                val r = Numeric.value(root)
                if (r == null) { ok = false; return }
                if (out.none { abs(it.first - r) < 1e-12 }) out.add(r to root)
            }
            when (e) {
                is Expr.Fn -> e.args.forEach(::walk)
                is Expr.Add -> e.terms.forEach(::walk)
                is Expr.Mul -> e.factors.forEach(::walk)
                is Expr.Pow -> { walk(e.base); walk(e.exp) }
                else -> Unit
            }
        }
        walk(f)
        return if (ok) out.sortedBy { it.first }.map { it.second } else null
    }

    // replaces sign and abs of t by their values on the piece that contains s
    private fun resolved(f: Expr, t: Expr.Sym, s: Double): Expr {
        val inner = f.mapChildren { resolved(it, t, s) }
        if (inner is Expr.Fn && (inner.f == Func.SIGN || inner.f == Func.ABS) && inner.has(t)) {
            val u = inner.args[0]
            // The point s lies strictly inside an interval, so u is nonzero there and its sign is
            // constant on the whole interval.
            val positive = Numeric.eval(u, mapOf(t.name to s)) > 0.0
            return if (inner.f == Func.SIGN) { if (positive) Expr.ONE else Expr.MINUS_ONE }
            else if (positive) u else neg(u)
        }
        return inner
    }

    /**
     * Splits a term into c·tⁿ·e^{μt}, with an exponent at most linear in t and n at most 12.
     * Anything else is null.
     */
    private fun expPolynomial(term: Expr, t: Expr.Sym): Triple<Expr, Int, Expr>? {
        val factors = (term as? Expr.Mul)?.factors ?: listOf(term)
        var c: Expr = Expr.ONE
        var n = 0
        var mu: Expr = Expr.ZERO
        for (f in factors) when {
            !f.has(t) -> c = mul(c, f)
            f == t -> n += 1
            f is Expr.Pow && f.base == t && integer(f.exp)?.let { it.signum() >= 0 } == true -> n += integer(f.exp)!!.toInt()
            f is Expr.Pow && f.base == Expr.E -> {
                val coeff = Solve.coefficientsIn(Algebra.expand(f.exp), t) ?: return null
                if (coeff.size > 2) return null
                c = mul(c, exp(coeff.getOrElse(0) { Expr.ZERO }))
                mu = add(mu, coeff.getOrElse(1) { Expr.ZERO })
            }
            else -> return null
        }
        if (n > 12) return null
        return Triple(c, n, tidy(mu))
    }

    /**
     * Converts sign(−x) to −sign(x) and complex exponentials to cos + i·sin. It then keeps the
     * smaller of the tidied and the expanded-then-tidied forms. TOO_LONG is always rethrown; other
     * expansion failures fall back to the tidied form.
     */
    fun polished(e: Expr): Expr {
        val eulerForm = euler(signs(e))
        val simple = tidy(eulerForm)
        val expanded = try {
            tidy(Algebra.expand(eulerForm))
        } catch (x: CalcException) {
            if (x.failure == Failure.TOO_LONG) throw x
            simple
        }
        val short = if (size(expanded) < size(simple)) expanded else simple
        // When i remains in a denominator, the result is rewritten as real part + i·imaginary part
        // over a denominator free of i, if that is possible.
        if (!iBelow(short)) return short
        val parted = try { parts(short) } catch (x: CalcException) {
            if (x.failure == Failure.TOO_LONG) throw x
            null
        } ?: return short
        val part = tidy(parted)
        // Tidying the split form is kept only if it leaves no i below and does not grow.
        return if (!iBelow(part) && size(part) <= size(parted)) part else parted
    }

    /**
     * True if some base containing i is raised to a negative rational power anywhere in e.
     */
    private fun iBelow(e: Expr): Boolean = when (e) {
        is Expr.Pow -> {
            val n = rational(e.exp)
            (n != null && n.signum < 0 && hasI(e.base)) || iBelow(e.base)
        }
        is Expr.Add -> e.terms.any(::iBelow)
        is Expr.Mul -> e.factors.any(::iBelow)
        is Expr.Fn -> e.args.any(::iBelow)
        else -> false
    }

    internal fun signs(e: Expr): Expr {
        val inner = e.mapChildren(::signs)
        if (inner !is Expr.Fn || inner.f != Func.SIGN) return inner
        // The decision rests on the plain printed form of the argument. Any argument printed with
        // a leading minus is negated, so sign(−ω) becomes −sign(ω).
        if (Format.expr(inner.args[0], Style.PLAIN, false).startsWith("-"))
            return neg(fn(Func.SIGN, Algebra.expand(neg(inner.args[0]))))
        return inner
    }

    /**
     * Flips every occurrence of I; other symbols are left as they are.
     */
    internal fun conjugate(e: Expr): Expr =
        if (e == Expr.I) neg(Expr.I) else e.mapChildren(::conjugate)

    private fun parts(e: Expr): Expr? {
        val kernels = Algebra.Kernels()
        val (n0, d0) = Algebra.fraction(e, kernels) ?: return null
        var n = Algebra.expand(Algebra.toExpr(n0, kernels))
        var d = Algebra.expand(Algebra.toExpr(d0, kernels))
        // Multiplying numerator and denominator by the conjugate of the denominator moves i into
        // the numerator. If i is still in the denominator, or it is zero, the split fails.
        if (hasI(d)) {
            val bar = conjugate(d)
            n = Algebra.expand(n times bar)
            d = Algebra.expand(d times bar)
        }
        if (hasI(d) || d.isZero) return null
        val terms = (n as? Expr.Add)?.terms ?: listOf(n)
        val imMinor = Algebra.expand(add(terms.filter(::hasI)) / Expr.I)
        if (hasI(imMinor)) return null
        val result = add(tidy(add(terms.filterNot(::hasI)) / d), mul(Expr.I, tidy(imMinor / d)))
        // The split is kept only if Verify.same finds it equal to e.
        return if (Verify.same(result, e)) result else null
    }

    /**
     * Rewrites e^{p+iu} as e^p(cos u + i sin u) when the terms with i, divided by i, leave a u
     * free of i. Otherwise the power is kept.
     */
    internal fun euler(e: Expr): Expr {
        val inner = e.mapChildren(::euler)
        if (inner !is Expr.Pow || inner.base != Expr.E || !hasI(inner.exp)) return inner
        val expanded = Algebra.expand(inner.exp)
        val terms = (expanded as? Expr.Add)?.terms ?: listOf(expanded)
        val u = tidy(add(terms.filter(::hasI)) / Expr.I)
        if (hasI(u)) return inner
        return mul(exp(add(terms.filterNot(::hasI))), add(fn(Func.COS, u), mul(Expr.I, fn(Func.SIN, u))))
    }

    // numeric check of the result in both directions; an inconclusive direction is not a failure
    private fun checked(f: Expr, x: Expr.Sym, result: Expr, w: Expr.Sym, inverse: Boolean): Boolean {
        // Free parameters get fixed values 1.37, 1.48, 1.59, … in sorted name order.
        val others = (symbols(f) + symbols(result) - x.name - w.name).sorted()
        val env = others.withIndex().associate { (i, p) -> p to (1.37 + 0.11 * i) }
        val sign = if (inverse) 1.0 else -1.0
        val scale = if (inverse) 1.0 / (2.0 * Math.PI) else 1.0
        val forward = agree(f, x, result, w, sign, scale, env)
        if (forward == false) return false
        // The backward direction integrates the result against the opposite sign and compares with
        // the input. For a forward transform this carries the 1/(2π) of the inverse.
        val backward = agree(result, w, f, x, -sign, if (inverse) 1.0 else 1.0 / (2.0 * Math.PI), env)
        if (backward == false) return false
        // Both directions inconclusive also returns false, so the caller reports UNVERIFIED.
        return forward == true || backward == true
    }

    // integrates g numerically over the range where it has not yet decayed and compares with h at a few points
    private fun agree(g: Expr, x: Expr.Sym, h: Expr, y: Expr.Sym, sign: Double, scale: Double,
                      env: Map<String, Double>): Boolean? {
        fun gv(v: Double): Cx = Verify.value(g, env + (x.name to v))
        // size is the largest finite |g| at 161 points spaced 0.1 apart on roughly [−8, 8]. Zero
        // makes the check inconclusive.
        var size = 0.0
        for (k in -80..80) {
            val c = gv(0.0013 + k / 10.0)
            if (c.finite) size = max(size, c.abs)
        }
        if (size == 0.0) return null
        // reach is the first l in 1, 2, 4, …, 256 where |g| ≤ 1e-14·size at every sample of ±[l,
        // 5l]. Example: π·e^{−|ω|} first passes at l=64, because e^{−32} is still above 1e-14.
        // 1/(1+t²) never passes and so is inconclusive.
        var reach: Double? = null
        var l = 1.0
        while (l <= 256.0) {
            val small = (0..40).all { k ->
                val v = l * (1 + k / 10.0)
                val a = gv(v); val b = gv(-v)
                a.finite && b.finite && a.abs <= 1e-14 * size && b.abs <= 1e-14 * size
            }
            if (small) { reach = l; break }
            l *= 2.0
        }
        val end = reach ?: return null
        // Breakpoints and 0 become segment ends, so no quadrature piece straddles a kink. Each
        // segment is cut into parts no wider than 0.5.
        val cuts = ((breakpoints(g, x) ?: emptyList()).mapNotNull { Numeric.value(it) } + 0.0)
            .filter { it > -end && it < end }
        val marks = (listOf(-end, end) + cuts).distinct().sorted()
        fun integrand(y: Double, v: Double): Cx = gv(v) * Cx(kotlin.math.cos(sign * y * v), kotlin.math.sin(sign * y * v))
        var compared = 0
        // The result is compared at three fixed points, skipping any where the expected value is
        // not finite. A quadrature failure makes the whole direction inconclusive.
        for (yv in listOf(0.37, 1.43, -2.21)) {
            Budget.check()
            val expected = Verify.value(h, env + (y.name to yv))
            if (!expected.finite) continue
            var re = 0.0; var im = 0.0; var error = 0.0
            for (i in 0 until marks.size - 1) {
                val a = marks[i]; val b = marks[i + 1]
                val parts = max(1, ceil((b - a) / 0.5).toInt())
                for (p in 0 until parts) {
                    val lo = a + (b - a) * p / parts
                    val hi = a + (b - a) * (p + 1) / parts
                    val r = Cubature.integrate({ integrand(yv, it).re }, lo, hi) ?: return null
                    val i2 = Cubature.integrate({ integrand(yv, it).im }, lo, hi) ?: return null
                    re += r.value; im += i2.value; error += r.error + i2.error
                }
            }
            val got = Cx(re * scale, im * scale)
            // The tolerance is 1e-6 relative, with a floor of 1 on |expected|, plus ten times the
            // summed quadrature error estimates.
            if ((got - expected).abs > 1e-6 * max(1.0, expected.abs) + 10 * error) return false
            compared++
        }
        // A direction counts as confirmed only after at least two successful comparisons.
        return if (compared >= 2) true else null
    }

}
