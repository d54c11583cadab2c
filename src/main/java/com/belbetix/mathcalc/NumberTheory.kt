package com.belbetix.mathcalc

import java.math.BigInteger

/** Exact number-theoretic functions over BigInteger. */
object NumberTheory {

    /**
     * TWO and the primes in BASES serve both as trial divisors and as Miller-Rabin witnesses, so
     * any n reaching the witness loop is odd and shares no factor with them.
     */
    private val TWO = BigInteger.valueOf(2)
    private val BASES = listOf(2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41).map { BigInteger.valueOf(it.toLong()) }
    private val CERTAIN_BELOW = BigInteger("3317044064679887385961981") // Miller-Rabin 13 bases is deterministic below this

    fun isPrime(n: BigInteger): Boolean {
        if (n < TWO) return false
        for (p in BASES) {
            if (n == p) return true
            if (n.mod(p) == BigInteger.ZERO) return false
        }
        // MOST_FACTORED (10^40) exceeds CERTAIN_BELOW, so this test must come first; swapping the
        // two would route huge inputs to BigFactor.certify.
        if (n >= MOST_FACTORED) return n.isProbablePrime(100) // probabilistic only; factor() rejects inputs this large
        if (n >= CERTAIN_BELOW) {
            if (!n.isProbablePrime(100)) return false
            return BigFactor.certify(n)
        }
        // Deterministic Miller-Rabin below the certainty bound.
        var d = n - BigInteger.ONE
        var r = 0
        while (!d.testBit(0)) { d = d.shiftRight(1); r++ }
        // A base passes if a^d is ±1 or some of the next r-1 squarings reaches n-1; any base that
        // fails proves n composite.
        outer@ for (a in BASES) {
            var x = a.modPow(d, n)
            if (x == BigInteger.ONE || x == n - BigInteger.ONE) continue
            for (k in 1 until r) {
                x = x.multiply(x).mod(n)
                if (x == n - BigInteger.ONE) continue@outer
            }
            return false
        }
        return true
    }

    /**
     * Returns (prime, exponent) pairs sorted by prime, so 360 gives [(2,3),(3,2),(5,1)], or null
     * below 2, at or above MOST_FACTORED, or when the product check fails.
     */
    fun factor(n0: BigInteger): List<Pair<BigInteger, Int>>? {
        if (n0 < TWO) return null
        if (n0 >= MOST_FACTORED) return null
        val found = HashMap<BigInteger, Int>()
        var n = n0
        var p = TWO
        // Trial division by 2 and odd p below 10000 stops early once p*p exceeds the reduced n,
        // leaving a cofactor of 1, a prime, or a composite.
        while (p < BigInteger.valueOf(10000)) {
            if (p * p > n) break
            while (n.mod(p) == BigInteger.ZERO) { found[p] = (found[p] ?: 0) + 1; n /= p }
            p = if (p == TWO) BigInteger.valueOf(3) else p + TWO
        }
        val stack = ArrayDeque<BigInteger>()
        if (n > BigInteger.ONE) stack.add(n)
        // Cofactors that isPrime rejects are split by BigFactor.split, and both parts are pushed,
        // until every popped value is 1 or prime.
        while (stack.isNotEmpty()) {
            Budget.check()
            val m = stack.removeLast()
            if (m == BigInteger.ONE) continue
            if (isPrime(m)) { found[m] = (found[m] ?: 0) + 1; continue }
            val d = BigFactor.split(m); stack.add(d); stack.add(m / d)
        }
        val result = found.entries.sortedBy { it.key }.map { it.key to it.value }
        // Multiplying the pairs back and comparing with n0 makes a bad split yield null rather
        // than a wrong factorization.
        val check = result.fold(BigInteger.ONE) { acc, (b, e) -> acc * b.pow(e) }
        return if (check == n0) result else null
    }

    /**
     * The divisor count is the product of (e+1); 12 = [(2,2),(3,1)] gives 6, and counts above most
     * return null before any list is built.
     */
    fun divisors(factors: List<Pair<BigInteger, Int>>, most: Int = 240): List<BigInteger>? {
        var count = 1L; for ((_, e) in factors) count *= (e + 1)
        if (count > most) return null
        var out = listOf(BigInteger.ONE)
        for ((p, e) in factors) out = out.flatMap { d -> (0..e).map { d * p.pow(it) } }
        return out.sorted()
    }

    fun divisorCount(factors: List<Pair<BigInteger, Int>>): BigInteger {
        var acc = BigInteger.ONE; for ((_, e) in factors) acc *= BigInteger.valueOf(e + 1L); return acc
    }

    /**
     * phi, sigma and mu expect distinct primes with exponents of at least 1; an empty list, as for
     * n=1, makes each return 1.
     */
    fun phi(factors: List<Pair<BigInteger, Int>>): BigInteger {
        var acc = BigInteger.ONE
        for ((p, e) in factors) acc *= (p - BigInteger.ONE) * p.pow(e - 1)
        return acc
    }

    fun sigma(factors: List<Pair<BigInteger, Int>>): BigInteger {
        var acc = BigInteger.ONE
        for ((p, e) in factors) acc *= (p.pow(e + 1) - BigInteger.ONE) / (p - BigInteger.ONE)
        return acc
    }

    fun mu(factors: List<Pair<BigInteger, Int>>): Int {
        if (factors.any { it.second > 1 }) return 0
        return if (factors.size % 2 == 0) 1 else -1
    }

    /** Extended Euclid. Returns Triple(g, x, y) with a*x + b*y = g = gcd(a, b). */
    fun extendedGcd(a: BigInteger, b: BigInteger): Triple<BigInteger, BigInteger, BigInteger> {
        var r0 = a; var r1 = b
        var s0 = BigInteger.ONE; var s1 = BigInteger.ZERO
        var t0 = BigInteger.ZERO; var t1 = BigInteger.ONE
        // Each step keeps r = a*s + b*t for both rows, so the last nonzero remainder carries its
        // coefficients; (6,10) yields (2, 2, -1).
        while (r1 != BigInteger.ZERO) {
            val q = r0 / r1
            var tmp = r0 - q * r1; r0 = r1; r1 = tmp
            tmp = s0 - q * s1; s0 = s1; s1 = tmp
            tmp = t0 - q * t1; t0 = t1; t1 = tmp
        }
        // Truncating division lets negative inputs leave a negative remainder, so all three values
        // are negated to make g nonnegative.
        return if (r0 < BigInteger.ZERO) Triple(-r0, -s0, -t0) else Triple(r0, s0, t0)
    }

    /** Solve a*x ≡ b (mod m). Returns (x mod m/g, m/g) where g=gcd(a,m), or null if g∤b. */
    fun linearCongruence(a: BigInteger, b: BigInteger, m: BigInteger): Pair<BigInteger, BigInteger>? {
        if (m.signum() <= 0) return null
        // For a=6, b=4, m=10: g=2 and x=2, so mg=5 and x0 = 4 mod 5 = 4, and 6*4-4 = 20 is
        // divisible by 10.
        val (g, x, _) = extendedGcd(a.mod(m), m)
        if (b.mod(g) != BigInteger.ZERO) return null
        val mg = m / g
        val x0 = (x * (b / g)).mod(mg)
        // verify
        if ((a * x0 - b).mod(m) != BigInteger.ZERO) return null
        return x0 to mg
    }

    /** Chinese Remainder Theorem (generalized). Returns (x mod M, M) or null if inconsistent. */
    fun crt(residues: List<BigInteger>, moduli: List<BigInteger>): Pair<BigInteger, BigInteger>? {
        var r = BigInteger.ZERO; var m = BigInteger.ONE
        // Merges x ≡ r (mod m) with x ≡ ri (mod mi) into one class modulo lcm(m, mi); [2,3] with
        // [3,5] becomes 2 mod 3, then 8 mod 15. zip ignores any surplus entries, and empty lists
        // give (0, 1).
        for ((ri, mi) in residues.zip(moduli)) {
            val (g, p, _) = extendedGcd(m, mi)
            if ((ri - r).mod(g) != BigInteger.ZERO) return null
            val l = (m / g) * mi
            val t = ((ri - r) / g * p).mod(mi / g)
            r = (r + m * t).mod(l); m = l
        }
        // verify
        if (!residues.zip(moduli).all { (ri, mi) -> (r - ri).mod(mi) == BigInteger.ZERO }) return null
        return r to m
    }

    /** Solve a*x + b*y = c. Returns null if no integer solution, else [x0, y0, dx, dy]. */
    fun diophantine(a: BigInteger, b: BigInteger, c: BigInteger): List<BigInteger>? {
        if (a.signum() == 0 && b.signum() == 0) return null
        val (g, x, y) = extendedGcd(a, b)
        if (c.mod(g) != BigInteger.ZERO) return null
        val k = c / g
        val x0 = x * k; val y0 = y * k
        // All solutions are (x0 + dx*t, y0 + dy*t) for integer t.
        val dx = b / g; val dy = -(a / g)
        // verify x0, y0 are actually a solution
        if (a * x0 + b * y0 != c) return null
        return listOf(x0, y0, dx, dy)
    }

    /** Fundamental solution (x, y) of x² - d y² = 1. Only d up to 40 bits is attempted. */
    fun pell(d: BigInteger): Pair<BigInteger, BigInteger>? {
        if (d.signum() <= 0) return null
        // guard: only small inputs to avoid runaway cycle search
        if (d.bitLength() > 40) return null
        val a0 = isqrt(d)
        if (a0 * a0 == d) return null // perfect square -> no nontrivial solution
        // Walks the continued fraction of sqrt(d), with m, dd and a giving each partial quotient
        // and p/q the convergents; d=2 tests 1/1, then 3/2 satisfies 9 - 8 = 1.
        var m = BigInteger.ZERO; var dd = BigInteger.ONE; var a = a0
        var p0 = BigInteger.ONE; var p1 = a0
        var q0 = BigInteger.ZERO; var q1 = BigInteger.ONE
        for (k in 0 until 10000) {
            Budget.check()
            if (p1 * p1 - d * q1 * q1 == BigInteger.ONE) return p1 to q1
            m = dd * a - m
            dd = (d - m * m) / dd
            a = (a0 + m) / dd
            val np1 = a * p1 + p0; p0 = p1; p1 = np1
            val nq1 = a * q1 + q0; q0 = q1; q1 = nq1
        }
        return null
    }

    val MOST_FACTORED: BigInteger = BigInteger.TEN.pow(40)

    fun isqrt(n: BigInteger): BigInteger {
        if (n.signum() < 0) throw ArithmeticException("negative")
        // Below 52 bits the double estimate is only off by a little, so stepping down and then up
        // yields the exact floor.
        if (n.bitLength() < 52) {
            var x = java.math.BigInteger.valueOf(Math.sqrt(n.toDouble()).toLong())
            while (x * x > n) x -= BigInteger.ONE
            while ((x + BigInteger.ONE) * (x + BigInteger.ONE) <= n) x += BigInteger.ONE
            return x
        }
        // Newton starts from 2^ceil(bits/2), which is at least sqrt(n), and stops once the next
        // estimate no longer decreases.
        var x = BigInteger.ONE.shiftLeft((n.bitLength() + 1) / 2)
        while (true) { val y = (x + n / x).shiftRight(1); if (y >= x) return x; x = y }
    }

    /**
     * Letters are uppercased, and a base outside 2..36 prints in decimal.
     */
    fun inBase(n: BigInteger, base: Int): String = n.toString(base).uppercase()

    fun binomial(n: BigInteger, k: BigInteger): BigInteger {
        if (k.signum() < 0 || k > n) return BigInteger.ZERO
        val kk = minOf(k, n - k).toInt()
        // ascending multiplicative formula: every intermediate is an integer
        var r = BigInteger.ONE
        // For n=5 and k=3, kk=2: r becomes 4, then 4*5/2 = 10.
        for (i in 1..kk) {
            r = r.multiply(n - BigInteger.valueOf((kk - i).toLong())).divide(BigInteger.valueOf(i.toLong()))
        }
        return r
    }
}
