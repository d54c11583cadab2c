/*
 * Computes the gcd or lcm of single-variable polynomials with rational coefficients, given as
 * expressions. call finds the one shared symbol, turns each argument into a trimmed coefficient
 * list and passes the lists to gcd or lcm, whose result Poly.expr rebuilds as an expression. gcd
 * folds the extended Euclidean algorithm over the inputs, carrying cofactors so its monic result
 * can be checked. lcm is built on gcd, and divisions records each step of the plain Euclidean
 * algorithm.
 */
package com.belbetix.mathcalc

object PolynomialGcd {
    class Division(
        val a: List<Rational>,
        val b: List<Rational>,
        val quotient: List<Rational>,
        val remainder: List<Rational>,
    )

    /**
     * Any name other than "gcd" selects lcm. The call fails with fewer than two arguments or with
     * any matrix. It also fails unless all arguments together use exactly one symbol, so constants
     * alone are rejected.
     */
    fun call(name: String, args: List<Expr>): Expr {
        if (args.size < 2 || args.any { it is Expr.Mat }) throw CalcException(Failure.ARGUMENTS)
        val variables = args.flatMap { it.symbols() }.toSet()
        if (variables.size != 1) throw CalcException(Failure.NOT_POLYNOMIAL)
        val x = Expr.Sym(variables.first())
        val polynomials = args.map {
            coefficients(it, x) ?: throw CalcException(Failure.NOT_POLYNOMIAL)
        }
        return Poly.expr(if (name == "gcd") gcd(polynomials) else lcm(polynomials), x)
    }

    /**
     * Returns null when the expanded expression is not polynomial in x or when any coefficient is
     * not rational.
     */
    internal fun coefficients(e: Expr, x: Expr.Sym): List<Rational>? {
        val coefficients = Solve.coefficientsIn(Algebra.expand(e), x) ?: return null
        return Poly.trim(coefficients.map { it.rational() ?: return null })
    }

    fun gcd(ps: List<List<Rational>>): List<Rational> {
        // Track each input's cofactor, so the result can be
        // verified as a Bezout combination at the end.
        var g = Poly.trim(ps[0])
        // s[i] is the cofactor of ps[i]. After each step, earlier cofactors are multiplied by the
        // new first factor and ps[i] gets the second, keeping the sum of s[i]*ps[i] equal to g.
        var s = MutableList(ps.size) { emptyList<Rational>() }
        s[0] = listOf(Rational.ONE)
        for (i in 1 until ps.size) {
            val r = extended(g, Poly.trim(ps[i]))
            g = r.first
            s = s.map { Poly.times(it, r.second) }.toMutableList()
            s[i] = r.third
        }
        val monic = Poly.monic(g)
        // Bezout verification: the combination equals the monic gcd exactly,
        // and the gcd divides every input.
        val inverse = if (g.isEmpty()) Rational.ONE else Rational.ONE / g.last()
        val combination = ps.indices.fold(emptyList<Rational>()) { acc, i ->
            Poly.plus(acc, Poly.times(Poly.scale(s[i], inverse), ps[i]))
        }
        if (combination != monic) throw CalcException(Failure.UNSOLVED)
        if (monic.isNotEmpty() && ps.any { Poly.divide(it, monic).second.isNotEmpty() })
            throw CalcException(Failure.UNSOLVED)
        return monic
    }

    private fun extended(
        a: List<Rational>, b: List<Rational>,
    ): Triple<List<Rational>, List<Rational>, List<Rational>> {
        // The loop keeps r0 = s0*a + t0*b and r1 = s1*a + t1*b, and stops at a zero remainder, so
        // r0 is a gcd that is not yet monic. With an empty b it returns (a, 1, 0).
        var r0 = a; var r1 = b
        var s0 = listOf(Rational.ONE); var s1 = emptyList<Rational>()
        var t0 = emptyList<Rational>(); var t1 = listOf(Rational.ONE)
        while (r1.isNotEmpty()) {
            Budget.check()
            val (q, r) = Poly.divide(r0, r1)
            r0 = r1; r1 = r
            val nextS = Poly.minus(s0, Poly.times(q, s1)); s0 = s1; s1 = nextS
            val nextT = Poly.minus(t0, Poly.times(q, t1)); t0 = t1; t1 = nextT
        }
        return Triple(r0, s0, t0)
    }

    fun divisions(a0: List<Rational>, b0: List<Rational>): List<Division> {
        val out = mutableListOf<Division>(); var a = Poly.trim(a0); var b = Poly.trim(b0)
        // The swap ensures the first division has a dividend of at least the divisor's degree. The
        // loop stops at a zero remainder or after 64 recorded steps.
        if (Poly.degree(a) < Poly.degree(b)) { val t = a; a = b; b = t }
        while (b.isNotEmpty() && out.size < 64) {
            val (q, r) = Poly.divide(a, b); out.add(Division(a, b, q, r))
            a = b; b = r
        }
        return out
    }

    fun lcm(ps: List<List<Rational>>): List<Rational> {
        // Any zero input makes the lcm zero.
        if (ps.any { Poly.trim(it).isEmpty() }) return emptyList()
        var l = Poly.monic(ps[0])
        for (i in 1 until ps.size) {
            val g = gcd(listOf(l, ps[i]))
            // This applies lcm(l, p) = l*p / gcd(l, p). Because no input is zero, g is a nonzero
            // monic divisor.
            val (q, r) = Poly.divide(Poly.times(l, ps[i]), g)
            // The product must divide exactly by the gcd.
            if (r.isNotEmpty()) throw CalcException(Failure.UNSOLVED)
            l = Poly.monic(q)
        }
        // Each input divides l exactly (self-check).
        if (ps.any { Poly.divide(l, it).second.isNotEmpty() })
            throw CalcException(Failure.UNSOLVED)
        return l
    }
}
