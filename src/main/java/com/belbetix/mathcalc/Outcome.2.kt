package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * The result kinds a calculation can produce. The class is sealed, so a `when` over an Outcome can
 * be exhaustive, and adding a subclass makes every such exhaustive `when` fail to compile until it
 * handles the new case.
 */
sealed class Outcome {
    /**
     * A result given as the interval set [set].
     */
    data class Intervals(val set: IntervalSet) : Outcome()
    /** A system of equations solved for the unknowns [letters]. [solutions] holds one map
     *  (unknown → value) per solution. */
    data class SystemSolved(val letters: List<String>, val solutions: List<Map<String, Expr>>) : Outcome()
    /** A definite integral: [exact] its exact form and [value] its numeric value, each null
     *  when not available. */
    data class DefiniteIntegral(val exact: Expr?, val value: Double?) : Outcome()
    /** The prime factorization of [n] as (prime, exponent) pairs. */
    data class Primes(val n: BigInteger, val factors: List<Pair<BigInteger, Int>>) : Outcome()

    /** A multivariable function's [gradient] and [hessian] over the variables [letters],
     *  with its critical [points]. */
    data class Critical(val letters: List<String>, val gradient: List<Expr>,
                        val hessian: List<List<Expr>>, val points: List<CriticalPoint>) : Outcome()
    /** A row-reduced matrix: [form] its reduced form and [rank] its rank, the elementary
     *  [operations] applied in order, plus bases for the [nullSpace] and the [columnSpace]. */
    data class RowReduced(val form: Expr.Mat, val rank: Int,
                          val operations: List<LinAlg.RowOp>,
                          val nullSpace: List<Expr.Mat>,
                          val columnSpace: List<Expr.Mat> = emptyList()) : Outcome()
    /** Decompositions of a matrix: [lu] as three factors, [qr] as two, and [cholesky] as one;
     *  each is null when not available. */
    data class Decompositions(val lu: Triple<Expr.Mat, Expr.Mat, Expr.Mat>?,
                              val qr: Pair<Expr.Mat, Expr.Mat>?,
                              val cholesky: Expr.Mat?) : Outcome()
}
