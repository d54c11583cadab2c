package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.max

/**
 * Multiplicative residue theory mod n: order, primitive root, discrete log.
 *
 * Factor n into primes, peel the group order back down, and solve each prime-power subproblem
 * (digit-by-digit lifting plus baby-step/giant-step), recombined by the CRT. The work is metered
 * through [Budget].
 */
object Residues {

    private val ZERO = BigInteger.ZERO
    private val ONE = BigInteger.ONE
    private val TWO = BigInteger.valueOf(2)

    /** Largest side of a baby-step/giant-step table. */
    private const val MOST_STEPS = 1 shl 17

    private fun primes(n: BigInteger): List<Pair<BigInteger, Int>> =
        NumberTheory.factor(n) ?: throw CalcException(Failure.TOO_LARGE)

    /** φ(n) together with its prime factorization, built from the factors of n and of each p - 1. */
    private fun phiFactored(n: BigInteger): Pair<BigInteger, Map<BigInteger, Int>> {
        val source = HashMap<BigInteger, Int>()
        var phi = ONE
        for ((p, k) in primes(n)) {
            phi = phi * p.pow(k - 1) * (p - ONE)
            // The factorization of φ(n) is assembled piecewise. p^(k-1) contributes p with
            // exponent k - 1, and p - 1 is factored for odd p only, since 2 - 1 contributes
            // nothing. For n = 12 this gives {2: 2}, whose product is φ = 4.
            if (k > 1) source[p] = (source[p] ?: 0) + k - 1
            if (p > TWO) {
                for ((q, e) in primes(p - ONE)) source[q] = (source[q] ?: 0) + e
            }
        }
        val product = source.entries.fold(ONE) { acc, (q, e) -> acc * q.pow(e) }
        // The assembled factors must multiply back to φ. Otherwise the order peeling below would
        // work on a wrong group order.
        if (product != phi) throw CalcException(Failure.UNSOLVED)
        return phi to source
    }

    /**
     * The order of [a] mod n: the least k with a^k ≡ 1 (mod n), gcd(a, n) = 1.
     */
    fun order(a: BigInteger, n: BigInteger): BigInteger = orderFactored(a, n).first

    private fun orderFactored(a0: BigInteger, n: BigInteger): Pair<BigInteger, Map<BigInteger, Int>> {
        if (n.signum() <= 0) throw CalcException(Failure.UNDEFINED)
        if (n == ONE) return ONE to emptyMap()
        val a = a0.mod(n)
        if (a.gcd(n) != ONE) throw CalcException(Failure.UNDEFINED)
        val (phi, qf) = phiFactored(n)
        // peel each prime off φ(n) while a still reaches 1
        var k = phi
        val factors = HashMap<BigInteger, Int>()
        for ((q, e) in qf) {
            var rem = e
            while (rem > 0) {
                // A prime is divided out of k only while a^(k/q) is still 1. rem ends as the
                // exponent of q left in the order, so the map below factors k exactly.
                val candidate = k / q
                if (a.modPow(candidate, n) != ONE) break
                Budget.check()
                k = candidate
                rem--
            }
            if (rem > 0) factors[q] = rem
        }
        // The result must pass the order test before it is returned: a^k = 1 and no a^(k/q) = 1.
        if (!isOrder(a, n, k, factors.keys)) throw CalcException(Failure.UNSOLVED)
        return k to factors
    }

    private fun isOrder(a: BigInteger, n: BigInteger, k: BigInteger, qs: Collection<BigInteger>): Boolean {
        if (a.modPow(k, n) != ONE.mod(n)) return false
        return qs.none { k % it == BigInteger.ZERO && a.modPow(k / it, n) == ONE.mod(n) }
    }

    /** Carmichael's λ(n), the exponent of the unit group mod n. */
    private fun carmichael(n: BigInteger): BigInteger = primes(n).fold(ONE) { acc, (p, e) ->
        val l = when {
            // λ(2) = 1, λ(4) = 2, and for e ≥ 3, λ(2^e) = 2^(e-2); for example, λ(8) = 2.
            p == TWO && e <= 2 -> TWO.pow(e - 1)
            p == TWO -> TWO.pow(e - 2)
            else -> p.pow(e - 1) * (p - ONE)
        }
        // Running lcm of the prime-power parts.
        acc / acc.gcd(l) * l
    }

    /** The least primitive root mod n - a unit whose powers make up the whole unit group. */
    fun primitiveRoot(n: BigInteger): BigInteger {
        if (n < TWO) throw CalcException(Failure.UNDEFINED)
        val (phi, qf) = phiFactored(n)
        if (!hasPrimitiveRoot(n)) {
            // A cyclic group needs λ(n) = φ(n). So λ < φ proves there is no primitive root, and
            // any other disagreement with hasPrimitiveRoot is reported as unsolved.
            if (carmichael(n) < phi) throw CalcException(Failure.NO_PRIMITIVE_ROOT)
            throw CalcException(Failure.UNSOLVED)
        }
        // Mod 2, the only unit is 1, and it generates the group. For larger n, 1 has order 1 < φ,
        // so the search starts at 2.
        var g = if (n == TWO) ONE else TWO
        while (true) {
            Budget.check()
            if (g >= n) throw CalcException(Failure.UNSOLVED)
            if (g.gcd(n) == ONE && isOrder(g, n, phi, qf.keys)) return g
            g += ONE
        }
    }

    /** True iff the unit group mod n is cyclic: n is 2, 4, p^k, or 2p^k for an odd prime p. */
    private fun hasPrimitiveRoot(n: BigInteger): Boolean {
        if (n == TWO || n == BigInteger.valueOf(4)) return true
        // Strips a single factor 2. If the result is still even, then 4 divides n, so n has no
        // primitive root.
        val odd = if (n.testBit(0)) n else n.shiftRight(1)
        return odd.testBit(0) && primes(odd).size == 1
    }

    /**
     * x with g^x ≡ a (mod n), in [0, ord(g)); throws when there is none.
     */
    fun discreteLog(a0: BigInteger, g0: BigInteger, n: BigInteger): BigInteger =
        solve(a0, g0, n)?.first ?: throw CalcException(Failure.NO_DISCRETE_LOG)

    /**
     * x with g^x ≡ a (mod n) in [0, ord) together with ord = ord(g) mod n, or null when a is not a
     * power of g (gcd(a, n) > 1, or the congruence is simply unsatisfiable). Per prime power q^e of the
     * order, x is found mod q^e one base-q digit at a time (each digit a baby-step/giant-step of
     * γ = g^(ord/q)) and the CRT recombines the parts; the final x is checked against the congruence.
     */
    fun solve(a0: BigInteger, g0: BigInteger, n: BigInteger): Pair<BigInteger, BigInteger>? =
        logarithm(a0, g0, n)?.let { it.x to it.order }

    /** One discrete log with the work that found it: the residue and modulus of every prime power on the way. */
    private class Log(
        val x: BigInteger,
        val order: BigInteger,
        val primes: Map<BigInteger, Int>,
        val parts: List<Pair<BigInteger, BigInteger>>,
    )

    private fun logarithm(a0: BigInteger, g0: BigInteger, n: BigInteger): Log? {
        if (n < TWO) throw CalcException(Failure.UNDEFINED)
        val g = g0.mod(n)
        if (g.gcd(n) != ONE) throw CalcException(Failure.UNDEFINED)
        val a = a0.mod(n)
        if (a.gcd(n) != ONE) return null          // no unit-group power is a non-unit
        val (ord, qf) = orderFactored(g, n)
        val parts = ArrayList<Pair<BigInteger, BigInteger>>()
        val moduli = ArrayList<BigInteger>()
        for ((q, e) in qf) {
            val gamma = g.modPow(ord / q, n)      // of order q
            var x = ZERO                           // x mod qk, built one base-q digit at a time
            var qk = ONE
            repeat(e) {
                Budget.check()
                // Dividing out g^x removes the digits already found, and raising to ord/q^(k+1)
                // leaves only the next base-q digit as a power of gamma. For ord = 8 and q = 2,
                // the exponents are 4, 2, then 1.
                val a1 = a * g.modPow(x, n).modInverse(n) % n
                val d = babyGiant(gamma, a1.modPow(ord / (qk * q), n), q, n) ?: return null
                x += d * qk
                qk *= q
            }
            parts.add(x to qk)
            moduli.add(qk)
        }
        /**
         * No prime parts means ord = 1, i.e. g ≡ 1, and the log is 0.
         */
        val result = if (parts.isEmpty()) ZERO
            else NumberTheory.crt(parts.map { it.first }, moduli)?.first?.mod(ord) ?: throw CalcException(Failure.UNSOLVED)
        /**
         * The digit steps assume a lies in the subgroup generated by g. When it does not, they
         * still return digits, so only this power test tells a real log from a false one.
         */
        if (g.modPow(result, n) != a) return null // a is not a power of g
        return Log(result, ord, qf, parts)
    }

    /**
     * x in [0, q) with gamma^x ≡ h (mod n) for gamma of order q, by baby-step/giant-step. The baby
     * steps go into an open-addressed table keyed on the low 64 bits of each value, and every match is
     * checked by a power. Null when gamma^x ≡ h has no solution.
     */
    private fun babyGiant(gamma: BigInteger, h: BigInteger, q: BigInteger, n: BigInteger): BigInteger? {
        if (h == ONE) return ZERO
        // m = isqrt(q - 1) + 1 gives m² ≥ q, so every x in [0, q) is i·m + j with i ≤ m and j < m.
        // For q = 10, m = 4; for q = 9, m = 3.
        val m = (NumberTheory.isqrt(q - ONE) + ONE).also {
            if (it > BigInteger.valueOf(MOST_STEPS.toLong())) throw CalcException(Failure.TOO_LARGE)
        }.toInt()
        // Size is a power of two, so the mask works, and it exceeds 2m, which keeps the load under
        // half. A linear probe therefore always reaches an empty slot. For m = 5 the size is 16.
        val size = (Integer.highestOneBit(max(4, m) * 2) shl 1)
        val mask = size - 1
        val keys = LongArray(size)
        val slots = IntArray(size) { -1 }
        var v = ONE
        for (j in 0 until m) {
            // Budget is checked every 1024 steps to keep its cost off the inner loop.
            if (j % 1024 == 0) Budget.check()
            // Only the low 64 bits of v are hashed, so different residues can share a key.
            var slot = (mix(v.toLong()) and mask.toLong()).toInt()
            while (slots[slot] >= 0) slot = (slot + 1) and mask
            keys[slot] = v.toLong()
            slots[slot] = j                        // values fit an int: m is capped at MOST_STEPS
            v = v * gamma % n
        }
        val giant = gamma.modPow(m.toBigInteger(), n).modInverse(n)
        var y = h
        // y is h·gamma^(-i·m), so a match with the baby step gamma^j gives x = i·m + j. That x can
        // reach q or more, hence the reduction mod q.
        for (i in 0..m) {
            if (i % 1024 == 0) Budget.check()
            val key = y.toLong()
            var slot = (mix(key) and mask.toLong()).toInt()
            while (slots[slot] >= 0) {
                if (keys[slot] == key) {
                    val x = i.toBigInteger() * m.toBigInteger() + slots[slot].toBigInteger()
                    if (gamma.modPow(x, n) == h) return x % q   // certified, even though 64 bits could lie
                }
                slot = (slot + 1) and mask
            }
            y = y * giant % n
        }
        return null
    }

    private fun mix(x: Long): Long {
        var z = x * -0x61c8864680b583ebL           // golden-ratio multiplier
        z = z xor (z ushr 29)                      // fold the high bits into the low ones
        return z
    }

    /**
     * Solves c·g^x + b ≡ 0 (mod m) when f has that shape in [letter], as x ≡ x0 modulo ord(g). Null
     * when f isn't of that shape, m < 2, gcd(g, m) > 1, or c has no inverse mod m.
     */
    fun exponential(f: Expr, m: BigInteger, letter: String): Discrete.Congruences? {
        val x = Expr.Sym(letter)
        val terms = (f as? Expr.Add)?.terms ?: listOf(f)
        var b = ZERO
        var c: BigInteger? = null
        var g: BigInteger? = null
        terms.forEach { term ->
            val factors = (term as? Expr.Mul)?.factors ?: listOf(term)
            val withX = factors.filter { it has x }
            when {
                withX.isEmpty() -> b += term.integer() ?: return null
                c == null && withX.size == 1 -> {
                    val p = withX[0] as? Expr.Pow ?: return null
                    // The exponent must be the bare letter. A multiple of x in the exponent is
                    // rejected.
                    if (p.exp != x) return null
                    g = p.base.integer() ?: return null
                    // The coefficient is the product of the other factors, and each must be an
                    // integer.
                    c = (factors - p)
                        .fold(ONE) { acc, k -> acc * (k.integer() ?: return null) }
                }
                else -> return null
            }
        }
        val base = g ?: return null
        val coefficient = c ?: return null
        if (m < TWO || base.gcd(m) != ONE) return null
        val inverse = try {
            coefficient.modInverse(m)
        } catch (e: ArithmeticException) {
            return null
        }
        // c·g^x + b ≡ 0 becomes g^x ≡ -b·c⁻¹. For 3·2^x - 5 (mod 7), t = 5·5 mod 7 = 4, and x = 2.
        val t = (-b * inverse).mod(m)
        val (x0, order) = solve(t, base, m) ?: return Discrete.Congruences(letter, emptyList(), m)
        // check the answer against the original congruence
        if ((coefficient * base.modPow(x0, m) + b).mod(m).signum() != 0) throw CalcException(Failure.UNSOLVED)
        // The simple g^x ≡ r form is kept only when the coefficient is 1 and r = -b is
        // non-negative.
        val basic = if (coefficient == ONE && b.signum() <= 0) listOf(base, -b, m) else null
        return Discrete.Congruences(letter, listOf(x0), order, power = basic)
    }

    /** The worked steps for a multorder, primroot or discretelog call parsed from [latex], or null
     * when it isn't one or there are fewer than two steps to show. */
    internal fun steps(c: Calculation, latex: String): List<Step>? {
        // Flattens \operatorname{name}, \left(, \right) and spacing so that CALL can match plain
        // name(args).
        val compact = latex.replace(Regex("""\\operatorname\{([a-z]+)\}"""), "$1")
            .replace("\\left(", "(").replace("\\right)", ")")
            .replace("\\,", "").replace(" ", "")
        val m = CALL.matchEntire(compact) ?: return null
        val args = m.groupValues[2].split(',')
        if (args.any { !WHOLE.matches(it) }) return null
        val v = args.map { it.toBigInteger() }
        val out = ArrayList<Step>()
        when (m.groupValues[1]) {
            "primroot" -> {
                if (v.size != 1) return null
                val n = v[0]
                if (n < TWO) return null
                val g = primitiveRoot(n)
                val (phi, qf) = phiFactored(n)
                addStep(out, "\\varphi($n) = $phi" + if (qf.isEmpty()) "" else " = ${formatPrimes(qf)}", StepKey.ORDER_PHI)
                val ps = qf.keys.sorted()
                // Empty when φ = 1 (n = 2); nothing to show then.
                if (ps.isEmpty()) return null
                var cand = TWO
                // Each candidate below g is shown as rejected, either by a shared factor with n or
                // by the first prime q with cand^(φ/q) ≡ 1.
                while (cand < g) {
                    Budget.check()
                    val shared = cand.gcd(n)
                    if (shared == ONE) {
                        val q = ps.firstOrNull { cand.modPow(phi / it, n) == ONE }
                        if (q == null) {
                            // A candidate below g that passes every test would be a smaller
                            // primitive root than g. Rather than show inconsistent steps, this
                            // returns null.
                            if (cand.modPow(phi, n) != ONE) return null
                        }
                        addStep(out, if (q == null) "$cand^{$phi} \\equiv 1 \\pmod{$n}"
                            else "$cand^{${phi / q}} \\equiv 1 \\pmod{$n}",
                            StepKey.PRIMROOT_REJECT, cand.toString())
                    } else {
                        addStep(out, "\\gcd($cand, $n) = $shared", StepKey.PRIMROOT_REJECT, cand.toString())
                    }
                    cand += ONE
                }
                addStep(out, ps.joinToString(",\\ ") { q ->
                        "$g^{${phi / q}} \\equiv ${g.modPow(phi / q, n)}"
                    } + " \\pmod{$n}", StepKey.PRIMROOT_ACCEPT, g.toString())
                addStep(out, "g = $g", StepKey.RESULT)
            }
            "multorder" -> {
                if (v.size != 2) return null
                val a0 = v[0]; val n = v[1]
                if (n < TWO) return null
                val a = a0.mod(n)
                val (phi, qf) = phiFactored(n)
                val k = order(a, n)
                addStep(out, "$a^{k} \\equiv 1 \\pmod{$n}", StepKey.START)
                addStep(out, "\\varphi($n) = $phi" + if (qf.isEmpty()) "" else " = ${formatPrimes(qf)}", StepKey.ORDER_PHI)
                // Only primes dividing k can be tested against a^(k/q).
                val kPrimes = qf.keys.filter { k % it == ZERO }.sorted()
                addStep(out, (listOf("$a^{$k} \\equiv 1") +
                        kPrimes.map { "$a^{${k / it}} \\equiv ${a.modPow(k / it, n)}" })
                        .joinToString(",\\ ") + " \\pmod{$n}", StepKey.ORDER_TEST)
                addStep(out, "\\operatorname{ord}_{$n}($a) = $k", StepKey.RESULT)
            }
            "discretelog" -> {
                if (v.size != 3) return null
                val a0 = v[0]; val g0 = v[1]; val n = v[2]
                if (n < TWO) return null
                val log = logarithm(a0, g0, n) ?: return null
                val a = a0.mod(n); val g = g0.mod(n)
                addStep(out, "$g^{x} \\equiv $a \\pmod{$n}", StepKey.START)
                addStep(out, "\\operatorname{ord}_{$n}($g) = ${log.order}" +
                    if (log.primes.isEmpty()) "" else " = ${formatPrimes(log.primes)}", StepKey.DLOG_ORDER)
                log.parts.forEach { (r, q) -> addStep(out, "x \\equiv $r \\pmod{$q}", StepKey.DLOG_PART, q.toString()) }
                if (log.parts.size > 1) addStep(out, "x \\equiv ${log.x} \\pmod{${log.order}}", StepKey.CRT)
                addStep(out, "x = ${log.x}", StepKey.RESULT)
            }
            else -> return null
        }
        // A single step is not shown as a worked solution.
        return out.takeIf { it.size >= 2 }
    }

    private fun addStep(out: ArrayList<Step>, shown: String, key: StepKey, vararg a: String) {
        out.add(Step(shown, StepText(key, a.toList())))
    }

    private fun formatPrimes(f: Map<BigInteger, Int>) = f.entries.sortedBy { it.key }
        .joinToString(" \\cdot ") { (p, e) -> if (e == 1) "$p" else "$p^{$e}" }

    /** A residue call, `name(args)`, once the LaTeX has been flattened. */
    private val CALL = Regex("^(multorder|primroot|discretelog)\\((.*)\\)$")
    private val WHOLE = Regex("^-?\\d+$")
}
