package com.belbetix.mathcalc

/** Result of a computation; each subclass carries the data for one kind of answer. */
sealed class Outcome {
    /**
     * Carries only the LaTeX text, with no expression tree.
     */
    data class Solved(val latex: String) : Outcome()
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
}
