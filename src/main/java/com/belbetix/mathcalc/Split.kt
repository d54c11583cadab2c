package com.belbetix.mathcalc

/**
 * Factored forms of a product: (x − √2)(x + √2) rather than x² − 2. A factor is split over the
 * reals only when all its roots are real; a factor with complex roots (x² + 3) stays whole in
 * the real form and is split only in the complex alternative. A form is returned only if
 * expanding it reproduces the product.
 */
object Split {

  fun of(product: Product, kernels: Algebra.Kernels): Pair<Expr?, Expr?> {
    /** (x − r)ᵏ, with x − r expanded. */
    fun linear(x: Expr.Sym, k: Int, r: Expr): Expr =
      pow(Algebra.expand(add(x, neg(r))), num(k))

    var splitReal = false
    var splitComplex = false
    // Both forms start from the product's constant, so multiplying all the parts can equal the
    // expanded product.
    val realParts = mutableListOf<Expr>(num(product.constant))
    val complexParts = mutableListOf<Expr>(num(product.constant))
    for ((base, k) in product.factors) {
      val whole = pow(Algebra.toExpr(base, kernels), num(k))
      val x = base.unknowns.singleOrNull()
      val deg = if (x != null) base.degreeIn(x) else 0
      if (x == null || deg < 2 || kernels.expr(x) != Expr.Sym(x)) {
        // Not a polynomial of degree ≥ 2 in a single plain symbol — leave it whole.
        realParts += whole
        complexParts += whole
        continue
      }
      // Index d holds the coefficient of xᵈ, and absent degrees become zero.
      val coeffs = (0..deg).map { d -> base.coefficientsIn(x)[d]?.constant ?: Rational.ZERO }
      val sym = Expr.Sym(x)
      val rr = rootsOf(coeffs)
      if (rr == null) {
        // Roots that can't be written down nicely — this factor stays whole.
        realParts += whole
        complexParts += whole
        continue
      }
      val (realRoots, complexRoots) = rr
      val lead = num(coeffs.last())
      when {
        complexRoots.isEmpty() -> {
          // Roots give monic factors, so the leading coefficient must be multiplied back in: 2x² −
          // 4 becomes 2·(x − √2)(x + √2), raised to k like the factor itself.
          realParts += pow(lead, num(k))
          complexParts += pow(lead, num(k))
          for (r in realRoots) {
            // Each linear factor carries the exponent k of the whole factor.
            realParts += linear(sym, k, r)
            complexParts += linear(sym, k, r)
          }
          splitReal = true; splitComplex = true
        }
        // Complex roots: the real form keeps the factor whole, only the complex form splits it.
        else -> {
          realParts += whole
          complexParts += pow(lead, num(k))   // fold the leading constant back so it expands
          for (r in realRoots + complexRoots) complexParts += linear(sym, k, r)
          splitComplex = true
        }
      }
    }
    val expanded = Algebra.toExpr(product.expanded(), kernels)
    // Only ever show forms that reproduce the original.
    val overReals = if (splitReal) mul(realParts).takeIf { same(it, expanded) } else null
    // The complex form must *add* something — identical headline and alternative is one line, not two.
    val overComplex = if (splitComplex) {
      mul(complexParts).takeIf { same(it, expanded) && it != overReals }
    } else null
    return overReals to overComplex
  }

  /**
   * Exact roots of the polynomial with coefficients [c] (lowest degree first), as real and
   * complex roots; complex roots carry an `i`. Null if they can't all be written nicely.
   */
  private fun rootsOf(c: List<Rational>): Pair<List<Expr>, List<Expr>>? {
    // Quadratics are solved here by the formula; other degrees go to Roots.exact.
    val rr = if (c.size == 3) {
      val k = c[0]; val b = c[1]; val a = c[2]
      // This is the discriminant b² − 4ac. For x² − 2 it is 8, which gives the roots −√8/2 and
      // +√8/2.
      val d = b * b - Rational.of(4) * a * k
      val twoA = Rational.of(2) * a
      if (d.signum > 0) {
        val s = sqrt(num(d))
        listOf(
          add(num(-b / twoA), mul(num(-Rational.ONE / twoA), s)),
          add(num(-b / twoA), mul(num(Rational.ONE / twoA), s)),
        ) to emptyList()
      } else {
        val s = mul(Expr.I, sqrt(num(-d)))
        emptyList<Expr>() to listOf(
          add(num(-b / twoA), mul(num(-Rational.ONE / twoA), s)),
          add(num(-b / twoA), mul(num(Rational.ONE / twoA), s)),
        )
      }
    } else Roots.exact(c) ?: return null
    // A degree-n polynomial needs n roots listed. If any are missing, the linear factors cannot
    // rebuild it, so the factor stays whole.
    if (rr.first.size + rr.second.size != c.size - 1) return null
    val real = rr.first.map(Solve::simplifyValue)
    val complex = rr.second.map(Solve::simplifyValue)
    val simplified = real to complex
    // Every root must be a nice exact value or carry an `i`.
    if ((simplified.first + simplified.second).any { !MathCalc.niceExact(it) && !hasI(it) }) return null
    // Overly large complex roots are not shown.
    if (simplified.second.any { size(it) > 30 }) return null
    return simplified
  }

  private fun same(a: Expr, b: Expr) = Verify.same(a, b)
}
