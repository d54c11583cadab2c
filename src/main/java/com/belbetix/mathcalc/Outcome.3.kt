package com.belbetix.mathcalc

/**
 * Because the class is sealed, a `when` over an Outcome with no else branch must list every
 * subclass, so adding a kind breaks each such `when` until it is handled. The particular, slope
 * and diagonal fields may be null and need checking.
 */
sealed class Outcome {
    /** Extremum under constraints (Lagrange): the multiplier letters, the constraints
     *  and the candidate points. */
    data class Constrained(val letters: List<String>,   // multiplier names
                           val constraints: List<Expr>,
                           val candidates: List<LinAlg.Candidate>) : Outcome()
    /** Least-squares solution: values bound to the unknowns, plus the residual. */
    data class LeastSquares(val letters: List<String>,
                            val solution: Map<String, Expr>, val residual: Expr) : Outcome()
    /** Eigenvalues of a square matrix, with its characteristic polynomial. */
    data class Eigenvalues(val characteristic: Expr,
                           val values: List<LinAlg.Eigen>,
                           val diagonal: Pair<Expr.Mat, Expr.Mat>? = null) : Outcome() // diagonalization matrices, if any
    /** ODE solution: general and optional particular solution, plus the slope expression. */
    data class OdeSolved(val y: String, val x: String, val general: Ode.Solution,
                         val particular: Ode.Solution?, val slope: Expr?) : Outcome()
    /** Fourier series in the variable x. */
    data class FourierSeries(val x: String, val series: Transforms.Fourier) : Outcome()
    /** Table of a numeric method. */
    data class NumericTable(val table: Numerics.Table) : Outcome()
    /** Polar form of a complex number. */
    data class PolarForm(val z: Expr, val polar: ComplexAnalysis.Polar) : Outcome()
}
