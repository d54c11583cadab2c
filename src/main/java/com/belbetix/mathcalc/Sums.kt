package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

/**
 * Infinite series `sum t from k=a to infinity`: convergence verdicts, tried in order as an
 * alternating-series analysis, the term limit test, a degree comparison for rational terms
 * (Richardson-extrapolated partial sums) and the ratio test; plus closed-form antidifferences.
 */
object Sums {

    /** Antidifference: F(k) with F(k+1) - F(k) = t(k) as a closed form in k, or null when
     *  t(k+1)/t(k) is not a rational function of k alone or no polynomial solution exists.
     *  The result is checked numerically at several points before it is returned. */
    fun antidifference(t: Expr, k: Expr.Sym): Expr? {
        if (!has(t, k)) return null
        // Ratio t(k+1)/t(k) as a rational function N/D in k.
        val ratio = try {
            Algebra.simplify(Calculus.tidy(t.substitute(k, add(k, Expr.ONE)) / t))
        } catch (_: CalcException) { return null }
        val kernels = Algebra.Kernels()
        val (n, d) = Algebra.fraction(ratio, kernels) ?: return null
        // Opaque kernels or symbols other than k leave the ratio outside the rational functions of
        // k.
        if (!kernels.isEmpty() || !(n.unknowns + d.unknowns).all { it == k.name }) return null
        // Strip common factors of a(k) and b(k+h) for each shift h, accumulating them into c.
        var a = coefficients(n, k.name)
        var b = coefficients(d, k.name)
        var c = listOf(Rational.ONE)
        var h = 0L
        // Here h advances only when no common factor is left, so the same shift is retried until
        // a(k) and b(k+h) are coprime. Shifts run from 0 to 60.
        while (h < 61) {
            Budget.check()
            val g = gcd(a, shift(b, h))
            if (g.size > 1) {
                a = quotient(a, g)
                b = quotient(b, shift(g, -h))
                // This multiplies c by g(k-1)·g(k-2)·…·g(k-h). For h = 0 nothing is added.
                repeat(h.toInt()) { c = times(c, shift(g, -(it + 1L))) }
            } else h++
        }
        // Solve a(k)*x(k+1) - b(k-1)*x(k) = c(k) for a polynomial x.
        val bm = shift(b, -1)
        val f = solvePolynomial(a, bm, c) ?: return null
        // The closed form is F(k) = b(k-1)·x(k)/c(k)·t(k).
        val result = Calculus.tidy(mul(poly(bm, k), poly(f, k), pow(poly(c, k), Expr.MINUS_ONE), t))
        // Certify F(k+1) - F(k) == t(k) at several points before claiming anything.
        var checked = 0
        for (p in 1 until 13) {
            val at = num(p + 3L)
            val lhs = Numeric.value(add(result.substitute(k, add(at, Expr.ONE)), neg(result.substitute(k, at)))) ?: continue
            val rhs = Numeric.value(t.substitute(k, at)) ?: continue
            // The tolerance is relative, with an absolute floor of 1e-9 for small terms.
            if (abs(lhs - rhs) > 1e-9 * max(1.0, abs(rhs))) return null
            checked++
        }
        // The points are k = 4..15, and points that fail to evaluate are skipped. At least 6 of
        // the 12 must have been checked.
        return if (checked >= 6) result else null
    }

    sealed class Verdict {
        class Converges(val value: Double) : Verdict()
        object Diverges : Verdict()
        object Unknown : Verdict()
    }

    fun verdict(t: Expr, k: Expr.Sym, a: Expr): Verdict {
        // A non-integer lower bound can't be summed term by term.
        val start = integer(a)?.toLong() ?: return Verdict.Unknown
        alternating(t, k)?.let { u ->
            // Alternating series test: the magnitudes tend to zero and decrease.
            val tail = try { Calculus.limit(u, k, Expr.INF, null) } catch (_: CalcException) { null }
            if (tail != null && tail.isZero() && decreasing(u, k, start)) {
                // Convergence is known here, but without a certified sum the verdict is Unknown.
                return alternatingSum(t, k, start)?.let(Verdict::Converges) ?: Verdict.Unknown
            }
            // Magnitudes tending to a finite nonzero value or to infinity: the terms never go to zero.
            if (tail != null && !tail.hasInfinity() && Numeric.value(tail)?.let { it != 0.0 } == true) return Verdict.Diverges
            if (tail == Expr.INF) return Verdict.Diverges
            return Verdict.Unknown
        }
        val nonZero = try { Calculus.limit(t, k, Expr.INF, null) } catch (_: CalcException) { null }
        // The term test. A limit holding a decimal is not taken as proof of a nonzero value.
        if (nonZero != null && !nonZero.hasDecimal() && !nonZero.isZero() && Numeric.value(nonZero) != 0.0)
            return Verdict.Diverges
        // When no limit is found and the term at k = 100000 still exceeds 0.001, the later tests
        // are skipped.
        if (nonZero == null && Numeric.value(t.substitute(k, num(100_000L)))?.let { it.absoluteValue > 0.001 } == true)
            return Verdict.Unknown
        rationalDegrees(t, k)?.let { (gap, sign) ->
            if (sign == 0) return@let
            // Eventually constant-signed terms decaying like k^-gap converge only for gap >= 2.
            // Gap 1 behaves like the harmonic series.
            return if (gap >= 2) numeric(t, k, start, gap)?.let(Verdict::Converges) ?: Verdict.Unknown else Verdict.Diverges
        }
        val r = try {
            Calculus.limit(fn(Func.ABS, Calculus.tidy(t.substitute(k, add(k, Expr.ONE)) / t)), k, Expr.INF, null)
        } catch (_: CalcException) { null }
        r?.let(Numeric::value)?.let { q ->
            if (q < 0.999999999999) return ratioSum(t, k, start, q)?.let(Verdict::Converges) ?: Verdict.Unknown
            if (q > 1.000000000001 || r == Expr.INF) return Verdict.Diverges
        }
        return Verdict.Unknown
    }

    /** (degree gap, sign of the leading coefficients) for a rational term, or null. */
    private fun rationalDegrees(t: Expr, k: Expr.Sym): Pair<Int, Int>? {
        val kernels = Algebra.Kernels()
        val (n, d) = Algebra.fraction(t, kernels) ?: return null
        if (!kernels.isEmpty() || !(n.unknowns + d.unknowns).all { it == k.name }) return null
        val nc = coefficients(n, k.name); val dc = coefficients(d, k.name)
        // A constant denominator is not treated as a rational term.
        if (dc.size <= 1) return null
        val sign = nc.last().signum * dc.last().signum
        return (dc.size - nc.size) to sign
    }

    /** The rest of the term once a factor (-1)^(...k...) is split off, or null when there is
     *  no such factor or the rest still carries a sign alternation. */
    private fun alternating(t: Expr, k: Expr.Sym): Expr? {
        val factors = if (t is Expr.Mul) t.factors else listOf(t)
        val sign = factors.firstOrNull { it is Expr.Pow && it.base == Expr.MINUS_ONE && has(it.exp, k) } ?: return null
        // Identity comparison drops just that one factor, so equal duplicates stay in rest.
        val rest = mul(factors.filter { it !== sign })
        // A second sign factor in the rest makes this null, and the series then skips the
        // alternating analysis.
        return rest.takeIf { !it.hasSign(k) }
    }

    private fun Expr.hasSign(k: Expr.Sym): Boolean = when (this) {
        is Expr.Pow -> base == Expr.MINUS_ONE && has(exp, k) || base.hasSign(k) || exp.hasSign(k)
        is Expr.Mul -> factors.any { it.hasSign(k) }
        is Expr.Add -> terms.any { it.hasSign(k) }
        is Expr.Fn -> args.any { it.hasSign(k) }
        else -> false
    }

    /** Nonnegative and non-increasing over the first 201 terms. */
    private fun decreasing(u: Expr, k: Expr.Sym, start: Long): Boolean {
        var last = Double.POSITIVE_INFINITY
        for (j in start..start + 200) {
            val v = Numeric.value(u.substitute(k, num(j))) ?: return false
            // The 1e-15 slack absorbs rounding noise between equal magnitudes.
            if (v < 0.0 || v > last + 1e-15) return false
            last = v
        }
        return true
    }

    /** Coefficient list (ascending) of a one-variable polynomial. */
    private fun coefficients(p: Polynomial, x: String): List<Rational> {
        val out = List(maxOf(0, p.degreeIn(x)) + 1) { j ->
            p.terms[if (j == 0) Monomial.ONE else Monomial(listOf(x to j))] ?: Rational.ZERO
        }
        return trim(out)
    }

    private fun trim(p: List<Rational>): List<Rational> {
        val q = p.dropLastWhile { it.signum == 0 }
        return if (q.isEmpty()) listOf(Rational.ZERO) else q
    }

    /** Expression for a polynomial given by its coefficient list. */
    private fun poly(p: List<Rational>, k: Expr.Sym): Expr =
        add(p.withIndex().map { (i, c) -> mul(num(c), pow(k, num(i.toLong()))) })

    private fun shift(p: List<Rational>, h: Long): List<Rational> {
        var out = listOf(Rational.ZERO)
        val kh = listOf(Rational.of(h), Rational.ONE)
        // Horner's scheme in (k+h) yields the coefficients of p(k+h).
        for (i in p.indices.reversed()) out = plus(times(out, kh), listOf(p[i]))
        return trim(out)
    }

    private fun plus(a: List<Rational>, b: List<Rational>): List<Rational> {
        val out = MutableList(maxOf(a.size, b.size)) { Rational.ZERO }
        for (i in out.indices) out[i] = (a.getOrElse(i) { Rational.ZERO }) + (b.getOrElse(i) { Rational.ZERO })
        return trim(out)
    }

    private fun times(a: List<Rational>, b: List<Rational>): List<Rational> {
        val out = MutableList(a.size + b.size - 1) { Rational.ZERO }
        for (i in a.indices) for (j in b.indices) out[i + j] += a[i] * b[j]
        return trim(out)
    }

    private fun isZeroPoly(p: List<Rational>) = p.all { it.signum == 0 }

    private fun divide(a: List<Rational>, b: List<Rational>): Pair<List<Rational>, List<Rational>> {
        val d = trim(b); val r = trim(a).toMutableList()
        if (isZeroPoly(r) || r.size < d.size) return listOf(Rational.ZERO) to r
        val q = MutableList(r.size - d.size + 1) { Rational.ZERO }
        while (r.size >= d.size && !isZeroPoly(r)) {
            val i = r.size - d.size; val f = r.last() / d.last()
            q[i] = f
            for (j in d.indices) r[j + i] -= d[j] * f
            while (r.size > 1 && r.last().signum == 0) r.removeAt(r.size - 1)
            if (r.size == 1 && r[0].signum == 0) break
        }
        return trim(q) to trim(r)
    }

    private fun quotient(a: List<Rational>, b: List<Rational>) = divide(a, b).first

    private fun gcd(a0: List<Rational>, b0: List<Rational>): List<Rational> {
        var a = trim(a0); var b = trim(b0)
        while (!isZeroPoly(b)) { val r = divide(a, b).second; a = b; b = r }
        // gcd(0, 0) is taken as 1.
        if (isZeroPoly(a)) return listOf(Rational.ONE)
        // The result is made monic so equal factors compare equal.
        val lead = a.last(); return a.map { it / lead }
    }

    /** Polynomial x with a(k)*x(k+1) - b(k)*x(k) = c(k), by linear algebra on the
     *  coefficients up to a degree bound taken from the data; null when none exists. */
    private fun solvePolynomial(a: List<Rational>, b: List<Rational>, c: List<Rational>): List<Rational>? {
        val (da, db, dc) = Triple(a.size - 1, b.size - 1, c.size - 1)
        val degrees = mutableListOf<Int>()
        // Equal degree and equal leading coefficient lose the top term of a(k)x(k+1) - b(k)x(k).
        // The degree of x is then dc-da+1, or the integer n read off the next coefficients,
        // whichever is larger.
        if (da == db && a.last() == b.last()) {
            degrees += dc - da + 1
            if (da >= 1) {
                val n = (b[da - 1] - a[da - 1]) / a.last()
                if (n.isInteger) degrees += n.num.toInt()
            }
        } else degrees += dc - maxOf(da, db)
        val bound = degrees.max()
        // A negative bound means no polynomial x fits, and a bound above 40 is refused outright.
        if (bound !in 0..40) return null
        val columns = (0..bound).map { i ->
            plus(times(a, shift(List(i + 1) { if (it == i) Rational.ONE else Rational.ZERO }, 1)),
                times(b, List(i + 1) { if (it == i) Rational.ONE else Rational.ZERO }).map { -it })
        }
        val rows = maxOf(columns.maxOf { it.size }, c.size)
        val m = Array(rows) { r -> Array(bound + 2) { j -> if (j <= bound) (columns[j].getOrElse(r) { Rational.ZERO }) else (c.getOrElse(r) { Rational.ZERO }) } }
        var pr = 0; val pivotCol = IntArray(bound + 1) { -1 }
        for (col in 0..bound) {
            val p = (pr until rows).firstOrNull { m[it][col].signum != 0 } ?: continue
            val tmp = m[p]; m[p] = m[pr]; m[pr] = tmp
            val lead = m[pr][col]; m[pr] = m[pr].map { it / lead }.toTypedArray()
            for (r in 0 until rows) if (r != pr && m[r][col].signum != 0) {
                val f = m[r][col]
                m[r] = Array(bound + 2) { j -> m[r][j] - f * m[pr][j] }
            }
            pivotCol[col] = pr; pr++
        }
        // A nonzero right side left in a row without a pivot makes the system inconsistent, so no
        // polynomial x exists.
        for (r in pr until rows) if (m[r][bound + 1].signum != 0) return null
        // Free unknowns are set to zero, and any one solution serves.
        return trim((0..bound).map { col -> if (pivotCol[col] >= 0) m[pivotCol[col]][bound + 1] else Rational.ZERO })
    }

    private fun term(t: Expr, k: Expr.Sym, j: Long): Double? =
        Numeric.eval(t, mapOf(k.name to j.toDouble())).takeIf { it.absoluteValue <= Double.MAX_VALUE }
            ?: Numeric.value(t.substitute(k, num(j)))

    /** Sum of an alternating series by Cohen-Villegas-Zagier acceleration at two depths.
     *  The value is trusted only when both depths agree and it lies between two consecutive
     *  direct partial sums; terms whose signs don't strictly alternate go to partialSums. */
    private fun alternatingSum(t: Expr, k: Expr.Sym, start: Long): Double? {
        val n = 40
        val a = DoubleArray(n) { term(t, k, start + it) ?: return null }
        val sign = if (a[0] < 0) -1.0 else 1.0
        // A nonzero term at an even offset must share the first term's sign, and one at an odd
        // offset must have the opposite sign. Zero terms are exempt.
        if ((0 until n).any { a[it] != 0.0 && (a[it] < 0) != ((it % 2 == 0) == (sign < 0)) })
            return partialSums(t, k, start)
        fun bound(depth: Int): Double {
            // The scale is ((3+√8)^n + (3+√8)^-n)/2. The depth can't exceed 40 because only 40
            // terms are held in a.
            val scale = (3 + Math.sqrt(8.0)).pow(depth).let { (it + 1 / it) / 2 }
            var delta = -1.0; var s = -scale; var sum = 0.0
            for (j in 0 until depth) { s = delta - s; sum += s * a[j].absoluteValue
                delta = (j + depth).toDouble() * (j - depth) * delta / ((j + 0.5) * (j + 1)) }
            return sum / scale
        }
        val p = sign * bound(depth = 24)
        val q = sign * bound(40)
        // The two depths must agree to about 1e-11 relative.
        val gate = (p - q).absoluteValue + 1e-15 * q.absoluteValue
        if (gate > 1e-11 * max(1.0, q.absoluteValue)) return partialSums(t, k, start)
        // Consecutive partial sums of an alternating series bracket its limit.
        var s = 0.0; var prev = 0.0
        for (j in 0 until 2_000) {
            Budget.check(); prev = s
            s += term(t, k, start + j) ?: return null
        }
        // A value outside the bracket of the 1999th and 2000th partial sums is rejected rather
        // than reported.
        return if (q < minOf(s, prev) - 1e-14 || q > maxOf(s, prev) + 1e-14) null
            else rounded(q, gate)
    }

    /** v rounded to the digits the error allows, or null when fewer than 6 are certain. */
    private fun rounded(v: Double, error: Double): Double? {
        if (v == 0.0) return if (error < 1e-12) v else null
        // For example, v = 1.5 with error 1.5e-8 gives floor(8) = 8 certain digits.
        val digits = floor(-log10(error / v.absoluteValue)).toInt()
        if (digits < 6) return null
        // Digits are capped at 15, about what a Double holds.
        return BigDecimal(v).round(MathContext(digits.coerceAtMost(15))).toDouble()
    }

    private fun partialSums(t: Expr, k: Expr.Sym, start: Long): Double? {
        // An alternating partial sum hovers within term/2 of its limit: report the
        // midpoint once the terms are negligible.
        var s = 0.0; var prev = 0.0
        for (j in start until start + 2_000_000) {
            Budget.check()
            val v = term(t, k, j) ?: return null
            if (v.absoluteValue < 1e-13) return s + v / 2
            prev = s; s += v
            // After 200,000 terms the midpoint is kept only if rounded() certifies at least 6
            // digits from the half-term error.
            if (j - start >= 200_000) return rounded((s + prev) / 2, v.absoluteValue / 2 + 1e-15 * s.absoluteValue)
        }
        return (s + prev) / 2
    }

    /** Direct partial sum for a series passing the ratio test, stopped once the
     *  geometric tail estimate is negligible. */
    private fun ratioSum(t: Expr, k: Expr.Sym, start: Long, q: Double): Double? {
        var s = 0.0
        for (j in start until start + 100_000) {
            Budget.check()
            val v = term(t, k, j) ?: return null
            s += v
            // Geometric tail estimate r/(1-r)*|v| with r at least 0.5.
            val r = max(q, 0.5)
            // For q = 0.1, r is raised to 0.5, so the tail estimate is just |v|. At least 22 terms
            // are always summed first.
            if (j > start + 20 && v.absoluteValue * r / (1 - r) < 1e-14 * max(1.0, s.absoluteValue)) return s
        }
        return null
    }

    /** Terms decaying like k^-gap (gap >= 2): partial sums up to N and 2N, Richardson-
     *  extrapolated for a tail of order N^(1-gap). */
    private fun numeric(t: Expr, k: Expr.Sym, start: Long, pGap: Int): Double? {
        val fn = max(20_000L, 2 * start)
        var s = 0.0
        for (j in start..fn) { Budget.check(); s += term(t, k, j) ?: return null }
        var tail = 0.0
        for (j in fn + 1..2 * fn) { Budget.check(); tail += term(t, k, j) ?: return null }
        val s2 = s + tail
        // the remaining tail is (s2 - s) / (2^(gap-1) - 1)
        val factor = 2.0.pow(pGap - 1) - 1
        return s2 + (s2 - s) / factor
    }
}
