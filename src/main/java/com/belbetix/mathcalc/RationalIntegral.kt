package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Antiderivatives of rational functions in one variable.
 *
 * The rational part comes from Hermite reduction; the logarithmic part from the resultant
 * res_x(D, A − t·D′), whose roots are the residues. Logarithms whose residues [Radicals] can
 * write exactly are given in real form (logarithms and arctangents); the others are kept as
 * root sums.
 */
object RationalIntegral {
    /**
     * No stack trace is captured, which keeps using this throw for giving up cheap.
     */
    private class Fail : Exception() {
        override fun fillInStackTrace(): Throwable = this
    }

    /**
     * Returning Nothing lets fail() stand in any expression position.
     */
    private fun fail(): Nothing = throw Fail()

    /** The elementary antiderivative of [e] in [x] when it is elementary, else null. */
    fun of(e: Expr, x: Expr.Sym): Expr? {
        // Only a result with no unwritten root sums counts as elementary.
        val (rest, logs) = parts(e, x) ?: return null
        return rest.takeIf { logs.isEmpty() }
    }

    /** The symbol standing for a root in a written root sum. */
    val ROOT: Expr.Sym = Expr.Sym("α")

    /**
     * The antiderivative of [e] as an elementary part plus root sums over [ROOT], when some
     * logarithms could not be written in closed form and the result passes a numerical check;
     * else null.
     */
    fun rootSum(e: Expr, x: Expr.Sym): Outcome.RootSum? {
        val (rest, logs) = parts(e, x) ?: return null
        if (logs.isEmpty()) return null
        val sum = logs.map { (q, s) ->
            val rootPoly = Q.expr(q, ROOT)
            val logArgument = add(s.mapIndexed { k, c -> mul(Q.expr(c, ROOT), pow(x, num(k.toLong()))) })
            rootPoly to logArgument
        }
        if (!rootSumHolds(e, rest, logs, x)) return null
        return Outcome.RootSum(Calculus.tidy(rest), ROOT.name, sum, x.name)
    }

    /** Numerical check of a root-sum result: at sample points the derivative of the rational
     * part plus Σ α·S′(α, x)/S(α, x) over the roots α must equal the integrand. Samples where
     * either side is not finite are skipped; at least four must agree. */
    private fun rootSumHolds(
        e: Expr, rest: Expr,
        logs: List<Pair<List<Rational>, List<List<Rational>>>>,
        x: Expr.Sym
    ): Boolean {
        val dRest = Calculus.diff(rest, x)
        // numeric roots of each root polynomial
        val rootValues = ArrayList<List<Cx>>()
        for ((q, _) in logs) {
            val zs = Numbers.roots(q.map(Rational::toDouble)) ?: return false
            rootValues.add(zs)
        }
        val samples = doubleArrayOf(0.37, 1.23, -0.71, 2.6, -1.9, 0.83, 3.4)
        var checked = 0
        for (p in samples) {
            val lhs = Numeric.eval(e, mapOf(x.name to p))
            val nin = Numeric.eval(dRest, mapOf(x.name to p))
            // Poles of either side are skipped rather than counted as a failure.
            if (!lhs.isFinite() || !nin.isFinite()) continue
            var sum = Cx(nin, 0.0)
            for ((k, log) in logs.withIndex()) {
                val (_, numer) = log
                for (a in rootValues[k]) {
                    // coefficients of S(a, x) in x, each by Horner in a
                    val sa = numer.map { c -> c.reversed().fold(Cx(0.0, 0.0)) { acc, r -> acc * a + Cx(r.toDouble(), 0.0) } }
                    // S and dS/dx evaluated at the real sample p
                    var q = Cx(0.0, 0.0)
                    var dq = Cx(0.0, 0.0)
                    // dq is updated before q so that it still uses the previous q. Example, S =
                    // x²: after the loop q = p² and dq = 2p.
                    for (j in sa.indices.reversed()) {
                        dq = dq * Cx(p, 0.0) + q
                        q = q * Cx(p, 0.0) + sa[j]
                    }
                    // α·S′/S is the derivative of α·ln S(α, x). Summed over conjugate roots, the
                    // imaginary parts must cancel.
                    sum += a * dq / q
                }
            }
            if (!sum.finite) return false
            // The tolerance is relative, with a floor of 1 so that values near zero are compared
            // absolutely.
            val scale = maxOf(1.0, kotlin.math.abs(lhs))
            val error = kotlin.math.abs(sum.re - lhs)
            if (kotlin.math.abs(sum.im) > 1e-7 * scale || error > 1e-7 * scale) return false
            checked += 1
        }
        // With seven samples and no more than three skipped, four must agree.
        return checked >= 4
    }

    /**
     * Integrates [e] when it is a rational function of [x] alone. Returns the written part and,
     * for each logarithmic factor that could not be written, its root polynomial together with
     * the coefficients in x of S(t, x), lowest degree first. Null when [e] is not such a function
     * or the method gives up.
     */
    private fun parts(e: Expr, x: Expr.Sym):
            Pair<Expr, List<Pair<List<Rational>, List<List<Rational>>>>>? {
        val ks = Algebra.Kernels()
        // TOO_LONG propagates to the caller. Every other CalcException here means "not integrable
        // by this method".
        val (n0, d0) = try { Algebra.fraction(e, ks) } catch (z: CalcException) {
            if (z.failure == Failure.TOO_LONG) throw z
            return null
        } ?: return null
        // Non-rational kernels and polynomial integrands both give null here.
        if (!ks.isEmpty() || d0.isConstant) return null
        val vars = n0.unknowns + d0.unknowns
        if (vars != setOf(x.name)) return null
        // Degree caps bound the cost of the resultant and of factoring.
        if (d0.degreeIn(x.name) > 24 || n0.degreeIn(x.name) > 40) return null
        val n = n0.coeffs(x.name)
        val d = d0.coeffs(x.name)
        // Fail and ArithmeticException from the exact arithmetic both read as giving up.
        return try {
            val logs = ArrayList<Pair<List<Rational>, List<List<Rational>>>>()
            integrate(n, d, x, logs) to logs
        } catch (z: Fail) { null }
        catch (z: CalcException) {
            if (z.failure == Failure.TOO_LONG) throw z
            null
        }
        catch (z: ArithmeticException) { null }
    }

    /** Coefficients of this polynomial in [x], lowest power first. */
    private fun Polynomial.coeffs(x: String): List<Rational> {
        val deg = degreeIn(x)
        return List(deg + 1) { k ->
            val mono = if (k == 0) Monomial.ONE else Monomial(listOf(x to k))
            terms[mono] ?: Rational.ZERO
        }.let(Q::trim)
    }

    /** Integrate N/D. Logarithmic parts that cannot be written are added to [logs]. */
    private fun integrate(n: List<Rational>, d: List<Rational>, x: Expr.Sym,
                          logs: MutableList<Pair<List<Rational>, List<List<Rational>>>>): Expr {
        // polynomial division
        val (q, r0) = Q.divide(n, d)
        var result = polyIntegral(q, x)
        if (r0.isEmpty()) return result

        // Hermite reduction
        val (hermite, a, dStar) = hermite(r0, d, x)
        result = add(result, hermite)
        // what is left is a/dStar with dStar square-free
        val (polyPart, aStar) = Q.divide(a, dStar)
        result = add(result, polyIntegral(polyPart, x))
        if (aStar.isEmpty()) return result

        // logarithmic part: ∫ aStar/dStar
        return add(result, logPart(aStar, dStar, x, logs))
    }

    /**
     * Example: [3, 4] integrates to 3x + 2x².
     */
    private fun polyIntegral(p: List<Rational>, x: Expr.Sym): Expr =
        add(p.mapIndexed { k, c -> mul(num(c / Rational.of((k + 1).toLong())), pow(x, num((k + 1).toLong()))) })

    private fun expr(p: List<Rational>, x: Expr.Sym): Expr =
        add(p.mapIndexed { k, c -> mul(num(c), pow(x, num(k.toLong()))) })

    /**
     * Hermite reduction: returns (rationalPart, Ã, D̃) with ∫ A/D = rationalPart + ∫ Ã/D̃,
     * D̃ squarefree.
     */
    private fun hermite(a0: List<Rational>, d: List<Rational>, x: Expr.Sym):
            Triple<Expr, List<Rational>, List<Rational>> {
        val q = Q
        var a = a0
        var rational = Expr.ZERO
        var dd = q.gcd(d, q.derivative(d))             // repeated part
        val dStar = q.divide(d, dd).first               // squarefree part
        // Invariant: ∫ a0/d = rational + ∫ a/(dStar·dd). Each pass moves one power of the repeated
        // factors into pp/dd. The loop ends when dd is the constant 1, because gcd returns monic
        // polynomials.
        while (q.degree(dd) > 0) {
            Budget.check()
            val ddd = q.gcd(dd, q.derivative(dd))
            val ddStar = q.divide(dd, ddd).first
            // solve  pp·k + cc·ddStar = a
            val k = q.neg(q.exactDivide(q.mul(dStar, q.derivative(dd)), dd))
            val (pp, cc) = q.solve(k, ddStar, a)
            // dStar/ddStar is exact because every factor of ddStar also divides dStar. The new
            // numerator goes over dStar·ddd, which is why dd becomes ddd below.
            a = q.sub(cc, q.exactDivide(q.mul(q.derivative(pp), dStar), ddStar))
            rational = add(rational, mul(expr(pp, x), pow(expr(dd, x), Expr.MINUS_ONE)))
            dd = ddd
        }
        return Triple(rational, a, dStar)
    }

    /**
     * The logarithmic part of ∫ A/D for square-free D.
     *
     * The resultant R(t) = res_x(D, A − t·D′) vanishes exactly at the residues. For each
     * irreducible factor of R, S = gcd(D, A − t·D′) is taken over Q[t]/(factor). Factors whose
     * roots [Radicals] can write are summed here; the others are recorded in [logs].
     */
    private fun logPart(a: List<Rational>, d: List<Rational>, x: Expr.Sym,
                        logs: MutableList<Pair<List<Rational>, List<List<Rational>>>>): Expr {
        val q = Q
        val dPrime = q.derivative(d)
        val m = q.degree(d)
        // R(t) by interpolation through deg(D)+1 values of the resultant
        val samples = (0..m).map { k ->
            val t = Rational.of(k.toLong())
            val aMinusTdPrime = q.sub(a, q.scale(dPrime, t))
            t to q.resultant(d, aMinusTdPrime)
        }
        val R = q.trim(interpolate(samples))
        // A constant R has no residues to sum, though A/D here is nonzero with a nonconstant D.
        if (q.degree(R) < 1) fail()

        // factor the square-free part of R(t) over the rationals
        var result = Expr.ZERO
        val work = ArrayDeque<List<Rational>>()
        run {
            // Only the roots of R matter, so its square-free monic part is factored.
            val sfR = q.monic(q.divide(R, q.gcd(R, q.derivative(R))).first)
            work.addAll(rationalFactors(sfR))
        }
        // The cap counts every factor taken from the queue, including pieces re-added after a
        // split. Past 40 the whole integration gives up.
        var peel = 0
        while (work.isNotEmpty()) {
            if (++peel > 40) fail()
            Budget.check()
            val rFac = work.removeFirst()
            if (q.degree(rFac) < 1) continue
            // S = gcd(D, A − t·D′) over Q[t]/(rFac)
            val field = Algebraic(rFac)
            // Inverting a leading coefficient in Q[t]/(rFac) can hit a zero divisor. That proves
            // rFac reducible, and Reducible carries the factor found.
            val gRaw = try {
                val polys = PolyOps(field)
                val du = d.map(field::of)
                // A − t·D′ is formed coefficientwise, padding the shorter list with zeros.
                val rem = (a.indices union dPrime.indices).sorted().map { i ->
                    field.sub(field.of(a.getOrElse(i) { Rational.ZERO }),
                              field.mul(field.t, field.of(dPrime.getOrElse(i) { Rational.ZERO })))
                }
                polys.monic(polys.gcd(du, polys.trim(rem)))
            } catch (z: Reducible) {
                // rFac is reducible: split it along the factor found
                val g = q.monic(z.factor)
                // Both halves go back on the queue and are retried as separate moduli. The peel
                // counter caps this splitting.
                work.add(g)
                work.add(q.monic(q.divide(rFac, g).first))
                continue
            }
            // A constant S in x would give no logarithm, so it aborts.
            if (gRaw.size < 2) fail()                            // S must depend on x
            // the roots of this factor in radicals, when they can be written
            val radical = Radicals.roots(rFac)
            val summed = radical?.let { roots -> sumOverRoots(roots, gRaw, x) }
            if (summed != null) {
                result = add(result, summed)
            } else {
                // left for a symbolic root sum
                logs.add(rFac to gRaw)
            }
        }
        return result
    }

    /** The monic irreducible factors of [r] over the rationals. */
    private fun rationalFactors(r: List<Rational>): List<List<Rational>> {
        // route through the rational factoring engine: map the polynomial into it
        val t = "\u0001t"
        val poly = Polynomial(r.mapIndexedNotNull { k, c ->
            if (c.signum == 0) null else (if (k == 0) Monomial.ONE else Monomial(listOf(t to k))) to c
        }.toMap())
        val f = Factor.of(poly)
        return f.factors.map { (fac, _) ->
            Q.monic(Q.trim(List(fac.degreeIn(t) + 1) { k ->
                fac.terms[if (k == 0) Monomial.ONE else Monomial(listOf(t to k))] ?: Rational.ZERO
            }))
        }
    }

    /** Σ α·ln S(α, x) over the roots α, in real form: a real root gives α·ln|S(α, x)|; a
     *  conjugate pair a ± b·i with S(α, x) = P + i·Q gives a·ln(P² + Q²) plus b times the
     *  arctangent form of the pair. */
    private fun sumOverRoots(roots: Roots, gRaw: List<List<Rational>>, x: Expr.Sym): Expr {
        val field = roots.field
        val polys = PolyOps(field)
        var total = Expr.ZERO
        val done = ArrayList<MultiQuad.Element>()
        for (alpha in roots.values) {
            // Conjugate partners are recorded as soon as they are handled, so each pair is summed
            // once.
            if (done.any { field.equal(it, alpha) }) continue     // evaluate each conjugate pair once
            val gAlpha = polys.trim(gRaw.map { c ->
                c.reversed().fold(field.zero) { acc, k -> field.add(field.mul(acc, alpha), field.of(k)) }
            })
            val partner = field.conjugate(alpha)
            if (field.equal(partner, alpha)) {
                done.add(alpha)
                total = add(total, mul(field.expr(alpha), ln(fn(Func.ABS, polys.expr(gAlpha, x)))))
                continue
            }

            // conjugate pair: real part times ln of the norm, imaginary part times arctangents
            done.add(alpha)
            done.add(partner)
            val a = field.realPart(alpha)
            val b = field.imaginaryPart(alpha)
            val p = polys.trim(gAlpha.map(field::realPart))
            val c = polys.trim(gAlpha.map(field::imaginaryPart))
            // α·ln S + ᾱ·ln S̄ = a·ln(P² + Q²) − 2b·arg(P + iQ). The arctangent part is what
            // logToAtan supplies.
            val normSq = polys.add(polys.mul(p, p), polys.mul(c, c))
            total = add(total, mul(field.expr(a), ln(polys.expr(normSq, x))))
            // When Q is zero the pair contributes no arctangent.
            if (c.isNotEmpty()) total = add(total, mul(field.expr(b), logToAtan(polys, p, c, x, 0)))
        }
        return total
    }

    /**
     * Writes the logarithmic term of a + i·b as a sum of arctangents of polynomials by
     * Rioboo's recursion on the extended Euclidean algorithm.
     */
    private fun logToAtan(poly: PolyOps<MultiQuad.Element>,
                          a: List<MultiQuad.Element>, b: List<MultiQuad.Element>,
                          x: Expr.Sym, depth: Int): Expr {
        // Recursion depth is capped at 20, beyond which it aborts.
        if (depth > 20) fail()
        Budget.check()
        val (q, r) = poly.divide(a, b)
        // When b divides a, the term is a single arctangent of the quotient.
        if (r.isEmpty()) return mul(Expr.TWO, fn(Func.ATAN, poly.expr(q, x)))
        // The division step needs deg a ≥ deg b, so the arguments are swapped.
        if (poly.degree(a) < poly.degree(b)) return logToAtan(poly, poly.neg(b), a, x, depth + 1)

        val (u, v, g) = poly.extendedGcd(b, poly.neg(a))
        val shifted = poly.add(poly.mul(a, u), poly.mul(b, v))
        val w = poly.exactDivide(shifted, g)
        return add(mul(Expr.TWO, fn(Func.ATAN, poly.expr(w, x))),
            logToAtan(poly, u, v, x, depth + 1))
    }

    /** Lagrange interpolation over exact rationals. */
    private fun interpolate(pts: List<Pair<Rational, Rational>>): List<Rational> {
        val q = Q
        var acc = emptyList<Rational>()
        for ((i, pi) in pts.withIndex()) {
            var basis = listOf(Rational.ONE)
            var den = Rational.ONE
            for ((j, pj) in pts.withIndex()) {
                if (i == j) continue
                basis = q.mul(basis, listOf(-pj.first, Rational.ONE))
                // The abscissae must be distinct, or den becomes zero. Example: (0, 1) and (1, 3)
                // give 1 + 2t.
                den = den * (pi.first - pj.first)
            }
            acc = q.add(acc, q.scale(basis, pi.second / den))
        }
        return acc
    }

    /**
     * For a nonzero rational r, returns c and the primes (with −1 first when r is negative)
     * such that √r = c·√(∏ primes). Zero gives zero and no primes.
     */
    internal fun squareFree(r: Rational): Pair<Rational, List<Long>> {
        if (r.signum == 0) return Rational.ZERO to emptyList()
        val sign = if (r.signum < 0) listOf(-1L) else emptyList()
        // √(num/den) = √(num·den)/den, and num and den are coprime. Example: 12/5 gives n = 60 =
        // 2²·3·5, so c = 2/5 and the primes are [3, 5].
        val n = r.num.abs().multiply(r.den)           // the two are coprime
        val factors = Factor.primes(n) ?: run {
            if (n != BigInteger.ONE) fail()           // n could not be factored
            emptyList()
        }
        var core = BigInteger.ONE
        val odd = factors.flatMap { (p, e) ->
            core = core.multiply(p.pow(e / 2))
            if (e % 2 == 1) listOf(p.toLong()) else emptyList()
        }
        return Rational.of(core, r.den) to (sign + odd)
    }

    /** Thrown when an element of an [Algebraic] field has no inverse: its modulus has the
     *  proper factor [factor]. */
    private class Reducible(val factor: List<Rational>) : Exception() { override fun fillInStackTrace(): Throwable = this }

    interface Field<T> {
        val zero: T
        val one: T
        fun of(r: Rational): T
        fun add(a: T, b: T): T
        fun sub(a: T, b: T): T
        fun mul(a: T, b: T): T
        fun inverse(a: T): T
        fun isZero(a: T): Boolean
    }

    private object RationalField : Field<Rational> {
        override val zero = Rational.ZERO; override val one = Rational.ONE
        override fun of(r: Rational) = r
        override fun add(a: Rational, b: Rational) = a + b
        override fun sub(a: Rational, b: Rational) = a - b
        override fun mul(a: Rational, b: Rational) = a * b
        override fun inverse(a: Rational) = Rational.ONE / a
        override fun isZero(a: Rational) = a.signum == 0
    }

    private val Q = PolyOps(RationalField)

    /** Q[t]/(q), elements as polynomials in t reduced mod q, lowest degree first. */
    private class Algebraic(val q: List<Rational>) : Field<List<Rational>> {
        override val zero = emptyList<Rational>()
        override val one = listOf(Rational.ONE)
        // When q has degree one, t reduces to the rational root itself.
        val t = reduce(listOf(Rational.ZERO, Rational.ONE))
        override fun of(r: Rational) = if (r.signum == 0) zero else listOf(r)
        // Sums of reduced elements stay below deg q, so only products are reduced.
        override fun add(a: List<Rational>, b: List<Rational>) = Q.add(a, b)
        override fun sub(a: List<Rational>, b: List<Rational>) = Q.sub(a, b)
        override fun mul(a: List<Rational>, b: List<Rational>) = reduce(Q.mul(a, b))
        override fun isZero(a: List<Rational>) = a.isEmpty()
        override fun inverse(a: List<Rational>): List<Rational> {
            val (s, _, g) = Q.extendedGcd(a, q)
            // A nonconstant gcd with the modulus is a factor of q, raised for the caller to split
            // on.
            if (Q.degree(g) > 0) throw Reducible(g)
            return reduce(Q.scale(s, Rational.ONE / g[0]))
        }
        private fun reduce(p: List<Rational>) =
            if (Q.degree(q) <= 0) p else Q.divide(p, q).second
    }

    /** Dense polynomial arithmetic over any field, lowest degree first. */
    class PolyOps<T>(val f: Field<T>) {
        fun trim(p: List<T>): List<T> {
            var n = p.size; while (n > 0 && f.isZero(p[n - 1])) n--
            return if (n == p.size) p else p.subList(0, n).toList()
        }
        fun degree(p: List<T>) = trim(p).size - 1
        fun add(a: List<T>, b: List<T>): List<T> {
            val n = maxOf(a.size, b.size)
            return trim(List(n) {
                when {
                    it >= a.size -> b[it]
                    it >= b.size -> a[it]
                    else -> f.add(a[it], b[it])
                }
            })
        }
        fun neg(a: List<T>) = a.map { f.sub(f.zero, it) }
        fun sub(a: List<T>, b: List<T>) = add(a, neg(b))
        fun scale(a: List<T>, c: T): List<T> =
            if (f.isZero(c)) emptyList() else trim(a.map { f.mul(it, c) })

        fun mul(a: List<T>, b: List<T>): List<T> {
            if (a.isEmpty() || b.isEmpty()) return emptyList()
            Budget.check()
            val result = MutableList(a.size + b.size - 1) { f.zero }
            for (i in a.indices) {
                if (f.isZero(a[i])) continue
                for (j in b.indices) result[i + j] = f.add(result[i + j], f.mul(a[i], b[j]))
            }
            return trim(result)
        }
        fun derivative(p: List<T>) =
            trim(p.drop(1).mapIndexed { i, c -> f.mul(c, f.of(Rational.of((i + 1).toLong()))) })

        fun divide(a0: List<T>, b0: List<T>): Pair<List<T>, List<T>> {
            val b = trim(b0)
            // A zero divisor raises DIVISION_BY_ZERO rather than Fail.
            if (b.isEmpty()) throw CalcException(Failure.DIVISION_BY_ZERO)
            var r = trim(a0).toMutableList()
            if (r.size < b.size) return emptyList<T>() to r
            val q = MutableList(r.size - b.size + 1) { f.zero }
            val inv = f.inverse(b.last())
            while (r.size >= b.size) {
                Budget.check()
                val shift = r.size - b.size
                val c = f.mul(r.last(), inv)
                q[shift] = c
                for (i in b.indices) r[i + shift] = f.sub(r[i + shift], f.mul(b[i], c))
                r = trim(r).toMutableList()
            }
            return trim(q) to r
        }

        fun exactDivide(a: List<T>, b: List<T>): List<T> {
            val (q, r) = divide(a, b)
            if (r.isNotEmpty()) fail()
            return q
        }

        /**
         * The zero polynomial is left as it is.
         */
        fun monic(p: List<T>) = if (p.isEmpty()) p else scale(p, f.inverse(p.last()))

        fun gcd(a: List<T>, b: List<T>): List<T> {
            var x = trim(a)
            var y = trim(b)
            while (y.isNotEmpty()) {
                val r = divide(x, y).second
                x = y
                y = r
            }
            return monic(x)
        }

        fun extendedGcd(a: List<T>, b: List<T>): Triple<List<T>, List<T>, List<T>> {
            var oldR = trim(a)
            var r = trim(b)
            var oldS = listOf(f.one)
            var s = emptyList<T>()
            var oldT = emptyList<T>()
            var t = listOf(f.one)
            while (r.isNotEmpty()) {
                val (q, newR) = divide(oldR, r)
                oldR = r
                r = newR
                // Invariant: oldS·a + oldT·b = oldR. The results are scaled so the gcd is monic.
                val nextS = sub(oldS, mul(q, s))
                oldS = s
                s = nextS
                val nextT = sub(oldT, mul(q, t))
                oldT = t
                t = nextT
            }
            // gcd(0, 0) is returned as three empty lists.
            if (oldR.isEmpty()) return Triple(emptyList(), emptyList(), emptyList())
            val inv = f.inverse(oldR.last())
            return Triple(scale(oldS, inv), scale(oldT, inv), scale(oldR, inv))
        }

        /** The p (deg p < deg b) and k with  p·a + k·b = c, when gcd(a,b) is a constant. */
        fun solve(a: List<T>, b: List<T>, c: List<T>): Pair<List<T>, List<T>> {
            val (s, _, g) = extendedGcd(a, b)
            if (degree(g) != 0) fail()
            // s·a ≡ 1 mod b, so p·a ≡ c mod b and the division below is exact.
            val p = divide(mul(s, c), b).second
            val k = exactDivide(sub(c, mul(p, a)), b)
            return p to k
        }

        /** RES_x(A, B) by the Euclidean remainder sequence. Zero iff gcd(A, B) has positive
         *  degree. */
        fun resultant(a0: List<T>, b0: List<T>): T {
            var a = trim(a0)
            var b = trim(b0)
            var res = f.one
            while (true) {
                Budget.check()
                if (b.isEmpty()) return f.zero
                val n = degree(a)
                val m = degree(b)
                if (m == 0) return f.mul(res, power(b[0], n))
                val r = divide(a, b).second
                if (r.isEmpty()) return f.zero
                val k = degree(r)
                // res(a, b) = (−1)^{nm}·lc(b)^{n−k}·res(b, a mod b).
                if (n.toLong() * m % 2 == 1L) res = f.sub(f.zero, res)
                res = f.mul(res, power(b.last(), n - k))
                a = b
                b = r
            }
        }

        private fun power(c: T, exp: Int): T {
            var acc = f.one
            repeat(exp) { acc = f.mul(acc, c) }
            return acc
        }

        /** A polynomial with coefficients in the field, as an expression tree in [x]. */
        fun expr(p: List<T>, x: Expr.Sym): Expr =
            add(p.mapIndexed { k, c ->
                val coeff: Expr = when {
                    // Only rational and multi-quadratic coefficients can be written. Other fields
                    // abort.
                    f is MultiQuad -> f.expr(c as MultiQuad.Element)
                    f == RationalField -> num(c as Rational)
                    else -> fail()
                }
                mul(coeff, pow(x, num(k.toLong())))
            })
    }

    /**
     * The field Q(√d₁, …, √dₖ): elements are finite sums Σ c_m · ∏ √d_i over subsets m, with
     * rational coefficients. A generator −1 stands for the imaginary unit.
     * Bases are subsets of the generators encoded as a bitmask over their positions.
     */
    class MultiQuad(val generators: List<Long>) : Field<MultiQuad.Element> {
        /** Coefficient map basis-mask → rational. */
        class Element(val c: Map<Int, Rational>)

        override val zero = Element(emptyMap())
        override val one = Element(mapOf(0 to Rational.ONE))
        /** The generator -1, when present, plays i; its square is -1 by the product rule alone. */
        private val imaginary = generators.indexOf(-1L)
        override fun of(r: Rational) = if (r.signum == 0) zero else Element(mapOf(0 to r))
        override fun isZero(a: Element) = a.c.values.all { it.signum == 0 }

        private fun clean(m: Map<Int, Rational>) = Element(m.filterValues { it.signum != 0 })

        override fun add(a: Element, b: Element): Element {
            val out = HashMap(a.c)
            for ((k, v) in b.c) out[k] = (out[k] ?: Rational.ZERO) + v
            return clean(out)
        }

        override fun sub(a: Element, b: Element) = add(a, Element(b.c.mapValues { -it.value }))

        /**
         * √S·√T = (∏ over S∩T of g)·√(S xor T). Example: with generators [2, 3], √2 · √2√3 has
         * common mask 1 and key 2, giving 2√3.
         */
        override fun mul(a: Element, b: Element): Element {
            val out = HashMap<Int, Rational>()
            for ((ma, ca) in a.c) for ((mb, cb) in b.c) {
                // sqrt(g)² = g for each generator appearing in both bases (square on overlap);
                // distinct generators contribute the product basis vector
                var coeff = ca * cb
                val common = ma and mb
                for (g in generators.indices) if (common and (1 shl g) != 0)
                    coeff *= Rational.of(generators[g])
                val key = ma xor mb
                out[key] = (out[key] ?: Rational.ZERO) + coeff
            }
            return clean(out)
        }

        /** The conjugate √g ↦ −√g for generator [g]. */
        private fun flip(a: Element, g: Int): Element =
            Element(a.c.mapValues { (m, v) -> if (m and (1 shl g) != 0) -v else v })

        /**
         * Inverse by repeated conjugation: multiplying by the conjugate under each generator in
         * turn leaves a rational norm.
         */
        override fun inverse(a: Element): Element {
            // Each flip removes one generator from y, so after all of them y is rational. A zero
            // norm has no key 0 and raises DIVISION_BY_ZERO.
            if (isZero(a)) throw CalcException(Failure.DIVISION_BY_ZERO)
            var y = a
            var acc = one
            for (g in generators.indices) {
                val c = flip(y, g)
                acc = mul(acc, c)
                y = mul(y, c)
            }
            // y is now rational
            val rational = y.c[0] ?: throw CalcException(Failure.DIVISION_BY_ZERO)
            return mul(acc, of(Rational.ONE / rational))
        }

        fun equal(a: Element, b: Element) = isZero(sub(a, b))

        /** Complex conjugation when the imaginary unit is among the generators (conjugation
         *  fixes a basis vector iff it contains no √(−1)), the identity otherwise. */
        fun conjugate(a: Element): Element =
            if (imaginary < 0) a else flip(a, imaginary)

        fun realPart(a: Element): Element = if (imaginary < 0) a else
            clean(a.c.filterKeys { it and (1 shl imaginary) == 0 })

        fun imaginaryPart(a: Element): Element = if (imaginary < 0) {
            zero
        } else {
            clean(
                a.c.filterKeys { it and (1 shl imaginary) != 0 }
                    .mapKeys { (mask, _) -> mask xor (1 shl imaginary) }
            )
        }

        /** Render a real element as a sum of rational multiples of square roots; an element
         *  with an imaginary part fails. */
        fun expr(a: Element): Expr {
            // Only real elements can be written, since no √(−1) is produced in the expression.
            if (imaginary >= 0 && a.c.keys.any { it and (1 shl imaginary) != 0 }) fail()
            return add(a.c.map { (m, coeff) ->
                val radical = generators.indices.fold(BigInteger.ONE) { acc, g ->
                    if (m and (1 shl g) != 0) acc.multiply(BigInteger.valueOf(generators[g])) else acc
                }
                mul(num(coeff), sqrt(num(Rational.of(radical))))
            })
        }

        /** Evaluate numerically in ℝ×ℝ. Imaginary generators contribute only to the second term. */
        fun value(a: Element): Pair<Double, Double> {
            var re = 0.0
            var im = 0.0
            for ((m, rational) in a.c) {
                var value = rational.toDouble()
                var isImaginary = false
                for (g in generators.indices)
                    if (m and (1 shl g) != 0) {
                        if (generators[g] == -1L) isImaginary = true
                        else value *= Math.sqrt(generators[g].toDouble())
                    }
                if (isImaginary) im += value else re += value
            }
            return re to im
        }

        /** √d in this field when the primes of its square-free part are all generators,
         *  else null. */
        fun sqrtOf(d: Rational): Element? {
            if (d.signum == 0) return zero
            val (coeff, primes) = squareFree(d)
            // The square-free primes, including −1 for a negative d, must all be generators.
            // Example: generators [2, 3] and d = 12 give 2√3.
            var mask = 0
            for ((g, p) in generators.withIndex()) if (p in primes) mask = mask or (1 shl g)
            return if (primes.all { it in generators })
                Element(mapOf(mask to coeff)) else null
        }
    }

    /** Roots of a polynomial, all in [field]. */
    class Roots(val field: MultiQuad, val values: List<MultiQuad.Element>)

    /**
     * Exact roots of rational polynomials of degree one, two and four in a multi-quadratic
     * field, when they can be written there.
     */
    object Radicals {
        /** The roots of [q0] in one field, or null when they cannot be written. */
        fun roots(q0: List<Rational>): Roots? {
            val q = Q.monic(q0)
            if (Q.degree(q) == 1) {
                val f1 = MultiQuad(emptyList())
                // A linear monic factor has the rational root −q[0].
                return Roots(f1, listOf(f1.of(q[0].unaryMinus())))
            }
            return try {
                when (Q.degree(q)) {
                    2 -> quadratic(q)
                    4 -> quartic(q)
                    else -> null
                }
            } catch (z: Fail) { null }
        }

        private fun quadratic(q: List<Rational>): Roots? {
            val b = q[1]; val c = q[0]
            // Roots are (−b ± √Δ)/2 in the field of Δ's square-free primes. Example: x² − 2 has Δ
            // = 8, giving ±√2.
            val delta = b * b - Rational.of(4L) * c
            val (_, primes) = RationalIntegral.squareFree(delta)
            val field = MultiQuad(primes)
            val sq = field.sqrtOf(delta) ?: return null
            val half = field.of(Rational.ONE / Rational.of(2L))
            val negB = field.of(-b)
            return Roots(field, listOf(
                field.mul(half, field.add(negB, sq)), field.mul(half, field.sub(negB, sq))))
        }

        /**
         * A quartic is split into two quadratics over a quadratic field: a pairing of its
         * numerical roots gives candidate pair sums and products, the split is verified exactly,
         * and both quadratics are solved; their roots are lifted into one common field.
         */
        private fun quartic(q: List<Rational>): Roots? {
            val numeric = Numbers.roots(q.map(Rational::toDouble)) ?: return null
            val pairings = listOf(listOf(0, 1, 2, 3), listOf(0, 2, 1, 3), listOf(0, 3, 1, 2))
            // The three pairings are the only ways to split four roots into two pairs. Pair sums
            // and pair products that are rational for a pairing let the quartic factor over one
            // quadratic field.
            for ((i, j, k, l) in pairings) {
                // symmetric functions of the pairing, used only when near a rational
                val s1 = numeric[i] + numeric[j]
                val s2 = numeric[k] + numeric[l]
                val p1 = numeric[i] * numeric[j]
                val p2 = numeric[k] * numeric[l]
                val ss = rationalNear(s1 * s2) ?: continue
                val ps = rationalNear(p1 + p2) ?: continue
                // the pair sums solve t² − sSum·t + ss, the pair products t² − ps·t + q[0]
                val sSum = -q[3]
                val pp = q[0]
                val deltaS = sSum * sSum - Rational.of(4L) * ss
                val deltaP = ps * ps - Rational.of(4L) * pp
                // The field is generated by the primes of whichever discriminant is nonzero. When
                // the other square root does not lie in it, the next pairing is tried.
                val rootExpr = when {
                    deltaS.signum != 0 -> RationalIntegral.squareFree(deltaS)
                    deltaP.signum != 0 -> RationalIntegral.squareFree(deltaP)
                    else -> continue
                }
                val field = MultiQuad(rootExpr.second)
                val rs = field.sqrtOf(deltaS) ?: continue
                val rp = field.sqrtOf(deltaP) ?: continue
                val half = field.of(Rational.ONE / Rational.of(2L))
                // The roots of the two auxiliary quadratics can be matched in four sign
                // combinations. Only one whose product equals the quartic exactly is used.
                for (signS in listOf(1, -1)) for (signP in listOf(1, -1)) {
                    val z1 = field.mul(half, field.add(field.of(sSum), if (signS > 0) rs else field.sub(field.zero, rs)))
                    val z2 = field.mul(half, field.sub(field.of(sSum), if (signS > 0) rs else field.sub(field.zero, rs)))
                    val w1 = field.mul(half, field.add(field.of(ps), if (signP > 0) rp else field.sub(field.zero, rp)))
                    val w2 = field.mul(half, field.sub(field.of(ps), if (signP > 0) rp else field.sub(field.zero, rp)))
                    val poly = PolyOps(field)
                    val f1 = listOf(w1, field.sub(field.zero, z1), field.one)
                    val f2 = listOf(w2, field.sub(field.zero, z2), field.one)
                    // verify the two quadratics reproduce the original quartic exactly
                    val product = poly.mul(f1, f2)
                    if (product.size != 5 || (0..4).any { !field.equal(product[it], field.of(q[it])) }) continue
                    val fieldRoots1 = quadraticOver(field, f1) ?: continue
                    val fieldRoots2 = quadraticOver(field, f2) ?: continue
                    // The two quadratics may need different square roots, so both root sets are
                    // lifted into the field of all their generators.
                    val gens = (fieldRoots1.field.generators + fieldRoots2.field.generators).distinct().sorted()
                    val wide = MultiQuad(gens)
                    val roots1 = fieldRoots1.values.map { lift(fieldRoots1.field, wide, it) }
                    val roots2 = fieldRoots2.values.map { lift(fieldRoots2.field, wide, it) }
                    return Roots(wide, roots1 + roots2)
                }
            }
            return null
        }

        /** Roots of the monic quadratic [f] over [field], in a field widened as needed. */
        private fun quadraticOver(field: MultiQuad, f: List<MultiQuad.Element>): Roots? {
            val b = f[1]; val c = f[0]
            val delta = field.sub(field.mul(b, b), field.mul(field.of(Rational.of(4L)), c))
            val sq = sqrtIn(field, delta) ?: return null
            val (wide, root) = sq
            val half = wide.of(Rational.ONE / Rational.of(2L))
            val negB = lift(field, wide, field.sub(field.zero, b))
            return Roots(wide, listOf(
                wide.mul(half, wide.add(negB, root)), wide.mul(half, wide.sub(negB, root))))
        }

        /**
         * √δ for δ = d0 + d1·√m, as √u ± √v with u, v = (d0 ± √(d0² − m·d1²))/2, in a field
         * widened by the square roots needed; null when δ has another shape or this fails.
         */
        private fun sqrtIn(field: MultiQuad, delta: MultiQuad.Element): Pair<MultiQuad, MultiQuad.Element>? {
            val nonzero = delta.c.filterValues { it.signum != 0 }
            // Accepted shapes are a rational alone, or a rational plus one irrational basis term.
            if (nonzero.size > 2 || nonzero.keys.count { it != 0 } > 1) return null
            val d0 = nonzero[0] ?: Rational.ZERO
            val mask = nonzero.keys.firstOrNull { it != 0 }
                ?: run {   // purely rational: widen by its square-free primes
                    val (_, primes) = RationalIntegral.squareFree(d0)
                    val wide = MultiQuad((field.generators + primes).distinct().sorted())
                    val r = wide.sqrtOf(d0) ?: return null
                    return wide to r
                }
            val d1 = nonzero.getValue(mask)
            var m = Rational.ONE
            for (g in field.generators.indices) if (mask and (1 shl g) != 0)
                m = m * Rational.of(field.generators[g])
            // Denesting: (√u + √v)² = u + v + 2√(uv) = d0 + |d1|·√m when u + v = d0 and 4uv =
            // m·d1². This needs d0² − m·d1² to be a rational square. Example: 3 + 2√2 has norm 1,
            // so u = 2, v = 1 and the root is √2 + 1.
            val norm = d0 * d0 - m * d1 * d1
            val n = norm.root(2) ?: return null
            val two = Rational.of(2L)
            val u = (d0 + n) / two
            val v = (d0 - n) / two
            val primes = RationalIntegral.squareFree(u).second + RationalIntegral.squareFree(v).second
            val wide = MultiQuad((field.generators + primes).distinct().sorted())
            val ru = wide.sqrtOf(u) ?: return null
            val rv = wide.sqrtOf(v) ?: return null
            val r = if (d1.signum > 0) wide.add(ru, rv) else wide.sub(ru, rv)
            // The product rule fixes the sign of √u·√v, so the candidate is squared and compared
            // with δ exactly before it is accepted.
            if (!wide.equal(wide.mul(r, r), lift(field, wide, delta))) return null
            return wide to r
        }

        /** Re-home [a] written in [from] into the superfield [to] (generator sets nested). */
        fun lift(from: MultiQuad, to: MultiQuad, a: MultiQuad.Element): MultiQuad.Element {
            val out = HashMap<Int, Rational>()
            for ((mask, coeff) in a.c) {
                var m = 0
                for (g in from.generators.indices) if (mask and (1 shl g) != 0)
                    m = m or (1 shl to.generators.indexOf(from.generators[g]))
                out[m] = (out[m] ?: Rational.ZERO) + coeff
            }
            // Masks are remapped, not copied. Every generator of [from] must occur in [to], or
            // indexOf gives −1.
            return MultiQuad.Element(out.filterValues { it.signum != 0 })
        }

        private fun rationalNear(z: Cx): Rational? {
            if (kotlin.math.abs(z.im) > 1e-7 * maxOf(1.0, kotlin.math.abs(z.re))) return null
            return Rational.near(z.re, 100_000L, 1e-9 * maxOf(1.0, kotlin.math.abs(z.re)))
        }
    }

    /** Numerical polynomial roots by the Durand–Kerner iteration. */
    object Numbers {
        /** All complex roots of the polynomial with coefficients [c], lowest degree first;
         *  null for a constant or when the iteration ends in non-finite values. */
        fun roots(c: List<Double>): List<Cx>? {
            // The last coefficient must be nonzero, since the degree is read from the list size.
            val n = c.size - 1
            if (n < 1) return null
            val lead = c.last()
            val a = c.map { it / lead }
            // the classical starting points: powers of an incommensurate complex base
            val base = Cx(0.4, 0.9)
            var z = List(n) { var p = Cx(1.0, 0.0); repeat(it) { p = p * base }; p }
            repeat(500) {
                Budget.check()
                var moved = 0.0
                // The whole new list is built from the previous z, so every root in a round is
                // updated from the same old approximations.
                z = z.mapIndexed { i, zi ->
                    // p(zi)/∏(zi − zj)
                    var pv = Cx(1.0, 0.0)
                    // The polynomial was made monic, so Horner starts from the leading 1 and folds
                    // a[n−1] down to a[0].
                    for (k in n - 1 downTo 0) pv = pv * zi + Cx(a[k], 0.0)
                    var den = Cx(1.0, 0.0)
                    z.forEachIndexed { j, zj -> if (j != i) den *= zi - zj }
                    val next = zi - pv / den
                    moved = maxOf(moved, (next - zi).abs)
                    next
                }
                // If the step never drops below 1e-15 within 500 rounds, the last approximations
                // are returned anyway as long as they are finite.
                if (moved < 1e-15) return z
            }
            return z.takeIf { root -> root.all { it.finite } }
        }
    }
}
