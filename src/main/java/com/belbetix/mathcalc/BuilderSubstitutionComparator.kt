/*
 * Sorts expressions by size, largest first, by comparing b's size against a's.
 */
package com.belbetix.mathcalc

/** Bigger expressions first. */
internal class BuilderSubstitutionComparator : Comparator<Expr> {
    override fun compare(a: Expr, b: Expr): Int = size(b).compareTo(size(a))
}
