package com.belbetix.mathcalc

import java.math.BigInteger

/** An interval, as a midpoint ± radius, so the error is explicit and accumulates rather than hiding
 *  in rounding. Every operation widens the radius by a bound on rounding + propagated error, so a
 *  sign decided by containsZero/isPositive/isNegative is not a rounding accident. Operations that
 *  can't decide throw Imprecise. */
class Ball(val mid: BigFloat, val rad: BigFloat = BigFloat.ZERO) {
    /**
     * A negative radius would make containsZero and the sign tests meaningless.
     */
    init {
        require(rad.signum >= 0)
    }

    val isExact: Boolean get() = rad.isZero
    val lower: BigFloat get() = mid - rad
    val upper: BigFloat get() = mid + rad

    /**
     * Uses <=, so zero at an edge counts as contained. isPositive and isNegative use strict
     * comparisons to match.
     */
    fun containsZero(): Boolean = mid.abs() <= rad

    /** Provably positive — the whole interval clears zero. */
    fun isPositive(): Boolean = mid > rad

    /** Provably negative. */
    fun isNegative(): Boolean = -mid > rad

    /** Exact value zero (both mid and radius zero). */
    fun isExactZero(): Boolean = isExact && mid.isZero

    /** max |x| over the interval, rounded up. */
    fun magUp(): BigFloat = addUp(mid.abs(), rad)

    /** Lower bound on |x| over the interval, rounded down. */
    fun magDown(): BigFloat = subDown(mid.abs(), rad)

    operator fun unaryMinus() = Ball(-mid, rad)

    fun add(o: Ball, prec: Int): Ball {
        val (s, r) = sumRounded(mid, o.mid, prec)
        return Ball(s, addUp(addUp(rad, o.rad), r))
    }

    fun sub(o: Ball, prec: Int): Ball = add(-o, prec)

    fun mul(o: Ball, prec: Int): Ball {
        val exact = mid * o.mid
        val m = exact.round(prec, Round.NEAREST)
        var r = if (m == exact) BigFloat.ZERO else exact.ulp(prec)
        // Propagated product error is |a|·rb + |b|·ra + ra·rb. Each term is skipped when its
        // radius is zero.
        if (!o.rad.isZero) r = addUp(r, mulUp(mid.abs(), o.rad))
        if (!rad.isZero) r = addUp(r, mulUp(o.mid.abs(), rad))
        if (!rad.isZero && !o.rad.isZero) r = addUp(r, mulUp(rad, o.rad))
        return Ball(m, r)
    }

    fun mul(n: Long, prec: Int): Ball = mul(of(n), prec)

    /** Exact multiply by 2^n — only the exponents move. */
    fun shl(n: Long): Ball = Ball(mid.shl(n), rad.shl(n))

    fun sqr(prec: Int): Ball = mul(this, prec)

    fun div(o: Ball, prec: Int): Ball {
        if (o.isExactZero()) throw CalcException(Failure.DIVISION_BY_ZERO)
        // An exact zero divisor is a real division by zero. A divisor whose interval only touches
        // or straddles zero cannot be decided, so it throws Imprecise instead.
        if (o.containsZero()) throw Imprecise()
        // Two guard bits before the final rounding; the quotient's own error returns as qErr.
        val (q, qErr) = mid.divide(o.mid, prec + 2)
        val m = q.round(prec, Round.NEAREST)
        var r = addUp(qErr, if (m == q) BigFloat.ZERO else q.ulp(prec))
        if (!rad.isZero || !o.rad.isZero) {
            val bAbs = o.mid.abs()
            val num = addUp(mulUp(mid.abs(), o.rad), mulUp(bAbs, rad))
            // Both factors are rounded down to 30 bits, so the denominator is underestimated and
            // the propagated error can only be overstated.
            val den = (bAbs.round(30, Round.FLOOR) * subDown(bAbs, o.rad)).round(30, Round.FLOOR)   // |b|·(|b| − rad b), rounded down
            // A zero lower bound would make the error unbounded.
            if (den.isZero) throw Imprecise()
            r = addUp(r, divUp(num, den))
        }
        return Ball(m, r)
    }

    fun div(n: Long, prec: Int): Ball = div(of(n), prec)

    fun inverse(prec: Int): Ball = ONE.div(this, prec)

    fun pow(n: BigInteger, prec: Int): Ball {
        if (n.signum() == 0) return ONE
        // Negative powers are computed with four extra bits and then inverted.
        if (n.signum() < 0) return pow(-n, prec + 4).inverse(prec)
        // Each squaring and multiply adds rounding error, so working precision grows with the
        // exponent's bit length. For example, n = 5 (binary 101) runs three steps at prec + 7
        // bits: x, then x², then x⁴·x = x⁵.
        var work = prec + n.bitLength() + 4
        var result = ONE
        val base = this
        for (i in n.bitLength() - 1 downTo 0) {
            result = result.sqr(work)
            if (n.testBit(i)) result = result.mul(base, work)
            Budget.check()
        }
        return result.rounded(prec)
    }

    /** Recenter onto the `prec`-rounded midpoint, carrying the rounding error into the radius. */
    fun rounded(prec: Int): Ball {
        val m = mid.round(prec, Round.NEAREST)
        // A midpoint already exact at prec returns the same ball.
        return if (m == mid) this else Ball(m, addUp(rad, mid.ulp(prec)))
    }

    fun widen(r: BigFloat): Ball = if (r.isZero) this else Ball(mid, addUp(rad, r))

    fun below(o: Ball): Boolean = upper < o.lower

    fun toDouble() = mid.toDouble()

    override fun toString() = "[${mid.toDouble()} ± ${rad.toDouble()}]"

    companion object {
        val ZERO = Ball(BigFloat.ZERO)
        val ONE = Ball(BigFloat.ONE)

        fun of(n: Long) = Ball(BigFloat.of(n))
        fun of(n: Int) = of(n.toLong())
        fun of(n: BigInteger) = Ball(BigFloat.of(n))

        /** The interval from [lo] to [hi]. */
        fun span(lo: BigFloat, hi: BigFloat): Ball {
            val m = (lo + hi).shl(-1)
            return Ball(m, (hi - m).up())
        }

        /**
         * Rounding and absorption error for an addition, without forming an expensive exact sum when
         * either operand dominates the other past that precision.
         */
        private fun sumRounded(a: BigFloat, b: BigFloat, prec: Int): Pair<BigFloat, BigFloat> {
            if (a.isZero) return b.round(prec, Round.NEAREST).let { it to if (it == b) BigFloat.ZERO else b.ulp(prec) }
            if (b.isZero) return a.round(prec, Round.NEAREST).let { it to if (it == a) BigFloat.ZERO else a.ulp(prec) }
            val topGap = a.top - b.top
            // Operands of comparable size: form the exact sum. Otherwise the smaller one is absorbed
            // into the error bound.
            if (topGap <= prec + 40 && -topGap <= prec + 40) {
                val exact = a + b
                val m = exact.round(prec, Round.NEAREST)
                return m to if (m == exact) BigFloat.ZERO else exact.ulp(prec)
            }
            val (big, small) = if (topGap > 0) a to b else b to a
            val m = big.round(prec, Round.NEAREST)
            return m to addUp(small.abs(), if (m == big) BigFloat.ZERO else big.ulp(prec))
        }

        /**
         * Ball for a [Rational] value. Evaluates the quotient with two guard bits, then rounds and
         * pushes both errors into the radius.
         */
        fun of(r: Rational, prec: Int): Ball {
            val (m, err) = BigFloat.of(r, prec + 2)
            val rounded = m.round(prec, Round.NEAREST)
            return Ball(rounded, addUp(err, if (rounded == m) BigFloat.ZERO else m.ulp(prec)))
        }
    }
}
