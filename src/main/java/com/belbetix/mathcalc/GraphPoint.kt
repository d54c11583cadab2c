package com.belbetix.mathcalc

/**
 * A point of a graph, with both coordinates as expressions.
 */
class GraphPoint(
    val x: Expr,
    val y: Expr,
)
