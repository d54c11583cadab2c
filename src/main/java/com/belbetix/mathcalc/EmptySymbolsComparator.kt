package com.belbetix.mathcalc

/** Orders row indices so that rows whose entry in column [c] has no symbols come first. */
class EmptySymbolsComparator<T>(private val rows: List<List<Expr>>, private val c: Int) : Comparator<Int> {
    /**
     * Only whether symbols exist matters; rows within the same group compare equal.
     */
    override fun compare(a: Int, b: Int): Int = compareValues(
        if (symbols(rows[a][c]).isEmpty()) 0 else 1,
        if (symbols(rows[b][c]).isEmpty()) 0 else 1
    )
}
