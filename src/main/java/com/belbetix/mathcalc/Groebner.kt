package com.belbetix.mathcalc

import java.util.TreeMap
import kotlin.math.abs

/** Gröbner-basis solving of polynomial systems — multiple equations, multiple
 *  unknowns (m*x + s*y = 1 and r*x + n*y = 1, say), using Buchberger's
 *  algorithm over ℚ on the app's own polynomial algebra.
 *
 *  Scope, deliberately narrow:
 *
 *  - 2 to 4 unknowns only. Intermediate-coefficient blowup is bounded by the
 *    limits below and by `Budget`.
 *  - Back-substitution is only attempted once the basis shows that every
 *    unknown has a generator whose lead monomial is a pure power of it.
 *    Otherwise the system may be parametric, and it is declined.
 */
internal object Groebner {

    /** Polynomials kept in any one basis. */
    private const val MOST_POLYNOMIALS = 60

    /** Nonzero terms in any one basis element. */
    private const val MOST_TERMS = 400

    /** Bits (numerator plus denominator) in any coefficient of a new basis element. */
    private const val MOST_BITS = 4_000

    /** Every solution of equations = 0 in the given unknowns over ℚ, an empty
     *  list when there is none, or null when this system is outside what it
     *  can actually complete. Infinitely many solutions is declined rather
     *  than sampled. */
    fun solve(equations: List<Expr>, letters: List<String>): List<Map<String, Expr>>? {
        if (letters.size !in 2..4) return null

        // The return inside map leaves solve itself, so any non-polynomial equation declines the
        // whole system.
        val polys = equations.map { toPoly(it, letters) ?: return null }
            .filterNot { it.isZero }
        // Only zero equations means no constraint at all, so the system is declined.
        if (polys.isEmpty()) return null

        val basis = reducedBasis(polys) ?: return null

        // A basis containing 1 means the system has no solutions at all.
        if (basis.any { it.leadMono.isOne }) return emptyList()

        // Each unknown needs a basis element whose lead monomial is a pure
        // power of it; without that, the system is declined.
        for (i in letters.indices) {
            if (basis.none { p -> p.leadMono.exponents.withIndex()
                .all { (j, e) -> if (j == i) e > 0 else e == 0 } }) return null
        }

        // Back-substitution from the last unknown to the first: take the basis
        // elements that involve this unknown but none of the earlier ones,
        // substitute what is already known, and solve for it.
        val basisExpr = basis.map { toExpr(it, letters) }
        // One empty partial solution lets the first pass extend it.
        var partial = listOf(mapOf<String, Expr>())
        for (i in letters.indices.reversed()) {
            val x = letters[i]
            // Under this order, basis elements free of letters[0..i-1] generate the system's
            // elimination ideal in the remaining unknowns, so they constrain x using only values
            // already found.
            val here = basis.indices
                .filter { k -> basis[k].terms.keys
                    .all { m -> (0 until i).all { j -> m.exponents[j] == 0 } } }
                .filter { k -> basis[k].terms.keys.any { m -> m.exponents[i] > 0 } }
                .map { basisExpr[it] }
            if (here.isEmpty()) return null // nothing to back-substitute: decline
            val next = mutableListOf<Map<String, Expr>>()
            for (partialSolution in partial) {
                Budget.check()
                val specialised = here.map { p ->
                    var s = p
                    for ((name, value) in partialSolution) s = substitute(s, Expr.Sym(name), value)
                    Algebra.expand(s)
                }.filterNot { isZero(it) }
                // Everything vanished, so x is unconstrained here; the system is declined as
                // parametric.
                if (specialised.isEmpty()) return null
                // Solve the generator with the fewest coefficients in x and keep
                // only the values that satisfy all the others too.
                val generator = specialised.minByOrNull {
                    // A generator that is not polynomial in x ranks last.
                    Solve.coefficientsIn(it, Expr.Sym(x))?.size ?: Int.MAX_VALUE
                } ?: return null
                val solution = Solve.equation(generator, Expr.ZERO, Expr.Sym(x))
                // Infinitely many, identically true or periodic roots are declined.
                if (solution.many || solution.always || solution.periodic.isNotEmpty()) return null
                for (value in solution.values) {
                    if (specialised.all { Solve.solves(it, Expr.ZERO, Expr.Sym(x), value) }) {
                        next.add(partialSolution + (x to value))
                    }
                }
            }
            partial = next
        }

        // Keep only candidates that satisfy the original system numerically,
        // then simplify the values.
        return partial
            .filter { sol ->
                equations.all { eq ->
                    var sub = eq
                    for ((name, value) in sol) sub = substitute(sub, Expr.Sym(name), value)
                    val n = Numeric.value(sub)
                    // A value that is not numeric, or a residual of 1e-8 or more, drops the
                    // candidate.
                    n != null && abs(n) < 1e-8
                }
            }
            .map { sol -> sol.mapValues { (_, v) -> Solve.simplifyValue(v) } }
    }

    // --- polynomials over ℚ ------------------------------------------------------

    private class Mono(val exponents: IntArray) : Comparable<Mono> {
        /**
         * Lexicographic order with letters[0] most significant, so lastKey() is the lex-greatest
         * monomial: [1,0] (x) outranks [0,5] (y⁵). This order is what lets solve() back-substitute
         * from the last unknown upward.
         */
        override fun compareTo(other: Mono): Int {
            for (i in exponents.indices)
                if (exponents[i] != other.exponents[i]) return exponents[i].compareTo(other.exponents[i])
            return 0
        }
        override fun equals(other: Any?) = other is Mono && exponents.contentEquals(other.exponents)
        override fun hashCode() = exponents.contentHashCode()
        operator fun times(o: Mono) = Mono(IntArray(exponents.size) { exponents[it] + o.exponents[it] })
        infix fun divides(o: Mono) = exponents.indices.all { exponents[it] <= o.exponents[it] }
        /**
         * Only meaningful when o divides this; otherwise exponents go negative.
         */
        fun over(o: Mono) = Mono(IntArray(exponents.size) { exponents[it] - o.exponents[it] })
        fun lcm(o: Mono) = Mono(IntArray(exponents.size) { maxOf(exponents[it], o.exponents[it]) })
        /** Buchberger's first criterion: a pair with coprime lead monomials
         *  can be skipped. */
        fun coprime(o: Mono) = exponents.indices.all { exponents[it] == 0 || o.exponents[it] == 0 }
        val isOne get() = exponents.all { it == 0 }
    }

    private class Poly(val terms: TreeMap<Mono, Rational>) {
        val isZero get() = terms.isEmpty()
        /**
         * Requires a nonzero polynomial: lastKey() throws on an empty map, so callers check isZero
         * first.
         */
        val leadMono get() = terms.lastKey()
        val leadCoef get() = terms.lastEntry().value

        /**
         * Requires a nonzero polynomial; the result has lead coefficient 1, which sPoly relies on.
         */
        fun monic() = Poly(TreeMap(terms.mapValues { (_, c) -> c / leadCoef }))

        /** this - c·m·other — one elimination step. */
        fun minus(c: Rational, m: Mono, other: Poly): Poly {
            val out = TreeMap(terms)
            for ((mo, co) in other.terms) {
                val key = mo * m
                val sum = (out[key] ?: Rational.ZERO) - c * co
                // Zero sums are removed so that isZero means no terms and a lead coefficient is
                // never zero.
                if (sum.signum == 0) out.remove(key) else out[key] = sum
            }
            return Poly(out)
        }

        fun bits() = terms.values.maxOfOrNull { it.num.bitLength() + it.den.bitLength() } ?: 0
    }

    /** Buchberger with the product criterion, then full reduction down to a
     *  minimal, reduced basis. Null means a bound was exceeded — decline. */
    private fun reducedBasis(input: List<Poly>): List<Poly>? {
        val g = input.map { it.monic() }.toMutableList()
        val pairs = ArrayDeque<Pair<Int, Int>>()
        for (i in g.indices) for (j in i + 1 until g.size) pairs.add(i to j)
        while (pairs.isNotEmpty()) {
            Budget.check()
            val (i, j) = pairs.removeFirst()
            val (a, b) = g[i] to g[j]
            if (a.leadMono.coprime(b.leadMono)) continue // product criterion
            val l = a.leadMono.lcm(b.leadMono)
            val s = sPoly(a, b, l)
            val r = reduce(s, g)
            if (r.isZero) continue
            val m = r.monic()
            if (m.terms.size > MOST_TERMS || m.bits() > MOST_BITS) return null
            g.add(m)
            if (g.size > MOST_POLYNOMIALS) return null
            // Each new element is paired with every earlier one, so no S-pair is missed.
            for (k in 0 until g.size - 1) pairs.add(k to g.size - 1)
        }
        // Minimality: discard any generator whose lead monomial is divisible
        // by another's; afterwards, tail-reduce each one against the rest.
        val minimal = g.filterIndexed { i, p ->
            g.indices.none { j -> j != i && g[j].leadMono divides p.leadMono &&
                (g[j].leadMono != p.leadMono || j < i) }
        }
        // Minimality keeps only the first of generators with equal lead monomials. Tail reduction
        // against the others leaves each lead monomial in place.
        val reduced = minimal.map { p ->
            reduce(p, minimal.filter { it !== p }).monic()
        }.filterNot { it.isZero }
        return reduced
    }

    /** S-polynomial: lcm/lm(a)·a − lcm/lm(b)·b, which cancels the two lead
     *  monomials by construction. */
    private fun sPoly(a: Poly, b: Poly, l: Mono): Poly {
        // Subtracting −1·(l/lm a)·a from zero gives +(l/lm a)·a; with both inputs monic, the two l
        // terms cancel exactly.
        val fromA = Poly(TreeMap()).minus(-Rational.ONE, l.over(a.leadMono), a)
        return fromA.minus(Rational.ONE, l.over(b.leadMono), b)
    }

    /** Full reduction of p by the given polynomials; throws when the
     *  remainder grows past 1600 terms. */
    private fun reduce(p: Poly, by: List<Poly>): Poly {
        var rest = p
        val out = TreeMap<Mono, Rational>()
        while (!rest.isZero) {
            Budget.check()
            val m = rest.leadMono
            val c = rest.leadCoef
            val divisor = by.firstOrNull { !it.isZero && (it.leadMono divides m) }
            // Dividing by the first divisor whose lead divides m removes m from rest; a term no
            // divisor touches moves to the output instead.
            if (divisor != null) rest = rest.minus(c / divisor.leadCoef, m.over(divisor.leadMono), divisor)
            else {
                out[m] = c
                val next = TreeMap(rest.terms)
                next.remove(m)
                rest = Poly(next)
            }
            // This throws rather than returning null, so the caller gets TOO_LARGE instead of a
            // decline. The limit is 4 × 400 = 1600 terms.
            if (rest.terms.size > MOST_TERMS * 4) throw CalcException(Failure.TOO_LARGE)
        }
        return Poly(out)
    }

    // --- conversion to and from the app's own expression tree -------------------

    private fun toPoly(e: Expr, letters: List<String>): Poly? {
        val kernels = Algebra.Kernels()
        val p = Algebra.polynomial(Algebra.expand(e), kernels) ?: return null
        // Decline if the expansion recorded any kernel or uses an unknown outside letters.
        if (kernels.isNotEmpty() || !letters.containsAll(p.unknowns)) return null
        val terms = TreeMap<Mono, Rational>()
        for ((m, c) in p.terms) {
            val exps = IntArray(letters.size) { m.power(letters[it]) }
            terms[Mono(exps)] = c
        }
        return Poly(terms)
    }

    private fun toExpr(p: Poly, letters: List<String>): Expr = add(p.terms.map { (m, c) ->
        mul(listOf(num(c)) + m.exponents.withIndex().filter { it.value > 0 }
            .map { (i, e) -> pow(Expr.Sym(letters[i]), num(e)) })
    })
}
