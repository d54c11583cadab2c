package com.belbetix.mathcalc

/**
 * Exact roots of cubic and quartic polynomials (c ascending, f(x)=Σcᵢxⁱ).
 * Roots with a real numeric value are returned apart from the complex ones.
 */
internal object Roots {

    private val THIRD = num(Rational.ONE.div(Rational.of(3)))

    /**
     * @return Pair(realExactRoots, complexExactRoots), or null if no exact form is found
     *  (only degrees 3 and 4 are handled).
     */
    fun exact(c: List<Rational>): Pair<List<Expr>, List<Expr>>? = when (c.size - 1) {
        3 -> cubic(c)
        4 -> quartic(c)
        else -> null
    }

    private fun cubic(c: List<Rational>): Pair<List<Expr>, List<Expr>>? {
        val d = c[0]
        val cc = c[1]
        val b = c[2]
        val a = c[3]
        val three = Rational.of(3)
        // Substituting x = t − b/(3a) gives t³ + p·t + q. This assumes the leading coefficient
        // c[3] is nonzero.
        val p = (three * a * cc - b * b) / (three * a * a)
        val q = (Rational.of(2) * b * b * b -
            Rational.of(9) * a * b * cc + Rational.of(27) * a * a * d) / (Rational.of(27) * a * a * a)
        val shift = num(-b / (three * a))
        val half = q / Rational.of(2)
        val disc = half * half + (p / three) * (p / three) * (p / three)
        return when {
            disc.signum > 0 -> { // one real root, two complex (u,v real cube-root arguments)
                val s = sqrt(num(disc))
                val u = realCube(add(num(-half), s))
                val v = realCube(add(num(-half), neg(s)))
                val real = add(u, v, shift)
                val re = add(mul(num(Rational.of(-1) / Rational.of(2)), add(u, v)), shift)
                // The complex pair is re ∓ i·(√3/2)(u − v).
                val im = mul(num(Rational.ONE / Rational.of(2)), sqrt(num(three)), add(u, neg(v)))
                Pair(listOf(real), listOf(add(re, mul(Expr.MINUS_ONE, Expr.I, im)), add(re, mul(Expr.I, im))))
            }
            disc.signum < 0 -> { // three real roots (casus irreducibilis), trigonometric form
                val r = mul(Expr.TWO, sqrt(num(-p / three)))
                // disc < 0 forces p < 0, so p is nonzero and both −p/3 and −3/p are positive,
                // keeping both square roots real.
                val angle = mul(THIRD, fn(Func.ACOS, mul(num(three * q / (Rational.of(2) * p)), sqrt(num(-three / p)))))
                val roots = (0..2).map { k ->
                    add(
                        mul(r, fn(Func.COS, add(angle, mul(num(Rational.of(-2L * k) / three), Expr.PI)))),
                        shift,
                    )
                }
                Pair(roots, emptyList())
            }
            else -> null // discriminant 0 (repeated roots) is not handled here
        }
    }

    /** Real cube root that is real when possible: ∛(negative) := −∛(−negative). */
    private fun realCube(e: Expr): Expr {
        // With no numeric value, the sign is unknown, so the plain pow form is kept.
        val v = Numeric.value(e) ?: return pow(e, THIRD)
        return when {
            // Zero is returned directly rather than as pow(0, 1/3).
            v == 0.0 -> Expr.ZERO
            v < 0 -> neg(pow(neg(e), THIRD))
            else -> pow(e, THIRD)
        }
    }

    private fun quartic(c0: List<Rational>): Pair<List<Expr>, List<Expr>>? {
        val lead = c0[4]
        // Assumes c0[4] is nonzero.
        val c = c0.map { it / lead } // monic
        val a0 = c[0]
        val a1 = c[1]
        val a2 = c[2]
        val a3 = c[3]
        // depressed: y⁴ + p y² + q y + r, x = y − a3/4
        val p = a2 - Rational.of(3) * a3 * a3 / Rational.of(8)
        val q = a1 - a3 * a2 / Rational.of(2) + a3 * a3 * a3 / Rational.of(8)
        val r = a0 - a3 * a1 / Rational.of(4) + a3 * a3 * a2 / Rational.of(16) -
            Rational.of(3) * a3 * a3 * a3 * a3 / Rational.of(256)
        val shift = num(-a3 / Rational.of(4))
        val real = ArrayList<Expr>()
        val complex = ArrayList<Expr>()

        if (q.signum == 0) {
            // biquadratic: y² = (−p ± √(p²−4r))/2
            val disc = p * p - Rational.of(4) * r
            if (disc.signum < 0) return null // complex y²: no exact form here
            for (sign in listOf(-1, 1)) {
                val u = add(num(-p / Rational.of(2)), mul(num(Rational.of(sign.toLong()) / Rational.of(2)), sqrt(num(disc))))
                val uv = Numeric.value(u) ?: return null
                // u ≥ 0 ⇒ y = ±√u is real; u < 0 ⇒ y = ±i·√(−u). Both square roots are denested where possible.
                if (uv >= 0.0) {
                    val y = Roots.denested(-p / Rational.of(2), Rational.of(sign.toLong()) / Rational.of(2), disc) ?: sqrt(u)
                    quarticKeep(shift, real, complex, y)
                    quarticKeep(shift, real, complex, neg(y))
                } else {
                    // −u = p/2 − (sign/2)·√disc, so every argument is negated to denest √(−u)
                    // rather than √u.
                    val beta = Roots.denested(p / Rational.of(2), Rational.of(-sign.toLong()) / Rational.of(2), disc) ?: sqrt(neg(u))
                    quarticKeep(shift, real, complex, mul(Expr.I, beta))
                    quarticKeep(shift, real, complex, mul(Expr.MINUS_ONE, Expr.I, beta))
                }
            }
            return Pair(real, complex)
        }

        // resolvent cubic: 8m³ − 4p m² − 8r m + (4pr − q²) = 0
        val cubicC = listOf(Rational.of(4) * p * r - q * q, Rational.of(-8) * r, Rational.of(-4) * p, Rational.of(8))
        val m = rationalRoot(cubicC) ?: return null
        // s = √(2m − p) divides q/2 below, so zero would divide by zero. A negative value would
        // make s non-real.
        if ((Rational.of(2) * m - p).signum <= 0) return null // 2m − p must be positive
        val s = sqrt(num(Rational.of(2) * m - p))
        for (sign in listOf(1, -1)) {
            // y² + b·y + k = 0 with b = −sign·s ⇒ y = (−b ± √(b² − 4k))/2, b² − 4k expanded exactly.
            val b = mul(num(Rational.of(-sign.toLong())), s)
            // For sign 1 this factor is y² − s·y + m + q/(2s), and for sign −1 it is y² + s·y + m
            // − q/(2s). Their product is the depressed quartic when m solves the resolvent. s
            // appears as a divisor, which is why 2m − p must be nonzero.
            val k = add(num(m), mul(num(Rational.of(sign.toLong()) * q / Rational.of(2)), pow(s, Expr.MINUS_ONE)))
            val disc = Algebra.expand(add(mul(b, b), mul(num(Rational.of(-4)), k)))
            val dv = Numeric.value(disc) ?: return null
            val root = if (dv >= 0) sqrt(disc) else mul(Expr.I, sqrt(neg(disc)))
            quarticKeep(shift, real, complex, mul(num(Rational.ONE / Rational.of(2)), add(neg(b), neg(root))))
            quarticKeep(shift, real, complex, mul(num(Rational.ONE / Rational.of(2)), add(neg(b), root)))
        }
        return Pair(real, complex)
    }

    /**
     * Denest √(a + b·√d) (a,b,d ∈ ℚ) into √X ± √Y with X,Y ∈ ℚ≥0,
     * X = (a+c)/2, Y = (a−c)/2, c = √(a²−b²d) rational
     * (norm must be a perfect rational square); the sign follows b.
     * null ⇒ no such denesting.
     */
    internal fun denested(a: Rational, b: Rational, d: Rational): Expr? {
        // For √(3 + 2√2): norm = 9 − 8 = 1, c = 1, X = 2, Y = 1, giving √2 + √1.
        val norm = a * a - b * b * d
        if (norm.signum < 0) return null
        val c = rationalSqrt(norm) ?: return null
        val x = (a + c) / Rational.of(2)
        val y = (a - c) / Rational.of(2)
        // y is negative when c > a. A negative X or Y would need non-real square roots.
        if (x.signum < 0 || y.signum < 0) return null
        val xs = sqrt(num(x))
        val ys = sqrt(num(y))
        return if (b.signum >= 0) add(xs, ys) else add(xs, neg(ys))
    }

    /** Exact rational square root iff numerator and denominator are both perfect squares. */
    private fun rationalSqrt(r: Rational): Rational? {
        if (r.signum < 0) return null
        val n = isqrtExact(r.num) ?: return null
        val d = isqrtExact(r.den) ?: return null
        return Rational.of(n, d)
    }

    private fun isqrtExact(n: java.math.BigInteger): java.math.BigInteger? {
        if (n.signum() < 0) return null
        if (n.signum() == 0) return java.math.BigInteger.ZERO
        // floor sqrt: double seed, then Newton on BigIntegers, then exact check around the result
        var x = java.math.BigInteger.valueOf(Math.sqrt(n.toDouble()).toLong())
        repeat(200) {
            if (x.signum() == 0) x = java.math.BigInteger.ONE
            val next = (x + n / x).shiftRight(1)
            // Once a step moves by at most 1, the floor root is within 1 of next. For n = 49: seed
            // 7, next 7, then 6, 7 and 8 are tested.
            if ((next - x).abs() <= java.math.BigInteger.ONE) {
                for (cand in listOf(next - java.math.BigInteger.ONE, next, next + java.math.BigInteger.ONE)) {
                    if (cand.signum() >= 0 && cand * cand == n) return cand
                }
                return null
            }
            x = next
        }
        return null
    }

    /** Rational root of a polynomial by the rational root test (×den, p/q test). */
    private fun rationalRoot(c: List<Rational>): Rational? {
        // RATIONAL ROOT TEST on integer-scaled coefficients: den = lcm of denominators.
        val den = c.fold(java.math.BigInteger.ONE) { acc, r -> lcm(acc, r.den) }
        // Scaling by the lcm makes every coefficient an integer, for example 1/2 and 1/3 with den
        // 6 become 3 and 2. The roots do not change.
        val ints = c.map { (it * Rational.of(den, java.math.BigInteger.ONE)).num }
        if (ints.last().signum() == 0) return null
        // A zero constant term means x = 0 is a root.
        if (ints.first().signum() == 0) return Rational.ZERO
        val p = divisors(ints.first().abs()) ?: return null
        val qs = divisors(ints.last().abs()) ?: return null
        // Candidates are ±(divisor of the constant)/(divisor of the leading term). For constant 1
        // and leading 2 they are ±1 and ±1/2.
        for (num in p) for (d in qs) for (sign in listOf(1, -1)) {
            val r = Rational.of(num.multiply(java.math.BigInteger.valueOf(sign.toLong())), d)
            // Horner evaluation on the unscaled coefficients, from the highest degree down.
            val sum = c.asReversed().fold(Rational.ZERO) { acc, k -> acc * r + k }
            if (sum.signum == 0) return r
        }
        return null
    }

    private fun lcm(a: java.math.BigInteger, b: java.math.BigInteger): java.math.BigInteger =
        a / a.gcd(b) * b

    private fun divisors(n: java.math.BigInteger): List<java.math.BigInteger>? {
        // Both this bit limit and the 1,000,000 cap on k bound the trial division. Exceeding
        // either gives null.
        if (n.bitLength() > 40) return null
        val v = n.toLong()
        val out = ArrayList<java.math.BigInteger>()
        var k = 1L
        while (k * k <= v) {
            if (v % k == 0L) {
                out.add(java.math.BigInteger.valueOf(k))
                // Skips the repeated divisor when v is a perfect square.
                if (k != v / k) out.add(java.math.BigInteger.valueOf(v / k))
            }
            k++
            if (k > 1_000_000L) return null
        }
        return out
    }

    /** Adds x = y + shift to [real] if it has a real numeric value, otherwise to [complex]. */
    private fun quarticKeep(shift: Expr, real: ArrayList<Expr>, complex: ArrayList<Expr>, y: Expr) {
        val x = add(y, shift)
        (if (Numeric.value(x) != null) real else complex).add(x)
    }
}
