package com.belbetix.mathcalc

import com.belbetix.mathcalc.Failure.TOO_LARGE
import com.belbetix.mathcalc.Failure.UNDEFINED
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.max

/**
 * Ball-arithmetic elementary functions. Every function takes its argument at *working*
 * precision [prec] (the caller adds guards/padding) and returns a [Ball] carrying a rigorous
 * radius — the Taylor/argument-reduction error and any rounding are folded into the radius,
 * so a correct-rounding test can trust the interval.
 *
 * Method: compute the truncated series at a generous internal precision, bound its
 * truncation error, add rounding slack, return the interval.
 * Argument reduction is exact or carries its own bound. Expression *evaluation* order is
 * unconstrained (only the returned interval must be correct), which keeps this simple.
 */
object BallMath {
    // ---- constants -------------------------------------------------------------

    @Volatile
    private var piCache: Cached? = null

    @Volatile
    private var ln2Cache: Cached? = null

    private class Cached(val prec: Int, val ball: Ball)

    fun pi(prec: Int): Ball {
        /**
         * A cached ball is reused only if it was built at least as wide as the request, and it is
         * then rounded down to the requested width.
         */
        piCache?.let { if (it.prec >= prec) return it.ball.rounded(prec) }
        val p = prec + 32
        // π = 16·arctan(1/5) − 4·arctan(1/239)  (Machin)
        val (a, ea) = arctanOfInverse(5, p + 32, alternating = true)
        val (b, eb) = arctanOfInverse(239, p + 32, alternating = true)
        val num = a.multiply(BigInteger.valueOf(16)).subtract(b.multiply(BigInteger.valueOf(4)))
        /**
         * Each series error is scaled by its coefficient in Machin's formula, in units of
         * 2^−(p+32).
         */
        val ball = fixedBall(num, 16 * ea + 4 * eb, p + 32).rounded(p)
        /**
         * The cache records the padded width p rather than prec, so later requests up to prec+32
         * bits also hit it.
         */
        piCache = Cached(p, ball)
        return ball.rounded(prec)
    }

    fun ln2(prec: Int): Ball {
        ln2Cache?.let { if (it.prec >= prec) return it.ball.rounded(prec) }
        val p = prec + 32
        // ln 2 = 18·atanh(1/26) − 2·atanh(1/4801) + 8·atanh(1/8749)
        val w = p + 32
        // With alternating = false the helper sums atanh(1/k), which is what this ln 2 identity
        // needs.
        val (a, ea) = arctanOfInverse(26, w, alternating = false)
        val (b, eb) = arctanOfInverse(4801, w, alternating = false)
        val (c, ec) = arctanOfInverse(8749, w, alternating = false)
        val num =
            a.multiply(BigInteger.valueOf(18))
                .subtract(b.multiply(BigInteger.valueOf(2)))
                .add(c.multiply(BigInteger.valueOf(8)))
        // The error units are weighted 18, 2 and 8 to match the coefficients of the three atanh
        // terms.
        val ball = fixedBall(num, 18 * ea + 2 * eb + 8 * ec, w).rounded(p)
        ln2Cache = Cached(p, ball)
        return ball.rounded(prec)
    }

    // ---- exp --------------------------------------------------------------------

    fun e(prec: Int): Ball = expPoint(BigFloat.ONE, prec)

    fun exp(x: Ball, prec: Int): Ball {
        val y = expPoint(x.mid, prec + 4)
        return if (x.isExact) y.rounded(prec)
        else {
            // exp is increasing, so ρ·exp(upper) bounds the change over the ball. The bounding
            // exp point is computed at a fixed 64 bits so a huge upper bound can't blow up the
            // working width (TOO_LARGE aborts instead).
            val bound = expPoint(x.upper.round(64, Round.CEILING), 64).magUp()
            y.widen(x.rad.mulUp(bound)).rounded(prec)
        }
    }

    // ---- ln ---------------------------------------------------------------------

    fun ln(x: Ball, prec: Int): Ball {
        if (!x.isPositive()) {
            // A ball lying wholly at or below zero is a domain error. A ball that only reaches
            // below zero cannot be decided.
            if (x.upper.signum <= 0) throw CalcException(UNDEFINED)
            throw Imprecise() // straddles (or touches) zero / negatives
        }
        val y = lnPoint(x.mid, prec + 4)
        return if (x.isExact) y.rounded(prec)
        else {
            // d(ln) ≤ ρ/L for a lower bound L of the ball (1/t is decreasing); rounding L down
            // keeps the radius rigorous.
            val L = x.lower.round(30, Round.FLOOR)
            y.widen(x.rad.divUp(L)).rounded(prec)
        }
    }

    // ---- sqrt -------------------------------------------------------------------

    fun sqrt(x: Ball, prec: Int): Ball {
        // The exact-zero check must come first, because an exact zero is neither negative nor
        // positive.
        if (x.isExactZero()) return Ball.ZERO
        if (x.isNegative()) throw CalcException(UNDEFINED)
        if (!x.isPositive()) throw Imprecise()
        // √m comes with its own error bound; add the interval's own radius on top.
        val (s, err) = x.mid.sqrt(prec + 2)
        var r = err
        if (!x.rad.isZero) {
            // d(√m) = ρ/(2√m); use a lower bound of √[lo,hi] for the cancellation-free radius.
            val sLo = x.lower.sqrt(30).first
            if (sLo.isZero) throw Imprecise()
            // The radius grows by ρ/(2·sLo), rounded up.
            r = r.addUp(x.rad.divUp(sLo.shl(1)))
        }
        return Ball(s, r.up()).rounded(prec)
    }

    // ---- trig -------------------------------------------------------------------

    fun sin(x: Ball, prec: Int): Ball = sinCosPoint(x.mid, prec + 4).first.widen(x.rad).rounded(prec)

    /**
     * cos has slope at most 1, so the input radius passes through unchanged.
     */
    fun cos(x: Ball, prec: Int): Ball = sinCosPoint(x.mid, prec + 4).second.widen(x.rad).rounded(prec)

    fun tan(x: Ball, prec: Int): Ball {
        val (s, c) = sinCosPoint(x.mid, prec + 8)
        val sb = s.widen(x.rad)
        val cb = c.widen(x.rad)
        return sb.div(cb, prec)
    }

    fun atan(x: Ball, prec: Int): Ball =
        atanPoint(x.mid, prec + 4).widen(x.rad).rounded(prec) // atan′ ≤ 1 ⇒ radius passes through

    // ---- inverse trig -----------------------------------------------------------

    fun asin(x: Ball, prec: Int): Ball {
        val w = prec + 16
        // Exact endpoint x = ±1 → ±π/2.
        if (x.isExact && x.mid.abs() == BigFloat.ONE) {
            val h = pi(prec).shl(-1)
            return if (x.mid.signum < 0) h.unaryMinus() else h
        }
        // asin x = atan(x/√(1−x²)).
        val oneMinus = Ball.ONE.sub(x.sqr(w), w)
        if (oneMinus.isNegative()) throw CalcException(UNDEFINED)
        // For |x| near (but not equal to) 1 the cancellation in 1−x² can leave a ball touching 0;
        // sqrt then reports it as imprecise.
        val denom = sqrt(oneMinus, w)
        return atan(x.div(denom, w), w).rounded(prec)
    }

    /**
     * acos x = π/2 − asin x.
     */
    fun acos(x: Ball, prec: Int): Ball = pi(prec + 8).shl(-1).sub(asin(x, prec + 8), prec + 8).rounded(prec)

    // ---- hyperbolics ------------------------------------------------------------

    fun sinh(x: Ball, prec: Int): Ball {
        val w = prec + 8
        val e = exp(x, w)
        // sinh x = (eˣ − e⁻ˣ)/2.
        return e.sub(e.inverse(w), w).shl(-1).rounded(prec)
    }

    fun cosh(x: Ball, prec: Int): Ball {
        val w = prec + 8
        val e = exp(x, w)
        return e.add(e.inverse(w), w).shl(-1).rounded(prec)
    }

    fun tanh(x: Ball, prec: Int): Ball {
        val w = prec + 8
        val e2 = exp(x.shl(1), w)
        // tanh x = (e²ˣ−1)/(e²ˣ+1).
        return e2.sub(Ball.ONE, w).div(e2.add(Ball.ONE, w), prec)
    }

    // ---- atan2 & pow ------------------------------------------------------------

    fun atan2(y: Ball, x: Ball, prec: Int): Ball {
        val w = prec + 8
        return when {
            x.isPositive() -> atan(y.div(x, w), prec)
            // π/2 − atan(x/y) holds for any x when y > 0. Because of that, this branch and the
            // next also cover an x that is zero or straddles zero.
            y.isPositive() -> pi(w).shl(-1).sub(atan(x.div(y, w), w), w).rounded(prec) // x<0, y>0
            y.isNegative() -> pi(w).shl(-1).unaryMinus().sub(atan(x.div(y, w), w), w).rounded(prec) // x<0, y<0
            // Order matters: this case is reached only after both y checks have failed.
            x.isNegative() && y.isExactZero() -> pi(prec) // atan2(0, x<0) = π
            x.isNegative() -> throw Imprecise() // y straddles 0 (atan2 has a branch cut here)
            x.isExactZero() && y.isExactZero() -> throw CalcException(UNDEFINED) // x = 0 && y = 0
            else -> throw Imprecise()
        }
    }

    fun pow(x: Ball, y: Ball, prec: Int): Ball {
        // x^y = e^{y·ln x}; ln enforces x > 0, so a negative base is UNDEFINED (principal branch
        // only). Extra guard bits absorb the y·ln x cancellation.
        return exp(y.mul(ln(x, prec + 16), prec + 16), prec)
    }

    // ---- point kernels (rigorous radius separate from wide working prec) --------

    /** exp(x) for a point x, returning a rigorous interval: Taylor radius + range-reduction. */
    fun expPoint(x: BigFloat, prec: Int): Ball {
        if (x.isZero) return Ball.ONE
        if (x.top > 30) throw CalcException(TOO_LARGE) // |x| huge ⇒ result astronomic/denormal
        // Shifting by s brings r's top down to −9, so the Taylor terms shrink fast. Undoing the
        // shift needs s squarings. For example, top = 3 gives s = 12.
        val s = max(0, x.top + 9).toInt()
        // Each squaring roughly doubles the relative error, hence 2·s extra bits. bitLength(prec)
        // covers the error that builds up per term.
        val w = prec + 2 * s + 24 + bitLength(prec)
        val r = x.shl(-s.toLong())
        val one = BigInteger.ONE.shiftLeft(w)
        val ri = fixed(r, w)
        var term = one
        var sum = one
        var k = 1L
        var terms = 0L
        while (true) {
            term = term.multiply(ri).shiftRight(w).divide(BigInteger.valueOf(k))
            if (term.signum() == 0) break
            sum = sum.add(term)
            terms++
            k++
            Budget.check()
        }
        // Every floored term adds at most about one unit 2^−w, and 4·terms+9 gives slack over that
        // plus the tail.
        var y = fixedBall(sum, 4 * terms + 9, w) // truncation and rounding error in units of 2^−w
        var i = 0
        while (i < s) { // undo the 2^s scaling: y ← y²
            y = y.sqr(w)
            i++
            Budget.check()
        }
        return y.rounded(prec)
    }

    /** ln(x) for a positive point x, rigorous. */
    fun lnPoint(x: BigFloat, prec: Int): Ball {
        if (x.signum <= 0) throw CalcException(UNDEFINED)
        if (x == BigFloat.ONE) return Ball.ZERO
        // Reduce to y = x/2^(top+1), k = top+1.
        var k = x.top + 1
        var y = x.shl(-k)
        if (y < SQRT_HALF) { // below √2/2: double it (exact) so y ∈ [√2/2, √2)
            y = y.shl(1)
            k -= 1
        }
        // The k·ln 2 correction multiplies the ln 2 error by |k|, so bitLength(|k|) extra bits
        // cover it.
        val w = prec + bitLength(abs(k)) + 24 + bitLength(prec)
        // z = (y−1)/(y+1) fixed point, then ln y = 2·atanh(z)
        val one = BigInteger.ONE.shiftLeft(w)
        val yi = fixed(y, w)
        // z is negative when y < 1. atanh is odd, so the series runs on |z| and the sign is
        // restored afterwards.
        val signed = (yi - one).shiftLeft(w).divide(yi + one)
        val z = signed.abs() // |z| ≤ ~0.1716
        val z2 = z.multiply(z).shiftRight(w)
        var term = z
        var sum = z
        var j = 1L
        var terms = 1L
        while (true) {
            term = term.multiply(z2).shiftRight(w)
            if (term.signum() == 0) break
            sum = sum.add(term.divide(BigInteger.valueOf(2 * j + 1)))
            j++
            terms++
            Budget.check()
        }
        // ln y = 2·atanh(z).
        sum = sum.shiftLeft(1)
        if (signed.signum() < 0) sum = sum.negate()
        // error: geometric tail ≤ ~2× last term, times the 2× from doubling, plus slack
        var lny = fixedBall(sum, 2 * (3 * terms + 8), w)
        if (k != 0L) lny = lny.add(ln2(w).mul(Ball.of(k), w), w) // add k·ln2
        return lny.rounded(prec)
    }

    /** (sin, cos) of a point x, rigorous interval: Taylor radius + quadrant reduction. */
    fun sinCosPoint(x: BigFloat, prec: Int): Pair<Ball, Ball> {
        if (x.isZero) return Ball.ZERO to Ball.ONE
        if (x.top > 65536) throw CalcException(TOO_LARGE) // mirror expPoint: astronomic x is impractical/pathological
        // Subtracting q·(π/2) cancels about top bits, so π and the reduction are carried that many
        // bits wider.
        val extra = max(0, x.top + 2).toInt()
        val guard = 24 + bitLength(prec)
        val w = prec + extra + guard
        // Reduce x to r ≈ [−π/4, π/4]: q = round(x/(π/2)), r = x − q·(π/2), carried as an interval
        // so quadrant selection stays honest when |x| is huge (the rad absorbs its own error).
        var r = Ball(x)
        var quad = 0
        if (x.top >= 0) { // |x| ≥ 1
            val h = pi(w + extra).shl(-1) // π/2
            // q only has to be close to x/(π/2). Any integer gives a correct r because r is
            // carried as an interval; a poor q only leaves |r| larger.
            val q = nearestInteger(Ball(x).div(h, w + 16).mid) // exact-enough quotient of the interval
            val qb = Ball.of(q)
            r = Ball(x).sub(h.mul(qb, w + extra), w) // interval arg − q·(π/2): its rad covers reduction error
            // BigInteger.mod never returns a negative value, so a negative q still gives a
            // quadrant in 0..3.
            quad = q.mod(BigInteger.valueOf(4)).toInt()
        }
        // Taylor both with the SAME shared reduced-power t: half the work of two independent series.
        val one = BigInteger.ONE.shiftLeft(w)
        val ri = fixed(r.mid, w)
        var t = one
        var sin = BigInteger.ZERO
        var cos = one
        var k = 1L
        var terms = 0L
        while (true) {
            // After step k, t holds r^k/k!. k mod 4 then routes it as +sin, −cos, −sin, +cos.
            t = t.multiply(ri).shiftRight(w).divide(BigInteger.valueOf(k)) // |r| small ⇒ decreasing
            if (t.signum() == 0) break
            when ((k % 4).toInt()) {
                1 -> sin = sin.add(t)
                2 -> cos = cos.subtract(t)
                3 -> sin = sin.subtract(t)
                else -> cos = cos.add(t)
            }
            k++
            terms++
            Budget.check()
        }
        val errUlps = 4 * terms + 9 // |r| ≤ ~π/4 ⇒ remainder ≤ last term; big slack for radius-widening
        // sin and cos have slope at most 1, so widening by the reduction radius keeps the
        // enclosure rigorous.
        var s = fixedBall(sin, errUlps, w).widen(r.rad) // widen by the reduction interval's radius
        var c = fixedBall(cos, errUlps, w).widen(r.rad)
        // rotate by the quadrant: sin → cos → −sin → −cos
        val pair =
            when (quad) {
                0 -> s to c
                // sin(r+π/2) = cos r and cos(r+π/2) = −sin r. The other quadrants repeat this
                // rotation.
                1 -> c to s.unaryMinus()
                2 -> s.unaryMinus() to c.unaryMinus()
                else -> c.unaryMinus() to s
            }
        val (ss, cc) = pair
        return ss.rounded(prec) to cc.rounded(prec)
    }

    /** atan(x) for a point x: reflection for x > 1, argument halving, then Taylor; rigorous. */
    fun atanPoint(x: BigFloat, prec: Int): Ball {
        if (x.isZero) return Ball.ZERO
        if (x.signum < 0) return atanPoint(x.unaryMinus(), prec).unaryMinus()
        if (x == BigFloat.ONE) return pi(prec).shl(-2)
        val w = prec + 8 + 32 + bitLength(prec)
        if (x > BigFloat.ONE) {
            // For x > 1, atan x = π/2 − atan(1/x). The reciprocal's radius is carried into the
            // inner result.
            val inv = Ball.ONE.div(Ball(x), w)
            return pi(w).shl(-1).sub(atanPoint(inv.mid, w).widen(inv.rad), w).rounded(prec)
        }
        var y = Ball(x)
        var doublings = 0
        // Each pass halves the angle, and the result is shifted back by doublings afterwards.
        while (y.mid.top > -10L) { // until |y| < ~1/1024 ⇒ fast alternating series
            // atan(y) = 2·atan(y/(1+√(1+y²))), via the Ball sqrt enclosure.
            val sq = sqrt(Ball.ONE.add(y.sqr(w), w), w)
            y = y.div(Ball.ONE.add(sq, w), w)
            doublings++
        }
        val yi = fixed(y.mid, w)
        val y2 = yi.multiply(yi).shiftRight(w)
        var p = yi
        var sum = yi
        var j = 1L
        var terms = 1L
        while (true) {
            p = p.multiply(y2).shiftRight(w)
            if (p.signum() == 0) break
            val t = p.divide(BigInteger.valueOf(2 * j + 1))
            sum = if (j % 2 == 1L) sum.subtract(t) else sum.add(t)
            j++
            terms++
            Budget.check()
        }
        var r = fixedBall(sum, 3 * terms + 6, w).widen(y.rad)
        // Shifting by doublings scales the radius by the same power of two.
        r = r.shl(doublings.toLong())
        return r.rounded(prec)
    }

    // ---- helpers ----------------------------------------------------------------

    private val SQRT_HALF: BigFloat = BigFloat.of(0.7071067811865476)

    /** Σ_{j≥0} (±1)^j /((2j+1)·k^{2j+1}) scaled by 2^w: arctan(1/k) when [alternating], else atanh(1/k).
     *  Returns (fixed-point sum, error bound in units of 2^−w). */
    private fun arctanOfInverse(
        k: Long,
        w: Int,
        alternating: Boolean,
    ): Pair<BigInteger, Long> {
        val k2 = BigInteger.valueOf(k).pow(2)
        // This is the floored 1/k. Each later division by k² gives 2^w/k^(2j+1).
        var term = BigInteger.ONE.shiftLeft(w).divide(BigInteger.valueOf(k)) // 1/k at precision w
        var sum = term
        var j = 1L
        var terms = 1L
        while (term.signum() != 0) {
            term = term.divide(k2)
            val t = term.divide(BigInteger.valueOf(2 * j + 1))
            sum = if (alternating && j % 2 == 1L) sum.subtract(t) else sum.add(t)
            j++
            terms++
            Budget.check()
        }
        // Each term is floored twice, and the error bound counts about three units per term.
        return sum to (3 * terms + 3)
    }

    /** Fixed-point value of [x] at scale 2^w, floored (shiftRight rounds toward −∞). */
    fun fixed(
        x: BigFloat,
        w: Int,
    ): BigInteger {
        val sh = x.exp + w
        if (sh >= 0) return x.man.shiftLeft(sh.toInt())
        // Far below the scale: the floor is −1 for negatives, 0 otherwise.
        if (-sh > x.bits + 2) return if (x.signum < 0) BigInteger.ONE.negate() else BigInteger.ZERO
        val s = (-sh).toInt()
        // shiftRight floors negative values toward −∞, which matches the early return above.
        return x.man.shiftRight(s)
    }

    /** A [Ball] centred at the fixed-point [v] at exponent −w with absolute error [errUnits]·2^−w. */
    fun fixedBall(
        v: BigInteger,
        errUnits: Long,
        w: Int,
    ): Ball = Ball(BigFloat.of(v, -w.toLong()), BigFloat.of(BigInteger.valueOf(errUnits), -w.toLong()).up())

    /**
     * Halves round upward, so 2.5 gives 3 and −2.5 gives −2.
     */
    fun nearestInteger(x: BigFloat): BigInteger = (x + BigFloat.HALF).floor()

    /**
     * max(n, 1) makes bitLength(0) equal 1. For example, bitLength(53) is 6.
     */
    fun bitLength(n: Int): Int = 32 - Integer.numberOfLeadingZeros(max(n, 1))

    fun bitLength(n: Long): Int = 64 - java.lang.Long.numberOfLeadingZeros(max(n, 1L))
}
