package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Factors polynomials over the integers, best-effort.
 * If we can't split the input, we hand back the whole thing as a single
 * factor and say so in [Product.complete].
 *
 * The expansion of a returned product always equals the input exactly,
 * and `complete == true` means no factor was left unproven.
 */
object Factor {

    /** Biggest number [primes] will factor by trial division. */
    val MOST_PRIME = BigInteger.TEN.pow(12)

    /** Limit on rational root candidates and quadratic trials before giving up. */
    private const val MOST_TRIALS = 200_000L

    private val TWO = BigInteger.valueOf(2)

    /** Name of the stand-in variable used by [collinear]. */
    private const val T = "\u0000t"

    fun of(p: Polynomial): Product {
        if (p.isConstant) return Product(p.constant, emptyList(), true)
        val positive = content(p)
        // The constant takes the sign of the leading coefficient, so the polynomial left over
        // always leads positive; e.g. -6x^2 + 4 gives content 2, constant -2 and q = 3x^2 - 2.
        val constant = if (p.leading.second.signum < 0) -positive else positive
        var q = p * Rational.ONE.div(constant)

        // 0. Variables common to every term come out as separate factors.
        val factors = mutableListOf<Pair<Polynomial, Int>>()
        // The gcd of all the monomials is the variable power common to every term; e.g. x^2y +
        // xy^3 gives xy.
        val common = q.terms.keys.reduce { a, b -> a.gcd(b) }
        for ((v, k) in common.powers) {
            factors += Polynomial.variable(v) to k
        }
        if (common != Monomial.ONE) {
            q = q.divideExactly(Polynomial(mapOf(common to Rational.ONE))) ?: return unsplit(p)
        }

        // 1. Everything else is worked out, factor by factor: where the
        //    structure lets us split, split as far as we can soundly go; a
        //    leftover with no known way in stays whole, and the flag says so.
        val (rest, complete) = split(q)
        factors += rest.merge().sortedWith(
            compareBy({ it.first.degree }, { it.first.rootSize }, { it.first.rootNegative }, { it.first.size }, { it.first.toString() })
        )

        val product = Product(constant, factors, complete)

        // 2. A split that doesn't multiply back out to the input is not trusted.
        return if (product.expanded() == p) product else unsplit(p)
    }

    /** The whole of [p] as a single, unproven factor. */
    private fun unsplit(p: Polynomial) = Product(Rational.ONE, listOf(p to 1), false)

    // -- Primality and divisors, all small ------------------------------------

    /** Prime factorisation of [n] by trial division, or null outside 2..[MOST_PRIME]. */
    fun primes(n: BigInteger): List<Pair<BigInteger, Int>>? {
        if (n < TWO || n > MOST_PRIME) return null
        // n is at most 10^12, so it fits a Long and p * p never overflows.
        var m = n.toLong()
        val out = ArrayList<Pair<BigInteger, Int>>()
        var p = 2L
        while (p * p <= m) {
            var k = 0
            while (m % p == 0L) {
                m /= p
                k++
            }
            if (k > 0) out += BigInteger.valueOf(p) to k
            // After 2 only odd divisors are tried; a composite p never divides m, because its
            // prime factors are already gone.
            p += if (p == 2L) 1L else 2L
        }
        // Anything above 1 left here has no divisor up to its square root, so it is prime.
        if (m > 1) out += BigInteger.valueOf(m) to 1
        return out
    }

    /** All positive divisors of [n], ascending, or null when [n] can't be factored. */
    private fun divisors(n: BigInteger): List<BigInteger>? {
        // 1 is handled here because primes rejects everything below 2; zero still returns null.
        if (n == BigInteger.ONE) return listOf(BigInteger.ONE)
        val primes = primes(n) ?: return null
        var out = listOf(BigInteger.ONE)
        for ((p, k) in primes) {
            // Each prime extends every divisor by p^0..p^k; e.g. 12 gives [1, 2, 4], then [1, 3,
            // 2, 6, 4, 12], then the sort.
            out = out.flatMap { d -> (0..k).map { d * p.pow(it) } }
        }
        return out.sorted()
    }

    // -- Content ----------------------------------------------------------------

    /** The biggest rational that divides every term of [p]. */
    private fun content(p: Polynomial): Rational {
        var num = BigInteger.ZERO
        var den = BigInteger.ONE
        for (c in p.terms.values) {
            // The numerator is the gcd of numerators and the denominator the lcm of denominators;
            // e.g. 1/2 and 2/3 give 1/6.
            num = num.gcd(c.num)
            val g = den.gcd(c.den)
            den = den / g * c.den
        }
        return Rational.of(num, den)
    }

    // -- Splitting a primitive leftover over the integers ----------------------

    /** Splits [q] into factors, and says whether the split is proven complete. */
    private fun split(q: Polynomial): Pair<List<Pair<Polynomial, Int>>, Boolean> {
        // 3. Constant and plain linear parts have nothing further to split out,
        //    and are always proven.
        if (q.isConstant) return emptyList<Pair<Polynomial, Int>>() to true
        // A degree-1 polynomial cannot split further.
        if (q.degree == 1) return listOf(q to 1) to true

        val unknowns = q.unknowns.toList()
        if (unknowns.size == 1) return univariate(q, unknowns[0])
        if (unknowns.size == 2 && q.homogeneous) return binaryForm(q, unknowns[0], unknowns[1])

        // 4. A factor shared by the coefficients in some variable.
        grouped(q)?.let { return it }

        // 5. Exponent vectors that all lie on one line.
        collinear(q)?.let { return it }

        // 6. Anything left stays whole; it is proven only when linear in some
        //    variable with a completely factored coefficient.
        return listOf(q to 1) to linearAndPrime(q)
    }

    /** Equal factors are combined by adding their exponents, in first-seen order. */
    private fun List<Pair<Polynomial, Int>>.merge(): List<Pair<Polynomial, Int>> {
        val out = linkedMapOf<Polynomial, Int>()
        for ((f, k) in this) out.merge(f, k, Int::plus)
        return out.map { it.key to it.value }
    }

    // -- How the stages order their output, smallest root first -----------------

    private val Polynomial.rootSize: Double
        get() = linearRoot?.let { abs(it.toDouble()) } ?: Double.MAX_VALUE

    private val Polynomial.rootNegative: Boolean
        get() = (linearRoot?.signum ?: 0) < 0

    /** The root of exactly `mx + n`, for ordering factors smallest root first. */
    private val Polynomial.linearRoot: Rational?
        get() =
            if (degree == 1 && size == 2) {
                val (low, high) = sorted
                -high.second / low.second
            } else {
                // Factors that are not two-term linears get no root, so rootSize puts them last
                // among equals.
                null
            }

    /** True when [q] is linear in some variable and its smaller coefficient factors completely. */
    private fun linearAndPrime(q: Polynomial) =
        q.unknowns.any { v ->
            val c = q.coefficientsIn(v)
            c.keys == setOf(0, 1) && Factor.of(c.values.minBy { it.size }).complete
        }

    /** 4. Divides [q] by the factors of its smallest coefficient in some variable. */
    private fun grouped(q: Polynomial): Pair<List<Pair<Polynomial, Int>>, Boolean>? {
        for (v in q.unknowns) {
            val coefficients = q.coefficientsIn(v).values
            // A variable that gives a single coefficient offers nothing to group by.
            if (coefficients.size < 2) continue

            // 4a. Factor the coefficient with the fewest terms, and try each of
            //     its factors as a divisor of the whole polynomial.
            val candidates = Factor.of(coefficients.minBy { it.size })

            val found = mutableListOf<Pair<Polynomial, Int>>()
            var rest = q
            for ((f, k) in candidates.factors) {
                if (f.isConstant) continue
                // Each factor is tried up to its multiplicity, one success at a time; merge
                // combines the repeats later.
                repeat(k) {
                    rest.divideExactly(f)?.let {
                        rest = it
                        found += f to 1
                    }
                }
            }
            if (found.isEmpty()) continue

            // 4b. Splits whatever's left, in its own right.
            val (more, complete) = split(normalized(rest))
            // The result is proven only if both the divisor's factoring and the leftover's split
            // are.
            return (found + more) to (candidates.complete && complete)
        }
        return null
    }

    /** Divides out the content, making the leading coefficient positive. */
    private fun normalized(q: Polynomial): Polynomial {
        val c = content(q)
        return q * Rational.ONE.div(if (q.leading.second.signum < 0) -c else c)
    }

    /** 5. Every term is a power of one monomial t, so [q] is univariate in t. */
    private fun collinear(q: Polynomial): Pair<List<Pair<Polynomial, Int>>, Boolean>? {
        val names = q.unknowns.toList()
        val vectors = q.terms.keys.map { m -> names.map { m.power(it) } }
        // q is not constant here, so some term has a positive exponent.
        val first = vectors.first { it.any { e -> e > 0 } }
        // Dividing the first vector by the gcd of its exponents gives the step u of the line; e.g.
        // [2, 4] has g = 2 and u = [1, 2], so t = xy^2.
        val g = first.fold(0) { a, b -> BigInteger.valueOf(a.toLong()).gcd(BigInteger.valueOf(b.toLong())).toInt() }
        val u = first.map { it / g }
        val at = u.indexOfFirst { it > 0 }

        // 5a. Give up the instant any term sits off the line.
        val inT = hashMapOf<Monomial, Rational>()
        for ((m, c) in q.terms) {
            val v = names.map { m.power(it) }
            // A term lies on the line only when its exponents are one integer multiple k of u in
            // every variable.
            if (v[at] % u[at] != 0) return null
            val k = v[at] / u[at]
            if (v.indices.any { v[it] != k * u[it] }) return null
            inT[if (k == 0) Monomial.ONE else Monomial(listOf(T to k))] = c
        }

        // 5b. Substitute t back in terms of this polynomial's own variables.
        val t = Monomial(names.zip(u).filter { it.second > 0 })
        val (parts, complete) = univariate(Polynomial(inT), T)
        val back = parts.map { (h, k) ->
            Polynomial(h.terms.mapKeys { (m, _) ->
                Monomial(t.powers.map { (v, e) -> v to e * m.power(T) }.filter { it.second > 0 })
            }) to k
        }
        // A factor irreducible in t may still split once t is put back (t - 1 with t = x^2 is x^2
        // - 1), so only linear or linearAndPrime factors keep the flag.
        val z = complete && back.all { (h, _) -> h.degree == 1 || linearAndPrime(h) }
        return back to z
    }

    /** A homogeneous form in [x] and [y]: factor it in [x] alone, then put [y] back. */
    private fun binaryForm(q: Polynomial, x: String, y: String): Pair<List<Pair<Polynomial, Int>>, Boolean> {
        // Homogeneity lets y be dropped and then restored from the degree; e.g. x^2 - y^2 becomes
        // x^2 - 1 = (x - 1)(x + 1), then (x - y)(x + y).
        val inX = Polynomial(q.terms.mapKeys { (m, _) -> Monomial(m.powers.filter { it.first == x }) })
        val (parts, complete) = univariate(inX, x)

        // 6a. Put each y back at the degree its x powers leave it at.
        return parts.map { (h, k) ->
            val d = h.degree
            // Each y exponent is the factor's degree minus its x power.
            Polynomial(h.terms.mapKeys { (m, _) ->
                val px = m.power(x)
                Monomial(
                    listOfNotNull(
                        if (px > 0) x to px else null,
                        if (d - px > 0) y to d - px else null,
                    )
                )
            }) to k
        } to complete
    }

    // -- A polynomial in a single variable ---------------------------------------

    /** 7. Squarefree parts first, then each part split over the integers. */
    private fun univariate(q: Polynomial, x: String): Pair<List<Pair<Polynomial, Int>>, Boolean> {
        val n = q.degreeIn(x)
        // Coefficients of x, lowest power first, with zeros for missing powers.
        val coefficients = (0..n).map { k ->
            q.terms[if (k == 0) Monomial.ONE else Monomial(listOf(x to k))] ?: Rational.ZERO
        }
        val out = mutableListOf<Pair<Polynomial, Int>>()
        var complete = true
        for ((part, times) in squareFree(coefficients)) {
            val (factors, done) = splitSquareFree(part.primitive())
            complete = complete && done
            for (f in factors) {
                val terms = f.withIndex().filter { it.value.signum() != 0 }.associate { (k, c) ->
                    (if (k == 0) Monomial.ONE else Monomial(listOf(x to k))) to Rational.of(c)
                }
                // Every factor of a squarefree part carries that part's multiplicity.
                out += Polynomial(terms) to times
            }
        }
        return out to complete
    }

    /** Clears denominators and content, making the leading coefficient positive. */
    private fun List<Rational>.primitive(): List<BigInteger> {
        var den = BigInteger.ONE
        for (c in this) {
            val g = den.gcd(c.den)
            den = den / g * c.den
        }
        // Clearing denominators first; e.g. [1/2, 1/3] uses den 6 and becomes [3, 2].
        val whole = map { (it * Rational.of(den)).num }
        val g = whole.fold(BigInteger.ZERO, BigInteger::gcd)
        val sign = if (whole.last().signum() < 0) BigInteger.ONE.negate() else BigInteger.ONE
        return whole.map { it / g * sign }
    }

    // -- Squarefree split of a coefficient list --------------------------------

    /**
     * 8. Splits a squarefree integer polynomial (lowest coefficient first) into
     * linear and quadratic factors; the flag says whether the split is proven.
     */
    private fun splitSquareFree(f0: List<BigInteger>): Pair<List<List<BigInteger>>, Boolean> {
        // Constants and linears need no splitting and are proven.
        if (f0.size <= 2) return listOf(f0) to true
        val out = mutableListOf<List<BigInteger>>()
        var f = f0

        // 8a. One linear factor per rational root.
        val roots = rationalRootCandidates(f) ?: return listOf(f) to false
        for ((p, q) in roots) {
            // Once only a linear or constant is left, further roots add nothing.
            if (f.size <= 2) break
            if (isRoot(f, p, q)) {
                // -p + qx has the root p/q.
                val linear = listOf(-p, q)
                out += linear
                f = divideInteger(f, linear) ?: return out + listOf(f) to false
            }
        }

        // 8b. Quadratic factors while the degree is at least 4; when none is
        //     found, the leftover counts as proven only up to degree 5.
        var complete = true
        while (f.size - 1 >= 4) {
            val (g, searched) = quadraticFactor(f)
            if (g == null) {
                // With no rational roots and no quadratic factor, degree 4 or 5 cannot split, but
                // degree 6 could still be two cubics.
                complete = searched && f.size - 1 <= 5
                break
            }
            out += g
            f = divideInteger(f, g) ?: return out + listOf(f) to false
        }

        if (f.size > 1) out += f
        return out to complete
    }

    /**
     * 9. Candidate rational roots `p/q` of `f = sum f[k] x^k`, in lowest terms,
     * smallest first; null when there are too many to try.
     */
    private fun rationalRootCandidates(f: List<BigInteger>): List<Pair<BigInteger, BigInteger>>? {
        val ps = divisors(f.first().abs()) ?: return null
        val qs = divisors(f.last().abs()) ?: return null
        // The factor 2 covers both signs of every p.
        if (ps.size.toLong() * qs.size * 2 > MOST_TRIALS) return null
        val out = mutableListOf<Pair<BigInteger, BigInteger>>()
        for (q in qs) for (p in ps) {
            // Pairs not in lowest terms repeat a root already listed.
            if (p.gcd(q) != BigInteger.ONE) continue
            out += p to q
            out += -p to q
        }
        // Smallest |p/q| first, positive before negative.
        return out.sortedWith(compareBy({ it.first.abs().toDouble() / it.second.toDouble() }, { it.first.signum() < 0 }))
    }

    /** 10. Whether `p/q` is a root of [f], tested exactly by clearing the denominator. */
    private fun isRoot(f: List<BigInteger>, p: BigInteger, q: BigInteger): Boolean {
        val n = f.size - 1
        // This is q^n * f(p/q), which stays an integer; e.g. f = [-1, 2] with p/q = 1/2 gives -1*2
        // + 2*1 = 0.
        return f.withIndex().fold(BigInteger.ZERO) { acc, (k, a) ->
            acc + a * p.pow(k) * q.pow(n - k)
        }.signum() == 0
    }

    /** 11. [f] at an integer point, by Horner. */
    private fun valueAt(f: List<BigInteger>, x: Long): BigInteger {
        var sum = BigInteger.ZERO
        val b = BigInteger.valueOf(x)
        for (a in f.asReversed()) sum = sum * b + a
        return sum
    }

    /**
     * A quadratic factor of [f], as `c + bx + ax^2`, found by a bounded search,
     * or null. The flag is false when the search was cut short.
     */
    private fun quadraticFactor(f: List<BigInteger>): Pair<List<BigInteger>?, Boolean> {
        val leads = divisors(f.last().abs()) ?: return null to false
        val constants = divisors(f.first().abs()) ?: return null to false
        val lead = f.last().abs().toDouble()
        // Every root lies below 1 + max|a_i|/|a_n|, so a factor ax^2 + bx + c has |b| = a|r1 + r2|
        // <= 2ad, which bounds the b loop.
        val d = 1.0 + f.dropLast(1).maxOf { it.abs().toDouble() } / lead
        // An infinite bound would make the search below endless.
        if (!(abs(d) <= Double.MAX_VALUE)) return null to false
        // g(k) must divide f(k) at k = 1, -1 and 2, a cheap filter before the full division.
        val at = listOf(1L, -1L, 2L).map { it to valueAt(f, it) }
        var trials = 0.0
        for (a in leads) {
            val span = ceil(2 * a.toDouble() * d)
            for (cAbs in constants) for (c in listOf(cAbs, -cAbs)) {
                trials += 2 * span + 1
                if (trials > MOST_TRIALS) return null to false
                for (bl in -span.toLong()..span.toLong()) {
                    Budget.check()
                    val b = BigInteger.valueOf(bl)
                    val g = listOf(c, b, a)
                    val allDivisible = at.all { (k, fk) ->
                        val gk = valueAt(g, k)
                        // A zero g(k) is rejected rather than used as a divisor.
                        gk.signum() != 0 && fk.mod(gk.abs()).signum() == 0
                    }
                    // Only primitive candidates are kept, so multiples of one quadratic are never
                    // tried twice.
                    if (allDivisible && c.gcd(b).gcd(a) == BigInteger.ONE && divideInteger(f, g) != null) return g to true
                }
            }
        }
        return null to true
    }

    /** Exact integer division, or null if it isn't one. */
    private fun divideInteger(f: List<BigInteger>, g: List<BigInteger>): List<BigInteger>? {
        val (q, r) = divide(f.map { Rational.of(it) }, g.map { Rational.of(it) })
        // The division is exact only with no remainder and integer quotients.
        return if (r.isEmpty() && q.all { it.isInteger }) q.map { it.num } else null
    }

    // -- Exact rational arithmetic on coefficient lists ---------------------------

    private fun trim(p: List<Rational>) = p.dropLastWhile { it.signum == 0 }

    private fun sub(a: List<Rational>, b: List<Rational>) =
        List(maxOf(a.size, b.size)) { (a.getOrElse(it) { Rational.ZERO } - b.getOrElse(it) { Rational.ZERO }) }.let(::trim)

    /** Formal derivative d/dx. */
    private fun derivative(p: List<Rational>) =
        trim(p.drop(1).mapIndexed { i, c -> c * Rational.of(i + 1L) })

    /** Polynomial long division: quotient and remainder, lowest coefficient first. */
    private fun divide(a: List<Rational>, b: List<Rational>): Pair<List<Rational>, List<Rational>> {
        val (d, r) = trim(b) to trim(a).toMutableList()
        if (r.size < d.size) return emptyList<Rational>() to r
        val i = r.size - d.size + 1
        val q = MutableList(i) { Rational.ZERO }
        while (r.size >= d.size && r.isNotEmpty()) {
            val shift = r.size - d.size
            val k = r.last() / d.last()
            q[shift] = k
            d.forEachIndexed { i, c -> r[i + shift] = r[i + shift] - c * k }
            // Trimming drops the leading term that just cancelled, so the remainder shrinks and
            // the loop ends.
            val n = trim(r).toMutableList()
            r.clear()
            r += n
        }
        return trim(q) to r
    }

    /** Euclid's algorithm made monic. */
    private fun gcd(a: List<Rational>, b: List<Rational>): List<Rational> {
        var x = trim(a)
        var y = trim(b)
        while (y.isNotEmpty()) {
            val r = divide(x, y).second
            x = y
            y = r
        }
        // Making the result monic gives one fixed representative per gcd.
        return if (x.isEmpty()) x else x.map { it / x.last() }
    }

    /** Yun's squarefree factorisation: `[(part, multiplicity)]`, all distinct. */
    private fun squareFree(f: List<Rational>): List<Pair<List<Rational>, Int>> {
        val out = mutableListOf<Pair<List<Rational>, Int>>()
        // Yun: with a0 = gcd(f, f'), each gcd(b, e) is the product of the factors of multiplicity
        // i; e.g. (x - 1)^2 yields only (x - 1, 2).
        var a0 = gcd(f, derivative(f))
        var b = divide(f, a0).first
        var c = divide(derivative(f), a0).first
        var e = sub(c, derivative(b))
        var i = 1
        while (b.size > 1) {
            val a = gcd(b, e)
            // A constant gcd means no factor has this multiplicity, so nothing is recorded.
            if (a.size > 1) out += a to i
            b = divide(b, a).first
            c = divide(e, a).first
            e = sub(c, derivative(b))
            i++
        }
        return out
    }

}
