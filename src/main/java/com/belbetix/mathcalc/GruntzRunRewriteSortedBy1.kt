/*
 * Orders Expr.Pow values by their size(), smallest first.
 */
package com.belbetix.mathcalc

class GruntzRunRewriteSortedBy1<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = compareValues((a as Expr.Pow).size(), (b as Expr.Pow).size())
}
