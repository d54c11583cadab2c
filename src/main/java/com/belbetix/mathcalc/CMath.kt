/*
 * Complex elementary functions on CBall values at working precision w, taking principal branches
 * where a function has several. Real inputs go to the real BallMath routines wherever the result
 * is real; other inputs are built from real pieces through standard identities, with ln and exp
 * underlying sqrt, asin and atan. Undefined points raise CalcException, and signs that precision
 * cannot settle raise Imprecise.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/** Complex analytics: principal branches. */
object CMath {
    fun exp(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.exp(z.re, w))
        val r = BallMath.exp(z.re, w)
        return polar(r, z.im, w)
    }

    /** r·(cos θ + i sin θ) where r, θ are balls. */
    fun polar(r: Ball, theta: Ball, w: Int): CBall {
        val (s, c) = sinCos(theta, w)
        return CBall(r.mul(c, w), r.mul(s, w))
    }

    /**
     * Evaluates at the midpoint only, then widens by the radius; sin and cos have slope at most 1,
     * so the widened balls still cover every point of x.
     */
    private fun sinCos(x: Ball, w: Int): Pair<Ball, Ball> {
        val (s, c) = BallMath.sinCosPoint(x.mid, w)
        return s.widen(x.rad) to c.widen(x.rad)
    }

    fun ln(z: CBall, w: Int): CBall {
        if (z.isReal) {
            val x = z.re
            if (x.isPositive()) return CBall(BallMath.ln(x, w))
            if (x.isExactZero()) throw CalcException(Failure.UNDEFINED)
            if (x.isNegative()) return CBall(BallMath.ln(-x, w), BallMath.pi(w))     // principal: ln|x| + iπ (x→0⁻ → −∞)
            throw Imprecise()      // sign undetermined at current precision (x contains 0)
        }
        // ln|z| is half of ln(re² + im²), with shl(-1) doing the halving, e.g. 3+4i gives ln 25 /
        // 2 = ln 5.
        val mod = BallMath.ln(z.norm(w), w).shl(-1)
        return CBall(mod, BallMath.atan2(z.im, z.re, w))
    }

    /** Integer power via binary exponentiation on balls (reciprocal for negative). */
    fun powInt(z: CBall, n: BigInteger, w: Int): CBall {
        if (z.isReal) return CBall(z.re.pow(n, w))
        if (n.signum() == 0) return CBall.ONE
        // A negative exponent takes the reciprocal of the positive power, which is worked out with
        // 4 extra bits.
        if (n.signum() < 0) return CBall.ONE.div(powInt(z, n.negate(), w + 4), w)
        // Guard precision grows with the exponent's bit length, one bit per squaring step plus 4.
        val guard = w + n.bitLength() + 4
        var result = CBall.ONE
        val base = z
        // Left-to-right binary powering: for n = 5 (binary 101), result goes 1 → z → z² → z⁵.
        for (i in n.bitLength() - 1 downTo 0) {
            result = result.mul(result, guard)
            if (n.testBit(i)) result = result.mul(base, guard)
            // Checking the budget on every step lets a timeout or cancellation stop a long power
            // loop.
            Budget.check()
        }
        return result
    }

    fun sqrt(z: CBall, w: Int): CBall {     // principal branch
        if (z.isReal && !z.re.isNegative()) return CBall(BallMath.sqrt(z.re, w))
        if (z.isReal) return CBall(Ball.ZERO, BallMath.sqrt((-z.re), w))   // negative real → +i·√|x|
        // Principal square root as exp(ln z / 2), with ln taken at 8 extra bits.
        val l = ln(z, w + 8)
        return exp(CBall(l.re.shl(-1), l.im.shl(-1)), w)
    }

    fun sin(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.sin(z.re, w))
        val (s, c) = sinCos(z.re, w)
        // Uses sin(a+bi) = sin a·cosh b + i·cos a·sinh b; cos below uses the matching identity
        // with the sign flipped.
        return CBall(s.mul(BallMath.cosh(z.im, w), w), c.mul(BallMath.sinh(z.im, w), w))
    }

    fun cos(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.cos(z.re, w))
        val (s, c) = sinCos(z.re, w)
        return CBall(c.mul(BallMath.cosh(z.im, w), w), -(s.mul(BallMath.sinh(z.im, w), w)))
    }
    fun sinh(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.sinh(z.re, w))
        // Uses sinh(a+bi) = sinh a·cos b + i·cosh a·sin b; cosh below follows the same pattern.
        val (s, c) = sinCos(z.im, w)
        return CBall(BallMath.sinh(z.re, w).mul(c, w), BallMath.cosh(z.re, w).mul(s, w))
    }
    fun cosh(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.cosh(z.re, w))
        val (s, c) = sinCos(z.im, w)
        return CBall(BallMath.cosh(z.re, w).mul(c, w), BallMath.sinh(z.re, w).mul(s, w))
    }

    fun asin(z: CBall, w: Int, complex: Boolean): CBall {
        if (z.isReal && Ball.of(-1).below(z.re) && z.re.below(Ball.ONE)) return CBall(BallMath.asin(z.re, w))
        // |x| = 1 exactly → exact ±π/2 real.
        if (z.isReal && z.re.isExact && z.re.mid.abs() == BigFloat.ONE) return CBall(BallMath.asin(z.re, w))
        // no complex results: firmly real with |x|>1 is undefined, anything else is uncertain
        if (!complex) {
            if (z.isReal && (z.re.below(Ball.of(-1)) || Ball.ONE.below(z.re))) throw CalcException(Failure.UNDEFINED)
            throw Imprecise()
        }
        // asin z = −i·ln(iz + sqrt(1 − z²))
        val iz = CBall(-z.im, z.re)
        val root = sqrt(CBall.ONE.sub(z.mul(z, w), w), w)
        val l = ln(iz.add(root, w), w)
        // Multiplying ln by −i turns u+iv into v−iu.
        return CBall(l.im, -l.re)
    }

    /**
     * acos = π/2 − asin, so it fails or goes complex exactly as asin does for the same flag.
     */
    fun acos(z: CBall, w: Int, complex: Boolean): CBall = CBall(BallMath.pi(w).shl(-1)).sub(asin(z, w, complex), w)

    fun atan(z: CBall, w: Int): CBall {
        if (z.isReal) return CBall(BallMath.atan(z.re, w))
        val iz = CBall(-z.im, z.re)
        val a = ln(CBall.ONE.sub(iz, w), w)
        val b = ln(CBall.ONE.add(iz, w), w)
        val l = a.sub(b, w)
        // atan z = (i/2)(ln(1−iz) − ln(1+iz)); multiplying l = p+iq by i/2 gives −q/2 + i·p/2.
        return CBall(-(l.im.shl(-1)), l.re.shl(-1))
    }
}
