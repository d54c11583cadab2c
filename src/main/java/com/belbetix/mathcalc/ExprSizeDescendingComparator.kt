package com.belbetix.mathcalc

/** Orders expressions largest tree size first. */
class ExprSizeDescendingComparator : Comparator<Expr> {
    /**
     * Arguments are swapped so larger sizes sort first; equal sizes return zero.
     */
    override fun compare(a: Expr, b: Expr): Int =
        compareValues(size(b), size(a)) // descending size
}
