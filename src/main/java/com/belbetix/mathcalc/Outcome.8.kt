package com.belbetix.mathcalc

/**
 * One case per kind of result. Because the class is sealed, a when over an Outcome can cover every
 * case without an else branch. Adding a case then stops each such when from compiling until it
 * handles the new one.
 */
sealed class Outcome {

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
        val actions: List<List<Expr>>,
        val policy: List<List<Int>>,
        val table: Numerics.Table,
        val gamma: Expr,
        val sweeps: Int,
    ) : Outcome()
}
