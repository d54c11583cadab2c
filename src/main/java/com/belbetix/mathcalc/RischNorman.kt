package com.belbetix.mathcalc

/**
 * Integration by the parallel Risch (Risch–Norman) method. The integrand is written as a rational
 * function of x and a tower of monomials over it — exponentials e^u, logarithms ln u and the
 * half-angle tangents tan(u/2) that stand for sin u and cos u — and its antiderivative is sought
 * as a polynomial over the integrand's denominator plus logarithms of the denominator's factors,
 * with unknown rational coefficients: differentiating the ansatz and matching it with the
 * integrand gives a linear system for them.
 */
object RischNorman {

    /** The most monomials a tower may have. */
    private const val MOST_MONOMIALS = 3

    /** The highest total degree of the numerator ansatz. */
    private const val MOST_DEGREE = 4

    /** The antiderivative of [e] in [x], or null when the method finds none. */
    fun of(e: Expr, x: Expr.Sym): Expr? = try {
        val tower = Tower(x)
        val inTower = tower.build(e) ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
        tower.integrate(inTower)
    } catch (c: CalcException) {
        if (c.failure == Failure.TOO_LONG) throw c
        null
    } catch (_: ArithmeticException) {
        null
    }

    /** The monomials over x: each a fresh symbol with the expression it stands for and its derivative. */
    class Tower(private val x: Expr.Sym) {
        private class Monomial(val symbol: Expr.Sym, val expr: Expr, val derivative: Expr)

        private val monomials = ArrayList<Monomial>()

        /** The half-angle tangents by their angle. */
        private val halves = HashMap<Expr, Expr.Sym>()

        private fun fresh(): Expr.Sym = Expr.Sym("\u0001m${monomials.size}")

        /** [e] written in x and the tower's symbols, or null when a part of it is outside the tower. */
        fun build(e: Expr): Expr? {
            val walked = walk(e) ?: return null
            if (monomials.size > MOST_MONOMIALS) return null
            return walked
        }

        private fun walk(e: Expr): Expr? {
            Budget.check()
            if (!has(e, x)) return e
            return when (e) {
                x -> x
                is Expr.Add -> add(e.terms.map { walk(it) ?: return null })
                is Expr.Mul -> mul(e.factors.map { walk(it) ?: return null })
                is Expr.Pow -> when {
                    e.base == Expr.E -> exponential(e.exp)
                    !has(e.exp, x) && integer(e.exp) != null -> pow(walk(e.base) ?: return null, e.exp)
                    !has(e.base, x) -> exponential(mul(e.exp, ln(e.base)))
                    else -> null
                }
                is Expr.Fn -> when (e.f) {
                    Func.LN -> {
                        val u = walk(e.args[0]) ?: return null
                        monomial(ln(e.args[0])) { _ -> Calculus.tidy(mul(derive(u), pow(u, Expr.MINUS_ONE))) }
                    }
                    Func.SIN, Func.COS, Func.TAN -> {
                        val u = e.args[0]
                        val t = half(u) ?: return null
                        val one = add(Expr.ONE, mul(t, t))
                        halfAngleWalk(u, mul(Expr.TWO, t, pow(one, Expr.MINUS_ONE)),
                            mul(add(Expr.ONE, neg(mul(t, t))), pow(one, Expr.MINUS_ONE)), e)
                    }
                    else -> null
                }
                else -> null
            }
        }

        /** e^u, as a power of an exponential monomial with the same exponent up to a whole factor. */
        private fun exponential(u0: Expr): Expr? {
            val u = Calculus.tidy(u0)
            for (m in monomials) {
                if (m.expr !is Expr.Pow || m.expr.base != Expr.E) continue
                val ratio = rational(Calculus.tidy(u.div(m.expr.exp))) ?: continue
                if (ratio.isInteger) return pow(m.symbol, num(ratio))
            }
            val w = walk(u) ?: return null
            return monomial(exp(u)) { s -> Calculus.tidy(mul(derive(w), s)) }
        }

        /** tan(u/2) for the angle u. */
        private fun half(u: Expr): Expr.Sym? {
            halves[u]?.let { return it }
            val w = walk(u) ?: return null
            val t = monomial(fn(Func.TAN, mul(Expr.HALF, u))) { s -> Calculus.tidy(mul(Expr.HALF, derive(w), add(Expr.ONE, mul(s, s)))) }
            return (t as? Expr.Sym)?.also { halves[u] = it }
        }

        private fun monomial(expr: Expr, derivative: (Expr.Sym) -> Expr): Expr {
            monomials.firstOrNull { it.expr == expr }?.let { return it.symbol }
            val s = fresh()
            monomials += Monomial(s, expr, derivative(s))
            if (monomials.size > MOST_MONOMIALS) throw CalcException(Failure.NO_ANTIDERIVATIVE)
            return s
        }

        /** [expr] with sin [v] read as [s] and cos [v] as [c], tan [v] as s/c. */
        fun halfAngleWalk(v: Expr, s: Expr, c: Expr, expr: Expr): Expr {
            if (expr is Expr.Fn && expr.args.size == 1 && expr.args[0] == v) when (expr.f) {
                Func.SIN -> return s
                Func.COS -> return c
                Func.TAN -> return mul(s, pow(c, Expr.MINUS_ONE))
                else -> {}
            }
            return mapChildren(expr, HalfAngleWalk(this, v, s, c))
        }

        /** The derivative in x of an expression in x and the tower. */
        fun derive(e: Expr): Expr {
            var d = Calculus.diff(e, x)
            for (m in monomials) d = add(d, mul(Calculus.diff(e, m.symbol), m.derivative))
            return Calculus.tidy(d)
        }

        /** The names of the tower, x first and the monomials by name. */
        private fun names(): List<String> =
            listOf(x.name) + monomials.map { it.symbol.name to it }.sortedWith(RischNormanTowerMonomialsBuildSortedBy1()).map { it.first }

        /** The antiderivative of [f], written in the tower, back in x. */
        fun integrate(f: Expr): Expr? {
            val k = Algebra.Kernels()
            val (p, q) = Algebra.fraction(f, k) ?: return null
            if (!k.isEmpty()) return null
            val names = names()
            if (!names.containsAll(p.unknowns + q.unknowns)) return null
            val product = Factor.of(q)
            val specials = monomials.filter { it.expr is Expr.Pow }.map { it.symbol.name }.toSet()
            // The denominator of the rational part, and the arguments of the logarithms.
            var b = Polynomial.ONE
            val logs = ArrayList<Polynomial>()
            for ((factor, power) in product.factors) {
                val special = factor.unknowns.size == 1 && factor.unknowns.first() in specials && factor.degree == 1 && factor.size == 1
                if (special) b *= factor.pow(power)
                else {
                    if (power > 1) b *= factor.pow(power - 1)
                    if (!factor.isConstant) logs += factor
                }
            }
            for (m in monomials) if (m.expr is Expr.Fn && m.expr.f == Func.TAN) {
                logs += Polynomial.ONE + Polynomial.variable(m.symbol.name).pow(2)
            }
            val degree = (p.degree - q.degree + b.degree + 1).coerceIn(1, MOST_DEGREE)
            val terms = exponents(names.size, degree)
            val unknowns = terms.indices.map { Expr.Sym("\u0001a$it") } + logs.indices.map { Expr.Sym("\u0001c$it") }
            val vars = names.map { Expr.Sym(it) }
            val numerator = add(terms.mapIndexed { i, e -> mul(listOf(unknowns[i]) + e.mapIndexed { j, n -> pow(vars[j], num(n)) }) })
            val bExpr = Algebra.toExpr(b, k)
            val ansatz = add(listOf(mul(numerator, pow(bExpr, Expr.MINUS_ONE))) +
                logs.mapIndexed { i, l -> mul(unknowns[terms.size + i], ln(Algebra.toExpr(l, k))) })
            val residual = add(derive(ansatz), neg(f))
            val k2 = Algebra.Kernels()
            val (top, _) = Algebra.fraction(Calculus.tidy(residual), k2) ?: return null
            if (!k2.isEmpty()) return null
            val solution = solveLinear(top, unknowns.map { it.name }) ?: return null
            var result = unknowns.fold(ansatz) { acc, u -> substitute(acc, u, solution[u.name] ?: Expr.ZERO) }
            for (m in monomials.reversed()) result = substitute(result, m.symbol, m.expr)
            return Calculus.tidy(result)
        }

        /** Every exponent vector of [n] letters with total degree at most [degree]. */
        private fun exponents(n: Int, degree: Int): List<List<Int>> {
            if (n == 0) return listOf(emptyList())
            return (0..degree).flatMap { d -> exponents(n - 1, degree - d).map { listOf(d) + it } }
        }

        /** The unknowns making [p] vanish for every value of the other letters, as one solution. */
        private fun solveLinear(p: Polynomial, unknowns: List<String>): Map<String, Expr>? {
            val index = unknowns.withIndex().associate { (i, u) -> u to i }
            // Each monomial in the tower letters gives one equation, linear in the unknowns.
            val rows = LinkedHashMap<com.belbetix.mathcalc.Monomial, Array<Rational>>()
            for ((m, c) in p.terms) {
                val u = m.powers.filter { it.first in index }
                if (u.size > 1 || u.any { it.second != 1 }) return null
                val rest = com.belbetix.mathcalc.Monomial(m.powers.filter { it.first !in index })
                val row = rows.getOrPut(rest) { Array(unknowns.size + 1) { Rational.ZERO } }
                val column = u.firstOrNull()?.let { index.getValue(it.first) } ?: unknowns.size
                row[column] = row[column] + (if (column == unknowns.size) -c else c)
            }
            val a = rows.values.map { it.toMutableList() }.toMutableList()
            val pivots = ArrayList<Int>()
            var r = 0
            for (col in unknowns.indices) {
                Budget.check()
                val pivot = (r until a.size).firstOrNull { a[it][col].signum != 0 } ?: continue
                a[r] = a[pivot].also { a[pivot] = a[r] }
                val lead = a[r][col]
                a[r] = a[r].map { it / lead }.toMutableList()
                for (i in a.indices) if (i != r && a[i][col].signum != 0) {
                    val f = a[i][col]
                    a[i] = a[i].indices.map { j -> a[i][j] - f * a[r][j] }.toMutableList()
                }
                pivots += col
                r++
            }
            // A leftover row 0 = c ≠ 0 means no solution of this shape.
            if ((r until a.size).any { a[it][unknowns.size].signum != 0 }) return null
            return pivots.withIndex().associate { (i, col) -> unknowns[col] to num(a[i][unknowns.size]) }
        }
    }
}
