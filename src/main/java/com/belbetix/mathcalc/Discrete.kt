package com.belbetix.mathcalc

import java.math.BigInteger
import java.math.BigInteger.ONE
import java.math.BigInteger.TWO
import java.math.BigInteger.ZERO

/**
 * Discrete mathematics: the number functions a formula may call (gcd, totient, binomials,
 * Stirling and Bell numbers, ...), the facts about a whole number, congruences, integer solutions
 * of linear and Pell equations, linear recurrences and the rule behind a sequence.
 */
object Discrete {

    /**
     * The functions a formula may call by name, with the argument counts each takes: the number
     * functions here, the summary statistics, and the distribution and finance functions of
     * [Stats], [Distributions] and [Finance].
     */
    val NAMES: Map<String, IntRange> by lazy {
        OWN + SUMMARY.associateWith { 1..10000 } + Stats.FUNCTIONS.mapValues { 1..it.value } +
            Distributions.NAMES + Finance.NAMES
    }

    /** The summary statistics of a list, by name. */
    private val SUMMARY = setOf("mean", "median", "var", "sd")

    private val OWN: Map<String, IntRange> = mapOf(
        "gcd" to 2..100, "lcm" to 2..100, "mod" to 2..2, "modinv" to 2..2, "powmod" to 3..3,
        "multorder" to 2..2, "primroot" to 1..1, "discretelog" to 3..3,
        "totient" to 1..1, "sigma" to 1..1, "tau" to 1..1, "mu" to 1..1,
        "prime" to 1..1, "nextprime" to 1..1, "prevprime" to 1..1, "isprime" to 1..1,
        "jacobi" to 2..2, "legendre" to 2..2,
        "binom" to 2..2, "npr" to 2..2, "ncr" to 2..2, "catalan" to 1..1, "bell" to 1..1,
        "stirling" to 2..2, "stirling1" to 2..2, "partitions" to 1..1,
        "fibonacci" to 1..1, "lucas" to 1..1,
    )

    /** The most an index of a counting function may be. */
    private const val MOST_INDEX = 5000

    /** The most residues a congruence is tried at one by one. */
    private val MOST_TRIED: BigInteger = BigInteger.valueOf(200_000)

    /** The value of the number function [name] at [args], or null when it does not apply. */
    fun call(name: String, args: List<Expr>): Expr? {
        when (name) {
            in Finance.NAMES -> return Finance.call(name, args)
            in Distributions.NAMES -> return Distributions.call(name, args)
            in Stats.FUNCTIONS -> return Stats.distribution(name, args)
            in SUMMARY -> return summary(name, args)
        }
        val range = OWN[name] ?: return null
        if (args.size !in range || args.any { it is Expr.Mat }) throw CalcException(Failure.ARGUMENTS)
        if ((name == "gcd" || name == "lcm") && args.any { symbols(it).isNotEmpty() }) return PolynomialGcd.call(name, args)
        val n = args.map { integer(Calculus.tidy(it)) ?: throw CalcException(Failure.UNDEFINED) }
        Budget.check()
        val out: BigInteger = when (name) {
            "gcd" -> n.reduce(BigInteger::gcd)
            "lcm" -> n.reduce { a, b -> if (a.signum() == 0 || b.signum() == 0) ZERO else (a * b).abs() / a.gcd(b) }
            "mod" -> { positive(n[1]); n[0].mod(n[1]) }
            "modinv" -> { positive(n[1]); try { n[0].modInverse(n[1]) } catch (_: ArithmeticException) { throw CalcException(Failure.UNDEFINED) } }
            "powmod" -> { positive(n[2]); if (n[1].signum() < 0) throw CalcException(Failure.UNDEFINED); n[0].modPow(n[1], n[2]) }
            "multorder" -> {
                if (n[1] < TWO || n[0].gcd(n[1]) != ONE) throw CalcException(Failure.UNDEFINED)
                Residues.order(n[0].mod(n[1]), n[1])
            }
            "primroot" -> { if (n[0] < TWO) throw CalcException(Failure.UNDEFINED); Residues.primitiveRoot(n[0]) }
            "discretelog" -> { if (n[2] < TWO) throw CalcException(Failure.UNDEFINED); Residues.discreteLog(n[0], n[1], n[2]) }
            "totient" -> NumberTheory.phi(factors(n[0]))
            "sigma" -> NumberTheory.sigma(factors(n[0]))
            "tau" -> NumberTheory.divisorCount(factors(n[0]))
            "mu" -> BigInteger.valueOf(NumberTheory.mu(factors(n[0])).toLong())
            "prime" -> nthPrime(index(n[0], 1))
            "nextprime" -> nextPrime(n[0])
            "prevprime" -> previousPrime(n[0]) ?: throw CalcException(Failure.UNDEFINED)
            "isprime" -> if (n[0] >= TWO && NumberTheory.isPrime(n[0])) ONE else ZERO
            "jacobi", "legendre" -> BigInteger.valueOf(jacobi(n[0], n[1], name == "legendre").toLong())
            "binom", "ncr" -> binomialOf(n[0], n[1])
            "npr" -> {
                if (n[0].signum() < 0 || n[1].signum() < 0) throw CalcException(Failure.UNDEFINED)
                if (n[1] > n[0]) ZERO else (0 until index(n[1], 0)).fold(ONE) { acc, i -> acc * (n[0] - BigInteger.valueOf(i.toLong())) }
            }
            "catalan" -> { val k = index(n[0], 0); binomialOf(BigInteger.valueOf(2L * k), BigInteger.valueOf(k.toLong())) / BigInteger.valueOf(k + 1L) }
            "bell" -> bell(index(n[0], 0))
            "stirling" -> stirling2(index(n[0], 0), index(n[1], 0))
            "stirling1" -> stirling1(index(n[0], 0), index(n[1], 0))
            "partitions" -> partitions(index(n[0], 0))
            "fibonacci" -> lucasSequence(index(n[0], 0), ZERO, ONE)
            "lucas" -> lucasSequence(index(n[0], 0), TWO, ONE)
            else -> return null
        }
        return num(Rational.of(out))
    }

    /** The mean, median, sample variance or sample deviation of the values, listed or in one list. */
    private fun summary(name: String, args: List<Expr>): Expr? {
        val single = args.singleOrNull() as? Expr.Mat
        val values = single?.let { m -> if (m.columns == 1) m.rows.map { it[0] } else if (m.size == 1) m.rows[0] else null } ?: args
        if (values.any { it is Expr.Mat || symbols(it).isNotEmpty() }) return null
        val s = Stats.summary(values) ?: return null
        return when (name) {
            "mean" -> s.mean
            "median" -> s.median
            "var" -> s.sampleVariance
            else -> s.sampleSd
        }
    }

    /** The binomial coefficient of two whole numbers. */
    fun binomial(n: Expr, k: Expr): Expr {
        val a = integer(Calculus.tidy(n)) ?: throw CalcException(Failure.UNDEFINED)
        val b = integer(Calculus.tidy(k)) ?: throw CalcException(Failure.UNDEFINED)
        return num(Rational.of(binomialOf(a, b)))
    }

    private fun binomialOf(n: BigInteger, k: BigInteger): BigInteger {
        if (n.signum() < 0) throw CalcException(Failure.UNDEFINED)
        if (n.bitLength() > 20) throw CalcException(Failure.TOO_LARGE)
        return NumberTheory.binomial(n, k)
    }

    private fun positive(m: BigInteger) {
        if (m.signum() <= 0) throw CalcException(Failure.UNDEFINED)
    }

    private fun index(n: BigInteger, least: Int): Int {
        if (n < BigInteger.valueOf(least.toLong())) throw CalcException(Failure.UNDEFINED)
        if (n > BigInteger.valueOf(MOST_INDEX.toLong())) throw CalcException(Failure.TOO_LARGE)
        return n.toInt()
    }

    private fun factors(n: BigInteger): List<Pair<BigInteger, Int>> {
        if (n.signum() <= 0) throw CalcException(Failure.UNDEFINED)
        if (n == ONE) return emptyList()
        return NumberTheory.factor(n) ?: throw CalcException(Failure.TOO_LARGE)
    }

    private fun nextPrime(n: BigInteger): BigInteger {
        var p = if (n < TWO) TWO else n + ONE
        while (!NumberTheory.isPrime(p)) { Budget.check(); p += ONE }
        return p
    }

    private fun previousPrime(n: BigInteger): BigInteger? {
        var p = n - ONE
        while (p >= TWO) {
            Budget.check()
            if (NumberTheory.isPrime(p)) return p
            p -= ONE
        }
        return null
    }

    private fun nthPrime(k: Int): BigInteger {
        var p = TWO
        repeat(k - 1) { p = nextPrime(p) }
        return p
    }

    /** The Jacobi symbol (a/n) for odd n > 0; as Legendre's, n must be an odd prime. */
    private fun jacobi(a0: BigInteger, n0: BigInteger, legendre: Boolean): Int {
        if (n0.signum() <= 0 || !n0.testBit(0)) throw CalcException(Failure.UNDEFINED)
        if (legendre && !NumberTheory.isPrime(n0)) throw CalcException(Failure.UNDEFINED)
        var a = a0.mod(n0)
        var n = n0
        var t = 1
        val three = BigInteger.valueOf(3)
        val five = BigInteger.valueOf(5)
        val eight = BigInteger.valueOf(8)
        val four = BigInteger.valueOf(4)
        while (a.signum() != 0) {
            while (!a.testBit(0)) {
                a = a.shiftRight(1)
                val r = n.mod(eight)
                if (r == three || r == five) t = -t
            }
            val swap = a; a = n; n = swap
            if (a.mod(four) == three && n.mod(four) == three) t = -t
            a = a.mod(n)
        }
        return if (n == ONE) t else 0
    }

    private fun bell(n: Int): BigInteger {
        var row = listOf(ONE)
        repeat(n) {
            Budget.check()
            val next = ArrayList<BigInteger>(row.size + 1)
            next += row.last()
            for (x in row) next += next.last() + x
            row = next
        }
        return row.first()
    }

    private fun stirling2(n: Int, k: Int): BigInteger {
        var row = List(k + 1) { if (it == 0) ONE else ZERO }
        repeat(n) {
            Budget.check()
            row = List(k + 1) { j -> if (j == 0) ZERO else BigInteger.valueOf(j.toLong()) * row[j] + row[j - 1] }
        }
        return row[k]
    }

    /** The unsigned Stirling number of the first kind. */
    private fun stirling1(n: Int, k: Int): BigInteger {
        var row = List(k + 1) { if (it == 0) ONE else ZERO }
        for (m in 0 until n) {
            Budget.check()
            row = List(k + 1) { j -> if (j == 0) ZERO else BigInteger.valueOf(m.toLong()) * row[j] + row[j - 1] }
        }
        return row[k]
    }

    private fun partitions(n: Int): BigInteger {
        val p = Array(n + 1) { if (it == 0) ONE else ZERO }
        for (part in 1..n) for (total in part..n) { Budget.check(); p[total] += p[total - part] }
        return p[n]
    }

    /** The n-th term of u(k+1) = u(k) + u(k−1) from u(0) = [a], u(1) = [b]. */
    private fun lucasSequence(n: Int, a: BigInteger, b: BigInteger): BigInteger {
        var x = a
        var y = b
        repeat(n) { val z = x + y; x = y; y = z }
        return x
    }

    // ---- facts about a number -----------------------------------------------------------------

    /** What is known about a whole number at a glance. */
    class Facts(
        val n: BigInteger,
        val prime: Boolean,
        val factors: List<Pair<BigInteger, Int>>,
        val divisorCount: BigInteger,
        /** All divisors, when there are not too many. */
        val divisors: List<BigInteger>?,
        val sigma: BigInteger,
        val phi: BigInteger,
        val mu: Int,
        /** The sign of σ(n) − 2n: 0 perfect, positive abundant, negative deficient. */
        val kind: Int,
        val square: Boolean,
        val previousPrime: BigInteger?,
        val nextPrime: BigInteger,
        val binary: String,
        val hexadecimal: String,
    )

    fun facts(n: BigInteger): Facts {
        if (n < TWO) throw CalcException(Failure.ARGUMENTS)
        val factors = factors(n)
        val sigma = NumberTheory.sigma(factors)
        val root = NumberTheory.isqrt(n)
        return Facts(
            n, factors.size == 1 && factors[0].second == 1, factors, NumberTheory.divisorCount(factors),
            NumberTheory.divisors(factors), sigma, NumberTheory.phi(factors), NumberTheory.mu(factors),
            (sigma - n.shiftLeft(1)).signum(), root * root == n, previousPrime(n), nextPrime(n),
            n.toString(2), n.toString(16).uppercase(),
        )
    }

    // ---- congruences --------------------------------------------------------------------------

    /**
     * The solutions of one congruence f(x) ≡ 0 (mod [m]) with integer coefficients lowest power
     * first: [residues] modulo [step].
     */
    class Part(val coefficients: List<BigInteger>, val m: BigInteger, val residues: List<BigInteger>, val step: BigInteger)

    /**
     * The solutions of a congruence or a system of them in [letter]: [residues] modulo [modulus],
     * none when there are no solutions. [parts] are the single congruences, and [power] is
     * (g, h, m) when the congruence is g^x ≡ h (mod m).
     */
    class Congruences(
        val letter: String,
        val residues: List<BigInteger>,
        val modulus: BigInteger,
        val parts: List<Part> = emptyList(),
        val power: List<BigInteger>? = null,
    )

    /** The congruences of [statements], with their [moduli] by statement, solved for [letter]. */
    fun congruences(statements: List<Statement>, moduli: Map<Int, BigInteger>, letter: String): Congruences {
        val x = Expr.Sym(letter)
        val parts = ArrayList<Part>()
        for ((k, s) in statements.withIndex()) {
            val m = moduli[k] ?: throw CalcException(Failure.ARGUMENTS)
            val sides = s.sides.filterNotNull()
            if (sides.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.ARGUMENTS)
            val f = Calculus.tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
            if (symbols(f) - letter != emptySet<String>()) throw CalcException(Failure.SEVERAL_UNKNOWNS)
            val coefficients = Solve.coefficientsIn(Algebra.expand(f), x)?.map { integer(it) }
            if (coefficients == null || coefficients.any { it == null }) {
                // Not a polynomial with whole coefficients: perhaps c·g^x + b.
                if (statements.size == 1) return Residues.exponential(f, m, letter) ?: throw CalcException(Failure.UNSOLVED)
                throw CalcException(Failure.UNSOLVED)
            }
            parts += part(coefficients.map { it!! }, m)
        }
        if (parts.any { it.residues.isEmpty() }) return Congruences(letter, emptyList(), parts.last().m, parts)
        // Every choice of one residue per part, joined by the Chinese remainder theorem.
        var joined = listOf(ZERO to ONE)
        for (p in parts) {
            joined = joined.flatMap { (r, m) ->
                p.residues.mapNotNull { s -> NumberTheory.crt(listOf(r, s), listOf(m, p.step)) }
            }
            if (joined.size > 1000) throw CalcException(Failure.TOO_LARGE)
        }
        if (joined.isEmpty()) return Congruences(letter, emptyList(), parts.fold(ONE) { a, p -> lcm(a, p.step) }, parts)
        val modulus = joined.first().second
        return Congruences(letter, joined.map { it.first }.distinct().sorted(), modulus, parts)
    }

    private fun lcm(a: BigInteger, b: BigInteger) = a / a.gcd(b) * b

    /** One polynomial congruence: linear by Euclid, anything else by trying every residue. */
    private fun part(c: List<BigInteger>, m: BigInteger): Part {
        val reduced = c.map { it.mod(m) }
        val degree = reduced.indexOfLast { it.signum() != 0 }
        if (degree <= 1) {
            val a = reduced.getOrElse(1) { ZERO }
            if (a.signum() == 0) {
                // A constant: every residue, or none.
                return Part(c, m, if (reduced[0].signum() == 0) listOf(ZERO) else emptyList(), ONE)
            }
            val solved = NumberTheory.linearCongruence(a, (-reduced[0]).mod(m), m)
                ?: return Part(c, m, emptyList(), m)
            return Part(c, m, listOf(solved.first), solved.second)
        }
        if (m > MOST_TRIED) throw CalcException(Failure.TOO_LARGE)
        val roots = ArrayList<BigInteger>()
        var r = ZERO
        while (r < m) {
            Budget.check()
            var v = ZERO
            for (k in degree downTo 0) v = (v * r + reduced[k]).mod(m)
            if (v.signum() == 0) roots += r
            r += ONE
        }
        return Part(c, m, roots, m)
    }

    // ---- integer solutions ------------------------------------------------------------------

    /** The whole-number solutions of an equation in two letters. */
    sealed class Integers {
        /** a·x + b·y = c: x = x0 + sx·t, y = y0 + sy·t for every whole t. */
        class Linear(
            val x: String, val y: String, val a: BigInteger, val b: BigInteger, val c: BigInteger,
            val x0: BigInteger, val y0: BigInteger, val sx: BigInteger, val sy: BigInteger,
        ) : Integers()

        /** x² − d·y² = 1, with its least positive solution (x1, y1). */
        class Pell(val x: String, val y: String, val d: BigInteger, val x1: BigInteger, val y1: BigInteger) : Integers()

        /** No whole-number solutions. */
        object None : Integers()
    }

    /** The whole-number solutions of [f] = 0 in [letters]. */
    fun integers(f: Expr, letters: List<String>): Integers {
        if (letters.size != 2) throw CalcException(if (letters.size > 2) Failure.SEVERAL_UNKNOWNS else Failure.ARGUMENTS)
        val (x, y) = letters.map { Expr.Sym(it) }
        val k = Algebra.Kernels()
        val p = Algebra.polynomial(Algebra.expand(f), k) ?: throw CalcException(Failure.NOT_POLYNOMIAL)
        if (!k.isEmpty()) throw CalcException(Failure.NOT_POLYNOMIAL)
        // Clear denominators, so the coefficients are whole.
        val scale = p.terms.values.fold(ONE) { acc, r -> lcm(acc, r.den) }
        val q = p * Rational.of(scale)
        fun at(vararg powers: Pair<String, Int>) = q.terms[Monomial(powers.filter { it.second > 0 }.toList())]?.num ?: ZERO
        if (q.degree <= 1) {
            val a = at(x.name to 1)
            val b = at(y.name to 1)
            val c = -at()
            val s = NumberTheory.diophantine(a, b, c) ?: return Integers.None
            return Integers.Linear(x.name, y.name, a, b, c, s[0], s[1], s[2], s[3])
        }
        // x² − d·y² = 1, up to a common factor and the order of the letters.
        for ((u, v) in listOf(x to y, y to x)) {
            val a = at(u.name to 2)
            val b = at(v.name to 2)
            val c = -at()
            if (q.terms.size != 3 || a.signum() == 0 || b.signum() == 0 || c.signum() == 0) continue
            if (b.mod(a).signum() != 0 || c != a) continue
            val d = -(b / a)
            if (d.signum() <= 0) continue
            val (x1, y1) = NumberTheory.pell(d) ?: throw CalcException(Failure.UNSOLVED)
            return Integers.Pell(u.name, v.name, d, x1, y1)
        }
        throw CalcException(Failure.UNSOLVED)
    }

    // ---- recurrences --------------------------------------------------------------------------

    /**
     * A solved linear recurrence with constant coefficients: its [closed] form ([general] when
     * constants are left for want of starting values), its first [terms] from index [start], and
     * the working: the [characteristic] polynomial, its [roots] with multiplicities, the
     * [generalForm] of the solution, the [particular] solution and the [constants] found.
     */
    class Recurrence(
        val name: String,
        val closed: Expr,
        val general: Boolean,
        val order: Int,
        val terms: List<Expr>,
        val start: Int,
        val characteristic: Expr?,
        val roots: List<Pair<Expr, Int>>,
        val generalForm: Expr?,
        val particular: Expr,
        val constants: Map<String, Expr>,
    )

    private val N = Expr.Sym("n")
    private val R = Expr.Sym("r")
    private val TERM = Regex("""^([A-Za-z])_(n|n[+-]\d+|\d+)$""")

    /** How many terms a solved recurrence lists. */
    private const val TERMS = 6

    /**
     * The recurrence of [statements] (one equation in a_n, a_{n±k} and n, and starting values
     * a_k = c), solved; null when the statements are no such recurrence.
     */
    fun recurrence(statements: List<Statement>): Recurrence? {
        var equation: Expr? = null
        var name: String? = null
        val starts = HashMap<Int, Expr>()
        for (s in statements) {
            val sides = s.sides.filterNotNull()
            if (sides.size != 2 || s.relations != listOf(Rel.EQ)) return null
            val l = Calculus.evaluate(sides[0])
            val r = Calculus.evaluate(sides[1])
            val m = (l as? Expr.Sym)?.let { TERM.matchEntire(it.name) }
            if (m != null && m.groupValues[2].toIntOrNull() != null && symbols(r).isEmpty()) {
                if (name != null && name != m.groupValues[1]) return null
                name = m.groupValues[1]
                starts[m.groupValues[2].toInt()] = r
                continue
            }
            if (equation != null) return null
            equation = Calculus.tidy(l.minus(r))
        }
        val e = equation ?: return null
        // The terms of the equation, by their shift from n.
        val shifts = HashMap<Int, Expr.Sym>()
        for (s in symbols(e)) {
            if (s == "n") continue
            val m = TERM.matchEntire(s) ?: return null
            if (name == null) name = m.groupValues[1]
            if (m.groupValues[1] != name) return null
            val index = m.groupValues[2]
            if (index.toIntOrNull() != null) return null
            shifts[if (index == "n") 0 else index.substring(1).toInt()] = Expr.Sym(s)
        }
        val letter = name ?: return null
        if (shifts.isEmpty()) return null
        val low = shifts.keys.min()
        val order = shifts.keys.max() - low
        if (order < 1) return null
        // e = Σ c_j·a_{n+low+j} + g(n), each c_j free of the terms and of n.
        val coefficients = (0..order).map { j ->
            val t = shifts[low + j] ?: return@map Expr.ZERO
            Calculus.tidy(Calculus.derivative(e, t))
        }
        if (coefficients.any { c -> symbols(c).isNotEmpty() }) throw CalcException(Failure.NOT_LINEAR)
        val g = Calculus.tidy(shifts.values.fold(e) { acc, t -> substitute(acc, t, Expr.ZERO) })
        if (shifts.values.any { has(g, it) }) throw CalcException(Failure.NOT_LINEAR)
        val lead = coefficients.last()
        if (isZero(lead) || isZero(coefficients.first())) throw CalcException(Failure.UNSOLVED)
        // Normalised with the highest term alone: a_{n+d} = −Σ_{j<d} (c_j/c_d)·a_{n+j} − g/c_d, n
        // shifted so that the lowest term is a_n.
        val c = coefficients.map { Calculus.tidy(it.div(lead)) }
        val rhs = Calculus.tidy(neg(substitute(g, N, add(N, num(-low))).div(lead)))
        val characteristic = Calculus.tidy(add((0..order).map { j -> mul(c[j], pow(R, num(j))) }))
        val solutions = Solve.equation(characteristic, Expr.ZERO, R)
        if (solutions.values.isEmpty() || solutions.always || solutions.many) throw CalcException(Failure.UNSOLVED)
        val roots = solutions.values.map { rho -> rho to multiplicity(characteristic, rho) }
        if (roots.sumOf { it.second } != order) throw CalcException(Failure.UNSOLVED)
        // The homogeneous part Σ (C_1 + C_2·n + ...)·ρ^n.
        val names = ArrayList<String>()
        val homogeneous = add(roots.flatMap { (rho, k) ->
            (0 until k).map { p ->
                val cName = "C_${names.size + 1}"
                names += cName
                mul(Expr.Sym(cName), pow(N, num(p)), pow(rho, N))
            }
        })
        val particular = particular(c, rhs, roots, order)
        val generalForm = Calculus.tidy(add(homogeneous, particular))
        // The starting values fix the constants.
        val start = starts.keys.minOrNull() ?: 0
        val constants = HashMap<String, Expr>()
        var closed = generalForm
        var general = true
        if (starts.size >= order) {
            val eqs = (start until start + order).map { i ->
                val value = starts[i] ?: throw CalcException(Failure.CONDITIONS)
                Calculus.tidy(substitute(generalForm, N, num(i)).minus(value))
            }
            val map = Solve.system(eqs, names)?.singleOrNull() ?: throw CalcException(Failure.UNSOLVED)
            constants.putAll(map)
            closed = Calculus.tidy(map.entries.fold(generalForm) { acc, (k, v) -> substitute(acc, Expr.Sym(k), v) })
            general = false
        }
        val terms = if (general) emptyList() else (start until start + TERMS).map { i ->
            Calculus.tidy(substitute(closed, N, num(i)))
        }
        return Recurrence(letter, closed, general, order, terms, start, Calculus.tidy(characteristic), roots,
            generalForm, particular, constants)
    }

    /** How often [rho] is a root of [p] in r. */
    private fun multiplicity(p: Expr, rho: Expr): Int {
        var k = 0
        var d = p
        while (k < 32 && LinAlg.isNull(Calculus.tidy(substitute(d, R, rho)))) {
            k++
            d = Calculus.derivative(d, R)
        }
        return maxOf(k, 1)
    }

    /**
     * A particular solution of a_{n+d} − Σ c'_j a_{n+j} = g(n) for g a polynomial in n times b^n:
     * the same shape, times n^m when b is an m-fold root, with its coefficients solved for.
     */
    private fun particular(c: List<Expr>, g: Expr, roots: List<Pair<Expr, Int>>, order: Int): Expr {
        if (isZero(g)) return Expr.ZERO
        // g = q(n)·b^n: the base b is read off a factor b^n.
        val factors = if (g is Expr.Mul) g.factors else listOf(g)
        val base = factors.firstOrNull { it is Expr.Pow && it.exp == N && symbols(it.base).isEmpty() }?.let { (it as Expr.Pow).base } ?: Expr.ONE
        val q = Calculus.tidy(g.div(pow(base, N)))
        val coefficients = Solve.coefficientsIn(Algebra.expand(q), N) ?: throw CalcException(Failure.UNSOLVED)
        if (coefficients.any { symbols(it).isNotEmpty() }) throw CalcException(Failure.UNSOLVED)
        val m = roots.firstOrNull { (rho, _) -> LinAlg.isNull(Calculus.tidy(rho.minus(base))) }?.second ?: 0
        val unknowns = coefficients.indices.map { "\u0001p$it" }
        val trial = mul(pow(N, num(m)), add(unknowns.mapIndexed { i, u -> mul(Expr.Sym(u), pow(N, num(i))) }), pow(base, N))
        // The operator applied to the trial, minus g, vanishes for every n.
        val applied = add((0..order).map { j -> mul(c[j], substitute(trial, N, add(N, num(j)))) })
        val residual = Calculus.tidy(Algebra.expand(Calculus.tidy(applied.minus(g).div(pow(base, N)))))
        val eqs = Solve.coefficientsIn(residual, N) ?: throw CalcException(Failure.UNSOLVED)
        val map = Solve.system(eqs.filter { !isZero(it) }, unknowns)?.singleOrNull() ?: throw CalcException(Failure.UNSOLVED)
        return Calculus.tidy(map.entries.fold(trial) { acc, (k, v) -> substitute(acc, Expr.Sym(k), v) })
    }

    // ---- sequences ----------------------------------------------------------------------------

    /**
     * The rule behind a sequence a_1, a_2, ...: a [formula] in n when a polynomial or geometric
     * one fits, the coefficients of a linear [recurrence] (entry j multiplies a_{n−1−j}) when one
     * fits, and the [next] terms.
     */
    class Rule(val formula: Expr?, val recurrence: List<Expr>?, val next: List<Expr>)

    /** How many terms a rule continues a sequence by. */
    private const val NEXT = 3

    fun rule(values: List<Expr>): Rule {
        if (values.size < 3) throw CalcException(Failure.ARGUMENTS)
        val r = values.map { rational(Calculus.tidy(it)) ?: throw CalcException(Failure.ARGUMENTS) }
        val formula = polynomialRule(r) ?: geometricRule(r)
        val recurrence = linearRule(r)
        val next = when {
            formula != null -> (r.size + 1..r.size + NEXT).map { Calculus.tidy(substitute(formula, N, num(it))) }
            recurrence != null -> {
                val out = r.toMutableList()
                repeat(NEXT) { out += recurrence.indices.fold(Rational.ZERO) { acc, j -> acc + recurrence[j] * out[out.size - 1 - j] } }
                out.takeLast(NEXT).map(::num)
            }
            else -> throw CalcException(Failure.UNSOLVED)
        }
        return Rule(formula, recurrence?.map(::num), next)
    }

    /** The polynomial in n through the values, kept only when at least one value checks it. */
    private fun polynomialRule(r: List<Rational>): Expr? {
        // Differences settle when the values lie on a polynomial.
        var level = r
        var degree = 0
        while (level.size > 1 && level.any { it != level[0] }) {
            level = level.zipWithNext { a, b -> b - a }
            degree++
        }
        if (level.size < 2 && degree > 0) return null
        if (degree > r.size - 2) return null
        // Lagrange through the first degree + 1 values.
        val xs = (1..degree + 1).map { Rational.of(it) }
        var p: Expr = Expr.ZERO
        for (i in xs.indices) {
            var basis: Expr = num(r[i])
            for (j in xs.indices) if (j != i) basis = mul(basis, add(N, num(-xs[j])), num(Rational.ONE / (xs[i] - xs[j])))
            p = add(p, basis)
        }
        val f = Calculus.tidy(Algebra.expand(p))
        return f.takeIf { r.indices.all { k -> rational(Calculus.tidy(substitute(f, N, num(k + 1)))) == r[k] } }
    }

    /** a·q^(n−1) when the values keep one ratio. */
    private fun geometricRule(r: List<Rational>): Expr? {
        if (r.any { it.signum == 0 }) return null
        val q = r[1] / r[0]
        if (r.zipWithNext().any { (a, b) -> b / a != q }) return null
        return Calculus.tidy(mul(num(r[0]), pow(num(q), add(N, Expr.MINUS_ONE))))
    }

    /** The shortest linear recurrence with constant coefficients that the values keep, checked on
     *  at least one value beyond those it was solved from. */
    private fun linearRule(r: List<Rational>): List<Rational>? {
        for (d in 1..(r.size - 1) / 2) {
            Budget.check()
            // d equations a_k = Σ c_j a_{k−1−j} for k = d .. 2d − 1.
            val rows = (d until 2 * d).map { k -> (0 until d).map { j -> r[k - 1 - j] } }
            val rhs = (d until 2 * d).map { r[it] }
            val c = Iterative.solveExactly(rows, rhs) ?: continue
            val holds = (d until r.size).all { k -> (0 until d).fold(Rational.ZERO) { acc, j -> acc + c[j] * r[k - 1 - j] } == r[k] }
            if (holds && r.size > 2 * d) return c
        }
        return null
    }
}
