package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.max

/**
 * Iterative solvers: the secant method, fixed-point iteration, and the Jacobi and
 * Gauss–Seidel iterations for linear systems. The norm and orthogonalization modes are
 * planned here too.
 *
 * Every solver iterates in `Double` but publishes a result only when it is confirmed: a
 * scalar root by interval arithmetic, a linear system against its exact rational solution.
 * Where the limit matches an exact value, that value is shown together with the error.
 */
object Iterative {

    /** Maximum iterations of the secant method. */
    const val SECANT_STEPS = 50

    /** Maximum iterations of fixed-point and linear-system iteration. */
    const val STEPS = 100

    /** Relative tolerance at which an iteration is considered converged; the result is
     *  verified separately. */
    const val TOLERANCE = 1e-12

    /** The modes this engine plans; [plan] returns null for any other. */
    val MODES = setOf(
        Mode.SECANT, Mode.FIXED_POINT, Mode.JACOBI, Mode.GAUSS_SEIDEL,
        Mode.CONDITION, Mode.NORM, Mode.GRAM_SCHMIDT, Mode.PROJECTION,
    )

    /** Plan the iterative mode, choices first. Null for any other mode. */
    internal fun plan(statements: List<Statement>, choice: Choice?): Work? {
        val mode = choice?.mode ?: return null
        // An empty statement list cannot be planned.
        if (mode !in MODES || statements.isEmpty()) return null
        val work = guarded {
            when (mode) {
                Mode.SECANT, Mode.FIXED_POINT -> scalar(statements, choice)
                Mode.JACOBI, Mode.GAUSS_SEIDEL -> system(statements, choice)
                Mode.CONDITION, Mode.NORM -> Norms.work(statements, choice)
                else -> Orthogonal.work(statements, choice)   // Mode.GRAM_SCHMIDT, Mode.PROJECTION
            }
        }
        // The outcome is computed later, per choice, so it needs its own guard.
        return Work(work.choices) { c -> guarded { work.outcome(c) } }
    }

    /** How a fixed point behaves under iteration. */
    enum class Kind { ATTRACTING, REPELLING, NEUTRAL }

    /** A convergence test shown beside an iteration. */
    sealed class Test {
        /** Strict row diagonal dominance; [row] is the first row that fails it. */
        data class Dominance(val holds: Boolean, val row: Int?) : Test()

        /** The spectral radius of the iteration [matrix], and whether it is below one. */
        data class Radius(val matrix: Expr.Mat, val exact: Expr?, val digits: Decimal, val below: Boolean) : Test()

        /** The slope `|g'|` at a fixed point [at], and what it makes of the point. */
        data class Slope(val at: Expr, val exact: Expr?, val digits: Decimal?, val kind: Kind) : Test()
    }

    /** The choices a mode offers, and the outcome for each. */
    class Work(val choices: List<Choice>, val outcome: (Choice) -> Outcome)

    /**
     * Run a solver, turning an [Imprecise] failure into a refusal ([Failure.UNSOLVED]).
     */
    private fun <T> guarded(block: () -> T): T = try {
        block()
    } catch (e: Imprecise) {
        // An Imprecise failure means guarded arithmetic could not decide a result; it is reported
        // as unsolved rather than guessed.
        throw CalcException(Failure.UNSOLVED)
    }

    /**
     * Scalar secant and fixed point on one equation in one unknown. The secant method takes
     * `f = 0` (a single side, or the difference of two sides) and two starts; fixed-point
     * iteration takes `x = g(x)` (or `g` alone) and one start. The secant method also offers
     * the graph of the unknown.
     */
    private fun scalar(statements: List<Statement>, c: Choice): Work {
        val statement = statements.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
        // A definition or a missing side cannot serve as an equation here.
        if (statement.definition != null || statement.sides.any { it == null }) throw CalcException(Failure.ARGUMENTS)
        val sides = statement.sides.map { Calculus.evaluate(it!!) }
        // Two sides are allowed only when joined by a single '='.
        if (sides.size > 2 || (sides.size == 2 && statement.relations != listOf(Rel.EQ))) {
            throw CalcException(Failure.ARGUMENTS)
        }
        if (sides.any { it is Expr.Mat || hasOp(it) || hasI(it) }) throw CalcException(Failure.ARGUMENTS)
        val letters = sides.flatMap { symbols(it) }.toSortedSet()
        if (letters.isEmpty()) throw CalcException(Failure.ARGUMENTS)
        if (letters.size > 1) throw CalcException(Failure.SEVERAL_UNKNOWNS)
        val x = Expr.Sym(letters.first())
        val at = c.point ?: throw CalcException(Failure.ARGUMENTS)
        // The point lists the starts separated by commas, each a constant real number.
        val starts = at.split(',').map { numberOf(it) ?: throw CalcException(Failure.ARGUMENTS) }

        return if (c.mode == Mode.SECANT) {
            // Equal starts would give equal values and no secant.
            if (starts.size != 2 || starts[0] == starts[1]) throw CalcException(Failure.ARGUMENTS)
            val f = if (sides.size == 2) Calculus.tidy(sides[0].minus(sides[1])) else sides[0]
            Work(listOf(c, Choice(Mode.GRAPH, x.name))) { Outcome.NumericTable(secant(f, x, starts[0], starts[1])) }
        } else {
            if (starts.size != 1) throw CalcException(Failure.ARGUMENTS)
            val g = when {
                sides.size == 1 -> sides[0]
                // Either `x = g` or `g = x` is accepted; any other pair is refused.
                sides[0] == x -> sides[1]
                sides[1] == x -> sides[0]
                else -> throw CalcException(Failure.ARGUMENTS)
            }
            Work(listOf(c)) { Outcome.Iterated(fixedPoint(g, x, starts[0])) }
        }
    }

    /** [e] at `x = v`, in floating point. */
    private fun value(e: Expr, x: String, v: Double): Double = Numeric.eval(e, mapOf(x to v))

    /**
     * Run the secant method on `f = 0` from x₀ and x₁.
     *
     * The iteration is done in floating point; its final iterate is published only when
     * [certify] confirms a root there by interval arithmetic, and otherwise withheld.
     */
    fun secant(f: Expr, x: Expr.Sym, x0: Double, x1: Double): Numerics.Table {
        val rows = mutableListOf<List<Double>>()
        var r0 = x0; var f0 = value(f, x.name, r0)
        var r1 = x1; var f1 = value(f, x.name, r1)
        rows += listOf(0.0, r0, f0)
        rows += listOf(1.0, r1, f1)
        // A start that is already an exact root ends the method at once; x₀ wins when both are.
        var result: Double? = if (f0 == 0.0) r0 else if (f1 == 0.0) r1 else null
        // Rows 0 and 1 hold the starts, so at most SECANT_STEPS new iterates are added.
        for (k in 2..SECANT_STEPS + 1) {
            if (result != null) break
            Budget.check()
            // Equal values would divide by zero, and infinite values give no usable secant.
            if (!abs(f0).isFinite() || !abs(f1).isFinite() || f1 == f0) break
            val next = r1 - f1 * (r1 - r0) / (f1 - f0)
            if (!next.isFinite()) break
            val fn = value(f, x.name, next)
            rows += listOf(k.toDouble(), next, fn)
            // A relative step test with an absolute floor: an iterate near 1e6 must move at most
            // 1e-6, and one below 1 at most 1e-12.
            if (fn == 0.0 || abs(next - r1) <= TOLERANCE * max(1.0, abs(next))) { result = next; break }
            r0 = r1; f0 = f1; r1 = next; f1 = fn
        }
        // A zero-width bracket means the iterate is an exact root. Adding 0.0 turns a negative
        // zero into positive zero. Otherwise the iterate itself is kept, and an uncertified
        // iterate becomes null.
        result = result?.let { r ->
            certify(f, x.name, r)?.let { b -> if (b.lo == b.hi) (b.lo + 0.0) else r }
        }
        return Numerics.Table(Numerics.Method.SECANT, listOf("n", "x_n", "f(x_n)"), rows, result)
    }

    /**
     * The result of an iteration: its table, the iterated letters, the verified limit, the
     * exact values it matches with their error, and the convergence [tests].
     */
    class Iteration(
        val table: Numerics.Table,
        /** The iterated letters, for the table's columns. */
        val letters: List<String>,
        val result: List<Double>?,
        val exact: List<Expr>?,
        val error: Double?,
        val tests: List<Test>,
    )

    /**
     * Run fixed-point iteration `xₙ₊₁ = g(xₙ)`.
     *
     * The limit is polished, then [certify] verifies it as a root of `g(x) − x`; a verified
     * limit is matched to an exact fixed point when one lies in its bracket. The slope of `g`
     * at the fixed point gives the attracting / repelling / neutral test.
     */
    fun fixedPoint(g: Expr, x: Expr.Sym, x0: Double): Iteration {
        val rows = mutableListOf<List<Double>>()
        var r = x0
        /**
         * Row 0 has no previous iterate, so its step column is NaN.
         */
        rows += listOf(0.0, r, Double.NaN)
        var converged: Double? = null
        for (k in 1..STEPS) {
            Budget.check()
            val next = value(g, x.name, r)
            if (!next.isFinite()) break
            val step = abs(next - r)
            rows += listOf(k.toDouble(), next, step)
            if (step <= TOLERANCE * max(1.0, abs(next))) { converged = next; break }
            // Beyond 1e100 the iteration is treated as divergent.
            if (abs(next) > 1e100) break
            r = next
        }

        // The defining equation the limit must solve: h(x) = g(x) - x.
        val h = Calculus.tidy(g.minus(x))
        /**
         * Polish the limit by iterating g up to 30 more times. Stop early at a non-finite value,
         * at a step larger than the last accepted step (plus tolerance), or at an exact fixed
         * point in double.
         */
        converged = converged?.let { c ->
            var y = c
            repeat(30) {
                val gy = value(g, x.name, y)
                if (!gy.isFinite() || abs(gy - y) > abs(c - r) + TOLERANCE || gy == y) return@let y
                y = gy
            }
            y
        }
        val verified = converged?.let { certify(h, x.name, it) }
        val result = when {
            verified == null -> null
            // Adding 0.0 turns a negative zero into positive zero.
            verified.lo == verified.hi -> verified.lo + 0.0             // hit the exact root exactly
            else -> converged
        }

        val gPrime = Calculus.tidy(Calculus.derivative(g, x))
        // The fixed points: solutions of x = g(x), each tagged whether it is only numeric.
        val fixedPoints: List<Pair<Expr, Boolean>> = try {
            // A failure to solve x = g(x) only removes the diagnostics; it does not refuse the
            // iteration.
            val s = Solve.equation(g, x, x)
            // Infinitely many or periodic solutions give no finite list to diagnose.
            if (s.many || s.periodic.isNotEmpty()) emptyList() else
                s.values.filter { symbols(it).isEmpty() && !hasI(it) && Numeric.value(it).let { v -> v != null && abs(v) <= Double.MAX_VALUE } }
                    .map { it to s.numeric }
        } catch (e: CalcException) {
            // TOO_LONG always propagates, here and in every catch like it, so a spent budget is
            // never mistaken for "no answer".
            if (e.failure == Failure.TOO_LONG) throw e
            emptyList()
        }
        /**
         * Only symbolic solutions count as exact claims; numeric ones and Real values are not
         * exact.
         */
        val exactClaims = fixedPoints.filter { !it.second && it.first !is Expr.Real }.map { it.first }

        val tests = mutableListOf<Test>()
        var exact: List<Expr>? = null
        var error: Double? = null
        if (result != null && verified != null) {
            val matched = exactClaims.firstOrNull { inside(it, verified) }
            if (matched != null) {                       // converged onto an exact fixed point
                exact = listOf(matched)
                // The error is measured against the exact value rounded to double.
                error = abs(result - Numeric.value(matched)!!)
                slopeAt(gPrime, x, matched)?.let { tests += it }
            } else {                                     // converged, but not on an exact value:
                slopeOver(gPrime, x, verified, result)?.let { tests += it }   // the slope over the verified bracket
            }
        } else {
            // Did not converge: still diagnose up to four fixed points near the guess.
            fixedPoints.sortedBy { abs((Numeric.value(it.first) ?: abs(x0)) - x0) }
                .take(4).forEach { (p, approximate) ->
                    if (approximate || p is Expr.Real) {
                        // A numeric fixed point is certified first, so its slope is taken over a
                        // proven bracket.
                        val v = Numeric.value(p)!!
                        certify(h, x.name, v)?.let { b -> slopeOver(gPrime, x, b, v)?.let { tests += it } }
                    } else {
                        slopeAt(gPrime, x, p)?.let { tests += it }
                    }
                }
        }
        val table = Numerics.Table(Numerics.Method.FIXED_POINT, listOf("n", "x_n", "|x_n - x_{n-1}|"), rows, result)
        return Iteration(table, listOf(x.name), result?.let { listOf(it) }, exact, error, tests)
    }

    /** Diagnose the derivative [gPrime] at an exact fixed point [p]: read `|g'(p)|` exactly,
     *  test `|g'(p)| − 1` against zero by the interval sign test, and estimate its digits. */
    private fun slopeAt(gPrime: Expr, x: Expr.Sym, p: Expr): Test.Slope? {
        val derivative = try {
            Calculus.tidy(fn(Func.ABS, Calculus.tidy(substitute(gPrime, x, p))))
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e; return null
        }
        // A standing letter or i leaves the slope undecidable, so no test is produced.
        if (symbols(derivative).isNotEmpty() || hasI(derivative)) return null   // a standing letter or i: refuse, never claim zero
        // A sign of zero means |g'(p)| = 1 exactly, the neutral case.
        val sign = signOf(Calculus.tidy(derivative.minus(Expr.ONE))) ?: return null   // unknown, or too close to 1 to separate
        val kind = if (sign < 0) Kind.ATTRACTING else if (sign > 0) Kind.REPELLING else Kind.NEUTRAL
        val value = try { Precise.digits(derivative, 10, false).re } catch (e: CalcException) { if (e.failure == Failure.TOO_LONG) throw e; null }
        val exact = derivative.takeIf { MathCalc.niceExact(it) || it is Expr.Num }
        return Test.Slope(p, exact, value, kind)
    }

    /** Diagnose [gPrime] over a verified interval: a uniform sign of `|g'| - 1` proves the
     *  attracting / repelling bound over the whole interval. */
    private fun slopeOver(gPrime: Expr, x: Expr.Sym, b: Bracket, at: Double): Test.Slope? {
        val ball = try {
            val v = Precise.eval(
                gPrime, 192, false,
                mapOf(x.name to CBall(Ball.span(BigFloat.of(b.lo), BigFloat.of(b.hi)))),
            ).re
            v
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e; return null
        } catch (e: Imprecise) {
            return null
        } catch (e: ArithmeticException) {
            return null
        }
        val kind = when {
            // The whole enclosure of |g'| over the bracket must clear one. For example, midpoint
            // 0.5 with radius 0.1 bounds |g'| by 0.6, which proves attraction.
            absUp(ball) < BigFloat.ONE -> Kind.ATTRACTING
            absDown(ball) > BigFloat.ONE -> Kind.REPELLING
            else -> return null                          // interval straddles |g'| = 1: no test
        }
        // No digits when the enclosure straddles zero without being exactly zero.
        val digits = if (ball.containsZero() && !ball.isExactZero()) null
        else digitsOf(if (ball.isNegative()) ball.unaryMinus() else ball)
        return Test.Slope(Expr.Real(at), null, digits, kind)
    }

    /** A verified bracket around a floating-point root. [lo]==[hi] means the root was hit
     *  exactly. */
    class Bracket(val lo: Double, val hi: Double)

    /** Whether the exact root [p] lies inside the verified interval [b]. */
    private fun inside(p: Expr, b: Bracket): Boolean {
        val v = Numeric.value(p) ?: return false
        /**
         * A cheap floating-point prefilter with 1e-9 relative slack before the exact checks.
         */
        if (v < b.lo - 1e-9 * max(1.0, abs(v)) || v > b.hi + 1e-9 * max(1.0, abs(v))) return false
        /**
         * For a zero-width bracket, p must equal the double's exact rational.
         */
        if (b.lo == b.hi) return try { Calculus.tidy(p.minus(num(exactly(b.lo)))).isZero } catch (e: CalcException) { if (e.failure == Failure.TOO_LONG) throw e; false }
        return within(p, BigFloat.of(b.lo), BigFloat.of(b.hi))
    }

    /**
     * Certify a floating-point root [r] of [f] by interval arithmetic.
     *
     * An exact root at [r] (or at zero, for a tiny [r]) gives a bracket of width zero.
     * Otherwise a scale-relative ladder of brackets around [r] is tried: for each, `f` is
     * signed with guarded arithmetic at both ends, the signs must differ, and `f` must be
     * defined across the whole bracket (so no pole or square root inside is mistaken for a
     * root). Both ends must agree to ten digits.
     *
     * An expression with floor/ceil/sign or factorial/gamma/digamma/zeta is refused up front
     * by [hasJumps]: a jump can change the sign without a root.
     */
    internal fun certify(f: Expr, x: String, r: Double): Bracket? {
        // A jump can change the sign without a root, so such expressions are never certified.
        if (!r.isFinite() || hasJumps(f)) return null
        if (exactlyZero(f, x, r)) return Bracket(r, r)                   // r is an exact root
        // A tiny iterate may approximate a root at zero; only an exact zero there is accepted.
        if (abs(r) < TOLERANCE && exactlyZero(f, x, 0.0)) return Bracket(0.0, 0.0)   // an exact root at zero
        val mag = max(1.0, abs(r))
        // Widen the bracket by powers of ten, from the tightest, and stop at the first sign
        // change; once its ends no longer agree to ten digits, the root is declined.
        for (d in doubleArrayOf(1e-15, 1e-14, 1e-13, 1e-12, 1e-11)) {
            val lo = r - d * mag
            val hi = r + d * mag
            // Once the bracket's ends differ in ten significant digits, wider brackets cannot
            // agree either, so the root is declined. Near zero the half-width is at least 1e-15;
            // for example r = 1e-10 gives ends that already differ here.
            if (!sameDigits(lo, hi)) return null
            // An undecided sign at one end is not fatal; a wider bracket may move that end clear
            // of zero.
            val slo = signAt(f, x, lo) ?: continue
            val shi = signAt(f, x, hi) ?: continue
            // A sign change alone is not enough: f must also evaluate over the whole span, so a
            // pole or branch point between the ends is never reported as a root.
            if (slo != shi && definedOn(f, x, lo, hi)) return Bracket(lo, hi)
        }
        return null
    }

    private val JUMPS = setOf(Func.FLOOR, Func.CEIL, Func.SIGN, Func.FACTORIAL, Func.GAMMA, Func.DIGAMMA, Func.ZETA)

    /** Whether [e] contains a jump (floor/ceil/sign) or pole (factorial/gamma/digamma/zeta)
     *  that would make a sign-change test untrustworthy. */
    private fun hasJumps(e: Expr): Boolean = when (e) {
        is Expr.Fn -> e.f in JUMPS || e.args.any(::hasJumps)
        is Expr.Add -> e.terms.any(::hasJumps)
        is Expr.Mul -> e.factors.any(::hasJumps)
        is Expr.Pow -> hasJumps(e.base) || hasJumps(e.exp)
        else -> false
    }

    /** The value of [v] rounded to ten significant decimal digits. */
    private fun tenDigits(v: Double): BigDecimal = BigDecimal(v).round(MathContext(10))

    /** Whether [a] and [b] agree to ten digits — the floor for a certified root. */
    private fun sameDigits(a: Double, b: Double): Boolean = tenDigits(a).compareTo(tenDigits(b)) == 0

    private fun exactlyZero(f: Expr, x: String, r: Double): Boolean = try {
        Calculus.tidy(substitute(f, Expr.Sym(x), num(exactly(r)))).isZero
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e; false
    } catch (e: ArithmeticException) { false }

    /** The exact rational a finite double denotes (a dyadic rational). */
    internal fun exactly(d: Double): Rational {
        // BigDecimal of a double is exact. For example 0.5 has unscaled value 5 and scale 1,
        // giving 5/10. A non-positive scale means an integer.
        val b = BigDecimal(d)   // exact; the double's bit pattern in decimal
        return if (b.scale() <= 0) Rational.of(b.toBigIntegerExact())
        else Rational.of(b.unscaledValue(), BigInteger.TEN.pow(b.scale()))
    }

    /** The certified sign (+1/-1) of [f] at x = [v], or null when it cannot be decided
     *  with guarded arithmetic at that point. */
    private fun signAt(f: Expr, x: String, v: Double): Int? = try {
        // A zero-radius ball at v. A sign that cannot be separated from zero gives null.
        val re = Precise.eval(f, 192, false, mapOf(x to CBall(Ball(BigFloat.of(v))))).re
        when {
            re.isPositive() -> 1
            re.isNegative() -> -1
            else -> null
        }
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e; null
    } catch (e: Imprecise) {
        null
    } catch (e: ArithmeticException) {
        null
    }

    /** Whether [f] evaluates with guarded arithmetic across the whole closed interval
     *  [lo, hi] — rejecting brackets that straddle a pole, branch point, or undefined region. */
    private fun definedOn(f: Expr, x: String, lo: Double, hi: Double): Boolean = try {
        Precise.eval(
            f, 192, false,
            mapOf(x to CBall(Ball.span(BigFloat.of(lo), BigFloat.of(hi)))),
        )
        true
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e; false
    } catch (e: Imprecise) {
        false
    } catch (e: ArithmeticException) {
        false
    }

    /**
     * The certified sign (+1/0/−1) of a constant expression [e]: zero when it is exactly zero
     * or [LinAlg.isNull] says so, else the sign of its guarded enclosure at rising precision.
     * Null when no precision decides it.
     */
    internal fun signOf(e: Expr): Int? {
        if (e.isZero) return 0
        if (LinAlg.isNull(e)) return 0
        // An enclosure that still contains zero, or an Imprecise failure, moves on to the higher
        // precision.
        for (prec in intArrayOf(128, 512)) {
            try {
                val re = Precise.eval(e, prec, false, emptyMap()).re
                return when {
                    re.isPositive() -> 1
                    re.isNegative() -> -1
                    else -> continue
                }
            } catch (t: CalcException) {
                if (t.failure == Failure.TOO_LONG) throw t; return null
            } catch (t: Imprecise) {
            } catch (t: ArithmeticException) {
                return null
            }
        }
        return null
    }

    /** An upper bound on `|b|` (its farthest real extent), used to decide a sign. */
    private fun absUp(b: Ball): BigFloat {
        val m = b.mid.abs()
        return m.plus(b.rad)
    }

    /** A lower bound on `|b|` (how far the enclosure clears zero), for the outward test. */
    private fun absDown(b: Ball): BigFloat {
        val m = b.mid.abs()
        // The result is negative when the ball contains zero; the comparisons that use it stay
        // correct.
        return m.minus(b.rad)
    }

    /** The most certified digits of [b], up to ten; null when none can be certified. */
    internal fun digitsOf(b: Ball): Decimal? {
        if (b.isExactZero()) return Decimal.Zero
        for (digits in 10 downTo 1) Precise.decimal(b, digits)?.let { return it }
        return null
    }

    /** A finite real number from a constant expression in [latex]; null when it is not one. */
    internal fun numberOf(latex: String): Double? = try {
        val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val s = Parser(tokens).statements().singleOrNull()
        val side = s?.takeIf { it.relations.isEmpty() }?.sides?.singleOrNull()
        val e = side?.let { Calculus.evaluate(it) }
        if (e != null && e !is Expr.Mat && symbols(e).isEmpty() && !hasI(e)) {
            // Infinite values are rejected.
            Numeric.value(e)?.takeIf { abs(it) <= Double.MAX_VALUE }
        } else null
    } catch (e: CalcException) { null }

    /** A column vector parsed from [latex], as a row-per-component [Expr.Mat]; null when not one. */
    internal fun vectorOf(latex: String): Expr.Mat? = try {
        val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val s = Parser(tokens).statements().singleOrNull()
        val side = s?.takeIf { it.relations.isEmpty() }?.sides?.singleOrNull()
        (side?.let { Calculus.evaluate(it) } as? Expr.Mat)?.takeIf { it.columns == 1 }
    } catch (e: CalcException) { null }

    /**
     * Jacobi/Gauss–Seidel on `Ax = b`. The system is read either from a single coefficient
     * matrix, with `b` and an optional start vector after it separated by `;`, or from two or
     * more linear equations in as many unknowns, ordered alphabetically, each decomposed into
     * its exact coefficient row and constant, with an optional start vector. The start
     * defaults to zero.
     */
    private fun system(statements: List<Statement>, c: Choice): Work {
        // The point holds ';'-separated parameters: b and then an optional start, or just the
        // start.
        val params = c.point?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        // A single statement holding a coefficient matrix: read `Ax = b` from it.
        val first = statements[0].sides.singleOrNull()?.let { Calculus.evaluate(it) }
        val a: List<List<Rational>>
        val b: List<Rational>
        val letters: List<String>
        val start: List<Expr.Mat?>
        if (statements.size == 1 && first is Expr.Mat && !LinAlg.isVector(first)) {
            // b is required and the start is optional.
            if (params.size !in 1..2) throw CalcException(Failure.ARGUMENTS)
            if (first.size != first.columns) throw CalcException(Failure.SIZES)
            // Only rational entries are accepted.
            a = first.rows.map { row -> row.map { rational(it) ?: throw CalcException(Failure.UNSOLVED) } }
            val bv = vectorOf(params[0]) ?: throw CalcException(Failure.ARGUMENTS)
            if (bv.size != a.size) throw CalcException(Failure.SIZES)
            b = bv.rows.map { row -> rational(row[0]) ?: throw CalcException(Failure.UNSOLVED) }
            letters = (1..a.size).map { "x_$it" }
            start = listOf(params.getOrNull(1)?.let { vectorOf(it) ?: throw CalcException(Failure.ARGUMENTS) })
        } else {
            // Coefficient form: two or more scalar equations in two or more unknowns.
            if (params.size > 1) throw CalcException(Failure.ARGUMENTS)
            val equations = statements.map { s ->
                val sides = s.sides.filterNotNull()
                // Each equation needs exactly two sides and one '='.
                if (sides.size != 2 || s.sides.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.ARGUMENTS)
                Calculus.tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
            }
            val names = equations.flatMap { symbols(it) }.toSortedSet().toList()
            // The unknowns, sorted alphabetically, must match the number of equations, and there
            // must be at least two.
            if (names.size != equations.size || names.size < 2) throw CalcException(Failure.SIZES)
            val rows = equations.map { e -> linear(e, names) ?: throw CalcException(Failure.UNSOLVED) }
            a = rows.map { it.first }; b = rows.map { it.second }; letters = names
            start = listOf(params.getOrNull(0)?.let { vectorOf(it) ?: throw CalcException(Failure.ARGUMENTS) })
        }
        if (a.size > 8) throw CalcException(Failure.TOO_LARGE)
        val x0: List<Double> = start[0]?.let { g ->
            if (g.size != a.size) throw CalcException(Failure.SIZES)
            g.rows.map { Numeric.value(it[0])?.takeIf { v -> abs(v) <= Double.MAX_VALUE } ?: throw CalcException(Failure.ARGUMENTS) }
        } ?: List(a.size) { 0.0 }
        // The other method keeps the same point, so switching reuses the same b and start.
        val other = if (c.mode == Mode.JACOBI) Choice(Mode.GAUSS_SEIDEL, point = c.point) else Choice(Mode.JACOBI, point = c.point)
        return Work(listOf(c, other)) { chosen ->
            Outcome.Iterated(linearSystem(a, b, x0, chosen.mode == Mode.GAUSS_SEIDEL, letters))
        }
    }

    /** [e] read as a linear combination `Σ aᵥ·vₖ + c` over [letters]: each coefficient exact,
     *  the constant exact and returned negated. Null when [e] is nonlinear or a letter lies
     *  outside [letters]. */
    private fun linear(e: Expr, letters: List<String>): Pair<List<Rational>, Rational>? {
        // Setting every letter to zero leaves the constant term, which must be rational.
        val zeroed = letters.fold(e) { acc, v -> substitute(acc, Expr.Sym(v), Expr.ZERO) }
        val k = rational(Calculus.tidy(zeroed)) ?: return null
        // Each coefficient is the derivative with respect to its letter; a non-rational
        // derivative, such as from x², means the expression is not linear.
        val coeffs = letters.map { v -> rational(Calculus.tidy(Calculus.derivative(e, Expr.Sym(v)))) ?: return null }
        // After removing the linear part and the constant, the rest must expand to zero; otherwise
        // e is not linear in the letters.
        val a = Calculus.tidy(Algebra.expand(e.minus(add(letters.mapIndexed { i, v -> mul(num(coeffs[i]), Expr.Sym(v)) })).minus(num(k))))
        if (!a.isZero) return null
        // For 2x + 3y − 5 over [x, y] the coefficients are [2, 3] and k = −5, so the row is
        // returned as 2x + 3y = 5.
        return coeffs to k.unaryMinus()
    }

    /**
     * Jacobi (or, with [gaussSeidel], Gauss–Seidel) iteration on `Ax = b` from [x0].
     * The exact solution is found first; the iterate is published only when it converges
     * close to it.
     */
    fun linearSystem(
        a: List<List<Rational>>, b: List<Rational>, x0: List<Double>, gaussSeidel: Boolean,
        letters: List<String>,
    ): Iteration {
        val n = a.size
        if (!(a.all { it.size == n } && b.size == n && x0.size == n)) throw CalcException(Failure.SIZES)
        // Both methods divide by each diagonal entry, so a zero diagonal is refused.
        if ((0 until n).any { a[it][it].signum == 0 }) throw CalcException(Failure.ZERO_DIAGONAL)
        val exact = solveExactly(a, b) ?: throw CalcException(Failure.SINGULAR)

        val ad = a.map { row -> row.map { it.toDouble() } }
        val bd = b.map { it.toDouble() }
        val rows = mutableListOf<List<Double>>()
        var x = x0.toDoubleArray()
        rows += listOf(0.0) + x.toList() + Double.NaN
        var converged = false
        for (k in 1..STEPS) {
            Budget.check()
            // Starting from a copy of x means Gauss–Seidel reads already updated entries for j < i
            // and old entries for j > i. Jacobi reads only x.
            val next = x.copyOf()
            for (i in 0 until n) {
                var s = bd[i]
                for (j in 0 until n) if (j != i) s -= ad[i][j] * (if (gaussSeidel) next[j] else x[j])
                next[i] = s / ad[i][i]
            }
            val step = (0 until n).maxOf { kotlin.math.abs(next[it] - x[it]) }
            rows += listOf(k.toDouble()) + next.toList() + step
            x = next
            // Overflow stops the iteration before the scale is taken.
            if (!x.all { kotlin.math.abs(it) <= Double.MAX_VALUE }) break
            val scale = x.maxOf { kotlin.math.abs(it) }
            if (step <= TOLERANCE * max(1.0, scale)) { converged = true; break }
            if (scale > 1e100) break
        }
        // The distance of the converged iterate from the exact solution; the iterate is
        // published only when it is close to it.
        val maxErr = if (converged) (0 until n).maxOf { (exactly(x[it]) - exact[it]).abs().toDouble() } else null
        val scale = max(1.0, exact.maxOf { it.abs().toDouble() })
        // Publish only within 1e-8 of the exact solution, relative to its largest component, or 1
        // when all components are small.
        val result = if (maxErr != null && maxErr <= 1e-8 * scale) x.toList() else null
        val tests = listOf(dominance(a), radius(iterationMatrix(a, gaussSeidel)))
        val columns = listOf("k") + letters.map { Format.name(it, true) } + "\\lVert\\Delta x\\rVert_{\\infty}"
        val table = Numerics.Table(
            if (gaussSeidel) Numerics.Method.GAUSS_SEIDEL else Numerics.Method.JACOBI, columns, rows, null,
        )
        // The error is reported only alongside a published iterate.
        return Iteration(table, letters, result, exact.map { num(it) }, maxErr?.takeIf { result != null }, tests)
    }

    /** Exact solution of `Ax = b` over the rationals by Gauss–Jordan elimination; null when
     *  the system is singular. */
    internal fun solveExactly(a: List<List<Rational>>, b: List<Rational>): List<Rational>? {
        val n = a.size
        val m = a.mapIndexed { i, r -> (r + b[i]).toMutableList() }.toMutableList()
        for (c in 0 until n) {
            Budget.check()
            // The arithmetic is exact, so any nonzero entry serves as pivot; a column with no
            // nonzero pivot makes the system singular.
            val p = (c until n).firstOrNull { m[it][c].signum != 0 } ?: return null
            if (p != c) { val t = m[p]; m[p] = m[c]; m[c] = t }
            for (r in 0 until n) if (r != c && m[r][c].signum != 0) {
                val f = m[r][c] / m[c][c]
                for (j in c..n) m[r][j] -= f * m[c][j]
            }
        }
        val x = List(n) { m[it][n] / m[it][it] }
        // Check the solution against the original system.
        for (i in 0 until n) if ((0 until n).fold(Rational.ZERO) { s, j -> s + a[i][j] * x[j] } != b[i]) return null
        return x
    }

    /** Whether [a] is strictly diagonally dominant by row, and the first row that fails. */
    internal fun dominance(a: List<List<Rational>>): Test.Dominance {
        val row = a.indices.firstOrNull { i ->
            val off = (0 until a.size).filter { it != i }.fold(Rational.ZERO) { s, j -> s + a[i][j].abs() }
            // Equality counts as failure, since dominance must be strict. For example, the row [2,
            // 1, 1] fails.
            a[i][i].abs() <= off
        }
        return Test.Dominance(row == null, row)
    }

    /** The iteration matrix: Jacobi `B = −D⁻¹(L+U)`, or Gauss–Seidel `B = −(D+L)⁻¹U`. */
    internal fun iterationMatrix(a: List<List<Rational>>, gaussSeidel: Boolean): List<List<Rational>> {
        val n = a.size
        if (!gaussSeidel) return List(n) { i -> List(n) { j -> if (i == j) Rational.ZERO else -(a[i][j] / a[i][i]) } }
        val t = MutableList(n) { MutableList(n) { Rational.ZERO } }
        // Solves (D+L)·T = −U column by column. The term −a[i][j] for j > i is the entry of −U.
        for (j in 0 until n) for (i in 0 until n) {       // column j of (D+L)⁻¹U by forward substitution
            var s = if (j > i) -a[i][j] else Rational.ZERO
            for (k in 0 until i) s -= a[i][k] * t[k][j]
            t[i][j] = s / a[i][i]
        }
        return t
    }

    /**
     * The spectral radius of [t], certified by interval arithmetic, and whether every
     * eigenvalue lies strictly inside the unit circle (the convergence test).
     *
     * The eigenvalues are the roots of the exact characteristic polynomial (Faddeev–LeVerrier,
     * over ℚ). The Schur–Cohn test decides the unit circle exactly; a disk-separation search
     * brackets the radius, which must agree with that decision; an exact radius is shown only
     * when it lies within the bracket.
     */
    internal fun radius(t: List<List<Rational>>): Test.Radius {
        val c = characteristic(t)
        val below = allInsideUnitCircle(c)
        val matrix = Expr.Mat(t.map { row -> row.map { num(it) } })
        // When every coefficient below the leading one is zero the polynomial is λⁿ: all
        // eigenvalues are zero, so the radius is exactly zero.
        if (c.dropLast(1).all { it.signum == 0 }) return Test.Radius(matrix, Expr.ZERO, Decimal.Zero, true)

        val cb = c.map { Ball.of(it, 256) }
        val (lo, hi) = spectralBracket(cb) ?: throw CalcException(Failure.UNSOLVED)
        val digits = digitsOf(Ball.span(lo, hi)) ?: throw CalcException(Failure.UNSOLVED)
        // The bisection bracket must agree with the exact Schur–Cohn verdict. A contradiction
        // means one of them cannot be trusted, so the test is refused.
        if (below && lo >= BigFloat.ONE || !below && hi < BigFloat.ONE) throw CalcException(Failure.UNSOLVED)
        val exact = exactRadius(matrix)?.takeIf { within(it, lo, hi) }
        return Test.Radius(matrix, exact, digits, below)
    }

    /**
     * An exact closed form for the spectral radius — the largest eigenvalue modulus — of [m],
     * from its exact eigenvalues found within a bounded time. Null when they cannot be found
     * in time, a modulus cannot be formed or compared, or the largest is not a nice exact value.
     */
    private fun exactRadius(m: Expr.Mat): Expr? {
        val eigen = try {
            Budget.within(EXACT_RADIUS_MS) { LinAlg.eigen(m) }
        } catch (e: CalcException) { if (e.failure == Failure.TOO_LONG && Budget.expired()) throw e; null } ?: return null
        val moduli = eigen.map { modulus(it.value) ?: return null }
        val best = moduli.maxByOrNull { Numeric.value(it) ?: return null } ?: return null
        return best.takeIf { MathCalc.niceExact(it) || it is Expr.Num }
    }

    /** The exact modulus of an eigenvalue: its absolute value when real, else √(re² + im²). */
    internal fun modulus(z: Expr): Expr? {
        if (!hasI(z)) return Calculus.tidy(fn(Func.ABS, z))
        val (re, im) = Complex.parts(z) ?: return null
        return Calculus.tidy(sqrt(add(pow(re, Expr.TWO), pow(im ?: Expr.ZERO, Expr.TWO))))
    }

    /** Whether the certified real enclosure of [e] (a radius) lies within a tolerance of
     *  [lo, hi] — the cross-check tying ℚ-exactness to the interval certificate. */
    internal fun within(e: Expr, lo: BigFloat, hi: BigFloat): Boolean = try {
        val v = Precise.eval(e, 256, false, emptyMap()).re
        // The slack is 2⁻²⁰⁰ relative to |hi|, or 2⁻²⁰⁰ absolute when hi is zero.
        val tol = hi.abs().shl(-200)
        val slack = if (tol.isZero) BigFloat.ONE.shl(-200) else tol
        v.lower >= lo.minus(slack) && v.upper <= hi.plus(slack)
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e; false
    } catch (e: Imprecise) { false } catch (e: ArithmeticException) { false }

    /** The characteristic polynomial of [t] by Faddeev–LeVerrier, ascending coefficients
     *  (`c[n]=1`, `c[0]=±det`), exact over ℚ. */
    internal fun characteristic(t: List<List<Rational>>): List<Rational> {
        val n = t.size
        val c = MutableList(n + 1) { Rational.ZERO }
        c[n] = Rational.ONE
        var m: List<List<Rational>> = List(n) { List(n) { Rational.ZERO } }
        for (k in 1..n) {
            Budget.check()
            val am = times(t, m)
            m = List(n) { i -> List(n) { j -> if (i == j) am[i][j] + c[n - k + 1] else am[i][j] } }
            val amk = times(t, m)
            // Faddeev–LeVerrier step: M_k = T·M_{k−1} + c_{n−k+1}·I, then c_{n−k} = −tr(T·M_k)/k.
            // For a 1×1 [a] this gives c₀ = −a, the polynomial λ − a.
            c[n - k] = -((0 until n).fold(Rational.ZERO) { s, i -> s + amk[i][i] } / Rational.of(k))
        }
        return c
    }

    private fun times(a: List<List<Rational>>, b: List<List<Rational>>): List<List<Rational>> =
        List(a.size) { i -> List(b[0].size) { j -> var s = Rational.ZERO; for (k in b.indices) if (a[i][k].signum != 0 && b[k][j].signum != 0) s += a[i][k] * b[k][j]; s } }

    /**
     * Does the polynomial [c] (ascending coefficients) have all roots strictly inside the
     * unit circle? Proved exactly by the Schur–Cohn recursion: each step needs the constant
     * term smaller in modulus than the leading one; if it is not, some root is on or beyond
     * the circle.
     */
    internal fun allInsideUnitCircle(c: List<Rational>): Boolean {
        // Trailing zero coefficients are removed so the true leading term is compared.
        var p = c.dropLastWhile { it.signum == 0 }
        while (p.size > 1) {
            Budget.check()
            val n = p.size - 1
            val an = p[n]
            val a0 = p[0]
            // For λ − 1/2 the coefficients are [−1/2, 1]. Here |a₀| < |aₙ|, and the next step
            // leaves the single entry 1 − 1/4, so the result is true.
            if (a0.abs() >= an.abs()) return false
            // Each step shortens the polynomial by one degree, so the loop ends after at most n
            // steps.
            p = primitive((1..n).map { k -> an * p[k] - a0 * p[n - k] })   // strip content; sign preserved
        }
        return true
    }

    /** Divide out the positive integer content so the rationals do not grow without bound. */
    private fun primitive(c: List<Rational>): List<Rational> {
        var lcm = BigInteger.ONE
        // Builds the lcm of the denominators, so that multiplying by it makes every coefficient an
        // integer.
        for (r in c) lcm = lcm / lcm.gcd(r.den) * r.den          // 0/1 contributes 1
        val whole = c.map { r -> r.num * lcm / r.den }
        // All-zero coefficients have no content to remove and are returned as they are. The gcd is
        // nonnegative, so signs are kept.
        val g = whole.fold(BigInteger.ZERO) { acc, x -> acc.gcd(x) }.takeIf { it.signum() != 0 } ?: return c
        return whole.map { Rational.of(it / g) }
    }

    /**
     * Whether every root of the polynomial with ball coefficients [c] lies strictly inside
     * the disk of radius [r]: the Schur–Cohn recursion of [allInsideUnitCircle] applied to
     * `p(r·z)` in ball arithmetic at [prec] bits. Null when the balls cannot decide a step.
     */
    private fun insideRadius(c: List<Ball>, r: BigFloat, prec: Int): Boolean? {
        var power: Ball = Ball.ONE
        // Scaling the k-th coefficient by rᵏ gives p(r·z), whose roots are the original roots
        // divided by r. Inside the unit disk then means inside radius r.
        var p = c.map { it.mul(power, prec).also { power = power.mul(Ball(r), prec) } }
        while (p.size > 1) {
            Budget.check()
            val n = p.size - 1
            val an = p[n]
            val a0 = p[0]
            // The three-way split: certainly smaller continues the recursion, certainly not
            // smaller proves a root on or outside the disk, and overlapping balls leave the step
            // undecided.
            if (absUp(a0) < absDown(an)) {
                p = (1..n).map { k -> an.mul(p[k], prec).sub(a0.mul(p[n - k], prec), prec) }
                val top = absUp(p.last())                       // rescale to keep growth bounded, ball-wide
                // Rescaling every coefficient by the same power of two leaves the roots unchanged
                // and keeps the ball magnitudes within about 2^±64.
                if (!top.isZero && (top.top > 64 || top.top < -64)) { val s = Ball(BigFloat.twoTo(-top.top)); p = p.map { it.mul(s, prec) } }
            } else if (absDown(a0) >= absUp(an)) return false    // certainly |a0| >= |a_n|: some root on or outside the disk
            else return null
        }
        return true                                              // all roots strictly inside
    }

    /**
     * A certified bracket [lo, hi] on the spectral radius of the polynomial with coefficients
     * [c], by bisection on [insideRadius]: [hi] always holds every root inside, [lo] does not
     * (or is zero). Each round probes the midpoint and two points beside it and takes the
     * first one the balls decide. Null when the starting bound cannot be certified.
     */
    internal fun spectralBracket(c: List<Ball>): Pair<BigFloat, BigFloat>? {
        val n = c.size - 1
        var bound = BigFloat.ONE
        // For a leading coefficient of one, as [characteristic] gives, every root's modulus is at
        // most 1 + max|c_k|. The starting hi is at least that.
        for (k in 0 until n) bound = maxOf(bound, absUp(c[k]))
        var lo: BigFloat = BigFloat.ZERO
        // The bound is rounded up to 64 bits, so it only grows.
        var hi: BigFloat = bound.plus(BigFloat.ONE).round(64, Round.CEILING)
        val prec = 256
        if (insideRadius(c, hi, prec) != true) return null       // the starting bound must hold every root
        repeat(200) {
            Budget.check()
            // Done once the bracket is as tight as double can hold (and lo is meaningful).
            if (!lo.isZero && hi.minus(lo) <= hi.shl(-50) || lo.isZero && hi.top < -1100) return lo to hi
            val mid = lo.plus(hi).shl(-1)                                  // (lo + hi) / 2
            val δ = hi.minus(lo).shl(-6)                                   // bracket / 64
            val probes = listOf(mid, mid.plus(δ), mid.minus(δ))
            // The midpoint is tried first. The two nearby probes give the balls another chance at
            // an undecided point. If none is decided, the current bracket is returned.
            val (probe, verdict) = probes.asSequence().map { it to insideRadius(c, it, prec) }.firstOrNull { it.second != null } ?: return lo to hi
            if (verdict == true) hi = probe else lo = probe
        }
        return lo to hi
    }

    /**
     * A bounded time allowance for finding the exact eigenvalues.
     */
    private const val EXACT_RADIUS_MS = 400L   // a bounded try for the exact eigenvalues
}
