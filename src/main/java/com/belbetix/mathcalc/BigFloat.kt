package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs

/**
 * Exact dyadic rational `man · 2^exp` with arbitrary-precision mantissa.
 * All arithmetic is exact; rounding is explicit.
 *
 * Invariant: `man` is odd, or `man == 0` with `exp == 0`. Every value has
 * exactly one `BigFloat` representation, so `equals` is structural.
 */
class BigFloat private constructor(val man: BigInteger, val exp: Long) : Comparable<BigFloat> {

    /** Bit length of `|man|`: `bits == 0` ⟺ zero. */
    val bits = man.abs().bitLength()

    val signum: Int get() = man.signum()
    val isZero: Boolean get() = man.signum() == 0

    /**
     * Floor of log2|x| (magnitude order): |value| ∈ [2^top, 2^(top+1)).
     * Only meaningful for nonzero values.
     */
    val top: Long get() = if (isZero) Long.MIN_VALUE else exp + bits - 1

    /** True when `x ∈ ℤ`. */
    val isInteger: Boolean get() = isZero || exp >= 0

    operator fun unaryMinus(): BigFloat =
        if (isZero) this else BigFloat(man.negate(), exp)

    fun abs(): BigFloat = if (signum < 0) -this else this

    operator fun plus(o: BigFloat): BigFloat {
        if (isZero) return o
        if (o.isZero) return this
        val e = minOf(exp, o.exp)
        val sa = exp - e
        val sb = o.exp - e
        if (sa > MAX_SHIFT || sb > MAX_SHIFT)
            throw CalcException(Failure.TOO_LARGE)
        // Aligns both mantissas to the smaller exponent. Example: 3p1 + 1p-1 gives e = -1 and (3
        // << 2) + 1 = 13, so 13p-1 = 6.5.
        return of(man.shiftLeft(sa.toInt()) + o.man.shiftLeft(sb.toInt()), e)
    }

    operator fun minus(o: BigFloat): BigFloat = this + (-o)

    /**
     * A product of odd mantissas is odd, so the invariant holds without of().
     */
    operator fun times(o: BigFloat): BigFloat =
        if (isZero || o.isZero) ZERO
        else BigFloat(man * o.man, exp + o.exp)

    operator fun times(n: Long): BigFloat = this * of(n)

    /** Multiply or divide by a power of two. */
    fun shl(n: Long): BigFloat = if (isZero) this else BigFloat(man, exp + n)

    /**
     * Round to at most [prec] bits under [mode]. Under NEAREST, ties resolve to even.
     * Returns this unchanged if already ≤ prec bits.
     */
    fun round(prec: Int, mode: Round): BigFloat {
        require(prec >= 2)
        if (bits <= prec) return this
        val drop = bits - prec
        // BigInteger shr floors toward negative infinity, so rem is in [0, 2^drop) for negative
        // values too. FLOOR and CEILING therefore round in their stated directions.
        val q = man shr drop
        val rem = man - (q shl drop)
        if (rem.signum() != 0) when (mode) {
            Round.FLOOR -> {}
            Round.CEILING -> return of(q + BigInteger.ONE, exp + drop)
            Round.NEAREST -> {
                // drop ≥ 1 here. A remainder of exactly 2^(drop-1) is the halfway case.
                val c = rem.compareTo(BigInteger.ONE shl (drop - 1))
                if (c > 0 || (c == 0 && q.testBit(0)))
                    return of(q + BigInteger.ONE, exp + drop)
            }
        }
        // of() strips zeros again. A carry such as q + 1 = 2^prec collapses to a one-bit mantissa.
        return of(q, exp + drop)
    }

    /** Weight of the lowest kept bit after rounding to [prec] bits: `2^(top - prec + 1)`. */
    fun ulp(prec: Int): BigFloat =
        if (isZero) ZERO else BigFloat(BigInteger.ONE, top - prec + 1)

    /**
     * `this / o` computed to at least [prec] bits. Returns `(q, err)` with
     * `this / o == q + θ·err`, `|θ| ≤ 1`: `err` is zero or a single power of two.
     */
    fun divide(o: BigFloat, prec: Int): Pair<BigFloat, BigFloat> {
        if (o.isZero) throw CalcException(Failure.DIVISION_BY_ZERO)
        if (isZero) return ZERO to ZERO
        // The shift makes the truncated integer quotient at least prec + 2 bits long. Truncation
        // loses less than one unit of 2^e for either sign, so one power of two bounds the error.
        val shift = maxOf(0, prec + o.bits - bits + 2)
        val (q, r) = man.shiftLeft(shift).divideAndRemainder(o.man)
        val e = exp - o.exp - shift
        return of(q, e) to (if (r.signum() == 0) ZERO else BigFloat(BigInteger.ONE, e))
    }

    /**
     * sqrt computed in [prec] bits. Returns `(s, err)` with
     * `sqrt(this) == s + θ·err`, `|θ| ≤ 1`.
     */
    fun sqrt(prec: Int): Pair<BigFloat, BigFloat> {
        if (signum < 0) throw CalcException(Failure.UNDEFINED)
        if (isZero) return ZERO to ZERO
        // With m at least 2·prec + 2 bits long, its floor root has at least prec + 1 bits. The
        // root is low by less than one unit of 2^e.
        var shift = maxOf(0L, 2L * prec + 2 - bits)
        // Makes exp - shift even, so the halving below is exact. Kotlin's % can give -1 for
        // negative values, which is still nonzero.
        if ((exp - shift) % 2 != 0L) shift++
        val m = man.shiftLeft(shift.toInt())
        val r = isqrt(m)
        val e = (exp - shift) / 2
        return of(r, e) to (if (r * r == m) ZERO else BigFloat(BigInteger.ONE, e))
    }

    /** Largest integer ≤ this. */
    fun floor(): BigInteger = when {
        isZero -> BigInteger.ZERO
        // A negative exp with -exp > bits + 1 means |x| < 1/2, so the floor is 0 or -1 with no
        // shift. The last branch relies on shr flooring negatives.
        exp >= 0 -> man.shiftLeft(checkedShift(exp))
        -exp > bits + 1 -> if (signum < 0) -BigInteger.ONE else BigInteger.ZERO
        else -> man.shr((-exp).toInt())
    }

    override operator fun compareTo(other: BigFloat): Int {
        if (signum != other.signum) return signum.compareTo(other.signum)
        if (isZero) return 0
        // A larger top means a larger magnitude. For negatives, that makes the value smaller.
        if (top != other.top) return if (signum > 0) top.compareTo(other.top)
                                     else other.top.compareTo(top)
        return (this - other).signum
    }

    override fun equals(other: Any?): Boolean =
        other is BigFloat && man == other.man && exp == other.exp

    override fun hashCode(): Int = man.hashCode() * 31 + exp.hashCode()

    /** Approximate double; the mantissa is truncated to 62 bits, huge values give ±infinity, tiny ones 0. */
    fun toDouble(): Double {
        if (isZero) return 0.0
        val m: Long
        val e: Long
        if (bits <= 62) {
            m = man.toLong()
            e = exp
        } else {
            val s = bits - 62
            m = (man shr s).toLong()
            e = exp + s
        }
        return when {
            // Because m < 2^62, these bounds lie beyond the double range either way. They also
            // keep e.toInt() from wrapping.
            e > 2000 -> if (m > 0) Double.POSITIVE_INFINITY else Double.NEGATIVE_INFINITY
            e < -2200 -> 0.0
            else -> Math.scalb(m.toDouble(), e.toInt())
        }
    }

    /** Exact equivalent as a [Rational]. */
    fun toRational(): Rational = when {
        isZero -> Rational.ZERO
        exp >= 0 -> Rational.of(man.shiftLeft(checkedShift(exp)))
        else -> Rational.of(man, BigInteger.ONE shl checkedShift(-exp))
    }

    override fun toString(): String = "${man}p$exp"

    companion object {
        /**
         * Maximum permitted shift, in bits. Larger shifts fail with
         * TOO_LARGE instead of building huge mantissas.
         */
        const val MAX_SHIFT = 1L shl 24

        val ZERO = BigFloat(BigInteger.ZERO, 0)
        val ONE = BigFloat(BigInteger.ONE, 0)
        val HALF = BigFloat(BigInteger.ONE, -1)

        /** Normalizing factory: strips factors of 2 from the mantissa. */
        fun of(man: BigInteger, exp: Long = 0): BigFloat {
            if (man.signum() == 0) return ZERO
            val tz = man.lowestSetBit
            return BigFloat(if (tz == 0) man else man shr tz, exp + tz)
        }

        fun of(n: Long): BigFloat = of(BigInteger.valueOf(n))

        fun twoTo(n: Long): BigFloat = BigFloat(BigInteger.ONE, n)

        /** Exact conversion of a finite double. */
        fun of(d: Double): BigFloat {
            require(abs(d) <= Double.MAX_VALUE)
            if (d == 0.0) return ZERO
            val bits = java.lang.Double.doubleToRawLongBits(d)
            val sign = if (bits < 0) -1L else 1L
            val rawExp = ((bits ushr 52) and 0x7FF).toInt()
            val frac = bits and 0xFFFFFFFFFFFFFL
            val m: Long
            val e: Long
            if (rawExp == 0) {
                m = frac; e = -1074
            } else {
                // Normal doubles carry an implicit leading bit. 1075 is the IEEE 754 bias 1023
                // plus 52 fraction bits. Example: 1.0 gives 2^52·2^-52, normalized to 1p0.
                m = frac or 0x10000000000000L; e = (rawExp - 1075).toLong()
            }
            return of(BigInteger.valueOf(sign * m), e)
        }

        /** Rational division in [prec] bits: `r ≈ result + θ·err`. */
        fun of(r: Rational, prec: Int): Pair<BigFloat, BigFloat> =
            of(r.num).divide(of(r.den), prec)

        private fun checkedShift(n: Long): Int {
            if (n > MAX_SHIFT) throw CalcException(Failure.TOO_LARGE)
            return n.toInt()
        }
    }
}

/** Precision (bits) used by the directed-rounding helpers below. */
const val RAD_BITS = 30

/** Floor square root (Newton from above). */
fun isqrt(x: BigInteger): BigInteger {
    if (x.signum() <= 0) return BigInteger.ZERO
    // The start 2^ceil(bitLength/2) is at least sqrt(x), so Newton steps only decrease until they
    // stop. For x = 10 the steps are 4, 3, then 3 again, which returns 3.
    var r = BigInteger.ONE shl ((x.bitLength() + 1) / 2)
    while (true) {
        val next = (r + x / r) shr 1
        if (next >= r) return r
        r = next
    }
}

// Directed-rounding helpers: results are rounded to RAD_BITS bits, upward
// for the *Up functions and downward for subDown.

/** Round up to RAD_BITS bits. */
fun up(x: BigFloat): BigFloat = x.round(RAD_BITS, Round.CEILING)

/** Upper bound of `a + b`, rounded up to RAD_BITS bits. */
fun addUp(a: BigFloat, b: BigFloat): BigFloat {
    if (a.isZero) return up(b)
    if (b.isZero) return up(a)
    // When the magnitudes differ by more than 38 bits, the smaller term is
    // below one ulp of the larger, so adding that ulp bounds the sum.
    val gap = a.top - b.top
    // When b.top ≤ a.top - 39, |b| < 2^(a.top-38), which is below a's 30-bit ulp 2^(a.top-29).
    if (gap > 38) return up(a) + a.ulp(RAD_BITS)
    if (-gap > 38) return up(b) + b.ulp(RAD_BITS)
    return up(a + b)
}

/** Product rounded up. */
fun mulUp(a: BigFloat, b: BigFloat): BigFloat = up(a * b)

/** Upper bound of the quotient, rounded up. */
fun divUp(a: BigFloat, b: BigFloat): BigFloat {
    if (a.isZero) return BigFloat.ZERO
    // err bounds the division error, so q + err is at least the exact quotient before rounding up.
    // A zero b throws DIVISION_BY_ZERO.
    val (q, err) = a.divide(b, 32)
    return up(q + err)
}

/** `max(0, a − b)` rounded down. */
fun subDown(a: BigFloat, b: BigFloat): BigFloat {
    if (b.isZero) return a.round(RAD_BITS, Round.FLOOR)
    if (b >= a) return BigFloat.ZERO               // clamp to 0
    // When the magnitudes differ by more than 38 bits, one ulp of a bounds b.
    val gap = a.top - b.top
    val d = if (gap > 38)
        // Rounding a down and subtracting a whole ulp, which exceeds b, keeps d at or below a - b.
        a.round(RAD_BITS, Round.FLOOR) - a.ulp(RAD_BITS)
    else
        (a - b).round(RAD_BITS, Round.FLOOR)
    return if (d.signum < 0) BigFloat.ZERO else d
}

// The directed-rounding helpers in member form.
@JvmName("upOf") fun BigFloat.up(): BigFloat = up(this)
@JvmName("addUpOf") fun BigFloat.addUp(b: BigFloat): BigFloat = addUp(this, b)
@JvmName("mulUpOf") fun BigFloat.mulUp(b: BigFloat): BigFloat = mulUp(this, b)
@JvmName("divUpOf") fun BigFloat.divUp(b: BigFloat): BigFloat = divUp(this, b)
