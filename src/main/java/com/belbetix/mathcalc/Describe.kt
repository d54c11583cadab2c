package com.belbetix.mathcalc

/**
 * Descriptive statistics: quantiles, covariance, correlation, modes.
 *
 *   quantile(list, p)     the sample quantile with linear interpolation
 *                         (type 7). The value is recomputed from the one-based
 *                         index and must lie between the neighbouring sample
 *                         values.
 *   cov(p1, p2, ...)      sample covariance of the points, Sxy / (n-1),
 *                         checked against (Sum x*y - Sum x * Sum y / n) / (n-1).
 *   corr(p1, p2, ...)     Pearson correlation, Sxy / sqrt(Sxx * Syy),
 *                         checked against the r of Stats.regression().
 *   modes(values)         the most-repeated values, reported only when actually
 *                         repeated, ties included; every count verified.
 */
internal object Describe {

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * Null means the name is none of these functions.
     */
    fun call(name: String, args: List<Expr>): Expr? = when (name) {
        "quantile" -> quantile(args)
        "cov" -> covariance(points(args))
        "corr" -> correlation(points(args))
        else -> null
    }

    fun entries(e: Expr): List<Expr>? = when (e) {
        is Expr.Mat -> if (e.columns == 1) e.rows.map { it[0] }
                      else if (e.size == 1) e.rows[0] else null
        else -> null
    }

    private fun numbers(values: List<Expr>): List<Expr> {
        for (v in values) {
            // Nested matrices, values with an imaginary part, infinities and anything without a
            // numeric value are all rejected.
            if (v is Expr.Mat || hasI(v) || infinite(v)
                || Numeric.value(v) == null
            ) {
                throw CalcException(Failure.ARGUMENTS)
            }
        }
        return values
    }

    private fun infinite(e: Expr): Boolean = StatNumbers.infinity(e) != 0

    /** Ascending order of an all-constant sample. */
    fun sorted(values: List<Expr>): List<Expr> =
        values.sortedWith { a, b -> StatNumbers.compare(a, b) }

    /** quantile(list, p): interpolated value, recomputed and bracketed. */
    private fun quantile(args: List<Expr>): Expr {
        if (args.size != 2) throw CalcException(Failure.ARGUMENTS)
        val values = entries(args[0]) ?: throw CalcException(Failure.ARGUMENTS)
        val p = args[1]
        if (p is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val sample = sorted(numbers(values))
        // p must be an exact rational; otherwise the quantile is UNDEFINED.
        val frac = rational(p) ?: throw CalcException(Failure.UNDEFINED)
        if (frac.signum < 0 || frac > Rational.ONE) {
            // Outside [0, 1] the quantile is undefined.
            throw CalcException(Failure.UNDEFINED)
        }
        val n = sample.size
        // h = p(n-1); the quantile lies between floor(h) and ceil(h).
        val h = Rational.of(n - 1) * frac
        // h is never negative, so truncating division gives floor(h). Example: n = 4, p = 1/2
        // gives h = 3/2, i = 1, g = 1/2, and the value is s[1] + (s[2] - s[1])/2.
        val i = h.num.divide(h.den).toInt()
        val g = h - Rational.of(i)
        val lo = sample[i]
        // When p = 1, i = n - 1 and i + 1 is out of range. The index is clamped, and g is 0 there
        // anyway.
        val hi = sample[if (i + 1 < n) i + 1 else n - 1]
        val value = if (g.signum == 0) sample[i]
                    else tidy(lo + num(g) * (hi - lo))
        // Recompute with the one-based index h + 1 as a check.
        val hNext = Rational.of(n - 1) * frac + Rational.ONE
        val j = hNext.num.divide(hNext.den).toInt()
        val gNext = hNext - Rational.of(j)
        // j >= n only when p = 1 (hNext = n). Otherwise j = i + 1 and gNext = g, so this weighs
        // the same two neighbours from the other side.
        val bracketCheck = if (j >= n) sample[n - 1]
                else tidy(mul(num(Rational.ONE - gNext), sample[j - 1])
                          + mul(num(gNext), sample[j]))
        if (!LinAlg.isNull(tidy(value - bracketCheck))) {
            throw CalcException(Failure.UNVERIFIED)
        }
        // And containment in the straddling gap: value is inside [lo, hi].
        if (StatNumbers.compare(value, lo) < 0
            || StatNumbers.compare(value, sample[minOf(i + 1, n - 1)]) > 0
        ) {
            throw CalcException(Failure.UNVERIFIED)
        }
        // Cross-check the median against Stats.summary when it applies.
        if (frac == Rational.of(1L) / Rational.of(2L) && n >= 2) {
            val med = Stats.summary(sample)?.median
                ?: throw CalcException(Failure.UNVERIFIED)
            if (!LinAlg.isNull(tidy(med - value))) throw CalcException(Failure.UNVERIFIED)
        }
        return value
    }

    fun points(args: List<Expr>): List<Pair<Expr, Expr>> {
        // At least two points are needed, since covariance divides by n - 1.
        if (args.size < 2) throw CalcException(Failure.ARGUMENTS)
        return args.map {
            // Each point must yield exactly two entries.
            val pair = entries(it)?.takeIf { p -> p.size == 2 }
                ?: throw CalcException(Failure.ARGUMENTS)
            // This is called only for its checks. The pair is used unchanged.
            numbers(pair)
            pair[0] to pair[1]
        }
    }

    private class Sums(val n: Int, val sxx: Expr, val syy: Expr, val sxy: Expr)

    private fun sums(points: List<Pair<Expr, Expr>>): Sums {
        val n = points.size
        val nE = num(n)
        val mx = tidy(add(points.map { it.first }) / nE)
        val my = tidy(add(points.map { it.second }) / nE)
        val sxx = tidy(add(points.map { tidy(it.first - mx).pow(Expr.TWO) }))
        val syy = tidy(add(points.map { tidy(it.second - my).pow(Expr.TWO) }))
        val sxy = tidy(add(points.map { mul(tidy(it.first - mx), tidy(it.second - my)) }))
        return Sums(n, sxx, syy, sxy)
    }

    private fun covariance(points: List<Pair<Expr, Expr>>): Expr {
        val s = sums(points)
        val denom = num(s.n - 1)
        val value = tidy(s.sxy / denom)
        // The computational identity cov = (Sum x*y - Sum x * Sum y / n)/(n-1).
        val n = num(s.n)
        // Here mx and my hold the plain sums Sum x and Sum y, not means. Example: (1,2),(3,6)
        // gives 20 - 4*8/2 = 4, matching Sxy = 4.
        val mx = tidy(add(points.map { it.first }))
        val my = tidy(add(points.map { it.second }))
        val identity = tidy(
            (add(points.map { mul(it.first, it.second) }) - mx * my / n) / denom
        )
        if (!LinAlg.isNull(tidy(value - identity))) {
            throw CalcException(Failure.UNVERIFIED)
        }
        return value
    }

    private fun correlation(points: List<Pair<Expr, Expr>>): Expr {
        val s = sums(points)
        // Zero spread in x or y makes the denominator zero.
        if (LinAlg.isNull(s.sxx) || LinAlg.isNull(s.syy)) {
            throw CalcException(Failure.UNDEFINED)
        }
        // r = Sxy / sqrt(Sxx*Syy).
        val r = tidy(s.sxy / sqrt(tidy(s.sxx * s.syy)))
        // The regression line's r must agree, exactly or numerically.
        val li = Stats.regression(
            points.map { it.first }, points.map { it.second }
        ) ?: throw CalcException(Failure.UNVERIFIED)
        val lineR = li.r ?: throw CalcException(Failure.UNVERIFIED)
        // Exact symbolic agreement is tried first. Only when the trees differ does a numeric match
        // within 1e-12 suffice.
        if (!LinAlg.isNull(tidy(r - lineR))) {
            val rv = Numeric.value(r)
            val lv = Numeric.value(lineR)
            if (rv == null || lv == null || !StatNumbers.agree(rv, lv, 1e-12)) {
                throw CalcException(Failure.UNVERIFIED)
            }
        }
        return r
    }

    /** The modes of a sample: the most-repeated values, ties included, and
     *  empty when everything is a singleton. Every count is certified by an
     *  exact comparison pass, and the modal count by re-counting it. */
    fun modes(values: List<Expr>): List<Expr> {
        numbers(values)
        // Group and count through sorted runs; equality is by value, never by
        // tree shape.
        val groups = ArrayList<Pair<Expr, Int>>()
        // Sorting places equal values side by side, so one pass counts each run.
        for (v in sorted(values)) {
            val last = groups.lastOrNull()
            if (last != null && StatNumbers.compare(last.first, v) == 0) {
                groups[groups.size - 1] = last.first to (last.second + 1)
            } else {
                groups.add(v to 1)
            }
        }
        // maxOf throws NoSuchElementException when values is empty.
        val top = groups.maxOf { it.second }
        // Example: [1,2,2,3,3] gives top = 2 and modes [2,3]. With all singletons, no mode is
        // reported.
        if (top == 1) return emptyList()
        val winners = groups.filter { it.second == top }.map { it.first }
        // Certify every counted value by a direct pass.
        for (w in winners) {
            if (values.count { StatNumbers.compare(it, w) == 0 } != top) {
                throw CalcException(Failure.UNVERIFIED)
            }
        }
        // And certify completeness: no value outside the winner set reaches
        // the modal count.
        for (v in values) {
            if (winners.none { StatNumbers.compare(it, v) == 0 }
                && values.count { StatNumbers.compare(it, v) == 0 } >= top) {
                throw CalcException(Failure.UNVERIFIED)
            }
        }
        return winners
    }
}
