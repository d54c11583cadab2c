package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.max

object Solve {

    /**
     * Parametrised solution of an underdetermined linear system with rational coefficients.
     * Returns null when the system is not linear in [letters], inconsistent, uniquely solvable,
     * or when no free parameter name is available.
     */
    fun linearFamily(equations: List<Expr>, letters: List<String>): Map<String, Expr>? {
        val n = letters.size
        // Augmented matrix: coefficients of every letter followed by the negated constant term.
        val rows = equations.map { e ->
            val expanded = Algebra.expand(e)
            val row = ArrayList<Rational>()
            var rest = expanded
            for (v in letters) {
                // Coefficients are taken from the full expansion for every letter; more than two
                // means the letter appears nonlinearly, and a non-rational coefficient ends the
                // attempt.
                val c = coefficientsIn(expanded, Expr.Sym(v)) ?: return null
                if (c.size > 2) return null
                val a = if (c.size == 2) c[1].rational() ?: return null else Rational.ZERO
                row.add(a)
                // After the loop, rest must reduce to a rational constant; any leftover letter or
                // other symbol makes it non-rational and returns null.
                rest = rest - mul(num(a), Expr.Sym(v))
            }
            // e = 0 with sum a_i*x_i + c gives sum a_i*x_i = -c, so the last column holds -c.
            row.add(-(Algebra.expand(rest).rational() ?: return null))
            row.toMutableList()
        }.toMutableList()

        // Gauss-Jordan elimination to reduced row echelon form.
        var rank = 0
        val pivots = ArrayList<Int>()
        for (col in 0 until n) {
            val p = (rank until rows.size).firstOrNull { rows[it][col].signum != 0 } ?: continue
            rows[p] = rows[rank].also { rows[rank] = rows[p] }
            val lead = rows[rank][col]
            for (j in 0..n) rows[rank][j] = rows[rank][j] / lead
            for (r in rows.indices) {
                if (r != rank && rows[r][col].signum != 0) {
                    val k = rows[r][col]
                    for (j in 0..n) rows[r][j] = rows[r][j] - k * rows[rank][j]
                }
            }
            pivots.add(col)
            rank++
        }
        // A zero row with a nonzero right-hand side means the system is inconsistent.
        for (r in rank until rows.size) {
            if (rows[r][n].signum != 0) return null
        }
        // Full rank leaves no free letter, so the solution is unique and not a family.
        if (rank == n) return null

        val free = (0 until n).filter { it !in pivots }
        // Pick a parameter name that does not clash with any of the letters.
        val base = listOf("t", "s", "r", "u", "v", "w").firstOrNull { b ->
            letters.none { it == b || it.startsWith(b + "_") }
        } ?: return null
        // Three letters of rank 1 give two free letters, named t_1 and t_2.
        val names = if (free.size == 1) listOf(base) else free.indices.map { "${base}_${it + 1}" }
        val parameters = free.zip(names).toMap()

        val solution = LinkedHashMap<String, Expr>()
        letters.forEachIndexed { k, v ->
            solution[v] = parameters[k]?.let { Expr.Sym(it) } ?: run {
                // In reduced form the pivot coefficient is 1, so x_k = rhs - sum(row[j] *
                // parameter_j).
                val row = rows[pivots.indexOf(k)]
                Algebra.expand(add(listOf(num(row[n])) + free.map { j ->
                    mul(num(-row[j]), Expr.Sym(parameters.getValue(j)))
                }))
            }
        }
        // Verify the family against the original equations.
        for (e in equations) {
            var put = e
            for ((v, value) in solution) {
                put = put.substitute(Expr.Sym(v), value)
            }
            if (!Algebra.expand(put).isZero()) return null
        }
        return solution
    }

    /**
     * Solves a system by repeatedly eliminating a letter that appears linearly with a constant
     * coefficient, down to a single-letter system.
     */
    private fun substitution(equations: List<Expr>, letters: List<String>, depth: Int): List<Map<String, Expr>>? {
        if (depth > 4) return null
        if (letters.size == 1) {
            val x = Expr.Sym(letters[0])
            val sets = equations.map { equation(it, Expr.ZERO, x) }
            // Infinite, periodic or incomplete sets cannot be enumerated as candidates.
            if (sets.any { it.many || it.periodic.isNotEmpty() || it.incomplete }) return null
            val first = sets.firstOrNull { !it.always } ?: return null
            return first.values
                .filter { v -> equations.all { solves(it, Expr.ZERO, x, v) } }
                .map { mapOf(letters[0] to it) }
        }
        for (e in equations) {
            for (v in letters) {
                val x = Expr.Sym(v)
                val c = coefficientsIn(Algebra.expand(e), x) ?: continue
                if (c.size == 2 && c[1].isConstant() && !c[1].isZero()) {
                    val value = Algebra.expand(neg(c[0]) / c[1])
                    // Identity comparison drops only this instance, so an equal duplicate stays
                    // and is checked again.
                    val rest = equations.filter { it !== e }.map { Algebra.expand(it.substitute(x, value)) }
                    val others = letters - v
                    // With nothing left, the remaining letters are unconstrained.
                    if (rest.isEmpty()) return null
                    val inner = substitution(rest, others, depth + 1) ?: continue
                    return inner.map { sol ->
                        var full = value
                        for ((k, w) in sol) {
                            full = full.substitute(Expr.Sym(k), w)
                        }
                        sol + (v to simplifyValue(full))
                    }
                }
            }
        }
        return null
    }

    /** True if [p] is not already in [known] and [f] vanishes there in floating point. */
    private fun doubleZero(known: List<Double>, f: Expr, x: Expr.Sym, p: Rational): Boolean {
        val d = p.toDouble()
        if (known.any { abs(it - d) < 1e-6 }) return false
        val v = Numeric.eval(f, mapOf(x.name to d))
        // The tolerance scales once |d| exceeds 1, so d = 1000 allows |f| up to 1e-9.
        return v.isFinite() && abs(v) <= 1e-12 * max(1.0, abs(d))
    }

    /** True if interval arithmetic cannot prove [f] nonzero at [p]; a timeout is passed on. */
    private fun ballZero(f: Expr, x: Expr.Sym, p: Rational): Boolean =
        try {
            Precise.certainlyNonzero(f.substitute(x, num(p)), 512) == false
        } catch (e: CalcException) {
            // Timeouts propagate, and any other failure counts as nonzero.
            if (e.failure == Failure.TOO_LONG) throw e
            false
        }
}
