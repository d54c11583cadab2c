package com.belbetix.mathcalc

import java.util.Random
import kotlin.math.abs

/**
 * Applied calculus: tangent and normal lines, arc length, area between curves, volumes of
 * revolution by disks (about the x-axis) and cylindrical shells (about the y-axis), and mean values.
 *
 * Results are checked numerically before they are returned: integrals against independent
 * quadrature, and a tangent's slope against one-sided difference quotients. An integral that
 * cannot be confirmed is declined (`Failure.UNSOLVED`).
 *
 * Area is by absolute area: without bounds the region runs between the outermost crossings of
 * the curves. The crossings inside are found with [Solve], and each piece's signed integral
 * counts with its sign flipped when it is negative.
 */
internal object Applications {

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * Tangent line (or, with `normal`, the normal line) to `f` at the point with `x = a`.
     * A normal at a zero slope is the vertical line `x = a`.
     */
    fun tangent(f: Expr, x: Expr.Sym, a: Expr, normal: Boolean): Outcome {
        if (has(a, x) || hasInfinity(a)) throw CalcException(Failure.ARGUMENTS)
        val fa = tidy(substitute(f, x, a))
        defined(fa)
        val d = try {
            tidy(substitute(tidy(Calculus.derivative(f, x)), x, a))
        } catch (err: CalcException) {
            // A division by zero while evaluating the slope means the tangent is undefined at a.
            throw if (err.failure == Failure.DIVISION_BY_ZERO) CalcException(Failure.UNDEFINED) else err
        }
        defined(d)
        // The symbolic derivative can exist at a while f has a corner there; the numeric check
        // rejects that.
        if (!slopeAgrees(f, x, a, d)) throw CalcException(Failure.UNDEFINED)
        val line: Pair<String, Expr> = when {
            !normal -> "y" to tidy(Algebra.expand(fa + d * (x - a)))
            isZero(d) -> "x" to a
            // A constant slope that is zero only after evaluation still makes the normal vertical.
            symbols(d).isEmpty() && LinAlg.isNull(d) -> "x" to a
            else -> "y" to tidy(Algebra.expand(fa - (x - a) / d))
        }
        // Vertical lines x = a are not checked; they pass through the point by construction.
        if (line.first == "y") {
            // The reported line must pass through the point with the wanted slope.
            val through = tidy(substitute(line.second, x, a) - fa)
            val slope = tidy(Calculus.derivative(line.second, x))
            // The normal's slope is −1/d.
            val want = if (normal) tidy(Expr.MINUS_ONE / d) else d
            if (!LinAlg.isNull(through) || !LinAlg.isNull(tidy(slope - want))) {
                throw CalcException(Failure.UNSOLVED)
            }
        }
        return Outcome.TangentLine(f, x.name, a, fa, d, line, normal)
    }

    private fun defined(e: Expr) {
        if (hasInfinity(e)) throw CalcException(Failure.UNDEFINED)
        // A constant without a numeric value, such as a division by zero, is undefined.
        if (symbols(e).isEmpty() && Numeric.value(e) == null) throw CalcException(Failure.UNDEFINED)
    }

    /**
     * Checks the slope numerically: the three-point difference quotients from the right and
     * from the left must both match it, at random values of the other letters.
     */
    private fun slopeAgrees(f0: Expr, x: Expr.Sym, a: Expr, d: Expr): Boolean {
        val others = (symbols(f0) + symbols(a) + symbols(d) - x.name).toList()
        // Seeded from the letter names, so the same input always samples the same points and gives
        // the same verdict.
        val rnd = Random(others.hashCode() * 41L + 5)
        var decided = 0
        repeat(40) {
            Budget.check()
            // Letters range over [−2.9863, 3.0137); the offset moves a draw of nextDouble() = 0.5
            // off 0.
            val env = others.associateWith { (rnd.nextDouble() * 2 - 1) * 3.0 + 0.0137 }
            val av = Numeric.eval(a, env)
            val dv = Numeric.eval(d, env)
            if (!av.isFinite() || !dv.isFinite()) {
                // With no other letters every round uses the same point, so a non-finite value is
                // final rather than worth retrying.
                if (others.isEmpty()) return false
                return@repeat
            }
            // The step is relative for large |a|: a = 1000 gives h = 0.1.
            val h = 1e-4 * maxOf(1.0, abs(av))
            fun v(t: Double) = Numeric.eval(f0, env + (x.name to t))
            // One-sided three-point formulas are exact for quadratics: f = x², a = 1, h = 1e-4
            // gives (−3 + 4·1.00020001 − 1.00040004)/2e-4 = 2. Checking both sides catches corners
            // where the symbolic derivative holds on each side but not at a.
            val right = (-3 * v(av) + 4 * v(av + h) - v(av + 2 * h)) / (2 * h)
            val left = (3 * v(av) - 4 * v(av - h) + v(av - 2 * h)) / (2 * h)
            if (!right.isFinite() || !left.isFinite()) {
                if (others.isEmpty()) return false
                return@repeat
            }
            val scale = maxOf(abs(v(av)), abs(v(av + 2 * h)), abs(v(av - 2 * h)))
            // floating cancellation grows like eps*|f|/h: allow it for large-valued curves
            val tol = 1e-5 * maxOf(1.0, abs(dv)) + 1e-12 * scale / h
            if (abs(right - dv) > tol || abs(left - dv) > tol) return false
            // Three agreeing samples decide; with no other letters one suffices, since the rounds
            // would all repeat it.
            if (++decided >= 3 || others.isEmpty()) return true
        }
        // Fewer than three usable samples in 40 rounds counts as disagreement.
        return false
    }

    /** The bounds low-to-high when both are numeric, otherwise as given. */
    private fun ordered(a: Expr, b: Expr): Pair<Expr, Expr> {
        val av = boundValue(a)
        val bv = boundValue(b)
        // Symbolic bounds (NaN) keep the given order.
        return if (!av.isNaN() && !bv.isNaN() && av > bv) b to a else a to b
    }

    private fun boundValue(b: Expr): Double = when {
        b == Expr.INF -> Double.POSITIVE_INFINITY
        b == neg(Expr.INF) -> Double.NEGATIVE_INFINITY
        symbols(b).isNotEmpty() -> Double.NaN
        else -> Numeric.value(b) ?: Double.NaN
    }

    private fun integral(e: Expr, x: Expr.Sym, lo: Expr, hi: Expr): Expr {
        // Structurally equal bounds skip integration entirely.
        if (lo == hi) return Expr.ZERO // the same point: exactly nothing
        val d = Calculus.definite(e, x, lo, hi)
        // An exact result is preferred; else the numeric value; else diverges or unsolved.
        return d.exact ?: d.value?.let { Expr.Real(it) }
            ?: throw CalcException(if (d.diverges) Failure.DIVERGES else Failure.UNSOLVED)
    }

    private fun integralAgrees(result: Expr, integrand: Expr, x: Expr.Sym, lo: Expr, hi: Expr, factor: Double = 1.0): Boolean {
        val others = (symbols(result) + symbols(integrand) + symbols(lo) + symbols(hi) - x.name).toList()
        val rnd = Random(others.hashCode() * 43L + 11)
        var decided = 0
        repeat(30) {
            Budget.check()
            // Letters here are sampled positive, in [0.5137, 3.5137).
            val env = others.associateWith { 0.5 + rnd.nextDouble() * 3.0 + 0.0137 }
            fun bd(b: Expr): Double = when (b) {
                Expr.INF -> Double.POSITIVE_INFINITY
                neg(Expr.INF) -> Double.NEGATIVE_INFINITY
                else -> Numeric.eval(b, env)
            }
            val a = bd(lo)
            val b = bd(hi)
            // A result holding infinity becomes NaN, so that round is undecided rather than
            // failed.
            val truth = if (hasInfinity(result)) Double.NaN else Numeric.eval(result, env)
            val numeric = Quadrature.integrate({ t -> Numeric.eval(integrand, env + (x.name to t)) }, a, b)?.times(factor)
            if (numeric == null || !truth.isFinite() || a.isNaN() || b.isNaN()) {
                if (others.isEmpty()) return false
                return@repeat
            }
            if (abs(numeric - truth) > 1e-7 * maxOf(1.0, abs(truth))) return false
            if (++decided >= 3 || others.isEmpty()) return true
        }
        return false
    }

    /**
     * Refuses (UNDEFINED) when [Analysis] finds points strictly inside numeric bounds where `f`
     * is not defined. Bounds that are not numbers are not checked.
     */
    private fun definedOn(f0: Expr, x: Expr.Sym, lo: Expr, hi: Expr) {
        val a = boundValue(lo)
        val b = boundValue(hi)
        if (a.isNaN() || b.isNaN()) return
        val gaps = Analysis.gapsIn(f0, x, a, b)
        if (gaps != null && gaps.isNotEmpty()) throw CalcException(Failure.UNDEFINED)
    }

    /** The steps of an arc-length calculation: the derivative, the radicand, the integrand, the length. */
    class ArcWork(val derivative: Expr, val radicand: Expr, val integrand: Expr, val lo: Expr, val hi: Expr, val length: Expr)

    /** Arc length L = ∫ sqrt(1 + f′²) dx over the bounds. */
    fun arcLength(f: Expr, x: Expr.Sym, a: Expr, b: Expr): Outcome = Applied.number(arcWork(f, x, a, b).length)

    fun arcWork(f: Expr, x: Expr.Sym, a: Expr, b: Expr): ArcWork {
        val (lo, hi) = ordered(a, b)
        definedOn(f, x, lo, hi)
        val d = tidy(Calculus.derivative(f, x))
        val radicand = tidy(Algebra.expand(tidy(Expr.ONE + d * d)))
        val integrand = squareRoot(radicand, x, lo, hi) ?: sqrt(radicand)
        val length = integral(integrand, x, lo, hi)
        /**
         * Compared with sqrt(1 + d²), not the chosen integrand, so a wrong sign or root picked by
         * squareRoot is caught.
         */
        if (!integralAgrees(length, sqrt(Expr.ONE + d * d), x, lo, hi)) {
            throw CalcException(Failure.UNSOLVED)
        }
        return ArcWork(d, radicand, integrand, lo, hi, length)
    }

    /** A square root of `s` with one sign on the bounds, or null (the caller then uses sqrt(s)). */
    private fun squareRoot(s: Expr, x: Expr.Sym, lo: Expr, hi: Expr): Expr? {
        val a = boundValue(lo)
        val b = boundValue(hi)
        // Only finite numeric bounds allow the sign check.
        if (a.isNaN() || b.isNaN() || !(a.isFinite() && b.isFinite())) return null
        val candidates = buildList {
            try { Algebra.factor(s)?.first?.let { add(it) } } catch (err: CalcException) {
                // Running out of budget is passed on; any other failure only drops this candidate.
                if (err.failure == Failure.TOO_LONG) throw err
            }
            add(s)
            try { add(TrigForms.best(s, s) { e -> Algebra.simplify(e) }) } catch (err: CalcException) {
                if (err.failure == Failure.TOO_LONG) throw err
            }
            // Rewrite sinh² as cosh² − 1.
            try { add(tidy(Algebra.expand(hyperbolic(s)))) } catch (err: CalcException) {
                if (err.failure == Failure.TOO_LONG) throw err
            }
        }
        for (cand in candidates.distinct()) {
            Budget.check()
            val g = halved(cand) ?: continue
            // The candidate must square back to the radicand; halved() only strips exponents and
            // may differ in form.
            if (!Verify.same(tidy(g * g), s)) continue
            // The root must keep one sign: no zero of it may lie inside the bounds.
            val zeros = try {
                Solve.equation(g, Expr.ZERO, x)
            } catch (err: CalcException) {
                if (err.failure == Failure.TOO_LONG) throw err
                null
            }
            if (zeros == null || zeros.many || zeros.always || zeros.periodic.isNotEmpty()) continue
            // A zero with no numeric value gives null, and `!= false` counts that as possibly
            // inside, so such a candidate is rejected too.
            if (zeros.values.any { v -> Numeric.value(v)?.let { it > a && it < b } != false }) continue
            val mid = Numeric.eval(g, mapOf(x.name to (a + b) / 2))
            // The sign found at the midpoint holds on the whole interval, since no zero lies
            // inside.
            if (!mid.isFinite() || mid == 0.0) continue
            return tidy(if (mid > 0) g else neg(g))
        }
        return null
    }

    /** Rewrites every sinh²(u) as cosh²(u) − 1. */
    private fun hyperbolic(e: Expr): Expr {
        if (e is Expr.Pow) {
            val n = integer(e.exp)
            if (n != null && n.toInt() == 2 && e.base is Expr.Fn && e.base.f == Func.SINH) {
                return pow(fn(Func.COSH, e.base.args), Expr.TWO) - Expr.ONE
            }
        }
        return mapChildren(e) { hyperbolic(it) }
    }

    /** A square root up to sign: sqrt of a positive number, u^(2k) → u^k, and products of those. */
    private fun halved(e: Expr): Expr? = when (e) {
        is Expr.Num -> if (e.value.signum > 0) tidy(sqrt(e)) else null
        is Expr.Pow -> integer(e.exp)?.let { n ->
            if (n.testBit(0) || n.signum() == 0) null
            else pow(e.base, num(Rational.of(n) / Rational.of(2)))
        }
        is Expr.Mul -> e.factors.map { f -> halved(f) ?: return null }.let { mul(it) }
        else -> null
    }

    /** [Pieces] of ∫|h|: split at the crossings inside, each piece's sign judged numerically. */
    private fun absolute(h: Expr, x: Expr.Sym, lo: Expr, hi: Expr, zeros: List<Expr>): Pieces {
        val a = boundValue(lo)
        val b = boundValue(hi)
        val gaps = if (a.isNaN() || b.isNaN()) null else Analysis.gapsIn(h, x, a, b)
        // Without a gap check, infinite bounds cannot be trusted and are declined.
        if (gaps == null && !(a.isFinite() && b.isFinite())) throw CalcException(Failure.UNSOLVED)
        val breaks = gaps ?: emptyList()
        val inside = (zeros + breaks).filter { z ->
            val v = Numeric.value(z) ?: return@filter false // points without a numeric value are dropped
            // Strictly inside by a relative margin of 1e-12, so no zero-width piece appears at an
            // endpoint.
            v > a + 1e-12 * maxOf(1.0, abs(a)) && v < b - 1e-12 * maxOf(1.0, abs(b))
        }
            .distinctBy { Math.round(Numeric.value(it)!! * 1e9) }
            .sortedBy { Numeric.value(it)!! }
        val ordered = listOf(lo) + inside + listOf(hi)
        val pieces = ArrayList<Triple<Expr, Expr, Expr>>()
        var total: Expr = Expr.ZERO
        for (i in 0 until ordered.size - 1) {
            Budget.check()
            val p = ordered[i]
            val q = ordered[i + 1]
            val signed = integral(h, x, p, q)
            val value = Numeric.value(signed) ?: throw CalcException(Failure.UNSOLVED)
            // A sign change inside a piece means a missed crossing; the flipped sum would then be
            // wrong.
            if (!oneSigned(h, x, boundValue(p), boundValue(q))) throw CalcException(Failure.UNSOLVED)
            pieces.add(Triple(p, q, signed))
            total += if (value < 0.0) neg(signed) else signed
        }
        total = tidy(total)
        // The total is asserted against numerical ∫|h|, constructed independently of the split.
        val truth = Quadrature.integrate({ t -> abs(Numeric.eval(h, mapOf(x.name to t))) }, a, b)
        val total0 = Numeric.value(total)
        // Relative tolerance 1e-8 against quadrature of |h|.
        if (total0 == null || truth == null || abs(truth - total0) > 1e-8 * maxOf(1.0, abs(total0))) {
            throw CalcException(Failure.UNSOLVED)
        }
        return Pieces(inside, pieces, total)
    }

    /** Constant sign of `h` on the open gap, sampled densely (interior; endpoints excluded). */
    private fun oneSigned(h: Expr, x: Expr.Sym, a: Double, b: Double): Boolean {
        var s = 0
        for (i in 1..64) {
            // 64 interior samples, t = 1/65 … 64/65, never an endpoint.
            val t = i / 65.0
            val xv = when {
                a.isInfinite() && b.isInfinite() -> kotlin.math.tan(Math.PI * (t - 0.5))
                // Example: b = 0, t = 0.5 gives x = −1.
                a.isInfinite() -> b - (1 - t) / t   // t→0→a, t=1→b
                b.isInfinite() -> a + t / (1 - t)   // t=0→a, t→1→b
                else -> a + (b - a) * t
            }
            val v = Numeric.eval(h, mapOf(x.name to xv))
            // Zeros and non-finite samples say nothing about sign and are skipped.
            if (!v.isFinite() || v == 0.0) continue
            val sign = if (v > 0) 1 else -1
            if (s != 0 && sign != s) return false
            s = sign
        }
        return true
    }

    /**
     * Real zeros of `h` from [Solve], confirmed numerically, without duplicates and sorted.
     * Periodic families are enumerated only over a finite `[lo, hi]`.
     */
    private fun zeros(h: Expr, x: Expr.Sym, lo: Double?, hi: Double?): List<Expr> {
        val bounded = lo != null && hi != null
        val sol = try {
            Solve.equation(h, Expr.ZERO, x)
        } catch (err: CalcException) {
            // On a bounded interval an equation the solver rejects this way counts as having no zeros.
            if (bounded && (err.failure == Failure.DIVISION_BY_ZERO || err.failure == Failure.UNDEFINED)) return emptyList()
            throw err
        }
        if (sol.many) throw CalcException(Failure.MANY_SOLUTIONS)
        // An identity gives no isolated crossings.
        if (sol.always) return emptyList()
        val out = ArrayList<Expr>(sol.values)
        // Periodic zero sets on a bounded interval: enumerate the members that fall inside.
        // On an unbounded one there are infinitely many.
        if (sol.periodic.isNotEmpty()) {
            if (lo == null || hi == null || !lo.isFinite() || !hi.isFinite()) {
                throw CalcException(Failure.MANY_SOLUTIONS)
            }
            for (family in sol.periodic) {
                // Taken as affine in k: the period is the difference between k = 1 and k = 0.
                val at0 = Numeric.eval(family, mapOf(K.name to 0.0))
                val period = Numeric.eval(family, mapOf(K.name to 1.0)) - at0
                if (!at0.isFinite() || !period.isFinite() || period == 0.0) {
                    throw CalcException(Failure.UNSOLVED)
                }
                // Padded by one period on each side; for at0 = 0, period = π, range [0, 10] this
                // gives k = −1 … 5. Members outside the range are dropped by the callers.
                val start = kotlin.math.floor((minOf(lo, hi) - at0) / period).toLong() - 1
                val end = kotlin.math.ceil((maxOf(lo, hi) - at0) / period).toLong() + 1
                // A negative period reverses the range.
                val (k0, k1) = if (start <= end) start to end else end to start
                // Over 2000 members is treated as too many.
                if (k1 - k0 > 2000) throw CalcException(Failure.MANY_SOLUTIONS)
                for (k in k0..k1) out.add(tidy(substitute(family, K, num(k))))
            }
        }
        // Roots are confirmed numerically when the region is bounded or the solution is exact;
        // an unbounded numeric-only solution is declined.
        if (lo != null && hi != null || !sol.numeric) {
            return out.filter { z0 ->
                val z = Numeric.value(z0) ?: return@filter false
                val v = Numeric.eval(h, mapOf(x.name to z))
                // Residual tolerance scales with |z|: z = 100 allows |h| ≤ 1.01e-5.
                v.isFinite() && abs(v) <= 1e-7 * (1 + abs(Numeric.value(z0)!!))
            }
                .distinctBy { Math.round(Numeric.value(it)!! * 1e9) }
                .sortedBy { Numeric.value(it)!! }
        }
        throw CalcException(Failure.UNSOLVED)
    }

    /** An integral of |h| split at the cuts strictly inside the bounds: each piece (from, to, signed integral) and the total. */
    class Pieces(
        val cuts: List<Expr>,
        val pieces: List<Triple<Expr, Expr, Expr>>,
        val total: Expr
    )

    class AreaWork(
        val difference: Expr,
        val crossings: List<Expr>,
        val lo: Expr,
        val hi: Expr,
        val pieces: Pieces,
    )

    /** Area between f and g: bounds default to the outermost crossings of the curves. */
    fun areaBetween(f: Expr, g: Expr, x: Expr.Sym, a: Expr?, b: Expr?): Outcome =
        Applied.number(areaWork(f, g, x, a, b).pieces.total)

    fun areaWork(f: Expr, g: Expr, x: Expr.Sym, a: Expr?, b: Expr?): AreaWork {
        val h = tidy(f - g)
        val letters = (symbols(h) - x.name) + (a?.let { symbols(it) } ?: emptySet()) + (b?.let { symbols(it) } ?: emptySet())
        /**
         * Only x may appear; any other letter in the curves or bounds is rejected.
         */
        if (letters.isNotEmpty()) throw CalcException(Failure.SEVERAL_UNKNOWNS)
        if (a != null && b != null) {
            val (lo, hi) = ordered(a, b)
            // Equal bounds have zero area and need no crossings.
            if (lo == hi) return AreaWork(h, emptyList(), lo, hi, Pieces(emptyList(), emptyList(), Expr.ZERO))
            val av = boundValue(lo)
            val bv = boundValue(hi)
            val cuts = zeros(h, x, av, bv).filter { c ->
                val v = Numeric.value(c)!!
                // Keeps only crossings within the bounds, with a 1e-12 relative margin.
                v >= av - 1e-12 * maxOf(1.0, abs(av)) && v <= bv + 1e-12 * maxOf(1.0, abs(bv))
            }
            return AreaWork(h, cuts, lo, hi, absolute(h, x, lo, hi, cuts))
        }
        // Bounds to the extremes of the curves: the outermost crossings of f and g.
        val crossings = zeros(h, x, null, null)
        /**
         * Fewer than two crossings leave no bounded region.
         */
        if (crossings.size < 2) throw CalcException(Failure.UNSOLVED)
        val lo = crossings.first()
        val hi = crossings.last()
        return AreaWork(h, crossings, lo, hi, absolute(h, x, lo, hi, crossings))
    }

    /**
     * Disks about the x-axis: V = π∫f² dx. The integral is checked against numerical ∫f²,
     * built independently of the antiderivative.
     */
    fun volumeX(f: Expr, x: Expr.Sym, a: Expr, b: Expr): Outcome = Applied.number(volumeXWork(f, x, a, b).volume)

    fun volumeXWork(f: Expr, x: Expr.Sym, a: Expr, b: Expr): VolumeWork {
        val (lo, hi) = ordered(a, b)
        definedOn(f, x, lo, hi)
        val integrand = tidy(Algebra.expand(tidy(f * f)))
        val i = integral(integrand, x, lo, hi)
        // Checked against f·f as given, independently of the expanded integrand.
        if (!integralAgrees(i, f * f, x, lo, hi)) throw CalcException(Failure.UNSOLVED)
        return VolumeWork(integrand, lo, hi, i, tidy(Expr.PI * i), null)
    }

    class VolumeWork(
        val integrand: Expr,
        val lo: Expr,
        val hi: Expr,
        val integral: Expr,
        val volume: Expr,
        val pieces: Pieces?
    )

    /**
     * Shells about the y-axis: V = 2π∫|x·f| dx, split where f crosses zero. The interval may not
     * straddle the axis.
     */
    fun volumeY(f: Expr, x: Expr.Sym, a: Expr, b: Expr): Outcome = Applied.number(volumeYWork(f, x, a, b).volume)

    fun volumeYWork(f: Expr, x: Expr.Sym, a: Expr, b: Expr): VolumeWork {
        if (symbols(f).any { it != x.name } || symbols(a).isNotEmpty() || symbols(b).isNotEmpty()) {
            throw CalcException(Failure.SEVERAL_UNKNOWNS)
        }
        val (lo, hi) = ordered(a, b)
        val av = boundValue(lo)
        val bv = boundValue(hi)
        // Both bounds must have values, and the interval may not straddle x = 0.
        if (av.isNaN() || bv.isNaN()) throw CalcException(Failure.ARGUMENTS)
        /**
         * Touching x = 0 at an endpoint is allowed; only a strict straddle is refused.
         */
        if (av < 0 && bv > 0) throw CalcException(Failure.ARGUMENTS)
        definedOn(f, x, lo, hi)
        val shell = tidy(Algebra.expand(tidy(x * f)))
        if (lo == hi) return VolumeWork(shell, lo, hi, Expr.ZERO, Expr.ZERO, null)
        /**
         * Zeros of f, not of x·f: the zero of x at 0 can only be an endpoint here.
         */
        val crossings = zeros(f, x, av, bv)
        val pieces = absolute(shell, x, lo, hi, crossings)
        return VolumeWork(shell, lo, hi, pieces.total, tidy(mul(Expr.TWO, Expr.PI, pieces.total)), pieces)
    }

    /** The mean value (1/(b−a))∫ₐᵇ f dx. */
    class MeanWork(val integral: Expr, val length: Expr, val mean: Expr)

    fun meanValue(f: Expr, x: Expr.Sym, a: Expr, b: Expr): Outcome = Applied.number(meanWork(f, x, a, b).mean)

    fun meanWork(f: Expr, x: Expr.Sym, a: Expr, b: Expr): MeanWork {
        if (hasInfinity(a) || hasInfinity(b)) throw CalcException(Failure.ARGUMENTS)
        /**
         * Bounds are not reordered; swapping them flips both the integral and b − a, so the mean
         * is unchanged.
         */
        val length = tidy(b - a)
        if (isZero(length)) throw CalcException(Failure.DIVISION_BY_ZERO)
        definedOn(f, x, a, b)
        val i = integral(f, x, a, b)
        if (!integralAgrees(i, f, x, a, b)) throw CalcException(Failure.UNSOLVED)
        return MeanWork(i, length, tidy(i / length))
    }
}
