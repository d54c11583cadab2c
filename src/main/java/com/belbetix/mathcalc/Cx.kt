/*
 * Complex arithmetic on a pair of doubles, with the transcendental functions built from real ones
 * and pow going through ln and then exp, so it follows the principal branch.
 */
package com.belbetix.mathcalc

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sinh

/**
 * A minimal double-precision complex number.
 */
data class Cx(val re: Double, val im: Double = 0.0) {
    operator fun plus(o: Cx) = Cx(re + o.re, im + o.im)
    operator fun minus(o: Cx) = Cx(re - o.re, im - o.im)
    operator fun times(o: Cx) = Cx(re * o.re - im * o.im, re * o.im + im * o.re)
    /**
     * Multiplies by the conjugate and divides by |o|², so a zero divisor gives non-finite parts.
     */
    operator fun div(o: Cx): Cx { val d = o.re * o.re + o.im * o.im; return Cx((re * o.re + im * o.im) / d, (im * o.re - re * o.im) / d) }
    operator fun unaryMinus() = Cx(-re, -im)
    val abs get() = hypot(re, im)
    val arg get() = atan2(im, re)
    val finite get() = re.isFinite() && im.isFinite()
    /**
     * The tolerance is relative: re = 1e6 still counts as real with |im| up to 1e-6.
     */
    val isReal get() = abs(im) <= 1e-12 * maxOf(1.0, abs(re))

    fun exp(): Cx { val er = exp(re); return Cx(er * cos(im), er * sin(im)) }
    /**
     * atan2 keeps the imaginary part in (−π, π].
     */
    fun ln(): Cx = Cx(ln(abs), arg)
    /**
     * A zero base has no logarithm, so 0^o is 0 only for o.re > 0, and NaN otherwise.
     */
    fun pow(o: Cx): Cx = if (re == 0.0 && im == 0.0) (if (o.re > 0.0) Cx(0.0, 0.0) else Cx(Double.NaN)) else ln().times(o).exp()
    fun sin() = Cx(sin(re) * cosh(im), cos(re) * sinh(im))
    fun cos() = Cx(cos(re) * cosh(im), -sin(re) * sinh(im))

    companion object { val NAN = Cx(Double.NaN, Double.NaN) }
}
