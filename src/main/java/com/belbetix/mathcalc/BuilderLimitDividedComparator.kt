/*
 * Orders expressions by their degree in x as builder.degree reports it, highest first, by swapping
 * the operands.
 */
package com.belbetix.mathcalc

/** Highest degree in x first. */
internal class BuilderLimitDividedComparator(
    private val builder: Builder, private val x: Expr.Sym,
) : Comparator<Expr> {
    override fun compare(a: Expr, b: Expr): Int {
        val da = builder.degree(a, x)
        val db = builder.degree(b, x)
        return db.compareTo(da)
    }
}
