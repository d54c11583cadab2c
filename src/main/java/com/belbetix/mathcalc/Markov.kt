package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Markov chains. A chain is a square row-stochastic transition
 * matrix — each row nonneg rationals summing to exactly 1. The stationary
 * distribution is the solution of (Pᵀ−I)π = 0 with the unit-sum
 * constraint added (one augmented Gauss–Jordan). Every stationary
 * answer passes its own check — πᵀP = πᵀ, Σπ = 1 and no negative
 * entry — and else refuses UNVERIFIED.
 */
object Markov {

    /** The transition matrix as checked exact rows: square, ≤ 30, every
     *  entry in [0,1], every row summing to exactly 1. */
    private fun transition(e: Expr): List<List<Rational>> {
        val m = e as? Expr.Mat ?: throw CalcException(Failure.ARGUMENTS)
        if (m.size != m.columns || m.size < 2) throw CalcException(Failure.SIZES)
        if (m.size > 30) throw CalcException(Failure.TOO_LARGE)
        val rows = m.rows.map { row ->
            row.map { rational(it) ?: throw CalcException(Failure.UNDEFINED) }
        }
        for (row in rows) {
            if (row.any { it.signum < 0 || it > Rational.ONE }) {
                throw CalcException(Failure.UNDEFINED)
            }
            // The sum is exact, so 1/3 + 1/3 + 1/3 passes with no rounding tolerance.
            if (row.fold(Rational.ZERO, Rational::plus) != Rational.ONE) {
                throw CalcException(Failure.UNDEFINED)
            }
        }
        return rows
    }

    private fun row(values: List<Rational>) = LinAlg.matrix(listOf(values.map { num(it) }))

    /** v · P for a row vector v. */
    private fun times(v: List<Rational>, p: List<List<Rational>>): List<Rational> =
        p.indices.map { j ->
            v.indices.fold(Rational.ZERO) { s, i -> s + v[i] * p[i][j] }
        }

    /** The matrix product a · b. */
    private fun product(a: List<List<Rational>>, b: List<List<Rational>>): List<List<Rational>> =
        a.indices.map { i ->
            b.indices.map { j ->
                val v = a.indices.fold(Rational.ZERO) { s, k -> s + a[i][k] * b[k][j] }
                Budget.check()
                v
            }
        }

    /** Pⁿ via the binary decomposition of n. */
    private fun power(p: List<List<Rational>>, n: Long): List<List<Rational>> {
        // Starting from the identity makes n = 0 return v0 unchanged.
        var result = p.indices.map { i -> p.indices.map { j -> if (i == j) Rational.ONE else Rational.ZERO } }
        var base = p
        var e = n
        while (e > 0) {
            if (e and 1L == 1L) result = product(result, base)
            e = e shr 1
            // Squaring after the last bit would be wasted work.
            if (e > 0) base = product(base, base)
        }
        return result
    }

    /** The unique stationary distribution π (πᵀ = πᵀP, Σπ = 1) as a 1×n
     *  row matrix — or the honest refusal. */
    fun stationary(e: Expr): Expr.Mat {
        val p = transition(e)
        val k = p.size
        // Build [Pᵀ − I | 0] over the state equations πᵀ(P−I)=0, append
        // the equation Σπ = 1, reduce, and read off the solution.
        val a = (0 until k).map { j ->
            (0 until k).map { i -> p[i][j] - if (i == j) Rational.ONE else Rational.ZERO }
                .toMutableList().also { it.add(Rational.ZERO) }
        }.toMutableList()
        // The appended all-ones row is Σπ = 1. Without it the state equations admit π = 0 and
        // every multiple of a solution, since each row of P sums to 1 and so those k equations are
        // dependent.
        a.add(MutableList(k + 1) { Rational.ONE })
        // Gauss–Jordan to reduced row-echelon form.
        var rank = 0
        val pivotCols = ArrayList<Int>()
        for (col in 0 until k) {
            val pivot = (rank until a.size).firstOrNull { a[it][col].signum != 0 } ?: continue
            // This swaps a[rank] and a[pivot] in place.
            a[rank] = a[pivot].also { a[pivot] = a[rank] }
            val lead = a[rank][col]
            for (j in 0..k) a[rank][j] = a[rank][j].div(lead)
            for (i in a.indices) if (i != rank && a[i][col].signum != 0) {
                val f = a[i][col]
                for (j in 0..k) a[i][j] = a[i][j] - f * a[rank][j]
            }
            pivotCols.add(col)
            rank++
            Budget.check()
        }
        // A leftover row with a nonzero right side reads 0 = c, so no distribution satisfies every
        // equation.
        val inconsistent = (rank until a.size).any { a[it][k].signum != 0 }
        if (inconsistent) throw CalcException(Failure.UNSOLVED)
        // Fewer than k pivots leaves a free variable, as for the 2×2 identity, where every
        // distribution is stationary.
        if (pivotCols.size < k) throw CalcException(Failure.MANY_SOLUTIONS)
        // With k pivots in columns 0..k−1, the first k rows are unit rows in order, so their last
        // column is π.
        val pi = (0 until k).map { a[it][k] }
        // The law again — never return what the answer can't reproduce.
        if (times(pi, p) != pi ||
            pi.fold(Rational.ZERO, Rational::plus) != Rational.ONE ||
            pi.any { it.signum < 0 }
        ) throw CalcException(Failure.UNVERIFIED)
        return row(pi)
    }

    /** after(P, v0, n): v0·Pⁿ by binary powering, checked against the
     *  repeated product for small n or a split of the power for large n. */
    fun after(args: List<StatCommands.Arg>): Expr.Mat {
        if (args.size != 3) throw CalcException(Failure.ARGUMENTS)
        val values = args.map {
            (it as? StatCommands.Arg.Value)?.e ?: throw CalcException(Failure.ARGUMENTS)
        }
        val p = transition(values[0])
        val v0 = (Describe.entries(values[1]) ?: throw CalcException(Failure.ARGUMENTS)).map {
            rational(it) ?: throw CalcException(Failure.UNDEFINED)
        }
        if (v0.size != p.size) throw CalcException(Failure.SIZES)
        // A probability vector: nonneg entries summing to exactly 1.
        if (v0.any { it.signum < 0 } ||
            v0.fold(Rational.ZERO, Rational::plus) != Rational.ONE
        ) throw CalcException(Failure.UNDEFINED)
        // A matrix as the step count is a misuse of the arguments, not a bad value.
        if (values[2] is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val n = integer(values[2]) ?: throw CalcException(Failure.UNDEFINED)
        if (n.signum() < 0) throw CalcException(Failure.UNDEFINED)
        // The cap keeps n within Long, and within Int for the repeat loop, since that loop only
        // runs at 2000 or below.
        if (n > BigInteger.valueOf(100_000)) throw CalcException(Failure.TOO_LARGE)
        val steps = n.toLong()

        // v0·Pⁿ via the binary decomposition of n.
        val viaPower = times(v0, power(p, steps))

        // The repeated product (small n), a third decomposition for
        // large n — each checks against viaPower.
        val repeated = if (steps <= 2_000) {
            var v = v0
            repeat(steps.toInt()) { v = times(v, p); Budget.check() }
            v
        } else {
            // Pᵃ·Pⁿ⁻ᵃ multiplies in a different order from the binary powering. For n = 3000 it is
            // P¹⁰⁰⁰ then P²⁰⁰⁰.
            val a = steps / 3
            times(times(v0, power(p, a)), power(p, steps - a))
        }
        if (repeated != viaPower ||
            viaPower.fold(Rational.ZERO, Rational::plus) != Rational.ONE
        ) throw CalcException(Failure.UNVERIFIED)
        return row(viaPower)
    }
}
