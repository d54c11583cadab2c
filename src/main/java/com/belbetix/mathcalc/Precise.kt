package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.floor

/**
 * The precise (arbitrary-precision) path, built on complex balls over [BigFloat].
 *
 * An expression is evaluated to an enclosure at a working precision. A decimal is accepted only when
 * both ends of that enclosure round to the same digits. Otherwise the precision is doubled and the
 * evaluation repeated, up to a cap. [Budget] bounds the time spent.
 */
internal object Precise {

    /** Largest number of significant digits [digits] accepts. */
    const val MAX_DIGITS = 10_000

    private val TWO: BigInteger = BigInteger.valueOf(2)

    /** Functions evaluated by [MoreFunctions]. */
    private val ADDED = setOf(
        Func.COTH, Func.SECH, Func.CSCH, Func.ASINH, Func.ACOSH, Func.ATANH, Func.ACOTH, Func.ASEC, Func.ACSC,
        Func.EI, Func.SI, Func.CI, Func.BESSELY, Func.ELLIPTICK, Func.ELLIPTICE,
    )

    /**
     * The first [digits] significant digits of [e].
     *
     * [complex] allows complex intermediate and final values. The working precision is doubled until
     * the digits are certain. If the cap is reached, the best digits of the last enclosure are returned.
     */
    fun digits(e: Expr, digits: Int, complex: Boolean = true): PreciseValue {
        require(digits in 1..MAX_DIGITS)
        if (symbols(e).isNotEmpty()) throw CalcException(Failure.UNKNOWN_WITHOUT_EQUATION)
        if (hasOp(e) || hasReal(e)) throw CalcException(Failure.UNREADABLE)
        // Working bits for `digits` significant figures, with rounding margin.
        var prec = (digits * 3.33).toInt() + 32
        // Precision doubles until it passes this cap. For 10 digits, prec starts at 65 and the cap
        // is 4096, giving six tries: 65, 130, 260, 520, 1040, 2080. For 1000 digits it starts at
        // 3362 and stops after 53792, the 16x cap itself.
        val maxPrec = maxOf(prec * 16, 4096)
        var last: CBall? = null
        while (prec <= maxPrec) {
            try {
                val z = eval(e, prec, complex, emptyMap())
                last = z
                val re = decimal(z.re, digits)
                val im = if (z.isReal) null else decimal(z.im, digits)
                if (re != null && (z.isReal || im != null)) {
                    // An imaginary part that rounds to exact zero is dropped, and the value is
                    // reported as real.
                    return PreciseValue(re, if (im == null || im == Decimal.Zero) null else im)
                }
            } catch (_: Imprecise) {
                // Undecided at this precision: raise the precision and retry.
            }
            prec *= 2
            Budget.check()
        }
        // last stays null only when every attempt raised Imprecise.
        val ball = last ?: throw CalcException(Failure.TOO_LONG)
        return PreciseValue(
            fallback(ball.re, digits),
            if (ball.isReal) null else fallback(ball.im, digits),
        )
    }

    /**
     * True when both parts of [e] are within 2^-[bits] of zero, false when either part may be larger,
     * null when the evaluation fails.
     */
    internal fun nearZero(e: Expr, bits: Int = 130, complex: Boolean = true): Boolean? = try {
        // The 96 extra bits keep the radius well below tiny, so an actual zero can pass the test.
        val z = eval(e, bits + 96, complex, emptyMap())
        val tiny = BigFloat.of(1).shl(-bits.toLong())
        z.re.magUp() <= tiny && z.im.magUp() <= tiny
    } catch (_: CalcException) { null } catch (_: Imprecise) { null }
      catch (_: ArithmeticException) { null }

    /**
     * The value of [e] as a double: from 17 certain decimal digits when they can be found, otherwise
     * from [Numeric.value].
     */
    internal fun double(e: Expr): Double? = decimal(e, 17)?.toDouble() ?: Numeric.value(e)

    /**
     * The real value of [e] to [n] significant digits, or null when [e] has symbols, operators or
     * floating-point literals, is not real, or cannot be evaluated within the budget.
     */
    internal fun decimal(e: Expr, n: Int = 10): BigDecimal? {
        if (symbols(e).isNotEmpty() || hasOp(e) || hasReal(e)) return null
        return try {
            Budget.within(200) {
                val v = digits(e, n)
                if (!v.isReal) null else when (val re = v.re) {
                    // A Small result gives only a magnitude bound, so it is read as zero, the same
                    // as Decimal.Zero.
                    Decimal.Zero -> BigDecimal.ZERO
                    is Decimal.Small -> BigDecimal.ZERO
                    is Decimal.Digits -> {
                        // The scale puts the decimal point after the first digit, shifted by the
                        // exponent. Digits "314" with exponent 0 give 3.14, and "12" with exponent
                        // −3 give 0.0012.
                        val unsigned = BigDecimal(BigInteger(re.digits), re.digits.length - 1 - re.exponent)
                        if (re.negative) unsigned.negate() else unsigned
                    }
                }
            }
        } catch (_: CalcException) { null } catch (_: Imprecise) { null }
          catch (_: ArithmeticException) { null }
    }

    /**
     * The integer that [f] (floor, ceiling or sign) gives for [e], or null when it cannot be decided
     * from a 30-digit decimal of [e].
     */
    internal fun whole(e: Expr, f: Func): BigInteger? {
        // Plain numbers, symbols, imaginary units, infinities and operators are not handled here.
        if (e is Expr.Num || symbols(e).isNotEmpty() || hasI(e) || hasInfinity(e) || hasOp(e)) return null
        val d = decimal(e, 30) ?: return null
        // A zero decimal can come from an exact zero or from a value known only by magnitude, so
        // neither yields a result.
        if (d.signum() == 0) return null
        if (f == Func.SIGN) return BigInteger.valueOf(d.signum().toLong())
        // The result holds only if it is the same one unit of the last digit below and above.
        val one = BigDecimal.ONE.movePointLeft(d.scale())
        val mode = if (f == Func.FLOOR) RoundingMode.FLOOR else RoundingMode.CEILING
        val lo = d.subtract(one).setScale(0, mode).toBigInteger()
        val hi = d.add(one).setScale(0, mode).toBigInteger()
        return if (lo == hi) lo else null
    }

    /**
     * True when adaptive evaluation proves [e] is not zero; false when it proves exact zero or reaches
     * [maxBits] without deciding; null when the evaluation fails.
     */
    internal fun certainlyNonzero(e: Expr, maxBits: Int = 2048, complex: Boolean = true): Boolean? {
        var bits = 64
        while (bits <= maxBits) {
            try {
                val z = eval(e, bits, complex, emptyMap())
                // If either part of the enclosure excludes zero, the value cannot be zero.
                if (!z.re.containsZero() || !z.im.containsZero()) return true
                if (z.re.isExactZero() && z.im.isExactZero()) return false
            } catch (_: Imprecise) {
                // Undecided at this working precision.
            } catch (e: CalcException) {
                // TOO_LONG is rethrown so that the budget ends the whole computation. Any other
                // failure gives null.
                if (e.failure == Failure.TOO_LONG) throw e
                return null
            } catch (_: ArithmeticException) {
                return null
            }
            bits *= 2
            Budget.check()
        }
        return false
    }

    /** The determinate real sign of [e], or null when adaptive evaluation cannot separate zero from it. */
    internal fun signOf(e: Expr, maxBits: Int = 2048): Int? {
        var bits = 64
        while (bits <= maxBits) {
            try {
                val z = eval(e, bits, false, emptyMap())
                if (z.re.isExactZero()) return 0
                // The ball excludes zero, so the sign of its midpoint is the sign of every point
                // in it.
                if (!z.re.containsZero()) return z.re.mid.signum
            } catch (_: Imprecise) {
                // zero is not proven yet; escalate and retry.
            } catch (e: CalcException) {
                if (e.failure == Failure.TOO_LONG) throw e
                return null
            } catch (_: ArithmeticException) {
                return null
            }
            bits *= 2
            Budget.check()
        }
        return null
    }

    /** Evaluate [e] to a complex ball of [prec] bits. [env] gives the values of free symbols. */
    internal fun eval(e: Expr, prec: Int, complex: Boolean, env: Map<String, CBall>): CBall {
        Budget.check()
        // Each nested call adds another 8 bits, so a subexpression at depth d is evaluated at prec
        // + 8·(d+1) bits, and deeper operands carry more margin.
        val w = prec + 8 // working bits with headroom
        val o = when (e) {
            is Expr.Num -> CBall(Ball.of(e.value, w))
            is Expr.Real -> CBall(Ball(BigFloat.of(e.value)))
            is Expr.Sym -> env[e.name] ?: throw CalcException(Failure.UNKNOWN_WITHOUT_EQUATION)
            is Expr.Const -> when (e.kind) {
                Constant.PI -> CBall(BallMath.pi(w))
                Constant.E -> CBall(BallMath.e(w))
                Constant.I -> CBall.I
                Constant.INF -> throw CalcException(Failure.UNDEFINED)
            }
            is Expr.Add -> e.terms.fold(CBall.ZERO) { acc, t -> acc.add(eval(t, w, complex, env), w) }
            is Expr.Mul -> e.factors.fold(CBall.ONE) { acc, f -> acc.mul(eval(f, w, complex, env), w) }
            is Expr.Pow -> power(e, w, complex, env)
            is Expr.Fn -> function(e.f, e.args, w, complex, env)
            is Expr.Op, is Expr.Mat -> throw CalcException(Failure.UNREADABLE)
        }
        // Real mode: an imaginary part that excludes zero is undefined; one that may still be zero is
        // retried at a higher precision.
        if (!complex && !o.isReal) {
            if (o.im.containsZero()) throw Imprecise()
            throw CalcException(Failure.UNDEFINED)
        }
        return o
    }

    private fun power(e: Expr.Pow, w: Int, complex: Boolean, env: Map<String, CBall>): CBall {
        // e^x goes straight to the exponential.
        if (e.base == Expr.E) return CMath.exp(eval(e.exp, w, complex, env), w)
        val base = eval(e.base, w, complex, env)
        val r = rational(e.exp)
        if (r != null) {
            // An exact zero base: zero for a positive exponent, division by zero otherwise.
            if (base.isReal && base.re.isExactZero()) {
                // A zero exponent also lands here, so 0^0 is reported as division by zero.
                if (r.signum > 0) return CBall.ZERO
                throw CalcException(Failure.DIVISION_BY_ZERO)
            }
            // An integer exponent goes through powInt, so negative and complex bases need no
            // logarithm.
            if (r.isInteger) return CMath.powInt(base, r.num, w)
            if (base.isReal) {
                val b = base.re
                if (b.isPositive()) {
                    // A half-integer power goes through the square root; other rational powers use the
                    // general power.
                    if (r.den == TWO) return CBall(BallMath.sqrt(b, w).pow(r.num, w))
                    return CBall(BallMath.pow(b, Ball.of(r, w), w))
                }
                if (b.isNegative()) {
                    // An odd denominator has a real root. (−8)^(1/3) gives −2, and an even
                    // numerator keeps the sign positive, as in (−8)^(2/3) = 4.
                    if (r.den.testBit(0)) { // odd root of a negative — a real principal branch
                        val m = BallMath.pow(b.unaryMinus(), Ball.of(r, w), w)
                        return CBall(if (r.num.testBit(0)) m.unaryMinus() else m)
                    }
                    if (!complex) throw CalcException(Failure.UNDEFINED)
                    // Even root of a negative: the complex principal branch |b|^r · e^(iπr).
                    val m = BallMath.pow(b.unaryMinus(), Ball.of(r, w), w)
                    // The angle is π·r. (−4)^(1/2) becomes 2·e^(iπ/2) = 2i.
                    val ang = BallMath.pi(w).mul(Ball.of(r, w), w)
                    return CMath.polar(m, ang, w)
                }
                // The sign of the base is not decided at this precision: retry at a higher one.
                throw Imprecise()
            }
        }
        // General case: b^x = exp(x·ln b) on the principal branch.
        val x = eval(e.exp, w, complex, env)
        // A positive real base with a real exponent stays real.
        if (base.isReal && x.isReal && base.re.isPositive()) return CBall(BallMath.pow(base.re, x.re, w))
        // 0 ^ x is exactly 0 for a positive real exponent and undefined otherwise.
        if (base.isReal && base.re.isExactZero()) {
            if (x.isReal && x.re.isPositive()) return CBall.ZERO
            throw CalcException(Failure.UNDEFINED)
        }
        return CMath.exp(x.mul(CMath.ln(base, w), w), w)
    }

    private fun function(f: Func, args: List<Expr>, w: Int, complex: Boolean, env: Map<String, CBall>): CBall {
        // Factorial of a non-negative integer up to 1000, read exactly or from a small integer enclosure.
        if (f == Func.FACTORIAL) {
            // If the argument is not an exact rational, it must be a small integer enclosure.
            // Otherwise the precision is raised.
            val r = rational(args[0]) ?: run {
                val v = eval(args[0], w, complex, env)
                if (!v.isReal) throw CalcException(Failure.UNDEFINED)
                Rational.of(Special.smallInteger(v.re) ?: throw Imprecise())
            }
            if (r.isInteger && r.signum >= 0) {
                if (r.num > BigInteger.valueOf(1000)) throw CalcException(Failure.TOO_LARGE)
                return CBall(Ball.of(Special.factorial(r.num.toLong())).rounded(w))
            }
            throw CalcException(Failure.UNDEFINED)
        }
        // The added functions are evaluated by MoreFunctions.
        if (f in ADDED) {
            val balls = args.map { eval(it, w, complex, env) }
            return MoreFunctions.ball(f, balls, w, complex)
        }
        // Bessel J: an exact integer order, capped in size, and a real argument.
        if (f == Func.BESSELJ) {
            val ord = rational(args[0])
            if (ord != null && ord.isInteger) {
                val nb = ord.num
                // A bit length of 31 or less keeps the order within the Int range.
                if (nb.bitLength() > 31) throw CalcException(Failure.TOO_LARGE)
                val z = eval(args[1], w, complex, env)
                if (!z.isReal) throw CalcException(Failure.UNDEFINED)
                return CBall(Special.besselJ(nb.toLong(), z.re, w))
            }
            throw CalcException(Failure.UNDEFINED)
        }
        // Two-argument log: log_b x = ln x / ln b.
        if (f == Func.LOG) {
            val base = eval(args[0], w, complex, env)
            val x = eval(args[1], w, complex, env)
            return CMath.ln(x, w).div(CMath.ln(base, w), w)
        }
        val z = eval(args[0], w, complex, env)
        return when (f) {
            Func.GAMMA, Func.DIGAMMA, Func.ERF, Func.ERFC, Func.ZETA, Func.LAMBERTW -> {
                // These special functions take a real argument only.
                if (!z.isReal) throw CalcException(Failure.UNDEFINED)
                val v = when (f) {
                    Func.GAMMA -> Special.gamma(z.re, w)
                    Func.DIGAMMA -> Special.digamma(z.re, w)
                    Func.ERF -> Special.erf(z.re, w)
                    Func.ERFC -> Special.erfc(z.re, w)
                    Func.ZETA -> Special.zeta(z.re, w)
                    else -> Special.lambertW(z.re, w)
                }
                CBall(v)
            }
            Func.SIN -> CMath.sin(z, w)
            Func.COS -> CMath.cos(z, w)
            Func.TAN -> CMath.sin(z, w).div(CMath.cos(z, w), w)
            Func.COT -> CMath.cos(z, w).div(CMath.sin(z, w), w)
            Func.SEC -> CBall.ONE.div(CMath.cos(z, w), w)
            Func.CSC -> CBall.ONE.div(CMath.sin(z, w), w)
            Func.ASIN -> CMath.asin(z, w, complex)
            Func.ACOS -> CMath.acos(z, w, complex)
            Func.ATAN -> CMath.atan(z, w)
            // shl(−1) halves π.
            Func.ACOT -> CBall(BallMath.pi(w).shl(-1)).sub(CMath.atan(z, w), w) // acot(z) = π/2 − atan(z)
            Func.SINH -> CMath.sinh(z, w)
            Func.COSH -> CMath.cosh(z, w)
            Func.TANH -> CMath.sinh(z, w).div(CMath.cosh(z, w), w)
            Func.LN -> CMath.ln(z, w)
            Func.ABS -> CBall(if (z.isReal) abs(z.re) else BallMath.sqrt(z.norm(w), w))
            // Floor/ceiling/sign of a real ball: accepted only when the enclosure decides them; otherwise
            // Imprecise raises the precision.
            Func.FLOOR, Func.CEIL -> {
                if (!z.isReal) throw CalcException(Failure.UNDEFINED)
                CBall(Ball.of(integerPart(z.re, ceiling = f == Func.CEIL)))
            }
            Func.SIGN -> {
                if (!z.isReal) throw CalcException(Failure.UNDEFINED)
                when {
                    z.re.isExactZero() -> CBall.ZERO
                    z.re.isPositive() -> CBall.ONE
                    z.re.isNegative() -> CBall(Ball.of(-1))
                    else -> throw Imprecise()
                }
            }
            // Handled before the when; listed only to keep it exhaustive.
            Func.LOG, Func.FACTORIAL, Func.BESSELJ -> throw IllegalStateException()
            Func.COTH, Func.SECH, Func.CSCH, Func.ASINH, Func.ACOSH, Func.ATANH, Func.ACOTH, Func.ASEC, Func.ACSC,
            Func.EI, Func.SI, Func.CI, Func.BESSELY, Func.ELLIPTICK, Func.ELLIPTICE -> throw IllegalStateException()
        }
    }

    private fun abs(x: Ball): Ball = when {
        x.isPositive() || x.isExactZero() -> x
        x.isNegative() -> x.unaryMinus()
        else -> Ball.span(BigFloat.ZERO, x.magUp())
    }

    /**
     * floor (or ceiling) of a real ball, when it is determined: an exact value, or a non-exact enclosure
     * whose two endpoints agree and neither of which is an integer. Otherwise decline with Imprecise.
     */
    private fun integerPart(x: Ball, ceiling: Boolean): BigInteger {
        // Ceiling is computed as −floor(−m). For example, ceil(2.3) = −floor(−2.3) = 3.
        fun flo(m: BigFloat): BigInteger = if (ceiling) m.unaryMinus().floor().negate() else m.floor()
        if (x.isExact) {
            return if (ceiling) x.mid.unaryMinus().floor().negate() else x.mid.floor()
        }
        val lo = x.lower
        val hi = x.upper
        val a = flo(lo)
        val b = flo(hi)
        // The floors differ when the enclosure crosses an integer, as in [2.9, 3.1].
        if (a != b) throw Imprecise()              // the enclosure straddles an integer
        // An endpoint on an integer leaves the result undecided at this precision.
        if (!ceiling && (hi.isInteger || lo.isInteger)) throw Imprecise()
        if (ceiling && (hi.isInteger || lo.isInteger)) throw Imprecise()
        return a
    }

    /** Whether [e] contains a floating-point [Expr.Real] literal. */
    private fun hasReal(e: Expr): Boolean = when (e) {
        is Expr.Real -> true
        is Expr.Add -> e.terms.any(::hasReal)
        is Expr.Mul -> e.factors.any(::hasReal)
        is Expr.Pow -> hasReal(e.base) || hasReal(e.exp)
        is Expr.Fn -> e.args.any(::hasReal)
        else -> false
    }

    /**
     * The rounded decimal digits of [ball] at [n] significant figures, or null when the working
     * precision is not yet enough to identify them. An exact value is read directly; an inexact one is
     * accepted only when both ends of its enclosure round to the same [n] digits. An exact zero is
     * [Decimal.Zero]; a ball that merely contains zero gives null.
     */
    internal fun decimal(ball: Ball, n: Int): Decimal? {
        // Exact zero must be tested first, because an exact zero also contains zero and would
        // otherwise give null.
        if (ball.isExactZero()) return Decimal.Zero            // exact zero (no radius)
        if (ball.containsZero()) return null                    // enclosure includes 0 — not resolvable decimal
        val neg = ball.mid.signum < 0
        val mag = ball.mid.abs()
        if (ball.isExact) {
            // When the exact route declines, the value falls through to the enclosure route below.
            exactDecimal(mag, n)?.let { (digits, exponent) -> return Decimal.Digits(neg, digits, exponent, true) }
        }
        val lo = mag.minus(ball.rad).toRational()
        val hi = mag.plus(ball.rad).toRational()
        var exponent = decadeOf(hi, mag)
        // Shifting by n − 1 − exponent leaves exactly n integer digits. With a magnitude near
        // 314.159 and n = 4, the exponent is 2 and the shift is 1, so 3141.59 rounds to 3142.
        val loDigits = roundScaled(lo, n - 1 - exponent)
        val hiDigits = roundScaled(hi, n - 1 - exponent)
        if (loDigits != hiDigits) return null              // enclosure straddles a digit boundary
        var digits = hiDigits.toString()
        // Rounding can add a digit. Take 999.96 with n = 4: the exponent is 2 and the shift is 1,
        // so 9999.6 rounds to 10000. That becomes digits "1000" with exponent 3.
        if (digits.length > n) { exponent += 1; digits = digits.substring(0, n) }   // 9-rollover
        if (digits.length < n) return null                 // too few digits — keep more precision
        return Decimal.Digits(neg, digits, exponent, false)
    }

    /**
     * The exact digits (trailing zeros removed) and decimal exponent of a positive dyadic [x], or null
     * when its exponent is out of range or it needs more than [n] digits.
     */
    private fun exactDecimal(x: BigFloat, n: Int): Pair<String, Int>? {
        if (x.exp < -4L * n - 64 || x.top > 4L * n + 64) return null   // too extreme for the exact route
        val k = if (x.exp < 0) (-x.exp).toInt() else 0                  // decimal places of man · 2^exp
        // A negative exponent is rewritten as man·5^k / 10^k, so the decimal string of man·5^k has
        // k places. For 0.375 = 3·2^-3, 3·125 gives "375" with exponent 3 − 1 − 3 = −1, that is
        // 3.75e−1.
        val scaled = if (k > 0) x.man.abs().multiply(BigInteger.valueOf(5).pow(k)) else x.man.abs().shiftLeft(x.exp.toInt())
        val whole = scaled.toString()
        // Trailing zeros carry no digits, so 100 = 25·2^2 gives "1" with exponent 2.
        val digits = whole.trimEnd('0')
        if (digits.length > n) return null
        return Pair(digits, whole.length - 1 - k)
    }

    /** The decade exponent of an estimate, fixed up against the exact Rational so the boundary is exact. */
    private fun decadeOf(x: Rational, estimate: BigFloat): Int {
        // Scaling by log10 2 only estimates the decade. The loops below then make 10^e ≤ x <
        // 10^(e+1) hold exactly.
        var e = floor(estimate.top * 0.3010299956639812).toInt()
        // The estimate can be off near a decade boundary; correct exactly. Reject magnitudes beyond a
        // million decades to keep the correction loops bounded.
        if (kotlin.math.abs(e) > 1_000_000) throw CalcException(Failure.TOO_LARGE)
        while (x < tenTo(e)) e -= 1
        while (x >= tenTo(e + 1)) e += 1
        return e
    }

    private fun tenTo(e: Int): Rational =
        if (e >= 0) Rational.of(BigInteger.TEN.pow(e)) else Rational.of(BigInteger.ONE, BigInteger.TEN.pow(-e))

    /** round-half-to-even of [x] · 10^[shift], exact. */
    private fun roundScaled(x: Rational, shift: Int): BigInteger {
        val scaled = x * tenTo(shift)
        val qr = scaled.num.divideAndRemainder(scaled.den)
        var q = qr[0]
        // This compares twice the remainder with the denominator. A remainder above half rounds
        // up, and an exact half rounds to the even quotient, so 2.5 gives 2 and 3.5 gives 4. x is
        // positive here because a ball that contains zero never reaches this point.
        val r2 = qr[1].shiftLeft(1).compareTo(scaled.den)
        if (r2 > 0 || (r2 == 0 && q.testBit(0))) q += BigInteger.ONE
        return q
    }

    /** The best decimal [ball] supports: fewer than [n] digits, or failing that only its order of magnitude. */
    private fun fallback(ball: Ball, n: Int): Decimal {
        // The digit count is lowered one step at a time until the enclosure decides the digits.
        for (d in n - 1 downTo 1) decimal(ball, d)?.let { return it }
        val mag = ball.magUp()
        if (mag.isZero) return Decimal.Zero
        // magUp lies below 10^(decade+1). An upper bound of 0.004 has decade −3, so the result is
        // Small(−2).
        return Decimal.Small(decadeOf(mag.toRational(), mag) + 1)
    }
}
