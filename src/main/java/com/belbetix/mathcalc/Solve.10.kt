package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Add
import com.belbetix.mathcalc.Expr.Fn
import com.belbetix.mathcalc.Expr.Mul
import com.belbetix.mathcalc.Expr.Pow
import kotlin.jvm.internal.Ref

/**
 * Solver for single equations and polynomial systems.
 */
object Solve {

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
        val a = Numeric.value(substitute(f, k, Expr.ZERO)) ?: return null
        val b = Numeric.value(substitute(f, k, Expr.ONE)) ?: return null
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

    private fun substituteExactChild(target: Expr, value: Expr, it: Expr): Expr =
        substituteExact(it, target, value)

    /** Compares two solutions by the numeric value of one variable. */
    private fun systemCompareLetter(p: Map<String, Expr>, q: Map<String, Expr>, v: String): Int =
        (Numeric.value(p.getValue(v)) ?: 0.0).compareTo(Numeric.value(q.getValue(v)) ?: 0.0)

    /** Orders two solutions by their variables in the order of `letters`. */
    private fun systemCompare(letters: List<String>, p: Map<String, Expr>, q: Map<String, Expr>): Int =
        letters.asSequence().map { systemCompareLetter(p, q, it) }.firstOrNull { it != 0 } ?: 0

    /** Solutions collected while isolating a variable. */
    private class Found {
        val exact = ArrayList<Expr>()
        val periodic = ArrayList<Expr>()
        val complex = ArrayList<Expr>()
        var numeric = false
        var many = false
    }
}
