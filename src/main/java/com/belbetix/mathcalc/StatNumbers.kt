package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin

/**
 * Shared numeric helpers for the statistics layer: certified ball evaluation (so every result is
 * an [Expr] of kind Number / Real / infinity, never a radius string), comparison honoring the
 * infinities, the Lanczos ln-Gamma / ln-Beta functions, and adaptive Gauss–Kronrod quadrature.
 *
 * Certified evaluation relies on [Precise.decimal], so decimals, exact-zero detection and the
 * accurate double snap behave the same way as elsewhere in the CAS.
 */
internal object StatNumbers {

  /** A node this close to zero (relative to the stated truncation scale) truncates to exactly 0. */
  private const val ZERO_BELOW = 1.0e-25

  /** Lanczos g = 7, n = 9 coefficients for ln Γ; [lnGammaD] reflects arguments below 0.5. */
  private val LANCZOS =
      doubleArrayOf(
          0.99999999999980993,
          676.5203681218851,
          -1259.1392167224028,
          771.32342877765313,
          -176.61502916214059,
          12.507343278686905,
          -0.13857109526572012,
          9.9843695780195716e-6,
          1.5056327351493116e-7,
      )

  fun ball(e: Expr, prec: Int): Ball {
    if (e is Expr.Num) return Ball.of(e.value, prec)
    if (e is Expr.Real) return Ball(BigFloat.of(e.value))
    val ev = Precise.eval(e, prec, false, emptyMap())
    // A non-real value has no place on the real line used by the statistics layer.
    if (!ev.isReal) throw CalcException(Failure.UNDEFINED)
    return ev.re
  }

  fun ball(r: Rational, prec: Int): Ball = Ball.of(r, prec)

  fun ball(d: Double): Ball = Ball(BigFloat.of(d))

  /** Sign of ±∞ encoded as INF / −INF, else 0. */
  fun infinity(e: Expr): Int =
      when (e) {
        Expr.INF -> 1
        else -> if (e == neg(Expr.INF)) -1 else 0
      }

  /**
   * Exact sign (−1, 0, +1) of a real expression: ±∞, exact rationals and Reals directly, otherwise
   * by ball evaluation at rising precision. Throws when undecidable, i.e. for expressions with i or
   * free symbols, or when no precision settles the sign.
   */
  fun signOf(e: Expr): Int {
    val inf = infinity(e)
    if (inf != 0) return inf
    rational(e)?.let {
      return it.signum
    }
    // A NaN value also yields 0 here, since both comparisons are false.
    if (e is Expr.Real) return if (e.value > 0.0) 1 else if (e.value < 0.0) -1 else 0
    if (hasI(e) || symbols(e).isNotEmpty()) throw CalcException(Failure.UNDEFINED)
    if (LinAlg.isNull(e)) return 0
    // Tries 128, 512, 2048, 8192 and 32768 bits before giving up.
    var prec = 128
    repeat(5) {
      try {
        val b = ball(e, prec)
        // A ball that straddles zero without being exactly zero falls through to a finer
        // precision.
        if (b.isExactZero()) return 0
        if (b.isPositive()) return 1
        if (b.isNegative()) return -1
      } catch (ignored: Imprecise) {
        /* refine the ball and retry */
      }
      prec *= 4
      Budget.check()
    }
    throw CalcException(Failure.UNDEFINED)
  }

  /**
   * Comparison honoring ∞: infinite operands compare by their signed infinity; exact rationals
   * compare directly, everything else by the sign of the difference.
   */
  fun compare(a: Expr, b: Expr): Int {
    val ia = infinity(a)
    val ib = infinity(b)
    // +∞ vs +∞ gives 0, and −∞ vs +∞ gives −2, clamped to −1.
    if (ia != 0 || ib != 0) return (ia - ib).coerceIn(-1, 1)
    val ra = rational(a)
    val rb = rational(b)
    // compareTo may return any magnitude; callers get exactly −1, 0 or 1.
    if (ra != null && rb != null) return ra.compareTo(rb).coerceIn(-1, 1)
    // Throws when the sign of the difference cannot be decided.
    return signOf(Calculus.tidy(a.minus(b)))
  }

  /** Double value honoring the infinities. */
  fun double(e: Expr): Double =
      when (infinity(e)) {
        1 -> Double.POSITIVE_INFINITY
        -1 -> Double.NEGATIVE_INFINITY
        else -> Numeric.value(e) ?: throw CalcException(Failure.UNDEFINED)
      }

  /**
   * Certified constant from an interval evaluator: the 10-significant-digit decimal once the ball
   * determines it, refining the precision up to 4096 bits. A ball that cannot be shown nonzero is a
   * zero only when its magnitude lies within [ZERO_BELOW] times the declared [scale]. When the
   * precision budget runs out, the last ball is read with 9 down to 4 digits instead.
   */
  fun certified(scale: Double? = null, compute: (Int) -> Ball): Expr {
    var last: Ball? = null
    // Doubling from 96 tries 96, 192, 384, 768, 1536 and 3072 bits; 6144 exceeds the 4096 cap.
    var prec = 96
    while (prec <= 4096) {
      try {
        val b = compute(prec)
        last = b
        if (b.isExactZero()) return Expr.ZERO
        Precise.decimal(b, 10)?.let {
          return real(b, it)
        }
        if (
            scale != null &&
                b.containsZero() &&
                b.magUp().toDouble() <= ZERO_BELOW * max(scale, Double.MIN_VALUE)
        ) {
          // A numerically negligible ball yields Real(0.0), not the exact ZERO that only an
          // exact-zero ball gives.
          return Expr.Real(0.0)
        }
      } catch (ignored: Imprecise) {
        /* keep refining */
      }
      Budget.check()
      prec *= 2
    }
    // last is null only when every precision threw Imprecise.
    val b = last ?: throw CalcException(Failure.TOO_LONG)
    // A wide ball may still fix fewer digits, so precision is traded for an answer.
    for (n in 9 downTo 4) {
      Precise.decimal(b, n)?.let {
        return real(b, it)
      }
    }
    throw CalcException(Failure.TOO_LONG)
  }

  private fun real(b: Ball, d: Decimal): Expr =
      when (d) {
        Decimal.Zero -> Expr.ZERO
        is Decimal.Small -> Expr.Real(0.0)
        is Decimal.Digits -> {
          // Beyond 10^±300 the value is at the edge of the double range.
          if (abs(d.exponent) > 300) throw CalcException(Failure.TOO_LARGE)
          // Scale = digits.length − 1 − exponent: digits "1234567890" with exponent 2 give
          // 123.4567890.
          var dec = BigDecimal(BigInteger(d.digits), d.digits.length - 1 - d.exponent)
          if (d.negative) dec = dec.negate()
          // abs(mid) ≤ MAX_VALUE excludes infinities and NaN, which BigDecimal(Double) rejects.
          val mid = b.mid.toDouble()
          // An exact decimal equal to the midpoint double keeps that double bit for bit.
          if (
              d.exact && abs(mid) <= Double.MAX_VALUE && BigDecimal(mid).compareTo(dec) == 0
          ) {
            Expr.Real(mid)
          } else if (
              d.digits.length == 10 &&
                  abs(mid) <= Double.MAX_VALUE &&
                  mid != 0.0 &&
                  BigDecimal(mid).round(java.math.MathContext(10)).compareTo(dec) == 0
          ) {
            Expr.Real(mid)
          } else {
            Expr.Real(dec.toDouble())
          }
        }
      }

  /** Certified comparison of ball(compute) against [threshold]: −1, +1, or null at the budget. */
  fun against(threshold: Rational, compute: (Int) -> Ball): Int? {
    var prec = 96
    // Tries 96, 192, 384, 768 and 1536 bits. Overlapping balls give no verdict, so precision is
    // raised.
    while (prec <= 2048) {
      try {
        val b = compute(prec)
        val t = Ball.of(threshold, prec)
        if (b.below(t)) return -1
        if (t.below(b)) return 1
      } catch (ignored: Imprecise) {
        /* refine */
      }
      Budget.check()
      prec *= 2
    }
    return null
  }

  /** True when both values are finite and agree within the relative tolerance [rel] (or are both zero). */
  fun agree(value: Double, check: Double?, rel: Double = 1e-8): Boolean {
    if (check == null || !check.isFinite() || !value.isFinite()) return false
    return abs(value - check) <= rel * max(abs(value), abs(check)) ||
        value == 0.0 && check == 0.0
  }

  fun valueOf(e: Expr): Double = Numeric.value(e) ?: throw CalcException(Failure.UNDEFINED)

  /** ln Γ(x) in double precision (Lanczos, reflection for x < 0.5). */
  fun lnGammaD(x: Double): Double {
    // The Lanczos sum is used only for x ≥ 0.5; smaller arguments go through reflection.
    if (x < 0.5) {
      // Reflection: ln Γ(x) = ln(π/|sin(πx)|) − ln Γ(1−x).
      return ln(Math.PI / abs(sin(Math.PI * x))) - lnGammaD(1.0 - x)
    }
    val z = x - 1.0
    var a = LANCZOS[0]
    for (i in 1..8) a += LANCZOS[i] / (z + i)
    // t = z + g + 0.5 with g = 7.
    val t = z + 7.5
    return 0.5 * ln(2.0 * Math.PI) + (z + 0.5) * ln(t) - t + ln(a)
  }

  /** ln B(a, b) = ln Γ(a) + ln Γ(b) − ln Γ(a+b) for a, b > 0. */
  fun lnBetaD(a: Double, b: Double): Double = lnGammaD(a) + lnGammaD(b) - lnGammaD(a + b)

  // ---------------------------------------------------------------------------------------------
  // Adaptive Gauss–Kronrod quadrature with an estimated truncation error.
  // ---------------------------------------------------------------------------------------------

  /** One subinterval [a, b] with its Kronrod value and error estimate. */
  private class Piece(val a: Double, val b: Double, val value: Double, val error: Double)

  /**
   * Adaptive Gauss–Kronrod (7/15) integral of [f] over a FINITE [a, b], splitting the piece with
   * the largest error estimate |K15 − G7| until the summed estimate is at most rel·|value|.
   * Returns null when the sums become non-finite, or when the subdivision budget or the double
   * resolution is exhausted with the residual error still above 1e-9·|value|.
   */
  fun integrate(
      f: (Double) -> Double,
      a: Double,
      b: Double,
      rel: Double = 1e-12,
  ): Double? {
    if (a == b) return 0.0
    // A reversed range integrates the swapped range and negates the result.
    if (a > b) return integrate(f, b, a, rel)?.let { -it }
    val queue =
        java.util.PriorityQueue<Piece>(compareByDescending { it.error })
    queue.add(kronrod(f, a, b))
    var total: Double
    var error: Double
    var splits = 0
    while (true) {
      // Both sums are recomputed over every piece on each pass.
      total = queue.sumOf { it.value }
      error = queue.sumOf { it.error }
      if (!total.isFinite() || !error.isFinite()) return null
      if (error <= rel * abs(total) || error == 0.0) return total
      // At most 4000 splits, i.e. 4001 pieces of 15 samples each.
      if (splits >= 4000) break
      // Split the piece with the largest error (priority-queue head).
      val p = queue.poll()
      val m = 0.5 * (p.a + p.b)
      // When p.a and p.b are adjacent doubles, the midpoint rounds onto an endpoint and the piece
      // cannot shrink.
      if (m <= p.a || m >= p.b) break // limit of double resolution
      queue.add(kronrod(f, p.a, m))
      queue.add(kronrod(f, m, p.b))
      ++splits
      if (splits % 32 == 0) Budget.check()
    }
    // Budget exhausted: accept only if the residual error is negligible at double scale.
    return if (error <= 1.0e-9 * abs(total)) total else null
  }

  private fun kronrod(f: (Double) -> Double, a: Double, b: Double): Piece {
    val c = 0.5 * (a + b)
    val h = 0.5 * (b - a)
    val fc = f(c)
    var k = fc * WGK[7]
    var g = fc * WG[3]
    for (j in 0 until 7) {
      val x = h * XGK[j]
      val s = f(c - x) + f(c + x)
      k += WGK[j] * s
      // Odd j are exactly the Gauss-7 nodes among the Kronrod abscissae, so j / 2 maps j = 1, 3, 5
      // to WG[0], WG[1], WG[2]; the centre was weighted with WG[3] above.
      if (j % 2 == 1) g += WG[j / 2] * s
    }
    // Weights are for [−1, 1], so both sums scale by the half-width h; the error estimate is |K15
    // − G7|·h.
    return Piece(a, b, k * h, abs((k - g) * h))
  }

  /**
   * Quadrature over an [a, b] that may have infinite endpoints: algebraic substitutions reduce
   * each ±∞ end to a [0, 1] integral, and a doubly infinite range is split at 0. A non-convergent
   * integrand returns null.
   */
  fun integrateTo(
      f: (Double) -> Double,
      a: Double,
      b: Double,
      rel: Double = 1e-12,
  ): Double? {
    if (a == b) return 0.0
    if (a > b) return integrateTo(f, b, a, rel)?.let { -it }
    if (a.isInfinite() && b.isInfinite())
        // Split at 0 so that each half has one infinite end.
        return integrateTo(f, a, 0.0, rel)?.let { left ->
          integrateTo(f, 0.0, b, rel)?.let { right -> left + right }
        }
    return when {
      b.isInfinite() ->
          // x = a + u/(1−u) maps [0, 1) → [a, ∞); dx = du/(1−u)².
          integrate(
              { u ->
                val w = 1.0 - u
                // u = 0.5 gives x = a + 1 and u = 0.9 gives x = a + 9.
                val x = a + u / w
                val v = f(x) / (w * w)
                // A non-finite sample (overflow of f(x)/w² as u nears 1) counts as 0; otherwise
                // the sums turn non-finite and integrate returns null.
                if (v.isFinite()) v else 0.0
              },
              0.0,
              1.0,
              rel,
          )
      a.isInfinite() ->
          // x = b − u/(1−u) maps [0, 1) → (−∞, b]; dx = du/(1−u)².
          integrate(
              { u ->
                val w = 1.0 - u
                val x = b - u / w
                val v = f(x) / (w * w)
                if (v.isFinite()) v else 0.0
              },
              0.0,
              1.0,
              rel,
          )
      else -> integrate(f, a, b, rel)
    }
  }

  /**
   * Quadrature of an integrable weak singularity f(x) ~ C(x − a)^(s−1) (0 < s < 1) at the finite
   * left endpoint. x = a + (b − a)·t^(1/s) maps [0, 1] → [a, b] and turns the endpoint into a
   * bounded factor. For s ≥ 1 or an infinite b it falls back to [integrateTo].
   */
  fun integrateSingularStart(
      f: (Double) -> Double,
      a: Double,
      b: Double,
      s: Double,
      rel: Double = 1e-12,
  ): Double? {
    // With s ≥ 1 there is no endpoint singularity to remove.
    if (s >= 1.0 || b.isInfinite()) return integrateTo(f, a, b, rel)
    val q = 1.0 / s
    val width = b - a
    return integrate(
        { t ->
          if (t <= 0.0) 0.0 else f(a + width * t.pow(q)) * width * q * t.pow(q - 1.0)
        },
        0.0,
        1.0,
        rel,
    )
  }

  /** Mirror of [integrateSingularStart] for a weak singularity at the finite right endpoint b. */
  fun integrateSingularEnd(
      f: (Double) -> Double,
      a: Double,
      b: Double,
      s: Double,
      rel: Double = 1e-12,
  ): Double? {
    if (s >= 1.0 || a.isInfinite()) return integrateTo(f, a, b, rel)
    val q = 1.0 / s
    val width = b - a
    return integrate(
        { t ->
          if (t <= 0.0) 0.0 else f(b - width * t.pow(q)) * width * q * t.pow(q - 1.0)
        },
        0.0,
        1.0,
        rel,
    )
  }

  // 15-point Kronrod abscissae/weights and 7-point Gauss weights on [−1, 1].
  private val XGK =
      doubleArrayOf(
          0.991455371120812639206854697526329,
          0.949107912342758524526189684047851,
          0.864864423359769072789712788640926,
          0.741531185599394439863864773280788,
          0.586087235467691130294144838258730,
          0.405845151377397166906606412076961,
          0.207784955007898467600689403773245,
          0.0,
      )
  private val WGK =
      doubleArrayOf(
          0.022935322010529224963732008058970,
          0.063092092629978553290700663189204,
          0.104790010322250183839876322541518,
          0.140653259715525918745189590510238,
          0.169004726639267902826583426598550,
          0.190350578064785409913256402421014,
          0.204432940075298892414161999234649,
          0.209482141084727828012999174891714,
      )
  private val WG =
      doubleArrayOf(
          0.129484966168869693270611432679082,
          0.279705391489276667901467771423780,
          0.381830050505118944950369775488975,
          0.417959183673469387755102040816327,
      )

}
