package com.belbetix.mathcalc

import com.belbetix.mathcalc.Algebra.expand
import com.belbetix.mathcalc.Calculus.tidy
import com.belbetix.mathcalc.Expr.Add
import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Mul
import com.belbetix.mathcalc.Expr.Num
import com.belbetix.mathcalc.Expr.Pow
import com.belbetix.mathcalc.Expr.Real
import com.belbetix.mathcalc.Expr.Sym
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToLong

/** The symbol `k`. */
val K = Expr.Sym("k")

/**
 * Solver for single equations and polynomial systems: a single equation `lhs == rhs` is solved
 * for one unknown symbol `x`.
 */
object Solve {
    private const val MOST = 12

    private const val WINDOW = 1000.0

    /**
     * numeric is set when roots came from the grid scan; many is set when the scan found more than
     * 12 and gave up.
     */
    private class Found {
        val exact = ArrayList<Expr>()
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }

    /** Solve lhs = rhs for x. */
    fun equation(lhs: Expr, rhs: Expr, x: Expr.Sym): Solutions {
        val f = lhs - rhs
        if (!has(f, x)) {
            // Free of x: every x solves it when f vanishes, none otherwise.
            val zero = isZero(f) ||
                isConstant(f) && Numeric.value(f)?.let { abs(it) < 1e-12 } == true &&
                Precise.certainlyNonzero(f) != true
            return if (zero) Solutions(x.name, always = true) else Solutions(x.name)
        }
        // An identity in x alone holds for every x.
        if (symbols(f) == setOf(x.name) && (isZero(Algebra.expand(f)) || Verify.same(f, Expr.ZERO))) {
            return Solutions(x.name, always = true)
        }
        val out = Found()
        roots(f, x, out, depth = 0)
        val res = check(lhs, rhs, x, out)
        // A finite answer may have missed roots; if so, keep the values but mark the result.
        if (!res.many && res.periodic.isEmpty() && !res.always &&
            lostSome(f, x, res.values)
        ) {
            return Solutions(x.name, res.values, rejected = res.rejected, numeric = res.numeric, incomplete = true)
        }
        return res
    }

    /**
     * Probes sample points between -12 and 12 for zeros of [f] that are not among [values]. True when a
     * point and a nearby one both look like zeros numerically and under the ball check; gives up after
     * a few numeric hits that the ball check does not confirm.
     */
    private fun lostSome(f: Expr, x: Expr.Sym, values: List<Expr>): Boolean {
        val known = values.mapNotNull { Numeric.value(it) }
        var looks = 0
        // Points nearest zero are probed first, so the hit cap is spent on central points.
        for (d in (-24..24).sortedBy { abs(it) }) {
            // x0 = (1000d + 137)/2000, so d = 0 gives 0.0685 and d = ±24 gives 12.0685 and
            // -11.9315; b lies 1/97 past it.
            val x0 = Rational.of(BigInteger.valueOf(d * 1000L + 137), BigInteger.valueOf(2000L))
            val offset = Rational.of(BigInteger.ONE, BigInteger.valueOf(97L))
            val a = x0
            val b = x0 + offset
            if (doubleZero(known, f, x, a) &&
                doubleZero(known, f, x, b)
            ) {
                // The count rises before the ball check, so the fifth numeric hit returns false
                // after at most four ball checks.
                if (looks++ >= 4) return false
                if (ballZero(f, x, a) &&
                    ballZero(f, x, b)
                ) return true
            }
        }
        return false
    }

    /**
     * The solutions of lhs = rhs as a set of intervals, or null unless the set has a proper interval
     * and sampling confirms it: points inside each interval are zeros, points in the gaps are not.
     */
    fun intervalSolutions(lhs: Expr, rhs: Expr, x: Expr.Sym): IntervalSet? {
        val region = inequality(lhs, Rel.EQ, rhs, x) ?: return null
        if (region.intervals.none { it.lower != it.upper }) return null
        val f = lhs - rhs
        for (interval in region.intervals) {
            val lo = interval.lower?.let { Numeric.value(it) }
            val hi = interval.upper?.let { Numeric.value(it) }
            if (lo != null && hi != null && lo == hi) {
                if (!solves(lhs, rhs, x, interval.lower!!)) return null
                continue
            }
            // Unbounded sides are sampled 10 past the other end.
            val a = lo ?: ((hi ?: 0.0) - 10)
            val b = hi ?: ((lo ?: 0.0) + 10)
            for (t in listOf(0.25, 0.5, 0.75)) {
                // For [3, ∞) the samples on [3, 13] are 5.5, 8 and 10.5.
                val p = intervalSolutionsNear(Expr.Real(a + (b - a) * t)) ?: return null
                if (intervalSolutionsZero(f, x, p) != true) return null
            }
        }

        val bounds = region.intervals
            .flatMap { listOfNotNull(it.lower, it.upper) }
            .mapNotNull { Numeric.value(it) }
            .distinct()
            .sorted()
        val gaps = ArrayList<Double>()
        if (bounds.isNotEmpty()) {
            // Gaps are probed 1.37 beyond the outer bounds and midway between neighbouring bounds.
            gaps.add(bounds.first() - 1.37)
            gaps.add(bounds.last() + 1.37)
        }
        for ((p, q) in bounds.zipWithNext()) {
            gaps.add((p + q) / 2)
        }
        for (g in gaps) {
            val inside = region.intervals.any { interval ->
                val lo = interval.lower?.let { Numeric.value(it) }
                val hi = interval.upper?.let { Numeric.value(it) }
                (lo == null || g > lo - 1e-12) && (hi == null || g < hi + 1e-12)
            }
            if (!inside) {
                val p = intervalSolutionsNear(Expr.Real(g)) ?: return null
                val v = Numeric.eval(f, mapOf(x.name to p.toDouble()))
                // A finite value outside the set must be shown nonzero.
                if (abs(v) <= Double.MAX_VALUE && intervalSolutionsZero(f, x, p) != false) return null
            }
        }
        return region
    }

    private fun roots(f0: Expr, x: Expr.Sym, out: Found, depth: Int) {
        // Each strategy below recurses on a rewritten equation, so this depth cap stops rewrites
        // that keep producing new forms from looping forever.
        if (depth > 6) return
        val f = normalizeExponentials(f0, x)
        // divide out a factor that is never zero
        val safe = neverZeroFactor(f0, x)
        if (safe != null) {
            val reduced = Calculus.tidy(f0.div(safe))
            // Recurse only if the division changed the expression and x still appears; otherwise
            // fall through to the other strategies.
            if (has(reduced, x) && reduced != f0) { roots(reduced, x, out, depth + 1); return }
        }
        // polynomial machinery via kernels
        run {
            val kernels = Algebra.Kernels()
            val fraction = Algebra.fraction(f, kernels) ?: return@run
            val num = fraction.first
            val p = Algebra.toExpr(num, kernels)
            val expanded = Algebra.expand(p)
            val coeffs = coefficientsIn(expanded, x)
            if (coeffs != null) { polynomialRoots(coeffs, x, out); return }
            // if x sits only inside one kernel, treat the kernel as the unknown
            val xKernels = num.unknowns.filter {
                it != x.name && has(kernels.expr(it), x)
            }
            // Requires x to occur only inside the one kernel, never bare, so that solving for the
            // kernel and then isolating x loses no roots.
            if (xKernels.size == 1 && x.name !in num.unknowns) {
                val k = xKernels[0]
                val asPoly = (0..num.degreeIn(k)).map { d ->
                    Polynomial(num.terms.filterKeys { it.power(k) == d }
                        .mapKeys { (m, _) -> Monomial(m.powers.filter { it.first != k }) })
                }
                val inner = Found()
                polynomialRoots(
                    asPoly.map { Algebra.toExpr(it, kernels) }, Expr.Sym(k), inner
                )
                for (r in inner.exact) isolate(kernels.expr(k), r, x, out, depth + 1)
                if (inner.numeric) out.numeric = true
                return
            }
            // polynomial in a single composite kernel: solve for the kernel,
            // then isolate x inside it
            val whole = singleKernel(p, x)
            if (whole != null) {
                val u = Expr.Sym("\u0001u")
                val asU = substituteKernel(p, whole, u)
                val uCoeffs = coefficientsIn(Algebra.expand(asU), u)
                // Every occurrence of x must have been absorbed into u, or the u-polynomial would
                // still depend on x.
                if (uCoeffs != null && !has(asU, x)) {
                    val inner = Found()
                    polynomialRoots(uCoeffs, u, inner)
                    for (r in inner.exact) isolate(whole, r, x, out, depth + 1)
                    if (inner.numeric) out.numeric = true
                    return
                }
            }
        }
        if (occurrences(f, x) == 1) { isolate(f, Expr.ZERO, x, out, depth + 1); return }
        // combine scattered logs so single-occurrence solving can fire
        val combined = Algebra.combineLogs(f)
        if (combined != f && occurrences(combined, x) == 1) {
            isolate(combined, Expr.ZERO, x, out, depth + 1); return
        }
        // strip an outer layer: inner = value
        outer(combined, x)?.let { (g, h) -> roots(g.minus(h), x, out, depth + 1); return }
        // equal powers of the same base
        sameBase(f, x)?.let { (a, b) -> roots(a.minus(b), x, out, depth + 1); return }
        // radicals
        radical(f, x)?.let { (r, rest) ->
            val exp = (r as Expr.Pow).exp
            // For rest + base^(±1/n) = 0 with denominator n, this solves base = (-rest)^(±n). For
            // example, √x − 3 gives x = 3² = 9.
            val n = rational(exp)!!.let { it.den.toInt() * it.num.signum() }
            roots(r.base.minus(neg(rest).pow(num(n))), x, out, depth + 1); return
        }
        // absolute value
        absolute(f)?.let { fn -> val a = (fn as Expr.Fn).args[0]
            // |a| = 0 is split into the branches a and −a, and roots from both are collected.
            roots(substituteExact(f, fn, a), x, out, depth + 1)
            roots(substituteExact(f, fn, neg(a)), x, out, depth + 1); return }
        // harmonic form A·sin(u)+B·cos(u)
        harmonic(f, x)?.let { roots(it, x, out, depth + 1); return }
        numericRoots(f, x, out)
    }

    /** A·sin(u)+B·cos(u) [+ C]  =  R sin(u + φ) [+ C]. */
    private fun harmonic(f: Expr, x: Expr.Sym): Expr? {
        val k = Algebra.Kernels()
        val p = Algebra.polynomial(Algebra.expand(f), k) ?: return null
        val names = p.unknowns.toList()
        if (names.size != 2) return null
        val ks = names.map { k.expr(it) }
        val si = ks.indexOfFirst { it is Expr.Fn && it.f == Func.SIN }
        val ci = ks.indexOfFirst { it is Expr.Fn && it.f == Func.COS }
        if (si < 0 || ci < 0) return null
        val u = (ks[si] as Expr.Fn).args[0]
        if (u != (ks[ci] as Expr.Fn).args[0] || !has(u, x)) return null
        var a = Rational.ZERO; var b = Rational.ZERO; var c = Rational.ZERO
        for ((m, coef) in p.terms) when {
            m == Monomial.ONE -> c = coef
            m.powers.size == 1 && m.power(names[si]) == 1 -> a = coef
            m.powers.size == 1 && m.power(names[ci]) == 1 -> b = coef
            else -> return null
        }
        // Both the sin and cos coefficients must be nonzero for the combined form.
        if (a.signum == 0 || b.signum == 0) return null
        // A sin(u) + B cos(u) = R sin(u + φ), cos φ = A/R, sin φ = B/R
        val r = sqrt(num(a * a + b * b))
        // atan only gives φ in (−π/2, π/2), so π is added when A < 0 to reach the right quadrant.
        // With A = −1 and B = 1, φ = −π/4 + π = 3π/4.
        val phi = fn(Func.ATAN, num(b / a)).let { if (a.signum > 0) it else add(it, Expr.PI) }
        return add(mul(r, fn(Func.SIN, add(u, phi))), num(c))
    }

    /** An exponential factor common to every term, which can never be zero, or null. */
    private fun neverZeroFactor(f: Expr, x: Expr.Sym): Expr? {
        val terms = if (f is Expr.Add) f.terms else listOf(f)
        val common = neverZeroFactors(terms[0]).filter { neverZeroExponential(x, it) }
        // Any factor common to all terms must occur in the first term, so only that term's factors
        // are candidates.
        return common.firstOrNull { c -> terms.all { c in neverZeroFactors(it) } }
    }

    /** Roots found so far, split into exact, periodic and complex ones. */
    /**
     * Rewrite powers of a common base b^(c·g) as (b^(u·g))^(c/u), with u the coefficient of
     * smallest size, so that they share one kernel.
     */
    private fun normalizeExponentials(f: Expr, x: Expr.Sym): Expr {
        val powers = ArrayList<Expr.Pow>()
        normalizeExponentialsWalk(x, powers, f)
        // With fewer than two powers there is no shared kernel to form, so f is returned
        // unchanged.
        if (powers.size < 2) return f
        var out: Expr = f
        for (base in powers.map { it.base }.distinct()) {
            val same = powers.filter { it.base == base }
            // The unit is the coefficient of smallest absolute value. For 2^(2x) and 2^(6x), the
            // unit is 2 with g = x, so 2^(6x) becomes (2^(2x))^3.
            val unit = same.map { splitCoefficient(it.exp) }.minByOrNull { abs(numValue(it.first)) }
                ?: continue
            val g = unit.second
            for (p in same) {
                val (c, rest) = splitCoefficient(p.exp)
                // Only powers whose non-numeric part matches the unit's g can share its kernel.
                if (rest != g) continue
                val ratio = (rational(c) ?: continue)
                    .div(rational(unit.first) ?: continue)
                // A non-integer ratio would leave a fractional power of the kernel, so that power
                // is left as it was.
                if (!ratio.isInteger) continue
                out = substituteExact(
                    out, p, Expr.Pow(pow(base, mul(unit.first, g)), num(ratio)))
            }
        }
        return out
    }

    /** The single kernel holding x, or null if x also occurs bare or in several kernels. */
    private fun singleKernel(e: Expr, x: Expr.Sym): Expr? {
        val kernels = LinkedHashSet<Expr>()
        val bare = BooleanArray(1)
        singleKernelWalk(x, bare, kernels, e)
        // A bare x, or two different kernels, means substituting a single symbol cannot remove x.
        return if (!bare[0] && kernels.size == 1) kernels.first() else null
    }

    /** Replace the kernel by the symbol u. */
    private fun substituteKernel(e: Expr, kernel: Expr, u: Expr.Sym): Expr =
        substituteExact(e, kernel, u)

    /** Replace every subtree structurally equal to [target] by [value]. */
    internal fun substituteExact(e: Expr, target: Expr, value: Expr): Expr =
        if (e == target) value
        else mapChildren(e) { substituteExactChild(target, value, it) }

    private fun occurrences(e: Expr, x: Expr.Sym): Int = when (e) {
        is Expr.Sym -> if (e == x) 1 else 0
        is Expr.Add -> e.terms.sumOf { occurrences(it, x) }
        is Expr.Mul -> e.factors.sumOf { occurrences(it, x) }
        is Expr.Pow -> occurrences(e.base, x) + occurrences(e.exp, x)
        is Expr.Fn -> e.args.sumOf { occurrences(it, x) }
        else -> 0
    }

    /** Coefficient list (index = degree) if e is a polynomial in x. */
    internal fun coefficientsIn(e: Expr, x: Expr.Sym): List<Expr>? {
        val byDegree = HashMap<Int, ArrayList<Expr>>()
        val terms = if (e is Expr.Add) e.terms else listOf(e)
        for (t in terms) if (!collectTerm(t, x, byDegree)) return null
        return coefficientList(byDegree)
    }

    /** Add one term's power of x to the right bin; false if x is hidden outside powers. */
    private fun collectTerm(
        t: Expr, x: Expr.Sym, byDegree: HashMap<Int, ArrayList<Expr>>
    ): Boolean {
        var degree = 0
        val rest = ArrayList<Expr>()
        fun step(g: Expr): Boolean {
            val k = powerOf(g, x)
            if (k < 0) return false
            // Degrees of the factors in one term add up, so x·x^2 lands in bin 3.
            if (k == 0) rest.add(g) else degree += k
            return true
        }
        val ok = if (t is Expr.Mul) t.factors.all(::step) else step(t)
        if (!ok) return false
        byDegree.getOrPut(degree) { ArrayList() }.add(mul(rest))
        return true
    }

    /** x^k -> k, a kernel that may hide x -> -1, a factor without x -> 0. */
    private fun powerOf(g: Expr, x: Expr.Sym): Int {
        if (g == x) return 1
        if (g is Expr.Pow && g.base == x) {
            val k = integer(g.exp)
            // Only positive integer exponents below 2^15 count as degrees. Any other exponent on x
            // falls through to -1.
            if (k != null && k.signum() > 0 && k.bitLength() < 16) return k.toInt()
        }
        return if (has(g, x)) -1 else 0
    }

    private fun coefficientList(byDegree: HashMap<Int, ArrayList<Expr>>): List<Expr>? {
        // An empty map gives the zero polynomial.
        val n = byDegree.keys.maxOrNull() ?: return listOf(Expr.ZERO)
        // Degrees above 200 are rejected so the coefficient list stays bounded.
        if (n > 200) return null
        return (0..n).map { k -> if (k in byDegree) add(byDegree[k]!!) else Expr.ZERO }
    }

    /**
     * Roots of the polynomial with coefficients c0. Rational polynomials are factored first;
     * degree 1 and 2 go to the formula, degree 3 and 4 are tried exactly, the rest numerically.
     */
    private fun polynomialRoots(c0: List<Expr>, x: Expr.Sym, out: Found) {
        // Trailing zero coefficients are dropped so that size - 1 is the true degree. A constant
        // yields no roots.
        val c = c0.dropLastWhile { isZero(it) }
        if (c.size <= 1) return
        if (c.all { rational(it) != null }) {
            val terms = LinkedHashMap<Monomial, Rational>()
            for ((k, v) in c.withIndex()) {
                if (isZero(v)) continue
                val m = if (k == 0) Monomial.ONE else Monomial(listOf(x.name to k))
                terms[m] = rational(v)!!
            }
            val p = Polynomial(terms)
            for ((f, _) in Factor.of(p).factors) {
                val fc = coefficientsIn(Algebra.toExpr(f, Algebra.Kernels()), x) ?: continue
                // Multiplicity is ignored, so each factor's roots are added once.
                when (fc.size - 1) {
                    1, 2 -> formula(fc, out)
                    3, 4 -> {
                        val r = fc.map { rational(it) }
                        // When no exact form is returned, the factor falls back to the numeric
                        // solver.
                        val exact = if (r.all { it != null }) Roots.exact(r.map { it!! }) else null
                        if (exact != null) {
                            out.exact.addAll(exact.first)
                            out.complex.addAll(exact.second)
                        } else numericPolynomial(fc, out)
                    }
                    else -> numericPolynomial(fc, out)
                }
            }
        } else when (c.size - 1) {
            1, 2 -> formula(c, out)
            else -> numericPolynomial(c, out)
        }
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
                    ex != null && ex.isInteger && ex.num.signum() > 0 -> {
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
                    ex != null && ex.isInteger && ex.num.signum() < 0 ->
                        isolate(pow(lhs.base, num(ex.unaryMinus())), Expr.ONE.div(rhs), x, out, depth + 1)
                    ex != null -> isolate(lhs.base, pow(rhs, num(Rational.ONE.div(ex))), x, out, depth + 1)
                    else -> isolate(lhs.base, pow(rhs, Expr.ONE.div(lhs.exp)), x, out, depth + 1)
                }
            }
            is Expr.Fn -> inverse(lhs, rhs, x, out, depth)
            else -> numericRoots(lhs.minus(rhs), x, out)
        }
    }

    /** Mutable collector threaded through the inverse-function recursion. */
    /** Isolate again but lift the collected results, expanded, into the complex collector. */
    private fun isolateComplex(lhs: Expr, rhs: Expr, x: Sym, out: Found) {
        val tmp = Found()
        isolate(lhs, rhs, x, tmp, 10)
        // Only the exact results are carried over. The periodic, numeric and many values collected
        // in tmp are discarded.
        out.complex += tmp.exact.map { Algebra.expand(it) }
    }

    // ---- inverse-function isolation ----------------------------------

    private fun inverse(lhs: Fn, rhs: Expr, x: Sym, out: Found, depth: Int) {
        val u = lhs.args.last()
        val rv = Numeric.value(rhs)
        val twoKpi = num(2) * K * Expr.PI

        when (lhs.f) {
            Func.SIN -> {
                // A tolerance slightly above 1 lets values that round just past ±1 still reach
                // asin. Larger magnitudes have no real solution, so nothing is collected.
                if (rv != null && abs(rv) > 1.000000000001) return
                val asin = fn(Func.ASIN, rhs)
                inverseFamily(u, x, depth, out, asin, twoKpi)
                val asinVal = Numeric.value(asin)
                // Second branch through π - asin, unless it coincides (e.g. asin = π/2).
                if (asinVal == null || abs(abs(asinVal) - PI / 2) > 1e-12) {
                    inverseFamily(u, x, depth, out, Expr.PI - asin, twoKpi)
                }
            }
            Func.COS -> {
                if (rv != null && abs(rv) > 1.000000000001) return
                val acos = fn(Func.ACOS, rhs)
                inverseFamily(u, x, depth, out, acos, twoKpi)
                val v = Numeric.value(acos)
                // When acos is 0 or π, the value -acos lands in the same 2kπ family as acos
                // itself, so the second branch would only duplicate it.
                if (v == null || (abs(v) > 1e-12 && abs(v - PI) > 1e-12)) {
                    inverseFamily(u, x, depth, out, neg(acos), twoKpi)
                }
            }
            Func.TAN -> inverseFamily(u, x, depth, out, fn(Func.ATAN, rhs), K * Expr.PI)
            Func.COT -> inverseFamily(u, x, depth, out, fn(Func.ACOT, rhs), K * Expr.PI)
            Func.SEC, Func.CSC -> {
                // sin or cos equal to 1/r handles this case. Reusing that branch also reuses its
                // range check, because |1/r| > 1 exactly when |r| < 1.
                if (rv != null && abs(rv) < 1e-300) return
                if (isZero(rhs)) return // sec/csc never vanish
                val reciprocal = if (lhs.f == Func.SEC) Func.COS else Func.SIN
                inverse(Fn(reciprocal, lhs.args), Expr.ONE / rhs, x, out, depth)
            }

            Func.SINH -> isolate(u, ln(add(rhs, sqrt(add(pow(rhs, Expr.TWO), Expr.ONE)))), x, out, depth + 1)
            // Here cosh u = r. If r = 1 the only root is u = 0. If r > 1 the roots are u = ±ln(r +
            // √(r²−1)). If r < 1 there is no root.
            Func.COSH -> when (constantSign(add(rhs, Expr.MINUS_ONE))) {
                0 -> { isolate(u, Expr.ZERO, x, out, depth + 1); return }
                1 -> {
                    val pos = ln(add(rhs, sqrt(add(pow(rhs, Expr.TWO), Expr.MINUS_ONE))))
                    isolate(u, pos, x, out, depth + 1)
                    isolate(u, neg(pos), x, out, depth + 1)
                }
                else -> return
            }
            // This needs |r| < 1. For example, r = 0.6 gives ½·ln(1.6/0.4) = ½·ln 4 = ln 2.
            Func.TANH -> if (constantSign(add(Expr.ONE, neg(pow(rhs, Expr.TWO)))) == 1)
                isolate(u, mul(Expr.HALF, ln((Expr.ONE + rhs) / (Expr.ONE - rhs))), x, out, depth + 1)

            Func.ERF, Func.ERFC -> {
                // erfc(u) = r is the same equation as erf(u) = 1 − r.
                val a = if (lhs.f == Func.ERF) rhs else Calculus.tidy(Expr.ONE - rhs)
                if (isZero(a)) { isolate(u, Expr.ZERO, x, out, depth + 1); return }
                if (constantSign(add(Expr.ONE, neg(pow(a, Expr.TWO)))) != 1) return
                val av = Numeric.value(a)
                if (av != null) {
                    // Values this close to ±1 raise UNSOLVED instead of being bisected.
                    if (abs(av) > 0.999999999999) throw CalcException(Failure.UNSOLVED)
                    // erf is increasing, so plain bisection on [−6, 6] applies.
                    val root = monotoneRoot({ s -> inverseErfResidual(av, s) }, -6.0, 6.0)
                    if (root != null) { out.numeric = true; isolate(u, Expr.Real(root), x, out, depth + 1) }
                    else throw CalcException(Failure.UNSOLVED)
                }
            }
            Func.LN -> isolate(u, exp(rhs), x, out, depth + 1)
            Func.LOG -> isolate(u, pow(lhs.args[0], rhs), x, out, depth + 1) // base^rhs
            Func.ABS -> {
                // |u| = r → u = r and u = -r (r >= 0)
                if (rv != null && rv < 0) return
                isolate(u, rhs, x, out, depth + 1)
                // For r = 0 the second root would equal the first, so it is skipped.
                if (!isZero(rhs)) isolate(u, neg(rhs), x, out, depth + 1)
            }
            Func.ASIN -> isolate(u, fn(Func.SIN, rhs), x, out, depth + 1)
            Func.ACOS -> isolate(u, fn(Func.COS, rhs), x, out, depth + 1)
            Func.ATAN -> isolate(u, fn(Func.TAN, rhs), x, out, depth + 1)

            Func.SECH -> { val a = if (lhs.f == Func.COSH) rhs else pow(rhs, Expr.MINUS_ONE)
                val av = Numeric.value(a); if (rv != null && (av == null || av < 1.0)) return
                val pos = fn(Func.ACOSH, a); isolate(u, pos, x, out, depth + 1)
                if (!isZero(pos)) isolate(u, neg(pos), x, out, depth + 1) }
            Func.COTH -> { val a = rhs; if (rv == null || abs(rv) > 1.0) isolate(u, fn(Func.ACOTH, a), x, out, depth + 1) }
            Func.CSCH -> { if (rv == null || rv != 0.0) isolate(u, fn(Func.ASINH, pow(rhs, Expr.MINUS_ONE)), x, out, depth + 1) }
            Func.ASINH -> isolate(u, fn(Func.SINH, rhs), x, out, depth + 1)
            Func.ACOSH -> { if (rv == null || rv >= 0) isolate(u, fn(Func.COSH, rhs), x, out, depth + 1) }
            Func.ATANH -> isolate(u, fn(Func.TANH, rhs), x, out, depth + 1)
            Func.ACOTH -> { if (rv == null || rv != 0.0) isolate(u, fn(Func.COTH, rhs), x, out, depth + 1) }
            Func.ASEC -> { if (rv == null || rv in 0.0..PI && abs(rv - PI / 2) > 1e-12) isolate(u, pow(fn(Func.COS, rhs), Expr.MINUS_ONE), x, out, depth + 1) }
            Func.ACSC -> { if (rv == null || (abs(rv) <= PI / 2 && rv != 0.0)) isolate(u, pow(fn(Func.SIN, rhs), Expr.MINUS_ONE), x, out, depth + 1) }
            else -> numericRoots(lhs - rhs, x, out)
        }
    }

    /** Sign of a constant expression: 1 positive, -1 negative, 0 zero. */
    private fun constantSign(e: Expr): Int {
        // The lambda throws, so a non-constant argument raises CalcException instead of
        // IllegalArgumentException.
        require(isConstant(e)) { throw CalcException(Failure.SEVERAL_UNKNOWNS) }
        // An exact rational sign is tried first. If neither this nor Precise decides the sign, the
        // result is UNSOLVED.
        rational(e)?.let { return it.signum }
        val s = Precise.signOf(e)
        if (s != null) return s

        throw CalcException(Failure.UNSOLVED)
    }

    /**
     * Bisects a continuous, monotonely increasing `g` on [a, b] for its root, provided
     * `g(a) <= 0 <= g(b)`. Returns null when there is no sign change.
     */
    private fun monotoneRoot(g: (Double) -> Double, a0: Double, b0: Double): Double? {
        var a = a0
        var b = b0
        if (g(a) > 0.0 || g(b) < 0.0) return null

        repeat(200) {
            Budget.check()
            val m = (a + b) / 2
            // A midpoint equal to an endpoint means the interval can no longer shrink in doubles.
            if (m == a || m == b) return m
            if (g(m) < 0.0) a = m else b = m
        }
        return (a + b) / 2
    }

    // ---- structural shape detectors ----------------------------------

    /**
     * The unknown appears in exactly one term, under `ln`, `log` or a power of a base free of `x`:
     * returns the inner expression and the value it must take.
     */
    private fun outer(f: Expr, x: Sym): Pair<Expr, Expr>? {
        val terms = (f as? Expr.Add)?.terms ?: listOf(f)
        val (dep, indep) = terms.partition { has(it, x) }
        if (dep.size != 1) return null
        val (c, g) = splitCoefficient(dep[0])
        // From c·g + rest = 0 it follows that g = −rest/c. For example, 2·ln x − 6 gives ln x = 3,
        // so x = e³.
        val rhs = (neg(add(indep)) / c)
        return when {
            g is Fn && g.f == Func.LN -> g.args[0] to exp(rhs)
            g is Fn && g.f == Func.LOG && !has(g.args[0], x) -> g.args[1] to (pow(g.args[0], rhs))
            // b^g = r has a real solution only for r > 0. A rhs with no numeric value yields null.
            g is Pow && !has(g.base, x) -> Numeric.value(rhs)?.takeIf { !(it <= 0.0) }?.let {
                g.exp to (if (g.base == Expr.E) ln(rhs) else fn(Func.LOG, g.base, rhs))
            }
            else -> null
        }
    }

    /** `b^p - b^q` with the same base free of `x`: returns the two exponents. */
    private fun sameBase(f: Expr, x: Sym): Pair<Expr, Expr>? {
        if (f !is Expr.Add || f.terms.size != 2) return null
        val (p, q) = f.terms
        val (c, qq) = splitCoefficient(q)
        // The second term's coefficient must be exactly −1, which gives the form b^p − b^q.
        if (isOne(neg(c)) && p is Pow && qq is Pow && p.base == qq.base && !has(p.base, x))
            return p.exp to qq.exp
        return null
    }

    /**
     * Finds a term `c·u^(1/n)` whose radicand contains `x`: returns `u^(1/n)`
     * together with the other terms divided by `c`.
     */
    private fun radical(f: Expr, x: Sym): Pair<Expr, Expr>? {
        val terms = if (f is Expr.Add) f.terms else listOf(f)
        for (t in terms) {
            val (c, rest) = splitCoefficient(t)
            if (rest is Pow && has(rest.base, x)) {
                val r = rational(rest.exp)
                // Only non-integer exponents with numerator ±1, such as 1/2 or −1/3, qualify here;
                // 3/2 does not.
                if (r != null && !r.isInteger && r.num.abs() == BigInteger.ONE)
                    // The identity check drops only this term object, even if an equal term occurs
                    // elsewhere.
                    return rest to (add(terms.filter { it !== t }) / c)
            }
        }
        return null
    }

    fun exact(lhs: Expr, rhs: Expr, x: Sym): Solutions {
        // Solutions of lhs = rhs are the roots of f = lhs − rhs.
        val f = add(lhs, neg(rhs))
        val found = Found()
        try {
            roots(f, x, found, 0)
        } catch (e: CalcException) {
            // Cancellation propagates unchanged; any other calculation failure while classifying
            // is reported as a Timeout.
            throw if (e is Cancelled) e else Timeout()
        }
        return check(lhs, rhs, x, found)
    }

    private val TRIG = setOf("sin", "cos", "tan", "sec", "csc", "cot")

    private fun isR(e: Expr): Boolean = Expr.R in Algebra.assumptions(e, emptySet())

    private fun absolute(f: Expr): Expr? {
        var best: Expr? = null
        fun walk(e: Expr) {
            if (e is Expr.Fn && e.f == Func.ABS && e.args.size == 1) {
                // Keeps the smallest abs(...) subexpression; on equal size the first one found
                // wins.
                if (best == null || size(e) < size(best!!)) best = e
            }
            walkChildren(e, ::walk)
        }
        walk(f)
        return best
    }

    /**
     * Scans a grid of sample points for sign changes, refines each by bisection and
     * keeps a root as an exact rational when it checks out exactly.
     */
    private fun numericRoots(f: Expr, x: Sym, out: Found) {
        val grid = mutableListOf<Double>()
        for (i in -1000..-200) grid.add(i.toDouble())
        for (i in -1999..-200) grid.add(i / 10.0)
        for (i in -1999..1999) grid.add(i / 100.0)
        for (i in 200..1999) grid.add(i / 10.0)
        for (i in 200..1000) grid.add(i.toDouble())
        grid.sort()
        val pts = ArrayList<Double>()
        var ba = grid[0]
        var ea = numericRootsValue(f, x, ba)
        for (i in 1..grid.size - 1) {
            val bb = grid[i]
            // Equal neighbouring grid points are skipped so no interval is empty.
            if (bb == ba) continue
            Budget.check()
            val eb = numericRootsValue(f, x, bb)
            // An exact zero at the left point is recorded directly, without looking for a sign
            // change.
            if (ea == 0.0) {
                pts.add(ba)
            } else if (ea.isFinite() && eb.isFinite() && ea * eb < 0) {
                var lo = ba; var hi = bb; var flo = ea
                for (step in 0 until 100) {
                    val m = 0.5 * (lo + hi)
                    val fm = numericRootsValue(f, x, m)
                    if (fm == 0.0) {
                        lo = m; hi = m; break
                    }
                    if (!fm.isFinite()) break
                    // lo always stays on the same sign side as flo, so the root stays bracketed in
                    // [lo, hi].
                    if ((fm < 0) == (flo < 0)) { lo = m; flo = fm } else hi = m
                }
                val r = 0.5 * (lo + hi)
                // The residual must be small relative to the endpoint values. A sign change across
                // a pole bisects toward growing |f| and fails this test.
                if (abs(numericRootsValue(f, x, r)) <= 1e-7 * (1.0 + abs(ea) + abs(eb)))
                    pts.add(r)
            }
            // Returning here leaves numeric unset and discards every point found so far.
            if (pts.size > 12) { out.many = true; return }
            ba = bb; ea = eb
        }
        out.numeric = true
        // Roots that agree to 7 decimals count once. For example, 0.49999999 and 0.5 both round to
        // 5000000.
        for (r in pts.distinctBy { Math.round(it * 1e7) }) {
            val q = Rational.near(r, 1000, 1e-9)
            // The rational is used only when substituting it makes f exactly zero; otherwise the
            // float is kept as a Real.
            out.exact.add(if (q != null && exactlyZero(f, x, q)) num(q) else Real(r))
        }
    }

    private fun exactlyZero(f: Expr, x: Sym, r: Rational): Boolean = try {
        val v = substitute(f, x, num(r))
        // A tiny numeric value counts as zero only if Precise says it is not certainly nonzero. An
        // unknown (null) answer does not count.
        isZero(v) ||
            (Numeric.value(v)?.let { abs(it) <= 1e-12 } == true &&
                Precise.certainlyNonzero(v) == false)
    } catch (e: CalcException) { false }

    private fun check(lhs: Expr, rhs: Expr, x: Sym, found: Found): Solutions {
        if (found.many) return Solutions(x.name, many = true)
        val ok = mutableListOf<Expr>()
        val bad = mutableListOf<Expr>()
        for (c in found.exact) {
            val v = simplifyValue(c)
            if (solves(lhs, rhs, x, v)) ok.add(v) else bad.add(v)
        }
        // Values with no numeric form are deduplicated by hashCode and sort first.
        val sorted = ok.distinctBy { Numeric.value(it)?.let { n -> Math.round(n * 1e9) } ?: it.hashCode().toLong() }
            .sortedBy { Numeric.value(it) }
        val periodic = mergeFamilies(found.periodic.map { simplifyValue(it) }.distinct())
        val picked = ArrayList<Expr>()
        if (periodic.isNotEmpty()) {
            for (p in periodic)
                for (k in -3..3) {
                    val v = simplifyValue(substitute(p, K, num(k)))
                    val n = Numeric.value(v)
                    // Keeps instances in [0, 2π); the -1e-12 margin lets a rounded zero through.
                    if (n != null && n >= -1e-12 && n < 6.283185307178586 && solves(lhs, rhs, x, v))
                        picked.add(v)
                }
        }
        val complex = found.complex.map { simplifyValue(it) }.distinct()
        return Solutions(
            x.name,
            values = if (periodic.isNotEmpty()) picked.distinctBy { Math.round((Numeric.value(it) ?: 0.0) * 1e9) }.sortedBy { Numeric.value(it) } else sorted,
            periodic = periodic, complex = complex,
            rejected = bad.distinct(), numeric = found.numeric
        )
    }

    internal fun simplifyValue(v: Expr): Expr = try {
        Algebra.rationalize(Algebra.simplify(v))
    } catch (e: CalcException) {
        v
    }

    /**
     * Joins two families with the same step whose starts lie half a step apart into
     * one family with half the step, then shifts every family so that its start lies
     * within its first step.
     */
    private fun mergeFamilies(families: List<Expr>): List<Expr> {
        val list = families.toMutableList()
        var merged = true
        while (merged) {
            merged = false
            outer@ for (i in list.indices) for (j in list.indices) {
                if (i == j) continue
                val (ai, si) = mergeFamiliesStartStep(list[i]) ?: continue
                val (aj, sj) = mergeFamiliesStartStep(list[j]) ?: continue
                if (abs(si - sj) > 1e-9) continue
                // A zero step would divide by zero below.
                if (abs(si) < 1e-12) continue
                if (ai > aj) continue
                val iList = (aj - ai) / si
                // For example, starts 0 and π with step 2π give 0.5, which merges into 0 + kπ.
                if (abs(iList - kotlin.math.floor(iList) - 0.5) > 1e-9) continue
                val base = substitute(list[i], K, Expr.ZERO)
                list[i] = Algebra.expand(base + (list[i] - base).div(Expr.TWO))
                list.removeAt(j)
                merged = true
                // The list changed, so indices are stale and the scan restarts.
                break@outer
            }
        }
        return list.map { f -> mergeFamiliesStartStep(f)?.let { (a, s) ->
            val m = kotlin.math.floor(a / s + 1e-12).toLong()
            if (m == 0L) f else simplifyValue(Algebra.expand(substitute(f, K, K - num(m))))
        } ?: f }.sortedBy { Numeric.value(it) }
    }

    internal fun solves(lhs: Expr, rhs: Expr, x: Sym, v: Expr): Boolean {
        if (v is Real || !isConstant(v)) {
            // A value with no numeric form is accepted only when it still contains symbols.
            val n = Numeric.value(v) ?: return symbols(v).isNotEmpty()
            val a = Numeric.eval(lhs, mapOf(x.name to n))
            val b = Numeric.eval(rhs, mapOf(x.name to n))
            if (!a.isFinite() || !b.isFinite()) return false
            return abs(a - b) <= 1e-6 * max(1.0, max(abs(a), abs(b)))
        }
        return try {
            val a = substitute(lhs, x, v)
            val b = substitute(rhs, x, v)
            if ((hasI(a) || hasI(b)) && !hasOp(lhs) && !hasOp(rhs)) {
                val resid = Calculus.tidy(add(a, neg(b)))
                return isZero(resid) || Precise.nearZero(resid) == true
            }
            val na = Numeric.value(a); val nb = Numeric.value(b)
            if (na == null || nb == null) false
            else when {
                abs(na - nb) > 1e-9 * max(1.0, max(abs(na), abs(nb))) ->
                    v !is Num && !hasOp(lhs) && !hasOp(rhs) &&
                        Precise.nearZero(add(a, neg(b))) == true
                v is Num || hasOp(lhs) || hasOp(rhs) -> true
                else -> Precise.nearZero(add(a, neg(b))) != false
            }
        } catch (e: CalcException) { false }
    }

    /* ───────── solving for a letter ─────────
       When the letter occurs once it is isolated; otherwise the numerator of
       the difference must be a polynomial of degree one or two in the letter,
       which is solved by formula. */
    fun forLetter(lhs: Expr, rhs: Expr, x: Expr.Sym): Solutions {
        val empty = Solutions(x.name)
        val f = lhs.minus(rhs)
        if (!has(f, x)) return empty

        // Work on the numerator of the rational form
        val kernels = Algebra.Kernels()
        val fr = Algebra.fraction(f, kernels)
        val N = if (fr != null) (Algebra.toExpr(fr.first, kernels) ?: f) else f

        val c = coefficientsIn(Algebra.expand(N), x)
        val out = Found()
        when {
            // The letter occurs once: isolate it
            occurrences(f, x) == 1 -> isolate(f, Expr.ZERO, x, out, 0)
            // Several occurrences in a linear or quadratic polynomial: use the formula
            c != null && c.size in 2..3 -> formula(c, out)
            else -> return empty
        }

        // Every other letter is given the value 1.0 to order the roots
        val others = (symbols(f) - x.name).associateWith { 1.0 }
        // A root that fails to simplify is kept as it is; duplicates are merged after simplifying.
        val values = (out.exact + out.periodic)
            .map { v -> try { Algebra.simplify(v) } catch (e: CalcException) { v } }
            .distinct()
            .sortedBy { Numeric.eval(it, others) }

        // A root with variable parameters holds only where every denominator is non-zero
        val conditions = values.flatMap { v ->
            (if (v is Expr.Mul) v.factors else listOf(v)).filter { t ->
                t is Expr.Pow && rational(t.exp)?.signum == -1 && symbols(t.base).isNotEmpty()
            }.map { (it as Expr.Pow).base }
        }.distinct()

        return Solutions(x.name, values, conditions = conditions)
    }

    /* ───────── inequalities ─────────
       The sign of the difference can only change at its zeros and at the
       boundaries of its domain; each of these points and each gap between
       them is tested against the comparison. */
    fun inequality(lhs: Expr, rel: Rel, rhs: Expr, x: Expr.Sym): IntervalSet? {
        val f = lhs.minus(rhs)
        val pts = mutableListOf<Expr>()
        // The zeros of the difference are where the sign becomes zero; the open
        // or closed nature of each point is decided by the comparison itself
        val zeros = equation(lhs, rhs, x)
        // Infinitely many or periodic zeros cannot be listed as finitely many cut points.
        if (zeros.many || zeros.periodic.isNotEmpty()) return null
        if (zeros.always) {
            // An identically zero difference satisfies =, ≤ and ≥ everywhere and ≠ and the strict
            // comparisons nowhere.
            val full = if (rel == Rel.LE || rel == Rel.GE || rel == Rel.EQ) listOf(Interval(null, false, null, false)) else emptyList()
            return IntervalSet(x.name, full)
        }
        pts += zeros.values
        for (b in boundaries(f, x)) {
            val z = equation(b, Expr.ZERO, x)
            if (z.many || z.periodic.isNotEmpty()) return null
            pts += z.values
        }
        // Points with no numeric value are dropped, and points that agree to nine decimals count
        // once; 0.3333333331 and 0.3333333334 both round to 333333333.
        val numeric = pts.filter { Numeric.value(it) != null }
                         .distinctBy { (Numeric.value(it)!! * 1e9).roundToLong() }
                         .sortedBy { Numeric.value(it) }
        val vals = numeric.map { Numeric.value(it)!! }
        val out = ArrayList<Interval>()
        // The state starts from the gap left of the first point; with no points at all, that
        // single gap decides the whole line.
        var inside = inequalityGapHolds(f, x, rel, null, vals.firstOrNull())
        var lo: Expr? = null; var loClosed = false
        for (i in numeric.indices) {
            // Each point is tested apart from its gaps, so a point that holds between two failing
            // gaps gives a closed one-point interval, as x² ≤ 0 gives [0, 0].
            val pt = inequalityHolds(f, x, rel, vals[i]) == true
            if (inside && !pt) { out += Interval(lo, loClosed, numeric[i], false); inside = false }
            else if (!inside && pt) { inside = true; lo = numeric[i]; loClosed = true }
            val after = inequalityGapHolds(f, x, rel, vals[i], vals.getOrNull(i + 1))
            if (inside && !after) { out += Interval(lo, loClosed, numeric[i], true); inside = false }
            else if (!inside && after) { inside = true; lo = numeric[i]; loClosed = false }
        }
        if (inside) out += Interval(lo, loClosed, null, false)
        return IntervalSet(x.name, out)
    }

    // Roots of denominators, factors of expressions raised to fractional powers,
    // and arguments of logarithms: each one is where the function stops being real
    private fun boundaries(f: Expr, x: Expr.Sym): List<Expr> {
        val out = ArrayList<Expr>()
        fun walk(e: Expr) {
            when (e) {
                is Expr.Mul -> { for (fac in e.factors) if (has(fac, x)) out += fac; e.factors.forEach(::walk) }
                is Expr.Add -> { e.terms.forEach(::walk) }
                is Expr.Pow -> {
                    val q = rational(e.exp)
                    if ((q?.signum == -1 || (q != null && q.den != BigInteger.ONE)) && has(e.base, x))
                        // A negative exponent adds only its base, where the denominator vanishes;
                        // a fractional exponent adds the whole power.
                        out += (if (q?.signum == -1) e.base else e)
                    walk(e.base)
                }
                is Expr.Fn -> { if ((e.f == Func.LN || e.f == Func.LOG) && has(e.args.last(), x)) out += e.args.last(); walk(e.args.last()) }
                else -> {}
            }
        }
        walk(f)
        return out
    }

    /* ───────── simultaneous systems ─────────
       Linear elimination is tried first, then substitution, then a Gröbner
       basis; the solutions found are ordered by the given letters. */
    fun system(equations: List<Expr>, letters: List<String>): List<Map<String, Expr>>? {
        if (equations.isEmpty() || letters.isEmpty()) return null
        // Each method is tried only when the one before returns null.
        val sols = linear(equations, letters)
            ?: substitution(equations, letters, 0)
            ?: Groebner.solve(equations, letters) ?: return null
        return sols.sortedWith { p, q ->
            for (v in letters) {
                val a = p[v]?.let { Numeric.value(it) }
                val b = q[v]?.let { Numeric.value(it) }
                // Letters whose values are equal or not numeric are skipped; if none differ, the
                // order is left as it is.
                if (a != null && b != null && a != b) return@sortedWith a.compareTo(b)
            }
            0
        }
    }

    // Linear elimination; returns null when the system is not linear (the
    // caller then tries substitution or Gröbner elimination)
    private fun linear(equations: List<Expr>, letters: List<String>): List<Map<String, Expr>>? {
        val n = letters.size
        val m = equations.map { eq ->
            val e = Algebra.expand(eq)
            val row = mutableListOf<Rational>()
            var rest = e
            for (v in letters) {
                val c = coefficientsIn(e, Expr.Sym(v)) ?: return null
                if (c.size > 2) return null
                val a = if (c.size == 2) (rational(c[1]) ?: return null) else Rational.ZERO
                row += a
                rest = rest.minus(mul(num(a), Expr.Sym(v)))
            }
            val b = rational(Algebra.expand(rest)) ?: return null
            // The constant moves to the right side, so 2x + 3y − 5 becomes the row [2, 3, 5].
            row += b.unaryMinus()
            row
        }.map { it.toMutableList() }.toMutableList()

        var r = 0
        val piv = mutableListOf<Int>()
        for (c in 0 until n) {
            // A column with no nonzero entry below row r leaves its letter free, so r ends below
            // n.
            val p = (r until m.size).firstOrNull { m[it][c].signum != 0 } ?: continue
            val tmp = m[r]; m[r] = m[p]; m[p] = tmp
            val d = m[r][c]
            for (j in 0..n) m[r][j] = m[r][j].div(d)
            for (rr in m.indices) if (rr != r && m[rr][c].signum != 0) {
                val k = m[rr][c]
                for (j in 0..n) m[rr][j] = m[rr][j].minus(k.times(m[r][j]))
            }
            piv += c; r++
        }
        // A leftover row reading 0 = nonzero is inconsistent; the empty list, unlike null, stops
        // the caller from trying substitution or Gröbner.
        if ((r until m.size).any { m[it][n].signum != 0 }) return emptyList()
        if (r < n) return null // parametric solutions are left to the other methods
        // Here every column has a pivot, so row k holds the value of letter k.
        return listOf(letters.withIndex().associate { (k, v) -> v to num(m[piv.indexOf(k)][n]) })
    }

    /**
     * Parametrised solution of an underdetermined linear system with rational coefficients.
     * Returns null when the system is not linear in [letters], inconsistent, uniquely solvable,
     * or when no free parameter name is available.
     */
    fun linearFamily(equations: List<Expr>, letters: List<String>): Map<String, Expr>? {
        val n = letters.size
        // Augmented matrix: coefficients of every letter followed by the negated constant term.
        val rows = equations.map { e ->
            val expanded = Algebra.expand(e)
            val row = ArrayList<Rational>()
            var rest = expanded
            for (v in letters) {
                // Coefficients are taken from the full expansion for every letter; more than two
                // means the letter appears nonlinearly, and a non-rational coefficient ends the
                // attempt.
                val c = coefficientsIn(expanded, Expr.Sym(v)) ?: return null
                if (c.size > 2) return null
                val a = if (c.size == 2) c[1].rational() ?: return null else Rational.ZERO
                row.add(a)
                // After the loop, rest must reduce to a rational constant; any leftover letter or
                // other symbol makes it non-rational and returns null.
                rest = rest - mul(num(a), Expr.Sym(v))
            }
            // e = 0 with sum a_i*x_i + c gives sum a_i*x_i = -c, so the last column holds -c.
            row.add(-(Algebra.expand(rest).rational() ?: return null))
            row.toMutableList()
        }.toMutableList()

        // Gauss-Jordan elimination to reduced row echelon form.
        var rank = 0
        val pivots = ArrayList<Int>()
        for (col in 0 until n) {
            val p = (rank until rows.size).firstOrNull { rows[it][col].signum != 0 } ?: continue
            rows[p] = rows[rank].also { rows[rank] = rows[p] }
            val lead = rows[rank][col]
            for (j in 0..n) rows[rank][j] = rows[rank][j] / lead
            for (r in rows.indices) {
                if (r != rank && rows[r][col].signum != 0) {
                    val k = rows[r][col]
                    for (j in 0..n) rows[r][j] = rows[r][j] - k * rows[rank][j]
                }
            }
            pivots.add(col)
            rank++
        }
        // A zero row with a nonzero right-hand side means the system is inconsistent.
        for (r in rank until rows.size) {
            if (rows[r][n].signum != 0) return null
        }
        // Full rank leaves no free letter, so the solution is unique and not a family.
        if (rank == n) return null

        val free = (0 until n).filter { it !in pivots }
        // Pick a parameter name that does not clash with any of the letters.
        val base = listOf("t", "s", "r", "u", "v", "w").firstOrNull { b ->
            letters.none { it == b || it.startsWith(b + "_") }
        } ?: return null
        // Three letters of rank 1 give two free letters, named t_1 and t_2.
        val names = if (free.size == 1) listOf(base) else free.indices.map { "${base}_${it + 1}" }
        val parameters = free.zip(names).toMap()

        val solution = LinkedHashMap<String, Expr>()
        letters.forEachIndexed { k, v ->
            solution[v] = parameters[k]?.let { Expr.Sym(it) } ?: run {
                // In reduced form the pivot coefficient is 1, so x_k = rhs - sum(row[j] *
                // parameter_j).
                val row = rows[pivots.indexOf(k)]
                Algebra.expand(add(listOf(num(row[n])) + free.map { j ->
                    mul(num(-row[j]), Expr.Sym(parameters.getValue(j)))
                }))
            }
        }
        // Verify the family against the original equations.
        for (e in equations) {
            var put = e
            for ((v, value) in solution) {
                put = put.substitute(Expr.Sym(v), value)
            }
            if (!Algebra.expand(put).isZero()) return null
        }
        return solution
    }

    /**
     * Solves a system by repeatedly eliminating a letter that appears linearly with a constant
     * coefficient, down to a single-letter system.
     */
    private fun substitution(equations: List<Expr>, letters: List<String>, depth: Int): List<Map<String, Expr>>? {
        if (depth > 4) return null
        if (letters.size == 1) {
            val x = Expr.Sym(letters[0])
            val sets = equations.map { equation(it, Expr.ZERO, x) }
            // Infinite, periodic or incomplete sets cannot be enumerated as candidates.
            if (sets.any { it.many || it.periodic.isNotEmpty() || it.incomplete }) return null
            val first = sets.firstOrNull { !it.always } ?: return null
            return first.values
                .filter { v -> equations.all { solves(it, Expr.ZERO, x, v) } }
                .map { mapOf(letters[0] to it) }
        }
        for (e in equations) {
            for (v in letters) {
                val x = Expr.Sym(v)
                val c = coefficientsIn(Algebra.expand(e), x) ?: continue
                if (c.size == 2 && c[1].isConstant() && !c[1].isZero()) {
                    val value = Algebra.expand(neg(c[0]) / c[1])
                    // Identity comparison drops only this instance, so an equal duplicate stays
                    // and is checked again.
                    val rest = equations.filter { it !== e }.map { Algebra.expand(it.substitute(x, value)) }
                    val others = letters - v
                    // With nothing left, the remaining letters are unconstrained.
                    if (rest.isEmpty()) return null
                    val inner = substitution(rest, others, depth + 1) ?: continue
                    return inner.map { sol ->
                        var full = value
                        for ((k, w) in sol) {
                            full = full.substitute(Expr.Sym(k), w)
                        }
                        sol + (v to simplifyValue(full))
                    }
                }
            }
        }
        return null
    }

    /** True if [p] is not already in [known] and [f] vanishes there in floating point. */
    private fun doubleZero(known: List<Double>, f: Expr, x: Expr.Sym, p: Rational): Boolean {
        val d = p.toDouble()
        if (known.any { abs(it - d) < 1e-6 }) return false
        val v = Numeric.eval(f, mapOf(x.name to d))
        // The tolerance scales once |d| exceeds 1, so d = 1000 allows |f| up to 1e-9.
        return v.isFinite() && abs(v) <= 1e-12 * max(1.0, abs(d))
    }

    /** True if interval arithmetic cannot prove [f] nonzero at [p]; a timeout is passed on. */
    private fun ballZero(f: Expr, x: Expr.Sym, p: Rational): Boolean =
        try {
            Precise.certainlyNonzero(f.substitute(x, num(p)), 512) == false
        } catch (e: CalcException) {
            // Timeouts propagate, and any other failure counts as nonzero.
            if (e.failure == Failure.TOO_LONG) throw e
            false
        }

    // ---- interval solutions -----------------------------------------------------------

    /** true when f vanishes at `p`, false when it certainly does not, null when undecided. */
    private fun intervalSolutionsZero(f: Expr, x: Expr.Sym, p: Rational): Boolean? = try {
        // The result is negated, so true means f vanishes at p, and a null (undecided) result
        // passes through as null.
        Precise.certainlyNonzero(substitute(f, x, num(p)), 512)?.let { !it }
    } catch (e: CalcException) {
        // A time-limit failure is rethrown so the whole solve stops; any other calculation failure
        // only leaves the answer undecided.
        if (e.failure == Failure.TOO_LONG) throw e else null
    }

    /** Rational close to the numeric value of `e`, falling back to rounding to three decimals. */
    private fun intervalSolutionsNear(e: Expr?): Rational? = Numeric.value(e ?: return null)?.let { v ->
        val r = v.toDouble()
        // If no nearby rational is found, the value is rounded to three decimals, e.g. 2.71828
        // becomes 2718/1000.
        Rational.near(r, 1_000_000L, 1e-3)
            ?: Rational.of(Math.round(r * 1000)).div(Rational.of(1000L))
    }

    // ---- non-vanishing factors --------------------------------------------------------

    private fun neverZeroFactors(t: Expr): List<Expr> = when (t) {
        is Mul -> t.factors
        else -> listOf(t)
    }

    /** b^g(x) with base e or a positive rational base other than 1. */
    private fun neverZeroExponential(x: Expr.Sym, e: Expr): Boolean {
        if (e !is Pow || !has(e.exp, x) || has(e.base, x)) return false
        // A positive base other than 1 gives a positive power for every real exponent, so such a
        // factor can never be zero.
        return e.base == Expr.E || rational(e.base)?.let { it.signum > 0 && it != Rational.ONE } == true
    }

    // ---- normalisation of exponentials --------------------------------------------------

    /** Collects every power whose exponent depends on `x` while its base does not. */
    private fun normalizeExponentialsWalk(x: Expr.Sym, out: MutableList<Expr.Pow>, e: Expr) {
        // The node is recorded before its children, so an outer power comes before any power
        // nested inside its exponent.
        if (e is Pow && has(e.exp, x) && !has(e.base, x)) out.add(e)
        when (e) {
            is Add -> e.terms.forEach { normalizeExponentialsWalk(x, out, it) }
            is Mul -> e.factors.forEach { normalizeExponentialsWalk(x, out, it) }
            is Pow -> { normalizeExponentialsWalk(x, out, e.base); normalizeExponentialsWalk(x, out, e.exp) }
            is Fn -> e.args.forEach { normalizeExponentialsWalk(x, out, it) }
            else -> Unit
        }
    }

    // ---- single-kernel reduction --------------------------------------------------------

    /** Records bare occurrences of `x` and every other subexpression containing it. */
    private fun singleKernelWalk(x: Expr.Sym, bare: BooleanArray, k: MutableSet<Expr>, t: Expr) {
        if (!has(t, x)) return
        when {
            t == x -> bare[0] = true
            t is Expr.Add -> t.terms.forEach { singleKernelWalk(x, bare, k, it) }
            t is Expr.Mul -> t.factors.forEach { singleKernelWalk(x, bare, k, it) }
            // A constant integer exponent such as x^2 is looked through to its base; other powers
            // such as x^(1/2) are recorded whole as kernels.
            t is Expr.Pow && integer(t.exp) != null &&
                    isConstant(t.exp) -> singleKernelWalk(x, bare, k, t.base)
            else -> k.add(t)
        }
    }

    // ---- numeric polynomials ------------------------------------------------------------

    /** Horner evaluation of the polynomial with coefficients `monic` (lowest degree first). */
    private fun numericPolynomialValue(monic: List<Double>, x: Cx): Cx {
        var acc = Cx(0.0)
        // The loop starts from the highest coefficient, e.g. [1, 0, 2] at x = 3 gives (2·3 + 0)·3
        // + 1 = 19.
        for (ck in monic.asReversed()) acc = acc * x + Cx(ck)
        return acc
    }

    private fun absoluteWalk(found: Ref.ObjectRef<Expr?>, e: Expr) {
        // Only the first non-constant absolute value, in pre-order, is kept.
        if (found.element != null) return
        if (e is Fn && e.f == Func.ABS && !isConstant(e.args[0])) { found.element = e; return }
        when (e) {
            is Add -> e.terms.forEach { absoluteWalk(found, it) }
            is Mul -> e.factors.forEach { absoluteWalk(found, it) }
            is Pow -> { absoluteWalk(found, e.base); absoluteWalk(found, e.exp) }
            is Fn -> e.args.forEach { absoluteWalk(found, it) }
            else -> Unit
        }
    }

    private fun numericRootsValue(f: Expr, x: Expr.Sym, v: Double): Double =
        Numeric.eval(f, mapOf(x.name to v))

    // ---- merging of solution families ---------------------------------------------------

    /** Value of `f` at k = 0 and its change from k = 0 to k = 1. */
    internal fun mergeFamiliesStartStep(f: Expr): Pair<Double, Double>? {
        // Null when either value is not numeric.
        val a = Numeric.value(substitute(f, K, Expr.ZERO)) ?: return null
        val b = Numeric.value(substitute(f, K, Expr.ONE)) ?: return null
        return a to (b - a)
    }

    private fun inverseFamily(u: Expr, x: Expr.Sym, depth: Int, out: Found, base: Expr, period: Expr) {
        val sub = Found()
        // The sub-search's exact roots become periodic roots here, and an approximate result in it
        // marks the whole result as approximate.
        isolate(u, base + period, x, sub, depth + 1)
        out.periodic.addAll(sub.exact.map { Algebra.expand(it) })
        out.numeric = out.numeric || sub.numeric
    }

    /** erf(v) - cv, whose root inverts the error function. */
    private fun inverseErfResidual(cv: Double, v: Double): Double =
        Numeric.function(Func.ERF, listOf(v)) - cv

    // ---- inequalities -------------------------------------------------------------------

    private fun inequalityHolds(f: Expr, x: Expr.Sym, rel: Rel, v: Double): Boolean? {
        val r = Numeric.eval(f, mapOf(x.name to v))
        // A non-finite value leaves the test undecided.
        if (!r.isFinite()) return null
        // The tolerance grows with |v|, e.g. at v = 1000 any |r| up to 1e-6 counts as zero, which
        // strict relations then reject.
        val zero = kotlin.math.abs(r) <= 1e-9 * maxOf(1.0, kotlin.math.abs(v))
        return when (rel) {
            Rel.LT -> r < 0 && !zero; Rel.LE -> r < 0 || zero
            Rel.GT -> r > 0 && !zero; Rel.GE -> r > 0 || zero
            Rel.NE -> !zero; Rel.EQ -> zero
        }
    }

    private fun inequalityGapHolds(f: Expr, x: Expr.Sym, rel: Rel, lo: Double?, hi: Double?): Boolean {
        val test = when {
            // Each test point lies strictly inside its gap, e.g. with only hi = 10 the point is 8,
            // and with only lo = 10 it is 12.
            lo == null && hi == null -> 0.37
            lo == null -> hi!! - 1 - kotlin.math.abs(hi) * 0.1
            hi == null -> lo + 1 + kotlin.math.abs(lo) * 0.1
            else -> (lo + hi) / 2
        }
        // An undecided test counts as failing.
        return inequalityHolds(f, x, rel, test) == true
    }

    private fun boundariesWalk(x: Expr.Sym, out: ArrayList<Expr>, e: Expr) {
        when (e) {
            is Pow -> {
                val n = rational(e.exp)
                // The base is a boundary when the exponent is negative or its denominator is even,
                // e.g. x^-1 or x^(1/2).
                if (has(e.base, x) && n != null && (n.signum < 0 || !n.den.testBit(0)))
                    out.add(e.base)
                boundariesWalk(x, out, e.base); boundariesWalk(x, out, e.exp)
            }
            is Fn -> {
                // The logarithm's argument is its last argument.
                if (e.f == Func.LN || e.f == Func.LOG) if (has(e.args.last(), x)) out.add(e.args.last())
                e.args.forEach { boundariesWalk(x, out, it) }
            }
            is Add -> e.terms.forEach { boundariesWalk(x, out, it) }
            is Mul -> e.factors.forEach { boundariesWalk(x, out, it) }
            else -> Unit
        }
    }

    // ---- substitution and systems -------------------------------------------------------

    private fun substituteExactChild(target: Expr, value: Expr, child: Expr): Expr =
        substituteExact(child, target, value)

    /** Calls [f] on each child of [e]. */
    private fun walkChildren(e: Expr, f: (Expr) -> Unit) {
        when (e) {
            is Add -> e.terms.forEach(f)
            is Mul -> e.factors.forEach(f)
            is Pow -> { f(e.base); f(e.exp) }
            is Fn -> e.args.forEach(f)
            is Expr.Mat -> e.rows.forEach { r -> r.forEach(f) }
            else -> Unit
        }
    }

    /** Compares two solutions by the numeric value of one variable. */
    private fun systemCompareLetter(p: Map<String, Expr>, q: Map<String, Expr>, v: String): Int =
        (Numeric.value(p.getValue(v)) ?: 0.0).compareTo(Numeric.value(q.getValue(v)) ?: 0.0)

    /** Orders two solutions by their variables in the order of `letters`. */
    private fun systemCompare(letters: List<String>, p: Map<String, Expr>, q: Map<String, Expr>): Int =
        letters.asSequence().map { systemCompareLetter(p, q, it) }.firstOrNull { it != 0 } ?: 0
}

