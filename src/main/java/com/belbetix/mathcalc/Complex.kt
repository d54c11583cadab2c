package com.belbetix.mathcalc

/** Complex arithmetic: normalise a constant expression containing the
 *  imaginary unit to `re + im*i`, using `i^2 = -1`, so `(3/2+2i)(3/2-2i)`
 *  becomes `25/4`, and `(1+i)^2` becomes `2i`. */
object Complex {
    /** Decompose [e] as complex constant `(re, im)`, or null if [e] isn't a
     *  constant built from sums, products and small integer powers. */
    fun normal(e: Expr): Pair<Expr, Expr>? {
        if (!isConstant(e)) return null
        if (!hasI(e)) return e to Expr.ZERO
        return when (e) {
            Expr.I -> Expr.ZERO to Expr.ONE
            is Expr.Add -> {
                // One component that cannot be split makes the whole sum null; the return leaves
                // normal itself.
                val parts = e.terms.map { normal(it) ?: return null }
                add(parts.map { it.first }) to add(parts.map { it.second })
            }
            is Expr.Mul -> {
                var re: Expr = Expr.ONE
                var im: Expr = Expr.ZERO
                for (f in e.factors) {
                    val (a, b) = normal(f) ?: return null
                    // Computed into nr first because the new im still needs the old re. For
                    // (1+i)(1+i): (1,0) becomes (1,1), then (0,2), giving 2i.
                    val nr = add(mul(re, a), neg(mul(im, b)))
                    im = add(mul(re, b), mul(im, a))
                    re = nr
                }
                re to im
            }
            is Expr.Pow -> {
                // Only integer exponents with |n| < 512 are expanded, which bounds the repeat
                // loop; larger or non-integer exponents give null.
                val n = integer(e.exp)?.takeIf { it.bitLength() < 10 }?.toInt() ?: return null
                val (c, d) = normal(e.base) ?: return null
                val (br, bi) = if (n < 0) {
                    // A negative power uses 1/(c+di) = (c-di)/(c²+d²), then multiplies |n| times.
                    // For i^-1, m2 = 1, so the base becomes -i.
                    val m2 = add(pow(c, Expr.TWO), pow(d, Expr.TWO))
                    mul(c, pow(m2, Expr.MINUS_ONE)) to neg(mul(d, pow(m2, Expr.MINUS_ONE)))
                } else c to d
                var re: Expr = Expr.ONE; var im: Expr = Expr.ZERO
                repeat(kotlin.math.abs(n)) {
                    val nr = add(mul(re, br), neg(mul(im, bi)))
                    im = add(mul(re, bi), mul(im, br))
                    re = nr
                }
                re to im
            }
            else -> null
        }
    }

    /** `(re, im)` of a constant: real constants give a null imaginary part;
     *  constant complex expressions are split term by term. Null when i
     *  appears in a term other than a plain `c*i` (e.g. i²). */
    fun parts(e: Expr): Pair<Expr, Expr?>? {
        if (!isConstant(e)) return null
        if (!hasI(e)) return e to null
        val terms = if (e is Expr.Add) e.terms else listOf(e)
        var re: Expr = Expr.ZERO; var im: Expr = Expr.ZERO
        for (t in terms) {
            val (c, rest) = splitCoefficient(t)
            when {
                // i alone or as a factor of a product adds that coefficient to the imaginary part.
                rest == Expr.I -> im = add(im, c)
                rest is Expr.Mul && rest.factors.contains(Expr.I) ->
                    im = add(im, mul(listOf(c) + rest.factors.filter { it != Expr.I }))
                hasI(rest) -> return null // i² or i in real position
                else -> re = add(re, t)
            }
        }
        return re to im
    }
}
