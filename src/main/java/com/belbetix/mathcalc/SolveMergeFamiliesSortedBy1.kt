/*
 * Orders solution families by their value at k = 0, and a family without a numeric start counts as
 * 0.
 */
package com.belbetix.mathcalc

class SolveMergeFamiliesSortedBy1 : Comparator<Expr> {
    override fun compare(a: Expr, b: Expr): Int {
        val b1 = Solve.mergeFamiliesStartStep(a)
        val d1 = b1?.first ?: 0.0
        val b2 = Solve.mergeFamiliesStartStep(b)


        return compareValues(d1, b2?.first ?: 0.0)
    }
}
