package com.belbetix.mathcalc

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Mathematical analysis container for a function.
 *
 * Holds the computed properties and analysis results for a mathematical function,
 * including domain, range, symmetries, derivatives, critical points, asymptotes,
 * and other characteristics.
 *
 * @property variable The independent variable name (e.g., "x")
 * @property function The analyzed function expression
 * @property domain The domain of the function as an interval set
 * @property domainFamilies Families of domain expressions
 * @property zeros The zeros (x-intercepts) of the function (null if not computed)
 * @property yIntercept The y-intercept expression (null if not computed)
 * @property symmetry Detected symmetry properties (null if not detected)
 * @property derivative The first derivative expression (null if not computed)
 * @property second The second derivative expression (null if not computed)
 * @property extrema List of extrema
 * @property inflections List of inflection points
 * @property increasing Intervals where function is increasing
 * @property decreasing Intervals where function is decreasing
 * @property convex Intervals where function is convex
 * @property concave Intervals where function is concave
 * @property asymptotes List of asymptotes
 * @property limits Pair of limit expressions
 * @property period Period expression for periodic functions (optional)
 * @property range The range of the function as an interval set (optional)
 * @property inverse The inverse function expression (optional)
 */
@StabilityInferred(parameters = 0)
class FunctionFacts(
    val variable: String,
    val function: Expr,
    val domain: IntervalSet,
    val domainFamilies: List<Expr>,
    val zeros: Solutions?,
    val yIntercept: Expr?,
    val symmetry: Symmetry?,
    val derivative: Expr?,
    val second: Expr?,
    val extrema: List<Extremum>?,
    val inflections: List<GraphPoint>?,
    val increasing: List<Interval>?,
    val decreasing: List<Interval>?,
    val convex: List<Interval>?,
    val concave: List<Interval>?,
    val asymptotes: List<Asymptote>?,
    val limits: Pair<Expr?, Expr?>,
    val period: Expr? = null,
    val range: IntervalSet? = null,
    val inverse: Expr? = null,
)
