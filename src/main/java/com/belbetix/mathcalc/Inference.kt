/*
 * Runs eight statistical procedures (z, t and Welch tests, chi-square goodness of fit and
 * independence, and z, t and proportion intervals), chosen by a Mode. Arguments are read by
 * position: either a list of raw data or summary numbers, then an optional significance level or
 * confidence level, and for tests a direction word. Symbolic quantities go through tidy, and each
 * probability, quantile and interval end is a ball produced by StatNumbers.certified. Each
 * certified value is then cross-checked by a second route, usually a floating-point
 * Distributions.integral, and any disagreement raises Failure.UNVERIFIED. Bad input raises
 * CalcException with ARGUMENTS, SIZES or UNDEFINED before any statistic is formed.
 */
package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs

object Inference {

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)
    private val HALF = Rational.ONE / Rational.of(2)
    /**
     * 1/20, so tests run at the 0.05 significance level when no level is given.
     */
    private val DEFAULT_ALPHA = Rational.ONE / Rational.of(20)
    /**
     * 19/20, so intervals are 95 percent intervals when no level is given.
     */
    private val DEFAULT_LEVEL = Rational.of(19) / Rational.of(20)

    /**
     * Any mode outside these eight is refused with UNREADABLE rather than returning an empty
     * result.
     */
    fun of(mode: Mode, args: List<StatCommands.Arg>): StatResult = when (mode) {
        Mode.Z_TEST -> zTest(args)
        Mode.T_TEST -> tTest(args)
        Mode.WELCH_TEST -> welchTest(args)
        Mode.CHI_SQUARE_FIT -> goodnessOfFit(args)
        Mode.CHI_SQUARE_INDEPENDENCE -> independence(args)
        Mode.Z_INTERVAL -> zInterval(args)
        Mode.T_INTERVAL -> tInterval(args)
        Mode.PROPORTION_INTERVAL -> proportionInterval(args)
        else -> throw CalcException(Failure.UNREADABLE)
    }

    // ---- argument readers --------------------------------------------------------------

    private fun value(a: StatCommands.Arg): Expr =
        (a as? StatCommands.Arg.Value)?.e ?: throw CalcException(Failure.ARGUMENTS)

    /**
     * A single real, finite number: matrices, anything containing i, infinities of either sign and
     * expressions Numeric cannot evaluate are all refused as ARGUMENTS.
     */
    private fun number(a: StatCommands.Arg): Expr {
        val e = value(a)
        if (e is Expr.Mat || hasI(e) || StatNumbers.infinity(e) != 0 || Numeric.value(e) == null)
            throw CalcException(Failure.ARGUMENTS)
        return e
    }

    /**
     * Every routine branches on this to choose between the raw-data form and the summary-number
     * form of its arguments.
     */
    private fun isList(a: StatCommands.Arg) = a is StatCommands.Arg.Value && a.e is Expr.Mat

    /**
     * Each entry of the list must itself be a real, non-matrix value that Numeric can evaluate;
     * one bad entry rejects the whole list.
     */
    private fun list(a: StatCommands.Arg): List<Expr> {
        val xs = Describe.entries(value(a)) ?: throw CalcException(Failure.ARGUMENTS)
        if (xs.any { it is Expr.Mat || hasI(it) || Numeric.value(it) == null })
            throw CalcException(Failure.ARGUMENTS)
        return xs
    }

    /**
     * Zero is refused as well as negatives, so a sigma or sd of 0 never reaches a division.
     */
    private fun positive(e: Expr): Expr {
        if (StatNumbers.signOf(e) <= 0) throw CalcException(Failure.UNDEFINED)
        return e
    }

    /**
     * A whole number no smaller than least and with at most 30 bits, so toInt cannot overflow;
     * 2^30 has bitLength 31 and is refused. A non-integer such as 2.5 gives null from integer and
     * is refused too.
     */
    private fun count(e: Expr, least: Int): Int {
        val n = integer(e) ?: throw CalcException(Failure.UNDEFINED)
        if (n < BigInteger.valueOf(least.toLong()) || n.bitLength() > 30)
            throw CalcException(Failure.UNDEFINED)
        return n.toInt()
    }

    // a probability strictly between 0 and 1
    private fun share(e: Expr): Rational {
        // Only an exact rational passes, so a level written as an irrational expression is refused
        // even when it lies between 0 and 1.
        val r = rational(e) ?: throw CalcException(Failure.UNDEFINED)
        if (r.signum <= 0 || r >= Rational.ONE) throw CalcException(Failure.UNDEFINED)
        return r
    }

    // ---- option words: a significance level and a direction -------------------------------

    private class Options(val alpha: Rational, val alternative: Alternative)

    /**
     * The order is fixed: an optional value (alpha) first, then an optional word. The word less
     * gives LESS, and any other word gives GREATER. With [1/100, less] the result is alpha 1/100
     * and LESS. When alternatives is false a word is never consumed, so it is left over and
     * rejected as ARGUMENTS.
     */
    private fun options(rest: List<StatCommands.Arg>, alternatives: Boolean): Options {
        var i = 0
        var alpha = DEFAULT_ALPHA
        if (i < rest.size && rest[i] is StatCommands.Arg.Value) alpha = share(number(rest[i++]))
        var alternative = Alternative.TWO_SIDED
        if (alternatives && i < rest.size && rest[i] is StatCommands.Arg.Word) {
            alternative = if ((rest[i++] as StatCommands.Arg.Word).word == "less")
                Alternative.LESS else Alternative.GREATER
        }
        if (i != rest.size) throw CalcException(Failure.ARGUMENTS)
        return Options(alpha, alternative)
    }

    /**
     * Intervals take at most one extra argument, the confidence level, with no direction word.
     */
    private fun level(rest: List<StatCommands.Arg>): Rational {
        if (rest.size > 1) throw CalcException(Failure.ARGUMENTS)
        return if (rest.isEmpty()) DEFAULT_LEVEL else share(number(rest[0]))
    }

    // a sample summarised: the size, the mean and (when wanted) the sample standard deviation
    private class Sample(val n: Int, val mean: Expr, val sd: Expr?)

    /**
     * One value gives a sample with that value as its mean and no sd. Routines that need an sd
     * require at least two values. A null summary is reported as UNDEFINED, not ARGUMENTS.
     */
    private fun sampleOf(values: List<Expr>, needSd: Boolean): Sample {
        if (values.isEmpty() || (needSd && values.size < 2)) throw CalcException(Failure.ARGUMENTS)
        if (values.size == 1) return Sample(1, values[0], null)
        val s = Stats.summary(values) ?: throw CalcException(Failure.UNDEFINED)
        return Sample(s.n, s.mean, s.sampleSd)
    }

    // ---- one-sample and two-sample tests ----------------------------------------------------

    private fun zTest(args: List<StatCommands.Arg>): StatResult {
        // List form is data, mu0, sigma; summary form is mean, n, mu0, sigma. Either may be
        // followed by alpha and a direction word.
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        val sample: Sample; val mu0: Expr; val sigma: Expr; val rest: List<StatCommands.Arg>
        if (isList(args[0])) {
            if (args.size < 3) throw CalcException(Failure.ARGUMENTS)
            sample = sampleOf(list(args[0]), needSd = false)
            mu0 = number(args[1]); sigma = positive(number(args[2]))
            rest = args.drop(3)
        } else {
            if (args.size < 4) throw CalcException(Failure.ARGUMENTS)
            // In summary form the size comes second and must be at least 1.
            sample = Sample(count(number(args[1]), 1), number(args[0]), null)
            mu0 = number(args[2]); sigma = positive(number(args[3]))
            rest = args.drop(4)
        }
        val o = options(rest, alternatives = true)
        // With sigma 2 and n 16, se = 2/4 = 1/2; a mean of 11 against mu0 10 then gives z =
        // 1/(1/2) = 2.
        val se = tidy(sigma / sqrt(num(sample.n)))
        val z = tidy((sample.mean - mu0) / se)
        // The statistic stays exact here; decide turns it into a p-value, a critical value and a
        // possibly null reject flag.
        val d = decide(Distributions.Normal, z, o.alternative, o.alpha)
        // The rows are kept in display order; mu0 and the direction travel separately so the
        // hypothesis can be stated.
        return StatResult(Mode.Z_TEST, listOf(
            StatRow(Quantity.N, num(sample.n)), StatRow(Quantity.MEAN, sample.mean),
            StatRow(Quantity.SIGMA, sigma), StatRow(Quantity.STANDARD_ERROR, se),
            StatRow(Quantity.STATISTIC, z), StatRow(Quantity.P_VALUE, d.p),
            StatRow(Quantity.ALPHA, num(o.alpha)), StatRow(Quantity.CRITICAL, d.critical)
        ), o.alternative, mu0, d.reject)
    }

    private fun tTest(args: List<StatCommands.Arg>): StatResult {
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        val sample: Sample; val mu0: Expr; val rest: List<StatCommands.Arg>
        // List form is data then mu0; summary form is mean, sd, n (at least 2), mu0.
        if (isList(args[0])) {
            if (args.size < 2) throw CalcException(Failure.ARGUMENTS)
            sample = sampleOf(list(args[0]), needSd = true)
            mu0 = number(args[1]); rest = args.drop(2)
        } else {
            if (args.size < 4) throw CalcException(Failure.ARGUMENTS)
            sample = Sample(count(number(args[2]), 2), number(args[0]), positive(number(args[1])))
            mu0 = number(args[3]); rest = args.drop(4)
        }
        val o = options(rest, alternatives = true)
        // The sd is required here, and a zero sd from identical data is refused next, since se
        // would be zero.
        val s = sample.sd ?: throw CalcException(Failure.UNDEFINED)
        if (StatNumbers.signOf(s) <= 0) throw CalcException(Failure.UNDEFINED)
        val se = tidy(s / sqrt(num(sample.n)))
        val t = tidy((sample.mean - mu0) / se)
        // Degrees of freedom are n minus 1, so a sample of 10 gives 9.
        val df = num(sample.n - 1)
        val d = decide(Distributions.StudentT(df), t, o.alternative, o.alpha)
        return StatResult(Mode.T_TEST, listOf(
            StatRow(Quantity.N, num(sample.n)), StatRow(Quantity.MEAN, sample.mean),
            StatRow(Quantity.SD, s), StatRow(Quantity.STANDARD_ERROR, se),
            StatRow(Quantity.STATISTIC, t), StatRow(Quantity.DF, df),
            StatRow(Quantity.P_VALUE, d.p), StatRow(Quantity.ALPHA, num(o.alpha)),
            StatRow(Quantity.CRITICAL, d.critical)
        ), o.alternative, mu0, d.reject)
    }

    private fun welchTest(args: List<StatCommands.Arg>): StatResult {
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        val a: Sample; val b: Sample; val rest: List<StatCommands.Arg>
        // Both samples must be given in the same form. The summary order is mean1, sd1, n1, mean2,
        // sd2, n2, with each n at least 2.
        if (isList(args[0])) {
            if (args.size < 2 || !isList(args[1])) throw CalcException(Failure.ARGUMENTS)
            a = sampleOf(list(args[0]), needSd = true); b = sampleOf(list(args[1]), needSd = true)
            rest = args.drop(2)
        } else {
            if (args.size < 6) throw CalcException(Failure.ARGUMENTS)
            // One sd may be zero here; only the combined variance below has to be positive.
            a = Sample(count(number(args[2]), 2), number(args[0]), nonNegative(number(args[1])))
            b = Sample(count(number(args[5]), 2), number(args[3]), nonNegative(number(args[4])))
            rest = args.drop(6)
        }
        val o = options(rest, alternatives = true)
        // v1 and v2 are the squared standard errors s^2/n of each sample.
        val v1 = tidy(pow(a.sd!!, Expr.TWO) / num(a.n))
        val v2 = tidy(pow(b.sd!!, Expr.TWO) / num(b.n))
        val variance = tidy(v1 + v2)
        if (StatNumbers.signOf(variance) <= 0) throw CalcException(Failure.UNDEFINED)
        val se = tidy(sqrt(variance))
        val t = tidy((a.mean - b.mean) / se)
        val n1 = num(a.n - 1);  val n2 = num(b.n - 1)
        // Welch-Satterthwaite degrees of freedom (v1+v2)^2 / (v1^2/(n1-1) + v2^2/(n2-1)). With v1
        // = v2 = 1 and n1 = n2 = 11 this is 4/(1/10 + 1/10) = 20, and it is usually not a whole
        // number.
        val df = tidy(pow(variance, Expr.TWO) / (pow(v1, Expr.TWO) / n1 + pow(v2, Expr.TWO) / n2))
        // the same quantity written a second, independent way, to certify it
        val c = tidy(v1 / variance)
        // With c = v1/V the same degrees of freedom are 1/(c^2/(n1-1) + (1-c)^2/(n2-1)). In the
        // example above c = 1/2, giving 1/(1/40 + 1/40) = 20.
        val againDf = tidy(Expr.ONE / (pow(c, Expr.TWO) / n1 + pow(tidy(Expr.ONE - c), Expr.TWO) / n2))
        // The two forms agree if their symbolic difference simplifies to zero, or failing that if
        // their numeric values match to 1e-12.
        if (!LinAlg.isNull(tidy(df - againDf))
            && !StatNumbers.agree(StatNumbers.valueOf(df), Numeric.value(againDf), 1e-12))
            throw CalcException(Failure.UNVERIFIED)
        // The Student t distribution is built with the possibly fractional df.
        val d = decide(Distributions.StudentT(df), t, o.alternative, o.alpha)
        // The rows are tagged 1 and 2 by sample, and the hypothesised difference of means is zero.
        return StatResult(Mode.WELCH_TEST, listOf(
            StatRow(Quantity.N, num(a.n), 1), StatRow(Quantity.MEAN, a.mean, 1),
            StatRow(Quantity.SD, a.sd, 1),
            StatRow(Quantity.N, num(b.n), 2), StatRow(Quantity.MEAN, b.mean, 2),
            StatRow(Quantity.SD, b.sd, 2),
            StatRow(Quantity.STANDARD_ERROR, se), StatRow(Quantity.STATISTIC, t),
            StatRow(Quantity.DF, df), StatRow(Quantity.P_VALUE, d.p),
            StatRow(Quantity.ALPHA, num(o.alpha)), StatRow(Quantity.CRITICAL, d.critical)
        ), o.alternative, Expr.ZERO, d.reject)
    }

    /**
     * Zero passes here, unlike positive; only a negative sign is refused.
     */
    private fun nonNegative(e: Expr): Expr {
        if (StatNumbers.signOf(e) < 0) throw CalcException(Failure.UNDEFINED)
        return e
    }

    // ---- chi-square ------------------------------------------------------------------------

    private fun counts(values: List<Expr>): List<Expr> {
        // Every entry must be a whole number of at least zero. The list is returned unchanged, so
        // observed counts keep their exact form.
        for (v in values) {
            val n = integer(v) ?: throw CalcException(Failure.UNDEFINED)
            if (n.signum() < 0) throw CalcException(Failure.UNDEFINED)
        }
        return values
    }

    // The statistic summed directly and again as (sum of O^2 / E) minus n: two ways, one number.
    private fun chiSquare(observed: List<Expr>, expected: List<Expr>, n: Expr): Expr {
        // The sum of (O-E)^2/E, term by term.
        val summed = tidy(add(observed.indices.map { pow(tidy(observed[it] - expected[it]), Expr.TWO) / expected[it] }))
        // The sum of O^2/E minus n. This matches the first form only when the expected counts
        // total n, which both callers arrange. With O = [3,7], E = [5,5] and n = 10, both give
        // 8/5.
        val other = tidy(add(observed.indices.map { pow(observed[it], Expr.TWO) / expected[it] }) - n)
        // Only an exact symbolic match is accepted; there is no floating-point fallback here.
        if (!LinAlg.isNull(tidy(summed - other))) throw CalcException(Failure.UNVERIFIED)
        return summed
    }

    /**
     * Arguments are observed counts, expected values and an optional alpha. A direction word is
     * refused because the test is always upper-tailed.
     */
    private fun goodnessOfFit(args: List<StatCommands.Arg>): StatResult {
        if (args.size < 2 || !isList(args[0]) || !isList(args[1])) throw CalcException(Failure.ARGUMENTS)
        val observed = counts(list(args[0]))
        val expectedGiven = list(args[1])
        if (observed.size != expectedGiven.size) throw CalcException(Failure.SIZES)
        if (observed.size < 2) throw CalcException(Failure.ARGUMENTS)
        val o = options(args.drop(2), alternatives = false)
        // Every expected value must be strictly positive, because each one is a divisor in the
        // statistic.
        expectedGiven.forEach { positive(it) }
        val n = tidy(add(observed))
        if (StatNumbers.signOf(n) <= 0) throw CalcException(Failure.UNDEFINED)
        val given = tidy(add(expectedGiven))
        // Expected values may be counts that total n, used as given, or proportions that total 1,
        // scaled by n. With O = [30,70] and given [1/2,1/2] the sum is 1, so the expected counts
        // become [50,50]. Any other total is UNDEFINED.
        val expected = when {
            LinAlg.isNull(tidy(given - n)) -> expectedGiven
            LinAlg.isNull(tidy(given - Expr.ONE)) -> expectedGiven.map { tidy(it * n) }
            else -> throw CalcException(Failure.UNDEFINED)
        }
        val statistic = chiSquare(observed, expected, n)
        val df = num(observed.size - 1)
        // The upper tail is used regardless of the options, with df equal to the number of
        // categories minus 1.
        val d = decide(Distributions.chiSquare(df), statistic, Alternative.GREATER, o.alpha)
        // The result is still returned when an expected count is below 5; only a warning is
        // attached.
        val warnings = if (expected.any { StatNumbers.compare(it, num(5L)) < 0 })
            listOf(StatWarning.SMALL_EXPECTED) else emptyList()
        return StatResult(Mode.CHI_SQUARE_FIT, listOf(
            StatRow(Quantity.N, n), StatRow(Quantity.CATEGORIES, num(observed.size)),
            StatRow(Quantity.STATISTIC, statistic), StatRow(Quantity.DF, df),
            StatRow(Quantity.P_VALUE, d.p), StatRow(Quantity.ALPHA, num(o.alpha)),
            StatRow(Quantity.CRITICAL, d.critical)
        ), null, null, d.reject, expected = LinAlg.column(expected), warnings = warnings)
    }

    private fun independence(args: List<StatCommands.Arg>): StatResult {
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        // The first argument must be a matrix of counts, at least 2 by 2.
        val table = (value(args[0]) as? Expr.Mat) ?: throw CalcException(Failure.ARGUMENTS)
        if (table.size < 2 || table.columns < 2) throw CalcException(Failure.SIZES)
        val o = options(args.drop(1), alternatives = false)
        table.rows.forEach { counts(it) }
        val rowSums = table.rows.map { tidy(add(it)) }
        val colSums = (0 until table.columns).map { j -> tidy(add(table.rows.map { r -> r[j] })) }
        // Every row and column total must be positive, so no expected cell is zero and no division
        // by zero occurs.
        if ((rowSums + colSums).any { StatNumbers.signOf(it) <= 0 }) throw CalcException(Failure.UNDEFINED)
        val n = tidy(add(rowSums))
        // E_ij = R_i C_j / n. For [[10,20],[30,40]]: R = 30, 70, C = 40, 60, n = 100, so E_11 =
        // 30*40/100 = 12.
        val expected = table.rows.indices.map { i -> colSums.map { c -> tidy(rowSums[i] * c / n) } }
        // Observed and expected are both flattened row by row, so their cells line up, and the
        // expected cells total n as chiSquare requires.
        val statistic = chiSquare(table.rows.flatten(), expected.flatten(), n)
        // (rows-1)(columns-1); a 2 by 3 table gives 2.
        val df = num((table.size - 1) * (table.columns - 1))
        val d = decide(Distributions.chiSquare(df), statistic, Alternative.GREATER, o.alpha)
        val warnings = if (expected.flatten().any { StatNumbers.compare(it, num(5L)) < 0 })
            listOf(StatWarning.SMALL_EXPECTED) else emptyList()
        return StatResult(Mode.CHI_SQUARE_INDEPENDENCE, listOf(
            StatRow(Quantity.N, n), StatRow(Quantity.ROWS, num(table.size)),
            StatRow(Quantity.COLUMNS, num(table.columns)),
            StatRow(Quantity.STATISTIC, statistic), StatRow(Quantity.DF, df),
            StatRow(Quantity.P_VALUE, d.p), StatRow(Quantity.ALPHA, num(o.alpha)),
            StatRow(Quantity.CRITICAL, d.critical)
        ), null, null, d.reject, expected = LinAlg.matrix(expected), warnings = warnings)
    }

    // ---- confidence intervals ---------------------------------------------------------------

    // The ends and the margin of an interval about a centre, each certified, with the coverage
    // and the symmetry checked in floating point.
    private class Ends(val critical: Expr, val margin: Expr, val lower: Expr, val upper: Expr)

    /**
     * Computes centre ± critical*se as certified balls, with the critical value taken from d at
     * probability tail.
     */
    private fun ends(
        d: Distributions.Continuous,
        centre: Expr,
        se: Expr,
        level: Rational
    ): Ends {
        /**
         * tail = (1+level)/2, so a level of 19/20 asks for the 39/40 quantile, about 1.96 for the
         * normal.
         */
        val tail = (Rational.ONE + level) / Rational.of(2)
        /**
         * One cache is shared by all four certified computations, so the quantile for this
         * distribution and tail is stored once and reused.
         */
        val cache = HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>()
        val critical = StatNumbers.certified { p -> endsQuantile(d, tail, cache, p) }
        val margin = StatNumbers.certified(StatNumbers.valueOf(se)) { p ->
            endsQuantile(d, tail, cache, p).mul(StatNumbers.ball(se, p + 16), p)
        }
        /**
         * The centre and se are taken 16 bits finer, and the product 8 bits finer, than the target
         * precision p, before the subtraction rounds to p.
         */
        val lower = StatNumbers.certified(StatNumbers.valueOf(se)) { p ->
            StatNumbers.ball(centre, p + 16).sub(
                endsQuantile(d, tail, cache, p + 8).mul(StatNumbers.ball(se, p + 16), p + 8), p)
        }
        val upper = StatNumbers.certified(StatNumbers.valueOf(se)) { p ->
            StatNumbers.ball(centre, p + 16).add(
                endsQuantile(d, tail, cache, p + 8).mul(StatNumbers.ball(se, p + 16), p + 8), p)
        }
        /**
         * The area beyond the critical value must equal 1 - tail, 1/40 in the example above, or
         * the quantile is rejected.
         */
        val coverage = Distributions.integral(
            d, StatNumbers.valueOf(critical), d.end)
        if (!StatNumbers.agree((Rational.ONE - tail).toDouble(), coverage))
            throw CalcException(Failure.UNVERIFIED)
        // a check, in floating point, that the ends sit the margin either side of the centre
        if (!symmetricAbout(centre, margin, lower, upper)) throw CalcException(Failure.UNVERIFIED)
        return Ends(critical, margin, lower, upper)
    }

    /**
     * Checks hi - lo = 2m and hi + lo = 2c, each to within 1e-8 of |lo| + |hi| + |m|.
     */
    private fun symmetricAbout(centre: Expr, margin: Expr, lower: Expr, upper: Expr): Boolean {
        val c = StatNumbers.valueOf(centre)
        val m = StatNumbers.valueOf(margin)
        val lo = StatNumbers.valueOf(lower)
        val hi = StatNumbers.valueOf(upper)
        val scale = abs(lo) + abs(hi) + abs(m)
        return abs(hi - lo - 2 * m) <= 1e-8 * scale &&
            abs(hi + lo - 2 * c) <= 1e-8 * scale
    }

    private fun zInterval(args: List<StatCommands.Arg>): StatResult {
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        val sample: Sample; val sigma: Expr; val rest: List<StatCommands.Arg>
        // List form is data then sigma; summary form is mean, n, sigma; either may be followed by
        // a level.
        if (isList(args[0])) {
            if (args.size < 2) throw CalcException(Failure.ARGUMENTS)
            sample = sampleOf(list(args[0]), needSd = false)
            sigma = positive(number(args[1])); rest = args.drop(2)
        } else {
            if (args.size < 3) throw CalcException(Failure.ARGUMENTS)
            sample = Sample(count(number(args[1]), 1), number(args[0]), null)
            sigma = positive(number(args[2])); rest = args.drop(3)
        }
        val level = level(rest)
        val se = tidy(sigma / sqrt(num(sample.n)))
        val e = ends(Distributions.Normal, sample.mean, se, level)
        return StatResult(Mode.Z_INTERVAL, listOf(
            StatRow(Quantity.N, num(sample.n)), StatRow(Quantity.MEAN, sample.mean),
            StatRow(Quantity.SIGMA, sigma), StatRow(Quantity.LEVEL, num(level)),
            StatRow(Quantity.CRITICAL, e.critical), StatRow(Quantity.STANDARD_ERROR, se),
            StatRow(Quantity.MARGIN, e.margin), StatRow(Quantity.LOWER, e.lower),
            StatRow(Quantity.UPPER, e.upper)
        ), interval = e.lower to e.upper)
    }

    private fun tInterval(args: List<StatCommands.Arg>): StatResult {
        if (args.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        val sample: Sample; val rest: List<StatCommands.Arg>
        // List form is data alone; summary form is mean, sd, n with n at least 2. Either may be
        // followed by a level.
        if (isList(args[0])) {
            sample = sampleOf(list(args[0]), needSd = true); rest = args.drop(1)
        } else {
            if (args.size < 3) throw CalcException(Failure.ARGUMENTS)
            sample = Sample(count(number(args[2]), 2), number(args[0]), positive(number(args[1])))
            rest = args.drop(3)
        }
        val level = level(rest)
        val s = sample.sd ?: throw CalcException(Failure.UNDEFINED)
        if (StatNumbers.signOf(s) <= 0) throw CalcException(Failure.UNDEFINED)
        val se = tidy(s / sqrt(num(sample.n)))
        val df = num(sample.n - 1)
        val e = ends(Distributions.StudentT(df), sample.mean, se, level)
        return StatResult(Mode.T_INTERVAL, listOf(
            StatRow(Quantity.N, num(sample.n)), StatRow(Quantity.MEAN, sample.mean),
            StatRow(Quantity.SD, s), StatRow(Quantity.DF, df),
            StatRow(Quantity.LEVEL, num(level)), StatRow(Quantity.CRITICAL, e.critical),
            StatRow(Quantity.STANDARD_ERROR, se), StatRow(Quantity.MARGIN, e.margin),
            StatRow(Quantity.LOWER, e.lower), StatRow(Quantity.UPPER, e.upper)
        ), interval = e.lower to e.upper)
    }

    private fun proportionInterval(args: List<StatCommands.Arg>): StatResult {
        if (args.size < 2) throw CalcException(Failure.ARGUMENTS)
        // Successes k may be 0 and trials n must be at least 1, with k no greater than n.
        val k = count(number(args[0]), 0)
        val n = count(number(args[1]), 1)
        if (k > n) throw CalcException(Failure.UNDEFINED)
        val level = level(args.drop(2))
        val nE = num(n)
        // The sample proportion is kept exact; 40 of 100 gives 2/5.
        val pHat = num(Rational.of(k.toLong()) / Rational.of(n.toLong()))
        // The Wald standard error sqrt(p(1-p)/n). For 2/5 and 100 this is sqrt(6/2500) =
        // sqrt(6)/50. It is 0 when k is 0 or n.
        val se = tidy(sqrt(tidy(pHat * (Expr.ONE - pHat) / nE)))
        val tail = (Rational.ONE + level) / Rational.of(2)
        val cache = HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>()
        val critical = StatNumbers.certified { p -> proportionZ(tail, cache, p) }
        // The area beyond z up to +infinity must match 1 - tail in floating point.
        if (!StatNumbers.agree((Rational.ONE - tail).toDouble(),
                Distributions.integral(Distributions.Normal, StatNumbers.valueOf(critical), Double.POSITIVE_INFINITY)))
            throw CalcException(Failure.UNVERIFIED)
        // The Wald margin and ends follow the same precision pattern as ends, using the normal
        // quantile.
        val margin = StatNumbers.certified(1.0) { p ->
            proportionZ(tail, cache, p).mul(StatNumbers.ball(se, p + 16), p)
        }
        val lower = StatNumbers.certified(1.0) { p ->
            StatNumbers.ball(pHat, p + 16).sub(
                proportionZ(tail, cache, p + 8).mul(StatNumbers.ball(se, p + 16), p + 8), p)
        }
        val upper = StatNumbers.certified(1.0) { p ->
            StatNumbers.ball(pHat, p + 16).add(
                proportionZ(tail, cache, p + 8).mul(StatNumbers.ball(se, p + 16), p + 8), p)
        }
        // The Wilson score ends, each certified, and each end not pinned at 0 or 1 checked
        // afterwards against the quadratic it solves.
        val wLower = if (k == 0) Expr.ZERO else StatNumbers.certified(1.0) { p ->
            wilsonBall(n, pHat, tail, cache, sign = -1, p)
        }
        // When k = n the upper end is pinned at exactly 1, as the lower end is pinned at 0 when k
        // = 0, and neither is computed.
        val wUpper = if (k == n) Expr.ONE else StatNumbers.certified(1.0) { p ->
            wilsonBall(n, pHat, tail, cache, sign = +1, p)
        }
        // Only ends that were actually computed are checked against their quadratic.
        for (end in listOf(-1, +1)) {
            if (end < 0 && k == 0 || end > 0 && k == n) continue
            val ok = wilsonResidual(end, n, pHat) { prec ->
                wilsonBall(n, pHat, tail, cache, end, prec) to
                    proportionZ(tail, cache, prec)
            }
            // A residual that cannot be settled counts as a failure, just as a wrong one does.
            if (!ok) throw CalcException(Failure.UNVERIFIED)
        }
        // This symmetry check covers only the Wald ends; the Wilson ends are not symmetric about
        // the sample proportion.
        if (!symmetricAbout(pHat, margin, lower, upper)) throw CalcException(Failure.UNVERIFIED)
        // The warning is raised when either the successes or the failures number fewer than 5, for
        // example 3 of 100.
        val warnings = if (minOf(k, n - k) < 5) listOf(StatWarning.FEW_SUCCESSES) else emptyList()
        return StatResult(Mode.PROPORTION_INTERVAL, listOf(
            StatRow(Quantity.SUCCESSES, num(k)), StatRow(Quantity.N, nE),
            StatRow(Quantity.PROPORTION, pHat), StatRow(Quantity.LEVEL, num(level)),
            StatRow(Quantity.CRITICAL, critical), StatRow(Quantity.STANDARD_ERROR, se),
            StatRow(Quantity.MARGIN, margin), StatRow(Quantity.LOWER, lower),
            StatRow(Quantity.UPPER, upper),
            StatRow(Quantity.WILSON_LOWER, wLower), StatRow(Quantity.WILSON_UPPER, wUpper)
        ), interval = lower to upper, warnings = warnings)
    }

    // Checks that a Wilson end p solves (P - p)^2 = z^2 p (1 - p) / n, where P is the sample
    // proportion, up to a relative error of 2^-100; false when the balls are too wide to tell.
    private fun wilsonResidual(end: Int, n: Int, pHat: Expr, compute: (Int) -> Pair<Ball, Ball>): Boolean {
        // Works at a fixed 256 bits, independent of the precision the ends were certified at.
        return try {
            val guard = 256
            val (p, z) = compute(guard)
            val ph = StatNumbers.ball(pHat, guard)
            val lhs = ph.sub(p, guard).sqr(guard)
            val rhs = z.sqr(guard).mul(p, guard).mul(Ball.ONE.sub(p, guard), guard).div(Ball.of(n.toLong()), guard)
            val residual = lhs.sub(rhs, guard).magUp()
            val scale = lhs.magUp() + rhs.magUp()
            // Accepted when the residual is at most 2^-100 of |lhs| + |rhs|, or exactly zero. An
            // Imprecise ball anywhere gives false.
            residual <= scale.shl(-100) || residual.isZero
        } catch (e: Imprecise) { false }
    }

    /**
     * The ball for d's quantile at tail, memoised through the shared cache.
     */
    private fun endsQuantile(
        d: Distributions.Continuous, tail: Rational,
        cache: HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>, prec: Int
    ): Ball = Distributions.quantileBall(d, tail, prec, cache)

    /**
     * The same as endsQuantile, always with the normal distribution.
     */
    private fun proportionZ(
        tail: Rational, cache: HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>, prec: Int
    ): Ball = Distributions.quantileBall(Distributions.Normal, tail, prec, cache)

    // One Wilson score end, as a ball at this precision; a negative sign gives the lower end.
    private fun wilsonBall(
        n: Int, pHat: Expr, tail: Rational,
        cache: HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>,
        sign: Int, prec: Int
    ): Ball {
        // Computes (P + z^2/(2n) ± z*sqrt(P(1-P)/n + z^2/(4n^2))) / (1 + z^2/n), with every step
        // 16 bits finer than prec.
        val guard = prec + 16
        // Despite its name, z holds the squared quantile; the unsquared quantile is fetched again
        // for the spread.
        val z = proportionZ(tail, cache, guard).sqr(guard)
        val nBall = Ball.of(n.toLong())
        val p = StatNumbers.ball(pHat, guard)
        // shl(1) doubles n, giving z^2/(2n).
        val centre = p.add(z.div(nBall.shl(1), guard), guard)
        // shl(2) on n^2 gives the 4n^2 under the root.
        val spread = BallMath.sqrt(
            p.mul(Ball.ONE.sub(p, guard), guard).div(nBall, guard)
                .add(z.div(nBall.sqr(guard).shl(2), guard), guard),
            guard
        ).mul(proportionZ(tail, cache, guard), guard)
        val numerator = if (sign < 0) centre.sub(spread, guard) else centre.add(spread, guard)
        // Only this final division rounds to prec.
        return numerator.div(Ball.ONE.add(z.div(nBall, guard), guard), prec)
    }

    // ---- p-values and decisions ---------------------------------------------------------------

    private class Decision(val p: Expr, val critical: Expr, val reject: Boolean?)

    // The p-value and the critical value are each certified and cross-checked in floating point.
    // The decision is taken from the p-value against alpha and the statistic against the critical
    // value; it is null when either comparison cannot be settled.
    private fun decide(d: Distributions.Continuous, statistic: Expr, alternative: Alternative, alpha: Rational): Decision {
        // the p-value, certified, and checked against a floating-point integral
        val p = StatNumbers.certified { prec -> pBall(d, statistic, alternative, prec) }
        /**
         * Floating copies of the exact statistic and the certified p-value, used only for the
         * checks below.
         */
        val t = StatNumbers.valueOf(statistic)
        val pApprox = StatNumbers.valueOf(p)
        /**
         * A p-value of exactly 1, which pBall gives for a two-sided statistic of 0, skips the
         * integral comparison.
         */
        val crossChecked = (p is Expr.Num && p == Expr.ONE) ||
            StatNumbers.agree(pApprox, pCheck(d, t, alternative))
        if (!crossChecked) throw CalcException(Failure.UNVERIFIED)
        // the critical value: the distribution's own quantile
        val upper = if (alternative == Alternative.TWO_SIDED) Rational.ONE - alpha / Rational.of(2) else Rational.ONE - alpha
        val quantCache = HashMap<Pair<Distributions.Continuous, Rational>, Distributions.Quantile>()
        /**
         * This is always the upper quantile, a positive cut-off for the normal and t
         * distributions.
         */
        val critical = StatNumbers.certified { prec -> Distributions.quantileBall(d, upper, prec, quantCache) }
        // the critical value written down has to sit where the integral says it does
        val tailArea = Rational.ONE - upper
        if (!StatNumbers.agree(tailArea.toDouble(), Distributions.integral(d, StatNumbers.valueOf(critical), d.end)))
            throw CalcException(Failure.UNVERIFIED)
        // the p-value against alpha and the statistic against the critical value have to point
        // the same way, or the decision is refused
        val pAgainst = StatNumbers.against(alpha) { prec -> pBall(d, statistic, alternative, prec) }
        val tAgainst = StatNumbers.against(Rational.ZERO) { prec ->
            val tb = StatNumbers.ball(statistic, prec + 16)
            val c = Distributions.quantileBall(d, upper, prec, quantCache)
            // Each case is measured as a distance past the cut-off: t - c for GREATER, -t - c for
            // LESS and |t| - c for two-sided, so a positive value means the statistic lies in the
            // rejection region.
            when (alternative) {
                Alternative.GREATER -> tb.sub(c, prec)
                Alternative.LESS -> (-tb).sub(c, prec)
                Alternative.TWO_SIDED -> (if (tb.isNegative()) -tb else tb).sub(c, prec)
            }
        }
        /**
         * When both comparisons are settled they must agree; p below alpha must go with the
         * statistic lying past the cut-off.
         */
        if (pAgainst != null && tAgainst != null &&
            (pAgainst < 0) != (tAgainst > 0)) throw CalcException(Failure.UNVERIFIED)
        /**
         * Rejection is decided only when both comparisons are settled, and it follows p < alpha;
         * otherwise reject is null.
         */
        val reject = if (tAgainst == null) null else pAgainst?.let { it < 0 }
        /**
         * For LESS the critical value is shown negated, as the left-tail cut-off the statistic is
         * compared against.
         */
        val critShown = if (alternative == Alternative.LESS) tidy(neg(critical)) else critical
        return Decision(p, critShown, reject)
    }

    // the p-value as a ball at this precision; at a statistic of exactly zero the two-sided
    // value is 1
    private fun pBall(d: Distributions.Continuous, statistic: Expr, alternative: Alternative, prec: Int): Ball {
        // The statistic is turned into a ball 16 bits finer than the precision asked of the tail
        // probability.
        val guard = prec + 16
        val t = StatNumbers.ball(statistic, guard)
        return when (alternative) {
            Alternative.GREATER -> d.upper(t, prec)
            Alternative.LESS -> d.lower(t, prec)
            Alternative.TWO_SIDED -> {
                val mag = when {
                    // A ball that neither has a definite sign nor is exactly zero raises Imprecise
                    // at this precision.
                    t.isNegative() -> -t
                    t.isPositive() || t.isExactZero() -> t
                    else -> throw Imprecise()
                }
                // The one-sided tail is taken one bit finer, doubled by a one-bit shift, then
                // rounded to prec. A statistic of 1.96 gives about 2*0.025 = 0.05.
                if (mag.isExactZero()) Ball.ONE else d.upper(mag, prec + 1).shl(1).rounded(prec)
            }
        }
    }

    // the integral of the density, written down the other way, as an independent check
    private fun pCheck(d: Distributions.Continuous, t: Double, alternative: Alternative): Double? = when (alternative) {
        // Upper tail from t to d.end; LESS integrates from d.start up to t instead.
        Alternative.GREATER -> Distributions.integral(d, t, d.end)
        Alternative.LESS -> Distributions.integral(d, d.start, t)
        // Twice the area beyond |t|, or exactly 1 at zero, to match pBall.
        Alternative.TWO_SIDED -> if (t == 0.0) 1.0 else Distributions.integral(d, abs(t), d.end)?.let { 2 * it }
    }
}
