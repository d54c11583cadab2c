package com.belbetix.mathcalc

/** Higher-order factors first, so the lower-order factor comes last; factors without x rank lowest. */
internal class BuilderWrittenComparator(private val x: Expr.Sym) : Comparator<Expr> {
    override fun compare(a: Expr, b: Expr): Int {
        // The coefficient list size ranks factors; when no coefficients come back, an x-factor
        // ranks as 2.
        fun deg(e: Expr) = if (!has(e, x)) -1 else Solve.coefficientsIn(Algebra.expand(e), x)?.size ?: 2
        return deg(b).compareTo(deg(a))
    }
}
