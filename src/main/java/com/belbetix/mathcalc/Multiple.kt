package com.belbetix.mathcalc

import kotlin.math.abs

/**
 * Double and triple integration over Cartesian, polar, cylindrical and
 * spherical coordinates: exact where the nested antiderivatives allow it,
 * numeric otherwise.
 *
 * In spherical coordinates theta is the angle from the positive z axis and
 * phi the azimuth, so the Jacobian applied is r^2 sin(theta).
 */
object Multiple {

    val R = Expr.Sym("r")
    val THETA = Expr.Sym("\\theta")
    val PHI = Expr.Sym("\\phi")

    private val X = Expr.Sym("x")
    private val Y = Expr.Sym("y")
    private val Z = Expr.Sym("z")

    /** The deepest nesting that is read. */
    const val MOST = 3

    /** Time budget, in milliseconds, for the exact pass. */
    private const val EXACT_MS = 1_800L

    enum class System { CARTESIAN, POLAR, CYLINDRICAL, SPHERICAL }

    /** One of the nested ranges. */
    data class Range(val v: Expr.Sym, val lo: Expr, val hi: Expr)

    /**
     * An answer, and a reason when there is none. Both [exact] and [value]
     * can be present; the exact one is preferred. [stages] carries the value
     * after each level of integration.
     */
    class Result(
        val exact: Expr?,
        val value: Double?,
        val integrand: Expr,
        val stages: List<Expr>,
        val diverges: Boolean = false,
    )

    /**
     * Break apart a prefix of nested definite integrals, innermost range
     * first. Fewer than two or more than MOST levels give null.
     */
    fun unroll(e: Expr): Pair<Expr, List<Range>>? {
        var rest = e
        val ranges = ArrayList<Range>()
        while (rest is Expr.Op && rest.kind == OpKind.INTEGRAL
            && rest.a != null && rest.b != null
        ) {
            ranges += Range(rest.variable, rest.a!!, rest.b!!)
            rest = rest.body
        }
        /**
         * A single integral is not nested, and anything deeper than MOST is refused rather than
         * partly read.
         */
        if (ranges.size !in 2..MOST) return null
        /**
         * unroll meets the outermost integral first, so reversing puts the innermost range at
         * index 0; check, exact and agrees all rely on that order.
         */
        ranges.reverse()
        return rest to ranges
    }

    fun isNested(e: Expr): Boolean = unroll(e) != null

    /** Integrate a nested integral written in Cartesian form, or say why it cannot be done. */
    fun evaluate(e: Expr): Expr {
        val (f, ranges) = unroll(e) ?: throw CalcException(Failure.UNREADABLE)
        val body = Calculus.evaluate(f)
        val bounds = ranges.map { Range(it.v, Calculus.evaluate(it.lo), Calculus.evaluate(it.hi)) }
        return answer(integrate(body, bounds, System.CARTESIAN))
    }

    /**
     * The one place an answer is chosen: exact before decimal, and a result
     * with neither fails as divergent or unsolved.
     */
    fun answer(result: Result): Expr = result.exact
        ?: result.value?.let { Expr.Real(it) }
        ?: throw CalcException(if (result.diverges) Failure.DIVERGES else Failure.UNSOLVED)

    /**
     * The coordinates a system reads, given the name used for the angle.
     * Spherical coordinates always use theta and phi.
     */
    fun letters(system: System, angle: Expr.Sym = THETA): List<Expr.Sym> = when (system) {
        System.CARTESIAN -> emptyList()
        System.POLAR -> listOf(R, angle)
        System.CYLINDRICAL -> listOf(R, angle, Z)
        System.SPHERICAL -> listOf(R, THETA, PHI)
    }

    /** How each named coordinate stands in for x, y and z. */
    fun cartesian(system: System, angle: Expr.Sym = THETA): List<Pair<Expr.Sym, Expr>> = when (system) {
        System.CARTESIAN -> emptyList()
        System.POLAR, System.CYLINDRICAL -> listOf(
            X to mul(R, fn(Func.COS, angle)),
            Y to mul(R, fn(Func.SIN, angle)),
        )
        System.SPHERICAL -> listOf(
            X to mul(R, fn(Func.SIN, THETA), fn(Func.COS, PHI)),
            Y to mul(R, fn(Func.SIN, THETA), fn(Func.SIN, PHI)),
            Z to mul(R, fn(Func.COS, THETA)),
        )
    }

    /** The area or volume factor of each system's substitution. */
    fun jacobian(system: System): Expr = when (system) {
        System.CARTESIAN -> Expr.ONE
        System.POLAR, System.CYLINDRICAL -> R
        System.SPHERICAL -> mul(pow(R, Expr.TWO), fn(Func.SIN, THETA))
    }

    /**
     * The integrand the region's own coordinates ask for: the function with
     * each coordinate put in place, times the system's Jacobian.
     */
    fun integrand(f: Expr, system: System, angle: Expr.Sym = THETA): Expr {
        var g = f
        for ((c, value) in cartesian(system, angle)) g = substitute(g, c, value)
        return Calculus.tidy(mul(g, jacobian(system)))
    }

    fun integrate(
        f: Expr,
        ranges: List<Range>,
        system: System,
        angle: Expr.Sym = THETA,
    ): Result {
        check(ranges)
        val g = if (system == System.CARTESIAN) f else integrand(f, system, angle)
        // Symbols that are not integration variables are free parameters.
        val waiting = (symbols(g) + ranges.flatMap { symbols(it.lo) + symbols(it.hi) }) -
            ranges.map { it.v.name }.toSet()

        // The exact pass runs first under its own time budget.
        var stages: List<Expr>? = null
        var denied = false
        try {
            Budget.within(EXACT_MS) { stages = exact(g, ranges, waiting) }
        } catch (x: CalcException) {
            // Only divergence is remembered; any other failure leaves stages null so the numeric
            // pass still runs.
            if (x.failure == Failure.DIVERGES) denied = true
        } catch (e: ArithmeticException) {
        } catch (e: StackOverflowError) { }
        val exact = stages

        // Divergence found exactly is final, and no quadrature is tried.
        if (denied) return Result(null, null, g, emptyList(), diverges = true)
        // This returns even when the exact pass failed, giving a result with neither value.
        if (waiting.isNotEmpty()) {
            // With free parameters there is no number to approximate, so only
            // the exact stages count.
            return Result(exact?.last(), null, g, exact ?: emptyList())
        }

        Budget.check()
        val numeric = Cubature.nested(g, ranges)
        if (exact != null) {
            // The exact value is trusted only when the quadrature does not
            // contradict it.
            val last = exact.last()
            val certified = Numeric.value(last)
            // Tolerance example: certified 2.0 and error 1e-9 allow a gap of max(2e-7, 1e-8) =
            // 2e-7.
            if (certified != null && numeric != null &&
                abs(certified - numeric.value) >
                    maxOf(1e-7 * maxOf(1.0, abs(certified)), 10 * numeric.error)
            ) {
                // On disagreement the closed form and its stages are dropped, not merely
                // outranked.
                return Result(null, Cubature.certified(numeric), g, emptyList())
            }
            // A closed form with no numeric value is kept only when hasI holds; otherwise only the
            // quadrature is reported.
            if (certified != null || hasI(last)) {
                return Result(last, numeric?.value, g, exact)
            }
        }
        return Result(null, numeric?.let { Cubature.certified(it) }, g, emptyList())
    }

    /**
     * The shape that has to hold before an answer is claimed: no two ranges
     * share a variable, and a range's bounds name neither its own variable nor
     * any variable integrated inside it.
     */
    fun check(ranges: List<Range>) {
        val names = ranges.map { it.v.name }
        if (names.toSet().size != names.size) throw CalcException(Failure.ARGUMENTS)
        ranges.forEachIndexed { k, r ->
            val withinScope = names.subList(0, k + 1).toSet()
            if ((symbols(r.lo) + symbols(r.hi)).any { it in withinScope }) throw CalcException(Failure.ARGUMENTS)
        }
    }

    /**
     * Integrate from the inside out, returning the value after each level, or
     * null when a level has no closed form or its closed form disagrees with
     * quadrature.
     */
    private fun exact(f: Expr, ranges: List<Range>, waiting: Set<String>): List<Expr>? {
        var g = f
        val stages = ArrayList<Expr>()
        for ((k, r) in ranges.withIndex()) {
            Budget.check()
            // Outer variables or parameters still free force the antiderivative path, which is
            // then checked numerically; definite is used only on a fully closed level.
            val pending = (symbols(g) + symbols(r.lo) + symbols(r.hi)) - r.v.name
            val value = if (pending.isEmpty()) {
                // Nothing free is left: a definite integral settles this level.
                val d = Calculus.definite(g, r.v, r.lo, r.hi)
                // This propagates out of the exact pass, so integrate reports divergence.
                if (d.diverges) throw CalcException(Failure.DIVERGES)
                d.exact ?: return null
            } else {
                val anti = Calculus.antiderivative(g, r.v) ?: return null
                val hi = end(anti, r.v, r.hi) ?: return null
                val lo = end(anti, r.v, r.lo) ?: return null
                val candidate = Calculus.tidy(hi.minus(lo))
                // An infinite difference is treated as no closed form, leaving the answer to
                // quadrature.
                if (hasInfinity(candidate)) return null
                // The ranges after k are the outer levels, whose variables are sampled.
                if (!agrees(g, candidate, r, ranges.subList(k + 1, ranges.size), waiting)) return null
                candidate
            }
            stages += value
            g = value
        }
        return stages
    }

    /** The antiderivative at a bound; an infinite bound is taken as a limit. */
    private fun end(f: Expr, v: Expr.Sym, bound: Expr): Expr? {
        if (bound == Expr.INF || bound == neg(Expr.INF)) {
            // A limit that is itself infinite gives null, so the level has no closed form.
            return Calculus.limit(f, v, bound, null)?.takeUnless { hasInfinity(it) }
        }
        return Calculus.tidy(substitute(f, v, bound))
    }

    /**
     * Whether the closed form [value] of one level matches quadrature of [e]
     * over [r] at sample points of the outer levels and parameters, within a
     * tolerance. Slices that cannot be evaluated are skipped; at least half of
     * them, and at least one, must be compared.
     */
    private fun agrees(e: Expr, value: Expr, r: Range, outer: List<Range>, waiting: Set<String>): Boolean {
        val samples = samples(outer, waiting)
        var studied = 0
        for (env in samples) {
            Budget.check()
            val lo = Numeric.eval(r.lo, env)
            val hi = Numeric.eval(r.hi, env)
            if (lo.isNaN() || hi.isNaN()) continue
            // A copy, so setting the inner variable does not change env, which is reused below.
            val vars = HashMap(env)
            val numeric = Cubature.integrate({ vars[r.v.name] = it; Numeric.eval(e, vars) }, lo, hi)
                ?: continue
            val want = Numeric.eval(value, env)
            // A closed form that is not finite at a sample rejects the level instead of skipping
            // the sample.
            if (!abs(want).isFinite()) return false
            if (abs(want - numeric.value) >
                maxOf(1e-7 * maxOf(1.0, abs(want)), 10 * numeric.error)) return false
            studied++
        }
        // Skipped slices still count in the total: of 6 samples, at least 3 must be compared.
        return studied > 0 && studied * 2 >= samples.size
    }

    /**
     * Sample points: a couple of values for the free parameters, then each
     * outer level's interval at POSITIONS, outermost level first. Slices whose
     * bounds evaluate to NaN are dropped.
     */
    private fun samples(outer: List<Range>, waiting: Set<String>): List<Map<String, Double>> {
        val points: List<Map<String, Double>> = if (waiting.isEmpty())
            listOf(emptyMap())
        else
            listOf(0.731, 1.379).map { base ->
                waiting.sorted().withIndex().associate { (k, name) -> name to base + 0.113 * k }
            }
        val slices = ArrayList<Map<String, Double>>()
        for (env in points) {
            var frontier = listOf(env)
            // Outer ranges arrive innermost first, so this walks outermost first, fixing outer
            // variables before the bounds that depend on them. Each level triples the points: two
            // outer levels give 9, or 18 with parameters.
            for (r in outer.reversed()) {
                val spread = ArrayList<Map<String, Double>>()
                for (point in frontier) {
                    val lo = Numeric.eval(r.lo, point)
                    val hi = Numeric.eval(r.hi, point)
                    if (lo.isNaN() || hi.isNaN()) continue
                    for (t in POSITIONS) spread += point + (r.v.name to Cubature.at(lo, hi, t))
                }
                frontier = spread
            }
            slices.addAll(frontier)
        }
        return slices
    }

    // Fractions of each outer interval at which sample points are taken.
    private val POSITIONS = doubleArrayOf(0.173, 0.519, 0.861)
}
