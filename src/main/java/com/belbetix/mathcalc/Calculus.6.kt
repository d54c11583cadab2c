package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Companion.E
import com.belbetix.mathcalc.Expr.Companion.INF
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.TWO
import com.belbetix.mathcalc.Expr.Companion.ZERO

class Calculus {

  /** Integration by substitution: find g' dividing cleanly, u = g, integrate f(u)·u'. */
  private fun substitution(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    val u = Expr.Sym("\u0001w")
    for (g in innerParts(e, x)) {
      if (g == x) continue
      val dg = diff(g, x)
      if (isZero(dg)) continue
      // Division that fails just skips this candidate.
      val ratio = try {
        Algebra.simplify(e / dg)
      } catch (_: CalcException) {
        continue
      }
      // Any x left after replacing g by u means this g is unusable.
      val inU = Solve.substituteExact(ratio, g, u)
      if (has(inU, x)) continue // g' didn't divide the integrand cleanly
      val f = integrate(inU, u, depth + 1) ?: continue
      return substitute(Solve.substituteExact(f, u, g), u, g)
    }
    return null
  }

  /** Candidate inner functions for substitution: the parts of e that contain x. */
  private fun innerParts(e: Expr, x: Expr.Sym): List<Expr> {
    val out = LinkedHashSet<Expr>()
    fun walk(t: Expr) {
      if (!has(t, x)) return
      out.add(t)
      when (t) {
        is Expr.Add -> t.terms.forEach { walk(it) }
        is Expr.Mul -> t.factors.forEach { walk(it) }
        is Expr.Pow -> {
          walk(t.base); walk(t.exp)
        }
        is Expr.Fn -> t.args.forEach { walk(it) }
        else -> {}
      }
    }
    walk(e)
    return out
      .filter { has(it, x) }
      .sortedByDescending { it.toString().length }
  }

  /** Integration by parts: a polynomial in x times exactly one other factor. */
  private fun parts(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    if (e !is Expr.Mul && e !is Expr.Fn) return null
    val factors = if (e is Expr.Mul) e.factors else listOf(e)
    val poly = factors.filter { Solve.coefficientsIn(Algebra.expand(it), x) != null }
    val others = factors.filter { it !in poly }
    // Exactly one factor may fail to be polynomial in x.
    if (others.size != 1) return null
    val t = others[0]
    val p = mul(poly)
    val degree = (Solve.coefficientsIn(Algebra.expand(p), x) ?: return null).size - 1
    if (degree > 8) return null
    val logLike = (t is Expr.Fn && t.f in setOf(Func.LN, Func.LOG, Func.ATAN, Func.ASIN, Func.ACOS)) ||
      (t is Expr.Pow && t.base is Expr.Fn && (t.base as Expr.Fn).f == Func.LN)
    if (logLike) {
      // differentiate t, integrate the polynomial: ∫t·p dx = t·v − ∫v·t' dx
      val v = integrate(p, x, depth + 1) ?: return null
      val rest = integrate(Algebra.expand(v * diff(t, x)), x, depth + 1) ?: return null
      return t * v - rest
    }
    // A constant polynomial leaves nothing to differentiate away.
    if (degree < 1) return null
    // tabular: differentiate p towards zero while integrating t repeatedly, alternating signs
    var sign = 1
    var pk: Expr = p
    var integral: Expr = t
    var sum: Expr = ZERO
    // For p=x² and t=e^x this sums x²e^x − 2x·e^x + 2e^x, stopping once p's derivative reaches
    // zero.
    for (k in 0..degree) {
      integral = integrate(integral, x, depth + 1) ?: return null
      sum = sum + num(sign) * pk * integral
      pk = diff(pk, x)
      sign = -sign
      if (isZero(pk) || k == degree) return sum
    }
    return sum
  }

  /** ∫e^(ax+c)·sin(bx+d) dx and ∫e^(ax+c)·cos(bx+d) dx in closed form. */
  private fun expSinCos(e: Expr, x: Expr.Sym): Expr? {
    if (e !is Expr.Mul) return null
    val (with, without) = e.factors.partition { has(it, x) }
    if (with.size != 2 || without.isNotEmpty()) return null
    val ex = with.firstOrNull { it is Expr.Pow && it.base == E } as? Expr.Pow ?: return null
    val tr = with.firstOrNull { it is Expr.Fn && (it.f == Func.SIN || it.f == Func.COS) } as? Expr.Fn ?: return null
    val a = linear(ex.exp, x)?.first ?: return null
    val b = linear(tr.args[0], x)?.first ?: return null
    val s = fn(Func.SIN, tr.args[0])
    val c = fn(Func.COS, tr.args[0])
    val d = a * a + b * b
    // With a=1, b=2 and sin this is e^(x)·(sin − 2cos)/5.
    return if (tr.f == Func.SIN) ex * (a * s - b * c) / d else ex * (a * c + b * s) / d
  }

  /** ∫Π sin^m·cos^n dx for pure powers sharing one argument: fold the odd power into substitution. */
  private fun trigPowers(e: Expr, x: Expr.Sym, depth: Int): Expr? {
    var u: Expr? = null
    var m = 0; var n = 0
    val rest = ArrayList<Expr>()
    for (f in if (e is Expr.Mul) e.factors else listOf(e)) {
      val base: Expr
      val k: Int
      if (f is Expr.Pow) {
        val eo = integer(f.exp) ?: return null
        base = f.base
        k = eo.toInt()
      } else {
        base = f; k = 1
      }
      when {
        base is Expr.Fn && (base.f == Func.SIN || base.f == Func.COS) -> {
          if (u != null && u != base.args[0]) return null
          u = base.args[0]
          if (base.f == Func.SIN) m += k else n += k
        }
        else -> rest.add(f)
      }
    }
    val arg = u ?: return null
    if (rest.any { has(it, x) }) return null // the other factors must not depend on x
    // Negative powers and a lone sin or cos are not handled here.
    if (m < 0 || n < 0 || m + n < 2) return null
    val s = fn(Func.SIN, arg)
    val c = fn(Func.COS, arg)
    val rewritten = when {
      // For odd m, one sin is kept as the du factor and sin^(m−1) becomes (1−cos²)^((m−1)/2); m=3,
      // n=2 gives sin·(1−cos²)·cos².
      m % 2 == 1 -> mul(listOf(s) + rest + pow(ONE - c * c, num((m - 1) / 2)) + pow(c, num(n)))
      n % 2 == 1 -> mul(listOf(c) + rest + pow(ONE - s * s, num((n - 1) / 2)) + pow(s, num(m)))
      else -> { // both even: half-angle, then hand the polynomial in cos(2·arg) back to integrate()
          val c2 = fn(Func.COS, num(2L) * arg)
          val one2 = (ONE - c2) / TWO
          val oneP = (ONE + c2) / TWO
          // For both even, sin² = (1−cos 2u)/2 and cos² = (1+cos 2u)/2; m=n=2 gives (1−cos 2u)/2 ·
          // (1+cos 2u)/2.
          mul(listOf(pow(one2, num(m / 2)), pow(oneP, num(n / 2))) + rest)
        }
    }
    val expanded = Algebra.expand(rewritten)
    // Returning null when expansion leaves e unchanged stops integrate() from being handed the
    // same expression again.
    return if (expanded == e) null else integrate(expanded, x, depth + 1)
  }

  /**
   * Definite integral of e over x from a to b: exact through the antiderivative where it can be
   * trusted, checked against the numeric quadrature, otherwise the numeric value alone.
   */
  fun definite(e: Expr, x: Expr.Sym, a: Expr, b: Expr): Definite {
    val av = boundValue(a)
    val bv = boundValue(b)
    val numeric = Quadrature.integrate({ t -> Numeric.eval(e, x, t) }, av, bv)
    val f = antiderivative(e, x)
    if (f != null && (av.isNaN() || bv.isNaN()) &&
      (symbols(a).isNotEmpty() || symbols(b).isNotEmpty())
    ) {
      // Gaps are searched over the whole real line, because a symbolic bound gives no interval.
      val (lo, hiEnd) = -Double.POSITIVE_INFINITY to Double.POSITIVE_INFINITY
      // symbolic bounds: only usable if neither e nor F has a gap anywhere on the line
      val se = Analysis.gapsIn(e, x, lo, hiEnd)?.isEmpty() == true
      val sf = se && Analysis.gapsIn(f, x, lo, hiEnd)?.isEmpty() == true
      if (se && sf) {
        val exact = tidy(substitute(f, x, b) - substitute(f, x, a))
        return Definite(exact, null, f)
      }
    }
    // Equal bounds skip the exact path and return the quadrature.
    if (f != null && !av.isNaN() && !bv.isNaN() && av != bv) {
      val pieces = try {
        piecewise(e, f, x, a, b, av, bv)
      } catch (p: CalcException) {
        // Running out of time is rethrown rather than masked as a failed split; any other failure
        // falls back to the numeric value.
        if (p.failure == Failure.TOO_LONG) throw p; null
      }
      if (pieces != null) {
        val (exact, diverges) = pieces
        if (diverges) return Definite(null, null, f, true)
        val value = Numeric.value(exact)
        // The tolerance is relative above magnitude 1 and absolute below it: an exact value of 2.0
        // must lie within 2e-6 of the quadrature.
        val agrees = numeric == null || value == null ||
          kotlin.math.abs(value - numeric) <= 1e-6 * maxOf(1.0, kotlin.math.abs(value))
        // A result still holding a decimal is reported only by its numeric value.
        if (agrees && !hasDecimal(exact)) return Definite(exact, value, f)
        if (agrees && value != null) return Definite(null, value, f)
      }
    }
    return Definite(null, numeric, f)
  }

  /**
   * Value of F at an outer end: direct substitution when the end is finite and gives a finite
   * number, otherwise the one-sided limit (two-sided at an infinite end).
   */
  private fun endValue(f: Expr, x: Expr.Sym, end: Expr, value: Double, side: Int): Expr? {
    // This test is false for both infinities and for NaN.
    if (kotlin.math.abs(value) <= Double.MAX_VALUE) {
      try {
        val v = tidy(substitute(f, x, end))
        if (!hasInfinity(v)) {
          val d = Numeric.value(v)
          if (d != null && kotlin.math.abs(d) <= Double.MAX_VALUE) return v
        }
      } catch (c: CalcException) {
        if (c.failure == Failure.TOO_LONG) throw c
      }
      return limit(f, x, end, side)
    }
    // An infinite end has no side, so the limit is two-sided.
    return limit(f, x, end, null)
  }

  /**
   * Exact [F] from a to b, split at the gaps of e; the second value tells whether the
   * integral diverges. Null when the split can't be evaluated.
   */
  private fun piecewise(
    e: Expr,
    f: Expr,
    x: Expr.Sym,
    a: Expr,
    b: Expr,
    av: Double,
    bv: Double,
  ): Pair<Expr, Boolean>? {
    val up = bv > av
    val gaps = Analysis.gapsIn(e, x, minOf(av, bv), maxOf(av, bv)) ?: run {
      if (!av.isFinite() || !bv.isFinite()) return null
      if (!continuous(e, x, minOf(av, bv), maxOf(av, bv))) return null
      emptyList()
    }
    // When b < a the gaps are reversed so the ends run from a to b.
    val ordered = if (up) gaps else gaps.reversed()
    val ends = listOf(a) + ordered + listOf(b)
    var total: Expr = ZERO
    for (i in 0 until ends.size - 1) {
      Budget.check()
      val (p, q) = ends[i] to ends[i + 1]
      val pv = boundValue(p); val qv = boundValue(q)
      // Every end must have a number to compare against the gaps of F.
      if (pv.isNaN() || qv.isNaN()) return null // an end without a numeric value
      val fgaps = Analysis.gapsIn(f, x, minOf(pv, qv), maxOf(pv, qv))
      when (fgaps?.isEmpty()) {
        true -> {}
        false -> return null // F has a gap between p and q
        null -> if (pv.isFinite() && qv.isFinite() && continuous(f, x, minOf(pv, qv), maxOf(pv, qv))) {} else return null
      }
      // Each piece's ends are approached from inside the piece, so a gap joint uses opposite
      // one-sided limits on its two sides.
      val inward = if (qv > pv) 1 else -1 // side of p that faces into the piece
      // outer ends go through endValue, inner joints need the one-sided limit from inside the piece
      val lower = (if (i == 0) endValue(f, x, p, pv, inward) else limit(f, x, p, inward)) ?: return null
      val upper = (if (i == ends.size - 2) endValue(f, x, q, qv, -inward) else limit(f, x, q, -inward)) ?: return null
      // One infinite end value makes the whole integral divergent, and the partial total is
      // dropped.
      if (hasInfinity(lower) || hasInfinity(upper)) return ZERO to true
      total = total + upper - lower
    }
    return tidy(total) to false
  }

  private fun boundValue(b: Expr): Double = when (b) {
    INF -> Double.POSITIVE_INFINITY
    neg(INF) -> Double.NEGATIVE_INFINITY
    else -> Numeric.value(b) ?: Double.NaN
  }

}
