/*
 * Orders factors by the value Builder.zeroProductRoot gives each, so the smallest root comes
 * first.
 */
package com.belbetix.mathcalc

/** Ascending by root. */
internal class BuilderZeroProductComparator : Comparator<Expr> {
    override fun compare(a: Expr, b: Expr): Int {
        val ra = Builder.zeroProductRoot(a)
        val rb = Builder.zeroProductRoot(b)
        return ra.compareTo(rb)
    }
}
