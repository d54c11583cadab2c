package com.belbetix.mathcalc

/**
 * The canonical ordering of expressions, used to sort the terms of
 * every sum and product. Numbers sort first, then constants; operators and
 * matrices sort after the other forms.
 */
object Order : Comparator<Expr> {
    override fun compare(
        u: Expr,
        v: Expr,
    ): Int {
        return when {
            // Numbers sort before every other form, and among themselves by double value.
            u is Expr.Num || u is Expr.Real -> {
                if (v !is Expr.Num && v !is Expr.Real) {
                    -1
                } else {
                    numeric(u).compareTo(numeric(v))
                }
            }
            v is Expr.Num || v is Expr.Real -> 1
            u is Expr.Const && v is Expr.Const -> u.kind.compareTo(v.kind)
            u is Expr.Const -> -1
            v is Expr.Const -> 1
            u is Expr.Sym && v is Expr.Sym -> u.name.compareTo(v.name)
            // Sums and products compare from their last term backwards. The shorter list goes
            // first when the compared terms match.
            u is Expr.Add && v is Expr.Add -> lastFirst(u.terms, v.terms)
            u is Expr.Mul && v is Expr.Mul -> lastFirst(u.factors, v.factors)
            u is Expr.Pow && v is Expr.Pow -> {
                val c = compare(u.base, v.base)
                if (c != 0) c else compare(u.exp, v.exp)
            }
            u is Expr.Fn && v is Expr.Fn -> {
                if (u.f != v.f) {
                    u.f.compareTo(v.f)
                } else {
                    // Function arguments compare from the first.
                    lastFirst(u.args, v.args, fromEnd = false)
                }
            }
            u is Expr.Mat && v is Expr.Mat -> u.rows.toString().compareTo(v.rows.toString())
            // These come before the operator cases, so a matrix also sorts after an operator.
            u is Expr.Mat -> 1
            v is Expr.Mat -> -1
            u is Expr.Op && v is Expr.Op -> {
                if (u.kind != v.kind) u.kind.compareTo(v.kind) else compare(u.body, v.body)
            }
            u is Expr.Op -> 1
            v is Expr.Op -> -1
            // Any other form compares as a one-factor product, so x sorts before 2*x, which has
            // the extra factor.
            u is Expr.Mul -> lastFirst(u.factors, listOf(v))
            v is Expr.Mul -> lastFirst(listOf(u), v.factors)
            // Any other form compares as itself to the power one, so x sorts before x^2.
            u is Expr.Pow -> {
                val c = compare(u.base, v)
                if (c != 0) c else compare(u.exp, Expr.ONE)
            }
            v is Expr.Pow -> {
                val c = compare(u, v.base)
                if (c != 0) c else compare(Expr.ONE, v.exp)
            }
            u is Expr.Add -> lastFirst(u.terms, listOf(v))
            v is Expr.Add -> lastFirst(listOf(u), v.terms)
            // A function sorts just after a symbol spelled like its name.
            u is Expr.Fn && v is Expr.Sym -> if (u.f.text == v.name) 1 else u.f.text.compareTo(v.name)
            u is Expr.Sym && v is Expr.Fn -> if (u.name == v.f.text) -1 else u.name.compareTo(v.f.text)
            else -> u.javaClass.name.compareTo(v.javaClass.name)
        }
    }

    /**
     * Orders two lists of expressions element by element, by default
     * comparing from the last element backwards.
     *
     * @param a first list
     * @param b second list
     * @param fromEnd true to compare from the last element backwards
     * @return where `a` sorts relative to `b`, negative before, zero equal
     */
    private fun lastFirst(
        a: List<Expr>,
        b: List<Expr>,
        fromEnd: Boolean = true,
    ): Int {
        val m = minOf(a.size, b.size)
        for (k in 0 until m) {
            val c = if (fromEnd) compare(a[a.size - 1 - k], b[b.size - 1 - k]) else compare(a[k], b[k])
            if (c != 0) return c
        }
        return a.size.compareTo(b.size)
    }

    /**
     * The numeric value of a number, zero for any other expression.
     *
     * @param e the quantity
     * @return its numeric value
     */
    private fun numeric(e: Expr): Double =
        when (e) {
            is Expr.Num -> e.value.toDouble()
            is Expr.Real -> e.value
            else -> 0.0
        }
}
