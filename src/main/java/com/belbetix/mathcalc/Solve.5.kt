package com.belbetix.mathcalc

import com.belbetix.mathcalc.Algebra.expand
import com.belbetix.mathcalc.Calculus.tidy
import kotlin.math.abs

object Solve {

    private class Found {
        val exact = ArrayList<Expr>()
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }

    /** Roots of a quadratic with some non-real coefficient, split into real and complex ones. */
    private fun complexQuadratic(b: Expr, a: Expr, d: Expr, out: Found): Boolean {
        val (du, dv) = Complex.normal(Calculus.tidy(d)) ?: return false
        val du2 = Calculus.tidy(du); val dv2 = Calculus.tidy(dv)
        val sqD = if (isZero(dv2)) {
            val dvv = Numeric.value(du2) ?: return false
            if (dvv >= 0.0) sqrt(du2) else mul(Expr.I, sqrt(neg(du2)))
        } else {
            val dw = Numeric.value(dv2) ?: return false
            val m = sqrt(add(pow(du2, Expr.TWO), pow(dv2, Expr.TWO)))
            // Principal square root of u+vi is sqrt((m+u)/2) + sign(v)·i·sqrt((m−u)/2), where m =
            // |u+vi|. For 2i: m=2, giving 1+i.
            add(sqrt(tidy(m.plus(du2).div(Expr.TWO))), mul(num(if (dw > 0) 1L else -1L), Expr.I, sqrt(tidy(m.minus(du2).div(Expr.TWO)))))
        }
        // A zero discriminant gives one double root, added once.
        val candidates = if (isZero(Calculus.tidy(d))) {
            listOf(neg(b).div(num(2L).times(a)))
        } else {
            listOf(
                neg(b).minus(sqD).div(num(2L).times(a)),
                neg(b).plus(sqD).div(num(2L).times(a))
            )
        }
        // Nothing is added unless every root can be split into real and imaginary parts.
        val sorted = ArrayList<Pair<Expr, Boolean>>()
        for (r in candidates) {
            val (x1, x2) = Complex.normal(Calculus.tidy(r)) ?: return false
            val x2e = Calculus.tidy(x2)
            // A root counts as real when its imaginary part is zero or provably zero.
            val isReal = isZero(x2e) || Precise.certainlyNonzero(x2e) == false
            if (!isReal && Precise.certainlyNonzero(x2e) != true) return false  // unprovable realness
            val rr = if (isReal) tidy(x1) else expand(add(x1, mul(x2e, Expr.I)))
            sorted.add(rr to isReal)
        }
        for ((rr, isReal) in sorted) {
            if (isReal) out.exact.add(rr) else out.complex.add(rr)
        }
        return true
    }

    /**
     * Coefficients run lowest degree first, so c[0] is the constant term and the last entry is the
     * leading one.
     */
    private fun formula(c: List<Expr>, out: Found) {
        if (c.size == 2) { out.exact.add(neg(c[0]).div(c[1])); return }
        val a = c[0]; val b = c[1]; val cc = c[2]
        val disc = expand(b.times(b).minus(num(4L).times(cc).times(a)))

        // Non-real coefficients (the disc sign comparisons below assume real ones):
        // solve with the complex square root instead.
        if (c.any { hasI(it) } && complexQuadratic(b, cc, disc, out)) return

        val dn = Numeric.value(disc)
        val twoA = num(2L).times(cc)
        // A constant discriminant below 1e-300 in magnitude counts as zero, giving one double
        // root.
        if (isZero(disc) || (dn != null && isConstant(disc) && kotlin.math.abs(dn) < 1e-300)) {
            out.exact.add(neg(b).div(twoA))
        } else if (dn != null && dn < 0 && isConstant(disc)) {
            val r = sqrt(neg(disc))
            out.complex.add(expand(neg(b).minus(Expr.I.times(r)).div(twoA)))
            out.complex.add(expand(neg(b).plus(Expr.I.times(r)).div(twoA)))
        } else {
            val r = sqrt(disc)
            out.exact.add(expand(neg(b).minus(r).div(twoA)))
            out.exact.add(expand(neg(b).plus(r).div(twoA)))
        }
    }

    private fun numericPolynomial(c: List<Expr>, out: Found) {
        // If any coefficient has no numeric value, this returns from numericPolynomial with
        // nothing added.
        val cd = c.map { Numeric.value(it) ?: return }
        val deg = cd.size - 1
        val lead = cd[deg]
        val monic = cd.map { it / lead }
        // Durand–Kerner on the monic polynomial.
        var roots = MutableList(deg) { k -> Cx(0.4, 0.9).pow(Cx(k.toDouble())) }
        repeat(500) {
            var moved = 0.0
            for (k in 0 until deg) {
                var denom = Cx(1.0)
                for (j in 0 until deg) if (j != k) denom = denom * (roots[k] - roots[j])
                val step = numericPolynomialValue(monic, roots[k]) / denom
                // Updated in place, so later roots in the same sweep use this new value.
                roots[k] = roots[k] - step
                moved = maxOf(moved, step.abs)
            }
        }
        out.numeric = true

        // When all coefficients are rational, the real roots come from Sturm sequences
        // instead of the iteration above.
        val rat = c.map { rational(it) }
        val sturm = if (rat.all { it != null }) Sturm.realRoots(rat.map { it!! }) else null
        sturm?.forEach { out.exact.add(Expr.Real(it)) }

        for (r in roots) {
            if (!r.finite) continue
            if (abs(r.im) <= 1e-9 * maxOf(1.0, r.abs)) {
                // Sturm roots, when present, replace these, so real roots are not added twice.
                if (sturm == null) out.exact.add(Expr.Real(polish(monic, r.re)))
            } else if (r.im > 0) {
                out.complex.add(add(Expr.Real(r.re), mul(Expr.Real(r.im), Expr.I)))
                out.complex.add(add(Expr.Real(r.re), mul(Expr.Real(-r.im), Expr.I)))
            }
        }
    }
    private fun polish(monic: List<Double>, x0: Double): Double {
        var x = x0
        repeat(6) {
            var p = 0.0; var d = 0.0
            // Horner from the leading coefficient down: p is the value and d the derivative at x.
            for (ck in monic.reversed()) { d = d * x + p; p = p * x + ck }
            if (d != 0.0) x -= p / d
        }
        return x
    }

    /** Solve lhs = rhs for x by stripping the outermost operator, recursively. */
    private fun isolate(lhs0: Expr, rhs0: Expr, x: Expr.Sym, out: Found, depth: Int) {
        // Caps the recursion, since roots may call back into isolate.
        if (depth > 12) return
        val lhs = lhs0
        val rhs = rhs0
        when (lhs) {
            x -> out.exact.add(rhs)
            is Expr.Add -> {                      // peel the single x-carrying summand
                val (withX, withoutX) = lhs.terms.partition { has(it, x) }
                // x sits in zero or several summands, so lhs − rhs is solved as a whole instead.
                if (withX.size != 1) { roots(lhs.minus(rhs), x, out, depth + 1); return }
                isolate(withX[0], rhs.minus(add(withoutX)), x, out, depth + 1)
            }
            is Expr.Mul -> {                      // peel the single x-carrying factor
                val (withX, withoutX) = lhs.factors.partition { has(it, x) }
                if (withX.size != 1) { roots(lhs.minus(rhs), x, out, depth + 1); return }
                val c = mul(withoutX)
                // A zero constant factor leaves 0 = rhs, which says nothing about x.
                if (isZero(c)) return
                isolate(withX[0], rhs.div(c), x, out, depth + 1)
            }
            is Expr.Pow -> {
                if (!has(lhs.base, x)) {            // a ^ g(x) = rhs  ->  g = log_a(rhs)
                    val rv = Numeric.value(rhs)
                    // a^g cannot equal a known rhs that is zero or negative, so nothing is added.
                    if (rv != null && rv <= 0) return
                    // e^u = rhs → u = ln(rhs); any other base → u = log_a(rhs).
                    val u = if (lhs.base == Expr.E) ln(rhs) else fn(Func.LOG, lhs.base, rhs)
                    isolate(lhs.exp, u, x, out, depth + 1)
                    return
                }
                // x in both base and exponent: no structural inversion
                if (has(lhs.exp, x)) { numericRoots(lhs.minus(rhs), x, out); return }
                val ex = rational(lhs.exp)
                when {
                    ex != null && ex.isInteger() && ex.num.signum() > 0 -> {
                        val n = ex.num.toInt()
                        val rv = Numeric.value(rhs)
                        if (n % 2 == 0) {
                            if (rv != null && rv < 0) {
                                // An even power of a real can't be negative; for a square,
                                // the two imaginary roots are taken instead.
                                if (n == 2) {
                                    // Only squares get imaginary roots; other even powers of a
                                    // negative rhs give none.
                                    isolateComplex(lhs.base, Expr.I.times(sqrt(neg(rhs))), x, out)
                                    isolateComplex(lhs.base, neg(Expr.I.times(sqrt(neg(rhs)))), x, out)
                                }
                                return
                            }
                            val root = pow(rhs, num(Rational.ONE.div(ex)))
                            isolate(lhs.base, root, x, out, depth + 1)
                            // A zero root would give the same solution twice.
                            if (!isZero(root)) isolate(lhs.base, neg(root), x, out, depth + 1)
                        } else isolate(lhs.base, pow(rhs, num(Rational.ONE.div(ex))), x, out, depth + 1)
                    }
                    // x^-2 = 4 becomes x^2 = 1/4.
                    ex != null && ex.isInteger() && ex.num.signum() < 0 ->
                        isolate(pow(lhs.base, num(ex.unaryMinus())), Expr.ONE.div(rhs), x, out, depth + 1)
                    ex != null -> isolate(lhs.base, pow(rhs, num(Rational.ONE.div(ex))), x, out, depth + 1)
                    else -> isolate(lhs.base, pow(rhs, Expr.ONE.div(lhs.exp)), x, out, depth + 1)
                }
            }
            is Expr.Fn -> inverse(lhs, rhs, x, out, depth)
            else -> numericRoots(lhs.minus(rhs), x, out)
        }
    }

}
