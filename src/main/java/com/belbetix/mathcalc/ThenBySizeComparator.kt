package com.belbetix.mathcalc

/** Breaks ties of [previous] by the size of the entry in column [c]. */
class ThenBySizeComparator<T>(
    private val previous: Comparator<Int>,
    private val rows: List<List<Expr>>,
    private val c: Int
) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int {
        val first = previous.compare(a, b)
        // Size is consulted only when previous reports a tie, so previous always takes precedence.
        return if (first != 0) first else compareValues(size(rows[a][c]), size(rows[b][c]))
    }
}
