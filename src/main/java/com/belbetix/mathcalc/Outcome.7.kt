package com.belbetix.mathcalc

// Result variants carrying interpolation, differential equation, linear algebra, rank case,
// tangent line and optimization data.
sealed class Outcome {
    // Data point interpolation through the shared Interpolation module.
    data class Interpolated(val interpolant: Interpolation.Interpolant) : Outcome()

    data class SplineThrough(val spline: Interpolation.Spline) : Outcome()

    // -- PDE and linear algebra --
    data class PdeType(val classification: Pde.Classification) : Outcome()

    data class PdeSeries(val solution: Pde.Separated) : Outcome()

    /**
     * The nullSpace flag tells which space the vectors span; dimension and space are stored as
     * given, not derived from the vectors list.
     */
    data class Basis(val vectors: List<Expr.Mat>, val nullSpace: Boolean, val dimension: Int, val space: Int) : Outcome()

    // The rank of a matrix depending on `parameter`: a generic rank, the special values
    // with their own rank, and the values for which no rank is given.
    data class RankCases(
        val parameter: String,
        val generic: Int,
        val special: List<Pair<Expr, Int>>,
        val undefined: List<Expr>
    ) : Outcome()

    /**
     * One variant covers both tangent and normal lines; check the normal flag before reading slope
     * or line.
     */
    data class TangentLine(
        val function: Expr,
        val x: String,
        val at: Expr,
        val value: Expr,
        val slope: Expr,
        val line: Pair<String, Expr>,
        val normal: Boolean
    ) : Outcome()

    data class Optimized(val program: LinearProgram.Solution) : Outcome()
}
