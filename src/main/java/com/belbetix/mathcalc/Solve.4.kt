package com.belbetix.mathcalc

import kotlin.jvm.internal.Ref
import kotlin.math.abs

object Solve {
    /** Roots found so far, split into exact, periodic and complex ones. */
    private class Found {
        val exact = ArrayList<Expr>()
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }

    /**
     * Rewrite powers of a common base b^(c·g) as (b^(u·g))^(c/u), with u the coefficient of
     * smallest size, so that they share one kernel.
     */
    private fun normalizeExponentials(f: Expr, x: Expr.Sym): Expr {
        val powers = ArrayList<Expr.Pow>()
        normalizeExponentialsWalk(x, powers, f)
        // With fewer than two powers there is no shared kernel to form, so f is returned
        // unchanged.
        if (powers.size < 2) return f
        var out: Expr = f
        for (base in powers.map { it.base }.distinct()) {
            val same = powers.filter { it.base == base }
            // The unit is the coefficient of smallest absolute value. For 2^(2x) and 2^(6x), the
            // unit is 2 with g = x, so 2^(6x) becomes (2^(2x))^3.
            val unit = same.map { splitCoefficient(it.exp) }.minByOrNull { abs(numValue(it.first)) }
                ?: continue
            val g = unit.second
            for (p in same) {
                val (c, rest) = splitCoefficient(p.exp)
                // Only powers whose non-numeric part matches the unit's g can share its kernel.
                if (rest != g) continue
                val ratio = (rational(c) ?: continue)
                    .div(rational(unit.first) ?: continue)
                // A non-integer ratio would leave a fractional power of the kernel, so that power
                // is left as it was.
                if (!ratio.isInteger()) continue
                out = substituteExact(
                    out, p, Expr.Pow(pow(base, mul(unit.first, g)), num(ratio)))
            }
        }
        return out
    }

    /** The single kernel holding x, or null if x also occurs bare or in several kernels. */
    private fun singleKernel(e: Expr, x: Expr.Sym): Expr? {
        val kernels = LinkedHashSet<Expr>()
        val bare = Ref.BooleanRef()
        singleKernelWalk(x, bare, kernels, e)
        // A bare x, or two different kernels, means substituting a single symbol cannot remove x.
        return if (!bare.element && kernels.size == 1) kernels.first() else null
    }

    /** Replace the kernel by the symbol u. */
    private fun substituteKernel(e: Expr, kernel: Expr, u: Expr.Sym): Expr =
        substituteExact(e, kernel, u)

    /** Replace every subtree structurally equal to [target] by [value]. */
    internal fun substituteExact(e: Expr, target: Expr, value: Expr): Expr =
        if (e == target) value
        else mapChildren(e) { substituteChild(target, value, it) }

    private fun occurrences(e: Expr, x: Expr.Sym): Int = when (e) {
        is Expr.Sym -> if (e == x) 1 else 0
        is Expr.Add -> e.terms.sumOf { occurrences(it, x) }
        is Expr.Mul -> e.factors.sumOf { occurrences(it, x) }
        is Expr.Pow -> occurrences(e.base, x) + occurrences(e.exp, x)
        is Expr.Fn -> e.args.sumOf { occurrences(it, x) }
        else -> 0
    }

    /** Coefficient list (index = degree) if e is a polynomial in x. */
    internal fun coefficientsIn(e: Expr, x: Expr.Sym): List<Expr>? {
        val byDegree = HashMap<Int, ArrayList<Expr>>()
        val terms = if (e is Expr.Add) e.terms else listOf(e)
        for (t in terms) if (!collectTerm(t, x, byDegree)) return null
        return coefficientList(byDegree)
    }

    /** Add one term's power of x to the right bin; false if x is hidden outside powers. */
    private fun collectTerm(
        t: Expr, x: Expr.Sym, byDegree: HashMap<Int, ArrayList<Expr>>
    ): Boolean {
        var degree = 0
        val rest = ArrayList<Expr>()
        fun step(g: Expr): Boolean {
            val k = powerOf(g, x)
            if (k < 0) return false
            // Degrees of the factors in one term add up, so x·x^2 lands in bin 3.
            if (k == 0) rest.add(g) else degree += k
            return true
        }
        val ok = if (t is Expr.Mul) t.factors.all(::step) else step(t)
        if (!ok) return false
        byDegree.getOrPut(degree) { ArrayList() }.add(mul(rest))
        return true
    }

    /** x^k -> k, a kernel that may hide x -> -1, a factor without x -> 0. */
    private fun powerOf(g: Expr, x: Expr.Sym): Int {
        if (g == x) return 1
        if (g is Expr.Pow && g.base == x) {
            val k = integer(g.exp)
            // Only positive integer exponents below 2^15 count as degrees. Any other exponent on x
            // falls through to -1.
            if (k != null && k.signum() > 0 && k.bitLength() < 16) return k.toInt()
        }
        return if (has(g, x)) -1 else 0
    }

    private fun coefficientList(byDegree: HashMap<Int, ArrayList<Expr>>): List<Expr>? {
        // An empty map gives the zero polynomial.
        val n = byDegree.keys.maxOrNull() ?: return listOf(Expr.ZERO)
        // Degrees above 200 are rejected so the coefficient list stays bounded.
        if (n > 200) return null
        return (0..n).map { k -> if (k in byDegree) add(byDegree[k]!!) else Expr.ZERO }
    }

    /**
     * Roots of the polynomial with coefficients c0. Rational polynomials are factored first;
     * degree 1 and 2 go to the formula, degree 3 and 4 are tried exactly, the rest numerically.
     */
    private fun polynomialRoots(c0: List<Expr>, x: Expr.Sym, out: Found) {
        // Trailing zero coefficients are dropped so that size - 1 is the true degree. A constant
        // yields no roots.
        val c = c0.dropLastWhile { isZero(it) }
        if (c.size <= 1) return
        if (c.all { rational(it) != null }) {
            val terms = LinkedHashMap<Monomial, Rational>()
            for ((k, v) in c.withIndex()) {
                if (isZero(v)) continue
                val m = if (k == 0) Monomial.ONE else Monomial(listOf(x.name to k))
                terms[m] = rational(v)!!
            }
            val p = Polynomial(terms)
            for ((f, _) in Factor.of(p).factors) {
                val fc = coefficientsIn(Algebra.toExpr(f, Algebra.Kernels()), x) ?: continue
                // Multiplicity is ignored, so each factor's roots are added once.
                when (fc.size - 1) {
                    1, 2 -> formula(fc, out)
                    3, 4 -> {
                        val r = fc.map { rational(it) }
                        // When no exact form is returned, the factor falls back to the numeric
                        // solver.
                        val exact = if (r.all { it != null }) Roots.exact(r.map { it!! }) else null
                        if (exact != null) {
                            out.exact.addAll(exact.first)
                            out.complex.addAll(exact.second)
                        } else numericPolynomial(fc, out)
                    }
                    else -> numericPolynomial(fc, out)
                }
            }
        } else when (c.size - 1) {
            1, 2 -> formula(c, out)
            else -> numericPolynomial(c, out)
        }
    }

}
