package com.belbetix.mathcalc

import com.belbetix.mathcalc.Failure.TOO_LARGE
import com.belbetix.mathcalc.Failure.TOO_LONG
import com.belbetix.mathcalc.Failure.UNDEFINED
import java.math.BigInteger
import kotlin.math.E
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * Special functions on balls.
 *
 * Gamma, ln gamma and digamma use Stirling's series after shifting the argument up by the recurrence, with the
 * first omitted term as the remainder bound.  erf uses its power series, erfc at large argument the asymptotic
 * series.  zeta uses Borwein's algorithm above 1/2 and the functional equation below.  Bessel J of integer order
 * is a power series, W_0 is found by Halley in doubles, refined by Newton and certified by a sign change, and the
 * regularized incomplete gamma and beta functions are power series.
 */
object Special {
    private const val LOG2E = 1.4426950408889634     // log2(e): turns x^2 or x into a count of guard bits

    // ---------------------------------------------------------------- gammas --

    fun gamma(x: Ball, prec: Int): Ball {
        // Gamma has poles at 0, -1, -2, ..., so an exact non-positive integer has no value.
        nonPositiveInteger(x)?.let { throw CalcException(UNDEFINED) }
        // Gamma(n) = (n-1)! exactly, so integers 1 to 2000 skip the series. For example, gamma(5)
        // = 4! = 24.
        smallInteger(x)?.let { n -> if (n in 1..2000) return Ball.of(factorial(n - 1)).rounded(prec) }
        val w = prec + 32
        if (x.mid < BigFloat.HALF) {
            // Reflection: gamma(x) = pi / (sin(pi x) gamma(1 - x))
            val pi = BallMath.pi(w)
            return pi.div(BallMath.sin(pi.mul(x, w), w).mul(gamma(Ball.ONE.sub(x, w), w), w), prec)
        }
        // ln gamma grows like x ln x, and exp turns its absolute error into relative error, so
        // larger x gets more guard bits.
        return BallMath.exp(lnGammaPositive(x, w + magnitudeBits(x)), prec)
    }

    fun lnGamma(x: Ball, prec: Int): Ball {
        if (!x.isPositive()) {
            // A ball that straddles 0 is neither clearly defined nor clearly undefined.
            if (x.upper.signum <= 0) throw CalcException(UNDEFINED)    // nowhere positive
            throw Imprecise()
        }
        return lnGammaPositive(x, prec)
    }

    fun digamma(x: Ball, prec: Int): Ball {
        nonPositiveInteger(x)?.let { throw CalcException(UNDEFINED) }
        val w = prec + 32
        if (x.mid < BigFloat.HALF) {
            val pi = BallMath.pi(w)
            val px = pi.mul(x, w)
            // Reflection for digamma: digamma(x) = digamma(1 - x) - pi cot(pi x).
            val cot = BallMath.cos(px, w).div(BallMath.sin(px, w), w)
            return digamma(Ball.ONE.sub(x, w), w).sub(pi.mul(cot, w), prec)
        }
        val (shift, k) = stirlingPlan(x, w)
        // digamma(x) = digamma(x+N) - sum 1/(x+i)
        var shifted = Ball.ZERO
        for (i in 0 until shift) {
            shifted = shifted.add(x.add(Ball.of(i), w).inverse(w), w)
            Budget.check()
        }
        val z = x.add(Ball.of(shift), w)
        val inv = z.inverse(w)
        val inv2 = inv.sqr(w)
        // digamma(z) ~ ln z - 1/(2z) - sum B_2j / (2j z^2j).
        var sum = BallMath.ln(z, w).sub(inv.shl(-1), w)        // the 1/(2z) term of the series
        var power = inv2
        for (j in 1..k) {
            sum = sum.sub(Ball.of(Bernoulli.b2k(j).div(Rational.of(2L * j)), w).mul(power, w), w)
            power = power.mul(inv2, w)
            Budget.check()
        }
        // Remainder bound: the first omitted term.
        val rest = remainder(Bernoulli.b2k(k + 1).abs().div(Rational.of(2L * k + 2L)), z, 2L * k + 2)
        return sum.widen(rest).sub(shifted, prec)
    }

    // Stirling's series for ln gamma of a positive argument, shifted up by the recurrence until few terms are needed.
    private fun lnGammaPositive(x: Ball, prec: Int): Ball {
        val w = prec + 16
        val (shift, k) = stirlingPlan(x, w)
        var product = Ball.ONE
        for (i in 0 until shift) {
            product = product.mul(x.add(Ball.of(i), w), w)
            Budget.check()
        }
        val z = x.add(Ball.of(shift), w)
        val lnz = BallMath.ln(z, w)
        // (z - 1/2) ln z - z + ln(2pi)/2, then the Bernoulli terms.
        var sum = z.sub(Ball(BigFloat.HALF), w).mul(lnz, w).sub(z, w).add(BallMath.ln(BallMath.pi(w).shl(1), w).shl(-1), w)
        val inv = z.inverse(w)
        val inv2 = inv.sqr(w)
        var power = inv
        for (j in 1..k) {
            // Term j is B_2j / (2j(2j-1) z^(2j-1)); power starts at 1/z and gains 1/z^2 per term.
            sum = sum.add(Ball.of(Bernoulli.b2k(j).div(Rational.of(2L * j * (2L * j - 1))), w).mul(power, w), w)
            power = power.mul(inv2, w)
            Budget.check()
        }
        // The first omitted term, j = k+1, gives the divisor (2k+2)(2k+1) and the power z^(2k+1).
        val rest = remainder(Bernoulli.b2k(k + 1).abs().div(Rational.of((2L * k + 2) * (2L * k + 1))), z, 2L * k + 1)
        sum = sum.widen(rest)
        // ln gamma(x) = ln gamma(x+N) - ln(x(x+1)...(x+N-1)). This undoes the shift.
        return if (shift == 0) sum.rounded(prec) else sum.sub(BallMath.ln(product, w), prec)
    }

    /**
     * Upper bound on c / z^n, using the lower end of z and rounded upward.  Computed at 64 bits, since it is only a bound.
     */
    private fun remainder(c: Rational, z: Ball, n: Long): BigFloat {
        val lo = z.lower
        if (lo.signum <= 0) throw Imprecise()    // z not certainly positive
        // The lower end of z gives the largest c/z^n, and magUp rounds the result outward, so the
        // bound never shrinks.
        return Ball.of(c, 64).div(Ball(lo).pow(BigInteger.valueOf(n), 64), 64).magUp()
    }

    // ------------------------------------------------------------------ erf --

    fun erf(x: Ball, prec: Int): Ball {
        if (x.isExactZero()) return Ball.ZERO
        // erf is odd.
        if (x.mid.signum < 0) return -erf((-x), prec)
        val xd = x.mid.toDouble()
        // At large argument the Taylor series would cancel about x^2*log2(e) bits, so go through erfc instead.
        if (xd * xd * LOG2E > prec + 25 && x.isPositive()) return Ball.ONE.sub(erfcAsymptotic(x, prec + 8), prec)
        return erfTaylor(x, prec)
    }

    fun erfc(x: Ball, prec: Int): Ball {
        if (x.mid.signum > 0 && x.isPositive()) {
            val xd = x.mid.toDouble()
            if (xd * xd * LOG2E > prec + 17) return erfcAsymptotic(x, prec)
            // 1 - erf cancels about x^2*log2(e) bits; pay for them in precision.
            val extra = (xd * xd * LOG2E).toInt() + 16
            return Ball.ONE.sub(erfTaylor(x, prec + extra), prec)
        }
        // For negative x, erf is negative, so 1 - erf adds without cancellation.
        return Ball.ONE.sub(erf(x, prec + 8), prec)
    }

    private fun erfTaylor(x: Ball, prec: Int): Ball {
        val xd = x.mid.toDouble()
        // Guard bits for the cancellation of about x^2*log2(e) bits.
        val w = prec + (xd * xd * LOG2E).toInt() + 24
        val x2 = x.sqr(w)
        var t = x
        var sum = x
        var n = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            // t_n = (-1)^n x^(2n+1) / n!, and the series term is t_n / (2n+1).
            t = -(t.mul(x2, w).div(n, w))
            val term = t.div(2 * n + 1, w)
            sum = sum.add(term, w)
            // Once n > x^2 the terms decrease in size, so the last term bounds the alternating
            // tail.
            if (n > xd * xd + 1 && term.magUp() < limit) {
                // alternating series with shrinking terms: the last term bounds the remainder
                val factor = Ball.of(2L).div(BallMath.sqrt(BallMath.pi(w), w), w)
                // The series sums (sqrt(pi)/2) erf(x), so it is scaled by 2/sqrt(pi).
                return sum.widen(term.magUp()).mul(factor, prec)
            }
            n++
            Budget.check()
        }
    }

    // e^(-x²)/(x sqrt(pi)) * sum (-1)^n (2n-1)!! / (2x²)^n, an asymptotic series summed until a term falls below 2^-w.
    private fun erfcAsymptotic(x: Ball, prec: Int): Ball {
        val w = prec + 16
        val inv = (x.sqr(w).shl(1)).inverse(w)
        var t = Ball.ONE
        var sum = Ball.ONE
        var n = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            // Each term is the previous one times -(2n-1)/(2x^2). Terms shrink while 2n-1 < 2x^2
            // and grow after that.
            t = -(t.mul(inv, w).mul(2 * n - 1, w))
            if (t.magUp() < limit) break     // terms shrink till they are no longer worth adding
            sum = sum.add(t, w)
            n++
            if (n > 1_000_000) throw Imprecise()
            Budget.check()
        }
        val prefactor = BallMath.exp(-x.sqr(w), w).div(x.mul(BallMath.sqrt(BallMath.pi(w), w), w), w)
        // The first term not added bounds the error of the truncated asymptotic sum.
        return sum.widen(t.magUp()).mul(prefactor, prec)
    }

    // ---------------------------------------------------------------- zeta --

    fun zeta(s: Ball, prec: Int): Ball {
        smallInteger(s)?.let { n ->
            if (n == 1L) throw CalcException(UNDEFINED)
            // zeta(0) = -1/2.
            if (n == 0L) return Ball(-BigFloat.HALF)
            if (n < 0) {
                if ((-n) % 2 == 0L) return Ball.ZERO    // the trivial zeros
                // For odd -n, zeta(n) = -B_(1-n)/(1-n). For example, n = -1 gives -B_2/2 = -1/12.
                return Ball.of((-Bernoulli.b2k(((-n + 1) / 2).toInt())).div(Rational.of(-n + 1)), prec)
            }
        }
        val w = prec + 32
        if (s.mid < BigFloat.HALF) {
            // zeta(s) = 2^s pi^(s-1) sin(pi s/2) gamma(1-s) zeta(1-s)
            val pi = BallMath.pi(w)
            val oneMinus = Ball.ONE.sub(s, w)
            val twoS = BallMath.exp(s.mul(BallMath.ln2(w), w), w)
            val piPow = BallMath.exp(s.sub(Ball.ONE, w).mul(BallMath.ln(pi, w), w), w)
            val sine = BallMath.sin(pi.mul(s, w).shl(-1), w)
            return twoS.mul(piPow, w).mul(sine, w).mul(gamma(oneMinus, w), w).mul(zeta(oneMinus, w), prec)
        }
        // Borwein's algorithm with n terms, n chosen so that (3 + sqrt 8)^n exceeds 2^(w+12).
        val n = ((w + 12) / 2.54).toInt() + 2
        val d = borweinD(n)
        val dn = d[n]
        val integer = smallInteger(s)
        var sum = Ball.ZERO
        for (k in 0 until n) {
            // (k+1)^s: an exact integer power when s is an integer.
            val base = Ball.of(k + 1)
            val power = if (integer != null) base.pow(BigInteger.valueOf(integer), w)
                        else BallMath.exp(s.mul(BallMath.ln(base, w), w), w)
            // Borwein's terms use d_k - d_n, with alternating signs.
            val term = Ball.of(d[k] - dn).div(power, w)
            sum = if (k % 2 == 0) sum.add(term, w) else sum.sub(term, w)
            Budget.check()
        }
        // The factor 1 - 2^(1-s) vanishes at s = 1. A ball whose factor may reach 0 gives
        // Imprecise below.
        val factor = Ball.ONE.sub(BallMath.exp(Ball.ONE.sub(s, w).mul(BallMath.ln2(w), w), w), w)
        val value = -(sum.div(Ball.of(dn).mul(factor, w), w))
        // Error bound: 4 / ((3 + sqrt 8)^n |1 - 2^(1-s)|), with |1 - 2^(1-s)| taken at its lower end.
        val bound = Ball.of(4L).div(
            BallMath.exp(Ball.of(n).mul(BallMath.ln(Ball.of(3L).add(BallMath.sqrt(Ball.of(8L), 64), 64), 64), 64), 64)
                .mul(Ball(factor.magDown().takeIf { !it.isZero } ?: throw Imprecise()), 64), 64)
        return value.widen(bound.magUp()).rounded(prec)
    }

    private fun borweinD(n: Int): List<BigInteger> {
        val out = ArrayList<BigInteger>(n + 1)
        var term = Rational.ONE
        var sum = Rational.ZERO
        for (i in 0..n) {
            // Each term is the previous one times 4(n+i-1)(n-i+1)/(2i(2i-1)), starting at 1. The
            // partial sums are Borwein's d_k, which are integers, so the numerator is the whole
            // value.
            if (i > 0) term = term * Rational.of(BigInteger.valueOf(4L * (n + i - 1) * (n - i + 1)),
                                                 BigInteger.valueOf(2L * i * (2L * i - 1L)))
            sum += term
            out += sum.num
        }
        return out
    }

    // ----------------------------------------------------------- bessel j --

    fun besselJ(order: Long, x: Ball, prec: Int): Ball {
        if (order < 0) { val p = besselJ(-order, x, prec); return if (order % 2 != 0L) -p else p }     // J_-n = (-1)^n J_n
        if (x.isExactZero()) return if (order == 0L) Ball.ONE else Ball.ZERO
        if (order > 100_000) throw CalcException(TOO_LARGE)
        val xd = x.mid.toDouble().let { if (it < 0) -it else it }
        // The largest term of the alternating series is about e^|x|, so about |x| log2(e) bits
        // cancel.
        val w = prec + (LOG2E * xd).toInt() + 24
        val h = x.shl(-1)
        val h2 = h.sqr(w)
        // The first term is (x/2)^n / n!.
        var t = (h.pow(BigInteger.valueOf(order), w)).div(Ball.of(factorial(order)), w)
        var sum = t
        var k = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            t = -(t.mul(h2, w).div(Ball.of(k * (k + order)), w))
            sum = sum.add(t, w)
            // Past this point the next ratio, (x/2)^2 / ((k+1)(k+n+1)), is below 1/2. The tail is
            // then at most |t|.
            if ((k + 1) * (k + order + 1) > 2 * xd * xd / 4 + 1 && t.magUp() < limit) break
            k++
            Budget.check()
        }
        return sum.widen(t.magUp()).rounded(prec)
    }

    // ------------------------------------------------------------ lambert W --

    fun lambertW(x: Ball, prec: Int): Ball {
        if (x.isExactZero()) return Ball.ZERO
        val w = prec + 16
        val minusInvE = -BallMath.e(w).inverse(w)
        if (x.below(minusInvE)) throw CalcException(UNDEFINED)    // below -1/e: no real value
        if (!minusInvE.below(x)) throw Imprecise()                // straddles the branch point at -1/e
        val xd = x.mid.toDouble()
        var guess = 0.0
        // These guesses use the asymptotic form for large x, x - x^2 near 0, and the branch-point
        // expansion near -1/e.
        guess = when {
            xd > 3.0 -> ln(xd) - ln(ln(xd))
            xd > -0.32 -> xd * (1 - xd)
            else -> -1 + sqrt(2 * (1 + E * xd))
        }
        repeat(60) {
            val e = exp(guess)
            val f = guess * e - xd
            val step = f / (e * (guess + 1) - (guess + 2) * f / (2 * guess + 2))    // Halley
            // Non-finite steps, such as a zero denominator at guess = -1, are skipped.
            if (step.isFinite()) guess -= step
        }
        var v = BigFloat.of(guess)
        // Newton steps on the midpoint of x, doubling the precision each time up to w.
        var p = 53
        val xm = Ball(x.mid)
        while (true) {
            // Each Newton step roughly doubles the correct bits, so precision goes 53, 106, 212,
            // ... up to w.
            p = minOf(2 * p, w)
            val vb = Ball(v)
            val ev = BallMath.exp(vb, p + 16)
            val f = vb.mul(ev, p + 16).sub(xm, p + 16)
            val df = ev.mul(vb.add(Ball.ONE, p + 16), p + 16)
            v = vb.sub(f.div(df, p + 16), p + 16).mid.round(p, Round.NEAREST)
            if (p >= w) break
            Budget.check()
        }
        // Initial half-width: a few units in the last place of v at precision w, plus the radius of x.
        var delta = if (v.isZero) BigFloat.twoTo(-w.toLong()) else BigFloat.twoTo(maxOf(v.top, -w.toLong()) - w + 4)
        // The width must also cover the uncertainty of x itself.
        delta = addUp(delta, x.rad)
        // Certify: w e^w - x changes sign across [v - delta, v + delta]; widen delta and retry if not.
        repeat(8) {
            val lo = Ball(v - delta); val hi = Ball(v + delta)
            val fLo = lo.mul(BallMath.exp(lo, w), w).sub(x, w)
            val fHi = hi.mul(BallMath.exp(hi, w), w).sub(x, w)
            // w e^w - x is increasing on the principal branch, so a sign change brackets the root.
            if (fLo.isNegative() && fHi.isPositive()) return Ball(v, up(delta)).rounded(prec)
            // Each retry widens delta by 16; eight retries allow a factor of 2^28 in all.
            delta = delta.shl(4)
        }
        throw Imprecise()
    }

    // -------------------------------------------------- incomplete gammas --

    // P(s, x) = x^s e^-x / gamma(s+1) * sum x^n / ((s+1)...(s+n)); Q is what is left over.
    fun gammaP(s: Ball, x: Ball, prec: Int): Ball {
        if (!s.isPositive()) throw CalcException(UNDEFINED)
        if (x.isExactZero()) return Ball.ZERO
        if (x.isNegative()) throw CalcException(UNDEFINED)
        if (!x.isPositive()) throw Imprecise()
        val xd = x.mid.toDouble()
        val w = prec + (LOG2E * xd).toInt() + 24
        var t = Ball.ONE
        var sum = Ball.ONE
        var n = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            // t_n = x^n / ((s+1)...(s+n)).
            t = t.mul(x, w).div(s.add(Ball.of(n), w), w)
            sum = sum.add(t, w)
            // Once x < (s+n+1)/2 - 1, the later ratios are below 1/2, so the tail is at most t.
            if (xd < 0.5 * (s.mid.toDouble() + n + 1) - 1 && t.magUp() < limit) break
            n++
            if (n > 10_000_000) throw CalcException(TOO_LONG)
            Budget.check()
        }
        // The prefactor is formed in logs as exp(s ln x - x - ln gamma(s+1)).
        val prefactor = BallMath.exp(s.mul(BallMath.ln(x, w), w).sub(x, w).sub(lnGamma(s.add(Ball.ONE, w), w), w), w)
        return sum.widen(t.magUp()).mul(prefactor, prec)
    }

    fun gammaQ(s: Ball, x: Ball, prec: Int): Ball {
        // 1 - P cancels about x*log2(e) bits; pay for them in precision.
        val extra = (LOG2E * x.mid.toDouble()).toInt().coerceAtLeast(0)
        return Ball.ONE.sub(gammaP(s, x, prec + extra + 16), prec)
    }

    // -------------------------------------------------------------- beta_i --

    fun betaI(x: Ball, a: Ball, b: Ball, prec: Int): Ball {
        if (!a.isPositive() || !b.isPositive()) throw CalcException(UNDEFINED)
        if (x.isExactZero()) return Ball.ZERO
        // I_1(a,b) = 1 exactly.
        if (x.isExact && x.mid == BigFloat.ONE) return Ball.ONE
        if (x.isNegative() || Ball.ONE.below(x)) throw CalcException(UNDEFINED)
        if (!x.isPositive() || !x.below(Ball.ONE)) throw Imprecise()    // x not certainly inside (0, 1)
        val w = prec + 32
        if (mirrorIsShorter(a.mid.toDouble(), b.mid.toDouble(), x.mid.toDouble(), w)) return Ball.ONE.sub(betaI(Ball.ONE.sub(x, w), b, a, w), prec)
        // I_x(a,b) = x^a (1-x)^b / (a B(a,b)) * sum_n prod_{i<n} (a+b+i) x / (a+1+i)
        var t = Ball.ONE
        var sum = Ball.ONE
        var n = 0L
        val limit = BigFloat.twoTo(-w.toLong())
        val xUp = x.upper
        while (true) {
            // Term ratio: (a+b+n) x / (a+1+n).
            val ratio = a.add(b, w).add(Ball.of(n), w).div(a.add(Ball.ONE, w).add(Ball.of(n), w), w).mul(x, w)
            t = t.mul(ratio, w)
            sum = sum.add(t, w)
            n++
            // Later ratios lie between this one and x, so r bounds them all; the tail is then at most t r / (1 - r).
            val r = maxOf(ratio.upper, xUp)
            if (r < BigFloat.ONE && t.magUp() < limit) {
                val rb = Ball(r)
                // The tail is only a bound, so 64 bits suffice.
                val tail = Ball(t.magUp()).mul(rb, 64).div(Ball.ONE.sub(rb, 64), 64).magUp()
                // If the tail is still above 16 * 2^-w, more terms are summed.
                if (tail < limit.shl(4)) { sum = sum.widen(tail); break }
            }
            if (n > 10_000_000) throw CalcException(TOO_LONG)
            Budget.check()
        }
        val lnBeta = lnGamma(a, w).add(lnGamma(b, w), w).sub(lnGamma(a.add(b, w), w), w)
        // The prefactor is x^a (1-x)^b / (a B(a,b)).
        val prefactor = BallMath.exp(a.mul(BallMath.ln(x, w), w).add(b.mul(BallMath.ln(Ball.ONE.sub(x, w), w), w), w).sub(lnBeta, w), w).div(a, w)
        return sum.mul(prefactor, prec)
    }

    /**
     * Whether the mirror I_x(a,b) = 1 - I_(1-x)(b,a) needs fewer terms, estimated in doubles by summing the logs of
     * the term ratios of both series.
     */
    private fun mirrorIsShorter(a: Double, b: Double, x: Double, bits: Int): Boolean {
        val target = -bits * 0.6931471805599453 - 8     // the precision as a natural log, with a margin of 8
        var direct = 0.0
        var mirror = 0.0
        val lx = ln(x)
        val lm = ln(1 - x)
        var n = 0
        while (n < 10_000_000) {
            // These are the logs of the term ratios of the direct and mirrored series. The sums
            // track each term's size.
            val rd = ln((a + b + n) / (a + 1 + n)) + lx
            val rm = ln((a + b + n) / (b + 1 + n)) + lm
            direct += rd; mirror += rm
            n++
            val directDone = rd < 0 && direct < target
            val mirrorDone = rm < 0 && mirror < target
            // If both finish on the same term, the direct series is kept.
            if (directDone || mirrorDone) return mirrorDone && !directDone
            // The budget is checked every 4096 terms.
            if ((n and 0xfff) == 0) Budget.check()
        }
        return false
    }

    // --------------------------------------------------------------- shared --

    /** x as a Long if it is an exact integer of fewer than 62 bits, otherwise null. */
    fun smallInteger(x: Ball): Long? =
        if (x.isExact && x.mid.isInteger) x.mid.floor().let { if (it.bitLength() < 62) it.toLong() else null } else null

    /**
     * Unit marks a non-positive exact integer; null means anything else.
     */
    private fun nonPositiveInteger(x: Ball): Unit? =
        smallInteger(x)?.let { if (it <= 0) Unit else null }

    private fun magnitudeBits(x: Ball): Int {
        val top = x.mid.top
        // For example, top = 20 gives 48 bits. The cap is 4096.
        return if (top <= 0) 0 else (top * 2 + 8).coerceAtMost(4096).toInt()
    }

    /**
     * The shift that moves x up to at least max(10, prec/2), and the number k of Stirling terms whose estimated
     * first omitted term lies below 2^-(prec+8).
     */
    private fun stirlingPlan(x: Ball, prec: Int): Pair<Int, Int> {
        val xd = x.mid.toDouble()
        val z0 = maxOf(10.0, prec * 0.5)
        // For example, prec 200 and x = 3.5 give z0 = 100, shift 97 and z = 100.5.
        val shift = if (xd >= z0) 0 else kotlin.math.ceil(z0 - xd).toInt()
        val z = xd + shift
        val target = -(prec + 8) * ln(2.0)
        for (k in 1 until 100_000) {
            val n = 2.0 * k + 2
            // This estimates |B_n| / (n(n-1) z^(n-1)) with |B_n| about 2 n! / (2pi)^n, in logs.
            val size = ln(2.0) + lnFactorial(n) - n * ln(6.283185307179586) - ln(n * (n - 1)) - (n - 1) * ln(z)
            if (size < target) return shift to k
        }
        throw CalcException(TOO_LONG)
    }

    /** Stirling's approximation; only used to plan the shift and the number of terms, never for a value. */
    private fun lnFactorial(n: Double): Double =
        if (n < 2) 0.0 else n * ln(n) - n + 0.5 * ln(6.283185307179586 * n) + 1.0 / (12 * n)

    fun factorial(n: Long): BigInteger {
        var f = BigInteger.ONE
        // An empty range makes 0! and 1! equal 1. The budget is checked every 256 factors.
        for (i in 2..n) { f = f.multiply(BigInteger.valueOf(i)); if ((i and 0xff) == 0L) Budget.check() }
        return f
    }
}
