package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Probability distribution builtins: densities, interval probabilities and quantiles, exact where a closed form is
 * at hand and certified numbers otherwise.
 */
object Distributions {

    val NAMES: Map<String, IntRange> = mapOf(
        "tpdf" to 2..2, "tcdf" to 3..3, "invt" to 2..2,
        "chisqpdf" to 2..2, "chisqcdf" to 3..3, "invchisq" to 2..2,
        "fpdf" to 3..3, "fcdf" to 4..4, "invf" to 3..3,
        "hypergeompdf" to 4..4, "hypergeomcdf" to 4..4,
        "uniformpdf" to 3..3, "uniformcdf" to 4..4, "invuniform" to 3..3,
        "exppdf" to 2..2, "expcdf" to 3..3, "invexp" to 2..2,
        "gammapdf" to 3..3, "gammacdf" to 4..4, "invgamma" to 3..3,
        "betapdf" to 3..3, "betacdf" to 4..4, "invbeta" to 3..3,
        "lognormalpdf" to 3..3, "lognormalcdf" to 4..4, "invlognormal" to 3..3,
        "quantile" to 2..2, "cov" to 2..10000, "corr" to 2..10000,
    )

    /** Largest exact density, in expression size, that is shown instead of the number. */
    private const val EXACT_SIZE = 24

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    fun call(name: String, args: List<Expr>): Expr? = Budget.bounded(3000L) { work(name, args) }

    private fun work(name: String, argv: List<Expr>): Expr? {
        val arity = NAMES[name] ?: return null
        // A call with a free variable is left unevaluated.
        if (argv.any { it.symbols().isNotEmpty() }) return null
        // `quantile`, `cov` and `corr` operate on lists/matrices; everything else is scalar-only.
        if (name == "quantile") return Describe.call(name, argv)
        if (name == "cov" || name == "corr") return Describe.call(name, argv)
        // A matrix argument to a scalar builtin is left unevaluated rather than rejected.
        if (argv.any { it is Expr.Mat }) return null
        // The arity is checked only after the list-based and matrix cases have returned.
        if (argv.size !in arity) throw CalcException(Failure.ARGUMENTS)
        if (argv.any { it.hasI() || it.hasOp() }) throw CalcException(Failure.UNDEFINED)
        Budget.check()
        val a = argv
        return when (name) {
            // Chi-squared with k degrees of freedom is Gamma(k/2, 2).
            "chisqpdf" -> chiSquare(positive(a[1])).let { d -> pdf(d, finite(a[0])) { exactGamma(a[0], d.k, d.theta) } }
            "chisqcdf" -> cdf(chiSquare(positive(a[2])), a[0], a[1])
            "invchisq" -> inverse(chiSquare(positive(a[1])), share(a[0]))

            "tpdf" -> StudentT(positive(a[1])).let { dist -> pdf(dist, finite(a[0])) { exactT(a[0], dist.nu) } }
            "tcdf" -> cdf(StudentT(positive(a[2])), a[0], a[1])
            "invt" -> inverse(StudentT(positive(a[1])), share(a[0]))

            "fpdf" -> FDist(positive(a[1]), positive(a[2])).let { dist -> pdf(dist, finite(a[0])) { exactF(a[0], dist.d1, dist.d2) } }
            "fcdf" -> cdf(FDist(positive(a[2]), positive(a[3])), a[0], a[1])
            "invf" -> inverse(FDist(positive(a[1]), positive(a[2])), share(a[0]))

            "gammapdf" -> GammaDist(positive(a[1]), positive(a[2])).let { dist -> pdf(dist, finite(a[0])) { exactGamma(a[0], dist.k, dist.theta) } }
            "gammacdf" -> cdf(GammaDist(positive(a[2]), positive(a[3])), a[0], a[1])
            "invgamma" -> inverse(GammaDist(positive(a[1]), positive(a[2])), share(a[0]))

            "exppdf" -> exponentialPdf(finite(a[0]), positive(a[1]))
            "expcdf" -> exponentialCdf(a[0], a[1], positive(a[2]))
            "invexp" -> exponentialInverse(share(a[0]), positive(a[1]))

            "betapdf" -> BetaDist(positive(a[1]), positive(a[2])).let { dist -> pdf(dist, finite(a[0])) { exactBeta(a[0], dist.alpha, dist.beta) } }
            "betacdf" -> cdf(BetaDist(positive(a[2]), positive(a[3])), a[0], a[1])
            "invbeta" -> betaInverse(BetaDist(positive(a[1]), positive(a[2])), share(a[0]))

            "uniformpdf" -> { val (lo, hi) = uniform(a[1], a[2]); uniformPdf(finite(a[0]), lo, hi) }
            "uniformcdf" -> { val (lo, hi) = uniform(a[2], a[3]); uniformCdf(a[0], a[1], lo, hi) }
            "invuniform" -> { val (lo, hi) = uniform(a[1], a[2]); uniformInverse(share(a[0]), lo, hi) }

            "lognormalpdf" -> LogNormal(finite(a[1]), positive(a[2])).let { dist -> pdf(dist, finite(a[0])) { exactLogNormal(a[0], dist.mu, dist.sigma) } }
            "lognormalcdf" -> cdf(LogNormal(finite(a[2]), positive(a[3])), a[0], a[1])
            "invlognormal" -> inverse(LogNormal(finite(a[1]), positive(a[2])), share(a[0]))

            "hypergeompdf", "hypergeomcdf" -> hypergeometric(a[0], a[1], a[2], a[3],
                cumulative = name == "hypergeomcdf")

            else -> null
        }
    }

    /** A strictly positive, defined quantity (a degree-of-freedom count, a scale). */
    private fun positive(e: Expr): Expr {
        if (StatNumbers.infinity(e) != 0 || StatNumbers.signOf(e) <= 0) throw CalcException(Failure.UNDEFINED)
        return e
    }

    /** A finite, defined coordinate (anywhere on the real line). */
    private fun finite(e: Expr): Expr {
        if (StatNumbers.infinity(e) != 0) throw CalcException(Failure.UNDEFINED)
        StatNumbers.signOf(e) // called only for its check that the value can be ordered
        return e
    }

    /** A probability in (0, 1). */
    private fun share(e: Expr): Rational {
        val p = e.rational() ?: throw CalcException(Failure.UNDEFINED)
        // Both 0 and 1 are excluded. Their quantiles are infinite or support endpoints.
        if (p.signum <= 0 || p >= Rational.ONE) throw CalcException(Failure.UNDEFINED)
        return p
    }

    /** A uniform interval `[a, b]` with `a < b`, both finite. */
    private fun uniform(a: Expr, b: Expr): Pair<Expr, Expr> {
        finite(a); finite(b)
        // a < b strictly, so the width b − a that the density divides by is never zero.
        if (StatNumbers.compare(a, b) >= 0) throw CalcException(Failure.UNDEFINED)
        return a to b
    }

    /** The Gamma law behind chi-squared with [k] degrees of freedom (`Gamma(k/2, 2)`). */
    internal fun chiSquare(k: Expr): GammaDist = GammaDist(Calculus.tidy(k / Expr.TWO), Expr.TWO)

    /** The parameter as a double, for the float density and the float search. */
    private fun valueOf(e: Expr): Double =
        Numeric.value(e) ?: throw CalcException(Failure.UNDEFINED)

    private fun pdf(d: Continuous, x: Expr, exact: () -> Expr?): Expr {
        // Outside the support the density is zero; at a finite endpoint it is the family's own limit.
        if (d.start.isFinite()) {
            // Exactly at a finite endpoint the family's own limit replaces the series, which may
            // be singular there.
            val c = StatNumbers.compare(x, bound(d.start))
            if (c < 0) return Expr.ZERO
            if (c == 0) return d.densityAtStart() ?: throw CalcException(Failure.UNDEFINED)
        }
        if (d.end.isFinite()) {
            val c = StatNumbers.compare(x, bound(d.end))
            if (c > 0) return Expr.ZERO
            if (c == 0) return d.densityAtEnd() ?: throw CalcException(Failure.UNDEFINED)
        }
        val numeric = StatNumbers.certified { p ->
            d.density(StatNumbers.ball(x, p + 16), p)
        }
        // The density is an independent series, so a difference quotient of the lower tail cross-checks it —
        // which is what catches a wrong constant that would pass on the shape alone.
        if (!StatNumbers.agree(StatNumbers.valueOf(numeric), slope(d, x)))
            throw CalcException(Failure.UNVERIFIED)
        // If building the exact form fails, the certified number is returned instead.
        val exact = try {
            exact()?.let { Calculus.tidy(it) }
        } catch (_: CalcException) {
            null
        }
        // An exact form is shown only if it is a plain number, or a nice expression of at most
        // EXACT_SIZE nodes. It must also match the certified density at 160 bits.
        return if (exact != null && (exact is Expr.Num || MathCalc.niceExact(exact) && exact.size() <= EXACT_SIZE) &&
            confirms(exact) { p -> d.density(StatNumbers.ball(x, p + 16), p) }
        ) exact else numeric
    }

    /**
     * Does [expr] denote the same number as [computed]? Both are taken at 160 bits and must agree to within
     * 2^−80 relative (or exactly) — the cross-check that an exact claim survives before it is shown.
     */
    private fun confirms(expr: Expr, computed: (Int) -> Ball): Boolean = try {
        val p = 160
        val exact = StatNumbers.ball(expr, p)
        val approx = computed(p)
        val gap = exact.sub(approx, p).magUp()
        // The gap must be at most |approx|·2^−80. A gap of exactly zero also passes, which covers
        // an approximation of zero.
        gap.compareTo(approx.magUp().shl(-80)) <= 0 || gap.isZero
    } catch (_: CalcException) {
        false
    } catch (_: Imprecise) {
        false
    }

    /**
     * An estimate of the density at [x] as the slope of the lower tail, by a central difference; null when no
     * probe fits or the tail cannot be evaluated.
     */
    private fun slope(d: Continuous, x: Expr): Double? {
        val xd = StatNumbers.double(x)
        // The probe half-width is 1e-4·min(max(|x|, 1), distance to each finite end). For a beta
        // at x = 0.3 that is 1e-4·min(1, 0.3, 0.7) = 3e-5.
        var scale = max(abs(xd), 1.0)
        // Keep both probe points inside the support.
        if (d.start.isFinite()) scale = min(scale, xd - d.start)
        if (d.end.isFinite()) scale = min(scale, d.end - xd)
        val h = scale * 1e-4
        // A vanishing probe means there is no room for a difference quotient.
        if (!(h > 0.0)) return null
        // The probes are evaluated at 192 bits, so rounding does not swamp the difference.
        val p = 192
        val xb = StatNumbers.ball(x, p)
        return try {
            // Richardson extrapolation of the central difference cancels the leading truncation term.
            val h1 = slopeQuotient(d, xb, p, h)
            val h2 = slopeQuotient(d, xb, p, h / 2.0)
            (4.0 * h2 - h1) / 3
        } catch (_: Imprecise) {
            null
        }
    }

    private fun slopeQuotient(d: Continuous, xb: Ball, p: Int, step: Double): Double {
        val hb = Ball(BigFloat.of(step))
        val upper = d.lower(xb.add(hb, p), p)
        val lower = d.lower(xb.sub(hb, p), p)
        // The difference of the two tails is divided by 2h.
        return upper.sub(lower, p).div(hb.shl(1), p).mid.toDouble()
    }

    private fun cdf(d: Continuous, a: Expr, b: Expr): Expr {
        val order = StatNumbers.compare(a, b)
        if (order == 0) return Expr.ZERO
        // A reversed interval is rejected rather than given a negative probability.
        if (order > 0) throw CalcException(Failure.UNDEFINED)
        // Clipping an endpoint to the support loses no mass.
        val aC = clip(d, a)
        val bC = clip(d, b)
        // Both ends may clip to the same bound, for example when both lie below the start. The
        // mass is then zero.
        if (StatNumbers.compare(aC, bC) == 0) return Expr.ZERO
        // When both endpoints have an exact lower tail the answer is one exact expression.
        val ea = exactF(d, aC)
        val eb = exactF(d, bC)
        // With exact F at both ends, the probability is F(b) − F(a) exactly.
        if (ea != null && eb != null) return Calculus.tidy(eb - ea)
        // From the middle on, the difference is taken between upper tails, so two numbers near one never cancel.
        val lo = StatNumbers.double(aC)
        val hi = StatNumbers.double(bC)
        // From the middle on, S(a) ≥ S(b), so the upper-tail difference is la − lb. Below the
        // middle the lower-tail difference is lb − la.
        val upperTail = lo >= d.middle
        val numeric = StatNumbers.certified { p ->
            val la = endpointBall(upperTail, p, d, aC, ea)
            val lb = endpointBall(upperTail, p, d, bC, eb)
            if (upperTail) la.sub(lb, p) else lb.sub(la, p)
        }
        // A second, independent method — direct quadrature of the density — must reproduce the enclosure.
        if (!StatNumbers.agree(StatNumbers.valueOf(numeric), integral(d, lo, hi)))
            throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    /**
     * One endpoint's tail enclosure: from the exact value when there is one, otherwise the upper or the lower tail
     * of the distribution.
     */
    private fun endpointBall(upperTail: Boolean, p: Int, d: Continuous, e: Expr, exact: Expr?): Ball =
        if (exact != null) StatNumbers.ball(
            if (upperTail) Calculus.tidy(Expr.ONE - exact) else exact,
            p,
        )
        else if (upperTail) d.upper(StatNumbers.ball(e, p + 16), p + 8)
        else d.lower(StatNumbers.ball(e, p + 16), p + 8)

    /** [e] clamped to the support. */
    private fun clip(d: Continuous, e: Expr): Expr = when {
        d.start.isFinite() && StatNumbers.compare(e, bound(d.start)) < 0 -> bound(d.start)
        d.end.isFinite() && StatNumbers.compare(e, bound(d.end)) > 0 -> bound(d.end)
        else -> e
    }

    /**
     * A finite bound is converted through toLong, so only whole-number support endpoints come out
     * exactly. The families here use 0 and 1.
     */
    private fun bound(d: Double): Expr = when (d) {
        Double.POSITIVE_INFINITY -> Expr.INF
        Double.NEGATIVE_INFINITY -> neg(Expr.INF)
        else -> num(Rational.of(d.toLong()))
    }

    /** The exact lower tail `F(e)` of a distribution's closed form; null when this one has none written here. */
    private fun exactF(d: Continuous, e: Expr): Expr? = when {
        // An infinite argument gives 0 or 1 before the support is looked at.
        StatNumbers.infinity(e) < 0 -> Expr.ZERO
        StatNumbers.infinity(e) > 0 -> Expr.ONE
        d.start.isFinite() && StatNumbers.compare(e, bound(d.start)) <= 0 -> Expr.ZERO
        d.end.isFinite() && StatNumbers.compare(e, bound(d.end)) >= 0 -> Expr.ONE
        else -> d.exactLower(e)
    }

    /**
     * The integral of the density over `[a, b]`, in straight floating point — an independent cross-check of the
     * certified results; null when it cannot be trusted.
     */
    internal fun integral(d: Continuous, a: Double, b: Double): Double? {
        // The interval is split at the middle, so each side is integrated separately.
        val f: (Double) -> Double = { x -> d.densityD(x) }
        val m = d.middle
        // The split is made only when the middle lies strictly inside (a, b).
        if (a < m && m < b) return piece(d, f, a, m)?.let { left -> piece(d, f, m, b)?.let { left + it } }
        return piece(d, f, a, b)
    }

    private fun piece(d: Continuous, f: (Double) -> Double, a: Double, b: Double): Double? {
        // An infinite end with a known tail power is mapped onto a bounded interval by `x = a/t`.
        if (b.isInfinite() && abs(d.tailPower) <= Double.MAX_VALUE)
            // The map x = a/t needs a ≥ 1 on this side. For a = 0.2, the span [0.2, 1] is
            // integrated directly and the tail then runs from 1.
            return if (a >= 1.0) tail(f, a, d.tailPower)
            else piece(d, f, a, 1.0)?.let { left -> tail(f, 1.0, d.tailPower)?.let { left + it } }
        if (a.isInfinite() && abs(d.tailPower) <= Double.MAX_VALUE)
            // This mirrors the right-hand case. The tail runs from b ≤ −1, and [−1, b] is
            // integrated directly.
            return if (b <= -1.0) tail(f, b, d.tailPower)
            else piece(d, f, -1.0, b)?.let { left -> tail(f, -1.0, d.tailPower)?.let { left + it } }
        // At a support endpoint the density can blow up like a power (a beta with a small parameter); such a
        // piece goes to the singular integrators.
        if (a == d.start && d.startPower < 1.0)
            return StatNumbers.integrateSingularStart(f, a, b, d.startPower)
        if (b == d.end && abs(d.end) <= Double.MAX_VALUE && d.endPower < 1.0)
            return StatNumbers.integrateSingularEnd(f, a, b, d.endPower)
        return StatNumbers.integrateTo(f, a, b)
    }

    /**
     * The integral of `f` from `a` out to the infinity on its side, by `x = a/t` over `t ∈ (0, 1]`, with the tail's
     * power as the singularity at `t = 0`. Null if it cannot be trusted.
     */
    private fun tail(f: (Double) -> Double, a: Double, power: Double): Double? {
        val g: (Double) -> Double = { t ->
            if (t <= 0.0) 0.0 else f(a / t) * abs(a) / (t * t)
        }
        return StatNumbers.integrateSingularStart(g, 0.0, 1.0, power)
    }

    /**
     * The [p]-quantile: closed form when the family has one; otherwise a certified enclosure from [Quantile].
     *
     * @param reflect take `1 −` of the answer, for a quantile found on the mirrored distribution.
     */
    private fun inverse(d: Continuous, p: Rational, reflect: Boolean = false): Expr {
        // A closed-form quantile skips the search and the cross-check.
        d.exactQuantile(p)?.let { return if (reflect) Calculus.tidy(Expr.ONE - it) else it }
        val quantile = Quantile(d, p)
        val numeric = StatNumbers.certified { prec ->
            val q = quantile.enclose(prec)
            if (reflect) Ball.ONE.sub(q, prec) else q
        }
        // The enclosure proves the root is in it: confirm the requested tail area is what that point actually
        // carries, from the independent density integral.
        val x = StatNumbers.valueOf(numeric).let { q -> if (reflect) 1 - q else q }
        val half = Rational.of(1L) / Rational.of(2L)
        // The smaller side is checked against the density integral. Above one half that is the
        // area from x to the end.
        val ok = if (p > half) StatNumbers.agree((Rational.ONE - p).toDouble(), integral(d, x, d.end))
        else StatNumbers.agree(p.toDouble(), integral(d, d.start, x))
        if (!ok) throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    /** `invbeta`: read the lower-tail inversion from whichever tail is small (reflecting a shape in its larger half). */
    private fun betaInverse(d: BetaDist, p: Rational): Expr =
        if (p > Rational.of(1L) / Rational.of(2L)) inverse(BetaDist(d.beta, d.alpha), Rational.ONE - p, reflect = true)
        else inverse(d, p)

    /** `P(a ≤ X ≤ b)` for a normal with mean [mu] and scale [sigma]. */
    internal fun normalProbability(a: Expr, b: Expr, mu: Expr, sigma: Expr): Expr {
        positive(sigma)
        return cdf(Normal, standardized(mu, sigma, a), standardized(mu, sigma, b))
    }

    /** The z-score of [e]; an infinity stays as it is. */
    private fun standardized(mu: Expr, sigma: Expr, e: Expr): Expr =
        if (StatNumbers.infinity(e) != 0) e else Calculus.tidy((e - mu) / sigma)

    /**
     * `invnorm(p, mu, sigma)`: the standard quantile when mu = 0 and sigma = 1, otherwise a certified
     * `mu + sigma·z`.
     */
    internal fun normalQuantile(p: Expr, mu: Expr, sigma: Expr): Expr {
        val share = share(p)
        finite(mu)
        positive(sigma)
        // At p = 1/2 the normal quantile is the mean exactly.
        if (share == Rational.of(1L) / Rational.of(2L)) return mu
        val z = inverse(Normal, share)
        // For a standard normal, the standard quantile is returned as it is.
        if (sigma.isOne() && mu.isZero()) return z
        // The cache lives across the precision retries of certified. The Quantile and its refined
        // estimate are therefore built once.
        val cache = HashMap<Pair<Continuous, Rational>, Quantile>()
        return StatNumbers.certified { prec ->
            StatNumbers.ball(mu, prec + 16)
                .add(StatNumbers.ball(sigma, prec + 16).mul(quantileBall(Normal, share, prec + 8, cache), prec + 8), prec)
        }
    }

    /**
     * A [p]-quantile enclosure at [prec] bits: the family's exact quantile when it has one, otherwise a [Quantile]
     * kept in [cache].
     */
    internal fun quantileBall(d: Continuous, p: Rational, prec: Int, cache: MutableMap<Pair<Continuous, Rational>, Quantile>): Ball =
        d.exactQuantile(p)?.let { StatNumbers.ball(it, prec) } ?: cache.getOrPut(d to p) { Quantile(d, p) }.enclose(prec)

    private fun gammaExact(e: Expr): Expr? {
        val r = e.rational() ?: return null
        if (r.signum <= 0) return null
        val twice = r * Rational.of(2L)
        // This returns null unless 2r is a whole number of at most 400, which bounds the factorial
        // size. Γ(3) gives n = 6 and 2!. Γ(5/2) gives m = 2 and 4!/(16·2!)·√π = (3/4)√π.
        if (!twice.isInteger || twice.num > BigInteger.valueOf(400)) return null
        val n = twice.num.toInt()
        if (n % 2 == 0) return num(Rational.of(Special.factorial((n / 2 - 1).toLong())))
        // Γ((2m+1)/2) = (2m)! sqrt(pi) / (4^m m!).
        val m = (n - 1) / 2
        val c = Rational.of(
            Special.factorial(2L * m),
            BigInteger.valueOf(4).pow(m) * Special.factorial(m.toLong()),
        )
        return mul(num(c), sqrt(Expr.PI))
    }

    private fun small(e: Expr): Boolean {
        val r = e.rational() ?: return false
        // Both numerator and denominator must be under 40 bits. Larger parts leave the exact
        // density to the numeric one.
        return r.num.bitLength() < 40 && r.den.bitLength() < 40
    }

    private fun exactT(x: Expr, nu: Expr): Expr? {
        // Both Γ((ν+1)/2) and Γ(ν/2) must be exact, so only a whole ν gets a closed form.
        if (!small(x) || !small(nu)) return null
        val g1 = gammaExact(Calculus.tidy((nu + Expr.ONE) / Expr.TWO)) ?: return null
        val g2 = gammaExact(Calculus.tidy(nu / Expr.TWO)) ?: return null
        return mul(
            g1,
            pow(mul(sqrt(mul(nu, Expr.PI)), g2), Expr.MINUS_ONE),
            pow(Calculus.tidy(Expr.ONE + pow(x, Expr.TWO) / nu), Calculus.tidy(neg((nu + Expr.ONE) / Expr.TWO))),
        )
    }

    private fun exactGamma(x: Expr, k: Expr, theta: Expr): Expr? {
        // Γ(k) needs 2k to be whole. Chi-squared with k/2 therefore has a closed form for every
        // whole k.
        if (!small(x) || !small(theta)) return null
        val gamma = gammaExact(k) ?: return null
        return mul(
            pow(x, Calculus.tidy(k - Expr.ONE)),
            exp(Calculus.tidy(neg(x / theta))),
            pow(mul(gamma, pow(theta, k)), Expr.MINUS_ONE),
        )
    }

    private fun exactBeta(x: Expr, a: Expr, b: Expr): Expr? {
        if (!small(x)) return null
        val ga = gammaExact(a) ?: return null
        val gb = gammaExact(b) ?: return null
        val gab = gammaExact(Calculus.tidy(a + b)) ?: return null
        return mul(
            pow(x, Calculus.tidy(a - Expr.ONE)),
            pow(Calculus.tidy(Expr.ONE - x), Calculus.tidy(b - Expr.ONE)),
            gab,
            pow(mul(ga, gb), Expr.MINUS_ONE),
        )
    }

    private fun exactF(x: Expr, d1: Expr, d2: Expr): Expr? {
        if (!small(x)) return null
        // Γ(d1/2) and Γ(d2/2) need d1 and d2 to be whole.
        val a = Calculus.tidy(d1 / Expr.TWO); val b = Calculus.tidy(d2 / Expr.TWO)
        val ga = gammaExact(a) ?: return null
        val gb = gammaExact(b) ?: return null
        val gab = gammaExact(Calculus.tidy(a + b)) ?: return null
        val dx = Calculus.tidy(d1 * x)
        return mul(
            pow(dx, a),
            pow(d2, b),
            pow(Calculus.tidy(dx + d2), Calculus.tidy(neg(a + b))),
            pow(x, Expr.MINUS_ONE),
            gab,
            pow(mul(ga, gb), Expr.MINUS_ONE),
        )
    }

    private fun exactLogNormal(x: Expr, mu: Expr, sigma: Expr): Expr? {
        if (!small(x)) return null
        val z = Calculus.tidy((ln(x) - mu) / sigma)
        return mul(
            exp(Calculus.tidy(neg(pow(z, Expr.TWO) / Expr.TWO))),
            pow(mul(x, sigma, sqrt(mul(Expr.TWO, Expr.PI))), Expr.MINUS_ONE),
        )
    }

    private fun exponentialPdf(x: Expr, lambda: Expr): Expr {
        if (StatNumbers.signOf(x) < 0) return Expr.ZERO
        // Closed form: λ e^{−λx}.
        val numeric = Calculus.tidy(mul(lambda, exp(Calculus.tidy(neg(lambda * x)))))
        // Gamma(1, 1/λ) is the exponential law with rate λ, and it supplies the independent slope.
        val check = slope(GammaDist(Expr.ONE, Calculus.tidy(Expr.ONE / lambda)), x)
        // At x = 0 the probe has no room, so only a positive x is cross-checked.
        if (StatNumbers.signOf(x) > 0 && !StatNumbers.agree(StatNumbers.valueOf(numeric), check))
            throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    private fun exponentialCdf(a: Expr, b: Expr, lambda: Expr): Expr {
        val order = StatNumbers.compare(a, b)
        if (order == 0) return Expr.ZERO
        if (order > 0) throw CalcException(Failure.UNDEFINED)
        // Survival-factored closed form: S(a) − S(b), S = e^{−λx} and 1 on the non-positive half.
        val numeric = Calculus.tidy(survival(lambda, a) - survival(lambda, b))
        val d = GammaDist(Expr.ONE, Calculus.tidy(Expr.ONE / lambda))
        // The density is zero below 0, so the quadrature starts no lower than 0.
        val lo = max(StatNumbers.double(a), 0.0)
        val hi = StatNumbers.double(b)
        // If b ≤ 0 the closed form is 1 − 1 = 0, and there is nothing to integrate.
        if (hi > 0 && !StatNumbers.agree(StatNumbers.valueOf(numeric), integral(d, lo, hi)))
            throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    private fun survival(lambda: Expr, e: Expr): Expr = when {
        StatNumbers.infinity(e) > 0 -> Expr.ZERO
        // A non-positive argument, −∞ included, has survival 1.
        StatNumbers.signOf(e) <= 0 -> Expr.ONE
        else -> exp(Calculus.tidy(neg(lambda * e)))
    }

    private fun exponentialInverse(p: Rational, lambda: Expr): Expr {
        // x = ln(1/(1 − p))/λ. For p = 1/2 and λ = 1 that is ln 2.
        val numeric = Calculus.tidy(ln(num(Rational.ONE / (Rational.ONE - p))) / lambda)
        val back = Calculus.tidy(Expr.ONE - exp(Calculus.tidy(neg(lambda * numeric))))
        // Substituting x back must give p. Tidied identity is tried first, then agreement at 160
        // bits.
        if (back != num(p) && !confirms(num(p)) { prec -> StatNumbers.ball(back, prec) }) throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    private fun uniformPdf(x: Expr, a: Expr, b: Expr): Expr {
        if (StatNumbers.compare(x, a) < 0 || StatNumbers.compare(x, b) > 0) return Expr.ZERO
        return Calculus.tidy(Expr.ONE / (b - a))
    }

    private fun uniformCdf(c: Expr, d: Expr, a: Expr, b: Expr): Expr {
        val order = StatNumbers.compare(c, d)
        if (order == 0) return Expr.ZERO
        if (order > 0) throw CalcException(Failure.UNDEFINED)
        // Both ends are clamped into [a, b]. On [0, 4], with c = −1 and d = 2, this gives (2 −
        // 0)/4 = 1/2.
        val lo = if (StatNumbers.compare(c, a) < 0) a else if (StatNumbers.compare(c, b) > 0) b else c
        val hi = if (StatNumbers.compare(d, b) > 0) b else if (StatNumbers.compare(d, a) < 0) a else d
        val numeric = Calculus.tidy((hi - lo) / (b - a))
        // The result must equal F(d) − F(c) from the piecewise CDF exactly.
        if (!LinAlg.isNull(Calculus.tidy(numeric - (uniformCdfF(a, b, d) - uniformCdfF(a, b, c)))))
            throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    private fun uniformInverse(p: Rational, a: Expr, b: Expr): Expr {
        val numeric = Calculus.tidy(a + num(p) * (b - a))
        // Mapping the result back must give exactly p.
        if (!LinAlg.isNull(Calculus.tidy((numeric - a) / (b - a) - num(p)))) throw CalcException(Failure.UNVERIFIED)
        return numeric
    }

    private fun uniformCdfF(a: Expr, b: Expr, x: Expr): Expr = when {
        StatNumbers.compare(x, a) <= 0 -> Expr.ZERO
        StatNumbers.compare(x, b) >= 0 -> Expr.ONE
        else -> Calculus.tidy((x - a) / (b - a))
    }

    private fun hypergeometric(nTotal: Expr, kTotal: Expr, nDraws: Expr, kWanted: Expr, cumulative: Boolean): Expr {
        fun whole(e: Expr) = e.integer() ?: throw CalcException(Failure.UNDEFINED)
        val n = whole(nTotal); val k = whole(kTotal); val draws = whole(nDraws); val j = whole(kWanted)
        // N, K and n must be non-negative whole numbers, with K ≤ N and n ≤ N. A j outside the
        // support is allowed and gives zero.
        if (n.signum() < 0 || k.signum() < 0 || draws.signum() < 0 || k > n || draws > n)
            throw CalcException(Failure.UNDEFINED)
        if (n > 1_000_000.toBigInteger()) throw CalcException(Failure.TOO_LARGE)
        // The support runs from max(0, n + K − N) to min(n, K). With N = 10, K = 7 and n = 5 it is
        // 2..5.
        val lo = (draws + k - n).coerceAtLeast(BigInteger.ZERO)
        val hi = draws.min(k)
        val all = NumberTheory.binomial(n, draws)
        // A term directly: C(K,j)·C(N−K,n−j)/C(N,n).
        fun direct(j: BigInteger) = Rational.of(
            NumberTheory.binomial(k, j) * NumberTheory.binomial(n - k, draws - j), all)
        // The exact-rational ratio of consecutive terms:
        //   p(j+1)/p(j) = (K−j)(n−j) / ((j+1)(N−K−n+j+1)).
        fun ratio(j: BigInteger) = Rational.of(
            (k - j) * (draws - j), (j + BigInteger.ONE) * (n - k - draws + j + BigInteger.ONE))
        // This multiplies start by ratio(from) through ratio(to − 1), reaching p(to) from p(from).
        fun recurrence(from: BigInteger, to: BigInteger, start: Rational): Rational {
            var p = start; var j = from
            while (j < to) { p *= ratio(j); j += BigInteger.ONE; Budget.check() }
            return p
        }
        fun sumByRecurrence(from: BigInteger, to: BigInteger): Rational {
            // Σ p(j) for j from `from` to `to`, walked from the direct first term.
            var p = direct(from); var sum = p; var j = from
            while (j < to) { p *= ratio(j); sum += p; j += BigInteger.ONE; Budget.check() }
            return sum
        }
        if (!cumulative) {
            if (j < lo || j > hi) return Expr.ZERO
            val p = direct(j)
            // The same term, reached by the recurrence from the first one.
            if (recurrence(lo, j, direct(lo)) != p) throw CalcException(Failure.UNVERIFIED)
            // The whole support, walked multiplicatively from the direct first term, must total exactly one.
            if ((hi - lo) <= 5000.toBigInteger() && sumByRecurrence(lo, hi) != Rational.ONE)
                throw CalcException(Failure.UNVERIFIED)
            return num(p)
        }
        if (j < lo) return Expr.ZERO
        // At or past the last support point the cumulative value is exactly one.
        if (j >= hi) {
            // At or past the last node the probability is one, once the support is seen to total one.
            if (sumByRecurrence(lo, hi) != Rational.ONE) throw CalcException(Failure.UNVERIFIED)
            return Expr.ONE
        }
        // Interior values are summed term by term from the direct formula.
        if ((j - lo) > 100_000.toBigInteger()) throw CalcException(Failure.TOO_LARGE)
        var sum = Rational.ZERO
        var i = lo
        while (i <= j) { sum += direct(i); i += BigInteger.ONE; Budget.check() }
        // The independent cross-check pass: walk the same summand terms multiplicatively and reach the same total.
        if (sumByRecurrence(lo, j) != sum) throw CalcException(Failure.UNVERIFIED)
        return num(sum)
    }

    /** The quantile of a continuous distribution: a float estimate, then certified enclosures refined by Newton steps. */
    class Quantile(private val d: Continuous, p: Rational) {
        /**
         * Exactly one half is taken on the lower side. Only p strictly above one half is read from
         * the upper tail.
         */
        private val upperSide = p > Rational.of(1L) / Rational.of(2L)
        // Above one half the quantile is found on the upper tail with q = 1 − p, so neither tail is read as
        // `1 − other`.
        private val q = if (upperSide) Rational.ONE - p else p
        private var estimate: BigFloat = BigFloat.of(firstGuess())

        /** The tail this quantile inverts. */
        private fun tail(x: Ball, p: Int): Ball = if (upperSide) d.upper(x, p) else d.lower(x, p)

        /** The inverted tail at a float point, for the cheap search phases. */
        private fun tailD(x: Double): Double = when {
            x <= d.start -> if (upperSide) 1.0 else 0.0
            x >= d.end -> if (upperSide) 0.0 else 1.0
            // A 64-bit evaluation is enough for the float search.
            else -> tail(StatNumbers.ball(x), 64).mid.toDouble()
        }

        /** `tailD(x) < qd` in the branch's direction: the upper-side tail decreases where its lower side increases. */
        private fun below(x: Double, qd: Double): Boolean = if (upperSide) tailD(x) > qd else tailD(x) < qd

        /** A float estimate of the quantile: bracket, bisect to about six digits, then polish by Newton steps. */
        private fun firstGuess(): Double {
            val qd = q.toDouble()
            // Tails this small are out of reach of the float search.
            if (!(qd > 1e-290)) throw CalcException(Failure.TOO_LARGE)
            var lo = 0.0
            var hi = 0.0
            if (!d.start.isInfinite()) {
                lo = d.start
                // A finite end bounds the bracket; otherwise it grows by doubling. Halving towards the start then
                // finds a point below the target.
                hi = if (d.end.isFinite()) d.end else max(d.middle, 1e-3)
                if (d.end.isInfinite()) while (below(hi, qd)) { hi *= 2.0; if (!hi.isFinite()) throw CalcException(Failure.TOO_LARGE) }
                for (i in 0 until 1100) {
                    val mid = d.start + (hi - d.start) / 2.0
                    // Once halving can no longer move the midpoint, the target is below what
                    // doubles can resolve near the start.
                    if (mid == d.start || mid == hi) throw CalcException(Failure.TOO_LARGE)
                    if (below(mid, qd)) { lo = mid; break }
                    hi = mid
                }
                if (lo == d.start) throw CalcException(Failure.TOO_LARGE)
            } else {
                lo = d.middle - 1.0; hi = d.middle + 1.0
                var step = 2.0
                while (!below(lo, qd)) { lo -= step; step *= 2.0; if (!lo.isFinite()) throw CalcException(Failure.TOO_LARGE) }
                step = 2.0
                while (below(hi, qd)) { hi += step; step *= 2.0; if (!hi.isFinite()) throw CalcException(Failure.TOO_LARGE) }
            }
            var iters = 0
            // The 1e-300 floor keeps the stopping width above zero when both ends are zero. The
            // loop bisects to about six significant digits, or 400 rounds.
            while (hi - lo > 1e-6 * max(abs(lo), max(abs(hi), 1e-300)) && iters < 400) {
                val mid = 0.5 * (lo + hi)
                if (below(mid, qd)) lo = mid else hi = mid
                iters += 1
                Budget.check()
            }
            // Float polish — the estimate is only ever a starting point the certified loop confirms.
            var x = 0.5 * (lo + hi)
            for (i in 0 until 60) {
                val g = tailD(x) - qd
                val slope = d.densityD(x) * (if (upperSide) -1.0 else 1.0)
                if (slope == 0.0 || !slope.isFinite()) break
                val next = x - g / slope
                // A Newton step that leaves the current bracket is replaced by its midpoint, so
                // the bracket keeps shrinking and stays valid.
                val keep = if (next > lo && next < hi) next else 0.5 * (lo + hi)
                if (below(keep, qd)) lo = maxOf(lo, keep) else hi = minOf(hi, keep)
                // The estimate counts as settled once a step moves it by no more than 1e-15
                // relative.
                val settled = abs(keep - x) <= 1e-15 * abs(x)
                x = keep
                if (settled) break
            }
            return x
        }

        /**
         * A certified enclosure of the quantile: up to three Newton steps on the certified tail refine the estimate,
         * then a narrow interval around it is proven to bracket the target.
         */
        fun enclose(p: Int): Ball {
            var x = estimate
            val qb = Ball.of(q, p + 16)
            repeat(3) {
                val xd = x.toDouble()
                val slope = d.densityD(xd) * (if (upperSide) -1.0 else 1.0)
                // An unusable slope skips only this step. The remaining steps still run.
                if (slope == 0.0 || !slope.isFinite()) return@repeat
                // Only midpoints drive these Newton steps, so the steps prove nothing. The proof
                // comes from the bracket test below.
                val residual = tail(Ball(x), p + 16).mid.minus(qb.mid)
                val step = residual.divide(BigFloat.of(slope), p + 16).first
                // Rounding to p + 32 bits keeps the stored estimate from growing in length from
                // one call to the next.
                val next = x.minus(step).round(p + 32, Round.NEAREST)
                // A step that leaves the support is rejected outright, never clipped to an endpoint.
                if (!d.start.isFinite() || !(next.toDouble() <= d.start))
                    if (!d.end.isFinite() || !(next.toDouble() >= d.end)) x = next
            }
            // The refined point is kept, so a later call at higher precision starts from it rather
            // than from the float guess.
            estimate = x
            // At x = 0 a relative width would be zero, so the absolute scale 2^−p is used instead.
            // The bracket then has a nonzero width.
            val mag = if (x.isZero) BigFloat.twoTo(-p.toLong()) else x.abs()
            // The half-width is |x|·2^(24−p), rounded up. At p = 64 and x = 2 that gives h =
            // 2^−39, so the bracket is about 2^−40 relative on each side. It must be wide enough
            // to hold the root after the float-guided Newton steps, yet narrow enough to carry p −
            // 24 good bits.
            val h = mag.shl(-(p - 24).toLong()).round(32, Round.CEILING)
            val lo = x.minus(h)
            val hi = x.plus(h)
            // The bracket's endpoints must lie inside the support; otherwise the point is declined.
            if (abs(d.start) <= Double.MAX_VALUE && lo.toDouble() <= d.start) throw Imprecise()
            if (abs(d.end) <= Double.MAX_VALUE && hi.toDouble() >= d.end) throw Imprecise()
            // The tails at the two ends must lie on opposite sides of the target, in the branch's own direction.
            val tLo = tail(Ball(lo), p + 16)
            val tHi = tail(Ball(hi), p + 16)
            // The tails at the two bracket ends must lie on strictly opposite sides of q. On the
            // upper side the tail falls as x grows, so the high end must carry the smaller tail.
            val bracketed = if (upperSide) tHi.below(qb) && qb.below(tLo) else tLo.below(qb) && qb.below(tHi)
            if (!bracketed) throw Imprecise()
            return Ball.span(lo, hi)
        }
    }

    /** A continuous distribution known by its shape: CDF enclosure (the source of truth) and the density (for the cross-check). */
    abstract class Continuous {
        /** The distribution's support endpoints — the quantile search never leaves the interval. */
        abstract val start: Double
        abstract val end: Double

        /** The power-law behavior of the density at each support endpoint; below one it is singular there. */
        open val startPower: Double = 1.0
        open val endPower: Double = 1.0

        /** The power with which a heavy tail decays; infinite for the rest. */
        open val tailPower: Double = Double.POSITIVE_INFINITY

        /** An enclosure of the CDF at [x], at [p] bits. */
        abstract fun lower(x: Ball, p: Int): Ball

        /** An enclosure of the 1 − F tail at [x], carried in its *own* terms (so it is tiny, not `1 − lower`). */
        abstract fun upper(x: Ball, p: Int): Ball

        abstract fun density(x: Ball, p: Int): Ball

        /** An independently-coded float density, for the quadrature cross-check. */
        abstract fun densityD(x: Double): Double

        /** A central point: integrals split there, the tail direction is chosen by it and the float search starts near it. */
        abstract val middle: Double

        /** The density at a support endpoint when it is a finite limit, or null when the pdf is undefined there. */
        open fun densityAtStart(): Expr? = Expr.ZERO

        open fun densityAtEnd(): Expr? = Expr.ZERO

        /** An exact closed-form CDF at [x], when the family has one. */
        open fun exactLower(x: Expr): Expr? = null

        /** An exact quantile at rational [p], when the family has one (the symmetric families at 1/2). */
        open fun exactQuantile(p: Rational): Expr? = null
    }

    /** The Gamma distribution with shape [k] and scale [theta]. */
    open class GammaDist(val k: Expr, val theta: Expr) : Continuous() {
        /**
         * A parameter with no double value is UNDEFINED here, at construction.
         */
        private val kD = valueOf(k)
        private val thetaD = valueOf(theta)
        override val start = 0.0
        override val end = Double.POSITIVE_INFINITY
        override val middle = kD * thetaD
        /**
         * This is the log normalising constant −(lnΓ(k) + k ln θ) of the float density.
         */
        private val lnC = -(StatNumbers.lnGammaD(kD) + kD * kotlin.math.ln(thetaD))
        /**
         * The density behaves like x^(k−1) at zero, so a shape below one is singular there.
         */
        override val startPower = kD

        override fun lower(x: Ball, p: Int): Ball = Special.gammaP(
            StatNumbers.ball(k, p + 16), x.div(StatNumbers.ball(theta, p + 16), p + 16), p,
        )

        override fun upper(x: Ball, p: Int): Ball = Special.gammaQ(
            StatNumbers.ball(k, p + 16), x.div(StatNumbers.ball(theta, p + 16), p + 16), p,
        )

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            val kb = StatNumbers.ball(k, w)
            val th = StatNumbers.ball(theta, w)
            val lnF = kb.sub(Ball.ONE, w).mul(BallMath.ln(x, w), w).sub(x.div(th, w), w)
                .sub(Special.lnGamma(kb, w), w).sub(kb.mul(BallMath.ln(th, w), w), w)
            return BallMath.exp(lnF, p)
        }

        override fun densityD(x: Double): Double =
            if (x <= 0) 0.0 else kotlin.math.exp(lnC + (kD - 1) * kotlin.math.ln(x) - x / thetaD)

        /**
         * At x = 0 the density is infinite for k < 1, equals 1/θ for k = 1, and is zero for k > 1.
         */
        override fun densityAtStart(): Expr? = when (StatNumbers.compare(k, Expr.ONE)) {
            -1 -> null // a finite pdf does not exist at the start of the support
            0 -> tidy(Expr.ONE / theta)
            else -> Expr.ZERO
        }
    }

    /** The Student t distribution with [nu] degrees of freedom, through `I_{ν/(ν+x²)}(ν/2, 1/2)`. */
    class StudentT(val nu: Expr) : Continuous() {
        private val nuD = valueOf(nu)
        override val middle = 0.0
        override val start = Double.NEGATIVE_INFINITY
        override val end = Double.POSITIVE_INFINITY
        override val tailPower = nuD // a t tail decays like 1/x^ν
        private val lnC = StatNumbers.lnGammaD((nuD + 1) / 2) - StatNumbers.lnGammaD(nuD / 2) -
            0.5 * kotlin.math.ln(nuD * PI)

        /** The upper tail `P(T > x)` for positive [x]. */
        private fun tail(x: Ball, p: Int): Ball {
            val w = p + 16
            val nuB = StatNumbers.ball(nu, w)
            val z = nuB.div(nuB.add(x.sqr(w), w), w)
            // For x > 0, P(T > x) = ½·I_{ν/(ν+x²)}(ν/2, ½).
            return Special.betaI(z, nuB.shl(-1), Ball(BigFloat.HALF), w).shl(-1).rounded(p)
        }

        override fun upper(x: Ball, p: Int): Ball = when {
            x.isExactZero() -> Ball(BigFloat.HALF) // P(T > 0) = 1/2
            x.isPositive() -> tail(x, p)
            // A ball straddling zero has no definite side.
            !x.isNegative() -> throw Imprecise()
            else -> Ball.ONE.sub(tail(x.unaryMinus(), p + 8), p)
        }

        /**
         * By symmetry, P(T ≤ x) = P(T > −x).
         */
        override fun lower(x: Ball, p: Int): Ball = upper(x.unaryMinus(), p)

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            val nuB = StatNumbers.ball(nu, w)
            val half = Ball(BigFloat.HALF)
            val lnNorm = Special.lnGamma(nuB.add(Ball.ONE, w).shl(-1), w)
                .sub(Special.lnGamma(nuB.shl(-1), w), w)
                .sub(BallMath.ln(nuB.mul(BallMath.pi(w), w), w).mul(half, w), w)
            val rest = BallMath.ln(Ball.ONE.add(x.sqr(w).div(nuB, w), w), w).mul(nuB.add(Ball.ONE, w).shl(-1), w)
            return BallMath.exp(lnNorm.sub(rest, w), p)
        }

        override fun densityD(x: Double): Double =
            kotlin.math.exp(lnC - (nuD + 1) / 2 * kotlin.math.ln1p(x * x / nuD))

        /** `P(T ≤ 0) = 1/2` exactly. */
        override fun exactLower(x: Expr): Expr? = if (x.isZero()) Expr.HALF else null

        override fun exactQuantile(p: Rational): Expr? =
            if (p == Rational.of(1L) / Rational.of(2L)) Expr.ZERO else null
    }

    /**
     * The F-distribution with `d1, d2` degrees of freedom via the beta representation
     * `I_{d1x/(d1x+d2)}(d1/2, d2/2)`.
     */
    class FDist(val d1: Expr, val d2: Expr) : Continuous() {
        private val aD = valueOf(d1)
        private val bD = valueOf(d2)
        override val middle = 1.0
        override val start = 0.0
        override val end = Double.POSITIVE_INFINITY
        /**
         * The F density decays like x^(−d2/2−1), so the tail power is d2/2.
         */
        override val tailPower = bD / 2.0
        private val lnC = aD / 2 * kotlin.math.ln(aD) + bD / 2 * kotlin.math.ln(bD) -
            StatNumbers.lnBetaD(aD / 2, bD / 2)
        /**
         * The density behaves like x^(d1/2−1) at zero.
         */
        override val startPower = aD / 2

        override fun lower(x: Ball, p: Int): Ball {
            val w = p + 16
            val aB = StatNumbers.ball(d1, w)
            val bB = StatNumbers.ball(d2, w)
            val dx = aB.mul(x, w)
            return Special.betaI(dx.div(dx.add(bB, w), w), aB.shl(-1), bB.shl(-1), p)
        }

        override fun upper(x: Ball, p: Int): Ball {
            val w = p + 16
            val aB = StatNumbers.ball(d1, w)
            val bB = StatNumbers.ball(d2, w)
            val dx = aB.mul(x, w)
            // This uses 1 − I_z(a, b) = I_{1−z}(b, a) with 1 − z = d2/(d1x + d2), so the upper
            // tail is never 1 − lower.
            return Special.betaI(bB.div(dx.add(bB, w), w), bB.shl(-1), aB.shl(-1), p)
        }

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            val aB = StatNumbers.ball(d1, w)
            val bB = StatNumbers.ball(d2, w)
            val ha = aB.shl(-1)
            val hb = bB.shl(-1)
            val lnNorm = Special.lnGamma(ha, w).add(Special.lnGamma(hb, w), w).sub(Special.lnGamma(ha.add(hb, w), w), w)
            val rest = ha.mul(BallMath.ln(aB, w), w).add(hb.mul(BallMath.ln(bB, w), w), w).add(ha.sub(Ball.ONE, w).mul(BallMath.ln(x, w), w), w)
                .sub(ha.add(hb, w).mul(BallMath.ln(aB.mul(x, w).add(bB, w), w), w), w).sub(lnNorm, w)
            return BallMath.exp(rest, p)
        }

        override fun densityD(x: Double): Double =
            if (x <= 0) 0.0 else kotlin.math.exp(lnC + (aD / 2 - 1) * kotlin.math.ln(x) - (aD + bD) / 2 * kotlin.math.ln(aD * x + bD))

        /**
         * At x = 0 the density is infinite for d1 < 2 and exactly 1 for d1 = 2, whatever d2 is.
         */
        override fun densityAtStart(): Expr? = when (StatNumbers.compare(d1, Expr.TWO)) {
            -1 -> null
            0 -> Expr.ONE
            else -> Expr.ZERO
        }
    }

    class BetaDist(val alpha: Expr, val beta: Expr) : Continuous() {
        private val aD = valueOf(alpha)
        private val bD = valueOf(beta)
        override val middle = aD / (aD + bD)
        override val start = 0.0
        override val end = 1.0
        private val lnC = -StatNumbers.lnBetaD(aD, bD)
        override val startPower = aD
        override val endPower = bD

        override fun lower(x: Ball, p: Int): Ball = Special.betaI(
            x, StatNumbers.ball(alpha, p + 16), StatNumbers.ball(beta, p + 16), p,
        )

        override fun upper(x: Ball, p: Int): Ball {
            // `1 − I_x(a, b) = I_{1−x}(b, a)`: the upper tail without subtracting from one.
            val w = p + 16
            return Special.betaI(Ball.ONE.sub(x, w), StatNumbers.ball(beta, w), StatNumbers.ball(alpha, w), p)
        }

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            val aB = StatNumbers.ball(alpha, w)
            val bB = StatNumbers.ball(beta, w)
            val lnB = Special.lnGamma(aB, w).add(Special.lnGamma(bB, w), w)
                .sub(Special.lnGamma(aB.add(bB, w), w), w)
            val lnF = aB.sub(Ball.ONE, w).mul(BallMath.ln(x, w), w)
                .add(bB.sub(Ball.ONE, w).mul(BallMath.ln(Ball.ONE.sub(x, w), w), w), w)
                .sub(lnB, w)
            return BallMath.exp(lnF, p)
        }

        override fun densityD(x: Double): Double =
            if (x <= 0 || x >= 1) 0.0
            else kotlin.math.exp(lnC + (aD - 1) * kotlin.math.ln(x) + (bD - 1) * kotlin.math.ln1p(-x))

        private fun edge(power: Expr, other: Expr): Expr? = when (StatNumbers.compare(power, Expr.ONE)) {
            -1 -> null
            // At the start with α = 1 the density is 1/B(1, β) = β. The end is the mirror case.
            0 -> other
            else -> Expr.ZERO
        }

        override fun densityAtStart(): Expr? = edge(alpha, beta)

        override fun densityAtEnd(): Expr? = edge(beta, alpha)

        /**
         * The parameters are compared as expressions. Equal shapes make the law symmetric about
         * 1/2.
         */
        override fun exactLower(x: Expr): Expr? = if (alpha == beta && x == Expr.HALF) Expr.HALF else null

        override fun exactQuantile(p: Rational): Expr? =
            if (alpha == beta && p == Rational.of(1L) / Rational.of(2L)) Expr.HALF else null
    }

    /** The standard normal distribution, through `erfc`. */
    object Normal : Continuous() {
        override val middle = 0.0
        override val start = Double.NEGATIVE_INFINITY
        override val end = Double.POSITIVE_INFINITY
        /**
         * Φ̄(x) = erfc(x/√2)/2.
         */
        private fun x0(x: Ball, p: Int): Ball = x.div(BallMath.sqrt(Ball.of(2L), p), p)

        override fun upper(x: Ball, p: Int): Ball = Special.erfc(x0(x, p + 16), p + 8).shl(-1).rounded(p)

        override fun lower(x: Ball, p: Int): Ball = upper(x.unaryMinus(), p)

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            return BallMath.exp(x.sqr(w).shl(-1).unaryMinus(), w).div(BallMath.sqrt(BallMath.pi(w).shl(1), w), p)
        }

        override fun densityD(x: Double): Double = kotlin.math.exp(-x * x / 2) / kotlin.math.sqrt(2 * PI)

        override fun exactLower(x: Expr): Expr? = if (x.isZero()) Expr.HALF else null

        override fun exactQuantile(p: Rational): Expr? =
            if (p == Rational.of(1L) / Rational.of(2L)) Expr.ZERO else null
    }

    /** The log-normal distribution: `ln X` is normal with mean [mu] and scale [sigma]. */
    class LogNormal(val mu: Expr, val sigma: Expr) : Continuous() {
        private val muD = valueOf(mu)
        private val sigmaD = valueOf(sigma)
        /**
         * e^µ is the median, where ln X crosses its mean.
         */
        override val middle = kotlin.math.exp(muD)
        override val start = 0.0
        override val end = Double.POSITIVE_INFINITY

        private fun z(x: Ball, p: Int): Ball =
            BallMath.ln(x, p).sub(StatNumbers.ball(mu, p), p).div(StatNumbers.ball(sigma, p), p)

        override fun lower(x: Ball, p: Int): Ball = Normal.lower(z(x, p + 16), p)

        override fun upper(x: Ball, p: Int): Ball = Normal.upper(z(x, p + 16), p)

        override fun density(x: Ball, p: Int): Ball {
            val w = p + 16
            return Normal.density(z(x, w), w).div(x.mul(StatNumbers.ball(sigma, w), w), p)
        }

        override fun densityD(x: Double): Double {
            if (x <= 0.0) return 0.0
            val z = (kotlin.math.ln(x) - muD) / sigmaD
            return kotlin.math.exp(-z * z / 2) / (x * sigmaD * kotlin.math.sqrt(2 * PI))
        }

        /** `P(X ≤ e^µ) = 1/2`, the median. */
        override fun exactLower(x: Expr): Expr? = if (tidy(ln(x) - mu).isZero()) Expr.HALF else null
    }
}
