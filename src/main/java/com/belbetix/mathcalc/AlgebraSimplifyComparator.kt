package com.belbetix.mathcalc

/** Orders expressions by [Algebra.complexity], simplest first. */
class AlgebraSimplifyComparator : Comparator<Expr> {
    /**
     * Equal complexity compares as 0, so a stable sort keeps input order.
     */
    override fun compare(a: Expr, b: Expr): Int = compareValues(Algebra.complexity(a), Algebra.complexity(b))
}
