/*
 * Orders Expr.Pow values by size(), largest first, by comparing b before a.
 */
package com.belbetix.mathcalc

class GruntzRunRewriteSortedByDescending1<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = compareValues((b as Expr.Pow).size(), (a as Expr.Pow).size())
}
