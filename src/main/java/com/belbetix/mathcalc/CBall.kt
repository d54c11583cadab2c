/*
 * Complex numbers made from two real Ball parts, with arithmetic run at a precision the caller
 * gives. The operations keep the imaginary part of a real value exactly zero, so isReal stays true
 * and the cheaper real-only paths stay in use.
 */
package com.belbetix.mathcalc

// ══════════════════════════════════════════════════════════════════════════════════
//  CBALL (complex ball arithmetic)
// ══════════════════════════════════════════════════════════════════════════════════

/** A complex ball: re + im·i, with re, im balls. */
class CBall(val re: Ball, val im: Ball = Ball.ZERO) {
    val isReal: Boolean get() = im.isExactZero()

    operator fun unaryMinus() = CBall(-re, -im)
    /**
     * When both operands are real, the imaginary part is set to exact ZERO instead of summed, so
     * the result stays marked real.
     */
    fun add(o: CBall, prec: Int) = CBall(re.add(o.re, prec), if (isReal && o.isReal) Ball.ZERO else im.add(o.im, prec))
    fun sub(o: CBall, prec: Int) = add(-o, prec)
    fun mul(o: CBall, prec: Int): CBall {
        if (isReal && o.isReal) return CBall(re.mul(o.re, prec))
        if (o.isReal) return CBall(re.mul(o.re, prec), im.mul(o.re, prec))
        if (isReal) return CBall(re.mul(o.re, prec), re.mul(o.im, prec))
        return CBall(re.mul(o.re, prec).sub(im.mul(o.im, prec), prec), re.mul(o.im, prec).add(im.mul(o.re, prec), prec))
    }
    fun div(o: CBall, prec: Int): CBall {
        // A real divisor divides each part separately; otherwise the numerator is multiplied by
        // the conjugate and divided by |o|², with 8 extra bits while forming them, e.g.
        // (1+2i)/(3+4i) gives (11+2i)/25 = 0.44+0.08i.
        if (o.isReal) return CBall(re.div(o.re, prec), if (isReal) Ball.ZERO else im.div(o.re, prec))
        val w = prec + 8
        val den = o.re.sqr(w).add(o.im.sqr(w), w)
        val n = this.mul(CBall(o.re, -o.im), w)
        return CBall(n.re.div(den, prec), n.im.div(den, prec))
    }
    fun norm(prec: Int): Ball = if (isReal) re.sqr(prec) else re.sqr(prec).add(im.sqr(prec), prec)
    override fun toString(): String = if (isReal) re.toString() else "$re + $im" + "i"

    companion object {
        val ZERO = CBall(Ball.ZERO)
        val ONE = CBall(Ball.ONE)
        val I = CBall(Ball.ZERO, Ball.ONE)
    }
}
