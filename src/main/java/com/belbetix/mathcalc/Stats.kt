package com.belbetix.mathcalc

/**
 * Statistics on exact expressions: summary statistics, least-squares regression and probability
 * distributions, each result tidied through the core simplifier.
 *
 * Summary data must evaluate numerically (values are ordered by magnitude); otherwise the summary
 * is null.
 */
object Stats {

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)


    class Summary(
        val n: Int,
        val sum: Expr,
        val mean: Expr,
        val median: Expr,
        val modes: List<Expr>,
        /** Population variance (divide by n) and its square root. */
        val populationVariance: Expr,
        /** Sample variance (divide by n−1 — the unbiased estimate). Null for a single value. */
        val sampleVariance: Expr?,
        val populationSd: Expr,
        val sampleSd: Expr?,
        val min: Expr,
        val max: Expr,
        /** Lower and upper quartiles (Tukey hinges: medians of the halves, leaving out the middle
         *  value for an odd count). */
        val q1: Expr,
        val q3: Expr,
    )

    fun summary(values: List<Expr>): Summary? {
        if (values.isEmpty()) return null
        // The early return inside map leaves summary, so a single value that does not evaluate
        // numerically makes the whole summary null.
        val nums = values.map { Numeric.value(it) ?: return null }
        val order = values.zip(nums).sortedBy { it.second }.map { it.first }
        val n = values.size
        val sum = tidy(add(values))
        val mean = tidy(sum / num(n))

        // Median of the sorted data.
        val median = if (n % 2 == 1) order[n / 2]
        else tidy((order[n / 2 - 1] + order[n / 2]) / Expr.TWO)
        // Quartiles: medians of the lower and upper halves; an empty half falls back to the extremes.
        val lowerHalf = order.subList(0, n / 2)
        // Starting the upper half at (n+1)/2 skips the middle value for odd n. For n = 5 the
        // halves are indices 0–1 and 3–4, and for n = 4 they are 0–1 and 2–3.
        val upperHalf = order.subList((n + 1) / 2, n)
        val q1 = if (lowerHalf.isEmpty()) order.first() else medianOf(lowerHalf)
        val q3 = if (upperHalf.isEmpty()) order.last() else medianOf(upperHalf)

        val sumSq = tidy(add(values.map { pow(tidy(it - mean), Expr.TWO) }))
        val popVar = tidy(sumSq / num(n))
        val sampVar = if (n > 1) tidy(sumSq / num(n - 1)) else null

        // Modes: every value tied for the highest frequency; when no value repeats there are none.
        val counts = values.groupingBy { it }.eachCount()
        // Counting uses Expr equality, so equal values written differently count as different. For
        // 1, 2, 2, 3, 3 both 2 and 3 are modes, ordered by numeric value.
        val top = counts.values.maxOrNull() ?: 1
        val modes = if (top <= 1) emptyList()
        else counts.filterValues { it == top }.keys.sortedWith(compareBy { Numeric.value(it) })

        return Summary(
            n, sum, mean, median, modes,
            popVar, sampVar, tidy(sqrt(popVar)), sampVar?.let { tidy(sqrt(it)) },
            order.first(), order.last(),
            q1, q3,
        )
    }

    /** Least-squares line y = ax + b with Pearson's r, computed exactly from the data. */
    class Line(val slope: Expr, val intercept: Expr, val r: Expr?) {
        val equation: Expr get() = add(mul(slope, Expr.Sym("x")), intercept)
    }

    fun regression(xs: List<Expr>, ys: List<Expr>): Line? {
        val n = xs.size
        if (n < 2 || ys.size != n) return null
        val nE = num(n)
        val sx = tidy(add(xs))
        val sy = tidy(add(ys))
        val sxx = tidy(add(xs.map { pow(it, Expr.TWO) }))
        val syy = tidy(add(ys.map { pow(it, Expr.TWO) }))
        val sxy = tidy(add((xs.indices).map { mul(xs[it], ys[it]) }))

        // This is n·Σx² − (Σx)². For xs 1, 2, 3 it is 3·14 − 36 = 6.
        val denom = tidy(nE * sxx - sx * sx)
        if (LinAlg.isNull(denom)) return null    // all x equal — no line exists
        val a = tidy((nE * sxy - sx * sy) / denom)
        val b = tidy((sy - a * sx) / nE)
        // When every y is equal the y factor is zero, so r is null even though the line still
        // exists.
        val rDen = tidy(sqrt(tidy(denom * (nE * syy - sy * sy))))
        val r = if (LinAlg.isNull(rDen)) null
        else tidy((nE * sxy - sx * sy) / rDen)
        return Line(a, b, r)
    }

    /** Distribution functions and their maximum argument counts. */
    val FUNCTIONS = mapOf(
        "binompdf" to 3, "binomcdf" to 3, "poissonpdf" to 2, "poissoncdf" to 2,
        "geometpdf" to 2, "normalpdf" to 3, "normalcdf" to 4, "invnorm" to 3,
    )

    /** Evaluate one distribution function, or null when it can't be evaluated.
     *  The pdf forms give P(X = k); the discrete cdf forms give P(X ≤ k). */
    fun distribution(name: String, args: List<Expr>): Expr? = when (name) {
        "binompdf", "binomcdf" -> {
            if (args.size != 3) null else {
                val n = whole(args[0]) ?: return null
                val p = args[1]; val k = whole(args[2]) ?: return null
                val pv = Numeric.value(p)            // p must evaluate numerically to be checked
                // p must lie in [0, 1] and k must not exceed n.
                if (pv == null) null else if (pv < 0 || pv > 1 || k > n) null else {
                    val range = if (name == "binompdf") k..k else 0..k
                    // Each term is C(n, j)·p^j·(1−p)^(n−j). For example, binompdf(2, 1/2, 1) =
                    // 2·1/2·1/2 = 1/2.
                    tidy(add(range.map { j ->
                        mul(
                            num(Rational.of(NumberTheory.binomial(n.toBigInteger(), j.toBigInteger()))),
                            power(p, j), power(tidy(Expr.ONE - p), n - j))
                    }))
                }
            }
        }
        "poissonpdf", "poissoncdf" -> {
            if (args.size != 2) null else {
                val lam = args[0]; val k = whole(args[1]) ?: return null
                if (!inRange(lam) { it >= 0 }) null else {
                    val range = if (name == "poissonpdf") k..k else 0..k
                    tidy(add(range.map { j ->
                        mul(power(lam, j), exp(neg(lam)), pow(fn(Func.FACTORIAL, num(j)), Expr.MINUS_ONE))
                    }))
                }
            }
        }
        "geometpdf" -> {
            // P(X = k): first success on trial k, success probability p.
            if (args.size != 2) null else {
                val k = whole(args[1]) ?: return null
                // k counts trials from 1, and p must lie in (0, 1].
                if (k < 1) null else if (!inRange(args[0]) { it > 0 && it <= 1 }) null else
                    tidy(mul(power(tidy(Expr.ONE - args[0]), k - 1), args[0]))
            }
        }
        "normalpdf" -> {
            if (args.isEmpty() || args.size > 3) null else {
                // Arguments are x, μ, σ, with μ defaulting to 0 and σ to 1.
                val mu = args.getOrElse(1) { Expr.ZERO }
                val sigma = args.getOrElse(2) { Expr.ONE }
                if (!inRange(sigma) { it > 0 }) null else {
                    val z = tidy((args[0] - mu) / sigma)
                    tidy(mul(
                        pow(mul(sigma, sqrt(mul(Expr.TWO, Expr.PI))), Expr.MINUS_ONE),
                        exp(neg(pow(z, Expr.TWO) / Expr.TWO))))
                }
            }
        }
        "normalcdf" -> {
            if (args.size < 2) null else {
                // Arguments are lower, upper, μ, σ, with the same defaults as normalpdf.
                val mu = args.getOrElse(2) { Expr.ZERO }
                val sigma = args.getOrElse(3) { Expr.ONE }
                if (!inRange(sigma) { it > 0 }) null else {
                    val lowN = bound(args[0]); val upN = bound(args[1])
                    // Reversed bounds are rejected only when both are numeric. Symbolic bounds
                    // skip this check.
                    if (lowN != null && upN != null && lowN > upN) null else {
                        // Symbol-free arguments with a finite mean and σ go to the numeric
                        // routine; anything else is expressed through erf.
                        val finite = StatNumbers.infinity(mu) == 0 && StatNumbers.infinity(sigma) == 0
                        val allPlain = finite && (args + mu + sigma).all { symbols(it).isEmpty() }
                        if (allPlain) {
                            Distributions.normalProbability(args[0], args[1], mu, sigma)
                        } else {
                            tidy(phi(mu, sigma, args[1]) - phi(mu, sigma, args[0]))
                        }
                    }
                }
            }
        }
        "invnorm" -> {
            if (args.isEmpty()) null
            // Exact quantile when the probability is rational; otherwise numeric bisection.
            else if (rational(args[0]) != null) {
                Distributions.normalQuantile(
                    args[0],
                    args.getOrElse(1) { Expr.ZERO },
                    args.getOrElse(2) { Expr.ONE })
            } else {
                val p = Numeric.value(args[0])
                // The probability must lie strictly inside (0, 1), since Φ never reaches 0 or 1.
                if (p == null || !(p > 0 && p < 1)) null
                else {
                    val mu = Numeric.value(args.getOrElse(1) { Expr.ZERO }) ?: return null
                    val sigma = Numeric.value(args.getOrElse(2) { Expr.ONE }) ?: return null
                    if (!(sigma > 0)) null
                    else if (args[0] == Expr.HALF) tidy(args.getOrElse(1) { Expr.ZERO })
                    else {
                        // Bisection on Φ(z) = (1+erf(z/√2))/2.
                        var lo = -40.0; var hi = 40.0
                        // The interval starts 80 wide, so 200 halvings shrink it far below double
                        // precision.
                        repeat(200) {
                            val m = (lo + hi) / 2
                            val v = 0.5 * (1 + Numeric.function(Func.ERF, listOf(m / Math.sqrt(2.0))))
                            if (v < p) lo = m else hi = m
                        }
                        // The standard quantile z is scaled back as μ + σ·z.
                        Expr.Real(mu + sigma * (lo + hi) / 2)
                    }
                }
            }
        }
        else -> null
    }

    private fun close(a: Double, b: Double): Boolean = Math.abs(a - b) < 1e-12

    private fun whole(e: Expr): Int? {
        val v = integer(e) ?: return null
        // Only counts from 0 up to 2^19 − 1 = 524287 are accepted. Negatives and larger integers
        // give null, which keeps the cumulative loops and binomial coefficients bounded.
        return if (v.signum() < 0 || v.bitLength() >= 20) null else v.toInt()
    }

    private fun inRange(e: Expr, ok: (Double) -> Boolean): Boolean {
        // An expression with no numeric value passes only if it contains symbols, so symbolic
        // parameters stay allowed while other unevaluable constants are rejected.
        val v = Numeric.value(e) ?: return symbols(e).isNotEmpty()
        return ok(v)
    }

    /**
     * Exponent 0 yields 1 directly, so p = 0 or p = 1 never produces a 0^0 factor in a binomial or
     * geometric term.
     */
    private fun power(b: Expr, k: Int): Expr = if (k == 0) Expr.ONE else pow(b, num(k))

    private fun bound(x: Expr): Double? = when (x) {
        Expr.INF -> Double.POSITIVE_INFINITY
        neg(Expr.INF) -> Double.NEGATIVE_INFINITY
        else -> Numeric.value(x)
    }

    /** Normal CDF via erf, respecting infinite bounds. */
    private fun phi(mu: Expr, sigma: Expr, x: Expr): Expr = when (x) {
        // Infinite bounds map straight to 1 and 0 instead of going through erf.
        Expr.INF -> Expr.ONE
        neg(Expr.INF) -> Expr.ZERO
        else -> tidy(mul(Expr.HALF, add(Expr.ONE, fn(Func.ERF, tidy((x - mu) / mul(sigma, sqrt(Expr.TWO)))))))
    }

    /** Median of a sorted list. */
    private fun medianOf(sorted: List<Expr>): Expr {
        val n = sorted.size
        return if (n % 2 == 1) sorted[n / 2] else tidy((sorted[n / 2 - 1] + sorted[n / 2]) / Expr.TWO)
    }
}
