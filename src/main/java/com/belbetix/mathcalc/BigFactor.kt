package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Big-integer factoring: perfect powers, SQUFOF for values of up to 62 bits,
 * Brent's variant of Pollard rho and the elliptic-curve method (ECM) on
 * Montgomery curves, plus a Pocklington-style proof that a number is prime.
 */
internal object BigFactor {
    private val ONE = BigInteger.ONE
    private val TWO = BigInteger.valueOf(2)

    /** A nontrivial factor of the *composite* [m], found under the budget. */
    fun split(m: BigInteger): BigInteger = Budget.bounded(3000L) {
        // Cheapest methods go first. squfof runs only for values whose forms fit a Long.
        perfectPower(m)
            ?: (if (m.bitLength() <= 62) squfof(m.toLong())?.toBigInteger() else null)
            ?: rho(m, 1 shl 16)
            ?: ecm(m)
    }

    /** A nontrivial b with b^k == m for some k > 1, or null if m is no perfect
     * power. Catches 2^1000, a^12 and friends without assuming a small base. */
    fun perfectPower(m: BigInteger): BigInteger? {
        for (k in m.bitLength() downTo 2) {
            val r = root(m, k)
            // Trying k from the top returns the base for the largest exponent. 4096 has bit length
            // 13: k = 13 gives root 1, and k = 12 gives 2.
            if (r > ONE && r.pow(k) == m) return r
        }
        return null
    }

    /** floor(m^(1/k)) by Newton iteration. */
    fun root(m: BigInteger, k: Int): BigInteger {
        if (m.signum() == 0) return m
        if (k == 1) return m
        val kk = BigInteger.valueOf(k.toLong())
        // 2^ceil(bits/k) is at or above the root, so the Newton iterates fall monotonically. The
        // loop stops at the first one that does not fall.
        var x = ONE.shiftLeft((m.bitLength() + k - 1) / k)
        while (true) {
            val y = (x.multiply(kk.subtract(ONE)).add(m.divide(x.pow(k - 1)))).divide(kk)
            if (y >= x) break
            x = y
        }
        // These steps correct the last Newton step's rounding, so x is the exact floor.
        while (x.pow(k) > m) x = x.subtract(ONE)
        while ((x + ONE).pow(k) <= m) x = x + ONE
        return x
    }

    // ---- Shanks' SQUFOF for the 64-bit tail ------------------------------------

    /** Largest k*n tried (2^61-1), so that k*n and the form arithmetic fit a Long. */
    private const val MAX_KN = 2305843009213693951L

    /** SQUFOF multipliers: the products of 3, 5, 7 and 11. */
    private val MULTIPLIERS = longArrayOf(1, 3, 5, 7, 11, 15, 21, 33, 35, 55, 77, 105, 165, 231, 385, 1155)

    /**
     * Square form factorization (SQUFOF) with a list of multipliers. Returns null
     * when k*n would overflow or no multiplier splits n; callers fall through to
     * rho and ECM.
     */
    fun squfof(n: Long): Long? {
        val s = isqrt(n)
        if (s * s == n) return s
        for (k in MULTIPLIERS) {
            // MULTIPLIERS is ascending, so once k*n would pass MAX_KN every later multiplier would
            // too.
            if (n > MAX_KN / k) break
            squfofWith(n, k)?.let { return it }
        }
        return null
    }

    private fun squfofWith(n: Long, k: Long): Long? {
        val d = k * n
        val p0 = isqrt(d)
        if (p0 * p0 == d) {
            // When k*n is itself square, gcd(n, sqrt(k*n)) is the only factor on offer. A gcd of 1
            // or n means this multiplier gives none.
            val g = gcd(n, p0); return if (g == 1L || g == n) null else g
        }
        var pPrev = p0
        var p = p0
        var qPrev = 1L
        var q = d - p0 * p0
        // For example, d = 10^12 gives isqrt(d) = 10^6 and isqrt(2*10^6) = 1414, for a limit of
        // 8584.
        val limit = 6 * isqrt(2 * isqrt(d)) + 100
        var i = 1
        var r = 0L
        while (i <= limit) {
            if (i % 256 == 0) Budget.check()
            val b = (p0 + p) / q
            p = b * q - p
            val qNext = qPrev + b * (pPrev - p)
            qPrev = q; q = qNext; pPrev = p
            i++
            if (i % 2 == 0) {
                val t = isqrt(q)
                if (t * t == q) {
                    r = t
                    // reverse cycle from the square form until P repeats
                    val b0 = (p0 - p) / r
                    p = b0 * r + p
                    qPrev = r
                    q = (d - p * p) / qPrev
                    var j = 0
                    do {
                        if (j > limit) return null
                        if (j % 256 == 0) Budget.check()
                        val b1 = (p0 + p) / q
                        val pNext = b1 * q - p
                        val qNext1 = qPrev + b1 * (p - pNext)
                        qPrev = q; q = qNext1
                        val repeated = pNext == p
                        p = pNext
                        j++
                    } while (!repeated)
                    val f = gcd(n, qPrev)
                    // A gcd of 1 or n means this multiplier gave no split.
                    return if (f == 1L || f == n) null else f
                }
            }
        }
        return null
    }

    /** floor(sqrt(n)), exact. */
    private fun isqrt(n: Long): Long {
        // For large n the double square root can be off by a few units, and the loops make it
        // exact. Every call here passes less than 2^62, so (r+1)^2 fits a Long.
        var r = Math.sqrt(n.toDouble()).toLong()
        while (r * r > n) { r-- }
        while ((r + 1) * (r + 1) <= n) { r++ }
        return r
    }

    private fun gcd(a0: Long, b0: Long): Long {
        var a = a0; var b = b0
        while (b != 0L) { val t = a % b; a = b; b = t }
        return Math.abs(a)
    }

    /** Brent's cycle-finding variant — one multiply per step, batched gcd. */
    fun rho(m: BigInteger, most: Int): BigInteger? {
        for (c0 in 1L..3L) {
            val c = BigInteger.valueOf(c0)
            var x = TWO; var y = TWO; var ys = TWO
            var q = ONE; var g = ONE
            var r = 1
            var steps = 0
            // steps adds up the values of r, which doubles each round, so most bounds the walk for
            // each constant c.
            while (g == ONE && steps < most) {
                x = y
                repeat(r) { y = rhoF(c, m, y) }
                var k = 0
                while (k < r && g == ONE) {
                    Budget.check()
                    ys = y
                    val stop = minOf(64, r - k)
                    repeat(stop) {
                        // The products of |x - y| over a batch of up to 64 steps share one gcd. A
                        // zero difference makes q zero and the gcd m, which the replay below
                        // handles.
                        y = rhoF(c, m, y); q = q.multiply((x - y).abs()).mod(m)
                    }
                    g = q.gcd(m); k += 64
                }
                steps += r; r *= 2
            }
            // g == m means the whole batch collapsed — back up one step at a time
            if (g == m) {
                var tries = 0
                // This replays the last batch from ys one step at a time, at most 4096 steps. A
                // gcd of 1 or m moves on to the next c.
                do { ys = rhoF(c, m, ys); g = (x - ys).abs().gcd(m); tries++ } while (g == ONE && tries < 4096)
            }
            if (g != m && g != ONE) return g
        }
        return null
    }

    private fun rhoF(c: BigInteger, m: BigInteger, v: BigInteger) = (v * v + c).mod(m)

    /**
     * Lenstra's ECM, Montgomery curves, Suyama's parametrization so the curve is
     * manufactured to contain a rational point with known (x:z). The arithmetic runs
     * in Montgomery form on limb arrays; BigInteger is touched only to set up a curve
     * and to read a residue out. Stage 1 multiplies the point by the prime powers up
     * to B1; stage 2 checks a giant step against a baby-step table across B1..B2.
     */
    fun ecm(m: BigInteger): BigInteger {
        val mont = Montgomery(m)
        var sigma = 6L
        for ((b1, b2, curves) in SCHEDULE) for (k in 0 until curves) {
            Budget.check()
            // sigma is incremented before use, so the first curve takes sigma = 7 and no sigma
            // repeats.
            sigma++
            curve(mont, sigma, b1, b2)?.let { return it }
        }
        throw CalcException(Failure.TOO_LONG)
    }

    private fun curve(mont: Montgomery, sigma: Long, b1: Int, b2: Int): BigInteger? {
        val n = mont.n
        val s = BigInteger.valueOf(sigma)
        val u = (s * s - BigInteger.valueOf(5)).mod(n)
        val v = (s * BigInteger.valueOf(4)).mod(n)
        val x0 = u.modPow(BigInteger.valueOf(3), n)
        val z0 = v.modPow(BigInteger.valueOf(3), n)
        // a common factor with n here already splits it
        val den = BigInteger.valueOf(16).multiply(x0).multiply(v).mod(n)
        // den is the denominator of a24. A common factor with n would make modInverse fail, so the
        // curve either yields a factor or is skipped when g is n.
        val g = den.gcd(n)
        if (g != ONE) return if (g != n) g else null
        // a24 = (v-u)^3 * (3u+v) / (16*u^3*v) mod n, with x0 standing for u^3.
        val a24 = (v - u)
            .modPow(BigInteger.valueOf(3), n)
            .multiply(BigInteger.valueOf(3).multiply(u) + v)
            .multiply(den.modInverse(n))
            .mod(n)
        val e = Ecm(mont, mont.toMont(a24))
        val p = e.point(mont.toMont(x0), mont.toMont(z0))
        val primes = Primes.upTo(b2)
        // stage 1: multiply by the largest power of each prime up to B1
        for (q in primes) {
            if (q > b1) break
            var power = q.toLong()
            // With B1 = 2000, q = 2 gives 1024 and q = 3 gives 729.
            while (power * q <= b1) power *= q
            e.times(p, power)
        }
        // p.z is still in Montgomery form, z*R. R is a power of two and n is odd, so the gcd with
        // n equals that of z itself.
        val g1 = mont.value(p.z).gcd(n)
        if (g1 != ONE) return if (g1 != n) g1 else null
        val r2 = e.stageTwo(p, b1, b2, primes)
        return if (r2 == null || r2 == ONE || r2 == n) null else r2
    }

    // ---- Montgomery arithmetic mod n --------------------------------------------

    // 30-bit limbs: the product of two limbs (< 2^60) plus a carry plus an
    // accumulator limb (< 2^30) stays under 2^63, so nothing ever overflows a Long.
    class Montgomery(val n: BigInteger) {
        /**
         * A 100-bit n, for example, uses k = 4 limbs.
         */
        val k = (n.bitLength() + 29) / 30
        private val mod = limbs(n)
        private val t = LongArray(k + 2)
        private val inv: Long       // -n^-1 mod 2^30
        private val r2: LongArray   // (2^(30k))^2 mod n, for entering Montgomery form

        init {
            // Montgomery reduction needs n odd so that n has an inverse mod 2^30.
            require(n.testBit(0) && n > ONE)
            val n0 = mod[0]
            var x = n0                  // correct to 3 bits, each step doubles them
            // Newton's step x*(2 - n0*x) doubles the number of correct low bits of the inverse. An
            // odd n0 is its own inverse mod 8, so the 3 starting bits become 96 after five steps,
            // more than the 30 needed.
            repeat(5) { x = (x * (2 - n0 * x)) and MASK }
            inv = (-x) and MASK
            // This is R^2 mod n with R = 2^(30k). Passing it through mul, which divides by R,
            // turns v into v*R, its Montgomery form.
            r2 = limbs(ONE.shiftLeft(60 * k).mod(n))
        }

        fun limbs(v: BigInteger): LongArray {
            val out = LongArray(k)
            var x = v
            for (i in 0 until k) { out[i] = x.toLong() and MASK; x = x.shiftRight(30) }
            return out
        }

        fun value(a: LongArray): BigInteger {
            var out = BigInteger.ZERO
            for (i in k - 1 downTo 0) out = out.shiftLeft(30).or(BigInteger.valueOf(a[i]))
            return out
        }

        fun toMont(v: BigInteger): LongArray = LongArray(k).also { mul(limbs(v.mod(n)), r2, it) }
        /**
         * Multiplying by a plain 1 divides by R once, undoing toMont.
         */
        fun fromMont(a: LongArray): BigInteger = LongArray(k).also { val o = LongArray(k); o[0] = 1; mul(a, o, it) }.let(::value)
        fun one(): LongArray = toMont(ONE)

        /** CIOS Montgomery multiplication: out = a*b*2^(-30k) mod n. */
        fun mul(a: LongArray, b: LongArray, out: LongArray) {
            // All work goes into the scratch t, and out is written only at the end. So out may be
            // the same array as a or b, as square(t1, t1) relies on. Calls on one instance must
            // not overlap.
            t.fill(0)
            for (i in 0 until k) {
                val ai = a[i]
                var c = 0L
                for (j in 0 until k) {
                    val s = t[j] + ai * b[j] + c
                    t[j] = s and MASK; c = s ushr 30
                }
                var s = t[k] + c
                t[k] = s and MASK; t[k + 1] += s ushr 30
                // q chosen so that t + q*n is zero in the low limb, then shift down
                val q = (t[0] * inv) and MASK
                s = t[0] + q * mod[0]; c = s ushr 30
                for (j in 1 until k) {
                    s = t[j] + q * mod[j] + c; t[j - 1] = s and MASK; c = s ushr 30
                }
                s = t[k] + c; t[k - 1] = s and MASK; c = s ushr 30
                t[k] = t[k + 1] + c; t[k + 1] = 0
            }
            // conditional subtract: t is now in [0, 2n)
            if (t[k] != 0L || !less(t, mod)) {
                var borrow = 0L
                for (j in 0 until k) {
                    val s = t[j] - mod[j] - borrow; out[j] = s and MASK; borrow = if (s < 0) 1 else 0
                }
            } else for (j in 0 until k) out[j] = t[j]
        }

        fun square(a: LongArray, out: LongArray) = mul(a, a, out)

        private fun less(a: LongArray, b: LongArray): Boolean {
            for (j in k - 1 downTo 0) if (a[j] != b[j]) return a[j] < b[j]
            return false
        }

        /** (a + b) mod n; a, b < n. */
        fun add(a: LongArray, b: LongArray, out: LongArray) {
            var c = 0L
            for (j in 0 until k) {
                val s = a[j] + b[j] + c
                out[j] = s and MASK; c = s ushr 30
            }
            if (c != 0L || !less(out, mod)) {
                var borrow = 0L
                for (j in 0 until k) {
                    val s = out[j] - mod[j] - borrow
                    out[j] = s and MASK; borrow = if (s < 0) 1 else 0
                }
            }
        }

        /** (a - b) mod n; a, b < n. */
        fun sub(a: LongArray, b: LongArray, out: LongArray) {
            var borrow = 0L
            for (j in 0 until k) {
                val s = a[j] - b[j] - borrow
                out[j] = s and MASK; borrow = if (s < 0) 1 else 0
            }
            // A final borrow means a < b. Adding n back brings the result into [0, n), and the
            // carry out of that addition is dropped.
            if (borrow != 0L) {
                var c = 0L
                for (j in 0 until k) {
                    val s = out[j] + mod[j] + c
                    out[j] = s and MASK; c = s ushr 30
                }
            }
        }
    }

    private const val MASK = 0x3fffffffL

    // ---- projective points and the ladder --------------------------------------

    private class Point(val x: LongArray, val z: LongArray) {
        fun set(o: Point) { o.x.copyInto(x); o.z.copyInto(z) }
    }

    // (B1, B2, curves) tiers, cheap curves first; the last tier runs until the
    // budget stops it.
    private val SCHEDULE = listOf(
        Triple(2000, 200_000, 25),
        Triple(11_000, 1_100_000, 90),
        Triple(50_000, 2_500_000, Int.MAX_VALUE),
    )

    /** ECM on one curve; the scratch arrays are shared by its point operations. */
    private class Ecm(val m: Montgomery, val a24: LongArray) {
        private val k = m.k
        private val t1 = LongArray(k); private val t2 = LongArray(k)
        private val t3 = LongArray(k); private val t4 = LongArray(k)
        private val r0 = point(); private val r1 = point(); private val tmp = point()
        private val base = point()

        fun point(x: LongArray, z: LongArray) = Point(x.copyOf(), z.copyOf())
        fun point(): Point = Point(LongArray(k), LongArray(k))

        /** Duplication with A24=(A+2)/4. */
        fun double_(p: Point, out: Point) {
            m.add(p.x, p.z, t1); m.square(t1, t1)            // (x+z)^2
            m.sub(p.x, p.z, t2); m.square(t2, t2)            // (x-z)^2
            m.sub(t1, t2, t3)                                 // 4*x*z
            m.mul(t1, t2, out.x)
            m.mul(a24, t3, t4); m.add(t4, t2, t4)
            m.mul(t3, t4, out.z)
        }

        /** Differential addition: out = P+Q, needs P-Q = d. */
        fun add(p: Point, q: Point, d: Point, out: Point) {
            m.sub(p.x, p.z, t1); m.add(q.x, q.z, t2); m.mul(t1, t2, t1)   // U
            m.add(p.x, p.z, t2); m.sub(q.x, q.z, t3); m.mul(t2, t3, t2)   // V
            m.add(t1, t2, t3); m.sub(t1, t2, t4)
            m.square(t3, t3); m.square(t4, t4)
            // The new x goes through t1, so out.x is written only after d.x has been read.
            m.mul(d.z, t3, t1); m.mul(d.x, t4, out.z)        // out.x = d.z*(U+V)^2, out.z = d.x*(U-V)^2
            t1.copyInto(out.x)
        }

        /** s*P. Montgomery ladder: the invariant r1-r0 = P is what differential
         * addition needs, and it holds while consuming bits MSB-first. */
        fun times(p: Point, s: Long) {
            if (s == 1L) return
            base.set(p); r0.set(p); double_(p, r1)            // r0=P, r1=2P: r1-r0 = P
            // The loop starts one bit below the top bit of s, since r0 = P already accounts for
            // it. For s = 6 (binary 110), bits 1 and 0 give 3P, then 6P.
            for (i in 62 - java.lang.Long.numberOfLeadingZeros(s) downTo 0) {
                if (((s shr i) and 1) == 1L) {
                    add(r1, r0, base, tmp); r0.set(tmp)       // r0 += r1
                    double_(r1, tmp); r1.set(tmp)             // r1 *= 2
                } else {
                    add(r1, r0, base, tmp); r1.set(tmp)       // r1 += r0
                    double_(r0, tmp); r0.set(tmp)             // r0 *= 2
                }
            }
            p.set(r0)
        }

        /** Stage 2: a giant step R = low*Q moves 2d at a time across B1..B2, and each
         * prime low+2j is caught by a cross product of R with the table entry 2j*Q.
         * One modular multiply per prime; [primes] already covers up to B2. Returns
         * the gcd of the accumulated product with n. */
        fun stageTwo(q: Point, b1: Int, b2: Int, primes: IntArray): BigInteger? {
            // For B2 = 200,000 this gives sqrt(100,000) = 316 table entries, with each giant step
            // spanning 632.
            val d = maxOf(16, Math.sqrt(b2 / 2.0).toInt())
            val s = Array(d + 1) { point() }
            val beta = Array(d + 1) { LongArray(k) }
            double_(q, s[1])
            if (d >= 2) double_(s[1], s[2])
            // s[j] = 2j*Q. Adding s[1] to s[j-1] has difference s[j-2], so s[1] and s[2] come from
            // doubling instead.
            for (j in 3..d) add(s[j - 1], s[1], s[j - 2], s[j])
            for (j in 1..d) m.mul(s[j].x, s[j].z, beta[j])
            var b: Long = (if (b1 % 2 == 0) b1 - 1 else b1).toLong()   // odd start at or below B1
            if (b <= 2L * d) b = 2L * d + 1               // keeps b - 2d positive
            // r = b*Q is the giant step, t = (b-2d)*Q the one before it
            val r = point(q.x, q.z); times(r, b)
            val t = point(q.x, q.z); times(t, b - 2 * d.toLong())
            var g = m.one()
            val alpha = LongArray(k); val u = LongArray(k); val w = LongArray(k)
            val next = point()
            var i = primes.binarySearch((b + 1).toInt()).let { if (it < 0) -it - 1 else it }
            // each giant step covers the primes in (low, low + 2d]
            var low = b
            while (low < b2) {
                Budget.check()
                m.mul(r.x, r.z, alpha)
                val high = low + 2L * d
                while (i < primes.size && primes[i] <= high) {
                    val prime = primes[i]
                    if (prime > b2) break
                    // low and prime are both odd and prime lies in (low, low + 2d], so delta falls
                    // in 1..d.
                    val delta = ((prime - low) / 2).toInt()
                    // With alpha = Xr*Zr and beta = Xs*Zs, (Xr - Xs)(Zr + Zs) - alpha + beta
                    // reduces to Xr*Zs - Xs*Zr. This vanishes modulo a prime factor when R and
                    // s[delta] share an x-coordinate there, that is when (low ± 2*delta)*Q is the
                    // identity. low + 2*delta is the prime itself.
                    m.sub(r.x, s[delta].x, u); m.add(r.z, s[delta].z, w); m.mul(u, w, u)
                    m.sub(u, alpha, u); m.add(u, beta[delta], u)
                    m.mul(g, u, g); i++
                }
                add(r, s[d], t, next)   // next = r + 2d*Q, with t = r - 2d*Q as the difference
                // t takes the old r, so the difference stays 2d*Q for the next step.
                t.set(r); r.set(next)
                low += 2L * d
            }
            // As after stage 1, the factor R inside g shares nothing with odd n.
            return m.value(g).gcd(m.n)
        }
    }

    /** Sieve of Eratosthenes up to [n], cached for later calls with the same or a
     * smaller bound. */
    private object Primes {
        @Volatile private var cached = IntArray(0)
        @Volatile private var limit = 0

        fun upTo(n: Int): IntArray {
            // The cached array may run past n, so callers stop at their own bound.
            if (n <= limit) return cached
            synchronized(this) {
                if (n <= limit) return cached
                val composite = BooleanArray(n + 1)
                val out = ArrayList<Int>(n / 10)
                for (i in 2..n) if (!composite[i]) {
                    out.add(i)
                    var j = i.toLong() * i
                    while (j <= n) { composite[j.toInt()] = true; j += i }
                }
                // cached is written before the volatile limit, so a reader that sees the new limit
                // also sees the matching array.
                cached = out.toIntArray(); limit = n
                return cached
            }
        }
    }

    // ---- Pocklington-Lehmer primality proof -------------------------------------

    /**
     * Proves [p] prime. For each prime r^e || p-1 a witness must satisfy
     * a^(p-1) == 1 (Fermat) with g.c.d(a^((p-1)/r)-1, p) == 1 (primitive enough to
     * forbid order dividing (p-1)/r). When the proved factor exceeds sqrt(p) the
     * number is prime outright; when it only reaches the cube root, a square test
     * on the digits of (p-1)/f in base f makes up the rest. Returns false when a
     * witness shows p composite; throws CalcException when the factors of p-1 run
     * out or the budget does.
     */
    fun certify(p: BigInteger): Boolean = Budget.bounded(3000L) { proof(p) }

    private fun proof(p: BigInteger): Boolean {
        val nm1 = p - ONE
        val primes = HashMap<BigInteger, Int>()
        val parts = ArrayList<BigInteger>()

        // peel p-1 down by bounded trial division first; what survives goes to the
        // unfactored pile
        var q = 2L
        var rest = nm1
        while (q < 10_000) {
            val bq = BigInteger.valueOf(q)
            while (rest.mod(bq).signum() == 0) { primes[bq] = (primes[bq] ?: 0) + 1; rest = rest.divide(bq) }
            // After 2, only odd q are tried. A composite q never divides, since its prime factors
            // are already gone.
            q += if (q == 2L) 1 else 2
        }
        if (rest > ONE) parts.add(rest)

        while (true) {
            Budget.check()
            // does the proved factor reach the bound?
            var f = ONE
            for ((r, e) in primes) f *= r.pow(e)
            proved(p, f, primes.keys)?.let { return it }
            // shrink the unfactored remainder: perfect power, prime, or two pieces
            val part = parts.minOrNull() ?: throw CalcException(Failure.TOO_LONG)
            parts.remove(part)
            val pw = perfectPower(part)
            if (pw != null) {
                var e = 0; var x = part
                // part is exactly pw^e, so x ends at 1. pw may itself be composite and is then
                // split on a later pass.
                while (x.mod(pw).signum() == 0) { e++; x = x.divide(pw) }
                repeat(e) { parts.add(pw) }
            } else if (NumberTheory.isPrime(part)) {
                primes[part] = (primes[part] ?: 0) + 1
                // strip it opportunistically from the remaining cofactors
                for (i in parts.indices) {
                    var xx = parts[i]
                    // A part can hold several copies of the new prime, so each copy is divided out
                    // and counted.
                    while (xx.mod(part).signum() == 0) { xx = xx.divide(part); primes[part] = primes.getValue(part) + 1 }
                    parts[i] = xx
                }
                parts.removeAll { it == ONE }
            } else {
                val d = split(part)
                parts.add(d); parts.add(part.divide(d))
            }
        }
    }

    /** Non-null when the witnesses for [qs] certify that [f] divides p-1 and is
     * large enough to finish: true -> prime, false -> not prime, null -> keep working. */
    private fun proved(p: BigInteger, f: BigInteger, qs: Set<BigInteger>): Boolean? {
        val enough = f * f > p                     // Pocklington: every factor is 1 mod f
        val cube = f.pow(3) >= p                   // f reaches the cube root of p
        if (!enough && !cube) return null
        val nm1 = p - ONE
        for (qq in qs) {
            var found = false
            for (a in 2L..2000L) {
                Budget.check()
                val ba = BigInteger.valueOf(a)
                if (ba.modPow(nm1, p) != ONE) return false            // Fermat: p is composite
                // A g equal to p means a^((p-1)/qq) == 1, so this base tells nothing about qq.
                val g = (ba.modPow(nm1.divide(qq), p) - ONE).gcd(p)
                when (g) {
                    ONE -> { found = true; break }
                    p -> {}                                            // not primitive: next witness
                    else -> return false                               // factor found: p composite
                }
            }
            if (!found) return null                                    // no witness among these bases
        }
        if (enough) return true
        // (p-1)/f = c2*f + c1; a non-square c1^2 - 4*c2 proves p prime
        val r = nm1.divide(f)
        val c2 = r.divide(f)
        val c1 = r.mod(f)
        val disc = c1 * c1 - BigInteger.valueOf(4) * c2
        if (disc.signum() < 0) return true
        val s = NumberTheory.isqrt(disc)
        return if (s * s == disc) null else true
    }
}
