package com.belbetix.mathcalc

/**
 * Linear systems of ODEs with constant coefficients, `x' = A x + g(t)`.
 *
 * The fundamental solutions come from the eigenvalues of `A` and the chains of generalised
 * eigenvectors of each eigenvalue; the particular solution comes from `-A⁻¹ b` or from variation
 * of parameters.
 *
 * No result here is trusted: every candidate solution is differentiated and substituted back
 * before it is accepted.
 */
object OdeSystems {

    class Condition(val unknown: String, val at: Expr, val value: Expr)

    class Reading(
        val t: String,
        val unknowns: List<String>,
        val slopes: List<Expr>,
        val conditions: List<Condition>
    ) {
        /** Symbols still inside the slopes that are neither `t` nor an unknown — parameters. */
        val letters: Set<String> get() = slopes.flatMap { symbols(it) }.toSet() - unknowns.toSet() - t
    }

    class Solution(
        val t: String,
        val unknowns: List<String>,
        val matrix: Expr.Mat,
        val forcing: List<Expr>,
        val fundamental: List<List<Expr>>,
        val general: List<Expr>,
        val constants: List<String>,
        val particular: List<Expr>?,
        val eigen: List<LinAlg.Eigen>,
        val equilibrium: Fields.Equilibrium?,
        /** Values of the arbitrary constants fixed by the conditions. */
        val values: Map<String, Expr>? = null
    )

    /**
     * Matches an unknown with an optional one-digit subscript, followed by its argument in
     * parentheses.
     */
    private val CONDITION = Regex("""^\s*([a-z](?:_\{?[0-9]\}?)?)\s*\((.+)\)\s*$""")

    private fun tidy(e: Expr) = Calculus.tidy(e)

    /** Find the unknowns, their slopes, and the conditions among the entered statements. */
    fun read(statements: List<Statement>, written: String?): Reading? {
        val names = Parser.ODE_UNKNOWNS + Parser.SYSTEM_UNKNOWNS
        val all = statements.flatMap { s -> s.sides.filterNotNull().flatMap { symbols(it) } }.toSet()
        /**
         * A name counts as an unknown when any primed form of it appears, with one prime or
         * several.
         */
        val found = names.filter { n ->
            n + "'" in all || all.any { it.startsWith(n) && it.length > n.length && it.drop(n.length).all { c -> c == '\'' } }
        }
        /**
         * Unknowns sort by base letter, then by subscript compared as text. This order fixes which
         * index, row and column each unknown takes.
         */
        val unknowns = found.sortedWith(compareBy({ it.substringBefore('_') }, { it.substringAfter('_', "") }))
        if (unknowns.size < 2) return null
        val t = written ?: "t"
        /**
         * The independent variable cannot also be an unknown.
         */
        if (t in unknowns) return null

        val slopes = HashMap<String, Expr>()
        val conditions = ArrayList<Condition>()
        for (s in statements) {
            val sides = s.sides.filterNotNull()
            if (sides.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.UNREADABLE)
            val condition = condition(s, unknowns)
            if (condition != null) {
                conditions.add(condition)
                continue
            }
            val e = tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
            val markers = symbols(e).filter { it.endsWith("'") }
            if (markers.size != 1) throw CalcException(Failure.UNSOLVED) // no slope, or two in one equation
            val unknown = markers[0].dropLast(1)
            if (unknown !in unknowns || slopes.containsKey(unknown)) {
                throw CalcException(Failure.UNSOLVED)
            }
            // The slope must appear with a nonzero constant coefficient and nowhere else.
            val marker = Expr.Sym(markers[0])
            // The equation is taken as e = c·x' + rest, so x' = -rest/c. For example, 2x' - y = 0
            // gives c = 2, rest = -y and slope y/2.
            val coefficient = tidy(Calculus.derivative(e, marker))
            if (symbols(coefficient).isNotEmpty() || LinAlg.isNull(coefficient)) {
                throw CalcException(Failure.UNSOLVED)
            }
            val rest = tidy(substitute(e, marker, Expr.ZERO))
            // A primed symbol left over means a second slope or a higher derivative in the same
            // equation.
            if (symbols(rest).any { it.endsWith("'") }) throw CalcException(Failure.UNSOLVED)
            slopes[unknown] = tidy(neg(rest).div(coefficient))
        }
        /**
         * Each unknown needs exactly one slope equation, and no equation may give a slope for
         * anything else.
         */
        if (slopes.keys != unknowns.toSet()) throw CalcException(Failure.UNSOLVED)
        return Reading(t, unknowns, unknowns.map { slopes.getValue(it) }, conditions)
    }

    private fun condition(s: Statement, unknowns: List<String>): Condition? {
        if (s.texts.size < 2) return null
        // \left and \right are removed so that a form like x\left(0\right) matches as x(0).
        val m = CONDITION.find(s.texts[0].replace("\\left", "").replace("\\right", "")) ?: return null
        // Braces are dropped so that x_{1} and x_1 name the same unknown.
        val unknown = m.groupValues[1].replace("{", "").replace("}", "")
        if (unknown !in unknowns) return null
        val at = pointOf(m.groupValues[2]) ?: return null
        val value = Calculus.evaluate(s.sides.getOrNull(1) ?: return null) ?: return null
        // A condition value must be a plain constant; otherwise the statement is not treated as a
        // condition.
        if (symbols(value).isNotEmpty()) return null
        return Condition(unknown, at, value)
    }

    private fun pointOf(latex: String): Expr? = try {
        val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val sides = Parser(tokens, Flags(Assumptions())).statements().singleOrNull()?.sides?.filterNotNull()
        val point = Calculus.evaluate((sides ?: return null).singleOrNull() ?: return null) ?: return null
        // The point must be a finite constant.
        if (symbols(point).isNotEmpty() || hasInfinity(point)) null else point
    } catch (_: CalcException) {
        null
    }

    /** Splits the slopes into `x' = A x + b(t)`; `null` unless `A` is constant and `b` holds nothing but `t`. */
    fun linear(r: Reading): Pair<Expr.Mat, List<Expr>>? {
        val xs = r.unknowns.map { Expr.Sym(it) }
        val rows = ArrayList<List<Expr>>()
        val b = ArrayList<Expr>()
        for (f in r.slopes) {
            // Row i holds the partial derivatives of slope i with respect to each unknown. The
            // forcing term is the slope with every unknown set to zero.
            val row = xs.map { tidy(Calculus.derivative(f, it)) }
            if (row.any { symbols(it).isNotEmpty() }) return null // coefficients must be constants
            rows.add(row)
            val rest = tidy(xs.fold(f) { acc, x -> substitute(acc, x, Expr.ZERO) })
            if (symbols(rest).any { it != r.t }) return null // unknowns may only enter through A
            b.add(rest)
        }
        // The rows must reassemble exactly what was entered.
        for ((i, f) in r.slopes.withIndex()) {
            // This check rejects slopes that the derivative and zero-substitution split does not
            // reproduce.
            val expr = f.minus(add(xs.indices.map { j -> mul(rows[i][j], xs[j]) }))
            val d = tidy(Algebra.expand(expr.minus(b[i])))
            if (!LinAlg.isNull(d)) return null
        }
        return Expr.Mat(rows) to b
    }

    /** Whether `e` is provably zero; it is expanded first. */
    internal fun vanishes(e: Expr): Boolean {
        val expanded = tidy(Algebra.expand(e))
        return LinAlg.isNull(expanded) || Verify.same(expanded, Expr.ZERO)
    }

    /**
     * Expand, then fold products of trigonometric functions into sums only where that makes the
     * expression smaller.
     */
    private fun shorten(e: Expr): Expr {
        val t = tidy(Algebra.expand(e))
        if (!TrigForms.has(t)) return t
        val sums = tidy(Algebra.expand(TrigForms.productsToSums(t)))
        // The folded form is kept only when it is strictly smaller.
        return if (size(sums) < size(t)) sums else t
    }

    fun solve(r: Reading): Solution {
        val (a, b) = linear(r) ?: throw CalcException(Failure.UNSOLVED)
        // Free parameters in the slopes are not supported.
        if (r.letters.isNotEmpty()) throw CalcException(Failure.UNSOLVED)
        val n = r.unknowns.size
        if (n > 4) throw CalcException(Failure.TOO_LARGE)
        val t = Expr.Sym(r.t)

        val eigen = LinAlg.eigen(a) ?: throw CalcException(Failure.UNSOLVED)
        val fundamental = fundamental(a, eigen, t) ?: throw CalcException(Failure.UNSOLVED)
        if (fundamental.size != n) throw CalcException(Failure.UNSOLVED)
        for (x in fundamental) {
            if (!solves(a, List(n) { Expr.ZERO }, x, t)) throw CalcException(Failure.UNSOLVED)
        }
        val cols = fundamental // cols[j] is the j-th solution; matrix[i][j] its i-th component
        val atZero = Expr.Mat(List(n) { i -> cols.map { tidy(substitute(it[i], t, Expr.ZERO)) } })
        // Φ(0) has the n solutions as columns. A nonzero determinant makes them independent, and
        // it also makes `inverse(atZero)` in `particular` defined.
        if (LinAlg.isNull(LinAlg.det(atZero))) throw CalcException(Failure.UNSOLVED)

        // With zero forcing the system is homogeneous and the particular solution is zero.
        val forced = b.any { !LinAlg.isNull(it) }
        val particular = if (forced) {
            particular(a, b, cols, atZero, t) ?: throw CalcException(Failure.UNSOLVED)
        } else {
            List(n) { Expr.ZERO }
        }
        if (forced && !solves(a, b, particular, t)) throw CalcException(Failure.UNSOLVED)

        // C_j multiplies the j-th fundamental solution.
        val constants = (1..n).map { "C_$it" }
        val general = (0 until n).map { i ->
            tidy(add(cols.mapIndexed { j, x -> mul(Expr.Sym(constants[j]), x[i]) }).plus(particular[i]))
        }
        if (!solves(a, b, general, t)) throw CalcException(Failure.UNSOLVED)

        val solved = if (r.conditions.isEmpty()) null else withConditions(r, a, b, general, constants, t)
        val equilibrium =
            if (n == 2 && b.all { symbols(it).isEmpty() }) Fields.linearEquilibrium(a, b) else null
        return Solution(
            r.t, r.unknowns, a, b, cols, general, constants, solved?.first, eigen, equilibrium, solved?.second
        )
    }

    /** Whether `x' = A x + b(t)` holds for every component of `x`. */
    private fun solves(a: Expr.Mat, b: List<Expr>, x: List<Expr>, t: Expr.Sym): Boolean {
        for (i in x.indices) {
            Budget.check()
            val expr = Calculus.derivative(x[i], t)
                .minus(add(x.indices.map { j -> mul(a.rows[i][j], x[j]) }))
            if (!vanishes(expr.minus(b[i]))) return false
        }
        return true
    }

    /** One solution per independent eigenvector, plus one per step of each defective block. */
    private fun fundamental(a: Expr.Mat, eigen: List<LinAlg.Eigen>, t: Expr.Sym): List<List<Expr>>? {
        val n = a.size
        val out = ArrayList<List<Expr>>()
        for (e in eigen) {
            Budget.check()
            val lambda = e.value
            val shifted = Expr.Mat(a.rows.mapIndexed { i, r ->
                r.mapIndexed { j, x -> if (i == j) tidy(x.minus(lambda)) else x }
            })
            val parts = Complex.parts(lambda) ?: return null
            val alpha = parts.first
            val beta = parts.second
            val complex = beta != null && !LinAlg.isNull(beta)
            // Of each conjugate pair keep only the eigenvalue with β > 0; it yields both real solutions.
            if (complex && (Numeric.value(beta!!) ?: return null) < 0.0) continue
            // The generalised eigenvectors of λ: the null space of (A - λI)^multiplicity.
            val generalized = LinAlg.nullSpace(LinAlg.power(shifted, e.multiplicity))
            // The null space of (A - λI)^m must have dimension m, one vector per unit of
            // multiplicity. Otherwise too few solutions would come out.
            if (generalized.size != e.multiplicity) return null
            for (w in generalized) {
                // The chain w, (A - λI) w, (A - λI)² w, … up to the first vector that vanishes.
                val chain = ArrayList<Expr.Mat>()
                var v = w
                // The loop stops at the first vector that vanishes. Since (A - λI)^multiplicity w
                // is zero, the chain holds at most `multiplicity` vectors, and the extra pass only
                // reaches that zero vector.
                for (k in 0..e.multiplicity) {
                    if (v.rows.all { LinAlg.isNull(it[0]) }) break
                    chain.add(v)
                    v = LinAlg.times(shifted, v) as Expr.Mat
                }
                if (!complex) {
                    val first = fundamentalPolynomial(n, chain, t) { it } ?: return null
                    out.add(first.map { tidy(mul(exp(mul(lambda, t)), it)) })
                } else {
                    // λ = α + iβ: the real and imaginary parts of e^{λt} p(t) are two real solutions.
                    val real = fundamentalPolynomial(n, chain, t) { partsOf(it)?.first } ?: return null
                    val imaginary = fundamentalPolynomial(n, chain, t) { partsOf(it)?.second } ?: return null
                    val c = fn(Func.COS, mul(beta!!, t))
                    val s = fn(Func.SIN, mul(beta, t))
                    val envelope = exp(mul(alpha, t))
                    // Re(e^{λt} p) = e^{αt}(Re p cos βt - Im p sin βt), and the next line is
                    // Im(e^{λt} p) = e^{αt}(Re p sin βt + Im p cos βt).
                    out.add(List(n) { i -> tidy(Algebra.expand(mul(envelope, real[i].times(c).minus(imaginary[i].times(s))))) })
                    out.add(List(n) { i -> tidy(Algebra.expand(mul(envelope, real[i].times(s).plus(imaginary[i].times(c))))) })
                }
            }
        }
        return out
    }

    private fun factorial(k: Int): Rational {
        var r = Rational.ONE
        // 0! and 1! are 1 because the loop then runs no steps.
        for (j in 2..k) r = r.times(Rational.of(j))
        return r
    }

    private fun partsOf(c: Expr): Pair<Expr, Expr>? {
        val p = Complex.parts(c)
        // A purely real entry gets zero as its imaginary part.
        if (p != null) return tidy(p.first) to tidy(p.second ?: Expr.ZERO)
        val normal = Complex.normal(c) ?: return null
        return tidy(normal.first) to tidy(normal.second)
    }

    /** `Σ_k step_k t^k/k!`, one component at a time, with `pick` applied to each entry;
     *  `null` when `pick` gives nothing for an entry. */
    private fun fundamentalPolynomial(n: Int, chain: List<Expr.Mat>, t: Expr.Sym, pick: (Expr) -> Expr?): List<Expr>? =
        List(n) { i ->
            add(chain.mapIndexed { k, step ->
                mul(pick(step.rows[i][0]) ?: return null, pow(t, num(k)), num(Rational.ONE.div(factorial(k))))
            })
        }

    /** A particular solution: `-A⁻¹ b` for a constant `b` and invertible `A`, else variation of parameters. */
    private fun particular(
        a: Expr.Mat,
        b: List<Expr>,
        cols: List<List<Expr>>,
        atZero: Expr.Mat,
        t: Expr.Sym
    ): List<Expr>? {
        val n = a.size
        // With constant b and invertible A, x_p = -A⁻¹b is constant, so x_p' = 0 = A x_p + b. For
        // example, x' = -x + 3 gives x_p = 3.
        if (b.all { symbols(it).isEmpty() } && !LinAlg.isNull(LinAlg.det(a))) {
            return (LinAlg.times(LinAlg.inverse(a), LinAlg.column(b)) as Expr.Mat).rows.map { tidy(neg(it[0])) }
        }
        val phi = Expr.Mat(List(n) { i -> cols.map { it[i] } })
        val inverse = LinAlg.inverse(atZero)
        val e = LinAlg.times(phi, inverse) as Expr.Mat
        // e^{At} = Φ(t) Φ(0)⁻¹, so e^{-At} follows by t → -t; then x_p = e^{At} ∫ e^{-At} b dt.
        val at = Expr.Mat(e.rows.map { r -> r.map { tidy(substitute(it, t, neg(t))) } })
        val sigma = (LinAlg.times(at, LinAlg.column(b)) as Expr.Mat).rows.map {
            // The constant of integration is dropped because any particular solution will do. A
            // missing antiderivative gives null, which the caller reports as unsolved.
            Calculus.antiderivative(shorten(it[0]), t) ?: return null
        }
        return (LinAlg.times(e, LinAlg.column(sigma)) as Expr.Mat).rows.map { shorten(it[0]) }
    }

    private fun withConditions(
        r: Reading,
        a: Expr.Mat,
        b: List<Expr>,
        general: List<Expr>,
        constants: List<String>,
        t: Expr.Sym
    ): Pair<List<Expr>, Map<String, Expr>> {
        val n = r.unknowns.size
        // There must be exactly n conditions, one on each unknown.
        if (r.conditions.size != n || r.conditions.map { it.unknown }.toSet().size != n) {
            throw CalcException(Failure.UNSOLVED)
        }
        val equations = r.conditions.map { c ->
            val i = r.unknowns.indexOf(c.unknown)
            tidy(substitute(general[i], t, c.at).minus(c.value))
        }
        // Only a single solution for the constants is accepted. No solution or several both fail.
        val values = Solve.system(equations, constants)?.singleOrNull()
            ?: throw CalcException(Failure.UNSOLVED)
        // Every constant must come out as a number with no symbols left.
        if (constants.any {
                val v = values[it]
                v == null || symbols(v).isNotEmpty()
            }
        ) {
            throw CalcException(Failure.UNSOLVED)
        }
        val solved = general.map { g ->
            shorten(constants.fold(g) { acc, c -> substitute(acc, Expr.Sym(c), values.getValue(c)) })
        }
        // The result must still solve the system and meet every condition.
        if (!solves(a, b, solved, t)) throw CalcException(Failure.UNSOLVED)
        for (c in r.conditions) {
            val i = r.unknowns.indexOf(c.unknown)
            if (!LinAlg.isNull(tidy(substitute(solved[i], t, c.at).minus(c.value)))) {
                throw CalcException(Failure.UNSOLVED)
            }
        }
        return solved to constants.associateWith { values.getValue(it) }
    }
}
