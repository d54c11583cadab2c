package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.pow

// ───────────────────────── Expression tree ─────────────────────────

sealed class Expr {
    data class Num(val value: Rational) : Expr()
    data class Real(val value: Double) : Expr()

    data class Sym(val name: String) : Expr()
    data class Const(val kind: Constant) : Expr()

    /** n-ary sum. */
    class Add(val terms: List<Expr>) : Expr() {
        /**
         * Term order counts: Add(a, b) is not equal to Add(b, a) here.
         */
        override fun equals(other: Any?) = other is Add && terms == other.terms
        /**
         * Each node kind adds its own constant (1 for Add, 2 for Mul), so Add and Mul over the
         * same list hash differently.
         */
        override fun hashCode() = terms.hashCode() * 31 + 1
    }

    /** n-ary product. */
    class Mul(val factors: List<Expr>) : Expr() {
        override fun equals(other: Any?) = other is Mul && factors == other.factors
        override fun hashCode() = factors.hashCode() * 31 + 2
    }

    class Pow(val base: Expr, val exp: Expr) : Expr() {
        override fun equals(other: Any?) = other is Pow && base == other.base && exp == other.exp
        override fun hashCode() = (base.hashCode() * 31 + exp.hashCode()) * 31 + 3
    }
    class Fn(val f: Func, val args: List<Expr>) : Expr() {
        override fun equals(other: Any?) = other is Fn && f == other.f && args == other.args
        override fun hashCode() = (f.hashCode() * 31 + args.hashCode()) * 31 + 4
    }

    /**
     * Symbolic operator expression: [kind] applied to [body] as a function of
     * [variable]. [a]/[b] carry an optional point or interval; otherwise they
     * are null.
     */
    class Op(val kind: OpKind, val body: Expr, val variable: Sym,
             val a: Expr?, val b: Expr?) : Expr() {
        override fun equals(other: Any?) = other is Op && kind == other.kind &&
            body == other.body && variable == other.variable && a == other.a && b == other.b
        /**
         * listOf accepts the null a and b, so operators without a point or interval still hash
         * consistently.
         */
        override fun hashCode() = listOf(kind, body, variable, a, b).hashCode() * 31 + 5
    }

    /** Symbolic matrix: a row-major grid of expression elements; [columns]
     *  is taken from the first row. */
    class Mat(val rows: List<List<Expr>>) : Expr() {
        val size get() = rows.size
        /**
         * An empty rows list makes this throw.
         */
        val columns get() = rows[0].size
        override fun equals(other: Any?) = other is Mat && rows == other.rows
        override fun hashCode() = rows.hashCode() * 31 + 6
    }

    operator fun plus(o: Expr) = add(this, o)
    /**
     * Subtraction is stored as a sum with a negated term, so there is no subtraction node.
     */
    operator fun minus(o: Expr) = add(this, neg(o))
    infix operator fun times(o: Expr) = mul(this, o)
    /**
     * Division is stored as multiplication by o raised to -1, so a / b becomes Mul(a, Pow(b, -1)).
     */
    operator fun div(o: Expr) = mul(this, pow(o, MINUS_ONE))
    operator fun unaryMinus() = neg(this)

    override fun toString() = Format.expr(this, Style.PLAIN, false)

    companion object {
        val ZERO: Expr = Num(Rational.ZERO)
        val ONE: Expr = Num(Rational.ONE)
        val TWO: Expr = Num(Rational.of(2))
        val MINUS_ONE: Expr = Num(Rational.of(-1))
        // Built from Rational 1 divided by Rational 2.
        val HALF: Expr = Num(Rational.of(1) / Rational.of(2))
        val PI: Expr = Const(Constant.PI)
        val E: Expr = Const(Constant.E)
        val I: Expr = Const(Constant.I)
        val INF: Expr = Const(Constant.INF)
        /** The real numbers, as the set [Algebra.assumptions] reports. */
        val R: Expr = Sym("\\mathbb{R}")
    }
}


/** Smart constructors: numeric folding, flatten, sort, combine like terms. */
fun num(n: Long): Expr = Expr.Num(Rational.of(n))

fun num(n: Int): Expr = num(n.toLong())

fun num(r: Rational): Expr = Expr.Num(r)

fun sym(name: String): Expr = Expr.Sym(name)

/**
 * A sum is not distributed: −(a+b) stays −1·(a+b).
 */
fun neg(a: Expr): Expr = mul(Expr.MINUS_ONE, a)

fun sqrt(a: Expr): Expr = pow(a, Expr.HALF)

/**
 * This is written as a power of E so the e^(ln x) and e^(iθ) folds apply.
 */
fun exp(a: Expr): Expr = pow(Expr.E, a)

fun ln(a: Expr): Expr = fn(Func.LN, a)

/**
 * Built directly, with no folding.
 */
fun op(kind: OpKind, body: Expr, variable: Expr.Sym, a: Expr? = null, b: Expr? = null): Expr =
    Expr.Op(kind, body, variable, a, b)

fun isNumber(e: Expr): Boolean = e is Expr.Num || e is Expr.Real
fun numValue(e: Expr): Double = when (e) { is Expr.Num -> e.value.toDouble(); is Expr.Real -> e.value; else -> Double.NaN }

// If either operand is decimal the answer is a decimal.
private fun addNumbers(a: Expr, b: Expr): Expr =
    if (a is Expr.Num && b is Expr.Num) Expr.Num(a.value + b.value) else Expr.Real(numValue(a) + numValue(b))

private fun mulNumbers(a: Expr, b: Expr): Expr =
    if (a is Expr.Num && b is Expr.Num) Expr.Num(a.value * b.value) else Expr.Real(numValue(a) * numValue(b))
/**
 * For a Double compare, −0.0 == 0.0 is true, so a decimal −0.0 counts as zero.
 */
fun isZero(e: Expr): Boolean = e is Expr.Num && e.value.signum == 0 || e is Expr.Real && e.value == 0.0
/**
 * Only an exact 1 counts. A decimal 1.0 coefficient is kept.
 */
fun isOne(e: Expr): Boolean = e is Expr.Num && e.value == Rational.ONE
fun rational(e: Expr): Rational? = (e as? Expr.Num)?.value
fun integer(e: Expr): BigInteger? = rational(e)?.takeIf { it.isInteger }?.num

// ────────────────────────────────────────────────────────────── sums

fun add(vararg terms: Expr): Expr = add(terms.asList())

@Suppress("ComplexCondition")
fun add(terms: List<Expr>): Expr {
    Budget.check()
    // Flatten, collect like terms into coefficient·rest, fold numbers.
    var number: Expr = Expr.ZERO
    val collected = LinkedHashMap<Expr, Expr>() // rest → coefficient
    fun take(t: Expr) {
        when {
            t is Expr.Add -> t.terms.forEach(::take)
            isNumber(t) -> number = addNumbers(number, t)
            else -> {
                // Like terms merge by their rest: 2·x + 3·x stores coefficient 5 under key x.
                val (c, rest) = splitCoefficient(t)
                collected[rest] = collected[rest]?.let { addNumbers(it, c) } ?: c
            }
        }
    }
    terms.forEach(::take)
    // The number of distinct terms is capped; everything downstream scales with this map.
    if (collected.size > 2000) throw CalcException(Failure.TOO_LARGE)
    val out =
        buildList {
            // Terms whose coefficients cancel to zero are dropped here. For example, x − x leaves
            // an empty list and the sum folds to 0.
            if (!isZero(number)) add(number)
            collected.forEach { (rest, c) ->
                if (!isZero(c)) add(if (isOne(c)) rest else mulOf(c, rest))
            }
        }
    return when (out.size) {
        0 -> Expr.ZERO
        1 -> out[0]
        else -> Expr.Add(out.sortedWith(Order))
    }
}

/** (c, rest) such that t = c·rest. */
fun splitCoefficient(t: Expr): Pair<Expr, Expr> =
    if (t is Expr.Mul && isNumber(t.factors[0])) {
        val rest = t.factors.drop(1)
        // A single remaining factor is unwrapped so that 2·x and x collect under the same key x.
        t.factors[0] to if (rest.size == 1) rest[0] else Expr.Mul(rest)
    } else {
        Expr.ONE to t
    }

/**
 * The coefficient is built in front directly, keeping the numeric-first layout that
 * splitCoefficient reads.
 */
private fun mulOf(c: Expr, rest: Expr): Expr =
    if (rest is Expr.Mul) Expr.Mul(listOf(c) + rest.factors) else Expr.Mul(listOf(c, rest))

// ────────────────────────────────────────────────────────────── products

fun mul(vararg factors: Expr): Expr = mul(factors.asList())

fun mul(factors: List<Expr>): Expr {
    Budget.check()
    // Flatten; collect bases into exponents; multiply numbers.
    var number: Expr = Expr.ONE
    val bases = LinkedHashMap<Expr, Expr>() // base → exponent sum
    fun take(f: Expr) {
        when {
            f is Expr.Mul -> f.factors.forEach(::take)
            isNumber(f) -> number = mulNumbers(number, f)
            // Exponents of equal bases add: x^2·x^3 collects 2 + 3 under x, and x·x collects 1 +
            // 1.
            f is Expr.Pow -> bases[f.base] = bases[f.base]?.let { add(it, f.exp) } ?: f.exp
            else -> bases[f] = bases[f]?.let { add(it, Expr.ONE) } ?: Expr.ONE
        }
    }
    factors.forEach(::take)
    // A zero number ends the product before any base is raised.
    if (isZero(number)) return Expr.ZERO

    // Rebuild: each base^exp through pow, which may fold into numbers
    val powers = mutableListOf<Expr>()
    bases.forEach { (base, e) ->
        val p = pow(base, e)
        when {
            isNumber(p) -> number = mulNumbers(number, p)
            p is Expr.Mul ->
                p.factors.forEach {
                    if (isNumber(it)) {
                        number = mulNumbers(number, it)
                    } else {
                        powers += it
                    }
                }
            else -> powers += p
        }
    }
    // Numeric radicals with the same exponent join into one (√2·√3 → √6).
    val (rest, joined) = mergeNumericRoots(powers)
    if (joined != null) number = mulNumbers(number, joined)
    // Checked again, since the numbers folded in from powers and joined roots also multiply into
    // it.
    if (isZero(number)) return Expr.ZERO
    val out =
        buildList {
            // The number goes first and is not sorted with the rest. splitCoefficient, piMultiple
            // and the e^(k·ln x) rule all read factors[0].
            if (!isOne(number)) add(number)
            addAll(rest.sortedWith(Order))
        }
    return when (out.size) {
        // Everything cancelled, as in x·x^−1, so the empty product is 1.
        0 -> Expr.ONE
        1 -> out[0]
        else -> Expr.Mul(out)
    }
}

/**
 * Joins numeric powers that share an exponent into one (2^½·3^½ → 6^½). Returns the remaining
 * factors and the number that fell out of the joins, or null when nothing was joined.
 */
private fun mergeNumericRoots(powers: List<Expr>): Pair<List<Expr>, Expr?> {
    val byExp = LinkedHashMap<Expr, MutableList<Expr.Pow>>()
    val others = mutableListOf<Expr>()
    powers.forEach {
        if (it is Expr.Pow && it.base is Expr.Num && it.exp is Expr.Num) {
            byExp.getOrPut(it.exp) { mutableListOf() }.add(it)
        } else {
            others += it
        }
    }
    // With no exponent shared by two numeric powers, the input comes back unchanged.
    if (byExp.values.none { it.size > 1 }) return powers to null
    var number: Expr = Expr.ONE
    byExp.forEach { (e, list) ->
        if (list.size == 1) {
            others += list[0]
        } else {
            // The bases are multiplied and the result is raised once. For example, 2^½·8^½ = 16^½
            // folds to the number 4.
            val folded = pow(Expr.Num(list.fold(Rational.ONE) { acc, p -> acc * (p.base as Expr.Num).value }), e)
            if (isNumber(folded)) {
                number = mulNumbers(number, folded)
            } else if (folded is Expr.Mul) {
                folded.factors.forEach {
                    if (isNumber(it)) {
                        number = mulNumbers(number, it)
                    } else {
                        others += it
                    }
                }
            } else {
                others += folded
            }
        }
    }
    return others to number
}

// ────────────────────────────────────────────────────────────── powers

/**
 * The power folds, cheapest first. `0^0` is undefined and `0^negative` is a division by zero;
 * `0^positive` is 0; `1^anything`, `x^0` and `x^1` fold; rationals fold exactly, with surds
 * simplified; `i` to an integer is one of four constants; `e^(ln x)` is x; `(x^n)^m = x^(n·m)`
 * when sound, and `(x^m)^(1/m)` is |x| for even m.
 */
fun pow(base: Expr, exp: Expr): Expr {
    Budget.check()
    // x^0 is checked before 1^x, and 0^0 is refused.
    if (isZero(exp)) {
        if (isZero(base)) throw CalcException(Failure.UNDEFINED)
        return Expr.ONE
    }
    if (isOne(exp)) return base
    if (isOne(base)) return Expr.ONE
    if (isZero(base)) {
        val e = numValue(exp)
        // For a non-numeric exponent numValue is NaN, so both tests fail and the power stays
        // symbolic.
        if (!e.isNaN() && e < 0) throw CalcException(Failure.DIVISION_BY_ZERO)
        if (!e.isNaN() && e > 0) return Expr.ZERO
        // sign of the exponent unknown: leave it symbolic
        return Expr.Pow(base, exp)
    }
    if (base is Expr.Num && exp is Expr.Num) return numPow(base.value, exp.value)
    if (isNumber(base) && isNumber(exp)) {
        val v = numValue(base).pow(numValue(exp))
        // an overflowed or undefined decimal power is an error
        if (!v.isFinite()) throw CalcException(Failure.UNDEFINED)
        return Expr.Real(v)
    }
    // i^(integer): fold to one of four.
    val n = integer(exp)
    if (base is Expr.Const && base.kind == Constant.I && n != null) {
        // BigInteger.mod is never negative, so i^−1 gives 3 and folds to −i.
        return when (n.mod(BigInteger.valueOf(4)).toInt()) {
            0 -> Expr.ONE
            1 -> Expr.I
            2 -> Expr.MINUS_ONE
            else -> neg(Expr.I)
        }
    }
    // e^(iθ) is cos θ + i·sin θ when θ is a rational multiple of π with exact values.
    if (base is Expr.Const && base.kind == Constant.E && exp.hasI()) {
        // θ = exp·(−i). For exp = i·π/2 this gives π/2, because i·(−i) folds to 1. If exp has a
        // real part, θ still contains i and nothing folds.
        val theta = mul(exp, neg(Expr.I))
        if (!theta.hasI()) {
            piMultiple(theta)?.let { c ->
                val s = Trig.exact(Func.SIN, c)
                val co = Trig.exact(Func.COS, c)
                if (s != null && co != null) return add(co, mul(Expr.I, s))
            }
        }
    }
    // e^(ln x) is x, and e^(k·ln x) is x^k.
    if (base is Expr.Const && base.kind == Constant.E) {
        if (exp is Expr.Fn && exp.f == Func.LN) return exp.args[0]
        // This matches k·ln x only in the two-factor form with the number first.
        if (exp is Expr.Mul && exp.factors.size == 2 && isNumber(exp.factors[0]) &&
            exp.factors[1].let { it is Expr.Fn && it.f == Func.LN }
        ) {
            return pow((exp.factors[1] as Expr.Fn).args[0], exp.factors[0])
        }
    }
    if (base is Expr.Pow) {
        // For an integer outer exponent, (x^a)^n = x^(a·n) holds without any sign condition.
        if (n != null) return pow(base.base, mul(base.exp, exp))
        val inner = integer(base.exp)
        val r = rational(exp)
        // (x^m)^(1/m) is |x| for even m.
        if (inner != null && r != null && !inner.testBit(0) && (Rational.of(inner) * r) == Rational.ONE) {
            return fn(Func.ABS, base.base)
        }
        // (x^m)^r = x^(m·r) when the product is an integer that is even whenever m is.
        if (inner != null && r != null) {
            val product = Rational.of(inner) * r
            // For (x^3)^(2/3) the product is 2 and 3 is odd, so the result is x^2. For (x^2)^(3/2)
            // the product is 3 but 2 is even, so it stays unfolded, since dropping the sign of x
            // there is unsound.
            if (product.isInteger && (inner.testBit(0) || !product.num.testBit(0))) {
                return pow(base.base, Expr.Num(product))
            }
        }
    }
    // Distribute over a product when the exponent is an integer; for a rational exponent,
    // split off a positive numeric coefficient.
    if (base is Expr.Mul && n != null) return mul(base.factors.map { pow(it, exp) })
    // Only a positive numeric coefficient is split off: (4x)^½ gives 2·x^½. A negative one would
    // take a root of a negative.
    if (base is Expr.Mul && rational(exp) != null &&
        base.factors[0] is Expr.Num && (base.factors[0] as Expr.Num).value.signum > 0
    ) {
        val c = base.factors[0]
        val rest = if (base.factors.size == 2) base.factors[1] else Expr.Mul(base.factors.drop(1))
        return mul(pow(c, exp), Expr.Pow(rest, exp))
    }
    return Expr.Pow(base, exp)
}

/** Exact rational powers only; anything irrational stays a symbolic root (2^½, e.g.). */
private fun numPow(b: Rational, e: Rational): Expr {
    if (e.isInteger) {
        // Exponents beyond Int range are refused rather than attempted.
        if (e.num.bitLength() > 31) throw CalcException(Failure.TOO_LARGE)
        // When b.pow gives null, a decimal power is tried instead, and it must come out finite.
        return b.pow(e.num.toInt())?.let { Expr.Num(it) }
            ?: Expr.Real(b.toDouble().pow(e.toDouble()))
                .also { if (!it.value.isFinite()) throw CalcException(Failure.TOO_LARGE) }
    }
    // fractional: exact only when the radical is rational, else symbolically as a root
    if (e.den.bitLength() > 16 || e.num.bitLength() > 31) return Expr.Pow(Expr.Num(b), Expr.Num(e))
    val q = e.den.toInt()
    val p = e.num.toInt()
    if (b.signum < 0) {
        // An odd root keeps the sign for an odd numerator: (−8)^(1/3) = −(8^(1/3)) = −2.
        if (q % 2 == 1) return if (p % 2 != 0) neg(numPow(b.unaryMinus(), e)) else numPow(b.unaryMinus(), e) // odd root keeps the sign for odd p
        // A negative square root becomes i^p times the root of |b|. For example, (−4)^(3/2) =
        // i^3·8 = −8i.
        if (q == 2) return mul(pow(Expr.I, Expr.Num(Rational.of(p))), numPow(b.unaryMinus(), e)) // negative square: i-times root
        return Expr.Pow(Expr.Num(b), Expr.Num(e)) // other even roots of negatives keep the form
    }
    // b^(p/q) = b^⌊p/q⌋ · (b^(p mod q))^(1/q)
    val whole = p / q
    val frac = p - whole * q
    val wholePart = b.pow(whole) ?: return Expr.Pow(Expr.Num(b), Expr.Num(e))
    val bp = b.pow(frac) ?: return Expr.Pow(Expr.Num(b), Expr.Num(e))
    // bp^(1/q): pull perfect qth powers out so surds come out simplified (50^½ → 5√2)
    val n = bp.num
    val d = bp.den
    // (n/d)^(1/q) = (n·d^(q−1))^(1/q) / d clears the root from the denominator. For example,
    // (1/2)^½ = (1·2)^½ / 2 = √2/2.
    val dUp = d.pow(q - 1)
    val (outN, inN) = takeOutPower(n * dUp, q)
    val coefficient = wholePart * Rational.of(outN, d)
    if (inN == BigInteger.ONE) return Expr.Num(coefficient)
    val root = Expr.Pow(Expr.Num(Rational.of(inN)), Expr.Num(Rational.ONE / Rational.of(q)))
    return if (coefficient == Rational.ONE) root else Expr.Mul(listOf(Expr.Num(coefficient), root))
}

/** (outside, inside) with n = outside^q · inside; trial division is bounded by [Limits.ROOT_TRIAL]. */
private fun takeOutPower(n: BigInteger, q: Int): Pair<BigInteger, BigInteger> {
    var rest = n
    var out = BigInteger.ONE
    // exact qth root of the whole thing first: 36^½ → 6, no surd left
    rationalRoot(rest, q)?.let { return it to BigInteger.ONE }
    val two = BigInteger.valueOf(2)
    var p = two
    // Trial division stops at Limits.ROOT_TRIAL or once p^q exceeds what remains. For 72 with q =
    // 2, 4 comes out once and 9 once, giving (6, 2), which is 6√2.
    while (p <= Limits.ROOT_TRIAL && p.pow(q) <= rest) {
        val pq = p.pow(q)
        while (rest.mod(pq).signum() == 0) {
            rest = rest.divide(pq)
            out = out.multiply(p)
        }
        // Candidates are 2, then odd numbers only. A composite candidate never divides, because
        // its prime factors' qth powers were already divided out.
        p = if (p == two) BigInteger.valueOf(3) else p.add(two)
    }
    // What is left after the trial bound may still be an exact qth power, for example a large
    // prime squared.
    rationalRoot(rest, q)?.let { return out * it to BigInteger.ONE }
    return out to rest
}

private fun rationalRoot(n: BigInteger, q: Int): BigInteger? =
    Rational.of(n).root(q)?.takeIf { it.isInteger }?.num

// ────────────────────────────────────────────────────────────── functions

fun fn(f: Func, vararg args: Expr): Expr = fn(f, args.asList())

fun fn(f: Func, args: List<Expr>): Expr = known(f, args) ?: Expr.Fn(f, args)

/** If x is a rational multiple of π, that multiple; else null. */
fun piMultiple(x: Expr): Rational? =
    when {
        isZero(x) -> Rational.ZERO
        x == Expr.PI -> Rational.ONE
        // Only c·π with an exact rational c counts. A decimal coefficient gives null.
        x is Expr.Mul && x.factors.size == 2 && x.factors[0] is Expr.Num && x.factors[1] == Expr.PI ->
            (x.factors[0] as Expr.Num).value
        else -> null
    }

@Suppress("CyclomaticComplexMethod")
private fun known(f: Func, args: List<Expr>): Expr? {
    val x = args[0]
    when (f) {
        Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC -> {
            val c = piMultiple(x)
            if (c != null) Trig.exact(f, c)?.let { return it }
            // f(x + nπ) = ±f(x): strip an integer multiple of π
            if (x is Expr.Add) {
                // The first term that is a nonzero integer multiple of π is dropped. Tan and cot
                // have period π, so they keep their sign, and sin, cos, sec and csc flip sign for
                // an odd multiple.
                val shift = x.terms.firstOrNull {
                    val r = piMultiple(it)
                    r != null && r.isInteger && r.signum != 0
                }
                if (shift != null) {
                    val n = piMultiple(shift)!!
                    // Identity comparison removes exactly the chosen term.
                    val rest = add(x.terms.filter { it !== shift })
                    val same = fn(f, rest)
                    val odd = n.num.testBit(0)
                    return if (f == Func.TAN || f == Func.COT || !odd) same else neg(same)
                }
            }
            // odd/even symmetry on a negative coefficient
            val (k, rest) = splitCoefficient(x)
            if (k is Expr.Num && k.value.signum < 0) {
                // The coefficient is made positive: sin(−2x) becomes −sin(2x), while cos and sec
                // are even and keep their sign.
                val flipped = fn(f, mul(Expr.Num(k.value.unaryMinus()), rest))
                return if (f == Func.COS || f == Func.SEC) {
                    flipped
                } else {
                    neg(flipped)
                }
            }
            if (f == Func.SIN && x is Expr.Fn && x.f == Func.ASIN) return x.args[0]
            if (f == Func.COS && x is Expr.Fn && x.f == Func.ACOS) return x.args[0]
            if (f == Func.TAN && x is Expr.Fn && x.f == Func.ATAN) return x.args[0]
            // decimals evaluate numerically
            if (isNumber(x) && x is Expr.Real) return Expr.Real(Numeric.eval(Expr.Fn(f, args), emptyMap()))
            return null
        }
        Func.ASIN, Func.ACOS, Func.ATAN, Func.ACOT -> {
            // In complex mode asin and acos of a rational beyond ±1 stay unevaluated.
            if (Domain.isComplex() &&
                (f == Func.ASIN || f == Func.ACOS) &&
                rational(x)?.abs()?.let { it > Rational.ONE } == true
            ) {
                return null
            }
            Trig.inverse(f, x)?.let { return it }
            // decimals evaluate numerically
            if (x is Expr.Real) return Expr.Real(Numeric.eval(Expr.Fn(f, args), emptyMap()))
            return null
        }
        Func.LN -> {
            if (isOne(x)) return Expr.ZERO
            if (x == Expr.E) return Expr.ONE
            if (x is Expr.Pow && x.base == Expr.E) return x.exp
            // Over the complex numbers ln of a negative rational is ln|x| + iπ.
            if (Domain.isComplex()) (x as? Expr.Num)?.value?.takeIf { it.signum < 0 }?.let {
                return add(fn(Func.LN, num(it.unaryMinus())), mul(Expr.I, Expr.PI))
            }
            // ln(x) = ln(-x) + iπ for a constant whose sign is proven negative.
            if (Domain.isComplex() && x !is Expr.Num && x.symbols().isEmpty() && !x.hasI() &&
                !x.hasInfinity() && !x.hasOp() && x !is Expr.Real
            ) {
                val d = Numeric.value(x)
                if (d != null && d < 0.0 && Precise.signOf(x) == -1) {
                    return add(fn(Func.LN, neg(x)), mul(Expr.I, Expr.PI))
                }
            }
            // A nonpositive rational has no logarithm.
            (x as? Expr.Num)?.value?.takeIf { it.signum <= 0 }?.let { throw CalcException(Failure.UNDEFINED) }
            (x as? Expr.Real)?.value?.let {
                val v = kotlin.math.ln(it)
                if (!v.isFinite()) throw CalcException(Failure.UNDEFINED)
                return Expr.Real(v)
            }
            // ln(v^k) = k·ln(v) for perfect powers
            (x as? Expr.Num)?.value?.let { perfectPower(it) }?.let { (b, k) ->
                return mul(Expr.Num(Rational.of(k)), Expr.Fn(Func.LN, listOf(Expr.Num(b))))
            }
            // a surd is a power, and its log is the exponent times ln of the base: ln√8 is 3/2·ln 2.
            rootPowerOf(x)?.let { (b, k) ->
                return mul(Expr.Num(k), Expr.Fn(Func.LN, listOf(Expr.Num(Rational.of(b)))))
            }
            return null
        }
        Func.LOG -> {
            // For log, args[0] is the base and args[1] the argument.
            val base = args[0]; val arg = args[1]
            if (isOne(arg)) return Expr.ZERO
            if (arg == base) return Expr.ONE
            // A logarithm to a nonpositive base or to base 1 is undefined.
            if (rational(base) != null && (rational(base)!!.signum <= 0 || rational(base) == Rational.ONE)) {
                throw CalcException(Failure.UNDEFINED)
            }
            if (Domain.isComplex() && rational(arg) != null && rational(arg)!!.signum < 0) return null
            if (rational(arg) != null && rational(arg)!!.signum <= 0) throw CalcException(Failure.UNDEFINED)
            if (arg is Expr.Pow && arg.base == base) return arg.exp
            // log_b(a) is exact when a and b are powers of a common base
            val b = rational(base)
            val a = rational(arg)
            // log_4 8: 4 = 2^2 and 8 = 2^3 give 3/2. log_4(1/2) uses the reciprocal base and gives
            // −1/2.
            if (b != null && a != null) exactLog(b, a)?.let { return Expr.Num(it) }
            return null
        }
        Func.ABS -> {
            if (x is Expr.Num) return Expr.Num(x.value.abs())
            if (x is Expr.Real) return Expr.Real(abs(x.value))
            // Every constant other than i is returned unchanged.
            if (x is Expr.Const && x.kind != Constant.I) return x // π, e, ∞ are real and positive
            if (x == Expr.I) return Expr.ONE
            // over the reals a provably nonnegative value is its own modulus
            if (!Domain.isComplex() && nonNegative(x)) return x
            // a constant whose value is clearly away from zero folds by its sign
            if (x.symbols().isEmpty() && !x.hasI() && !x.hasInfinity()) {
                // Values within 1e−9 of zero are not folded by sign here.
                Numeric.value(x)?.let { value ->
                    if (value > 1e-9) return x
                    // The sum is negated term by term so it stays one flat sum. For example, |1 −
                    // π| = π − 1.
                    if (value < -1e-9) return if (x is Expr.Add) add(x.terms.map { neg(it) }) else neg(x)
                }
            }
            if (x is Expr.Fn && x.f == Func.ABS) return x // idempotent
            // |x^even| = x^even when the base is real
            if (x is Expr.Pow) {
                val e = integer(x.exp)
                if (e != null && !e.testBit(0) && x.base.isReal()) return x
            }
            // constant coefficient: pulls out and keeps the symbolic rest
            val (k, rest) = splitCoefficient(x)
            // The isOne guard stops fn(ABS, rest) from recursing on the same x. For example, |−3x|
            // = 3·|x|.
            if (k is Expr.Num && !isOne(k)) return mul(Expr.Num(k.value.abs()), fn(Func.ABS, rest))
            // |re + i·im| = √(re² + im²)
            Complex.parts(x)?.let { (re, im) ->
                if (im != null) return sqrt(add(mul(re, re), mul(im, im)))
            }
            return null
        }
        Func.SIGN -> {
            rational(x)?.let { return Expr.Num(Rational.of(it.signum)) }
            Precise.whole(x, Func.SIGN)?.let { return Expr.Num(Rational.of(it)) }
            return null
        }
        Func.FLOOR -> {
            rational(x)?.let { return Expr.Num(Rational.of(floorOf(it))) }
            Precise.whole(x, Func.FLOOR)?.let { return Expr.Num(Rational.of(it)) }
            return null
        }
        Func.CEIL -> {
            // ceil(r) = −floor(−r). For r = 7/2, floor(−7/2) = −4, so ceil is 4.
            rational(x)?.let { return Expr.Num(Rational.of(floorOf(it.unaryMinus()).negate())) }
            Precise.whole(x, Func.CEIL)?.let { return Expr.Num(Rational.of(it)) }
            return null
        }
        Func.FACTORIAL -> {
            val r = rational(x) ?: return null
            // A negative or non-integer factorial is undefined.
            if (!r.isInteger || r.signum < 0) throw CalcException(Failure.UNDEFINED)
            // The factorial is computed exactly and is capped at 1000!.
            if (r.num > BigInteger.valueOf(1000)) throw CalcException(Failure.TOO_LARGE)
            var p = BigInteger.ONE
            for (k in 2..r.num.toInt()) p = p * BigInteger.valueOf(k.toLong())
            return Expr.Num(Rational.of(p))
        }
        Func.GAMMA, Func.DIGAMMA, Func.ERF, Func.ERFC, Func.ZETA, Func.BESSELJ, Func.LAMBERTW ->
            return SpecialValues.known(f, args)
        Func.COTH, Func.SECH, Func.CSCH, Func.ASINH, Func.ACOSH, Func.ATANH, Func.ACOTH, Func.ASEC,
        Func.ACSC, Func.EI, Func.SI, Func.CI, Func.BESSELY, Func.ELLIPTICK, Func.ELLIPTICE ->
            return MoreFunctions.known(f, args)
        Func.SINH, Func.COSH, Func.TANH -> {
            if (isZero(x)) return if (f == Func.COSH) Expr.ONE else Expr.ZERO
            // For sinh(ln 2), e^(ln 2) = 2, so sinh = (2 − 1/2)/2 = 3/4, cosh = 5/4 and tanh =
            // 3/5.
            if (x.hasLn()) {
                (rational(pow(Expr.E, x))?.takeIf { it.signum > 0 })?.let { q ->
                    val inverse = Rational.ONE / q
                    val value = when (f) {
                        Func.SINH -> (q - inverse) / Rational.of(2L)
                        Func.COSH -> (q + inverse) / Rational.of(2L)
                        else -> (q - inverse) / (q + inverse)
                    }
                    return Expr.Num(value)
                }
            }
            val (k, rest) = splitCoefficient(x)
            if (k is Expr.Num && k.value.signum < 0) {
                val flipped = fn(f, mul(Expr.Num(k.value.unaryMinus()), rest))
                return if (f == Func.COSH) flipped else neg(flipped)
            }
            MoreFunctions.atLogarithm(f, x)?.let { return it }
            return null
        }
    }
}

private fun floorOf(r: Rational): BigInteger {
    // BigInteger.divide truncates toward zero. For −7/2 it gives q = −3, and since −3·2 ≠ −7 the
    // result is −4.
    val q = r.num.divide(r.den)
    return if (r.signum < 0 && q.multiply(r.den) != r.num) {
        q.subtract(BigInteger.ONE)
    } else {
        q
    }
}

/** (base, exponent) such that x = base^exponent with exponent > 1, if x is a perfect power. */
private fun perfectPower(x: Rational): Pair<Rational, Int>? {
    if (x.signum <= 0 || x == Rational.ONE) return null
    // largest k first, so ln(64) is 6·ln 2 rather than 2·ln 8
    for (k in 40 downTo 2) x.root(k)?.let {
        if (it != Rational.ONE) return it to k
    }
    return null
}

/**
 * log_b(a) = ±k/j when b and a reduce, as perfect powers, to the same base or to reciprocal
 * bases; else null.
 */
private fun exactLog(b: Rational, a: Rational): Rational? {
    val (bb, bk) = perfectPower(b) ?: (b to 1)
    val (aa, ak) = perfectPower(a) ?: (a to 1)
    return when (aa) {
        bb -> Rational.of(ak) / Rational.of(bk)
        Rational.ONE / bb -> -(Rational.of(ak) / Rational.of(bk))
        else -> null
    }
}

// ────────────────────────────────────────────────────────────── queries

infix fun Expr.has(s: Expr.Sym): Boolean =
    when (this) {
        is Expr.Sym -> this == s
        is Expr.Add -> terms.any { it.has(s) }
        is Expr.Mul -> factors.any { it.has(s) }
        is Expr.Pow -> base.has(s) || exp.has(s)
        is Expr.Fn -> args.any { it.has(s) }
        is Expr.Op -> body.has(s) && variable != s ||
            a?.has(s) == true || b?.has(s) == true // the bound variable is not free in the body
        is Expr.Mat -> rows.any { r -> r.any { it.has(s) } }
        else -> false
    }

fun Expr.hasPi(): Boolean =
    when (this) {
        is Expr.Const -> kind == Constant.PI
        is Expr.Add -> terms.any { it.hasPi() }
        is Expr.Mul -> factors.any { it.hasPi() }
        is Expr.Pow -> base.hasPi() || exp.hasPi()
        is Expr.Fn -> args.any { it.hasPi() }
        else -> false
    }

// True when any logarithm appears anywhere inside the expression.
private fun Expr.hasLn(): Boolean =
    when (this) {
        is Expr.Fn -> f == Func.LN || args.any { it.hasLn() }
        is Expr.Add -> terms.any { it.hasLn() }
        is Expr.Mul -> factors.any { it.hasLn() }
        is Expr.Pow -> base.hasLn() || exp.hasLn()
        else -> false
    }

/** Free symbol names, sorted. */
fun Expr.symbols(): Set<String> {
    val out = sortedSetOf<String>()
    fun walk(e: Expr) {
        when (e) {
            is Expr.Sym -> out += e.name
            is Expr.Add -> e.terms.forEach { walk(it) }
            is Expr.Mul -> e.factors.forEach { walk(it) }
            is Expr.Pow -> {
                walk(e.base)
                walk(e.exp)
            }
            is Expr.Fn -> e.args.forEach { walk(it) }
            is Expr.Mat -> e.rows.forEach { r -> r.forEach { walk(it) } }
            is Expr.Op -> {
                val inner = e.body.symbols() - e.variable.name
                out +=
                    if (e.kind == OpKind.DERIVATIVE) inner + e.variable.name else inner
                e.a?.let { walk(it) }
                e.b?.let { walk(it) }
            }
            else -> {}
        }
    }
    walk(this)
    return out
}

fun Expr.hasOp(): Boolean =
    when (this) {
        is Expr.Op -> true
        is Expr.Mat -> rows.any { r -> r.any { it.hasOp() } }
        is Expr.Add -> terms.any { it.hasOp() }
        is Expr.Mul -> factors.any { it.hasOp() }
        is Expr.Pow -> base.hasOp() || exp.hasOp()
        is Expr.Fn -> args.any { it.hasOp() }
        else -> false
    }

fun Expr.isConstant(): Boolean = symbols().isEmpty()

fun Expr.hasI(): Boolean =
    when (this) {
        is Expr.Const -> kind == Constant.I
        is Expr.Add -> terms.any { it.hasI() }
        is Expr.Mul -> factors.any { it.hasI() }
        is Expr.Pow -> base.hasI() || exp.hasI()
        is Expr.Fn -> args.any { it.hasI() }
        is Expr.Op -> body.hasI()
        is Expr.Mat -> rows.any { r -> r.any { it.hasI() } }
        else -> false
    }

fun Expr.hasInfinity(): Boolean =
    when (this) {
        is Expr.Const -> kind == Constant.INF
        is Expr.Add -> terms.any { it.hasInfinity() }
        is Expr.Mul -> factors.any { it.hasInfinity() }
        is Expr.Pow -> base.hasInfinity() || exp.hasInfinity()
        is Expr.Fn -> args.any { it.hasInfinity() }
        else -> false
    }

/**
 * (b, k) with e = b^k, when e is a rational times powers of one integer base b, at least one of
 * them with a fractional exponent; else null.
 */
fun rootPowerOf(e: Expr): Pair<BigInteger, Rational>? {
    val factors = if (e is Expr.Mul) e.factors else listOf(e)
    var base: BigInteger? = null
    var total = Rational.ZERO
    var coefficient = Rational.ONE
    var root = false
    for (f in factors) {
        when {
            f is Expr.Num -> coefficient *= f.value
            f is Expr.Pow && f.base is Expr.Num && f.exp is Expr.Num -> {
                val b = f.base.value
                if (!b.isInteger || b.num <= BigInteger.ONE) return null
                // The base is reduced to its smallest root first: 8 becomes 2 with k = 3.
                val (smallest, k) = perfectPower(b)?.let { (r, p) -> r.num to p } ?: (b.num to 1)
                if (base != null && base != smallest) return null
                base = smallest
                total += Rational.of(k) * f.exp.value // perfect power: (v^k)^e = smallest^(k·e)
                if (!f.exp.value.isInteger) root = true // a fractional exponent makes it a root
            }
            else -> return null
        }
    }
    val b = base ?: return null
    if (!root) return null
    // the rational coefficient must itself be a power of the base
    var c = coefficient
    var k = 0L
    val big = Rational.of(b)
    // The numerator check stops this loop from running forever on a zero coefficient.
    while (c.num.mod(b).signum() == 0 && c.num.signum() != 0) {
        c /= big; k += 1
    }
    while (c.den.mod(b).signum() == 0) {
        c *= big; k -= 1
    }
    // A coefficient with another prime factor, as in 3·√2, is not a single power.
    if (c != Rational.ONE) return null
    // 2·√2 gives a coefficient power of 1 plus the exponent 1/2, which is (2, 3/2).
    return b to (total + Rational.of(k))
}

/**
 * True when the value is provably ≥ 0 on the reals, so |x| is x. Even powers of a base without
 * i count as nonnegative.
 */
fun nonNegative(e: Expr): Boolean =
    when (e) {
        is Expr.Num -> e.value.signum >= 0
        is Expr.Const -> e.kind == Constant.PI || e.kind == Constant.E
        is Expr.Pow -> powNonNegative(e)
        is Expr.Add -> e.terms.all { nonNegative(it) }
        is Expr.Mul -> e.factors.all { nonNegative(it) }
        is Expr.Fn -> e.f == Func.ABS || e.f == Func.COSH
        else -> false
    }

// The power case of nonNegative.
private fun powNonNegative(e: Expr.Pow): Boolean {
    if (e.base == Expr.E) return !e.exp.hasI()
    if (e.base is Expr.Num && e.base.value.signum > 0) return !e.exp.hasI()
    val ei = integer(e.exp)
    if (ei != null && !ei.testBit(0)) return !e.base.hasI()
    val er = rational(e.exp)
    // The test is for an even denominator: x^(1/2) is taken as nonnegative when the base has no i.
    if (er != null && !er.isInteger && !er.den.testBit(0)) return !e.base.hasI()
    return nonNegative(e.base) && !e.exp.hasI()
}

/** True if this expression contains any inexact decimal atom. */
fun Expr.hasDecimal(): Boolean =
    when (this) {
        is Expr.Real -> true
        is Expr.Add -> terms.any { it.hasDecimal() }
        is Expr.Mul -> factors.any { it.hasDecimal() }
        is Expr.Pow -> base.hasDecimal() || exp.hasDecimal()
        is Expr.Fn -> args.any { it.hasDecimal() }
        else -> false
    }

/** True when i does not appear in this expression. */
fun Expr.isReal(): Boolean = !hasI()

// Replaces free occurrences of s with value, rebuilding through the smart constructors.
fun Expr.substitute(s: Expr.Sym, value: Expr): Expr =
    when (this) {
        is Expr.Sym -> if (this == s) value else this
        is Expr.Add -> add(terms.map { it.substitute(s, value) })
        is Expr.Mul -> mul(factors.map { it.substitute(s, value) })
        is Expr.Pow -> pow(base.substitute(s, value), exp.substitute(s, value))
        is Expr.Fn -> fn(f, args.map { it.substitute(s, value) })
        is Expr.Op ->
            if (variable == s) {
                // The variable is bound here, so only the limits a and b are substituted.
                Expr.Op(kind, body, variable, a?.substitute(s, value), b?.substitute(s, value))
            } else {
                Expr.Op(
                    kind,
                    body.substitute(s, value),
                    variable,
                    a?.substitute(s, value),
                    b?.substitute(s, value),
                )
            }
        is Expr.Mat -> Expr.Mat(rows.map { r -> r.map { it.substitute(s, value) } })
        else -> this
    }

/** Node count (terms, factors, arguments and leaves), used to rank rewrites. */
fun Expr.size(): Int =
    when (this) {
        is Expr.Add -> 1 + terms.sumOf { it.size() }
        is Expr.Mul -> 1 + factors.sumOf { it.size() }

        // a square root weighs one less than other powers
        is Expr.Pow -> 1 + base.size() + exp.size() + if (exp == Expr.HALF) -1 else 0
        is Expr.Fn -> 1 + args.sumOf { it.size() }
        is Expr.Op -> 2 + body.size()
        is Expr.Mat -> 1 + rows.sumOf { r -> r.sumOf { it.size() } }
        is Expr.Num -> if (value.isInteger) 1 else 2 // a fraction counts as two
        else -> 1
    }

/** Rebuilds through the smart constructors with f applied to each child. */
fun Expr.mapChildren(f: (Expr) -> Expr): Expr =
    when (this) {
        is Expr.Add -> add(terms.map(f))
        is Expr.Mul -> mul(factors.map(f))
        is Expr.Pow -> pow(f(base), f(exp))
        is Expr.Fn -> fn(this.f, args.map(f))
        is Expr.Mat -> Expr.Mat(rows.map { r -> r.map(f) })

        // leaves and operators are returned as they are
        else -> this
    }

// The same walks, called as plain functions of the expression.
@JvmName("hasIn") fun has(e: Expr, s: Expr.Sym): Boolean = e.has(s)
@JvmName("symbolsIn") fun symbols(e: Expr): Set<String> = e.symbols()
@JvmName("hasOpIn") fun hasOp(e: Expr): Boolean = e.hasOp()
@JvmName("isConstantIn") fun isConstant(e: Expr): Boolean = e.isConstant()
@JvmName("hasIIn") fun hasI(e: Expr): Boolean = e.hasI()
@JvmName("hasInfinityIn") fun hasInfinity(e: Expr): Boolean = e.hasInfinity()
@JvmName("hasDecimalIn") fun hasDecimal(e: Expr): Boolean = e.hasDecimal()
@JvmName("substituteIn") fun substitute(e: Expr, s: Expr.Sym, value: Expr): Expr = e.substitute(s, value)
@JvmName("sizeIn") fun size(e: Expr): Int = e.size()
@JvmName("mapChildrenIn") fun mapChildren(e: Expr, f: (Expr) -> Expr): Expr = e.mapChildren(f)

// The constructors and checks above in member form.
@JvmName("powOf") infix fun Expr.pow(exp: Expr): Expr = pow(this, exp)
@JvmName("negOf") fun Expr.neg(): Expr = neg(this)
@JvmName("expOf") fun Expr.exp(): Expr = exp(this)
@JvmName("rationalOf") fun Expr.rational(): Rational? = rational(this)
@JvmName("integerOf") fun Expr.integer(): BigInteger? = integer(this)
@JvmName("splitOf") fun Expr.splitCoefficient(): Pair<Expr, Expr> = splitCoefficient(this)
val Expr.isNumber: Boolean @JvmName("numberOf") get() = isNumber(this)
val Expr.isZero: Boolean @JvmName("zeroOf") get() = isZero(this)
@JvmName("zeroOfCall") fun Expr.isZero(): Boolean = isZero(this)
val Expr.isOne: Boolean @JvmName("oneOf") get() = isOne(this)
@JvmName("oneOfCall") fun Expr.isOne(): Boolean = isOne(this)
@JvmName("sumOf") fun List<Expr>.add(): Expr = add(this)
@JvmName("productOf") fun List<Expr>.mul(): Expr = mul(this)
