package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Second-order linear partial differential equations in u: their type (hyperbolic, parabolic,
 * elliptic) with the canonical form of a constant-coefficient equation, and the separated series
 * solutions of the heat and wave equations on an interval and of Laplace's equation on a
 * rectangle.
 *
 * A derivative of u is the symbol `u_x`, `u_xx`, `u_xy`, ... ([marker]).
 */
object Pde {

    enum class Type { HYPERBOLIC, PARABOLIC, ELLIPTIC }

    enum class Kind { HEAT, WAVE, LAPLACE }

    /** A condition at an end of the interval: on u, or on its derivative. */
    enum class End { DIRICHLET, NEUMANN }

    /** The letters u may depend on, in the order they are written. */
    val VARIABLES = listOf("x", "y", "z", "t")

    /** The symbol of the derivative of u in the letters [s] (`xx` for u_xx). */
    fun marker(s: String): Expr = Expr.Sym("u_$s")

    /**
     * The partial derivative `\frac{\partial u}{\partial x}`, `\frac{\partial^2 u}{\partial x^2}`
     * or `\frac{\partial^2 u}{\partial x \partial y}` as its marker; null for any other fraction.
     */
    fun partial(top: List<String>, bottom: List<String>): Expr? {
        if (top.isEmpty() || top[0] != "\\partial" || top.last() != "u") return null
        val order = when (top.size) {
            2 -> 1
            4 -> top.takeIf { it[1] == "^" }?.get(2)?.toIntOrNull() ?: return null
            6 -> top.takeIf { it[1] == "^" && it[2] == "{" && it[4] == "}" }?.get(3)?.toIntOrNull() ?: return null
            else -> return null
        }
        val letters = StringBuilder()
        var k = 0
        while (k < bottom.size) {
            if (bottom[k] != "\\partial") return null
            val v = bottom.getOrNull(k + 1)?.takeIf { it.length == 1 && it[0].isLetter() } ?: return null
            k += 2
            var times = 1
            if (bottom.getOrNull(k) == "^") {
                val braced = bottom.getOrNull(k + 1) == "{"
                times = bottom.getOrNull(if (braced) k + 2 else k + 1)?.toIntOrNull() ?: return null
                k += if (braced) 4 else 2
            }
            repeat(times) { letters.append(v) }
        }
        if (letters.length != order || order !in 1..2) return null
        return marker(letters.toString())
    }

    // ---- classification ---------------------------------------------------------------------

    /**
     * a·u_xx + b·u_xy + c·u_yy + d·u_x + e·u_y + f·u = g in the letters [x] and [y].
     */
    class Coefficients(
        val x: String, val y: String,
        val a: Expr, val b: Expr, val c: Expr, val d: Expr, val e: Expr, val f: Expr, val g: Expr,
    )

    /** Where the discriminant stands in [relation] to zero the equation is of [type]: on [set]
     *  of [letter], at its [points], or (with neither) wherever that holds. */
    class Region(val relation: Rel, val type: Type, val letter: String?, val set: IntervalSet?, val points: List<Expr>)

    /** The canonical form in the new variables ξ = [xi], η = [eta]: [terms] = [rhs]. The
     *  [characteristic] roots are those of a·λ² − b·λ + c = 0. */
    class Canonical(val characteristic: List<Expr>, val xi: Expr, val eta: Expr, val terms: List<Expr>, val rhs: Expr)

    class Classification(
        val coefficients: Coefficients,
        val discriminant: Expr,
        /** The one type, or null when it changes from region to region. */
        val type: Type?,
        val regions: List<Region>,
        val canonical: Canonical?,
    )

    private val XI = "\\xi"
    private val ETA = "\\eta"

    /** The type of the second-order linear equation [equation] = 0. */
    fun classify(equation: Expr): Classification {
        val q = coefficients(equation)
        val discriminant = Calculus.tidy(add(mul(q.b, q.b), mul(num(-4), q.a, q.c)))
        val value = if (symbols(discriminant).isEmpty()) Numeric.value(discriminant) else null
        if (value != null) {
            val type = typeOf(value)
            return Classification(q, discriminant, type, emptyList(), canonical(q, type))
        }
        val letters = symbols(discriminant).toList()
        val regions = listOf(Rel.GT to Type.HYPERBOLIC, Rel.EQ to Type.PARABOLIC, Rel.LT to Type.ELLIPTIC).map { (rel, type) ->
            val letter = letters.singleOrNull()
            if (letter == null) Region(rel, type, null, null, emptyList())
            else {
                val v = Expr.Sym(letter)
                if (rel == Rel.EQ) Region(rel, type, letter, null, Solve.equation(discriminant, Expr.ZERO, v).values)
                else Region(rel, type, letter, Solve.inequality(discriminant, rel, Expr.ZERO, v), emptyList())
            }
        }
        return Classification(q, discriminant, null, regions, null)
    }

    private fun typeOf(d: Double): Type = when {
        abs(d) < 1e-12 -> Type.PARABOLIC
        d > 0 -> Type.HYPERBOLIC
        else -> Type.ELLIPTIC
    }

    /** The coefficients of a linear second-order equation, or a failure when it is not one. */
    private fun coefficients(equation: Expr): Coefficients {
        val markers = symbols(equation).filter { it.startsWith("u_") }
        val used = markers.flatMap { it.removePrefix("u_").toList() }.map { it.toString() }.toSortedSet()
        if (used.isEmpty() || used.size > 2 || markers.any { it.length - 2 > 2 }) throw CalcException(Failure.UNREADABLE)
        val names = used.map { it[0] }.sortedWith(VariableOrderComparator()).map { it.toString() }
        val x = names[0]
        val y = names.getOrElse(1) { if (x == "x") "y" else "x" }
        val all = listOf(x + x, x + y, y + x, y + y, x, y).map { marker(it) as Expr.Sym } + Expr.Sym("u")
        fun coefficient(m: Expr.Sym): Expr {
            val k = Calculus.tidy(Calculus.derivative(equation, m))
            if (all.any { has(k, it) }) throw CalcException(Failure.NOT_LINEAR)
            return k
        }
        val rest = Calculus.tidy(all.fold(equation) { acc, m -> substitute(acc, m, Expr.ZERO) })
        return Coefficients(
            x, y, coefficient(all[0]), Calculus.tidy(add(coefficient(all[1]), coefficient(all[2]))), coefficient(all[3]),
            coefficient(all[4]), coefficient(all[5]), coefficient(all[6]), Calculus.tidy(neg(rest)),
        )
    }

    /**
     * The canonical form of a constant-coefficient equation with a constant right side, by the
     * linear change ξ = α₁x + β₁y, η = α₂x + β₂y read off the characteristics.
     */
    private fun canonical(q: Coefficients, type: Type): Canonical? {
        if (listOf(q.a, q.b, q.c, q.d, q.e, q.f, q.g).any { symbols(it).isNotEmpty() }) return null
        val x = Expr.Sym(q.x)
        val y = Expr.Sym(q.y)
        val lambda = Expr.Sym("\\lambda")
        val roots = if (isZero(q.a)) emptyList()
            else Solve.equation(Calculus.tidy(add(mul(q.a, lambda.pow(Expr.TWO)), mul(neg(q.b), lambda), q.c)), Expr.ZERO, lambda)
                .let { it.values + it.complex }
        // (α, β) pairs of ξ and η.
        val (first, second) = when {
            isZero(q.a) && isZero(q.c) -> (Expr.ONE to Expr.ZERO) to (Expr.ZERO to Expr.ONE)
            isZero(q.a) -> {
                // c·μ² − b·μ + a = 0 with μ = 0 or b/c: ξ = x, η = x − (b/c)·y, or η = y when b = 0.
                (Expr.ONE to Expr.ZERO) to (if (isZero(q.b)) Expr.ZERO to Expr.ONE else Expr.ONE to Calculus.tidy(neg(q.b.div(q.c))))
            }
            type == Type.HYPERBOLIC -> {
                if (roots.size != 2) return null
                (Calculus.tidy(neg(roots[0])) to Expr.ONE) to (Calculus.tidy(neg(roots[1])) to Expr.ONE)
            }
            type == Type.PARABOLIC -> {
                val l = Calculus.tidy(q.b.div(mul(Expr.TWO, q.a)))
                (Calculus.tidy(neg(l)) to Expr.ONE) to (Expr.ONE to Expr.ZERO)
            }
            else -> {
                // λ = α ± iβ: ξ = y − αx, η = βx.
                val alpha = Calculus.tidy(q.b.div(mul(Expr.TWO, q.a)))
                val disc = Calculus.tidy(add(mul(num(4), q.a, q.c), neg(mul(q.b, q.b))))
                val beta = Calculus.tidy(mul(sqrt(disc), pow(mul(Expr.TWO, q.a), Expr.MINUS_ONE)))
                (Calculus.tidy(neg(alpha)) to Expr.ONE) to (beta to Expr.ZERO)
            }
        }
        val (a1, b1) = first
        val (a2, b2) = second
        fun t(e: Expr) = Calculus.tidy(e)
        val big = listOf(
            t(add(mul(q.a, a1, a1), mul(q.b, a1, b1), mul(q.c, b1, b1))),
            t(add(mul(Expr.TWO, q.a, a1, a2), mul(q.b, add(mul(a1, b2), mul(a2, b1))), mul(Expr.TWO, q.c, b1, b2))),
            t(add(mul(q.a, a2, a2), mul(q.b, a2, b2), mul(q.c, b2, b2))),
            t(add(mul(q.d, a1), mul(q.e, b1))),
            t(add(mul(q.d, a2), mul(q.e, b2))),
            q.f,
        )
        // The principal part is scaled to a leading one.
        val lead = big.take(3).firstOrNull { !isZero(it) } ?: return null
        val marks = listOf(XI + XI, XI + ETA, ETA + ETA, XI, ETA).map(::marker) + Expr.Sym("u")
        val terms = big.zip(marks).filterNot { isZero(it.first) }.map { (k, m) -> t(mul(k.div(lead), m)) }
        return Canonical(
            if (isZero(q.a)) emptyList() else roots.map(::t),
            t(add(mul(a1, x), mul(b1, y))), t(add(mul(a2, x), mul(b2, y))), terms, t(q.g.div(lead)),
        )
    }

    // ---- separated series solutions ---------------------------------------------------------

    /** A condition u(point, ·) = value ([variable] is the letter held at [point]). */
    class Given(val variable: String, val point: Expr, val value: Expr, val derivative: Boolean)

    /** One Sturm–Liouville problem X'' + λX = 0 on [0, length] in [variable]. */
    class Eigen(
        val variable: String, val left: End, val right: End, val length: Expr,
        /** λ_n, its root ω_n and the eigenfunction, in n. */
        val lambda: Expr, val frequency: Expr, val function: Expr,
        /** Whether n starts at 0 with a constant eigenfunction. */
        val constant: Boolean,
    )

    /**
     * A Fourier coefficient [name]_n = [weight]·[integral] = [formula], with the indices where the
     * formula does not hold ([exceptions]) and the value at n = 0 ([zero]); [factor] is the
     * product of eigenfunction and other factor it multiplies.
     */
    class Coefficient(
        val name: String, val weight: Expr, val integral: Expr, val formula: Expr,
        val exceptions: List<Pair<Int, Expr>>, val zero: Expr?, val factor: Expr,
    )

    /**
     * A check of the partial sum S_[terms] against the condition at [point] of [variable]: exact
     * ([exact]) or within [digit]·10^[exponent] at the sample [points], with the other letters
     * ([letters]) set to [samples].
     */
    class Check(
        val variable: String, val point: Expr, val value: Expr, val derivative: Expr?, val exact: Boolean,
        val letters: List<String>, val samples: List<Expr>, val points: List<Expr>,
        val terms: Int, val digit: Int, val exponent: Int,
    )

    class Separated(
        val kind: Kind,
        val x: String,
        /** The time letter, or y for Laplace's equation. */
        val t: String,
        /** k of the heat equation, c of the wave equation. */
        val constant: Expr?,
        val given: List<Given>,
        /** The steady state taken out of nonhomogeneous boundary values. */
        val steady: Expr?,
        val length: Expr,
        val coefficients: List<Coefficient>,
        val eigen: List<Eigen>,
        /** The whole series, Σ over n. */
        val series: Expr,
        /** Its first nonzero terms, or all of them when there are finitely many. */
        val terms: List<Expr>,
        val checks: List<Check>,
        private val finite: Boolean,
    ) {
        /** The solution as a finite sum, or null when the series goes on. */
        fun sum(): Expr? = if (finite) Calculus.tidy(add(terms)) else null
    }

    private val N = Expr.Sym("n")

    /** The terms shown of an infinite series, and the terms of the partial sums checked. */
    private const val SHOWN = 3
    private const val CHECKED = 40

    private val GIVEN = Regex("""^u(?:_\{?([a-z])\}?)?\((.+),(.+)\)$""")

    /** What [parts] gives under the condition [s] on [v]: its value, or its derivative in [v], at
     *  the condition's point. */
    fun assembleApplied(s: Given, v: Expr.Sym, parts: Expr): Expr =
        Calculus.tidy(substitute(if (s.derivative) Calculus.derivative(parts, v) else parts, v, s.point))

    /** The separated solution of the equation and conditions in [statements]. */
    fun solve(statements: List<Statement>): Separated {
        var equation: Expr? = null
        val raw = ArrayList<Triple<String?, Pair<String, String>, Expr>>()
        for (s in statements) {
            val sides = s.sides.filterNotNull()
            if (sides.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.UNREADABLE)
            val text = s.texts[0].replace("\\left", "").replace("\\right", "").replace(" ", "")
            val m = GIVEN.matchEntire(text)
            if (m != null) {
                raw += Triple(m.groupValues[1].ifEmpty { null }, m.groupValues[2] to m.groupValues[3], Calculus.evaluate(sides[1]))
                continue
            }
            if (equation != null) throw CalcException(Failure.ARGUMENTS)
            equation = Calculus.tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
        }
        val q = coefficients(equation ?: throw CalcException(Failure.ARGUMENTS))
        if (!isZero(q.g) || !isZero(q.f) || !isZero(q.b)) throw CalcException(Failure.UNSOLVED)
        val x = q.x
        val t = q.y
        val given = raw.map { (d, at, value) ->
            val (p, r) = at
            when {
                p == x && r != x -> Given(t, Applied.pointOf(r), value, d == t)
                r == t && p != t -> Given(x, Applied.pointOf(p), value, d == x)
                p == x && r == t -> throw CalcException(Failure.ARGUMENTS)
                else -> throw CalcException(Failure.ARGUMENTS)
            }.also { if (d != null && d != x && d != t) throw CalcException(Failure.ARGUMENTS) }
        }
        val kind = when {
            !isZero(q.a) && !isZero(q.c) && isZero(q.d) && isZero(q.e) && Calculus.tidy(q.a.minus(q.c)).let(::isZero) -> Kind.LAPLACE
            !isZero(q.a) && isZero(q.c) && !isZero(q.e) && isZero(q.d) -> Kind.HEAT
            !isZero(q.a) && !isZero(q.c) && isZero(q.d) && isZero(q.e) -> Kind.WAVE
            else -> throw CalcException(Failure.UNSOLVED)
        }
        return when (kind) {
            Kind.HEAT -> evolution(kind, x, t, Calculus.tidy(neg(q.a.div(q.e))), given)
            Kind.WAVE -> {
                val c2 = Calculus.tidy(neg(q.a.div(q.c)))
                if (Numeric.value(c2)?.let { it > 0 } != true) throw CalcException(Failure.UNSOLVED)
                evolution(kind, x, t, Calculus.tidy(sqrt(c2)), given)
            }
            Kind.LAPLACE -> laplace(x, t, given)
        }
    }

    /** The ends of [0, L] in [x] from the conditions at fixed x. */
    private fun ends(x: String, given: List<Given>): Triple<Expr, Given, Given> {
        val atX = given.filter { it.variable == x }
        if (atX.size != 2) throw CalcException(Failure.CONDITIONS)
        val (left, right) = atX.sortedBy { Numeric.value(it.point) ?: 0.0 }
        if (!isZero(left.point)) throw CalcException(Failure.UNSOLVED)
        val length = right.point
        if (Numeric.value(length)?.let { it > 0 } != true) throw CalcException(Failure.UNSOLVED)
        return Triple(length, left, right)
    }

    private fun end(g: Given) = if (g.derivative) End.NEUMANN else End.DIRICHLET

    /** The eigenproblem X'' + λX = 0 on [0, L] with the given kinds of ends. */
    private fun eigen(variable: String, left: End, right: End, length: Expr): Eigen {
        val v = Expr.Sym(variable)
        val half = left != right
        // ω_n = nπ/L for equal kinds of ends, (2n − 1)π/(2L) for mixed ones.
        val omega = Calculus.tidy(if (half) mul(add(mul(Expr.TWO, N), Expr.MINUS_ONE), Expr.PI, pow(mul(Expr.TWO, length), Expr.MINUS_ONE))
            else mul(N, Expr.PI, pow(length, Expr.MINUS_ONE)))
        val function = Calculus.tidy(fn(if (left == End.DIRICHLET) Func.SIN else Func.COS, mul(omega, v)))
        return Eigen(variable, left, right, length, Calculus.tidy(pow(omega, Expr.TWO)), omega, function,
            left == End.NEUMANN && right == End.NEUMANN)
    }

    /** The heat (u_t = k·u_xx) and wave (u_tt = c²·u_xx) equations on [0, L]. */
    private fun evolution(kind: Kind, x: String, t: String, constant: Expr, given: List<Given>): Separated {
        val xs = Expr.Sym(x)
        val ts = Expr.Sym(t)
        val (length, left, right) = ends(x, given)
        val initial = given.filter { it.variable == t && isZero(it.point) }
        val shape = initial.singleOrNull { !it.derivative } ?: throw CalcException(Failure.CONDITIONS)
        val speed = initial.singleOrNull { it.derivative }
        if (initial.size != (if (kind == Kind.WAVE) (if (speed != null) 2 else 1) else 1)) throw CalcException(Failure.CONDITIONS)
        if (listOf(left.value, right.value).any { symbols(it).isNotEmpty() }) throw CalcException(Failure.UNSOLVED)
        // Constant Dirichlet values at both ends of a heat problem are taken out as a steady line.
        var steady: Expr? = null
        if (!isZero(left.value) || !isZero(right.value)) {
            if (kind != Kind.HEAT || left.derivative || right.derivative) throw CalcException(Failure.UNSOLVED)
            steady = Calculus.tidy(add(left.value, mul(add(right.value, neg(left.value)), xs, pow(length, Expr.MINUS_ONE))))
        }
        val e = eigen(x, end(left), end(right), length)
        val f = Calculus.tidy(shape.value.minus(steady ?: Expr.ZERO))
        val coefficients = ArrayList<Coefficient>()
        val timePart: Expr
        val series: Expr
        val a = fourier("b", f, e, xs, Expr.ONE)
        coefficients += a
        if (kind == Kind.HEAT) {
            timePart = Calculus.tidy(exp(neg(mul(constant, e.lambda, ts))))
            series = Calculus.tidy(mul(Expr.Sym("b_n"), e.function, timePart))
        } else {
            val w = Calculus.tidy(mul(constant, e.frequency, ts))
            val b = speed?.let { fourier("c", it.value, e, xs, Calculus.tidy(mul(constant, e.frequency))) }
            if (b != null) coefficients += b
            timePart = fn(Func.COS, w)
            series = Calculus.tidy(mul(e.function, add(mul(Expr.Sym("b_n"), fn(Func.COS, w)), if (b != null) mul(Expr.Sym("c_n"), fn(Func.SIN, w)) else Expr.ZERO)))
        }
        val wave = if (kind == Kind.WAVE) coefficients.getOrNull(1) else null
        fun termAt(k: Int): Expr {
            val phi = Calculus.tidy(substitute(e.function, N, num(k)))
            val first = mul(value(a, k), phi, substitute(timePart, N, num(k)))
            // At n = 0 the mean velocity c_0 moves the whole string: c_0·t.
            val second = wave?.let {
                if (k == 0) mul(value(it, k), ts)
                else mul(value(it, k), phi, fn(Func.SIN, Calculus.tidy(mul(constant, substitute(e.frequency, N, num(k)), ts))))
            } ?: Expr.ZERO
            return Calculus.tidy(add(first, second))
        }
        val (terms, finite) = terms(::termAt, e.constant, listOfNotNull(a, wave))
        val check = check(shape, terms, finite, { k -> assembleApplied(shape, ts, termAt(k)) }, e.constant, xs, length, steady)
        return Separated(kind, x, t, constant, given, steady, length, coefficients, listOf(e),
            steadyPlus(steady, sum(series, e.constant)), terms.map { steadyPlus(null, it) }.let { if (steady != null) listOf(steady) + it else it },
            listOf(check), finite)
    }

    private fun steadyPlus(steady: Expr?, e: Expr) = if (steady == null) e else add(steady, e)

    private fun sum(body: Expr, fromZero: Boolean): Expr = op(OpKind.SUM, body, N, if (fromZero) Expr.ZERO else Expr.ONE, Expr.INF)

    /** Laplace's equation on [0, a] × [0, b] with one nonzero side, at y = b or x = a. */
    private fun laplace(x: String, y: String, given: List<Given>): Separated {
        if (given.size != 4 || given.any { it.derivative }) throw CalcException(Failure.CONDITIONS)
        val nonzero = given.filter { !isZero(it.value) }
        val side = nonzero.singleOrNull() ?: throw CalcException(Failure.UNSOLVED)
        if (isZero(side.point)) throw CalcException(Failure.UNSOLVED)
        // The eigenfunctions run along the side that holds the data.
        val along = if (side.variable == y) x else y
        val across = side.variable
        val edges = given.filter { it.variable == along }
        if (edges.size != 2 || edges.none { isZero(it.point) }) throw CalcException(Failure.CONDITIONS)
        val length = edges.first { !isZero(it.point) }.point
        val height = side.point
        val e = eigen(along, End.DIRICHLET, End.DIRICHLET, length)
        val v = Expr.Sym(along)
        val w = Expr.Sym(across)
        val growth = Calculus.tidy(mul(fn(Func.SINH, mul(e.frequency, w)), pow(fn(Func.SINH, mul(e.frequency, height)), Expr.MINUS_ONE)))
        val factor = Calculus.tidy(mul(e.function, growth))
        val a = fourier("b", side.value, e, v, Expr.ONE, factor)
        val series = Calculus.tidy(mul(Expr.Sym("b_n"), factor))
        fun termAt(k: Int) = Calculus.tidy(mul(value(a, k), substitute(factor, N, num(k))))
        val (terms, finite) = terms(::termAt, false, listOf(a))
        val check = check(side, terms, finite, { k -> assembleApplied(side, w, termAt(k)) }, false, v, length, null)
        return Separated(Kind.LAPLACE, x, y, null, given, null, length, listOf(a), listOf(e), sum(series, false), terms, listOf(check), finite)
    }

    /**
     * The coefficient of [f] on the eigenfunctions of [e] in [v]: (2/L)·∫₀ᴸ f·φ_n, divided by
     * [scale]; for a cosine series the n = 0 one is (1/L)·∫₀ᴸ f.
     */
    private fun fourier(name: String, f: Expr, e: Eigen, v: Expr.Sym, scale: Expr, factor: Expr = e.function): Coefficient {
        val weight = Calculus.tidy(mul(Expr.TWO, pow(mul(e.length, scale), Expr.MINUS_ONE)))
        val integrand = Calculus.tidy(mul(f, e.function))
        val integral = op(OpKind.INTEGRAL, integrand, v, Expr.ZERO, e.length)
        val raw = integrate(integrand, v, e.length) ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
        val formula = Calculus.tidy(mul(weight, integerN(raw)))
        // Indices where the integral in n divides by zero are worked out one by one.
        val exceptions = ArrayList<Pair<Int, Expr>>()
        for (k in 1..CHECKED) {
            val at = try { Calculus.tidy(substitute(mul(weight, raw), N, num(k))) } catch (x: CalcException) {
                if (x.failure == Failure.TOO_LONG) throw x
                null
            }
            if (at == null || Numeric.value(at)?.isFinite() != true) exceptions += k to exactAt(weight, integrand, v, e.length, k)
        }
        val zero = if (e.constant) {
            val mean = integrate(f, v, e.length) ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
            Calculus.tidy(mul(mean, pow(e.length, Expr.MINUS_ONE)))
        } else null
        return Coefficient(name, weight, integral, formula, exceptions, zero, factor)
    }

    /** The coefficient at index [k] worked out with k in place of n. */
    private fun exactAt(weight: Expr, integrand: Expr, v: Expr.Sym, length: Expr, k: Int): Expr {
        val body = Calculus.tidy(substitute(integrand, N, num(k)))
        val i = integrate(body, v, length) ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
        return Calculus.tidy(mul(substitute(weight, N, num(k)), i))
    }

    /** The value of a coefficient at index [k]. */
    private fun value(c: Coefficient, k: Int): Expr =
        if (k == 0) c.zero ?: Expr.ZERO
        else c.exceptions.firstOrNull { it.first == k }?.second ?: Calculus.tidy(substitute(c.formula, N, num(k)))

    /** ∫₀ᴸ of [e] in [v], exact, or null. */
    private fun integrate(e: Expr, v: Expr.Sym, length: Expr): Expr? {
        val f = Calculus.antiderivative(e, v) ?: return null
        return Calculus.tidy(add(substitute(f, v, length), neg(substitute(f, v, Expr.ZERO))))
    }

    /** sin(kπn) = 0 and cos(kπn) = (−1)^(kn) for a whole n. */
    private fun integerN(e: Expr): Expr {
        val inner = mapChildren(e, ::integerN)
        if (inner is Expr.Fn && (inner.f == Func.SIN || inner.f == Func.COS) && has(inner.args[0], N)) {
            val ratio = Calculus.tidy(inner.args[0].div(mul(N, Expr.PI)))
            val k = integer(ratio)
            if (k != null) return if (inner.f == Func.SIN) Expr.ZERO else pow(Expr.MINUS_ONE, mul(num(Rational.of(k)), N))
        }
        return inner
    }

    /** The first nonzero terms, and whether they are all the series holds. */
    private fun terms(termAt: (Int) -> Expr, fromZero: Boolean, coefficients: List<Coefficient>): Pair<List<Expr>, Boolean> {
        val finite = coefficients.all { LinAlg.isNull(it.formula) }
        val out = ArrayList<Expr>()
        val range = if (fromZero) 0..CHECKED else 1..CHECKED
        for (k in range) {
            Budget.check()
            val t = termAt(k)
            if (!LinAlg.isNull(t)) out += t
            if (!finite && out.size >= SHOWN) break
        }
        return out to finite
    }

    /** The partial sums checked against the condition that set the coefficients. */
    private fun check(
        g: Given, terms: List<Expr>, finite: Boolean, at: (Int) -> Expr, fromZero: Boolean,
        v: Expr.Sym, length: Expr, steady: Expr?,
    ): Check {
        val target = Calculus.tidy(g.value.minus(steady ?: Expr.ZERO))
        // A finite sum meets the condition exactly.
        if (finite) return Check(g.variable, g.point, g.value, null, true, emptyList(), emptyList(), emptyList(), terms.size, 0, 0)
        val l = Numeric.value(length) ?: throw CalcException(Failure.UNSOLVED)
        val points = listOf(1L, 2L, 3L).map { Calculus.tidy(mul(num(Rational.of(it) / Rational.of(4L)), length)) }
        val sum = Calculus.tidy(add((if (fromZero) 0 else 1).let { s -> (s..CHECKED).map(at) }))
        var worst = 0.0
        for (p in points) {
            val approx = Numeric.eval(sum, mapOf(v.name to (Numeric.value(p) ?: l / 2)))
            val exact = Numeric.eval(target, mapOf(v.name to (Numeric.value(p) ?: l / 2)))
            worst = maxOf(worst, abs(approx - exact))
        }
        // The bound is the next digit·10^k above the worst error.
        val exponent = if (worst <= 0.0) -15 else floor(log10(worst)).toInt().let { k -> if (ceil(worst / 10.0.pow(k)) > 9) k + 1 else k }
        val digit = if (worst <= 0.0) 1 else minOf(9, ceil(worst / 10.0.pow(exponent)).toInt()).coerceAtLeast(1)
        return Check(g.variable, g.point, g.value, null, false, emptyList(), emptyList(), points, CHECKED, digit, exponent)
    }
}
