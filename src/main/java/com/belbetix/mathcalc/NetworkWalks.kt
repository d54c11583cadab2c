/*
 * Answers walk-count queries on a network given as an explicit matrix or built from a net's arcs.
 * walks raises the matrix to the step count with binary powering through power and times. It then
 * recomputes each needed source row by repeated row-times-matrix steps and fails with UNSOLVED on
 * any mismatch. With a source and target it returns one count, otherwise the whole power matrix.
 * Budget.check runs before every nonzero product.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Counts walks in a network: entry (i, j) of A^k is the number of k-step
 * walks from i to j, and A^k is computed by repeated squaring.
 */
object NetworkWalks {
    private const val MOST_VERTICES = 30
    private const val MOST_STEPS = 100

    internal fun walks(call: Networks.Call): Outcome {
        // When no matrix is given, net is assumed present.
        val matrix = call.matrix ?: adjacency(call.net!!)
        val count = matrix.size
        // rest[0] holds the step count; a three-element rest adds source and target names.
        val steps = call.rest[0].toInt()
        if (count > MOST_VERTICES || steps > MOST_STEPS) throw CalcException(Failure.TOO_LARGE)
        val walks = power(matrix, steps)
        fun index(name: String) =
            if (call.matrix != null) name.toInt() - 1 else call.net!!.index(name)
        // With a source and target given, only that source's row is cross-checked.
        val sources = if (call.rest.size == 3) listOf(index(call.rest[1]))
        else (0 until count).toList()
        for (source in sources) {
            // Cross-check: the squared powering must match step-by-step
            // multiplication of the source's row.
            var row = MutableList(count) { if (it == source) BigInteger.ONE else BigInteger.ZERO }
            repeat(steps) {
                val next = MutableList(count) { BigInteger.ZERO }
                for (i in 0 until count) {
                    if (row[i].signum() == 0) continue
                    for (j in 0 until count) {
                        if (matrix[i][j].signum() == 0) continue
                        Budget.check()
                        next[j] = next[j].add(row[i].multiply(matrix[i][j]))
                    }
                }
                row = next
            }
            if (row != walks[source]) throw CalcException(Failure.UNSOLVED)
        }
        if (call.rest.size == 3) {
            val value = walks[index(call.rest[1])][index(call.rest[2])]
            return Outcome.Value(Num.Exact(Rational.of(value)))
        }
        return Outcome.Expression(Expr.Mat(walks.map { row -> row.map { num(Rational.of(it)) } }))
    }

    fun adjacency(net: Networks.Net): List<List<BigInteger>> {
        val matrix = Array(net.n) { LongArray(net.n) }
        for (arc in net.arcs) {
            matrix[arc.u][arc.v] += 1
            // An undirected arc counts both ways, but a self-loop is added once, so arc (2,2)
            // gives entry [2][2] = 1.
            if (!net.directed && arc.u != arc.v) matrix[arc.v][arc.u] += 1
        }
        return matrix.map { line -> line.map(BigInteger::valueOf) }
    }

    private fun times(
        x: List<List<BigInteger>>,
        y: List<List<BigInteger>>,
    ): List<List<BigInteger>> {
        val size = x.size
        return List(size) { i ->
            List(size) { j ->
                var sum = BigInteger.ZERO
                for (k in 0 until size) {
                    if (x[i][k].signum() == 0 || y[k][j].signum() == 0) continue
                    Budget.check()
                    sum = sum.add(x[i][k].multiply(y[k][j]))
                }
                sum
            }
        }
    }

    fun power(a: List<List<BigInteger>>, k: Int): List<List<BigInteger>> {
        val size = a.size
        // Starting from the identity makes k = 0 count one walk from each vertex to itself.
        var result = List(size) { i -> List(size) { j -> if (i == j) BigInteger.ONE else BigInteger.ZERO } }
        var base = a
        var exponent = k
        while (exponent > 0) {
            // For k = 5 (binary 101): result = A, base becomes A^2 then A^4, result = A·A^4 = A^5.
            if (exponent and 1 == 1) result = times(result, base)
            exponent = exponent shr 1
            // Skips the final squaring, whose result would go unused.
            if (exponent > 0) base = times(base, base)
        }
        return result
    }
}
