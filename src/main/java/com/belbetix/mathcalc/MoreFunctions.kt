/*
 * Evaluates hyperbolic, inverse hyperbolic and special functions (Ei, Si, Ci, complete elliptic K
 * and E, Bessel Y) in three forms: exact symbolic reductions at recognised points (known), doubles
 * (double) and interval balls (ball), plus derivatives, a Si series and integral tables. known
 * returns null when no rule fits, so the caller keeps the call unevaluated, and it throws
 * UNDEFINED for points outside the domain. double sends the special functions through the ball
 * routines at 64 bits and turns any failure except TOO_LONG into NaN. The ball routines throw
 * UNDEFINED when a domain error is proven and Imprecise when a ball straddles a boundary. The
 * series loops call Budget.check on each pass and widen their sum by the last term before
 * rounding.
 */
package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.acosh
import kotlin.math.asin
import kotlin.math.asinh
import kotlin.math.atanh
import kotlin.math.ceil
import kotlin.math.cosh
import kotlin.math.floor
import kotlin.math.sinh
import kotlin.math.tanh

/** Hyperbolic, inverse hyperbolic, and special functions: Ei, Si, Ci, elliptic and Bessel. */
internal object MoreFunctions {

    private val R1 = Rational.ONE

    /**
     * pi/2 is built once, on first use; it serves as K(0) and E(0) and as the imaginary part of
     * the complex atanh and acoth values.
     */
    private val piOverTwo: Expr by lazy { mul(Expr.PI, Expr.HALF) }

    /**
     * Odd functions, f(-x) = -f(x); oddOrEven negates the rewritten call for these. ASEC is absent
     * from both sets, so it is never rewritten by parity.
     */
    private val ODD = setOf(
        Func.SINH, Func.TANH, Func.COTH, Func.CSCH,
        Func.ASINH, Func.ATANH, Func.ACOTH, Func.ACSC, Func.SI,
    )
    /**
     * Even functions, f(-x) = f(x); K and E depend on the modulus only through k^2.
     */
    private val EVEN = setOf(Func.COSH, Func.SECH, Func.ELLIPTICK, Func.ELLIPTICE)

    /**
     * Working precision for special functions evaluated by double().
     */
    private const val DOUBLE_BITS = 64
    /**
     * log2(e): converts |x| into the bits lost to cancellation, since the series terms grow to
     * about e^|x| before shrinking.
     */
    private const val LOG2E = 1.4426950408889634
    /**
     * Precisions up to this many bits reuse the cached Euler constant.
     */
    private const val CACHED_BITS = 1024

    /**
     * Always throws, so in `throw undefined()` elsewhere the exception leaves from inside this
     * call and the outer throw is never reached.
     */
    private fun undefined(): Nothing = throw CalcException(Failure.UNDEFINED)

    /** Parity: f of a negatively scaled argument rewritten through f of the positive one. */
    fun oddOrEven(f: Func, x: Expr): Expr? {
        if (f !in ODD && f !in EVEN) return null
        // For x = -3y, k = -3 and rest = y, so sinh(-3y) becomes -sinh(3y) and cosh(-3y) becomes
        // cosh(3y).
        val (k, rest) = splitCoefficient(x)
        if (k is Expr.Num && k.value.signum < 0) {
            val flipped = fn(f, mul(Expr.Num(k.value.unaryMinus()), rest))
            return if (f in EVEN) flipped else flipped.neg()
        }
        // A coefficient that is positive or not numeric leaves the call unchanged, so callers go
        // on to their next rule.
        return null
    }

    /**
     * Exact value or rewrite of f at args, or null when no rule applies; the last argument is the
     * point, and for BESSELY the first is the order.
     */
    fun known(f: Func, args: List<Expr>): Expr? {
        val x = args.last()
        // A floating point is evaluated numerically, with the other arguments turned into doubles,
        // but only when a Bessel order is an exact number.
        if (x is Expr.Real && (f != Func.BESSELY || args[0] is Expr.Num)) {
            val v = double(f, args.map { (it as? Expr.Real)?.value ?: Numeric.eval(it, emptyMap()) })
            // Infinite or NaN results become UNDEFINED rather than a non-finite Real.
            if (!v.isFinite()) undefined()
            return Expr.Real(v)
        }
        val r = rational(x)
        // When complex results are off, points outside the real domain throw instead of giving
        // complex values.
        val c = Domain.isComplex()
        when (f) {
            Func.COTH, Func.SECH, Func.CSCH -> {
                // sech 0 = 1, while coth and csch have a pole at 0.
                if (isZero(x)) return if (f == Func.SECH) Expr.ONE else throw undefined()
                oddOrEven(f, x)?.let { return it }
                // At x = m ln a the value is rational: coth(ln 2) takes q = 2 and gives
                // (4+1)/(4-1) = 5/3.
                expOfLog(x)?.let { return num(hyperbolic(f, it)) }
                // coth(acoth y) = y.
                if (f == Func.COTH && x is Expr.Fn && x.f == Func.ACOTH) return x.args[0]
            }
            Func.ASINH -> {
                if (r != null) {
                    if (r.signum == 0) return Expr.ZERO
                    // asinh r = ln(r + sqrt(r^2+1)) whenever root(2) yields a rational: r = 3/4
                    // gives sqrt(25/16) = 5/4 and ln 2. A negative r uses -ln(|r| + root), which
                    // keeps the log argument above 1.
                    r.times(r).plus(R1).root(2)?.let {
                        return if (r.signum > 0) ln(num(r.plus(it)))
                        else ln(num(r.unaryMinus().plus(it))).neg()
                    }
                    // With no exact root, a negative r becomes -asinh(|r|) and a positive r stays
                    // unevaluated.
                    return if (r.signum < 0) fn(f, num(r.unaryMinus())).neg() else null
                }
                oddOrEven(f, x)?.let { return it }
                // asinh(sinh y) = y only for y free of i, because sinh repeats along the imaginary
                // axis.
                if (x is Expr.Fn && x.f == Func.SINH && !hasI(x.args[0])) return x.args[0]
            }
            Func.ACOSH -> {
                if (r != null) {
                    if (r == R1) return Expr.ZERO
                    // r = 5/4 gives r^2-1 = 9/16, root 3/4 and ln 2; with no exact root the result
                    // is null.
                    if (r > R1) return r.times(r).minus(R1).root(2)?.let { ln(num(r.plus(it))) }
                    // Below 1 acosh is complex, so real mode throws.
                    if (!c) throw undefined()
                    // On [-1, 1) acosh r = i acos r, which gives i pi at r = -1; below -1 it is
                    // acosh(-r) + i pi.
                    return if (r >= R1.unaryMinus())
                        mul(Expr.I, fn(Func.ACOS, x))
                    else add(fn(Func.ACOSH, num(r.unaryMinus())), mul(Expr.I, Expr.PI))
                }
            }
            Func.ATANH -> {
                if (r != null) {
                    if (r.signum == 0) return Expr.ZERO
                    val a = r.abs()
                    // atanh has poles at +1 and -1.
                    if (a == R1) throw undefined()
                    // Inside (-1, 1) the value is real: r = 1/3 gives (4/3)/(2/3) = 2 and ln 2 /
                    // 2. A negative r goes through -atanh(-r).
                    return if (a < R1) {
                        if (r.signum < 0) fn(f, num(r.unaryMinus())).neg()
                        else mul(Expr.HALF, ln(num(R1.plus(r).div(R1.minus(r)))))
                    } else {
                        // Outside [-1, 1] the value is 1/2 ln((r+1)/(r-1)) + i pi/2, allowed only
                        // in complex mode.
                        if (!c) throw undefined()
                        add(
                            mul(Expr.HALF, ln(num(r.plus(R1).div(r.minus(R1))))),
                            mul(Expr.I, piOverTwo)
                        )
                    }
                }
                oddOrEven(f, x)?.let { return it }
                if (x is Expr.Fn && x.f == Func.TANH && !hasI(x.args[0])) return x.args[0]
            }
            Func.ACOTH -> {
                if (r != null) {
                    // acoth has poles at +1 and -1.
                    if (r.abs() == R1) throw undefined()
                    if (r.abs() < R1) {
                        if (!c) throw undefined()
                        // Inside (-1, 1) the value is complex, with imaginary part pi/2.
                        return add(
                            mul(Expr.HALF, ln(num(R1.plus(r).div(R1.minus(r))))),
                            mul(Expr.I, piOverTwo)
                        )
                    }
                    // r = 3 gives (3+1)/(3-1) = 2 and ln 2 / 2; a negative r goes through
                    // -acoth(-r).
                    return if (r.signum < 0) fn(f, num(r.unaryMinus())).neg()
                    else mul(Expr.HALF, ln(num(r.plus(R1).div(r.minus(R1)))))
                }
                oddOrEven(f, x)?.let { return it }
                if (x is Expr.Fn && x.f == Func.COTH && !hasI(x.args[0])) return x.args[0]
            }
            Func.ASEC, Func.ACSC -> {
                // 0 has no reciprocal.
                if (isZero(x)) throw undefined()
                // For |r| < 1 the value is off the real line: complex mode leaves it unevaluated
                // and real mode throws.
                if (r != null && r.abs() < R1) {
                    if (c) return null
                    throw undefined()
                }
                if (hasI(x)) return null
                // asec x = acos(1/x) and acsc x = asin(1/x); a domain failure from Trig.inverse is
                // swallowed, so the call stays unevaluated.
                val inverse = x.pow(Expr.MINUS_ONE)
                val known = try {
                    Trig.inverse(if (f == Func.ASEC) Func.ACOS else Func.ASIN, inverse)
                } catch (e: CalcException) {
                    null
                }
                if (known != null) return known
                // Only ACSC is odd; ASEC is not rewritten by parity.
                if (f == Func.ACSC) oddOrEven(f, x)?.let { return it }
            }
            // Ei has a logarithmic singularity at 0.
            Func.EI -> if (isZero(x)) throw undefined()
            Func.SI -> {
                if (isZero(x)) return Expr.ZERO
                oddOrEven(f, x)?.let { return it }
            }
            // Ci is defined here for positive reals only.
            Func.CI -> if (r != null && r.signum <= 0) throw undefined()
            Func.BESSELY -> {
                // A symbolic order gives no exact rule.
                val order = rational(args[0]) ?: return null
                if (!order.isInteger) throw undefined()
                if (r != null && r.signum <= 0) throw undefined()
                // Y_(-n) = (-1)^n Y_n; bit 0 of the integer numerator tests oddness, so order -3
                // gives -Y_3.
                if (order.signum < 0) {
                    val y = fn(Func.BESSELY, num(order.unaryMinus()), x)
                    return if (order.num.testBit(0)) y.neg() else y
                }
            }
            Func.ELLIPTICK, Func.ELLIPTICE -> {
                // K(0) = E(0) = pi/2.
                if (isZero(x)) return piOverTwo
                // E(+-1) = 1, while K has a logarithmic pole there.
                if (r != null && r.abs() == R1) {
                    return if (f == Func.ELLIPTICE) Expr.ONE else throw undefined()
                }
                if (r != null && r.abs() > R1) throw undefined()
                oddOrEven(f, x)?.let { return it }
                // At k = sqrt(2)/2, K = Gamma(1/4)^2 / (4 sqrt(pi)) and E = pi^(3/2) /
                // Gamma(1/4)^2 + K/2.
                if (x == mul(Expr.HALF, sqrt(Expr.TWO))) {
                    val g2 = fn(Func.GAMMA, num(Rational.of(1).div(Rational.of(4)))).pow(Expr.TWO)
                    val k = mul(g2, mul(num(4), sqrt(Expr.PI)).pow(Expr.MINUS_ONE))
                    return if (f == Func.ELLIPTICK) k
                    else add(
                        mul(Expr.PI.pow(num(Rational.of(3).div(Rational.of(2)))), g2.pow(Expr.MINUS_ONE)),
                        mul(k, Expr.HALF)
                    )
                }
            }
            else -> {}
        }
        return null
    }

    /**
     * The f value at x = m ln a as an exact rational, through the same e^x formulas as known.
     */
    fun atLogarithm(f: Func, x: Expr): Expr? = expOfLog(x)?.let { num(hyperbolic(f, it)) }

    /** x as rational e^m, when x is the exponential e^(m*ln(a)) = a^m with a a positive rational. */
    private fun expOfLog(x: Expr): Rational? {
        // Accepts ln a alone, with coefficient 1, or a two-factor product with the number first
        // and the ln second.
        val (c, l) = when {
            x is Expr.Fn && x.f == Func.LN -> Rational.ONE to x
            x is Expr.Mul && x.factors.size == 2
                && x.factors[0] is Expr.Num && x.factors[1] is Expr.Fn
                && (x.factors[1] as Expr.Fn).f == Func.LN ->
                (x.factors[0] as Expr.Num).value to x.factors[1]
            else -> return null
        }
        val base = rational((l as Expr.Fn).args[0]) ?: return null
        // Only integer coefficients up to 64 in magnitude and positive bases are used: 2 ln 3
        // gives 9.
        return if (
            c.isInteger && c.num.abs() <= java.math.BigInteger.valueOf(64) && base.signum > 0
        ) {
            base.pow(c.num.toInt())
        } else null
    }

    /**
     * From q = e^x: sinh = (q^2-1)/(2q), cosh = (q^2+1)/(2q), tanh = (q^2-1)/(q^2+1). tanh with q
     * = 3 gives 8/10 = 4/5.
     */
    private fun hyperbolic(f: Func, q: Rational): Rational {
        val q2 = q.times(q)
        return when (f) {
            Func.COTH -> {
                // q^2 = 1 means x = 0, the pole of coth.
                if (q2 == R1) throw undefined()
                q2.plus(R1).div(q2.minus(R1))
            }
            Func.SECH -> Rational.of(2).times(q).div(q2.plus(R1))
            Func.SINH -> q2.minus(R1).div(Rational.of(2).times(q))
            Func.COSH -> q2.plus(R1).div(Rational.of(2).times(q))
            Func.TANH -> q2.minus(R1).div(q2.plus(R1))
            else -> { // CSCH
                if (q2 == R1) throw undefined()
                Rational.of(2).times(q).div(q2.minus(R1))
            }
        }
    }

    fun double(f: Func, a: List<Double>): Double {
        // The last argument is the point; BESSELY reads its order from a[0].
        val x = a.last(); return when (f) {
        Func.COTH -> 1 / tanh(x)
        Func.SECH -> 1 / cosh(x)
        Func.CSCH -> 1 / sinh(x)
        Func.ASINH -> asinh(x)
        Func.ACOSH -> if (x >= 1) acosh(x) else Double.NaN
        Func.ATANH -> if (abs(x) < 1) atanh(x) else Double.NaN
        // acoth x = atanh(1/x) for |x| > 1.
        Func.ACOTH -> if (abs(x) > 1) atanh(1 / x) else Double.NaN
        Func.ASEC -> if (abs(x) >= 1) acos(1 / x) else Double.NaN
        Func.ACSC -> if (abs(x) >= 1) asin(1 / x) else Double.NaN
        // Ei, Si, Ci, K and E are computed with the ball routines at 64 bits. TOO_LONG is rethrown
        // so a budget overrun is not hidden, and other failures give NaN.
        Func.EI, Func.SI, Func.CI, Func.ELLIPTICK, Func.ELLIPTICE -> if (!x.isFinite()) Double.NaN
        else try {
            real(f, Ball(BigFloat.of(x)), DOUBLE_BITS).toDouble()
        } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e
            Double.NaN
        } catch (_: Imprecise) { Double.NaN }
        Func.BESSELY -> {
            val n = a[0]
            // The order must be an integer no larger than 1000 in magnitude; besselY rejects
            // larger orders anyway.
            if (n != floor(n) || abs(n) > 1000) Double.NaN
            else if (!x.isFinite()) Double.NaN
            else try {
                besselY(n.toLong(), Ball(BigFloat.of(x)), DOUBLE_BITS).toDouble()
            } catch (e: CalcException) {
                if (e.failure == Failure.TOO_LONG) throw e
                Double.NaN
            } catch (_: Imprecise) { Double.NaN }
        }
        else -> Double.NaN
    }
    }

    // Evaluates a ball function at a finite double; NaN where the result is undefined or imprecise.
    private fun fromBall(x: Double, f: (Ball) -> Ball): Double {
        if (!x.isFinite()) return Double.NaN
        return try { f(Ball(BigFloat.of(x))).toDouble() } catch (e: CalcException) {
            if (e.failure == Failure.TOO_LONG) throw e
            Double.NaN
        } catch (_: Imprecise) { Double.NaN }
    }

    /**
     * Evaluates at working precision w; complex tells the inverse functions whether complex
     * results are allowed off their real domain.
     */
    fun ball(f: Func, a: List<CBall>, w: Int, complex: Boolean): CBall {
        val z = a.last()
        return when (f) {
            // coth = cosh/sinh; a zero denominator is left to CBall.div.
            Func.COTH -> CMath.cosh(z, w).div(CMath.sinh(z, w), w)
            Func.SECH -> CBall.ONE.div(CMath.cosh(z, w), w)
            Func.CSCH -> CBall.ONE.div(CMath.sinh(z, w), w)
            Func.ASINH -> asinh(z, w)
            Func.ACOSH -> acosh(z, w, complex)
            Func.ATANH -> atanh(z, w, complex)
            Func.ACOTH -> acoth(z, w, complex)
            Func.ASEC, Func.ACSC -> {
                // Only an exact real zero is rejected here; other zero-containing balls are left
                // to the division.
                if (z.isReal && z.re.isExactZero()) throw undefined()
                val inverse = CBall.ONE.div(z, w)
                if (f == Func.ASEC) CMath.acos(inverse, w, complex) else CMath.asin(inverse, w, complex)
            }
            Func.BESSELY -> {
                val order = a[0]
                if (!order.isReal) throw undefined()
                // An integer order goes to the real besselY, so z must be real.
                val l = Special.smallInteger(order.re)
                if (l != null) CBall(besselY(l, realPart(z), w))
                // A genuinely non-integer order is a domain error; an imprecise one is not decidable.
                else if (order.re.isExact) throw undefined() else throw Imprecise()
            }
            else -> CBall(real(f, realPart(z), w))
        }
    }

    /** The real part of z; undefined when z is not real. */
    private fun realPart(z: CBall): Ball { if (!z.isReal) throw undefined(); return z.re }

    private fun asinh(z: CBall, w: Int): CBall {
        // Off the real line asinh z = ln(z + sqrt(z^2+1)). For real x the value is computed at |x|
        // and the sign is restored, because for a large negative x the sum x + sqrt(x^2+1) cancels
        // almost completely.
        if (!z.isReal) return CMath.ln(z.add(CMath.sqrt(z.mul(z, w).add(CBall.ONE, w), w), w), w)
        val x = z.re; if (x.isExactZero()) return CBall.ZERO
        val negative = x.isNegative()
        val ax = if (negative) x.unaryMinus() else x
        val v = BallMath.ln(ax.add(BallMath.sqrt(ax.sqr(w).add(Ball.ONE, w), w), w), w)
        return CBall(if (negative) v.unaryMinus() else v)
    }

    private fun acosh(z: CBall, w: Int, complex: Boolean): CBall {
        // Off the real line acosh z = ln(z + sqrt(z+1) sqrt(z-1)).
        if (!z.isReal) return CMath.ln(z.add(CMath.sqrt(z.add(CBall.ONE, w), w)
                .mul(CMath.sqrt(z.sub(CBall.ONE, w), w), w), w), w)
        val x = z.re; val minusOne = Ball.of(-1)
        if (x.isExact && x.mid == BigFloat.ONE) return CBall.ZERO
        return when {
            // Only a ball provably above 1 takes the real logarithm form.
            Ball.ONE.below(x) -> CBall(BallMath.ln(
                x.add(BallMath.sqrt(x.sqr(w).sub(Ball.ONE, w), w), w), w))
            // In real mode a ball provably below 1 is a domain error, while one straddling 1
            // cannot be decided.
            !complex -> if (x.below(Ball.ONE)) throw undefined() else throw Imprecise()
            // acosh(-1) = i pi.
            x.isExact && x.mid == BigFloat.ONE.unaryMinus() -> CBall(Ball.ZERO, BallMath.pi(w))
            // On (-1, 1), acosh x = i acos x.
            minusOne.below(x) && x.below(Ball.ONE) -> CBall(Ball.ZERO, BallMath.acos(x, w))
            // Below -1: ln(|x| + sqrt(x^2-1)) + i pi.
            x.below(minusOne) -> { val m = x.unaryMinus()
                CBall(BallMath.ln(m.add(BallMath.sqrt(m.sqr(w).sub(Ball.ONE, w), w), w), w), BallMath.pi(w)) }
            else -> throw Imprecise()
        }
    }

    private fun atanh(z: CBall, w: Int, complex: Boolean): CBall {
        // (ln(1+z) - ln(1-z))/2, with shl(-1) halving both parts.
        if (!z.isReal) { val d = CMath.ln(CBall.ONE.add(z, w), w).sub(CMath.ln(CBall.ONE.sub(z, w), w), w)
            return CBall(d.re.shl(-1), d.im.shl(-1)) }
        val x = z.re
        if (x.isExactZero()) return CBall.ZERO
        val minusOne = Ball.of(-1)
        // Exact +-1 are poles.
        if (x.isExact && x.mid.abs() == BigFloat.ONE) throw undefined()
        // For -1 < x < 1 the value is ln((1+x)/(1-x))/2.
        if (minusOne.below(x) && x.below(Ball.ONE)) return CBall(
            BallMath.ln(Ball.ONE.add(x, w).div(Ball.ONE.sub(x, w), w), w).shl(-1))
        // A ball touching -1 or 1 that is not exactly +-1 cannot be placed on either side.
        if (!(x.below(minusOne) || Ball.ONE.below(x))) throw Imprecise()
        if (!complex) throw undefined()
        // Outside [-1, 1] the imaginary part is pi/2.
        return CBall(BallMath.ln(x.add(Ball.ONE, w).div(x.sub(Ball.ONE, w), w), w).shl(-1),
            BallMath.pi(w).shl(-1))
    }

    private fun acoth(z: CBall, w: Int, complex: Boolean): CBall {
        // acoth z = atanh(1/z).
        if (!z.isReal) return atanh(CBall.ONE.div(z, w), w, complex)
        val x = z.re; val minusOne = Ball.of(-1)
        if (x.below(minusOne) || Ball.ONE.below(x))
            // x = 3 gives ln(4/2)/2 = ln 2 / 2.
            return CBall(BallMath.ln(x.add(Ball.ONE, w).div(x.sub(Ball.ONE, w), w), w).shl(-1))
        if (x.isExact && x.mid.abs() == BigFloat.ONE) throw undefined()
        if (minusOne.below(x) && x.below(Ball.ONE)) {
            if (!complex) throw undefined()
            // Inside (-1, 1) the imaginary part is pi/2.
            return CBall(BallMath.ln(Ball.ONE.add(x, w).div(Ball.ONE.sub(x, w), w), w).shl(-1),
                BallMath.pi(w).shl(-1))
        }
        // The ball straddles -1 or 1.
        throw Imprecise()
    }

    /**
     * Only Ei, Si, Ci, K and E are routed here by double and ball.
     */
    private fun real(f: Func, x: Ball, prec: Int): Ball = when (f) {
        Func.EI -> ei(x, prec)
        Func.SI -> si(x, prec)
        Func.CI -> ci(x, prec)
        Func.ELLIPTICK -> elliptic(x, prec, false)
        Func.ELLIPTICE -> elliptic(x, prec, true)
        else -> throw IllegalStateException()
    }

    /** Euler's constant as -digamma(1), computed once at CACHED_BITS + 32 bits. */
    private val cachedGamma: Ball by lazy { Special.digamma(Ball.ONE, CACHED_BITS + 32).unaryMinus() }

    private fun eulerGamma(w: Int): Ball =
        // Up to CACHED_BITS the cached value is used; beyond it, it is computed afresh.
        if (w <= CACHED_BITS) cachedGamma else Special.digamma(Ball.ONE, w).unaryMinus()

    /** An upper bound on |x| as a double, nudged up to stay above the true bound. */
    private fun size(x: Ball): Double =
        x.magUp().toDouble() * 1.000000000001 + 1e-300

    /** Arguments above 20000 in magnitude are declined as too large. */
    private fun tooLarge(xd: Double) { if (xd > 20_000.0) throw CalcException(Failure.TOO_LARGE) }

    /** Sine integral by its power series, summed until the terms fall below 2^-w. */
    private fun si(x: Ball, prec: Int): Ball {
        if (x.isExactZero()) return Ball.ZERO
        val xd = size(x)
        tooLarge(xd)
        // Adds |x| log2(e) bits for cancellation plus 32 guard bits: x = 10 adds 14 + 32.
        val w = prec + (xd * LOG2E).toInt() + 32
        val x2 = x.sqr(w)
        var p = x; var sum = x; var k = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            // p is (-1)^k x^(2k+1)/(2k+1)!, advanced by dividing by 2k(2k+1); each term divides it
            // by 2k+1 more.
            p = p.mul(x2, w).div(Ball.of(2 * k * (2 * k + 1)), w).unaryMinus()
            val t = p.div(Ball.of(2 * k + 1), w)
            sum = sum.add(t, w)
            // Once (2k+2)(2k+3) > 2x^2+1, each later ratio is below 1/2, so the alternating tail
            // is at most |t| and widening by |t| encloses it.
            if ((2.0 * k + 2) * (2 * k + 3) > 2 * xd * xd + 1 && t.magUp() < limit) {
                return sum.widen(t.magUp()).rounded(prec)
            }
            k++; Budget.check()
        }
    }

    /** Cosine integral, principal value, for x > 0, by its power series. */
    private fun ci(x: Ball, prec: Int): Ball {
        // A ball provably <= 0 is undefined; one straddling 0 cannot be decided.
        if (!x.isPositive()) { if (x.upper.signum <= 0) throw undefined() else throw Imprecise() }
        val xd = size(x)
        tooLarge(xd)
        val w = prec + (xd * LOG2E).toInt() + 32
        val x2 = x.sqr(w)
        // Ci = gamma + ln x + sum (-1)^k x^(2k)/((2k)! 2k); p is (-1)^k x^(2k)/(2k)!.
        var p = Ball.ONE; var sum = eulerGamma(w).add(BallMath.ln(x, w), w); var k = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            p = p.mul(x2, w).div(Ball.of((2 * k - 1) * (2 * k)), w).unaryMinus()
            val t = p.div(Ball.of(2 * k), w)
            sum = sum.add(t, w)
            // The same stopping rule as si, with the next ratio x^2/((2k+1)(2k+2)) below 1/2.
            if ((2.0 * k + 1) * (2 * k + 2) > 2 * xd * xd + 1 && t.magUp() < limit) {
                return sum.widen(t.magUp()).rounded(prec)
            }
            k++; Budget.check()
        }
    }

    /** Exponential integral Ei, real x != 0, by its power series. */
    private fun ei(x: Ball, prec: Int): Ball {
        if (x.isExactZero()) throw undefined()
        // A ball containing 0 without being exactly 0 cannot be decided.
        if (x.containsZero()) throw Imprecise()
        val xd = size(x)
        tooLarge(xd)
        // For negative x the terms alternate up to about e^|x| while the result is near e^-|x|, so
        // twice the extra bits are reserved.
        val w = prec + ((if (x.isNegative()) 2 else 1) * xd * LOG2E).toInt() + 32
        var p = Ball.ONE
        // Ei = gamma + ln|x| + sum x^k/(k k!); p is x^k/k!.
        var sum = eulerGamma(w).add(BallMath.ln(if (x.isNegative()) x.unaryMinus() else x, w), w)
        var k = 1L
        val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            p = p.mul(x, w).div(Ball.of(k), w)
            val t = p.div(Ball.of(k), w)
            sum = sum.add(t, w)
            // Once k+1 > 2|x|+1 the term ratio is below 1/2, so the tail is covered by |t|.
            if (k + 1.0 > 2 * xd + 1 && t.magUp() < limit) {
                return sum.widen(t.magUp()).rounded(prec)
            }
            k++; Budget.check()
        }
    }

    /** Bessel function of the second kind Y_n(x), integer order n, x > 0, by its series. */
    fun besselY(order: Long, x: Ball, prec: Int): Ball {
        // Y_(-n) = (-1)^n Y_n.
        if (order < 0) { val it = besselY(-order, x, prec); return if (order % 2 != 0L) it.unaryMinus() else it }
        if (order > 1000) throw CalcException(Failure.TOO_LARGE)
        if (!x.isPositive()) { if (x.upper.signum <= 0) throw undefined() else throw Imprecise() }
        val n = order
        val xd = size(x)
        tooLarge(xd)
        // Adds bits for cancellation in x, guard bits, and bits for the order's factorials and
        // powers.
        val w = prec + (xd * LOG2E).toInt() + 32 + BallMath.bitLength(n) * 2
        // h = x/2.
        val h = x.shl(-1)
        val h2 = h.sqr(w)
        // a_k = (-1)^k h^(n+2k) / (k! (n+k)!), starting from h^n / n!.
        var a = h.pow(BigInteger.valueOf(n), w).div(Ball.of(Special.factorial(n)), w)
        // hk and hnk track the harmonic numbers H_k and H_(n+k); weighted sums a_k (H_k + H_(n+k))
        // and j sums J_n.
        var hk = Ball.ZERO; var hnk = harmonic(n, w)
        var j = a
        var weighted = a.mul(hk.add(hnk, w), w)
        var k = 1L; val limit = BigFloat.twoTo(-w.toLong())
        while (true) {
            a = a.mul(h2, w).div(Ball.of(k * (k + n)), w).unaryMinus()
            hk = hk.add(Ball.ONE.div(Ball.of(k), w), w)
            hnk = hnk.add(Ball.ONE.div(Ball.of(k + n), w), w)
            j = j.add(a, w)
            weighted = weighted.add(a.mul(hk.add(hnk, w), w), w)
            // After (k+1)(k+n+1) > x^2+1 each ratio h^2/((k+1)(k+n+1)) is below 1/4. The factor 3
            // + 2 ln(n+k+2) covers the harmonic weights, which grow like a logarithm, so the tail
            // bound holds for both j and weighted.
            if ((k + 1.0) * (k + n + 1) > xd * xd + 1) {
                val factor = ceil(3 + 2 * kotlin.math.ln(n + k + 2.0)).toLong()
                val tail = mulUp(a.magUp(), BigFloat.of(factor))
                if (tail < limit) {
                    j = j.widen(tail); weighted = weighted.widen(tail)
                    val pi = BallMath.pi(w)
                    // sum_{i<n} ((n-i-1)!/i!) h^(2i-n)
                    var finite = Ball.ZERO
                    // For n = 0 this sum is empty.
                    for (i in 0 until n) {
                        val c = Ball.of(Rational.of(Special.factorial(n - i - 1), Special.factorial(i)), w)
                        finite = finite.add(c.mul(h.pow(BigInteger.valueOf(2 * i - n), w), w), w)
                        Budget.check()
                    }
                    // Y_n = (2 J_n (ln h + gamma) - finite - weighted) / pi
                    val logPart = BallMath.ln(h, w).add(eulerGamma(w), w).mul(j, w).shl(1)
                    // Only the final division by pi rounds to the requested precision.
                    return logPart.sub(finite, w).sub(weighted, w).div(pi, prec)
                }
            }
            k++; Budget.check()
        }
    }

    /**
     * n = 0 gives 0.
     */
    private fun harmonic(n: Long, w: Int): Ball { // H_n = sum_{i=1..n} 1/i
        var s = Ball.ZERO
        for (i in 1..n) s = s.add(Ball.ONE.div(Ball.of(i), w), w)
        return s
    }

    /** Complete elliptic integrals K(k) or E(k) in the modulus k, via the arithmetic-geometric mean. */
    private fun elliptic(k: Ball, prec: Int, second: Boolean): Ball {
        val w = prec + 32
        // E(+-1) = 1; K has a pole there.
        if (k.isExact && k.mid.abs() == BigFloat.ONE) {
            if (second) return Ball.ONE else throw undefined()
        }
        val k2 = k.sqr(w)
        // The complement 1-k^2 must be provably positive.
        val rest = Ball.ONE.sub(k2, w)
        // A negative 1-k^2 (|k| > 1) is undefined; one straddling 0 cannot be decided.
        val complement = if (rest.isPositive()) BallMath.sqrt(rest, w)
            else if (rest.upper.signum < 0) throw undefined() else throw Imprecise()
        // AGM from a = 1 and b = sqrt(1-k^2). acc starts at k^2/2 and adds 2^(n-1) c_n^2, so E = K
        // (1 - acc).
        var a = Ball.ONE; var b = complement; var acc = k2.shl(-1); var n = 1L
        val close = BigFloat.twoTo(-(prec + 8).toLong())
        while (true) {
            val c = a.sub(b, w).shl(-1)
            val an1 = a.add(b, w).shl(-1)
            b = BallMath.sqrt(a.mul(b, w), w)
            a = an1
            val term = c.sqr(w).shl(n - 1)
            acc = acc.add(term, w)
            // Stop when a and b agree to the tolerance or to within their own radii.
            val digits = a.sub(b, w).magUp()
            // The difference counts as settled once it is within four times the combined radii,
            // which covers balls that can shrink no further.
            val floor = mulUp(addUp(a.rad, b.rad), BigFloat.of(4))
            if ((digits < close || digits <= floor) && term.magUp() < close && c.magUp() <= b.lower) {
                acc = acc.widen(term.magUp())
                if (b.lower.signum <= 0) throw Imprecise()
                // The AGM lies between b and a, so span(b.lower, a.upper) encloses it, and K = pi
                // / (2 AGM).
                val bk = BallMath.pi(w).div(Ball.span(b.lower, a.upper).shl(1), w)
                return if (second) bk.mul(Ball.ONE.sub(acc, w), prec) else bk.rounded(prec)
            }
            // More than 10000 iterations is reported as TOO_LONG.
            if (++n > 10_000) throw CalcException(Failure.TOO_LONG)
            Budget.check()
        }
    }

    // Symbolic parts.
    fun derivative(f: Func, args: List<Expr>, x: Expr.Sym): Expr {
        // The result is the derivative in u; x is used only to reject a Bessel order that depends
        // on it.
        val u = args.last()
        val minusHalf = num(Rational.of(-1).div(Rational.of(2)))
        return when (f) {
            Func.COTH -> fn(Func.SINH, u).pow(num(-2)).neg()
            Func.SECH -> mul(fn(Func.SINH, u), fn(Func.COSH, u).pow(num(-2))).neg()
            Func.CSCH -> mul(fn(Func.COSH, u), fn(Func.SINH, u).pow(num(-2))).neg()
            // asinh' = (u^2+1)^(-1/2) and acosh' = (u^2-1)^(-1/2).
            Func.ASINH -> u.times(u).plus(Expr.ONE).pow(minusHalf)
            Func.ACOSH -> u.times(u).minus(Expr.ONE).pow(minusHalf)
            // atanh and acoth share 1/(1-u^2).
            Func.ATANH, Func.ACOTH -> Expr.ONE.minus(u.times(u)).pow(Expr.MINUS_ONE)
            // asec' = 1/(|u| sqrt(u^2-1)); acsc' is its negative.
            Func.ASEC -> mul(fn(Func.ABS, u), sqrt(u.times(u).minus(Expr.ONE))).pow(Expr.MINUS_ONE)
            Func.ACSC -> mul(fn(Func.ABS, u), sqrt(u.times(u).minus(Expr.ONE))).pow(Expr.MINUS_ONE).neg()
            Func.EI -> mul(exp(u), u.pow(Expr.MINUS_ONE))
            Func.SI -> mul(fn(Func.SIN, u), u.pow(Expr.MINUS_ONE))
            Func.CI -> mul(fn(Func.COS, u), u.pow(Expr.MINUS_ONE))
            // 2.Y'_n = Y_(n-1) - Y_(n+1); an order depending on x is undefined.
            Func.BESSELY -> { val n = args[0]; if (has(n, x)) throw undefined()
                mul(Expr.HALF, add(fn(Func.BESSELY, n.minus(Expr.ONE), u),
                    fn(Func.BESSELY, n.plus(Expr.ONE), u).neg())) }
            // dK/dk = E/(k(1-k^2)) - K/k ; dE/dk = (E-K)/k.
            Func.ELLIPTICK ->
                add(mul(fn(Func.ELLIPTICE, u), mul(u, Expr.ONE.minus(u.times(u))).pow(Expr.MINUS_ONE)),
                    mul(fn(Func.ELLIPTICK, u), u.pow(Expr.MINUS_ONE)).neg())
            Func.ELLIPTICE -> mul(add(fn(Func.ELLIPTICE, u), fn(Func.ELLIPTICK, u).neg()), u.pow(Expr.MINUS_ONE))
            else -> throw IllegalStateException()
        }
    }

    /** Taylor coefficients 0..terms of Si at zero; null for other functions or points. */
    fun seriesAtZero(f: Func, y0: Expr, terms: Int): List<Expr>? {
        // Si(x) = sum (-1)^m x^(2m+1)/((2m+1)! (2m+1)) with j = 2m+1 and m = j/2, so j = 3 gives
        // -1/(6*3) = -1/18 and even j give 0.
        if (f == Func.SI && isZero(y0)) return (0..terms).map { j ->
            if (j % 2 == 0) Expr.ZERO else {
                val sign = Rational.of(if ((j / 2) % 2 == 0) 1L else -1L)
                val q = sign.div(Rational.of(Special.factorial(j.toLong()).multiply(java.math.BigInteger.valueOf(j.toLong()))))
                num(q)
            }
        }
        return null
    }

    // Known antiderivatives with respect to u.
    fun tableIntegral(f: Func, u: Expr): Expr? = when (f) {
        // Each result is an antiderivative in u; null marks a function with no entry.
        Func.COTH -> ln(fn(Func.ABS, fn(Func.SINH, u)))
        Func.SECH -> fn(Func.ATAN, fn(Func.SINH, u))
        // The integral of csch u is ln|tanh(u/2)|.
        Func.CSCH -> ln(fn(Func.ABS, fn(Func.TANH, mul(Expr.HALF, u))))
        Func.ASINH -> u.times(fn(Func.ASINH, u)).minus(sqrt(u.times(u).plus(Expr.ONE)))
        Func.ACOSH -> u.times(fn(Func.ACOSH, u)).minus(sqrt(u.times(u).minus(Expr.ONE)))
        Func.ATANH -> u.times(fn(Func.ATANH, u)).plus(mul(Expr.HALF, ln(Expr.ONE.minus(u.times(u)))))
        Func.ACOTH -> u.times(fn(Func.ACOTH, u)).plus(mul(Expr.HALF, ln(u.times(u).minus(Expr.ONE))))
        // The integral of asec u is u asec u - acosh|u|; for acsc the sign of acosh|u| flips.
        Func.ASEC -> u.times(fn(Func.ASEC, u)).minus(fn(Func.ACOSH, fn(Func.ABS, u)))
        Func.ACSC -> u.times(fn(Func.ACSC, u)).plus(fn(Func.ACOSH, fn(Func.ABS, u)))
        Func.EI -> u.times(fn(Func.EI, u)).minus(exp(u))
        Func.SI -> u.times(fn(Func.SI, u)).plus(fn(Func.COS, u))
        Func.CI -> u.times(fn(Func.CI, u)).minus(fn(Func.SIN, u))
        // The integral of tanh u is ln cosh u.
        Func.TANH -> ln(fn(Func.COSH, u))
        else -> null
    }

    /** Integrals of cosh^-2, sech^2, sinh^-2 and csch^2: the antiderivative paired with its argument u. */
    fun squareIntegral(b: Expr, p: Expr): Pair<Expr, Expr>? {
        // b is the base and p the exponent of a power.
        if (b !is Expr.Fn || b.args.size != 1) return null
        val u = b.args[0]
        return when {
            // cosh^-2 integrates to tanh u and sinh^-2 to -coth u.
            b.f == Func.COSH && p == num(-2) || b.f == Func.SECH && p == Expr.TWO -> fn(Func.TANH, u) to u
            b.f == Func.SINH && p == num(-2) || b.f == Func.CSCH && p == Expr.TWO -> fn(Func.COTH, u).neg() to u
            else -> null
        }
    }

    /** An exponential, sine or cosine of a linear multiple of x, divided by x, integrates to Ei, Si or
     *  Ci of that argument. Returns the constant factors times that special function. */
    fun overX(e: Expr, x: Expr.Sym): Expr? {
        if (e !is Expr.Mul) return null
        // Finds the x^-1 factor.
        val at = e.factors.indexOfFirst { it is Expr.Pow && it.base == x && it.exp == Expr.MINUS_ONE }
        if (at < 0) return null
        // Of the other factors exactly one may contain x; the rest are constant factors.
        val (with, without) = e.factors.filterIndexed { i, _ -> i != at }.partition { has(it, x) }
        if (with.size != 1) return null
        val g = with[0]
        val (inner, special) = when {
            g is Expr.Pow && g.base == Expr.E -> g.exp to Func.EI
            g is Expr.Fn && g.f == Func.SIN -> g.args[0] to Func.SI
            g is Expr.Fn && g.f == Func.COS -> g.args[0] to Func.CI
            else -> return null
        }
        // The inner argument must expand to a x with no constant term: e^(3x)/x gives Ei(3x).
        val c = Solve.coefficientsIn(Algebra.expand(inner), x) ?: return null
        if (c.size != 2 || !isZero(c[0]) || has(c[1], x)) return null
        // Cosine is even, so a negative coefficient is flipped to keep Ci's argument positive.
        val u = if (special == Func.CI) {
            // A coefficient with no numeric value leaves the sign unknown, so null is returned.
            val d = Numeric.value(c[1]) ?: return null
            if (d < 0) inner.neg() else inner
        } else inner
        // 2 cos(-3x)/x gives 2 Ci(3x).
        return mul(mul(without), fn(special, u))
    }
}
