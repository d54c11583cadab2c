package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Algebra on expressions: expansion, polynomial and rational-function forms over the rationals
 * (non-polynomial parts stand as named [Kernels]), gcd and cancellation, factoring, and the
 * simplifier that picks the least complex of the equal forms it finds.
 */
object Algebra {

    /**
     * The non-polynomial parts of an expression (a function call, a root, a constant, an
     * exponential), each named so that a [Polynomial] can carry it as an unknown. Plain symbols
     * keep their own names.
     */
    class Kernels {
        private val byName = LinkedHashMap<String, Expr>()
        private val byExpr = HashMap<Expr, String>()

        /** The name standing for [e]; the same part always gets the same name. */
        fun name(e: Expr): String = byExpr.getOrPut(e) { "\u0001k${byName.size}".also { byName[it] = e } }

        /** The part a name stands for; a plain symbol's name gives the symbol. */
        fun expr(name: String): Expr = byName[name] ?: Expr.Sym(name)

        fun isEmpty(): Boolean = byName.isEmpty()

        fun isNotEmpty(): Boolean = byName.isNotEmpty()
    }

    /** The most a power of a sum is expanded to. */
    private const val MOST_EXPANDED_POWER = 64

    // ---- expansion --------------------------------------------------------------------------

    /** Products of sums distributed and whole powers of sums multiplied out, at every level. */
    fun expand(e: Expr): Expr {
        Budget.check()
        return when (e) {
            is Expr.Add -> add(e.terms.map(::expand))
            is Expr.Mul -> e.factors.map(::expand).fold(Expr.ONE, ::distribute)
            is Expr.Pow -> {
                val b = expand(e.base)
                val p = expand(e.exp)
                val n = integer(p)
                when {
                    b is Expr.Add && n != null && n > BigInteger.ONE -> {
                        if (n > BigInteger.valueOf(MOST_EXPANDED_POWER.toLong())) throw CalcException(Failure.TOO_LARGE)
                        var acc: Expr = b
                        repeat(n.toInt() - 1) { acc = distribute(acc, b) }
                        acc
                    }
                    // A whole negative power of a sum has its base multiplied out.
                    b is Expr.Add && n != null && n.signum() < 0 ->
                        pow(expand(pow(b, num(Rational.of(n.negate())))), Expr.MINUS_ONE)
                    else -> pow(b, p)
                }
            }
            is Expr.Fn -> fn(e.f, e.args.map(::expand))
            is Expr.Mat -> Expr.Mat(e.rows.map { r -> r.map(::expand) })
            else -> e
        }
    }

    private fun distribute(a: Expr, b: Expr): Expr {
        if (a !is Expr.Add && b !is Expr.Add) return mul(a, b)
        val left = if (a is Expr.Add) a.terms else listOf(a)
        val right = if (b is Expr.Add) b.terms else listOf(b)
        if (left.size.toLong() * right.size > Polynomial.MOST_PRODUCTS) throw CalcException(Failure.TOO_LARGE)
        return add(left.flatMap { l -> right.map { r -> mul(l, r) } })
    }

    // ---- polynomial and rational forms ------------------------------------------------------

    /**
     * [e] as a polynomial over the rationals in its symbols and kernels, or null when it has a
     * denominator in its symbols, a decimal, a matrix or an unevaluated operation.
     */
    fun polynomial(e: Expr, kernels: Kernels): Polynomial? {
        Budget.check()
        return when (e) {
            is Expr.Num -> Polynomial.constant(e.value)
            is Expr.Sym -> Polynomial.variable(e.name)
            is Expr.Add -> e.terms.fold(Polynomial.constant(Rational.ZERO)) { acc, t -> acc + (polynomial(t, kernels) ?: return null) }
            is Expr.Mul -> e.factors.fold(Polynomial.ONE) { acc, f -> acc * (polynomial(f, kernels) ?: return null) }
            is Expr.Pow -> {
                val r = rational(e.exp)
                when {
                    r == null -> kernel(e, kernels)
                    r.isInteger && r.signum > 0 -> {
                        if (r.num.bitLength() > 31) throw CalcException(Failure.TOO_LARGE)
                        polynomial(e.base, kernels)?.pow(r.num.toInt())
                    }
                    !has(e.base) -> kernel(e, kernels)
                    r.signum > 0 -> {
                        // x^(p/q) is the root x^(1/q) to the whole power p.
                        if (r.num.bitLength() > 31) throw CalcException(Failure.TOO_LARGE)
                        kernel(pow(e.base, num(Rational.ONE / Rational.of(r.den))), kernels).pow(r.num.toInt())
                    }
                    else -> null
                }
            }
            is Expr.Real, is Expr.Mat, is Expr.Op -> null
            else -> kernel(e, kernels)
        }
    }

    private fun has(e: Expr): Boolean = symbols(e).isNotEmpty()

    private fun kernel(e: Expr, kernels: Kernels): Polynomial = Polynomial.variable(kernels.name(e))

    /**
     * [e] as a quotient of two polynomials over the rationals (numerator, denominator), or null
     * when it is not a rational function of its symbols and kernels.
     */
    fun fraction(e: Expr, kernels: Kernels): Pair<Polynomial, Polynomial>? {
        Budget.check()
        return when (e) {
            is Expr.Add -> e.terms.map { fraction(it, kernels) ?: return null }.reduce { (n1, d1), (n2, d2) ->
                if (d1 == d2) (n1 + n2) to d1 else (n1 * d2 + n2 * d1) to (d1 * d2)
            }
            is Expr.Mul -> e.factors.map { fraction(it, kernels) ?: return null }.reduce { (n1, d1), (n2, d2) ->
                (n1 * n2) to (d1 * d2)
            }
            is Expr.Pow -> {
                val r = rational(e.exp)
                if (r != null && r.signum < 0 && has(e.base)) {
                    val (n, d) = fraction(pow(e.base, num(-r)), kernels) ?: return null
                    if (n.isZero) throw CalcException(Failure.DIVISION_BY_ZERO)
                    d to n
                } else polynomial(e, kernels)?.let { it to Polynomial.ONE }
            }
            else -> polynomial(e, kernels)?.let { it to Polynomial.ONE }
        }
    }

    /** The polynomial [p] written back as an expression, its kernels put back in. */
    fun toExpr(p: Polynomial, kernels: Kernels): Expr = add(p.sorted.map { (m, c) ->
        mul(listOf(num(c)) + m.powers.map { (v, k) -> pow(kernels.expr(v), num(k)) })
    })

    /**
     * A greatest common divisor of [a] and [b]: by Euclid's algorithm in one unknown, and from
     * the factors the two share in several.
     */
    fun gcd(a: Polynomial, b: Polynomial): Polynomial {
        if (a.isZero) return b
        if (b.isZero) return a
        if (a.isConstant || b.isConstant) return Polynomial.ONE
        b.divideExactly(a)?.let { return a }
        a.divideExactly(b)?.let { return b }
        val unknowns = a.unknowns + b.unknowns
        if (unknowns.size == 1) {
            val v = unknowns.first()
            var r0 = coefficients(a, v)
            var r1 = coefficients(b, v)
            while (r1.isNotEmpty()) {
                Budget.check()
                val r = Poly.divide(r0, r1).second
                r0 = r1; r1 = r
            }
            return Polynomial(Poly.monic(r0).withIndex().associate { (k, c) ->
                (if (k == 0) Monomial.ONE else Monomial(listOf(v to k))) to c
            })
        }
        val fa = Factor.of(a).factors
        val fb = Factor.of(b).factors
        var g = Polynomial.ONE
        for ((f, k) in fa) {
            val same = fb.firstOrNull { (h, _) -> h == f || h == -f } ?: continue
            g *= f.pow(minOf(k, same.second))
        }
        return g
    }

    private fun coefficients(p: Polynomial, v: String): List<Rational> =
        Poly.trim((0..p.degreeIn(v)).map { d -> p.coefficientsIn(v)[d]?.constant ?: Rational.ZERO })

    /**
     * [e] as one reduced quotient, the factors its numerator and denominator share taken out;
     * null when it is not a rational function.
     */
    fun cancel(e: Expr): Expr? {
        val k = Kernels()
        val (n, d) = fraction(e, k) ?: return null
        return quotient(n, d, k)
    }

    /** n/d reduced by their gcd, the rational content in front and the denominator leading positive. */
    private fun quotient(n0: Polynomial, d0: Polynomial, k: Kernels): Expr {
        if (d0.isZero) throw CalcException(Failure.DIVISION_BY_ZERO)
        val g = gcd(n0, d0)
        val n = n0.divideExactly(g) ?: n0
        val d = d0.divideExactly(g) ?: d0
        if (d.isConstant) return toExpr(n * (Rational.ONE / d.constant), k)
        val lead = d.leading.second
        return mul(toExpr(n * (Rational.ONE / lead), k), pow(toExpr(d * (Rational.ONE / lead), k), Expr.MINUS_ONE))
    }

    // ---- factoring --------------------------------------------------------------------------

    /**
     * [e] factored over the rationals, with the product it came from; the kernels of the
     * factors are put in [kernels]. Null when [e] is not a polynomial.
     */
    fun factor(e: Expr, kernels: Kernels = Kernels()): Pair<Expr, Product>? {
        val p = polynomial(expand(e), kernels) ?: return null
        val product = Factor.of(p)
        val parts = listOf(num(product.constant)) + product.factors.map { (f, k) -> pow(toExpr(f, kernels), num(k)) }
        return mul(parts) to product
    }

    // ---- simplification ---------------------------------------------------------------------

    /** How complex an expression reads: its node count. */
    fun complexity(e: Expr): Int = size(e)

    /**
     * The least complex form of [e] among the forms found: [e] rebuilt from simplified parts,
     * multiplied out, over one reduced denominator, and the trigonometric rewrites.
     */
    fun simplify(e: Expr): Expr {
        val core = core(e)
        return if (TrigForms.has(e)) TrigForms.best(e, core, ::core) else core
    }

    private fun core(e: Expr): Expr {
        Budget.check()
        val inner = when (e) {
            is Expr.Op, is Expr.Sym, is Expr.Num, is Expr.Real, is Expr.Const -> return e
            is Expr.Mat -> return Expr.Mat(e.rows.map { r -> r.map(::core) })
            else -> mapChildren(e, ::core)
        }
        if (inner !is Expr.Add && inner !is Expr.Mul && inner !is Expr.Pow) return inner
        var best = inner
        fun offer(candidate: () -> Expr?) {
            val c = try {
                candidate()
            } catch (x: CalcException) {
                if (x.failure == Failure.TOO_LONG) throw x
                null
            } catch (_: ArithmeticException) {
                null
            } ?: return
            if (complexity(c) < complexity(best)) best = c
        }
        if (expandable(inner)) offer { expand(inner) }
        if (hasDenominator(inner)) offer { cancel(inner) }
        return best
    }

    /** Whether multiplying out could change [e]: a product or whole power holds a sum. */
    private fun expandable(e: Expr): Boolean = when (e) {
        is Expr.Add -> e.terms.any(::expandable)
        is Expr.Mul -> e.factors.any { it is Expr.Add || it is Expr.Pow && it.base is Expr.Add }
        is Expr.Pow -> e.base is Expr.Add && integer(e.exp)?.let { it > BigInteger.ONE } == true
        else -> false
    }

    /** Whether [e] divides by something that depends on a symbol. */
    private fun hasDenominator(e: Expr): Boolean = when (e) {
        is Expr.Pow -> rational(e.exp)?.let { it.signum < 0 } == true && has(e.base)
        is Expr.Add -> e.terms.any(::hasDenominator)
        is Expr.Mul -> e.factors.any(::hasDenominator)
        else -> false
    }

    /**
     * [e] with no root left in a denominator: a sum `a + b√c` under a division is multiplied by
     * its conjugate.
     */
    fun rationalize(e: Expr): Expr {
        Budget.check()
        val inner = when (e) {
            is Expr.Mat -> return Expr.Mat(e.rows.map { r -> r.map(::rationalize) })
            is Expr.Op -> return e
            else -> mapChildren(e, ::rationalize)
        }
        if (inner is Expr.Pow && inner.exp == Expr.MINUS_ONE && inner.base is Expr.Add) {
            val terms = inner.base.terms
            if (terms.size == 2 && terms.any(::surd)) {
                val (a, b) = terms[0] to terms[1]
                val norm = Calculus.tidy(expand(add(mul(a, a), neg(mul(b, b)))))
                if (!isZero(norm) && !hasSurd(norm)) return mul(add(a, neg(b)), pow(norm, Expr.MINUS_ONE))
            }
        }
        if (inner is Expr.Mul) {
            val under = inner.factors.indexOfFirst { it is Expr.Pow && it.exp == Expr.MINUS_ONE && it.base is Expr.Add }
            if (under >= 0) {
                val r = rationalize(inner.factors[under])
                if (r != inner.factors[under]) return expand(mul(inner.factors.filterIndexed { i, _ -> i != under } + r))
            }
        }
        return inner
    }

    /** A number times the square root of a rational. */
    private fun surd(t: Expr): Boolean {
        val factors = if (t is Expr.Mul) t.factors else listOf(t)
        return factors.any { it is Expr.Pow && it.base is Expr.Num && it.exp == Expr.HALF } &&
            factors.all { it is Expr.Num || it is Expr.Pow && it.base is Expr.Num && it.exp == Expr.HALF }
    }

    private fun hasSurd(e: Expr): Boolean = when (e) {
        is Expr.Pow -> e.base is Expr.Num && rational(e.exp)?.isInteger == false || hasSurd(e.base)
        is Expr.Add -> e.terms.any(::hasSurd)
        is Expr.Mul -> e.factors.any(::hasSurd)
        else -> false
    }

    /** Logarithms of a sum joined into one: `a·ln u + b·ln v` becomes `ln(u^a·v^b)`. */
    fun combineLogs(e: Expr): Expr {
        if (e !is Expr.Add) return e
        val logs = ArrayList<Pair<Rational, Expr>>()
        val rest = ArrayList<Expr>()
        for (t in e.terms) {
            val (c, r) = splitCoefficient(t)
            val q = rational(c)
            if (q != null && r is Expr.Fn && r.f == Func.LN) logs += q to r.args[0] else rest += t
        }
        if (logs.size < 2) return e
        return add(rest + ln(mul(logs.map { (q, u) -> pow(u, num(q)) })))
    }

    /**
     * The number sets known to hold [e] given the sets its symbols are assumed in ([given], by
     * symbol name): [Expr.R] when it is real.
     */
    fun assumptions(e: Expr, given: Set<String>): Set<Expr> {
        val real = !hasI(e) && symbols(e).all { it in given || !Domain.isComplex() } && realValued(e)
        return if (real) setOf(Expr.R) else emptySet()
    }

    private fun realValued(e: Expr): Boolean = when (e) {
        is Expr.Num, is Expr.Real, is Expr.Sym -> true
        is Expr.Const -> e.kind != Constant.I
        is Expr.Add -> e.terms.all(::realValued)
        is Expr.Mul -> e.factors.all(::realValued)
        is Expr.Pow -> realValued(e.base) && realValued(e.exp) && (nonNegative(e.base) || integer(e.exp) != null)
        is Expr.Fn -> e.args.all(::realValued) && e.f !in setOf(Func.LN, Func.LOG, Func.ASIN, Func.ACOS)
        else -> false
    }
}
