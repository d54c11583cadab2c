package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Exact trigonometric values at the multiples of 15 degrees, the angles with well-known radical forms.
 */
object Trig {

    private val r2 by lazy { sqrt(Expr.TWO) }
    private val r3 by lazy { sqrt(num(3)) }
    private val r6 by lazy { sqrt(num(6)) }

    // sin(k*15 deg) for k = 0..6; the entry at index 3 (45°) is √2/2 and at index 6 (90°) is 1.
    private val sinTwelfths: List<Expr> by lazy {
        listOf(
            Expr.ZERO,
            mul(add(r6, neg(r2)), num(Rational.of(1) / Rational.of(4))),
            Expr.HALF,
            mul(r2, Expr.HALF),
            mul(r3, Expr.HALF),
            mul(add(r6, r2), num(Rational.of(1) / Rational.of(4))),
            Expr.ONE,
        )
    }

    /** Exact sine at a rational multiple of pi, or null when the angle is not a multiple of pi/12. */
    private fun sinAt(c: Rational): Expr? {
        val k12 = c * Rational.of(12)
        if (!k12.isInteger) return null
        // Sine repeats every 24 twelfths of pi. BigInteger.mod never returns a negative, so k
        // lands in 0..23 even for negative angles.
        var k = k12.num.mod(BigInteger.valueOf(24)).toInt()
        var sign = 1
        // sin(x + pi) = -sin(x) folds 12..23 onto 0..11, then sin(pi - x) = sin(x) folds 7..11
        // onto 5..1. For c = 7/6, k = 14 becomes 2 with sign -1, giving -1/2.
        if (k >= 12) { k -= 12; sign = -1 }
        if (k > 6) k = 12 - k
        val v = sinTwelfths[k]
        return if (sign < 0) neg(v) else v
    }

    /**
     * Exact value of a trigonometric function applied to the rational multiple [c] of pi, computed from exact sine and
     * cosine of the same angle so the pole of tangent and cotangent is caught exactly. Null when the node is unknown.
     */
    fun exact(f: Func, c: Rational): Expr? {
        val s = sinAt(c) ?: return null
        // cos(x) = sin(x + pi/2), so cosine reads the same table shifted by six twelfths.
        val co = sinAt(c + Rational.of(1) / Rational.of(2)) ?: return null
        return when (f) {
            Func.SIN -> s
            Func.COS -> co
            Func.TAN -> if (co.isZero) throw CalcException(Failure.UNDEFINED) else s.div(co)
            Func.COT -> if (s.isZero) throw CalcException(Failure.UNDEFINED) else co.div(s)
            Func.SEC -> if (co.isZero) throw CalcException(Failure.UNDEFINED) else Expr.ONE.div(co)
            Func.CSC -> if (s.isZero) throw CalcException(Failure.UNDEFINED) else Expr.ONE.div(s)
            else -> null
        }
    }

    /** Exact angle (as a multiple of pi) whose sine, cosine, tangent or cotangent equals [x], else null. */
    fun inverse(f: Func, x: Expr): Expr? {
        val r = rational(x)
        if (f == Func.ASIN || f == Func.ACOS) {
            // Only a rational argument is range-checked; an irrational one outside [-1, 1] finds
            // no match and gives null.
            r?.let { if (it.abs() > Rational.ONE) throw CalcException(Failure.UNDEFINED) }
        }
        // Ranges are the principal values in twelfths of pi: -pi/2..pi/2 for arcsine and
        // arctangent, 0..pi for arccosine and arccotangent.
        val (range, base) = when (f) {
            Func.ASIN -> (-6..6) to Func.SIN
            Func.ATAN -> (-6..6) to Func.TAN
            Func.ACOS -> (0..12) to Func.COS
            Func.ACOT -> (0..12) to Func.COT
            else -> return null
        }
        for (k in range) {
            val c = Rational.of(k.toLong()) / Rational.of(12)
            // skip the carrier's own domain poles when testing, they are undefined rather than a match
            if (f == Func.ATAN && (k == -6 || k == 6)) continue
            if (f == Func.ACOT && (k == 0 || k == 12)) continue
            val v = try { exact(base, c) } catch (e: CalcException) { null }
            if (v != null && v == x) return mul(num(c), Expr.PI)
        }
        return null
    }
}
