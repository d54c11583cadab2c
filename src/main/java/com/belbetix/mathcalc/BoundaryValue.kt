package com.belbetix.mathcalc

/**
 * Boundary-value problems for linear ODEs.
 *
 * The constants C1..Cn of the general solution (`Ode.Solution.constants`) are
 * fixed by requiring the solution to satisfy every condition; the resulting
 * linear system is reduced by exact elimination. Either there is exactly one
 * solution, or none, or an infinite family (free constants remain). All three
 * cases are reported.
 */
object BoundaryValue {
    enum class Kind { UNIQUE, NONE, INFINITE }

    class Problem(
        val y: String,
        val x: String,
        val general: Ode.Solution,
        val conditions: List<Ode.Condition>,
        val system: List<Expr>,
        val kind: Kind,
        /** The particular solution, or null when there is none. */
        val solution: Expr?,
        /** The free constants of an INFINITE family. */
        val free: List<String>,
    )

    private fun Expr.tidy(): Expr = Calculus.tidy(this)

    /** Boundary conditions at distinct points (initial values at one point
     *  are the Cauchy problem). */
    fun isBoundary(conditions: List<Ode.Condition>): Boolean =
        conditions.size >= 2 && conditions.any { !LinAlg.isNull(it.at.minus(conditions[0].at).tidy()) }

    fun solve(equation: Expr, general: Ode.Solution, conditions: List<Ode.Condition>, y: String, x: String): Problem {
        val f = general.explicit ?: throw CalcException(Failure.UNSOLVED)
        if (general.method != Ode.Method.CONSTANT_COEFFICIENTS &&
            general.method != Ode.Method.CAUCHY_EULER &&
            general.method != Ode.Method.LINEAR) throw CalcException(Failure.UNSOLVED)
        val xs = Expr.Sym(x)
        val cs = general.constants.map { Expr.Sym(it) }
        // a_i(C) = y^(k)(b_i) − target
        val system = conditions.map { c ->
            var d = f
            repeat(c.k) { d = Calculus.derivative(d, xs) }
            Algebra.expand(d.substitute(xs, c.at).minus(c.value)).tidy()
        }
        // Read the system exactly: linear in C with explicit constants.
        val rows = system.map { e ->
            Budget.check()
            val row = cs.map { k -> Calculus.derivative(e, k).tidy() }
            // Coefficients must be explicit numbers; any leftover symbol means the system cannot
            // be read exactly.
            if (row.any { it.symbols().isNotEmpty() || Numeric.value(it) == null })
                throw CalcException(Failure.UNSOLVED)
            // Setting every constant to zero leaves the constant term of the condition.
            val konst = cs.fold(e) { acc, k -> acc.substitute(k, Expr.ZERO) }.tidy()
            if (konst.symbols().isNotEmpty() || Numeric.value(konst) == null)
                throw CalcException(Failure.UNSOLVED)
            val reassembled = add(cs.indices.map { i -> mul(row[i], cs[i]) })
            // Rejects conditions that are not linear in the constants: what is left after removing
            // the linear terms and the constant term must vanish.
            if (!LinAlg.isNull(Algebra.expand(e.minus(reassembled).minus(konst)).tidy()))
                throw CalcException(Failure.UNSOLVED)
            // The row a·C + konst = 0 is stored as its coefficients followed by −konst in the
            // augmented column.
            row + konst.neg().tidy()
        }
        val r = LinAlg.echelon(Expr.Mat(rows))
        val n = general.constants.size
        // A pivot in the augmented column n means some row reads 0 = nonzero, so no choice of
        // constants satisfies every condition.
        if (n in r.pivots) return Problem(y, x, general, conditions, system, Kind.NONE, null, emptyList())
        val free = (0 until n).filter { it !in r.pivots }
        val values = HashMap<String, Expr>()
        r.pivots.forEachIndexed { i, pc ->
            var v = r.form.rows[i][n]
            // Each pivot constant is solved for with the free constants kept symbolic, so an
            // INFINITE family stays parametrised by them.
            for (f2 in free) v = v.minus(mul(r.form.rows[i][f2], cs[f2]))
            values[general.constants[pc]] = v.tidy()
        }
        val unique = values.entries.fold<MutableMap.MutableEntry<String, Expr>, Expr>(f) { acc, e ->
            acc.substitute(Expr.Sym(e.key), e.value)
        }
        val solution = Algebra.expand(unique).tidy()
        // Belt and braces: the family, then each condition on it.
        if (!Ode.holds(equation, Ode.Solution(solution, null, free.map { general.constants[it] }, general.method), y, x)) {
            throw CalcException(Failure.UNSOLVED)
        }
        for (c in conditions) {
            var d = solution
            repeat(c.k) { d = Calculus.derivative(d, xs) }
            if (!OdeSystems.vanishes(d.substitute(xs, c.at).minus(c.value))) throw CalcException(Failure.UNSOLVED)
        }
        return Problem(y, x, general, conditions, system,
            if (free.isEmpty()) Kind.UNIQUE else Kind.INFINITE,
            solution, free.map { general.constants[it] })
    }
}
