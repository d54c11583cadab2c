package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Add
import com.belbetix.mathcalc.Expr.Companion.E
import com.belbetix.mathcalc.Expr.Companion.INF
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.ZERO
import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Mul
import com.belbetix.mathcalc.Expr.Op
import com.belbetix.mathcalc.Expr.Pow
import com.belbetix.mathcalc.Expr.Real
import com.belbetix.mathcalc.Expr.Sym
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal object Analysis {
    /** A piece of the real line. Null bounds are infinite. */
    internal class Span(val lo: Expr?, val loClosed: Boolean, val hi: Expr?, val hiClosed: Boolean) {
        val a get() = lo?.let { num(it) } ?: Double.NEGATIVE_INFINITY
        val b get() = hi?.let { num(it) } ?: Double.POSITIVE_INFINITY
        /**
         * A null bound is never reported as closed.
         */
        fun interval() = Interval(lo, loClosed && lo != null, hi, hiClosed && hi != null)
        fun contains(t: Double): Boolean =
            (t > a || loClosed && near(t, a)) && (t < b || hiClosed && near(t, b))
    }

    private sealed class Condition {
        class Positive(val u: Expr) : Condition()    // u > 0
        class NonNegative(val u: Expr) : Condition() // u ≥ 0
        class NonZero(val u: Expr) : Condition()     // u ≠ 0
    }

    private val ALL = listOf(Span(null, false, null, false))
    private val Y = Sym("y")

    fun of(f: Expr, x: Sym): FunctionFacts? {
        val expr = f
        // A constant function has no x among its symbols, so it is excluded too.
        if (symbols(expr) != setOf(x.name)) return null   // only functions of x alone
        if (hasOp(expr) || hasI(expr)) return null
        val (spans, families) = domainOf(expr, x) ?: return null

        val domain = IntervalSet(x.name, spans.map { it.interval() })

        val zeros = part { Solve.equation(expr, ZERO, x) }?.let { inDomain(it, spans, families, x) }

        // Zero must lie in the spans. With families, the spans do not show every excluded point,
        // so no y-intercept is given.
        val yIntercept = if (families.isEmpty() && contains(spans, 0.0))
            part { Calculus.tidy(substitute(expr, x, ZERO)) } else null

        val symmetry = part { symmetryOf(expr, x, spans) }

        val derivative = part { Calculus.derivative(expr, x) }
        // f'' is attempted only when f' was found.
        val secondDerivative = derivative?.let { part { Calculus.derivative(expr, x, 2) } }

        // Monotonicity and extrema from the sign of f'.
        var extrema: List<Extremum>? = null
        var increasingOn: List<Interval>? = null
        var decreasingOn: List<Interval>? = null
        if (derivative != null && families.isEmpty()) {
            part { signs(expr, derivative, x, spans) }?.let { s ->
                increasingOn = s.positive; decreasingOn = s.negative
                // The flag is true when f' is positive before c, which makes c a maximum. This
                // matches the periodic case, where f'' < 0 gives true.
                extrema = s.changes.map { (c, rising) -> Extremum(c, value(expr, x, c), rising) }
            }
        }

        // Concavity and inflection points from the sign of f''.
        var inflections: List<GraphPoint>? = null
        var convexOn: List<Interval>? = null
        var concaveOn: List<Interval>? = null
        if (secondDerivative != null && families.isEmpty()) {
            part { signs(expr, secondDerivative, x, spans) }?.let { s ->
                convexOn = s.positive; concaveOn = s.negative
                inflections = s.changes.map { (c, _) -> GraphPoint(c, value(expr, x, c)) }
            }
        }

        // For a periodic f the critical points come as families: one period of them gives the extrema,
        // classified by f'', and the inflections, checked by f'''. A point that cannot be classified
        // drops the whole list.
        var period: Expr? = null
        // Family points are written as a + K·t below, so x must not be K itself.
        if (derivative != null && extrema == null && x != K) {
            part { periodicPoints(expr, derivative, x) }?.let { (t, points) ->
                period = t
                extrema = points.mapNotNull { a ->
                    val sign = secondDerivative?.let { Numeric.value(value(it, x, a)) } ?: return@mapNotNull null
                    if (abs(sign) < TIE) return@mapNotNull null
                    Extremum(Solve.simplifyValue(add(a, mul(K, t))), value(expr, x, a), sign < 0)
                }.takeIf { it.size == points.size }
            }
            if (secondDerivative != null && period != null) {
                part { periodicPoints(expr, secondDerivative, x) }?.let { (t, points) ->
                    if (t == period) {
                        val third = part { Calculus.derivative(expr, x, 3) }
                        inflections = points.mapNotNull { a ->
                            val sign = third?.let { Numeric.value(value(it, x, a)) } ?: return@mapNotNull null
                            if (abs(sign) < TIE) return@mapNotNull null
                            GraphPoint(Solve.simplifyValue(add(a, mul(K, t))), value(expr, x, a))
                        }.takeIf { it.size == points.size }
                    }
                }
            }
        }

        val leftInf = spans.firstOrNull()?.lo == null
        val rightInf = spans.lastOrNull()?.hi == null
        val atMinusInf = if (leftInf && families.isEmpty()) part { Calculus.limit(expr, x, neg(INF), null) } else null
        val atPlusInf = if (rightInf && families.isEmpty()) part { Calculus.limit(expr, x, INF, null) } else null

        val asymptotes = if (families.isEmpty()) part { asymptotesOf(expr, x, spans, atMinusInf, atPlusInf) } else null

        val range = part { rangeOf(spans, families, extrema, asymptotes, atMinusInf, atPlusInf, period, x) }

        // A function monotonic on one unbroken span is one-to-one, so it may have an inverse.
        val monotone = spans.size == 1 && families.isEmpty() &&
            ((increasingOn?.size == 1 && decreasingOn?.isEmpty() == true) ||
                (decreasingOn?.size == 1 && increasingOn?.isEmpty() == true))
        // The inverse is solved for y, so x must not be y itself.
        val inverse = if (monotone && x != Y) part { inverseOf(expr, x) } else null

        return FunctionFacts(x.name, f, domain, families, zeros, yIntercept, symmetry, derivative, secondDerivative,
            extrema, inflections, increasingOn, decreasingOn, convexOn, concaveOn,
            asymptotes, atMinusInf to atPlusInf, period, range, inverse)
    }

    /** Solve f(x) = y for x and keep the result only if substituting it back into f gives x. */
    private fun inverseOf(f: Expr, x: Sym): Expr? {
        val s = Solve.forLetter(Y, f, x)
        val g = s.values.singleOrNull() ?: return null
        // A periodic solution, or one that still contains x, is not an inverse.
        if (s.periodic.isNotEmpty() || has(g, x)) return null
        val inverted = Solve.simplifyValue(substitute(g, Y, x))
        return if (Verify.same(substitute(f, x, inverted), x)) inverted else null
    }

    /**
     * The period of `f` and the points within one period where `derivative` is zero, when the
     * solutions of `derivative = 0` are periodic families that all share one step.
     */
    private fun periodicPoints(f: Expr, derivative: Expr, x: Sym): Pair<Expr, List<Expr>>? {
        val d = Solve.equation(derivative, ZERO, x)
        if (d.periodic.isEmpty() || d.many) return null

        val strides = d.periodic.map { fam ->
            Solve.simplifyValue(Algebra.expand(substitute(fam, K, ONE).minus(substitute(fam, K, ZERO))))
        }
        val stride = strides.first()
        // The stride must be a positive number.
        val st = num(stride).takeIf { it > 0 } ?: return null
        // the families must share one step
        if (strides.any { Numeric.value(it)?.let { v -> abs(v - st) < TIE } != true }) return null

        // How many strides is one period of f.
        val m = (1..4).firstOrNull {
            Verify.same(substitute(f, x, add(x, mul(num(it), stride))), f)
        } ?: return null
        val t = Solve.simplifyValue(mul(num(m), stride))
        val tv = Numeric.value(t) ?: return null

        // One period's worth of points: every candidate in [0, T), from every family, deduplicated.
        val points = ArrayList<Expr>()
        for (fam in d.periodic) {
            // For sin, with m = 2, k = -2..2 gives -3π/2, -π/2, π/2, 3π/2, 5π/2, of which π/2 and
            // 3π/2 lie in [0, 2π).
            for (k in -m..m) {
                val v = Solve.simplifyValue(Algebra.expand(substitute(fam, K, num(k))))
                val dv = Numeric.value(v) ?: continue
                // The 1e-12 slack keeps 0 and excludes T itself despite rounding.
                if (dv >= -1e-12 && dv < tv - 1e-12 && points.none { abs(num(it) - dv) < TIE }) points.add(v)
            }
        }

        return t to points.sortedBy { num(it) }
    }

    private val TIE = 1e-9

    private fun value(f: Expr, x: Sym, at: Expr) = Calculus.tidy(substitute(f, x, at))

    /** Runs one part of the analysis; a part that cannot be done gives null, unless time ran out. */
    private inline fun <T> part(block: () -> T): T? = try {
        block()
    } catch (e: CalcException) {
        // Running out of time is rethrown, so it aborts the whole analysis instead of blanking one
        // part while the rest runs on.
        if (e.failure == Failure.TOO_LONG) throw e
        null
    } catch (e: ArithmeticException) {
        null
    }

    /** The values the function takes, or null when they cannot be read exactly. */
    private fun rangeOf(
        spans: List<Span>,
        families: List<Expr>,
        extrema: List<Extremum>?,
        asymptotes: List<Asymptote>?,
        atMinusInf: Expr?,
        atPlusInf: Expr?,
        period: Expr?,
        x: Sym,
    ): IntervalSet? {
        if (extrema == null) return null
        if (families.isNotEmpty()) return null
        val values = extrema.mapNotNull { e -> Numeric.value(e.y)?.let { it to e.y } }
        if (values.size != extrema.size) return null

        // A periodic function attains every value between its turning points, so its range is the
        // interval they span.
        if (period != null) {
            // A periodic function with no turning points has no readable range.
            if (values.isEmpty()) return null
            val lo = values.minBy { it.first }
            val hi = values.maxBy { it.first }
            return IntervalSet("y", listOf(Interval(lo.second, true, hi.second, true)))
        }

        // Otherwise only a function defined on the whole line without vertical asymptotes is read,
        // from its turning points and its limits at both ends.
        if (spans.size != 1 || spans[0].lo != null || spans[0].hi != null) return null
        if (asymptotes == null || asymptotes.any { it is Asymptote.Vertical }) return null

        fun end(e: Expr): Double? = when {
            e == INF -> Double.POSITIVE_INFINITY
            // Any other infinite limit is read as −∞.
            hasInfinity(e) -> Double.NEGATIVE_INFINITY
            else -> Numeric.value(e)
        }
        val left = atMinusInf ?: return null
        val right = atPlusInf ?: return null
        val ends = listOf(left to end(left), right to end(right))
        if (ends.any { it.second == null }) return null

        var lo: Pair<Double, Expr?> = Double.POSITIVE_INFINITY to null
        var loAttained = false
        var hi: Pair<Double, Expr?> = Double.NEGATIVE_INFINITY to null
        var hiAttained = false
        for ((v, e) in values) {
            // The 1e-12 margin keeps the first of several near-equal extreme values.
            if (v < lo.first - 1e-12) { lo = v to e; loAttained = true }
            if (v > hi.first + 1e-12) { hi = v to e; hiAttained = true }
        }
        // A limit at an end is approached, not attained.
        for ((e, d) in ends) {
            val v = d!!
            // An infinite end leaves the bound with no expression, so it stays open.
            if (v < lo.first - 1e-12) { lo = v to (if (v.isInfinite()) null else e); loAttained = false }
            if (v > hi.first + 1e-12) { hi = v to (if (v.isInfinite()) null else e); hiAttained = false }
        }
        return IntervalSet("y", listOf(Interval(lo.second, loAttained && lo.second != null, hi.second, hiAttained && hi.second != null)))
    }

    internal fun gapsIn(f: Expr, x: Sym, lo: Double, hi: Double): List<Expr>? {
        val (spans, families) = try {
            domainOf(f, x)
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e
            null
        } ?: return null
        val a = min(lo, hi)
        val b = max(lo, hi)
        val inside = spans.filter { it.b > a && it.a < b && !near(it.b, a) && !near(it.a, b) }
            .sortedBy { it.a }
        if (inside.isEmpty()) return null
        // The spans must cover [a, b] from end to end, or null is returned.
        if (inside.first().a > a && !near(inside.first().a, a)) return null
        if (inside.last().b < b && !near(inside.last().b, b)) return null
        // The gaps are the points where neighbouring spans meet, and the excluded points of each
        // periodic family inside (a, b).
        val candidates = ArrayList<Pair<Double, Expr>>()
        for (i in 1 until inside.size) {
            val (p, q) = inside[i - 1] to inside[i]
            // Neighbouring spans must meet at a single excluded point. A wider hole gives null.
            if (!near(p.b, q.a)) return null
            candidates += p.b to (p.hi ?: return null)
        }
        for (t in families) {
            // Each family is scanned for k in −2000..2000. A non-finite value, or more than 40
            // gaps, gives null.
            for (k in -2000..2000) {
                val at = Numeric.eval(t, mapOf(K.name to k.toDouble()))
                if (!at.isFinite()) return null
                if (at > a && at < b && !near(at, a) && !near(at, b))
                    candidates += at to Calculus.tidy(substitute(t, K, num(k)))
            }
        }
        if (candidates.size > 40) return null
        val sorted = candidates.sortedBy { it.first }
        val xs = ArrayList<Pair<Double, Expr>>()
        for ((at, e) in sorted) {
            // Points within near of each other count once, and the first one found is kept.
            if (xs.isEmpty() || !near(xs.last().first, at)) xs += at to e
        }
        return xs.map { it.second }
    }

    // ---- the domain -------------------------------------------------------------------------

    private fun domainOf(f: Expr, x: Sym): Pair<List<Span>, List<Expr>>? {
        val conds = ArrayList<Condition>()
        if (!collect(f, x, conds)) return null
        var spans = ALL
        val families = ArrayList<Expr>()
        for (c in conds) {
            Budget.check()
            when (c) {
                is Condition.Positive -> { val g = setOf(c.u, Rel.GT, x) ?: return null; spans = intersect(spans, g) }
                is Condition.NonNegative -> { val g = setOf(c.u, Rel.GE, x) ?: return null; spans = intersect(spans, g) }
                is Condition.NonZero -> {
                    val s = Solve.equation(c.u, ZERO, x)
                    // A zero set that is everything, or that cannot be listed, leaves the domain
                    // unreadable.
                    if (s.always || s.many) return null
                    families += s.periodic
                    // Periodic zeros are kept as families, not cut from the spans. Any family
                    // turns off most later parts.
                    if (s.periodic.isEmpty()) for (p in s.values) spans = without(spans, p)
                }
            }
        }
        return spans to families.distinct()
    }

    /** Walk the expression and collect what each part of it needs in order to be defined. */
    private fun collect(e: Expr, x: Sym, out: MutableList<Condition>): Boolean {
        if (!has(e, x)) return true   // a constant cannot be undefined, whatever it is made of
        return when (e) {
            is Add -> e.terms.all { collect(it, x, out) }
            is Mul -> e.factors.all { collect(it, x, out) }
            is Pow -> {
                if (!collect(e.base, x, out) || !collect(e.exp, x, out)) return false
                if (has(e.base, x)) {
                    val q = rational(e.exp)
                    when {
                        // A non-rational exponent needs a positive base, except for e.
                        q == null -> if (e.base != E) out += Condition.Positive(e.base)
                        // testBit(0) is true for an odd denominator. An integer or odd-root power
                        // is defined for a negative base, so only a negative exponent adds a rule
                        // (base ≠ 0). With an even denominator, x^(1/2) needs x ≥ 0 and x^(-1/2)
                        // needs x > 0.
                        q.isInteger || q.den.testBit(0) ->
                            if (q.signum < 0) out += Condition.NonZero(e.base)
                        else -> out += if (q.signum < 0) Condition.Positive(e.base) else Condition.NonNegative(e.base)
                    }
                }
                true
            }
            is Fn -> {
                if (!e.args.all { collect(it, x, out) }) return false
                val u = e.args.last()
                when (e.f) {
                    Func.LN -> out += Condition.Positive(u)
                    // A logarithm whose base depends on x is not handled, so the walk fails.
                    Func.LOG -> { if (has(e.args[0], x)) return false; out += Condition.Positive(u) }
                    Func.ASIN, Func.ACOS -> {
                        out += Condition.NonNegative(ONE.minus(u))
                        out += Condition.NonNegative(ONE.plus(u))
                    }
                    Func.TAN, Func.SEC -> out += Condition.NonZero(fn(Func.COS, u))
                    Func.COT, Func.CSC -> out += Condition.NonZero(fn(Func.SIN, u))
                    Func.SIN, Func.COS, Func.ATAN, Func.ACOT, Func.SINH, Func.COSH, Func.TANH,
                    Func.ABS, Func.ERF, Func.ERFC, Func.SECH, Func.ASINH -> {}
                    Func.COTH, Func.CSCH -> out += Condition.NonZero(u)
                    Func.ACOSH -> out += Condition.NonNegative(u.minus(ONE))
                    Func.ATANH -> { out += Condition.Positive(ONE.minus(u)); out += Condition.Positive(ONE.plus(u)) }
                    // This requires u² − 1 > 0, that is |u| > 1.
                    Func.ACOTH -> out += Condition.Positive(u.times(u).minus(ONE))
                    // arcsec and arccsc are arccos and arcsin of 1/u.
                    Func.ASEC, Func.ACSC -> out += Condition.NonNegative(u.times(u).minus(ONE))
                    Func.ELLIPTICK -> out += Condition.Positive(ONE.minus(u.times(u)))   // |u| < 1
                    Func.ELLIPTICE -> out += Condition.NonNegative(ONE.minus(u.times(u)))
                    else -> return false
                }
                true
            }
            else -> e !is Op
        }
    }

    /** The set where u rel 0, or null when the solver cannot finish it. */
    private fun setOf(u: Expr, rel: Rel, x: Sym): List<Span>? {
        val s = Solve.inequality(u, rel, ZERO, x) ?: return null
        return s.intervals.map { Span(it.lower, it.lowerClosed, it.upper, it.upperClosed) }
    }

    /** Pairwise intersection by comparing endpoints. */
    private fun intersect(a: List<Span>, b: List<Span>): List<Span> {
        val out = ArrayList<Span>()
        for (p in a) for (q in b) {
            val lo: Expr?
            val loClosed: Boolean
            when {
                p.lo == null -> { lo = q.lo; loClosed = q.loClosed }
                q.lo == null -> { lo = p.lo; loClosed = p.loClosed }
                // When both lower bounds are equal, the result is closed only if both were closed.
                near(p.a, q.a) -> { lo = p.lo; loClosed = p.loClosed && q.loClosed }
                p.a > q.a -> { lo = p.lo; loClosed = p.loClosed }
                else -> { lo = q.lo; loClosed = q.loClosed }
            }
            val hi: Expr?
            val hiClosed: Boolean
            when {
                p.hi == null -> { hi = q.hi; hiClosed = q.hiClosed }
                q.hi == null -> { hi = p.hi; hiClosed = p.hiClosed }
                near(p.b, q.b) -> { hi = p.hi; hiClosed = p.hiClosed && q.hiClosed }
                p.b < q.b -> { hi = p.hi; hiClosed = p.hiClosed }
                else -> { hi = q.hi; hiClosed = q.hiClosed }
            }
            val span = Span(lo, loClosed, hi, hiClosed)
            // An empty intersection is dropped. A single point is kept only when both of its ends
            // are closed.
            if (span.a < span.b - TIE || near(span.a, span.b) && loClosed && hiClosed) out += span
        }
        return out.sortedBy { it.a }
    }

    /** Remove one point from the spans, splitting the span that holds it. */
    private fun without(spans: List<Span>, p: Expr): List<Span> {
        val t = num(p)
        // A point that is not a finite number leaves the spans unchanged.
        if (!t.isFinite()) return spans
        val out = ArrayList<Span>()
        for (s in spans) {
            if (!s.contains(t)) { out += s; continue }
            // A point on a span's end only opens that end. A point inside splits the span into
            // two, each open at the point.
            if (s.lo != null && near(t, s.a)) { out += Span(s.lo, false, s.hi, s.hiClosed); continue }
            if (s.hi != null && near(t, s.b)) { out += Span(s.lo, s.loClosed, s.hi, false); continue }
            out += Span(s.lo, s.loClosed, p, false)
            out += Span(p, false, s.hi, s.hiClosed)
        }
        return out
    }

    private fun contains(spans: List<Span>, t: Double) = spans.any { it.contains(t) }

    private fun num(e: Expr): Double = Numeric.value(e) ?: Double.NaN
    /**
     * The tolerance is 1e-9, scaled up for values above 1. near(1e6, 1e6 + 1e-4) holds because the
     * tolerance there is 1e-3. Infinities are near only to themselves, and NaN is never near
     * anything.
     */
    private fun near(a: Double, b: Double): Boolean =
        a == b || (kotlin.math.abs(a) <= Double.MAX_VALUE && kotlin.math.abs(b) <= Double.MAX_VALUE &&
            kotlin.math.abs(a - b) <= 1e-9 * max(1.0, max(kotlin.math.abs(a), kotlin.math.abs(b))))

    // ---- zeros, symmetry, signs -------------------------------------------------------------

    private fun inDomain(s: Solutions, spans: List<Span>, families: List<Expr>, x: Sym): Solutions {
        // Only a finite list of values is filtered by the domain.
        if (s.periodic.isNotEmpty() || s.many || s.always) return s
        // Non-finite values are dropped along with those outside the domain.
        val kept = s.values.filter { v -> val t = num(v); t.isFinite() && contains(spans, t) }
        // Values outside the domain join the rejected ones.
        val outside = s.values.filterNot { it in kept }
        return Solutions(s.variable, kept, emptyList(), s.complex, false, s.rejected + outside,
            s.excluded, s.numeric, false, s.conditions, s.degrees)
    }

    private fun symmetryOf(f: Expr, x: Sym, spans: List<Span>): Symmetry? {
        // Symmetry is only asked of a domain that is its own mirror image.
        val symmetric = spans.all { s -> spans.any { near(it.a, -s.b) && near(it.b, -s.a) } }
        if (!symmetric) return Symmetry.NEITHER
        val mirrored = Calculus.tidy(substitute(f, x, neg(x)))
        return when {
            Verify.same(mirrored, f) -> Symmetry.EVEN
            Verify.same(mirrored, neg(f)) -> Symmetry.ODD
            // NEITHER is given only when some point separates f from both its mirror and its
            // negated mirror.
            Verify.differenceAt(mirrored, f) != null && Verify.differenceAt(mirrored, neg(f)) != null -> Symmetry.NEITHER
            // Undecided: no point was found that tells them apart.
            else -> null
        }
    }

    private class Signs(val positive: List<Interval>, val negative: List<Interval>,
                        val changes: List<Pair<Expr, Boolean>>)

    /** The sign of `d` on every piece of the domain, and the points where it changes. */
    private fun signs(f: Expr, d: Expr, x: Sym, spans: List<Span>): Signs? {
        val zeros = Solve.equation(d, ZERO, x)
        /**
         * A derivative that is identically zero has no sign intervals and no changes.
         */
        if (zeros.always) return Signs(emptyList(), emptyList(), emptyList())
        /**
         * f' or f'' with periodic zeros, an unbounded set of zeros, or more than 20 zeros gives
         * null.
         */
        if (zeros.periodic.isNotEmpty() || zeros.many || zeros.values.size > 20) return null
        val positive = ArrayList<Interval>()
        val negative = ArrayList<Interval>()
        val changes = ArrayList<Pair<Expr, Boolean>>()
        for (span in spans) {
            // A zero within TIE of a span end does not cut the span.
            val inside = zeros.values.filter { val t = num(it); t.isFinite() && t > span.a + TIE && t < span.b - TIE }
                .sortedBy { num(it) }
            val cuts = listOf(span.lo) + inside + listOf(span.hi)
            // One sign per piece, probed at a point inside it.
            val pieceSigns = ArrayList<Int?>()
            for (i in 0 until cuts.size - 1) {
                val a = cuts[i]?.let { num(it) }
                val b = cuts[i + 1]?.let { num(it) }
                val at = probe(a, b)
                val v = Numeric.eval(d, mapOf(x.name to at))
                if (!v.isFinite()) return null
                // A value negligible next to f counts as zero.
                pieceSigns.add(when {
                    // The threshold is relative to |f|. For example, with f = 1e6, any |v| below
                    // 1e-6 counts as zero.
                    abs(v) < 1e-12 * max(1.0, abs(Numeric.eval(f, mapOf(x.name to at)))) -> 0
                    v > 0 -> 1; else -> -1
                })
            }
            var start = cuts[0]
            for (i in pieceSigns.indices) {
                // Neighbouring pieces of one sign are joined into one interval.
                val flows = i + 1 < pieceSigns.size && pieceSigns[i] == pieceSigns[i + 1]
                // A change is recorded only between two nonzero pieces of opposite sign. A zero
                // piece between them records no change.
                if (!flows && i + 1 < pieceSigns.size &&
                    pieceSigns[i] != 0 && pieceSigns[i + 1] != 0)
                    changes.add(cuts[i + 1]!! to (pieceSigns[i]!! > 0))
                if (flows) continue
                // Pieces are open at both ends, even where the domain itself is closed.
                val piece = Interval(start, false, cuts[i + 1], false)
                when (pieceSigns[i]) { 1 -> positive.add(piece); -1 -> negative.add(piece) }
                start = cuts[i + 1]
            }
        }
        return Signs(positive, negative, changes)
    }

    /**
     * An unbounded side is probed at least one unit past the finite end. hi = -5 gives -10, lo = 3
     * gives 6, and two null ends give 0.
     */
    private fun probe(lo: Double?, hi: Double?): Double = when {
        lo == null && hi == null -> 0.0
        lo == null -> hi!! - max(1.0, kotlin.math.abs(hi))
        hi == null -> lo + max(1.0, kotlin.math.abs(lo))
        else -> (lo + hi) / 2
    }

    private fun asymptotesOf(f: Expr, x: Sym, spans: List<Span>, atMinusInf: Expr?, atPlusInf: Expr?): List<Asymptote> {
        val out = ArrayList<Asymptote>()
        // A domain endpoint is a vertical asymptote when f runs off to ±∞ on some side of it.
        val breaks = LinkedHashMap<Double, Pair<Expr, LinkedHashSet<Int>>>()
        for (s in spans) {
            // The lower end is approached from the right (+1) and the upper end from the left
            // (-1). Keying by numeric value merges a point removed between two spans into one
            // entry with both sides.
            s.lo?.let { breaks.getOrPut(s.a) { it to linkedSetOf() }.second += 1 }
            s.hi?.let { breaks.getOrPut(s.b) { it to linkedSetOf() }.second += -1 }
        }
        for ((_, pe) in breaks.toSortedMap()) {
            val (p, sides) = pe
            val pole = sides.any { side ->
                part { Calculus.limit(f, x, p, side) }?.let { it == INF || it == neg(INF) } == true
            }
            if (pole) out += Asymptote.Vertical(p)
        }
        // A finite limit at an end gives a horizontal asymptote; an infinite one may still give an
        // oblique one, y = mx + b.
        for ((sign, at) in listOf(-1 to atMinusInf, 1 to atPlusInf)) {
            if (at == null) continue
            val infty = if (sign < 0) neg(INF) else INF
            if (at == INF || at == neg(INF)) {
                val m = part { Calculus.limit(Calculus.tidy(f.div(x)), x, infty, null) } ?: continue
                // An infinite, zero, or Real slope gives no oblique line. The same goes for an
                // infinite or Real intercept.
                if (hasInfinity(m) || m is Real || isZero(m)) continue
                val b = part { Calculus.limit(Calculus.tidy(f.minus(m.times(x))), x, infty, null) } ?: continue
                if (hasInfinity(b) || b is Real) continue
                out += Asymptote.Line(sign, Calculus.tidy(m.times(x).plus(b)))
            } else if (at !is Real) out += Asymptote.Line(sign, at)
        }
        return out
    }
}
