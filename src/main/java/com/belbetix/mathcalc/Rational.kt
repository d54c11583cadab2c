package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow

/**
 * Always-reduced exact fraction over [BigInteger] — denominator strictly
 * positive, `gcd(|num|, den) == 1`, zero is `0/1`.
 */
class Rational private constructor(val num: BigInteger, val den: BigInteger) : Comparable<Rational> {

  operator fun plus(o: Rational): Rational =
    of(num * o.den + o.num * den, den * o.den)

  operator fun minus(o: Rational): Rational =
    of(num * o.den - o.num * den, den * o.den)

  operator fun times(o: Rational): Rational =
    of(num * o.num, den * o.den)

  operator fun div(o: Rational): Rational {
    if (o.num.signum() == 0) throw CalcException(Failure.DIVISION_BY_ZERO)
    return of(num * o.den, den * o.num)
  }

  /**
   * Negating the numerator keeps the fraction reduced and the denominator positive, so
   * normalisation is not needed.
   */
  operator fun unaryMinus(): Rational = Rational(-num, den)

  fun abs(): Rational = if (num.signum() < 0) -this else this

  val isInteger: Boolean get() = den == BigInteger.ONE

  val signum: Int get() = num.signum()

  /**
   * null when the result would exceed the [MAX_BITS] budget.
   */
  fun pow(n: Int): Rational? {
    if (n < 0) {
      if (num.signum() == 0) throw CalcException(Failure.DIVISION_BY_ZERO)
      // Inverting goes through of(), which moves the sign to the numerator: (-2/3)^-2 becomes
      // (-3/2)^2 = 9/4.
      return of(den, num).pow(-n)
    }
    // Upper bound on the result's bit length: a 1000-bit numerator raised to 25 gives 25,000 bits,
    // over budget, so null.
    val bits = n.toLong() * maxOf(num.bitLength(), den.bitLength())
    if (bits > MAX_BITS) return null
    return of(num.pow(n), den.pow(n))
  }

  /**
   * Exact n-th root: non-null only when both the numerator and the
   * denominator are perfect n-th powers (n ≥ 1). Negative input picks
   * the real root for odd n, else null.
   */
  fun root(n: Int): Rational? {
    if (n < 1) return null
    // An odd root of a negative value is the negated root of its magnitude: cube root of -8/27 is
    // -2/3.
    if (num.signum() < 0) return if (n % 2 == 1) (-this).root(n)?.let { -it } else null
    val p = integerRoot(num, n) ?: return null
    val q = integerRoot(den, n) ?: return null
    return of(p, q)
  }

  fun toDouble(): Double =
    BigDecimal(num).divide(BigDecimal(den), MathContext.DECIMAL64).toDouble()

  /** Denominator's only prime factors are 2 and 5 — the decimal-display criterion. */
  val terminates: Boolean
    get() {
      var d = den
      for (p in listOf(2L, 5L).map(BigInteger::valueOf)) {
        // 3/40 reduces 40 to 5 and then to 1, so it terminates; 1/6 leaves 3, so it does not.
        while (d.mod(p).signum() == 0) d /= p
      }
      return d == BigInteger.ONE
    }

  override fun compareTo(other: Rational): Int =
    (num * other.den).compareTo(other.num * den)

  override fun equals(other: Any?): Boolean =
    other is Rational && num == other.num && den == other.den

  override fun hashCode(): Int = 31 * num.hashCode() + den.hashCode()

  override fun toString(): String = if (isInteger) "$num" else "$num/$den"

  companion object {
    const val MAX_BITS = 20_000

    fun of(num: BigInteger, den: BigInteger = BigInteger.ONE): Rational {
      if (den.signum() == 0) throw CalcException(Failure.DIVISION_BY_ZERO)
      val g = num.gcd(den).let { if (it.signum() == 0) BigInteger.ONE else it }
      val s = den.signum()
      // Multiplying by the denominator's sign keeps it positive: of(2, -4) gives -1/2.
      return Rational((num / g) * s.toBigInteger(), (den / g) * s.toBigInteger())
    }

    fun of(n: Long): Rational = of(BigInteger.valueOf(n))

    fun of(n: Int): Rational = of(n.toLong())

    val ZERO = of(0)
    val ONE = of(1)

    /**
     * Exact rational from a decimal's written digits: `whole` + `fraction`
     * denotes the integer `whole‖fraction` over `10 ^ fraction.length`
     * (`decimal("12", "5") == 125/10 = 25/2`). No floating point enters.
     */
    fun decimal(whole: String, fraction: String): Rational =
      of(BigInteger(whole + fraction), BigInteger.TEN.pow(fraction.length))

    /** Continued-fraction search for a small-denominator rational within [tolerance] of [x]. */
    fun near(
      x: Double, maxDen: Long = 10_000L,
      tolerance: Double = 1e-12 * maxOf(1.0, abs(x)),
    ): Rational? {
      if (!x.isFinite() || abs(x) > 1e15) return null
      var h0 = 0L; var h1 = 1L; var k0 = 1L; var k1 = 0L
      var z = x
      repeat(40) {
        // Check the term as a double first so it cannot overflow Long
        // before the denominator bail is reached.
        val aDouble = floor(z)
        if (abs(aDouble) > 1e15) return null
        val a = aDouble.toLong()
        // Convergent recurrence: 0.75 gives terms 0, 1, 3 and convergents 0/1, 1/1, 3/4.
        val h2 = a * h1 + h0; val k2 = a * k1 + k0
        if (k2 > maxDen) return null
        if (abs(x - h2.toDouble() / k2) <= tolerance) return of(h2.toBigInteger(), k2.toBigInteger())
        h0 = h1; h1 = h2; k0 = k1; k1 = k2
        val frac = z - a
        if (frac == 0.0) return null
        z = 1 / frac
      }
      return null
    }

    /** Integer n-th root: the exact root, or null (fractional or huge). */
    private fun integerRoot(x: BigInteger, n: Int): BigInteger? {
      if (x.signum() == 0 || x == BigInteger.ONE || n == 1) return x
      if (n == 2) {
        val s = squareRoot(x)
        return if (s * s == x) s else null
      }
      // Higher roots: Double estimate, then an exact sweep over the
      // estimate ± 1.
      val est = Math.round(x.toDouble().pow(1.0 / n))
      // Math.round clamps an infinite estimate to Long.MAX_VALUE, so a root too large for Long
      // gives null.
      if (est <= 0 || est == Long.MAX_VALUE) return null
      // The ±1 sweep absorbs rounding error in the double estimate.
      for (c in (est - 1)..(est + 1)) {
        val ci = c.toBigInteger()
        if (c > 0 && ci.pow(n) == x) return ci
      }
      return null
    }

    /** Floor of sqrt(x) for x ≥ 0, by Newton's method. */
    private fun squareRoot(x: BigInteger): BigInteger {
      // The start value is at least sqrt(x), so Newton steps only decrease: x=10 goes 4, 3, then
      // stops at 3.
      var r = BigInteger.ONE shl ((x.bitLength() + 1) / 2)
      while (true) {
        val r2 = (r + x / r) shr 1
        if (r2 >= r) return r
        r = r2
      }
    }
  }
}
