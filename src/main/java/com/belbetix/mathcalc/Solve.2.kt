package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs

object Solve {

    private const val MOST = 12

    private const val WINDOW = 1000.0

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
            return Solutions(x.name, res.values, rejected = res.rejected, numeric = res.numeric, lowConf = true)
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
            if (lostSomeDoubleZero(known, f, x, a) &&
                lostSomeDoubleZero(known, f, x, b)
            ) {
                // The count rises before the ball check, so the fifth numeric hit returns false
                // after at most four ball checks.
                if (looks++ >= 4) return false
                if (lostSomeBallZero(f, x, a) &&
                    lostSomeBallZero(f, x, b)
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

}
