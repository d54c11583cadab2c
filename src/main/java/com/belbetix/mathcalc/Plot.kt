package com.belbetix.mathcalc

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/** Samples expressions for plotting: marks, asymptotes, the viewport, traced pieces and contours. */
object Plot {
    private const val EXACT_MS = 1500L
    private const val MOST_MARKS = 40
    private val TRIG = setOf(Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC)

    /** f[i][j] = f(x0 + (x1-x0)·j/(n-1), y0 + (y1-y0)·i/(n-1)); row i runs from y0 to y1. Non-finite values become NaN. */
    fun grid(f: Expr, x: String, y: String, x0: Double, x1: Double, y0: Double, y1: Double, n: Int): Array<DoubleArray> {
        return Array(n) { i ->
            val yv = y0 + (y1 - y0) * i / (n - 1)
            DoubleArray(n) { j ->
                val xv = x0 + (x1 - x0) * j / (n - 1)
                Numeric.eval(f, mapOf(x to xv, y to yv)).let { if (it.isFinite()) it else Double.NaN }
            }
        }
    }

    fun prepare(graph0: Outcome.Graph, exact: Boolean = true): PreparedPlot {
        // Parameters are fixed at 1 and removed, so the rest of prepare sees a graph with no free
        // symbols but the variable.
        val graph = if (graph0.parameters.isEmpty()) graph0 else at(graph0, graph0.parameters.associateWith { 1.0 }, keep = false)
        val x = Expr.Sym(graph.variable)
        // An implicit relation, then a parametric curve, take precedence over the function list.
        graph.implicit?.let { return prepareImplicit(it, graph.region) }
        graph.curve?.let { return prepareCurve(it, graph.variable) }
        val functions = graph.functions.map { compile(it, graph.variable) }
        // Without exact solving there are no exact points, so the range is one period or -10..10.
        val candidates = if (exact) exactPoints(graph.functions, x) else Exact().also { it.functions.addAll(graph.functions) }
        val period = period(graph.functions, x)
        val initialRange = xRange(candidates, period)
        val exact0 = withPeriodicIn(candidates, initialRange, x)
        val numeric = numericPoints(functions, initialRange)
        // Marks are kept within the range widened by its own width on each side. At most 40 marks
        // per function are kept, taken from the left after sorting.
        val raw = merge(exact0, numeric).filter {
            it.x >= initialRange.first - width(initialRange) && it.x <= initialRange.second + width(initialRange)
        }.sortedBy { it.x }.take(MOST_MARKS * max(1, functions.size))
        val asymptotes = (exact0.poles.map { it.second } )
            .filter { it >= initialRange.first - width(initialRange) && it <= initialRange.second + width(initialRange) }
            .distinctBy { Math.round(it * 1e9) }
        val yr = yRange(functions, initialRange, raw)
        return PreparedPlot(graph.variable, yr, raw, asymptotes, period != null, false, functions, null)
    }

    private fun width(p: Pair<Double, Double>) = p.second - p.first

    // A function of one variable; any other symbol evaluates to NaN.
    fun compile(e: Expr, variable: String): (Double) -> Double {
        val two = compile2(e, variable, null)
        return { x -> two(x, 0.0) }
    }

    /** Compiles e as a function of x and y. */
    fun compile2(e: Expr): (Double, Double) -> Double = compile2(e, "x", "y")

    /** Builds the closures once so that evaluating them does not walk the expression again.
     * Exact rationals become doubles at compile time. */
    private fun compile2(e: Expr, a: String, b: String?): (Double, Double) -> Double = when (e) {
        is Expr.Num -> e.value.toDouble().let { v -> { _, _ -> v } }
        is Expr.Real -> { _, _ -> e.value }
        is Expr.Sym -> when (e.name) {
            a -> { x, _ -> x }
            b -> { _, y -> y }
            else -> { _, _ -> Double.NaN }
        }
        is Expr.Const -> when (e.kind) {
            Constant.PI -> { _, _ -> Math.PI }
            Constant.E -> { _, _ -> Math.E }
            else -> { _, _ -> Double.NaN }
        }
        is Expr.Add -> e.terms.map { compile2(it, a, b) }.let { t -> { x, y -> t.sumOf { it(x, y) } } }
        is Expr.Mul -> e.factors.map { compile2(it, a, b) }.let { t -> { x, y -> t.fold(1.0) { acc, f -> acc * f(x, y) } } }
        is Expr.Pow -> power(e, a, b)
        // Lists and matrices have no single numeric value: NaN at every point.
        is Expr.Mat, is Expr.Op -> { _, _ -> Double.NaN }
        is Expr.Fn -> compile2(e.args, e.f, a, b)
    }

    // Common one-argument functions get a direct closure; the rest go through Numeric.function.
    private fun compile2(args: List<Expr>, f: Func, a: String, b: String?): (Double, Double) -> Double {
        if (args.size == 1) {
            val u = compile2(args[0], a, b)
            when (f) {
                Func.SIN -> return { x, y -> sin(u(x, y)) }
                Func.COS -> return { x, y -> cos(u(x, y)) }
                Func.TAN -> return { x, y -> tan(u(x, y)) }
                // A non-positive argument gives NaN, never negative infinity.
                Func.LN -> return { x, y -> u(x, y).let { v -> if (v > 0.0) ln(v) else Double.NaN } }
                Func.ABS -> return { x, y -> abs(u(x, y)) }
                else -> return { x, y -> Numeric.function(f, listOf(u(x, y))) }
            }
        }
        val g = args.map { compile2(it, a, b) }
        return { x, y -> Numeric.function(f, g.map { it(x, y) }) }
    }

    private fun power(p: Expr.Pow, a: String, b: String?): (Double, Double) -> Double {
        val base = compile2(p.base, a, b)
        val r = p.exp.rational()
        // Integer exponents: squares and reciprocals without pow(); a negative power of zero is NaN.
        if (r != null && r.isInteger && r.num.bitLength() < 31) {
            val n = r.num.toInt()
            return when (n) {
                -1 -> { x, y -> base(x, y).let { v -> if (v == 0.0) Double.NaN else 1.0 / v } }
                2 -> { x, y -> base(x, y).let { it * it } }
                else -> { x, y -> base(x, y).let { v -> if (v == 0.0 && n < 0) Double.NaN else v.pow(n.toDouble()) } }
            }
        }
        // A fractional exponent with an odd denominator is a real root: (-8)^(1/3) is -2.
        if (r != null && r.den.testBit(0)) {
            val e = r.toDouble(); val odd = r.num.testBit(0)
            return { x, y ->
                val v = base(x, y)
                // A negative base: the power of its magnitude, negated for an odd numerator.
                if (v < 0.0) { val m = (-v).pow(e); if (odd) -m else m } else v.pow(e)
            }
        }
        // For any other exponent pow gives NaN for a negative base with a non-integer exponent.
        val exp = compile2(p.exp, a, b); return { x, y -> base(x, y).pow(exp(x, y)) }
    }

    // Exact zeros, critical points, y-intercepts, poles and intersections, within a time budget;
    // when the budget runs out, what was found so far is kept.
    private fun exactPoints(functions: List<Expr>, x: Expr.Sym): Exact {
        val out = Exact()
        out.functions += functions
        try { Budget.within(EXACT_MS) {
        functions.forEachIndexed { k, f ->
            solutions(f, Expr.ZERO, x)?.let { add(out, k, PlotMark.Kind.ZERO, it) }
            // Only a timeout ends the search; other failures just skip the critical points.
            try {
                solutions(Calculus.derivative(f, x), Expr.ZERO, x)?.let {
                    // Every critical point is stored as MINIMUM for now. withPeriodicIn
                    // reclassifies it by sampling and drops it when it is neither a minimum nor a
                    // maximum.
                    add(out, k, PlotMark.Kind.MINIMUM, it)
                }
            } catch (z: CalcException) { if (z.failure == Failure.TOO_LONG) throw z }
            if (has(f, x)) out.points += Triple(k, PlotMark.Kind.Y_INTERCEPT, Expr.ZERO)
            denominators(f, x).forEach { d -> solutions(d, Expr.ZERO, x)?.let { s ->
                s.values.forEach { out.poles += k to it }
                s.periodic.forEach { out.poleFamilies += k to it } } }
        }
        // Intersections are attributed to curve 0.
        if (functions.size == 2) solutions(functions[0], functions[1], x)
            ?.let { add(out, 0, PlotMark.Kind.INTERSECTION, it) }
        } } catch (e: CalcException) {}
        return out
    }

    // An identity or infinitely many solutions give no marks; a timeout is passed on.
    private fun solutions(a: Expr, b: Expr, x: Expr.Sym): Solutions? = try {
        Solve.equation(a, b, x).takeIf { !it.always && !it.many }
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e
        null
    }

    private fun add(out: Exact, curve: Int, kind: PlotMark.Kind, s: Solutions) {
        // When a solution has periodic families, its listed values are not used.
        if (s.periodic.isNotEmpty()) s.periodic.forEach { out.families += Triple(curve, kind, it) }
        else s.values.forEach { out.points += Triple(curve, kind, it) }
    }

    private fun denominators(f: Expr, x: Expr.Sym): List<Expr> = buildList {
        fun walk(e: Expr) {
            when (e) {
                is Expr.Pow -> {
                    // A base in x raised to a negative rational exponent is a denominator, so its
                    // zeros are poles.
                    if (has(e.base, x) && e.exp.rational()?.signum == -1) add(e.base)
                    walk(e.base); walk(e.exp)
                }
                is Expr.Mul -> e.factors.forEach(::walk)
                is Expr.Add -> e.terms.forEach(::walk)
                is Expr.Fn -> {
                    val u = e.args.last()
                    if (has(u, x)) when (e.f) {
                        // tan and sec blow up where cos u = 0, and cot and csc where sin u = 0.
                        Func.TAN, Func.SEC -> add(fn(Func.COS, u))
                        Func.COT, Func.CSC -> add(fn(Func.SIN, u))
                        // The zeros of a logarithm's argument are taken as vertical asymptotes.
                        Func.LN, Func.LOG -> add(u)
                        Func.COTH, Func.CSCH -> add(u)
                        else -> {}
                    }
                    e.args.forEach(::walk)
                }
                else -> {}
            }
        }
        walk(f)
    }.distinct()

    // Turns the exact candidates into marks inside the widened range: periodic families are expanded for
    // k in -60..60, critical points are classified, and each mark gets its exact x and, where it reads well,
    // its exact y. Poles and pole families become numeric abscissas.
    private fun withPeriodicIn(ex: Exact, range: Pair<Double, Double>, x: Expr.Sym): Points {
        val lo = range.first - width(range); val hi = range.second + width(range)
        val xs = ArrayList<Triple<Int, PlotMark.Kind, Expr>>(ex.points)
        ex.families.forEach { (curve, kind, fam) ->
            for (j in -60..60) {
                val expr = try {
                    Solve.simplifyValue(substitute(fam, K, num(j)))
                } catch (e: CalcException) {
                    null
                } ?: continue
                val d = Numeric.value(expr) ?: continue
                if (d in lo..hi) xs += Triple(curve, kind, expr)
            }
        }
        val marks = xs.mapNotNull { (curve, kind0, xe) ->
            val xv = Numeric.value(xe) ?: return@mapNotNull null
            if (xv < lo || xv > hi) return@mapNotNull null
            val f = ex.functions[curve]
            val yv = Numeric.eval(f, mapOf(x.name to xv))
            if (!yv.isFinite()) return@mapNotNull null
            // A MINIMUM is reclassified as MINIMUM or MAXIMUM here, and an inflection point such
            // as x³ at 0 yields null and is dropped.
            val kind = if (kind0 == PlotMark.Kind.MINIMUM) extremum(f, x, xv) ?: return@mapNotNull null else kind0
            val ye = if (kind == PlotMark.Kind.ZERO) Expr.ZERO else exactValue(substitute(f, x, xe), yv)
            // A zero lies on the axis exactly; the exact x is kept unless it is only a real number.
            PlotMark(kind, curve, xv, if (kind == PlotMark.Kind.ZERO) 0.0 else yv,
                xe.takeIf { it !is Expr.Real }, ye)
        }
        // Single poles are not range-filtered here; prepare filters all asymptotes by the widened
        // range.
        val poles = ex.poles.mapNotNull { (c, p) -> Numeric.value(p)?.let { c to it } } +
            ex.poleFamilies.flatMap { (c, fam) -> (-60..60).mapNotNull { j ->
                val d = try {
                    Numeric.value(substitute(fam, K, num(j)))
                } catch (e: CalcException) {
                    null
                }
                d?.takeIf { it in lo..hi }?.let { c to it }
            } }
        return Points(marks, poles)
    }

    // An exact y only when it agrees with the numeric value and reads as a nice closed form.
    private fun exactValue(e: Expr, numeric: Double): Expr? = try {
        Solve.simplifyValue(e).takeIf {
            val v = Numeric.value(it)
            // The tolerance is relative above 1: for a numeric value of 250 the exact y may differ
            // by at most 2.5e-7.
            it !is Expr.Real && v != null && abs(v - numeric) <= 1e-9 * max(1.0, abs(numeric)) &&
                MathCalc.niceExact(it)
        }
    } catch (e: CalcException) {
        null
    }

    // Classifies a critical point by sampling both sides; null when it is neither a minimum nor a maximum.
    private fun extremum(f: Expr, x: Expr.Sym, x0: Double): PlotMark.Kind? {
        // The step grows with |x0|: at x0 = 1000 the sides are sampled at ±0.1.
        val h = 1e-4 * max(1.0, abs(x0))
        val y0 = Numeric.eval(f, mapOf(x.name to x0))
        val l = Numeric.eval(f, mapOf(x.name to x0 - h))
        val r = Numeric.eval(f, mapOf(x.name to x0 + h))
        if (!y0.isFinite() || !l.isFinite() || !r.isFinite()) return null
        val eps = 1e-12 * max(1.0, abs(y0))
        return when {
            l > y0 + eps && r > y0 + eps -> PlotMark.Kind.MINIMUM
            l < y0 - eps && r < y0 - eps -> PlotMark.Kind.MAXIMUM
            else -> null
        }
    }

    private fun period(functions: List<Expr>, x: Expr.Sym): Double? {
        var longest: Double? = null; var ok = true
        functions.forEach { expr -> fun walk(e: Expr) {
            // Only an argument linear in x, a + b·x, gives a period: 2π/|b|, or π/|b| for tan and
            // cot, so sin(3x) gives 2π/3. The longest period of all such calls is kept.
            if (e is Expr.Fn && has(e.args.last(), x) && e.f in TRIG) {
                val c = Solve.coefficientsIn(Algebra.expand(e.args.last()), x)
                val b = c?.takeIf { it.size == 2 }?.get(1)?.let(Numeric::value)?.takeIf { it != 0.0 }
                // Any trig call whose argument is not linear in x, such as sin(x²), makes the
                // whole graph non-periodic even if other calls have a period.
                if (b == null) ok = false
                else longest = max(longest ?: 0.0, (if (e.f == Func.TAN || e.f == Func.COT) PI else 2 * PI) / abs(b))
            }
            when (e) { is Expr.Add -> e.terms.forEach(::walk); is Expr.Mul -> e.factors.forEach(::walk)
                is Expr.Pow -> { walk(e.base); walk(e.exp) }; is Expr.Fn -> e.args.forEach(::walk); else -> {} }
        }; walk(expr) }
        return if (ok) longest else null
    }

    // A periodic graph shows one period on each side of zero; otherwise the range covers the exact points
    // and poles, padded and rounded to nice bounds.
    private fun xRange(ex: Exact, period: Double?): Pair<Double, Double> = period?.let { min(it, 10_000.0) }?.let { -it * 1.02 to it * 1.02 }
        // Only finite abscissas below 1e6 in magnitude count.
        ?: (ex.points.mapNotNull { it.third.let(Numeric::value) }.filter { it.isFinite() && abs(it) < 1e6 } +
            ex.poles.mapNotNull { it.second.let(Numeric::value) }.filter { it.isFinite() && abs(it) < 1e6 })
            .let { xs ->
                if (xs.isEmpty()) -10.0 to 10.0 else {
                    var lo = xs.min(); var hi = xs.max()
                    // A positive lo close to the data is pulled to zero so that the y-axis shows.
                    // For xs 3..5, 2·2+4 = 8 > 3, so lo becomes 0, pad is max(1.75, 1.5) = 1.75,
                    // and niceBound gives about -1.8..6.8. A negative hi is pulled to zero the
                    // same way.
                    if (lo > 0 && lo < 2 * (hi - lo) + 4) lo = 0.0; if (hi < 0 && -hi < 2 * (hi - lo) + 4) hi = 0.0
                    // A single point, or points that coincide, get a pad of 5 on each side instead
                    // of a zero-width range.
                    val pad = max((hi - lo) * .35, if (hi - lo < 1e-9) 5.0 else 1.5)
                    niceBound(lo - pad, floor = true) to niceBound(hi + pad, floor = false)
                }
            }

    // Rounds outward to a step one decade below the magnitude of v, at least 0.01.
    private fun niceBound(v: Double, floor: Boolean): Double {
        // For v = 6.75, log10 is 0.83, so the magnitude is -1, the step is 0.1, and the bound is
        // rounded up to 6.8.
        val magnitude = kotlin.math.floor(log10(max(abs(v), 1e-9))) - 1
        val step = 10.0.pow(magnitude).coerceAtLeast(0.01)
        return if (floor) kotlin.math.floor(v / step) * step else ceil(v / step) * step
    }

    private fun yRange(functions: List<(Double) -> Double>, xr: Pair<Double, Double>, marks: List<PlotMark>): PlotWindow {
        val values = mutableListOf<Double>()
        val n = 600
        functions.forEach { f -> (0..n).map { k -> f(xr.first + width(xr) * k / n) }.filterTo(values) { it.isFinite() } }
        if (values.isEmpty()) return PlotWindow(xr.first, xr.second, -10.0, 10.0)
        val scale = typicalSize(values.toDoubleArray())
        // Marks beyond ten times the typical size are left out, so a mark beside a pole cannot
        // stretch the window either.
        val shown = marks.filter { it.x in xr.first..xr.second && abs(it.y) <= 10 * scale }; shown.mapTo(values) { it.y }
        // The 4th and 96th percentiles are used instead of min and max, so spikes near poles do
        // not stretch the window.
        values.sort(); var lo = values[(values.size * .04).toInt()]; var hi = values[((values.size - 1) * .96).toInt()]
        shown.forEach { lo = minOf(lo, it.y); hi = maxOf(hi, it.y) }
        // A flat range gets a unit margin on each side.
        if (hi - lo < 1e-9) { lo -= 1.0; hi += 1.0 }
        val span = hi - lo
        // A lower bound within 1.5 spans of zero is pulled to zero, and likewise an upper bound
        // below zero.
        if (lo > 0 && lo < span * 1.5) lo = 0.0; if (hi < 0 && -hi < span * 1.5) hi = 0.0
        val pad = (hi - lo) * .15
        return PlotWindow(xr.first, xr.second, lo - pad, hi + pad)
    }

    // Zeros, turning points, y-intercepts and, for two curves, intersections found by sampling.
    private fun numericPoints(functions: List<(Double) -> Double>, xr: Pair<Double, Double>): List<PlotMark> {
        val out = mutableListOf<PlotMark>(); val n = 1200
        functions.forEachIndexed { c, f ->
            val xs = DoubleArray(n + 1) { xr.first + width(xr) * it / n }
            val ys = DoubleArray(xs.size) { f(xs[it]) }
            val scale = typicalSize(ys)
            for (i in 0 until n) {
                val a = ys[i]; val b = ys[i + 1]
                if (!a.isFinite() || !b.isFinite()) continue
                if (a == 0.0) out += PlotMark(PlotMark.Kind.ZERO, c, xs[i], 0.0, null, null)
                else if (a * b < 0) root(f, xs[i], xs[i + 1])?.let { out += PlotMark(PlotMark.Kind.ZERO, c, it, 0.0, null, null) }
            }
            for (i in 1 until n) {
                val l = ys[i - 1]; val m = ys[i]; val r = ys[i + 1]
                if (!l.isFinite() || !m.isFinite() || !r.isFinite()) continue
                // The left comparison is strict and the right one is not, so a flat pair of
                // samples yields one turning point, not two.
                val kind = if (m < l && m <= r) PlotMark.Kind.MINIMUM else if (m > l && m >= r) PlotMark.Kind.MAXIMUM else continue
                // Turning points whose samples are large compared with the curve's typical size
                // are skipped, as they are usually next to a pole.
                if (abs(m) > 10 * scale || abs(l) > 10 * scale || abs(r) > 10 * scale) continue
                val xm = golden(f, xs[i - 1], xs[i + 1], minimum = kind == PlotMark.Kind.MINIMUM)
                val ym = f(xm)
                // The refined turning point must pass the same magnitude test as its bracketing samples.
                if (ym.isFinite() && abs(ym) <= 10 * scale) out += PlotMark(kind, c, xm, ym, null, null)
            }
            if (0.0 in xr.first..xr.second) f(0.0).takeIf { it.isFinite() }?.let { out += PlotMark(PlotMark.Kind.Y_INTERCEPT, c, 0.0, it, null, null) }
        }
        if (functions.size == 2) {
            val f = functions[0]; val g = functions[1]; val d = { t: Double -> f(t) - g(t) }
            val xs = DoubleArray(n + 1) { xr.first + width(xr) * it / n }; val ys = DoubleArray(xs.size) { d(xs[it]) }
            for (i in 0 until n) {
                val a = ys[i]; val b = ys[i + 1]
                if (!a.isFinite() || !b.isFinite()) continue
                if (a == 0.0) out += PlotMark(PlotMark.Kind.INTERSECTION, 0, xs[i], f(xs[i]), null, null)
                else if (a * b < 0) root(d, xs[i], xs[i + 1])?.let { out += PlotMark(PlotMark.Kind.INTERSECTION, 0, it, f(it), null, null) }
            }
        }
        return out
    }

    private fun typicalSize(ys: DoubleArray): Double {
        // The typical size is the 90th percentile of |y| over finite samples, never below 1; with
        // no finite sample it is 1.
        val finite = ys.filter { it.isFinite() }.map(::abs).sorted(); if (finite.isEmpty()) return 1.0
        return max(1.0, finite[((finite.size - 1) * .9).toInt()])
    }

    private fun root(f: (Double) -> Double, a0: Double, b0: Double): Double? { var a = a0; var b = b0; var fa = f(a)
        repeat(80) { val m = (a + b) / 2; val fm = f(m)
            if (fm == 0.0) return m
            if (!fm.isFinite()) return null
            // fa keeps the sign at the left end, so the bracket always spans the sign change.
            if ((fm < 0) == (fa < 0)) { a = m; fa = fm } else b = m
        }
        // A sign change across a jump is no zero: keep the midpoint only if f is small there.
        val m = (a + b) / 2; val scale = max(1.0, max(abs(f(a0)), abs(f(b0))))
        // After 80 halvings the bracket is far below double precision, so m is as close as
        // bisection gets.
        return m.takeIf { abs(f(it)) <= 1e-7 * scale }
    }

    private fun golden(f: (Double) -> Double, a0: Double, b0: Double, minimum: Boolean): Double {
        // g is about 0.618. Each of the 60 steps shrinks the bracket by g, leaving about 3e-13 of
        // its width; s flips the comparison when looking for a maximum.
        val g = (sqrt(5.0) - 1) / 2; var a = a0; var b = b0
        val s = if (minimum) 1.0 else -1.0
        var c = b - g * (b - a); var d = a + g * (b - a)
        repeat(60) {
            if (s * f(c) < s * f(d)) b = d else a = c
            c = b - g * (b - a); d = a + g * (b - a)
        }
        return (a + b) / 2
    }

    private fun merge(exact: Points, numeric: List<PlotMark>): List<PlotMark> {
        val out = exact.marks.toMutableList()
        // Exact marks come first and win. A numeric mark is added only when no mark of the same
        // curve and kind lies within a relative 1e-5.
        for (n in numeric) if (out.none { it.isNear(n) }) out += n
        return out.distinctBy { Triple(it.curve, it.kind, Math.round(it.x * 1e7)) }
    }

    private fun PlotMark.isNear(other: PlotMark) = curve == other.curve && sameKind(kind, other.kind) &&
        abs(x - other.x) <= 1e-5 * max(1.0, abs(x))

    /**
     * A minimum and a maximum count as the same kind, so a numeric turning point next to an exact
     * one is not added twice.
     */
    private fun sameKind(a: PlotMark.Kind, b: PlotMark.Kind) = a == b || (a in maxmin() && b in maxmin())
    private fun maxmin() = setOf(PlotMark.Kind.MINIMUM, PlotMark.Kind.MAXIMUM)

    // Samples f across the window and cuts the curve into pieces at non-finite values and at jumps;
    // a pole found at a cut is approached from both sides and added to poles.
    internal fun trace(f: (Double) -> Double, w: PlotWindow, n: Int, poles: MutableList<Double>): List<DoubleArray> {
        // Values are clamped to four times the window's reach plus four heights. For y from -2 to
        // 3 that is 4·3 + 4·5 = 32.
        val pieces = mutableListOf<DoubleArray>(); val bound = 4 * maxOf(abs(w.yMin), abs(w.yMax)) + 4 * w.height
        var cur = DoubleArrayBuilder()
        fun close() {
            if (cur.size >= 2) pieces += cur.toArray()
            cur = DoubleArrayBuilder()
        }
        val xs = DoubleArray(n + 1) { i -> w.xMin + w.width * i / n }
        val ys = DoubleArray(n + 1) { i -> f(xs[i]) }

        fun splitAt(a: Double, b: Double): Boolean {
            val p = pole(f, a, b) ?: return false
            // The left side is approached toward p and closed as its own piece. The right side is
            // added moving toward p and then reversed, so the new piece runs left to right and
            // continues with the later samples.
            approach(f, a, p, bound) { x, y -> cur.add(x, clamp(y, bound)) }; close(); poles += p
            approach(f, b, p, bound) { x, y -> cur.add(x, clamp(y, bound)) }; cur.reverse()
            return true
        }
        for (k in 0..n) {
            val x = xs[k]; val y = ys[k]
            if (!y.isFinite()) {
                // A non-finite sample between two finite ones may be a pole; split there if one is found,
                // otherwise end the piece.
                if (k > 0 && k < n && ys[k - 1].isFinite() && ys[k + 1].isFinite() &&
                    splitAt(xs[k - 1], xs[k + 1])) continue
                close(); continue
            }
            // A jump between finite samples ends the piece even when no pole is found there.
            if (k > 0 && ys[k - 1].isFinite() && breaks(f, xs[k - 1], ys[k - 1], x, y, w) && !splitAt(xs[k - 1], x))
                close()
            cur.add(x, clamp(y, bound))
        }
        close(); return pieces
    }

    private fun clamp(y: Double, bound: Double) = y.coerceIn(-bound, bound)
    private fun breaks(f: (Double) -> Double, x0: Double, y0: Double, x1: Double, y1: Double, w: PlotWindow): Boolean {
        // A jump smaller than a quarter of the window height never breaks the curve.
        val jump = abs(y1 - y0); if (jump < .25 * w.height) return false
        val ym = f((x0 + x1) / 2); if (!ym.isFinite()) return true
        // A large jump breaks the curve when the midpoint overshoots both samples, or when it does not lie
        // between them and the jump exceeds half the window height.
        if (abs(ym) > max(abs(y0), abs(y1)) * 1.5 + w.height * .01) return true
        return !((ym - y0) * (ym - y1) <= 0) && jump > .5 * w.height
    }
    private fun pole(f: (Double) -> Double, a0: Double, b0: Double): Double? {
        var a = a0; var b = b0
        // Bisects toward the side where |f| grows.
        repeat(60) { val m = (a + b) / 2; val l = f((a + m) / 2); val r = f((m + b) / 2)
            // Each step keeps the half whose inner quarter point has the larger or non-finite |f|.
            if (l.isFinite() && (!r.isFinite() || abs(l) < abs(r))) a = m else b = m }
        val p = (a + b) / 2
        val h = max(abs(p), 1.0) * 1e-9
        val near = max(abs(f(p - h)), abs(f(p + h)))
        val far = max(abs(f(a0)), abs(f(b0)))
        // A pole only when f right beside p is non-finite or far larger than at the ends of the interval.
        return p.takeIf { !near.isFinite() || near > 1000.0 * max(1.0, far) }
    }

    private fun approach(f: (Double) -> Double, from: Double, pole: Double, bound: Double, add: (Double, Double) -> Unit) {
        var t = .5
        // Halves the distance to the pole each step; stops at a non-finite value or once |y| exceeds the bound.
        repeat(40) { val x = pole + (from - pole) * t; val y = f(x)
            if (!y.isFinite()) return; add(x, y); if (abs(y) > bound) return; t *= .5 }
    }

    private class Exact {
        val points = mutableListOf<Triple<Int, PlotMark.Kind, Expr>>()
        val families = mutableListOf<Triple<Int, PlotMark.Kind, Expr>>()
        val poles = mutableListOf<Pair<Int, Expr>>()
        val poleFamilies = mutableListOf<Pair<Int, Expr>>()
        val functions = mutableListOf<Expr>()
    }
    private class Points(val marks: List<PlotMark>, val poles: List<Pair<Int, Double>>)

    // Marching squares over a grid of f: each cell with sign changes on its edges gets segments between the
    // interpolated crossings.
    internal fun contour(f: (Double, Double) -> Double, w: PlotWindow, pixels: Int): List<DoubleArray> {
        /**
         * The grid has pixels/4 columns, limited to 40..220, and rows in proportion to the
         * window's aspect, at least 20. For 800 pixels and a 20×10 window that is 200×100 cells.
         */
        val nx = (pixels / 4).coerceIn(40, 220); val ny = max(20, (nx * w.height / w.width).toInt().coerceAtMost(220))
        val dx = w.width / nx; val dy = w.height / ny
        val v = Array(nx + 1) { i -> DoubleArray(ny + 1) { j -> f(w.xMin + i * dx, w.yMin + j * dy) } }
        val out = mutableListOf<DoubleArray>()
        for (i in 0 until nx) for (j in 0 until ny) {
            val a = v[i][j]; val b = v[i + 1][j]; val c = v[i + 1][j + 1]; val d = v[i][j + 1]
            if (!a.isFinite() || !b.isFinite() || !c.isFinite() || !d.isFinite()) continue
            val x0 = w.xMin + i * dx; val y0 = w.yMin + j * dy
            val pts = ArrayList<Pair<Double, Double>>(4)
            // The crossing is placed by linear interpolation. The sign change guarantees a ≠ b, so
            // the division is defined.
            if ((a < 0) != (b < 0)) pts += x0 + dx * a / (a - b) to y0
            if ((b < 0) != (c < 0)) pts += x0 + dx to y0 + dy * b / (b - c)
            if ((d < 0) != (c < 0)) pts += x0 + dx * d / (d - c) to y0 + dy
            if ((a < 0) != (d < 0)) pts += x0 to y0 + dy * a / (a - d)
            // Sign changes around a cell come in pairs, so pts holds 0, 2 or 4 crossings, in the
            // order bottom, right, top, left.
            if (pts.size < 2) continue
            val scale = maxOf(abs(a), abs(b), abs(c), abs(d))
            if (pts.size == 2) {
                // A sign change where f stays large is a jump, not a zero.
                if (contourReal(f, scale, pts[0]) && contourReal(f, scale, pts[1]))
                    out += doubleArrayOf(pts[0].first, pts[0].second, pts[1].first, pts[1].second)
                continue
            }
            // Four crossings: the sign at the centre decides which crossings are joined.
            val mid = f(x0 + dx / 2, y0 + dy / 2)
            // With four crossings, a and c share a sign. When the centre has a's sign, corners b
            // and d are cut off: bottom with right, top with left.
            val keep = if ((mid < 0) == (a < 0)) listOf(0 to 1, 2 to 3) else listOf(0 to 3, 1 to 2)
            for ((p, q) in keep) out += doubleArrayOf(pts[p].first, pts[p].second, pts[q].first, pts[q].second)
        }
        return out
    }

    /** Substitutes the given parameter values; unless keep is set, they are removed from the parameters. */
    fun at(graph: Outcome.Graph, values: Map<String, Double>, keep: Boolean = true): Outcome.Graph {
        fun sub(e: Expr): Expr = values.entries.fold(e) { expr, (name, v) ->
            val exact = Rational.near(v)
            // A value with no nearby rational is rounded to thousandths, so 0.12345 becomes
            // 123/1000.
            val value = exact ?: Rational.of(Math.round(v * 1000)).div(Rational.of(1000L))
            substitute(expr, Expr.Sym(name), num(value))
        }
        return Outcome.Graph(graph.variable, graph.functions.map(::sub), graph.implicit?.let(::sub),
            if (keep) graph.parameters else graph.parameters - values.keys, graph.region)
    }

    private fun prepareCurve(curve: Pair<Expr, Expr>, t: String): PreparedPlot {
        val fx = compile(curve.first, t); val fy = compile(curve.second, t)
        val trig = period(listOf(curve.first, curve.second), Expr.Sym(t)) != null ||
            TrigForms.has(curve.first) || TrigForms.has(curve.second)
        // A trigonometric curve is traced over one turn, 0..2π, and any other over -10..10, with
        // 2401 samples.
        val a = if (trig) 0.0 else -10.0; val b = if (trig) 2 * PI else 10.0; val n = 2400
        val pieces = mutableListOf<DoubleArray>(); var cur = DoubleArrayBuilder()
        var px = Double.NaN; var py = Double.NaN
        var lo = Double.POSITIVE_INFINITY; var hi = Double.NEGATIVE_INFINITY
        var bottom = Double.POSITIVE_INFINITY; var top = Double.NEGATIVE_INFINITY
        for (k in 0..n) {
            val tt = a + (b - a) * k / n; val x = fx(tt); val y = fy(tt)
            // A step of more than 1000 in either coordinate splits the curve. Resetting px stops
            // the first point of a new piece from being compared with the old one.
            val jump = px.isFinite() && (abs(x - px) > 1_000 || abs(y - py) > 1_000)
            if (!x.isFinite() || !y.isFinite() || jump) {
                if (cur.size > 1) pieces += cur.toArray()
                cur = DoubleArrayBuilder(); px = Double.NaN
                if (!x.isFinite() || !y.isFinite()) continue
            }
            cur.add(x, y); px = x; py = y
            lo = minOf(lo, x); hi = maxOf(hi, x); bottom = minOf(bottom, y); top = maxOf(top, y)
        }
        if (cur.size > 1) pieces += cur.toArray()
        if (!lo.isFinite()) { lo = -10.0; hi = 10.0; bottom = -10.0; top = 10.0 }
        // The window gets 10% on each side, at least 0.5.
        val px0 = maxOf(.5, (hi - lo) * .1); val py0 = maxOf(.5, (top - bottom) * .1)
        return PreparedPlot(t, PlotWindow(lo - px0, hi + px0, bottom - py0, top + py0), emptyList(), emptyList(), false, true, emptyList(), null, null, pieces)
    }

    private fun prepareImplicit(e: Expr, region: Rel? = null): PreparedPlot {
        val f = compile2(e); var lo = Double.POSITIVE_INFINITY; var hi = Double.NEGATIVE_INFINITY
        var bottom = Double.POSITIVE_INFINITY; var top = Double.NEGATIVE_INFINITY
        // The square from -20 to 20 is scanned in 160×160 cells of 0.25.
        val reach = 20.0; val n = 160; val step = 2 * reach / n
        for (i in 0 until n) for (j in 0 until n) {
            val x = -reach + i * step; val y = -reach + j * step; val a = f(x, y)
            val b = f(x + step, y); val c = f(x, y + step)
            // A cell counts when its corner value changes sign toward its right or upper
            // neighbour.
            if (a.isFinite() && ((b.isFinite() && (a < 0) != (b < 0)) || (c.isFinite() && (a < 0) != (c < 0)))) {
                lo = minOf(lo, x); hi = maxOf(hi, x + step); bottom = minOf(bottom, y); top = maxOf(top, y + step)
            }
        }
        val window = if (lo.isFinite()) {
            val cx = (lo + hi) / 2; val cy = (bottom + top) / 2
            // The window is square around the curve's centre, at 1.3 times its larger half-extent
            // and never below a radius of 1.
            val r = maxOf((hi - lo) / 2 * 1.3, (top - bottom) / 2 * 1.3, 1.0)
            PlotWindow(cx - r, cx + r, cy - r, cy + r)
        } else PlotWindow(-10.0, 10.0, -10.0, 10.0)
        return PreparedPlot("x", window, emptyList(), emptyList(), false, true, emptyList(), f, region = region)
    }

    private fun contourReal(f: (Double, Double) -> Double, scale: Double, p: Pair<Double, Double>) =
        abs(f(p.first, p.second)) <= .75 * scale + 1e-12
}
