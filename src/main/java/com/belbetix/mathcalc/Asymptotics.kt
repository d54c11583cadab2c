package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Add
import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Mat
import com.belbetix.mathcalc.Expr.Mul
import com.belbetix.mathcalc.Expr.Num
import com.belbetix.mathcalc.Expr.Pow
import com.belbetix.mathcalc.Expr.Real
import com.belbetix.mathcalc.Expr.Sym
import java.math.BigInteger
import kotlin.math.abs

/**
 * Comparison of growth rates at +∞ (o, O, Θ, Ω, ω, ∼) and sorting of functions by growth.
 *
 * Each expression is reduced to a leading monomial c·Π (ln_{k−1} x)^{aₖ} over iterated logarithms;
 * sums, logarithms and exponentials go through truncated expansions on the same scales. Whatever
 * cannot be decided gives UNSOLVED rather than a guess.
 */
object Asymptotics {
    /**
     * A ratio limit of ∞ gives ω and Ω, and 0 gives o and O. A limit of 1 adds ∼ to O, Θ and Ω;
     * any other limit gives O, Θ and Ω.
     */
    fun relationsOf(limit: Expr): Set<Relation> = when {
        limit == Expr.INF -> setOf(Relation.LITTLE_OMEGA, Relation.BIG_OMEGA)
        isZero(limit) -> setOf(Relation.LITTLE_O, Relation.BIG_O)
        isOne(limit) -> setOf(Relation.BIG_O, Relation.THETA, Relation.BIG_OMEGA, Relation.EQUIVALENT)
        else -> setOf(Relation.BIG_O, Relation.THETA, Relation.BIG_OMEGA)
    }

    /**
     * A family compared by growth: [functions] as given, [order] their indices by increasing growth,
     * [limits] the ratio limits of successive functions in that order. [sorted] is true when the
     * family was produced by [sort].
     */
    data class Growth(
        val variable: String,
        val functions: List<Expr>,
        val order: List<Int>,
        val limits: List<Expr>,
        val sorted: Boolean,
    ) {
        /**
         * k indexes successive pairs of order; a family from compare has only k = 0.
         */
        fun relations(k: Int = 0): Set<Relation> = relationsOf(limits[k])
    }

    enum class Relation { LITTLE_O, BIG_O, THETA, BIG_OMEGA, LITTLE_OMEGA, EQUIVALENT }

    /** Raised when a sign or a growth comparison cannot be decided. */
    private class Undecided : RuntimeException() {
        /**
         * Undecided is thrown often as control flow; skipping the stack capture keeps each throw
         * cheap.
         */
        override fun fillInStackTrace(): Throwable = this
    }

    // --- Growth scales ---------------------------------------------------------------------

    private const val LEVELS = 6

    /**
     * A growth scale Πₖ (ln_k x)^{eₖ} (ln_0 x = x) over [LEVELS] coordinates, ordered
     * lexicographically with the first coordinate dominant.
     */
    data class Scale(val e: List<Rational>) : Comparable<Scale> {
        operator fun plus(o: Scale): Scale = Scale(List(e.size) { e[it] + o.e[it] })
        operator fun times(k: Rational): Scale = Scale(e.map { it * k })
        override fun compareTo(other: Scale): Int {
            for (k in e.indices) {
                // The first coordinate dominates: x = (1,0,…) beats (ln x)^100 = (0,100,…).
                val c = e[k].compareTo(other.e[k]); if (c != 0) return c
            }
            return 0
        }

        /** The scale as a monomial exponent (coordinate k becomes level k+1); null when the last coordinate is used. */
        fun asExponent(): Map<Scale, Expr>? {
            // Coordinate k maps to level(k+1). The last coordinate would need level(LEVELS), which
            // matches no coordinate and equals Scale.ONE.
            if (e.last().signum != 0) return null
            val out = LinkedHashMap<Scale, Expr>()
            for (k in 0 until LEVELS - 1) if (e[k].signum != 0) out[level(k + 1)] = num(e[k])
            return out
        }

        companion object {
            val ONE = Scale(List(LEVELS) { Rational.ZERO })
            /**
             * For k ≥ LEVELS no coordinate matches, and the result equals ONE.
             */
            fun level(k: Int) = Scale(List(LEVELS) { if (it == k) Rational.ONE else Rational.ZERO })
        }
    }

    /** A leading monomial c·Π (ln_{k−1} x)^{aₖ} for the entries level(k) → aₖ; [exact] when nothing was dropped. */
    class Mono(val c: Expr, val exponent: Map<Scale, Expr>, val exact: Boolean)

    // --- Entry points ------------------------------------------------------------------------

    /** Compares f with g at infinity through the checked limit of f/g. */
    fun compare(f: Expr, g: Expr, x: String): Growth {
        val l = checkedLimit(f, g, x)
        return Growth(x, listOf(f, g), listOf(0, 1), listOf(l), sorted = false)
    }

    /**
     * Sorts a family of expressions by increasing growth. UNSOLVED when two growths cannot be
     * compared or when the ratio limit of two successive functions is infinite.
     */
    fun sort(fs: List<Expr>, x: String): Growth {
        val monos = fs.map { leading(it, x) }
        // An incomparable pair means refusal, not an order invented by luck.
        val order = try {
            // An Undecided from the comparator escapes sortedWith and aborts the whole sort.
            fs.indices.sortedWith { i, j -> compareGrowth(monos[i], monos[j]) }
        } catch (u: Undecided) {
            throw CalcException(Failure.UNSOLVED)
        }
        val limits = (0 until order.size - 1).map { k -> checkedLimit(fs[order[k]], fs[order[k + 1]], x) }
        // The order is increasing, so an infinite limit between a function and the next one
        // contradicts it.
        if (limits.any { it == Expr.INF || hasInfinity(it) }) throw CalcException(Failure.UNSOLVED)
        return Growth(x, fs, order, limits, sorted = true)
    }

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * Undecided becomes UNSOLVED for callers outside this object.
     */
    internal fun signOf(e: Expr): Int = try { sign(e) } catch (u: Undecided) { throw CalcException(Failure.UNSOLVED) }

    /**
     * Sign of a constant expression: exact for numbers, otherwise read from a 160-bit enclosure.
     * A ball straddling zero, or an expression with symbols or infinity, is undecided.
     */
    private fun sign(e: Expr): Int {
        val t = tidy(e)
        // An exact zero is caught before the enclosure, since a ball around 0 would straddle zero
        // and be undecided.
        if (isZero(t)) return 0
        if (t is Num) return t.value.signum
        if (symbols(t).isEmpty() && !hasInfinity(t)) {
            val ball = try {
                Precise.eval(t, 160, false, emptyMap())
            } catch (x: Imprecise) {
                throw Undecided()
            } catch (x: CalcException) {
                // A time limit must surface as TOO_LONG, not as undecided.
                if (x.failure == Failure.TOO_LONG) throw x else throw Undecided()
            }
            if (ball.re.isPositive()) return 1
            if (ball.re.isNegative()) return -1
            throw Undecided()
        }
        throw Undecided()
    }

    /** Adds factor·b into a, key by key; a key whose coefficient cancels is dropped. */
    private fun merged(a: Map<Scale, Expr>, b: Map<Scale, Expr>, factor: Expr = Expr.ONE): Map<Scale, Expr> {
        val out = LinkedHashMap(a)
        for ((s, c) in b) {
            val v = tidy(add(out[s] ?: Expr.ZERO, mul(factor, c)))
            // A coefficient whose sign cannot be decided throws Undecided. The whole comparison is
            // then undecided, rather than keeping a possible zero.
            if (sign(v) == 0) out.remove(s) else out[s] = v
        }
        return out
    }

    /** Leading scale and eventual sign of the exponent difference a − b. */
    private fun differ(a: Map<Scale, Expr>, b: Map<Scale, Expr>): Pair<Scale?, Int> {
        val d = merged(a, b, Expr.MINUS_ONE)
        // An empty difference means identical exponents: the same growth, sign 0.
        val top = d.keys.maxOrNull() ?: return null to 0
        return top to sign(d.getValue(top))
    }

    /** Compares two monomials by their exponents, the highest differing scale deciding. */
    private fun compareGrowth(a: Mono, b: Mono): Int = differ(a.exponent, b.exponent).second

    // --- Asymptotic part ---------------------------------------------------------------------

    fun leading(e: Expr, x: String): Mono = try {
        mono(tidy(e), Sym(x))
    } catch (u: Undecided) {
        throw CalcException(Failure.UNSOLVED)
    } catch (u: IllegalArgumentException) {
        // An IllegalArgumentException also becomes UNSOLVED, like an undecided sign.
        throw CalcException(Failure.UNSOLVED)
    }

    /**
     * A key S with value a stands for the factor exp(a·S(x)), S read as a growth scale: level(1)↦a
     * is x^a, level(2)↦a is (ln x)^a and level(0)↦1 is e^x. So ln of a monomial is ln c plus Σ
     * a·S, which is what logarithm builds.
     */
    private fun mono(e: Expr, x: Sym): Mono {
        Budget.check()
        if (!has(e, x)) {
            // Infinite, matrix or operator constants have no growth to read
            if (hasInfinity(e) || e is Mat || hasOp(e)) throw Undecided()
            // A zero constant has no leading coefficient and no logarithm.
            if (sign(e) == 0) throw Undecided()
            return Mono(e, emptyMap(), true)
        }
        return when (e) {
            is Sym -> Mono(Expr.ONE, mapOf(Scale.level(1) to Expr.ONE), true)
            is Mul -> e.factors.map { mono(it, x) }.reduce { m, n -> product(m, n) }
            is Add -> sum(e, x)
            is Pow -> power(e, x)
            is Fn -> when (e.f) {
                // For example, ln(x²) becomes 2·ln x: coefficient 2 and key level(2)↦1.
                Func.LN -> fromExpansion(logarithm(mono(e.args[0], x)))
                Func.LOG -> {
                    if (has(e.args[0], x)) throw Undecided()
                    val lb = tidy(ln(e.args[0]))
                    if (sign(lb) == 0) throw Undecided()
                    fromExpansion(scaled(logarithm(mono(e.args[1], x)), pow(lb, Expr.MINUS_ONE)))
                }
                // Stirling: u! and Γ(u) share one formula, [shift] telling the factorial
                Func.FACTORIAL -> stirling(e.args[0], x, shift = true)
                Func.GAMMA -> stirling(e.args[0], x, shift = false)
                Func.ABS -> {
                    val m = mono(e.args[0], x)
                    if (sign(m.c) != 1) throw Undecided()   // only a positive leading coefficient is kept
                    m
                }
                // other functions: refusal
                else -> throw Undecided()
            }
            else -> throw Undecided()
        }
    }

    private fun product(a: Mono, b: Mono): Mono =
        Mono(tidy(mul(a.c, b.c)), merged(a.exponent, b.exponent), a.exact && b.exact)

    private fun sum(e: Add, x: Sym): Mono {
        val terms = e.terms.map { mono(it, x) }
        var top = terms[0]
        // The strictly largest growth wins, and ties are gathered next with their coefficients
        // added. For example, 3x² + x² + x gives 4x², inexact because x was dropped.
        for (t in terms.drop(1)) if (compareGrowth(t, top) > 0) top = t
        val same = terms.filter { compareGrowth(it, top) == 0 }
        val c = tidy(add(same.map { it.c }))
        if (sign(c) != 0) return Mono(c, top.exponent, same.size == terms.size && terms.all { it.exact })
        // The terms perfectly cancel at the leading one: fold the truncated expansions instead.
        return fromExpansion(expansion(e, x))
    }

    private fun power(e: Pow, x: Sym): Mono {
        if (!has(e.exp, x)) {
            val b = mono(e.base, x)
            val r = rational(e.exp)
            // Constant exponent: a negative base with a non-integer exponent leaves the real domain
            if (sign(b.c) < 0 && (r == null || !r.isInteger)) throw Undecided()
            // Exponents scale with the power: (x²)³ gives level(1)↦6.
            return Mono(tidy(pow(b.c, e.exp)), b.exponent.mapValues { tidy(mul(it.value, e.exp)) }, b.exact)
        }
        // Variable exponent: b^u = exp(u·ln b), the base having to be positive when constant.
        val exp = if (e.base == Expr.E) e.exp else {
            // Base e needs no ln; a constant base must be positive for ln b to be real.
            if (!has(e.base, x) && sign(e.base) <= 0) throw Undecided()
            mul(e.exp, ln(e.base))
        }
        return exponential(expansion(tidy(exp), x))
    }

    /** Stirling: ln Γ(u) ≈ (u−½)·ln u − u + ½·ln 2π, and ln u! the same with u+½ when [shift]. */
    private fun stirling(u: Expr, x: Sym, shift: Boolean): Mono {
        val m = mono(u, x)
        // Without any exponent u would be constant, and the formula needs u tending to +∞.
        val top = m.exponent.keys.maxOrNull() ?: throw Undecided()
        // u must tend to +∞.
        if (sign(m.c) <= 0 || sign(m.exponent.getValue(top)) <= 0) throw Undecided()
        // For u!, lnΓ(u+1) expands to the same formula with u+½ in place of u−½.
        val half = if (shift) Expr.HALF else neg(Expr.HALF)
        val s = add(
            mul(add(u, half), ln(u)), neg(u),
            mul(Expr.HALF, ln(mul(Expr.TWO, Expr.PI))),
        )
        val ex = expansion(tidy(s), x)
        // The formula drops terms that vanish as u grows, so the error is at least Scale.ONE and
        // the result is never exact. An error already above ONE is kept, and exponential then
        // refuses it.
        return exponential(Expansion(ex.terms, maxOf(ex.error ?: Scale.ONE, Scale.ONE)), exact = false)
    }

    /**
     * exp of a truncated expansion: terms above [Scale.ONE] become the exponent, the [Scale.ONE]
     * term the coefficient, and smaller terms are dropped.
     */
    private fun exponential(x: Expansion, exact: Boolean = true): Mono {
        val error = x.error
        // An error above ONE leaves the exponent uncertain by an unbounded amount, so no factor in
        // front can be read.
        if (error != null && error > Scale.ONE) throw Undecided()
        val exponent = LinkedHashMap<Scale, Expr>()
        var c: Expr = Expr.ONE
        var dropped = false
        for ((s, k) in x.terms) when {
            s > Scale.ONE -> exponent[s] = k
            s == Scale.ONE -> c = expOf(k)
            else -> dropped = true    // terms below ONE tend to 0
        }
        return Mono(c, exponent, exact && error == null && !dropped)
    }

    private fun expOf(k: Expr): Expr {
        val terms = if (k is Expr.Add) k.terms else listOf(k)
        return tidy(mul(terms.map { t ->
            val (r, rest) = splitCoefficient(t)
            // e^(r·ln a) = a^r
            if (rest is Expr.Fn && rest.f == Func.LN) pow(rest.args[0], r) else exp(t)
        }))
    }

    /** ln of a monomial: the exponent becomes the expansion, ln c its constant term. */
    private fun logarithm(m: Mono): Expansion {
        if (sign(m.c) <= 0) throw Undecided()
        val terms = LinkedHashMap(m.exponent)
        val lc = tidy(ln(m.c))
        if (sign(lc) != 0) terms[Scale.ONE] = lc
        // Dropped lower terms change the monomial by a factor 1+o(1), hence its logarithm by o(1),
        // which the error Scale.ONE covers.
        return Expansion(terms, if (m.exact) null else Scale.ONE)
    }

    private fun scaled(x: Expansion, k: Expr) =
        Expansion(x.terms.mapValues { tidy(mul(it.value, k)) }, x.error)

    private fun fromExpansion(x: Expansion): Mono {
        val top = x.terms.keys.maxOrNull() ?: throw Undecided()
        val err = x.error
        // An error equal to the leading scale still leaves that term; only an error strictly above
        // it is refused.
        if (err != null && top < err) throw Undecided()    // leading term lost in the error
        val c = x.terms[top]!!
        val ex = top.asExponent() ?: throw Undecided()
        // With several terms the rest is dropped, so only a single-term exact expansion gives an
        // exact monomial.
        return Mono(c, ex, exact = x.error == null && x.terms.size == 1)
    }

    /**
     * Truncated asymptotic expansion: a map {scale → coefficient} and, if the sum has been cut, the
     * error scale; only terms at or above the error scale are kept.
     */
    class Expansion(val terms: Map<Scale, Expr>, val error: Scale?)

    private fun expansion(e: Expr, x: Sym): Expansion {
        Budget.check()
        if (!has(e, x)) return Expansion(if (sign(e) == 0) emptyMap() else mapOf(Scale.ONE to e), null)
        return when (e) {
            is Sym -> Expansion(mapOf(Scale.level(0) to Expr.ONE), null)
            is Add -> e.terms.map { expansion(it, x) }.reduce { a, b -> plus(a, b) }
            is Mul -> e.factors.map { expansion(it, x) }.reduce { a, b -> times(a, b) }
            is Pow -> {
                val k = rational(e.exp)
                // Positive integer powers up to 16 are multiplied out exactly, e.g. (x+1)² gives
                // x² + 2x + 1. Other exponents keep only the leading monomial.
                if (k != null && k.isInteger && k.signum > 0 && k.num <= BigInteger.valueOf(16)) {
                    val b = expansion(e.base, x)
                    (1 until k.num.toInt()).fold(b) { acc, _ -> times(acc, b) }
                } else fromMono(mono(e, x))   // other powers go through the leading monomial
            }
            is Fn -> when (e.f) {
                Func.LN -> lnOf(e.args[0], x)
                Func.LOG -> {
                    if (has(e.args[0], x)) throw Undecided()
                    scaled(lnOf(e.args[1], x), pow(ln(e.args[0]), Expr.MINUS_ONE))
                }
                else -> fromMono(mono(e, x))
            }
            else -> throw Undecided()
        }
    }

    /** ln of an expression, through its expansion when that is exact with several terms. */
    private fun lnOf(arg: Expr, x: Sym): Expansion {
        // Only an exact expansion with several terms goes through the series. An undecided
        // expansion falls back to the monomial instead of failing.
        val expanded = try { expansion(arg, x).takeIf { it.error == null && it.terms.size > 1 } } catch (u: Undecided) { null }
        // Otherwise: ln of the leading monomial.
        val exact = expanded ?: return logarithm(mono(arg, x))
        val (s0, c0) = exact.terms.maxByOrNull { it.key }!!
        if (sign(c0) <= 0) throw Undecided()
        // ln(c₀·s₀·(1+u)) = ln(c₀·s₀) + ln(1+u)
        var result = logarithm(Mono(c0, s0.asExponent() ?: throw Undecided(), exact = true))
        // ln(1+u) = u − u²/2 + … to eight terms, u being the rest divided by the leading term, cut at top⁹.
        val inverse = s0 * (-Rational.ONE)
        // u = (arg − c₀·s₀)/(c₀·s₀): keys shift by −s₀ and coefficients are divided by c₀. For arg
        // = x + 1 this gives s₀ = x, c₀ = 1 and u = x^−1.
        val u = Expansion(exact.terms.filterKeys { it != s0 }.mapKeys { it.key + inverse }
            .mapValues { (_, c) -> tidy(mul(c, pow(c0, Expr.MINUS_ONE))) }, null)
        // s₀ is the largest scale, so every key of u lies below Scale.ONE and u tends to 0. The
        // first dropped power u⁹ has scale top·9, e.g. x^−9 for u = x^−1.
        val top = u.terms.keys.maxOrNull() ?: return result   // arg = c₀·s₀ exactly
        var uk = u
        for (k in 1..8) {
            // The coefficient of uᵏ is (−1)^(k+1)/k.
            result = plus(result, scaled(uk, num((if (k % 2 == 1) Rational.ONE else -Rational.ONE) / Rational.of(k.toLong()))))
            if (k < 8) uk = times(uk, u)
        }
        return cut(result.terms, top * Rational.of(9))
    }

    /** Reads the levels of a monomial and rebuilds its key by scales. */
    private fun fromMono(m: Mono): Expansion {
        val e = MutableList<Rational>(LEVELS) { Rational.ZERO }
        for ((s, k) in m.exponent) {
            val level = s.e.indexOfFirst { it.signum != 0 }
            // Keys at level 0, or keys mixing coordinates, come from exponentials such as e^x and
            // have no power-of-logs form. Level l becomes coordinate l−1, so x^a (level 1) lands
            // on coordinate 0.
            if (level < 1 || s != Scale.level(level)) throw Undecided()   // only plain level keys
            e[level - 1] = rational(k) ?: throw Undecided()
        }
        val h = Scale(e)
        // When inexact, the error sits at the leading scale itself: that term survives a cut, and
        // nothing below it is known.
        return Expansion(mapOf(h to m.c), if (m.exact) null else h)
    }

    /** Drops the terms below the error scale. */
    private fun cut(terms: Map<Scale, Expr>, error: Scale?) =
        Expansion(if (error == null) terms else terms.filterKeys { it >= error }, error)

    private fun plus(a: Expansion, b: Expansion): Expansion {
        // A sum is known only up to the larger of the two errors.
        val error = listOfNotNull(a.error, b.error).maxOrNull()
        return cut(merged(a.terms, b.terms), error)
    }

    private fun times(a: Expansion, b: Expansion): Expansion {
        val terms = LinkedHashMap<Scale, Expr>()
        for ((s, c) in a.terms) for ((t, d) in b.terms) {
            // Multiplying scales adds their exponent vectors, e.g. x·ln x is (1,1,0,…).
            val key = s + t
            val v = tidy(add(terms[key] ?: Expr.ZERO, mul(c, d)))
            if (sign(v) == 0) terms.remove(key) else terms[key] = v
        }
        // Error of the product: each error times the other's leading scale, and the two errors together.
        val errors = ArrayList<Scale>()
        val leadA = a.terms.keys.maxOrNull(); val leadB = b.terms.keys.maxOrNull()
        if (a.error != null) {
            // The error of a product is the largest of lead(b)·err(a), lead(a)·err(b) and
            // err(a)·err(b).
            if (leadB != null) errors += leadB + a.error
            if (b.error != null) errors += a.error + b.error
        }
        if (b.error != null && leadA != null) errors += leadA + b.error
        return cut(terms, errors.maxOrNull())
    }

    // --- Limits ----------------------------------------------------------------------------

    /**
     * Limit of f/g at +∞ from the leading monomials: UNDEFINED when a leading coefficient is not
     * positive, UNSOLVED when a sign cannot be decided.
     */
    fun limit(f: Expr, g: Expr, x: String): Expr {
        val a = leading(f, x)
        val b = leading(g, x)
        return try {
            if (sign(a.c) <= 0 || sign(b.c) <= 0) throw CalcException(Failure.UNDEFINED)
            // For example, 3x² + x over x² gives the coefficient ratio 3.
            when (differ(a.exponent, b.exponent).second) {
                1 -> Expr.INF
                -1 -> Expr.ZERO
                else -> tidy(mul(a.c, pow(b.c, Expr.MINUS_ONE)))
            }
        } catch (u: Undecided) {
            throw CalcException(Failure.UNSOLVED)
        }
    }

    /**
     * [limit], cross-checked against [Calculus.limit] when that gives a result free of floating-point
     * numbers, and confirmed numerically far out by [farOut]; a disagreement or a failed check is UNSOLVED.
     */
    fun checkedLimit(f: Expr, g: Expr, x: String): Expr {
        val l = limit(f, g, x)
        val v = Sym(x)
        val engine = try {
            // Calculus.limit on f/g is a second opinion. Its failures, other than a time limit,
            // only skip the cross-check.
            Calculus.limit(tidy(mul(f, pow(g, Expr.MINUS_ONE))), v, Expr.INF, null)
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e; null
        } catch (e: ArithmeticException) { null } catch (e: StackOverflowError) { null }
        // A floating-point result is not compared, since exact agreement cannot be tested on it.
        if (engine != null && !hasReal(engine)) {
            val agrees = try {
                when {
                    l == Expr.INF -> engine == Expr.INF
                    isZero(l) -> isZero(tidy(engine))
                    // A finite engine result must differ from l by exactly zero.
                    !hasInfinity(engine) -> sign(add(engine, neg(l))) == 0
                    else -> false
                }
            } catch (u: Undecided) { false }
            if (!agrees) throw CalcException(Failure.UNSOLVED)
        }
        // The numeric check runs even when the engine gave nothing.
        if (!farOut(f, g, x)) throw CalcException(Failure.UNSOLVED)
        return l
    }

    /** Whether e contains a floating-point number. */
    private fun hasReal(e: Expr): Boolean = when (e) {
        is Real -> true
        is Add -> e.terms.any { hasReal(it) }
        is Mul -> e.factors.any { hasReal(it) }
        is Pow -> hasReal(e.base) || hasReal(e.exp)
        is Fn -> e.args.any { hasReal(it) }
        else -> false
    }

    /**
     * Numeric confirmation far out: the gap between ln f − ln g and the prediction of the leading
     * monomials, at x = 2^(2^j) for j = 6..10. Accepted when the gap settles small, or keeps falling
     * well below its first value; anything undecided is false.
     */
    private fun farOut(f: Expr, g: Expr, x: String): Boolean {
        return try {
            val a = leading(f, x)
            val b = leading(g, x)
            val d = merged(a.exponent, b.exponent, Expr.MINUS_ONE)
            // j = 6..10 puts x at 2^64, 2^128, …, 2^1024; gaps[0] is j = 6 and gaps[4] is j = 10.
            val gaps = (6..10).map { gapAt(f, g, a, b, d, x, it) }
            val end = gaps[4]
            // Flat means the last gap is at most 0.3 and the last three gaps do not rise beyond a
            // 1e-9 slack.
            val flat = gaps.last() <= 0.3 && end <= gaps[3] + 1e-9 && gaps[3] <= gaps[2] + 1e-9
            // Decay means no step rises, and the last gap is at most three quarters of the first
            // and at most 1.5.
            val decay = gaps.zipWithNext().all { (p, q) -> q <= p + 1e-9 } &&
                gaps.last() <= 0.75 * gaps[0] && gaps.last() <= 1.5
            flat || decay
        } catch (u: Undecided) { false }
        catch (u: Imprecise) { false }
        catch (e: CalcException) { if (e.failure == Failure.TOO_LONG) throw e else false }
        catch (e: ArithmeticException) { false }
    }

    /**
     * |(ln f − ln g) − (ln c_a − ln c_b + Σ d·scale)| at x = 2^(2^j), in balls, doubling the
     * precision up to 16384 bits until the enclosure is tight.
     */
    private fun gapAt(f: Expr, g: Expr, a: Mono, b: Mono, d: Map<Scale, Expr>, x: String, j: Int): Double {
        // x = 2^(2^j) has 2^j+1 bits, so resolving a term such as x+1 needs at least that many;
        // 192 bits are added as spare.
        var prec = (1 shl j) + 192
        while (prec <= 1 shl 14) {
            Budget.check()
            // One shifted left by 2^j is exactly 2^(2^j).
            val big = Ball(BigFloat.ONE.shl(1L shl j))
            val logs = levels(big, prec)
            val truth = LogEval(x, big, prec).ln(f).add(LogEval(x, big, prec).ln(g).unaryMinus(), prec)
            var predicted = ball(tidy(ln(a.c)), prec).sub(ball(tidy(ln(b.c)), prec), prec)
            // A key S with value k in d adds k·S(x) to the predicted ln f − ln g.
            for ((s, k) in d) predicted = predicted.add(ball(k, prec).mul(scaleAt(s, logs, prec), prec), prec)
            val gap = truth.sub(predicted, prec)
            if (gap.rad.toDouble() < 1e-6) return abs(gap.mid.toDouble())
            prec *= 2
        }
        throw Undecided()
    }

    /** Real enclosure of a constant expression at [prec] bits. */
    private fun ball(e: Expr, prec: Int): Ball = Precise.eval(e, prec, false, emptyMap()).re

    /** [n] and its iterated logs, up to [LEVELS] entries, stopping at a non-positive one. */
    private fun levels(n: Ball, prec: Int): List<Ball> {
        val out = arrayListOf(n)
        while (out.size < LEVELS) {
            val last = out.last()
            // At x = 2^64 the chain runs 44.4, 3.79, 1.33, 0.29, −1.25, so scaleAt refuses
            // coordinate 5 there.
            if (!last.isPositive()) break
            out.add(BallMath.ln(last, prec))
        }
        return out
    }

    /** exp(Σ eₖ·ln logs[k]) for the nonzero coordinates of [s]. */
    private fun scaleAt(s: Scale, logs: List<Ball>, prec: Int): Ball {
        var sum = Ball.ZERO
        for ((k, e) in s.e.withIndex()) {
            if (e.signum == 0) continue
            val level = logs.getOrNull(k) ?: throw Undecided()
            if (!level.isPositive()) throw Undecided()
            sum = sum.add(Ball.of(e, prec).mul(BallMath.ln(level, prec), prec), prec)
        }
        return BallMath.exp(sum, prec)
    }

    /**
     * Evaluates expressions at x = [n] in log space (sign and ln of the absolute value), so that
     * huge values stay representable. Only balls of known sign enter a log.
     */
    private class LogEval(val x: String, val n: Ball, val prec: Int) {
        private val env: Map<String, CBall> = mapOf(x to CBall(n))
        fun value(e: Expr): Ball = Precise.eval(e, prec, false, env).re
        fun ln(e: Expr): Ball { val (s, l) = signed(e); if (s <= 0) throw Undecided(); return l }

        fun signed(e: Expr): Pair<Int, Ball> {
            Budget.check()
            if (!has(e, Expr.Sym(x))) {
                val v = value(e)
                return when {
                    v.isPositive() -> 1 to BallMath.ln(v, prec)
                    v.isNegative() -> -1 to BallMath.ln(v.unaryMinus(), prec)
                    else -> throw Undecided()
                }
            }
            return when (e) {
                is Expr.Sym -> 1 to BallMath.ln(n, prec)
                is Expr.Mul -> e.factors.map { signed(it) }
                    .fold(1 to Ball.ZERO) { acc, p -> (acc.first * p.first) to acc.second.add(p.second, prec) }
                is Expr.Pow -> when {
                    // ln e^u = u, and e^u is always positive.
                    e.base == Expr.E -> 1 to value(e.exp)
                    rational(e.exp) != null -> {
                        val r = rational(e.exp)!!
                        val (s, l) = signed(e.base)
                        if (s < 0 && !r.isInteger) throw Undecided()
                        // With r an integer, a negative base stays negative only for an odd
                        // numerator.
                        val sign = if (s < 0 && r.num.testBit(0)) -1 else 1
                        sign to l.mul(Ball.of(r, prec), prec)
                    }
                    else -> {
                        val (s, l) = signed(e.base)
                        if (s <= 0) throw Undecided()
                        // A variable exponent needs a positive base.
                        1 to value(e.exp).mul(l, prec)
                    }
                }
                is Expr.Add -> {
                    // ln Σ ±e^{lᵢ} = top + ln Σ ±e^{lᵢ−top}; terms far below top only widen the sum.
                    val parts = e.terms.map { signed(it) }
                    // Any choice of top keeps the identity exact; taking the largest midpoint
                    // keeps every exponential at about 1 or less.
                    val top = parts.maxByOrNull { it.second.mid }!!.second
                    var total = Ball.ZERO
                    for ((s, l) in parts) {
                        val d = l.sub(top, prec)
                        // When l lies more than prec+64 below top, e^d is under 2^−(prec+32). The
                        // ball centred on 0 with that radius still encloses it, without evaluating
                        // exp far out of range.
                        val term = if (d.upper < BigFloat.of(-(prec + 64).toLong())) Ball(BigFloat.ZERO, BigFloat.ONE.shl(-(prec + 32).toLong()))
                        else BallMath.exp(d, prec)
                        total = total.add(if (s < 0) term.unaryMinus() else term, prec)
                    }
                    when {
                        total.isPositive() -> 1 to top.add(BallMath.ln(total, prec), prec)
                        total.isNegative() -> -1 to top.add(BallMath.ln(total.unaryMinus(), prec), prec)
                        else -> throw Undecided()
                    }
                }
                is Expr.Fn -> when (e.f) {
                    Func.LN -> {
                        val (s, l) = signed(e.args[0])
                        if (s <= 0) throw Undecided()
                        // The value of ln u is l itself, stored as the sign of l and ln|l|; ln u
                        // is negative when 0 < u < 1.
                        positive(l)              // iterated log: ln of a huge number
                    }
                    Func.LOG -> {
                        val (s, l) = signed(e.args[1])
                        if (s <= 0) throw Undecided()
                        // log_b u = ln u / ln b
                        positive(l.div(BallMath.ln(value(e.args[0]), prec), prec))
                    }
                    // ln(u!) = lnΓ(u+1)
                    Func.FACTORIAL -> 1 to lnGamma(value(e.args[0]).add(Ball.ONE, prec))
                    Func.GAMMA -> 1 to lnGamma(value(e.args[0]))
                    Func.ABS -> {
                        val (s, l) = signed(e.args[0])
                        if (s == 0) throw Undecided()
                        1 to l
                    }
                    else -> throw Undecided()
                }
                else -> throw Undecided()
            }
        }

        private fun positive(v: Ball): Pair<Int, Ball> = when {
            v.isPositive() -> 1 to BallMath.ln(v, prec)
            v.isNegative() -> -1 to BallMath.ln(v.unaryMinus(), prec)
            else -> throw Undecided()
        }

        /** lnΓ(z) = (z−½)·ln z − z + ½·ln 2π + 1/(12z) − θ/(360z³), θ ∈ [0, 1], for z > 10. */
        private fun lnGamma(z: Ball): Ball {
            // The remainder bound is used only for z > 10; a ball not entirely above 10 is
            // refused.
            if (!z.sub(Ball.of(10), prec).isPositive()) throw Undecided()
            val lnz = BallMath.ln(z, prec)
            val twoPi = BallMath.pi(prec).shl(1)
            var s = z.sub(Ball(BigFloat.HALF), prec).mul(lnz, prec).sub(z, prec)
                .add(BallMath.ln(twoPi, prec).shl(-1), prec)
                .add(z.mul(12, prec).inverse(prec), prec)
            val bound = z.mul(z, prec).mul(z, prec).mul(360, prec).inverse(prec)
            // Subtracting half the bound and widening by half gives [s − bound, s], the full range
            // of −θ/(360z³) for θ ∈ [0, 1].
            s = s.sub(bound.shl(-1), prec).widen(bound.upper.shl(-1).abs())
            return s
        }
    }
}
