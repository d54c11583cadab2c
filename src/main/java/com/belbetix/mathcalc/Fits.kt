package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * The fit engine: each model fitted by **least squares**.
 *
 * The polynomial fit is the normal equations solved **exactly** over the
 * rationals (an exactly-singular design matrix is reported, not fudged), and its
 * result is checked exactly. **Exponential / power / logarithmic** fit a line in
 * the logged coordinates in ball arithmetic and report their coefficients and
 * residuals as certified values. **Logistic** has no exact solution, so its curve
 * is found in floating point and then *proven*: an interval Newton test over
 * [Ball]s certifies that a zero of the gradient lies in a tight box around the
 * find, where the sum of squares is convex. A fit that cannot be settled is
 * reported as a failure.
 */
object Fits {

    private val X = Expr.Sym("x")

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * Fit [mode] to the points held in [args]. The *last* entry of a polynomial
     * fit is its degree; every other entry is an (x, y) pair.
     */
    fun of(mode: Mode, args: List<StatCommands.Arg>): StatResult =
        when (mode) {
            Mode.FIT_POLYNOMIAL -> polynomial(args)
            // A line needs at least two points.
            Mode.FIT_EXPONENTIAL, Mode.FIT_POWER, Mode.FIT_LOGARITHMIC -> linearized(mode, points(args, 2))
            // Logistic has three parameters, so it needs at least four points.
            Mode.FIT_LOGISTIC -> logistic(points(args, 4))
            else -> throw CalcException(Failure.UNREADABLE)
        }

    /** The points of a two-variable set, checked to have at least two distinct x. */
    private fun points(args: List<StatCommands.Arg>, least: Int): List<Pair<Rational, Rational>> {
        if (args.size < least) throw CalcException(Failure.ARGUMENTS)
        val points = args.map { arg ->
            val scalar = (arg as? StatCommands.Arg.Value)?.e ?: throw CalcException(Failure.ARGUMENTS)
            val entries = Describe.entries(scalar) ?: throw CalcException(Failure.ARGUMENTS)
            if (entries.size != 2) throw CalcException(Failure.ARGUMENTS)
            (rational(entries[0]) ?: throw CalcException(Failure.ARGUMENTS)) to
                (rational(entries[1]) ?: throw CalcException(Failure.ARGUMENTS))
        }
        // If every x is the same, the fit is singular.
        if (points.map { it.first }.toSet().size < 2) throw CalcException(Failure.SINGULAR)
        return points
    }

    /**
     * Least squares in powers of x, solved as the **normal equations**
     * `A a = b` over the rationals (`A[i][j] = Σx^(i+j)`, `b[i] = Σy x^i`).
     *
     * The residuals the fit leaves behind are then checked, in exact rational
     * arithmetic, to be orthogonal to every power of x, so a wrong solution is
     * reported, never returned.
     */
    private fun polynomial(args: List<StatCommands.Arg>): StatResult {
        // At least two points plus the degree entry.
        if (args.size < 3) throw CalcException(Failure.ARGUMENTS)
        val degreeExpr = (args.last() as? StatCommands.Arg.Value)?.e
            ?: throw CalcException(Failure.ARGUMENTS)
        if (degreeExpr is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        // A degree must be a non-negative integer below 128 before toInt. Degrees 11 to 127 are
        // rejected below as too large; negative, non-integer or larger ones are undefined.
        val degreeRational = integer(degreeExpr)?.takeIf { it.signum() >= 0 && it.bitLength() < 8 }
            ?: throw CalcException(Failure.UNDEFINED)
        val degree = degreeRational.toInt()
        if (degree > 10) throw CalcException(Failure.TOO_LARGE)
        val pts = points(args.dropLast(1), 2)
        // Degree d needs at least d + 1 distinct x, or A is exactly singular. For example, x = {1,
        // 1, 2} cannot take degree 2.
        if (pts.map { it.first }.toSet().size < degree + 1) throw CalcException(Failure.SINGULAR)

        val m = degree + 1
        // A power too large to represent is reported as TOO_LARGE instead of overflowing.
        val powers = pts.map { (x, _) -> List(2 * m) { k -> x.pow(k) ?: throw CalcException(Failure.TOO_LARGE) } }
        val a = List(m) { i -> List(m) { j -> powers.fold(Rational.ZERO) { acc, p -> acc + p[i + j] } } }
        val b = List(m) { i -> pts.indices.fold(Rational.ZERO) { acc, k -> acc + powers[k][i] * pts[k].second } }

        val fit = solve(a, b) ?: throw CalcException(Failure.SINGULAR)
        // Prove the fit is a stationary point: the residuals e_k = y_k − P(x_k)
        // must satisfy Σ_k e_k x_k^i = 0 for every i, exactly.
        val fitted = pts.indices.map { k ->
            (0 until m).fold(Rational.ZERO) { acc, i -> acc + fit[i] * powers[k][i] }
        }
        val residuals = pts.indices.map { k -> pts[k].second - fitted[k] }
        for (i in 0 until m) {
            val inner = pts.indices.fold(Rational.ZERO) { acc, k -> acc + residuals[k] * powers[k][i] }
            // Any non-zero inner product means the solution is not the least-squares one.
            if (inner.signum != 0) throw CalcException(Failure.UNVERIFIED)
        }

        val ssRes = residuals.fold(Rational.ZERO) { acc, r -> acc + r * r }
        val ybar = pts.fold(Rational.ZERO) { acc, p -> acc + p.second } / Rational.of(pts.size)
        val ssTot = pts.fold(Rational.ZERO) { acc, (_, y) -> acc + (y - ybar) * (y - ybar) }

        // The coefficients are exact, so the model is built from them directly.
        val model = tidy(add(List(m) { k -> mul(num(fit[k]), pow(X, num(k))) }))

        val rows = ArrayList<StatRow>()
        rows += StatRow(Quantity.N, num(pts.size))
        // Coefficients are listed from the highest power down, lettered a_degree … a_0.
        for (k in degree downTo 0) rows += StatRow(Quantity.COEFFICIENT, num(fit[k]), symbol = "a_$k")
        // When every y is equal, ssTot is zero and R² is left out instead of dividing by zero.
        if (ssTot.signum != 0) rows += StatRow(Quantity.R_SQUARED, num(Rational.ONE - ssRes / ssTot))
        rows += StatRow(Quantity.RESIDUAL_SUM, num(ssRes))
        return StatResult(
            Mode.FIT_POLYNOMIAL,
            rows = rows,
            model = model,
            // Everything here is exact rational arithmetic.
            xs = pts.map { num(it.first) },
            ys = pts.map { num(it.second) },
            fitted = fitted.map { num(it) },
            residuals = residuals.map { num(it) },
        )
    }

    /**
     * Solve `A x = b` over the rationals by exact Gauss–Jordan elimination,
     * null where `A` is singular (no non-zero pivot left in a column).
     */
    internal fun solve(a: List<List<Rational>>, b: List<Rational>): List<Rational>? {
        val n = b.size
        val m = Array(n) { i -> Array(n + 1) { j -> if (j < n) a[i][j] else b[i] } }
        for (col in 0 until n) {
            // In exact arithmetic any non-zero pivot is as good as the largest. No pivot left
            // means A is singular.
            val pivot = (col until n).firstOrNull { m[it][col].signum != 0 } ?: return null
            if (pivot != col) { val t = m[pivot]; m[pivot] = m[col]; m[col] = t }
            val p = m[col][col]
            // Scaling the pivot row to 1 leaves the identity on the left once every column is
            // done, so column n holds the solution.
            for (j in col..n) m[col][j] = m[col][j] / p
            // Eliminates above as well as below the pivot (Gauss–Jordan), so no back-substitution
            // is needed.
            for (i in 0 until n) if (i != col && m[i][col].signum != 0) {
                val f = m[i][col]
                for (j in col..n) m[i][j] = m[i][j] - f * m[col][j]
                Budget.check()
            }
        }
        return List(n) { m[it][n] }
    }

    // The least-squares line v = slope·u + intercept, in ball arithmetic.
    private fun line(us: List<Ball>, vs: List<Ball>, prec: Int): Pair<Ball, Ball> {
        val n = Ball.of(us.size)
        val ub = us.fold(Ball.ZERO) { s, u -> s.add(u, prec) }.div(n, prec)
        val vb = vs.fold(Ball.ZERO) { s, v -> s.add(v, prec) }.div(n, prec)
        var sxy = Ball.ZERO
        var sxx = Ball.ZERO
        for (i in us.indices) {
            val du = us[i].sub(ub, prec)
            sxy = sxy.add(du.mul(vs[i].sub(vb, prec), prec), prec)
            sxx = sxx.add(du.sqr(prec), prec)
        }
        // sxx is positive because points() requires two distinct x, and both x and ln x keep them
        // distinct. Example: u = 1, 2, 3 and v = 2, 4, 6 give sxy = 4, sxx = 2, slope 2, intercept
        // 0.
        val slope = sxy.div(sxx, prec)
        return slope to vb.sub(slope.mul(ub, prec), prec)
    }

    // The same least-squares line in double precision: (slope, intercept).
    private fun lineD(us: List<Double>, vs: List<Double>): Pair<Double, Double> {
        val n = us.size.toDouble()
        val su = us.sum()
        val sv = vs.sum()
        val suv = us.indices.sumOf { us[it] * vs[it] }
        val suu = us.sumOf { it * it }
        // This uses the raw-sum formula, not the centred one in line(), so agreement between the
        // two is an independent check.
        val slope = (n * suv - su * sv) / (n * suu - su * su)
        return slope to (sv - slope * su) / n
    }

    /**
     * The input is held at 8 extra bits so its rounding does not dominate the logarithm at prec.
     */
    private fun lnBall(r: Rational, prec: Int): Ball = BallMath.ln(Ball.of(r, prec + 8), prec)

    // ---- the proven transcendental fits --------------------------------------

    /**
     * Exponential, power and logarithmic fits: fit the point set in the model's
     * linearized coordinates (`u = f(x)`, `v = g(y)`), then transform back.
     */
    private fun linearized(mode: Mode, pts: List<Pair<Rational, Rational>>): StatResult {
        // Exponential uses u = x, v = ln y. Power uses u = ln x, v = ln y. Logarithmic uses u = ln
        // x, v = y.
        val logX = mode != Mode.FIT_EXPONENTIAL          // power and logarithmic take logs of x
        val logY = mode != Mode.FIT_LOGARITHMIC          // exponential and power take logs of y
        // ln needs a positive argument wherever it is taken.
        if (logX && pts.any { it.first.signum <= 0 } || logY && pts.any { it.second.signum <= 0 })
            throw CalcException(Failure.UNDEFINED)
        val prec = 160
        val u = linearizedUs(pts, logX, prec)
        val v = linearizedVs(pts, logY, prec)

        // The least-squares line in the linearized coordinates.
        val (b, a) = line(u, v, prec)                    // slope, intercept

        // Check the line is a stationary point of the sum of squares: its two
        // residual-weighted sums must be negligible against the size of the data.
        var s0 = Ball.ZERO
        var s1 = Ball.ZERO
        var magnitude = BigFloat.ZERO
        for (i in u.indices) {
            val r = v[i].sub(a.add(b.mul(u[i], prec), prec), prec)
            s0 = s0.add(r, prec)
            s1 = s1.add(r.mul(u[i], prec), prec)
            magnitude = magnitude.plus(v[i].magUp()).plus(u[i].magUp().times(u[i].magUp()))
        }
        // The tolerance is the data's magnitude (Σ|v| + Σ|u|²) times 2^−100.
        val epsilon = magnitude.shl(-100L)
        if (s0.magUp().compareTo(epsilon) > 0 || s1.magUp().compareTo(epsilon) > 0)
            throw CalcException(Failure.UNVERIFIED)

        // The same line in double precision must agree — an independent check
        // of the coefficients.
        val uD = u.map { it.toDouble() }
        val vD = v.map { it.toDouble() }
        val (bD, aD) = lineD(uD, vD)
        // The 1e-300 floor keeps the relative test meaningful when both coefficients are zero.
        val scale = maxOf(abs(b.toDouble()), abs(a.toDouble()), 1e-300)
        if (abs(bD - b.toDouble()) > 1e-8 * scale || abs(aD - a.toDouble()) > 1e-8 * scale)
            throw CalcException(Failure.UNVERIFIED)

        // Exponential reports a = e^intercept, k = slope and b = e^slope, the order
        // linearizedCoefficients returns. The model uses a and k only.
        val onReplay = when (mode) {
            Mode.FIT_EXPONENTIAL -> listOf("a", "k", "b")
            Mode.FIT_POWER -> listOf("a", "b")
            else -> listOf("a", "b")
        }
        // The scale is floored at 1 for coefficients and fitted values. Residuals use ref below,
        // which has no floor.
        val ymax = maxOf(1.0, pts.maxOf { abs(it.second.toDouble()) })
        val coefficients = onReplay.indices.map { k ->
            StatNumbers.certified(ymax) { p -> linearizedCoefficients(mode, pts, logX, logY, p)[k] }
        }
        val ref = pts.maxOf { abs(it.second.toDouble()) }
        val fitted = pts.map { (x, _) ->
            StatNumbers.certified(ymax) { p -> linearizedCurve(mode, x, linearizedCoefficients(mode, pts, logX, logY, p + 16), p) }
        }
        val residuals = pts.map { (x, y) ->
            StatNumbers.certified(ref) { p ->
                Ball.of(y, p + 16).sub(linearizedCurve(mode, x, linearizedCoefficients(mode, pts, logX, logY, p + 16), p + 16), p)
            }
        }
        val ybar = pts.fold(Rational.ZERO) { acc, p -> acc + p.second } / Rational.of(pts.size)
        val ssTot = pts.fold(Rational.ZERO) { acc, (_, y) -> acc + (y - ybar) * (y - ybar) }
        // The scale is ref² because ssRes is a sum of squared y differences.
        val ssRes = StatNumbers.certified(ref * ref) { p ->
            linearizedSsRes(pts, mode, logX, logY, p)
        }

        val rows = ArrayList<StatRow>()
        rows += StatRow(Quantity.N, num(pts.size))
        for (k in onReplay.indices)
            rows += StatRow(Quantity.COEFFICIENT, coefficients[k], symbol = onReplay[k])
        if (ssTot.signum != 0) {
            rows += StatRow(Quantity.R_SQUARED, StatNumbers.certified(1.0) { p ->
                Ball.ONE.sub(linearizedSsRes(pts, mode, logX, logY, p + 8).div(Ball.of(ssTot, p + 8), p + 8), p)
            })
        }
        rows += StatRow(Quantity.RESIDUAL_SUM, ssRes)
        // Each certified residual must match y minus the certified fitted value within 1e-8 of
        // ref, in double precision.
        for (i in pts.indices) {
            val residualHere = StatNumbers.valueOf(residuals[i])
            val fittedAt = StatNumbers.valueOf(fitted[i])
            val y = pts[i].second.toDouble()
            if (abs(residualHere - (y - fittedAt)) > 1e-8 * maxOf(ref, 1e-300))
                throw CalcException(Failure.UNVERIFIED)
        }

        val model = when (mode) {
            Mode.FIT_EXPONENTIAL -> times(coefficients[0], exp(times(coefficients[1], X)))
            Mode.FIT_POWER -> times(coefficients[0], pow(X, coefficients[1]))
            else -> add(coefficients[0], times(coefficients[1], ln(X)))
        }
        return StatResult(mode, rows, model = model,
            xs = pts.map { num(it.first) }, ys = pts.map { num(it.second) },
            fitted = fitted, residuals = residuals)
    }

    // The linearized u = ln x (or x) of every point.
    private fun linearizedUs(pts: List<Pair<Rational, Rational>>, logX: Boolean, prec: Int): List<Ball> =
        pts.map { (x, _) -> if (logX) lnBall(x, prec) else Ball.of(x, prec) }

    // The linearized v = ln y (or y) of every point.
    private fun linearizedVs(pts: List<Pair<Rational, Rational>>, logY: Boolean, prec: Int): List<Ball> =
        pts.map { (_, y) -> if (logY) lnBall(y, prec) else Ball.of(y, prec) }

    // The model's coefficients transformed back from the fitted line, at [prec] bits.
    private fun linearizedCoefficients(
        mode: Mode, pts: List<Pair<Rational, Rational>>, logX: Boolean, logY: Boolean, prec: Int,
    ): List<Ball> {
        val (slope, intercept) = line(linearizedUs(pts, logX, prec + 16), linearizedVs(pts, logY, prec + 16), prec + 16)
        return when (mode) {
            // Exponential gives [e^intercept, slope, e^slope], power gives [e^intercept, slope],
            // and logarithmic gives [intercept, slope].
            Mode.FIT_EXPONENTIAL -> listOf(BallMath.exp(intercept, prec), slope.rounded(prec), BallMath.exp(slope, prec))
            Mode.FIT_POWER -> listOf(BallMath.exp(intercept, prec), slope.rounded(prec))
            else -> listOf(intercept.rounded(prec), slope.rounded(prec))
        }
    }

    // The fitted curve at x for coefficients c.
    private fun linearizedCurve(mode: Mode, x: Rational, c: List<Ball>, prec: Int): Ball =
        when (mode) {
            Mode.FIT_EXPONENTIAL -> c[0].mul(BallMath.exp(c[1].mul(Ball.of(x, prec), prec), prec), prec)
            // x^c1 is taken as exp(c1·ln x), which is valid since every x is positive for this
            // mode.
            Mode.FIT_POWER -> c[0].mul(BallMath.exp(c[1].mul(lnBall(x, prec), prec), prec), prec)
            else -> c[0].add(c[1].mul(lnBall(x, prec), prec), prec)
        }

    // The residual sum of squares on the original y axis.
    private fun linearizedSsRes(
        pts: List<Pair<Rational, Rational>>, mode: Mode, logX: Boolean, logY: Boolean, prec: Int,
    ): Ball {
        val c = linearizedCoefficients(mode, pts, logX, logY, prec + 16)
        return pts.fold(Ball.ZERO) { s, (x, y) ->
            s.add(Ball.of(y, prec + 16).sub(linearizedCurve(mode, x, c, prec + 16), prec + 16).sqr(prec + 16), prec + 16)
        }
    }

    // c·f, dropping a factor of 1 or −1.
    private fun times(c: Expr, f: Expr): Expr =
        when {
            // Only an exact real 1.0 or −1.0 is dropped. Any other coefficient stays as a factor.
            c is Expr.Real && c.value == 1.0 -> f
            c is Expr.Real && c.value == -1.0 -> neg(f)
            else -> mul(c, f)
        }

    /**
     * Logistic fit — `y = c / (1 + a·e^(−k x))` by least squares on the original
     * `y` axis. A floating start is refined by Newton's method on the gradient of
     * the sum of squares, then an interval Newton test proves a zero of the
     * gradient in a small box, with the Hessian positive definite over the box.
     */
    private fun logistic(pts: List<Pair<Rational, Rational>>): StatResult {
        // Every y must be positive so that c0/y − 1 > 0 for each asymptote guess above ymax in
        // bestStart.
        if (pts.any { it.second.signum <= 0 }) throw CalcException(Failure.UNDEFINED)
        val xs = pts.map { it.first.toDouble() }
        val ys = pts.map { it.second.toDouble() }

        // The starting point for the nonlinear descent: for each of a handful of
        // asymptote guesses c, ln(c/y − 1) is linear in x; fit that line, refine
        // it, and keep the curve with the least sum of squares in the original y.
        val start = bestStart(xs, ys) ?: throw CalcException(Failure.UNSOLVED)
        // The certifier runs at doubling precision until a tight box around the
        // curve is proven to hold a zero of the gradient.
        var certified: List<Ball>? = null
        // Tries 128, 256, 512 and 1024 bits, at most four attempts, before giving up.
        var prec = 128
        while (prec <= 1024 && certified == null) {
            certified = certify(pts, start, prec)
            prec *= 2
        }
        val k = certified ?: throw CalcException(Failure.UNSOLVED)
        // Index 1 is a. The start search also insists on a > 0.
        if (!k[1].isPositive()) throw CalcException(Failure.UNSOLVED)   // the fit must have a > 0

        val onReplay = listOf("c", "a", "k")
        val coefficients = onReplay.indices.map { i -> boxValue(k[i]) }
        val ref = ys.maxOf { abs(it) }
        // A fixed 256 bits is used to evaluate the certified parameter balls when reporting.
        val guardBits = 256
        val fittedBalls = pts.map { (x, _) -> logisticCurve(k, x, guardBits) }
        val fitted = fittedBalls.map { boxValue(it) }
        val residualBalls = pts.indices.map { i -> Ball.of(pts[i].second, guardBits).sub(fittedBalls[i], guardBits) }
        val residuals = residualBalls.map { boxValue(it, ref) }
        val ssRes = residualBalls.fold(Ball.ZERO) { acc, r -> acc.add(r.sqr(guardBits), guardBits) }
        val ybar = pts.fold(Rational.ZERO) { acc, p -> acc + p.second } / Rational.of(pts.size)
        val ssTot = pts.fold(Rational.ZERO) { acc, (_, y) -> acc + (y - ybar) * (y - ybar) }

        val rows = ArrayList<StatRow>()
        rows += StatRow(Quantity.N, num(pts.size))
        for (i in 0..2) rows += StatRow(Quantity.COEFFICIENT, coefficients[i], symbol = onReplay[i])
        if (ssTot.signum != 0) {
            rows += StatRow(Quantity.R_SQUARED,
                boxValue(Ball.ONE.sub(ssRes.div(Ball.of(ssTot, guardBits), guardBits), guardBits), scale = 1.0))
        }
        rows += StatRow(Quantity.RESIDUAL_SUM, boxValue(ssRes, scale = ref * ref))

        // c · (1 + a·e^(−k x))^(−1)
        val model = times(coefficients[0],
            pow(add(Expr.ONE, times(coefficients[1], exp(times(neg(coefficients[2]), X)))), Expr.MINUS_ONE))
        return StatResult(Mode.FIT_LOGISTIC, rows, model = model,
            xs = pts.map { num(it.first) }, ys = pts.map { num(it.second) },
            fitted = fitted, residuals = residuals)
    }

    // A ball already certified, reported as a value.
    private fun boxValue(b: Ball, scale: Double? = null): Expr = StatNumbers.certified(scale) { _ -> b }

    // The logistic curve c / (1 + a·e^(−k x)) for k = (c, a, k).
    private fun logisticCurve(k: List<Ball>, x: Rational, w: Int): Ball {
        val u = BallMath.exp(k[2].mul(Ball.of(x, w), w).unaryMinus(), w)
        return k[0].div(Ball.ONE.add(k[1].mul(u, w), w), w)
    }

    // The logistic model's value and first and second derivatives in (c, a, k),
    // in ball arithmetic. u = e^(−k x), den = 1 + a·u; f = c / den.
    private class Terms(val f: Ball, val d: Array<Ball>, val dd: Array<Array<Ball>>)

    private fun terms(t: List<Ball>, x: Ball, w: Int): Terms {
        val c = t[0]; val a = t[1]; val k = t[2]
        val u = BallMath.exp(k.mul(x, w).unaryMinus(), w)
        val den = Ball.ONE.add(a.mul(u, w), w)
        val d1 = den.inverse(w)
        val d2 = d1.sqr(w)
        val d3 = d2.mul(d1, w)
        val xu = x.mul(u, w)
        // The curve: c / den.
        val f = c.mul(d1, w)
        // ∂/∂c, ∂/∂a, ∂/∂k.
        val dc = d1
        /**
         * Differentiating c/den with den = 1 + a·u gives −c·u/den², and using ∂u/∂k = −x·u gives
         * c·a·x·u/den² for ∂f/∂k.
         */
        val da = c.mul(u, w).mul(d2, w).unaryMinus()
        val dk = c.mul(a, w).mul(xu, w).mul(d2, w)
        // Second derivatives (∂²f/∂c² = 0).
        val dca = u.mul(d2, w).unaryMinus()
        val dck = a.mul(xu, w).mul(d2, w)
        val daa = c.mul(u.sqr(w), w).mul(d3, w).shl(1L)
        /**
         * ∂²f/∂a∂k = c·x·u/den² − 2·c·a·x·u²/den³, with shl(1) doubling the second term.
         */
        val dak = c.mul(xu, w).mul(d2, w).sub(c.mul(a, w).mul(xu, w).mul(u, w).mul(d3, w).shl(1L), w)
        /**
         * ∂²f/∂k² = 2·c·a²·x²·u²/den³ − c·a·x²·u/den².
         */
        val dkk = c.mul(a.sqr(w), w).mul(xu.sqr(w), w).mul(d3, w).shl(1L)
            .sub(c.mul(a, w).mul(x, w).mul(xu, w).mul(d2, w), w)
        val d = arrayOf(dc, da, dk)
        val dd = arrayOf(arrayOf(Ball.ZERO, dca, dck), arrayOf(dca, daa, dak), arrayOf(dck, dak, dkk))
        return Terms(f, d, dd)
    }

    // The sum of squares' gradient (and optionally Hessian) at a parameter box,
    // accumulated over every point in ball arithmetic so the enclosure is rigorous:
    // ∂S/∂θ = −2 Σ r·(∂f/∂θ);  ∂²S/∂θ∂φ = 2 Σ [ (∂f/∂θ)(∂f/∂φ) − r·(∂²f/∂θ∂φ) ].
    private fun gradient(
        pts: List<Pair<Rational, Rational>>, t: List<Ball>, w: Int, hessian: Boolean,
    ): Pair<Array<Ball>, Array<Array<Ball>>?> {
        val g = Array(3) { Ball.ZERO }
        val h = if (hessian) Array(3) { Array(3) { Ball.ZERO } } else null
        for ((xr, yr) in pts) {
            val tm = terms(t, Ball.of(xr, w), w)
            val r = Ball.of(yr, w).sub(tm.f, w)
            for (i in 0..2) {
                // shl(1) doubles, giving the −2·r·∂f/∂θ term of the gradient.
                g[i] = g[i].sub(r.mul(tm.d[i], w).shl(1L), w)
                if (h != null) for (j in 0..2)
                    // The curvature term r·∂²f is kept, so this is the full Hessian, not the
                    // Gauss–Newton approximation.
                    h[i][j] = h[i][j].add(tm.d[i].mul(tm.d[j], w).sub(r.mul(tm.dd[i][j], w), w).shl(1L), w)
            }
            Budget.check()
        }
        return g to h
    }

    // Certify a minimum near the start: a few Newton steps refine θ, then an
    // interval Newton test proves a zero of the gradient lies in a small box
    // around θ, and the Hessian over that box is checked positive definite.
    private fun certify(pts: List<Pair<Rational, Rational>>, start: DoubleArray, prec: Int): List<Ball>? {
        return try {
            // 32 guard bits above the target precision absorb rounding in the gradient and Hessian
            // sums.
            val w = prec + 32
            // A few Newton steps to refine θ at working precision.
            var theta = start.map { BigFloat.of(it) }
            var inverse: Array<DoubleArray>? = null
            repeat(4) {
                val (g, h) = gradient(pts, theta.map { Ball(it) }, w, true)
                val hd = Array(3) { i -> DoubleArray(3) { j -> h!![i][j].toDouble() } }
                // repeat is inline, so this return leaves certify itself. The float inverse from
                // the last step is kept as Y for the test below.
                inverse = inverse3(hd) ?: return null   // the Hessian is singular
                theta = List(3) { i ->
                    var step = BigFloat.ZERO
                    for (j in 0..2) step = step.plus(BigFloat.of(inverse!![i][j]).times(g[j].mid))
                    theta[i].minus(step).round(w, Round.NEAREST)
                }
            }
            val inv = inverse ?: return null

            // The box radius: about |θ|·2^−(prec/2), or 2^−(prec/2) for a zero component.
            val r = theta.map { (if (it.isZero) BigFloat.ONE else it.abs()).shl(-(prec / 2).toLong()).round(32, Round.CEILING) }
            val theta0 = (0..2).map { Ball(theta[it]) }
            val tb = List(3) { Ball(theta[it], r[it]) }
            // The gradient is taken at the point θ, but the Hessian over the whole box, as the
            // Krawczyk test requires.
            val g0 = gradient(pts, theta0, w, false).first
            val hx = gradient(pts, tb, w, true).second!!
            val ib = Array(3) { i -> Array(3) { j -> Ball(BigFloat.of(inv[i][j])) } }
            // K = θ − Y·g(θ) + (I − Y·H(box))·[−r, r]; K inside the box proves a zero of the gradient there.
            val kIv = List(3) { i ->
                var v = Ball(theta[i])
                for (j in 0..2) v = v.sub(ib[i][j].mul(g0[j], w), w)
                for (j in 0..2) {
                    var m = if (i == j) Ball.ONE else Ball.ZERO
                    for (l in 0..2) m = m.sub(ib[i][l].mul(hx[l][j], w), w)
                    v = v.add(m.mul(Ball(BigFloat.ZERO, r[j]), w), w)
                }
                v
            }
            // K strictly inside the box (|mid − θ| plus its radius, rounded up, below r in every
            // component) proves a zero of the gradient in the box. Touching the boundary is not
            // enough.
            val contracts = (0..2).all { i -> addUp(kIv[i].mid.minus(theta[i]).abs(), kIv[i].rad).compareTo(r[i]) < 0 }
            // These are the leading principal minors of the Hessian enclosure. All positive means
            // the Hessian is positive definite over the whole box, so the stationary point found
            // is a minimum.
            val convex = hx[0][0].isPositive()
                && hx[0][0].mul(hx[1][1], w).sub(hx[0][1].mul(hx[1][0], w), w).isPositive()
                && det3(hx, w).isPositive()
            // Returns the Krawczyk image K rather than the box, since K is the tighter enclosure.
            if (contracts && convex) kIv else null
        } catch (e: Imprecise) {
            null
        }
    }

    private fun det3M(w: Int, a: Ball, b: Ball, c: Ball, d: Ball): Ball = a.mul(d, w).sub(b.mul(c, w), w)
    /**
     * Cofactor expansion along the first row.
     */
    private fun det3(h: Array<Array<Ball>>, w: Int): Ball =
        h[0][0].mul(det3M(w, h[1][1], h[1][2], h[2][1], h[2][2]), w)
            .sub(h[0][1].mul(det3M(w, h[1][0], h[1][2], h[2][0], h[2][2]), w), w)
            .add(h[0][2].mul(det3M(w, h[1][0], h[1][1], h[2][0], h[2][1]), w), w)

    // The float inverse of a 3×3 matrix as adj/det, null if the determinant is
    // zero or not finite.
    private fun inverse3(m: Array<DoubleArray>): Array<DoubleArray>? {
        val a = m
        val c00 = a[1][1] * a[2][2] - a[1][2] * a[2][1]
        val c01 = a[1][2] * a[2][0] - a[1][0] * a[2][2]
        val c02 = a[1][0] * a[2][1] - a[1][1] * a[2][0]
        val det = a[0][0] * c00 + a[0][1] * c01 + a[0][2] * c02
        // A zero or non-finite determinant gives null, which callers read as a singular Hessian or
        // a failed step.
        if (det == 0.0 || !det.isFinite()) return null
        val adj = arrayOf(
            doubleArrayOf(c00, a[0][2] * a[2][1] - a[0][1] * a[2][2], a[0][1] * a[1][2] - a[0][2] * a[1][1]),
            doubleArrayOf(c01, a[0][0] * a[2][2] - a[0][2] * a[2][0], a[0][2] * a[1][0] - a[0][0] * a[1][2]),
            doubleArrayOf(c02, a[0][1] * a[2][0] - a[0][0] * a[2][1], a[0][0] * a[1][1] - a[0][1] * a[1][0]),
        )
        return Array(3) { i -> DoubleArray(3) { j -> adj[i][j] / det } }
    }

    // ---- the floating probe for a logistic start -----------------------------

    // Scan the asymptote guesses; for each, fit ln(c/y − 1) = ln a − k x by least
    // squares, descend the true nonlinear residual, and keep the start with the
    // least sum of squares (and a > 0).
    private fun bestStart(xs: List<Double>, ys: List<Double>): DoubleArray? {
        val ymax = ys.max()
        var best: DoubleArray? = null
        var bestScore = Double.POSITIVE_INFINITY
        // Every guess lies above ymax so ln(c0/y − 1) is defined. For ymax = 10 and mult 1.01, c0
        // = 10.1 and the largest y gives ln 0.01 ≈ −4.6.
        for (mult in doubleArrayOf(1.01, 1.05, 1.2, 1.5, 2.0, 3.0, 5.0)) {
            val c0 = ymax * mult
            val g = ys.map { ln(c0 / it - 1.0) }
            // The slope of the line is −k and its intercept is ln a.
            val (slope, intercept) = lineD(xs, g)        // ln(c/y − 1) = −k x + ln a
            if (!slope.isFinite() || !intercept.isFinite()) continue
            val fit = marquardt(xs, ys, doubleArrayOf(c0, exp(intercept), -slope)) ?: continue
            val s = ss(xs, ys, fit)
            // A start with a ≤ 0 is discarded even if its sum of squares is lower.
            if (s < bestScore && fit[1] > 0.0) { bestScore = s; best = fit }
            Budget.check()
        }
        return best
    }

    private fun model(x: Double, t: DoubleArray): Double = t[0] / (1.0 + t[1] * exp(-t[2] * x))
    private fun ss(xs: List<Double>, ys: List<Double>, t: DoubleArray): Double {
        var s = 0.0
        for (i in xs.indices) { val r = ys[i] - model(xs[i], t); s += r * r }
        return s
    }

    // Levenberg–Marquardt on the three-parameter logistic (starting point only —
    // the result is refined and certified in ball arithmetic, not trusted).
    private fun marquardt(xs: List<Double>, ys: List<Double>, start: DoubleArray): DoubleArray? {
        var t = start.copyOf()
        var mu = 1e-3
        var current = ss(xs, ys, t)
        repeat(500) {
            val jtj = Array(3) { DoubleArray(3) }
            val jtr = DoubleArray(3)
            for (i in xs.indices) {
                val u = exp(-t[2] * xs[i])
                val den = 1.0 + t[1] * u
                val df = doubleArrayOf(1.0 / den, -t[0] * u / (den * den),
                    t[0] * t[1] * xs[i] * u / (den * den))
                val r = ys[i] - t[0] / den
                // df holds ∂f, not ∂r, so solving (JᵀJ) δ = Jᵀr with r = y − f gives the
                // Gauss–Newton step directly.
                for (a in 0..2) { jtr[a] += df[a] * r; for (b in 0..2) jtj[a][b] += df[a] * df[b] }
            }
            var improved = false
            for (attempt in 0 until 30) {
                // Marquardt damping scales each diagonal entry by 1 + mu, not by a fixed amount.
                val m = Array(3) { i -> DoubleArray(3) { j -> jtj[i][j] + if (i == j) mu * jtj[i][i] else 0.0 } }
                val inv = inverse3(m) ?: break
                val delta = DoubleArray(3) { i -> (0..2).sumOf { j -> inv[i][j] * jtr[j] } }
                val next = DoubleArray(3) { t[it] + delta[it] }
                val s = ss(xs, ys, next)
                // A step that does not increase the sum of squares is accepted, and mu then drops
                // tenfold but never below 1e-15.
                if (s.isFinite() && s <= current) {
                    // The fit has converged once every step is within 1e-14 of its parameter.
                    val small = (0..2).all { abs(delta[it]) <= 1e-14 * maxOf(abs(t[it]), 1e-300) }
                    t = next; current = s; mu = maxOf(mu / 10.0, 1e-15); improved = true
                    if (small) return t
                    break
                }
                // A rejected step raises mu tenfold, for up to 30 tries per iteration.
                mu *= 10.0
            }
            // If no step is accepted, the current parameters are returned if finite. This is only
            // a start, certified later.
            if (!improved) return if (t.all { it.isFinite() }) t else null
            Budget.check()
        }
        return t
    }
}
