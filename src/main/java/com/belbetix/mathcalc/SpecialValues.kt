package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Exact known values of the special functions:
 *  - Γ(n) = (n-1)! and half-integer closed forms; poles (≤0 integers) refuse.
 *  - ζ(0) = -1/2, ζ(negative even) = 0 exactly, ζ(-n) = -Bₙ₊₁/(n+1), ζ(2n) = (-1)^(n+1) B₂ₙ 2^(2n-1) π^(2n)/(2n)!, ζ(1) refuses.
 *  - erf/erfc: erf(0) = 0, erfc(0) = 1, and negative coefficients flipped via
 *    erf(-x) = -erf(x), erfc(-x) = 2 - erfc(x).
 *  - W(x): W(0)=0, W(e)=1, W(-1/e)=-1, and W(x)=a at x=a·e^a (a≥-1).
 *  - J_n(0) = δₙ₀ for every integer order, J_{-n}(x) = (-1)^n·J_n(x).
 */
object SpecialValues {

    /** The known value of [f] applied to [args], or null to leave it symbolic. */
    fun known(f: Func, args: List<Expr>): Expr? {
        // The value argument is last; for BESSELJ, args[0] holds the order.
        val x = args.last()

        // Real (approximate) arguments are evaluated numerically, except Bessel J with an exact order.
        if (x is Expr.Real && !(f == Func.BESSELJ && args[0] is Expr.Num)) {
            val r = Numeric.eval(Expr.Fn(f, args), emptyMap())
            // A non-finite numeric result is reported as undefined instead of being returned.
            if (!r.isFinite()) throw CalcException(Failure.UNDEFINED)
            return Expr.Real(r)
        }

        val q = rational(x)
        when (f) {
            Func.GAMMA -> {
                if (q != null) {
                    if (q.isInteger) {
                        // Γ(n) = (n-1)! for n ≥ 1; Γ(n≤0) is a pole.
                        if (q.signum <= 0) throw CalcException(Failure.UNDEFINED)
                        // Bounds the factorial; for example Γ(5) = 4! = 24.
                        if (q.num > BigInteger.valueOf(1001)) throw CalcException(Failure.TOO_LARGE)
                        return Expr.Num(Rational.of(Special.factorial((q.num.toLong() - 1))))
                    }
                    // Half-integers: Γ(n+1/2) = (2n)!/(4ⁿ·n!) · sqrt(pi) for n ≥ 0, and
                    // Γ(1/2-m) = (-4)^m·m!/(2m)! · sqrt(pi) for m = -n > 0.
                    if (q.den == BigInteger.valueOf(2) && q.num.abs() < BigInteger.valueOf(2000)) {
                        // For q = 5/2, n = 2 and c = 4!/(16·2!) = 3/4. For q = -1/2, n = -1 and c
                        // = (-4)·1!/2! = -2.
                        val n = (q - Rational.of(1) / Rational.of(2)).num.toLong()
                        val c = if (n >= 0)
                            Rational.of(Special.factorial(2 * n),
                                        BigInteger.valueOf(4).pow(n.toInt()) * Special.factorial(n))
                        else
                            Rational.of(BigInteger.valueOf(-4).pow((-n).toInt()) * Special.factorial(-n),
                                        Special.factorial(2 * (-n)))
                        return mul(num(c), sqrt(Expr.PI))
                    }
                }
            }
            Func.ERF -> {
                if (isZero(x)) return Expr.ZERO
                val (c, rest) = splitCoefficient(x)
                if (c is Expr.Num && c.value.signum < 0)
                    return neg(fn(Func.ERF, mul(Expr.Num(-c.value), rest)))
            }
            Func.ERFC -> {
                if (isZero(x)) return Expr.ONE
                val (c, rest) = splitCoefficient(x)
                if (c is Expr.Num && c.value.signum < 0)
                    return add(Expr.TWO, neg(fn(Func.ERFC, mul(Expr.Num(-c.value), rest))))
            }
            // bitLength < 16 keeps n within ±32767, so toInt is exact.
            Func.ZETA -> if (q != null && q.isInteger && q.num.bitLength() < 16) {
                val n = q.num.toInt()
                when {
                    n == 1 -> throw CalcException(Failure.UNDEFINED)
                    n == 0 -> return num(Rational.of(-1) / Rational.of(2))
                    n < 0 && n % 2 == 0 -> return Expr.ZERO
                    // For n = -1 this gives -B₂/2 = -1/12.
                    n < 0 -> return num(-Bernoulli.b2k((1 - n) / 2) / Rational.of(1L - n))
                    // Even n above 200 is left symbolic.
                    n % 2 == 0 && n <= 200 -> {
                        val k = n / 2
                        val b = Bernoulli.b2k(k)
                        val v = b * Rational.of(BigInteger.ONE.shiftLeft(n - 1), Special.factorial(n.toLong()))
                        // The sign is positive for odd k. For n = 2, v = (1/6)·2/2! = 1/6, so ζ(2)
                        // = π²/6.
                        return mul(num(if (k % 2 == 1) v else -v), pow(Expr.PI, num(n)))
                    }
                }
            }
            Func.BESSELJ -> {
                // A non-rational order stays symbolic; a non-integer rational order throws below.
                val order = rational(args[0]) ?: return null
                if (!order.isInteger)
                    throw CalcException(Failure.UNDEFINED)
                if (isZero(x)) return if (order.signum == 0) Expr.ONE else Expr.ZERO
                if (order.signum < 0) { // J_{-n}(x) = (-1)^n J_n(x)
                    val j = fn(Func.BESSELJ, num(-order), x)
                    // Bit 0 of the negative numerator is set exactly for odd orders, e.g. J₋₃ =
                    // -J₃.
                    return if (order.num.testBit(0)) neg(j) else j
                }
            }
            Func.LAMBERTW -> {
                if (isZero(x)) return Expr.ZERO
                // W(e) = 1 and W(-1/e) = -1.
                if (x == Expr.E) return Expr.ONE
                // Only this exact structural form of -1/e matches.
                if (x == neg(pow(Expr.E, Expr.MINUS_ONE))) return Expr.MINUS_ONE
                // W(x) = a at x = a·e^a for a ≥ -1, matched on the exact Mul(a, e^a) shape.
                val m = x as? Expr.Mul
                if (m != null && m.factors.size == 2) {
                    val a = m.factors[0]
                    val p = m.factors[1] as? Expr.Pow
                    if (p != null && p.base == Expr.E && p.exp == a) {
                        val a0 = rational(a)
                        // At a ≥ -1, W inverts a·e^a, so a is the value.
                        if (a0 != null && a0 >= Rational.of(-1)) return a
                    }
                }
            }
            else -> {}
        }
        return null
    }
}
