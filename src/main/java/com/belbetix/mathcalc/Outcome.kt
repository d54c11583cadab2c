package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * The result of one calculation, one subclass per kind of answer: either Failed, carrying a
 * Failure, or one of the result cases below. Because the class is sealed, a `when` over an Outcome
 * can be exhaustive without an else branch, and adding a case stops each such `when` compiling
 * until it handles it.
 */
sealed class Outcome {
    data class Value(
        val value: Num,
        val steps: List<Boolean> = emptyList(),
        val exact: Expr? = null,
        val others: List<Expr> = emptyList(),
    ) : Outcome()
    /**
     * Every field but result has a default, so a bare result is a complete answer; series defaults
     * to null, not empty.
     */
    data class Expression(
        val result: Expr,
        val steps: List<Boolean> = emptyList(),
        val excluded: List<Pair<String, Expr>> = emptyList(),
        val plusC: Boolean = false,
        val approx: Double? = null,
        val series: List<Pair<Expr, Int>>? = null,
        val seriesIn: Expr? = null,
        val remainder: Expr? = null,
    ) : Outcome()
    /**
     * complete and trivial have no defaults, so every Factored must set both.
     */
    data class Factored(
        val result: Expr,
        val complete: Boolean,
        val trivial: Boolean,
        val overReals: Expr? = null,
        val overComplex: Expr? = null,
    ) : Outcome()
    data class Compared(
        val holds: Boolean,
        val sides: List<Expr>,
        val at: Map<String, Double>? = null,
    ) : Outcome()
    /**
     * Carries only the truth value; Compared also keeps the sides.
     */
    data class Checked(val holds: Boolean) : Outcome()
    data class Solved(val solutions: Solutions) : Outcome()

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

    /** Residues of a function of z at its poles. */
    data class Residues(
        val z: String,
        val poles: List<ComplexAnalysis.Pole>
    ) : Outcome()

    /** Facts about a number. */
    data class NumberFacts(val facts: Discrete.Facts) : Outcome()

    /** Solution of a congruence or system of congruences. */
    data class Congruence(val solution: Discrete.Congruences) : Outcome()

    /** Integer solutions of an equation. */
    data class WholeSolutions(val solution: Discrete.Integers) : Outcome()

    /** Solution of a recurrence. */
    data class RecurrenceSolved(val recurrence: Discrete.Recurrence) : Outcome()

    /** Rule found for a sequence of values. */
    data class SequenceRule(
        val values: List<Expr>,
        val rule: Discrete.Rule
    ) : Outcome()

    /** Truth-table analysis of a logic formula. */
    data class LogicTable(val analysis: Logic.Analysis) : Outcome()

    /** A set given by its elements. */
    data class SetValue(val elements: List<Expr>) : Outcome()

    /** Summary statistics for a list of values. */
    data class Statistics(
        val values: List<Expr>,
        val summary: Stats.Summary
    ) : Outcome()

    /** Regression line for paired values. */
    data class Regression(
        val xs: List<Expr>,
        val ys: List<Expr>,
        val line: Stats.Line
    ) : Outcome()

    /**
     * Keeps the input value and both unit names beside the result, so the answer can show what was
     * converted and not just the final expression.
     */
    data class Converted(val value: Expr, val from: String, val to: String, val result: Expr) : Outcome()
    /**
     * Holds a list, so a single outcome can carry several triangles or none.
     */
    data class Triangles(val triangles: List<Geometry.Triangle>) : Outcome()
    data class ConicSection(val conic: Geometry.Conic) : Outcome()
    data class LineThrough(val line: Geometry.Line) : Outcome()
    data class PlaneThrough(val plane: Geometry.Plane) : Outcome()
    /** Case classification of a linear system. */
    data class SystemCases(val cases: LinAlg.Cases) : Outcome()
    /** Surface given by [function] over the variables [x] and [y]. */
    data class Surface(val function: Expr, val x: String, val y: String) : Outcome()
    /** Plot data: explicit [functions] of [variable], with an optional implicit
     *  equation, shaded [region] and parametric [curve]. */
    data class Graph(
        val variable: String,
        val functions: List<Expr>,
        val implicit: Expr? = null,
        val parameters: List<String> = emptyList(),
        val region: Rel? = null,
        val curve: Pair<Expr, Expr>? = null
    ) : Outcome()
    data class LinesChecked(val lines: List<LineCheck>) : Outcome()

    /** A computation that could not produce a result. */
    data class Failed(val failure: Failure) : Outcome()

    /** A physical constant together with its unit and quantity. */
    data class PhysicalConstant(
        val constant: PhysicalConstants.Entry,
        val unit: String,
        val quantity: PhysicalConstants.Quantity,
    ) : Outcome()

    /** A physical quantity and the names of the constants it uses. */
    data class PhysicalValue(
        val quantity: PhysicalConstants.Quantity,
        val constants: List<String>,
    ) : Outcome()

    /** A domain-coloured portrait of a complex function f(z) over the plane. */
    data class DomainColoring(val plot: ComplexPlot.Plot) : Outcome()

    /** A Venn diagram. */
    data class Venn(val diagram: VennDiagram.Diagram) : Outcome()

    /** A matrix's singular-value decomposition A = UΣVᵀ. */
    data class SingularValues(val svd: MatrixForms.Svd) : Outcome()

    /** A matrix's Jordan normal form J = P⁻¹AP. */
    data class JordanForm(val jordan: MatrixForms.Jordan) : Outcome()

    /** A solved system of ODEs. */
    data class OdeSystemSolved(val system: OdeSystems.Solution) : Outcome()

    /** A series solution to an ODE. */
    data class SeriesSolved(val solution: SeriesOde.Solution) : Outcome()

    /** A solved boundary-value problem. */
    data class BoundaryValueSolved(val problem: BoundaryValue.Problem) : Outcome()

    /** A first-order ODE direction field. */
    data class DirectionField(val field: Fields.Field) : Outcome()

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

    /** A result written as [rest] plus sums taken over the roots [root] in [variable]. */
    data class RootSum(
        val rest: Expr,
        val root: String,
        val sums: List<Pair<Expr, Expr>>,
        val variable: String,
    ) : Outcome()

    /** Facts about a graph. */
    data class GraphFacts(val facts: Networks.Facts) : Outcome()

    /** A spanning tree of a graph. */
    data class SpanningTree(val tree: Networks.Tree) : Outcome()

    /** Shortest paths in a graph. */
    data class ShortestPaths(val paths: Networks.Paths) : Outcome()

    /** A topological order of a graph. */
    data class TopologicalOrder(val order: Networks.Order) : Outcome()

    /** A maximum flow through a network. */
    data class MaxFlow(val flow: Networks.Flow) : Outcome()

    /** A descent run: its steps as a table, the point reached and whether it settled. */
    data class Descent(
        val letters: List<String>,
        val table: Numerics.Table,
        val point: List<Double>?,
        val settled: Boolean,
        /** The minimum found, null when there is none. */
        val minimum: CriticalPoint?,
    ) : Outcome()

    /** A solved decision process: its values, actions, policy and the sweeps it took. */
    data class DecisionProcess(
        val values: List<Expr>,
        val actions: List<List<Expr?>>,
        val policy: List<List<Int>>,
        val table: Numerics.Table,
        val gamma: Expr,
        val sweeps: Int,
    ) : Outcome()

    /** A whole number [value] written in [base] as [digits]. */
    data class InBase(val value: BigInteger, val base: Int, val digits: String) : Outcome()

    /** A fixed-point or linear-system iteration run. */
    data class Iterated(val iteration: Iterative.Iteration) : Outcome()

    /** An orthonormal basis found by Gram–Schmidt. */
    data class Orthonormalized(val basis: Orthogonal.Basis) : Outcome()

    /** A confidence interval, test or fit. */
    data class Statistical(val result: StatResult) : Outcome()

    /** A loan or depreciation schedule. */
    data class FinanceSchedule(val schedule: Finance.Schedule) : Outcome()

    /** A divide-and-conquer recurrence solved by the Master theorem or Akra–Bazzi. */
    data class DivideAndConquer(val analysis: DivideConquer.Analysis) : Outcome()

    /** Growth rates compared or sorted. */
    data class Growth(val growth: Asymptotics.Growth) : Outcome()

    /** A dynamic-programming table. */
    data class DynamicTable(val table: Dynamic.Table) : Outcome()

    /** A Huffman code. */
    data class HuffmanCode(val code: Huffman.Code) : Outcome()

    /** A sorting or search run, step by step. */
    data class Trace(val trace: Sorting.Trace) : Outcome()
}
