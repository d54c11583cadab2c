package com.belbetix.mathcalc

import androidx.compose.runtime.internal.StabilityInferred
import com.belbetix.mathcalc.Expr.Num
import com.belbetix.mathcalc.Expr.Real
import com.belbetix.mathcalc.Expr.Sym
import kotlin.math.abs
import kotlin.math.max

@StabilityInferred(parameters = 1)
object Solve {
    fun exact(lhs: Expr, rhs: Expr, x: Sym): Solutions {
        // Solutions of lhs = rhs are the roots of f = lhs − rhs.
        val f = add(lhs, neg(rhs))
        val found = Found()
        try {
            classify(f, x, found)
        } catch (e: CalcException) {
            // Cancellation propagates unchanged; any other calculation failure while classifying
            // is reported as a Timeout.
            throw if (e is Cancelled) e else Timeout()
        }
        return check(lhs, rhs, x, found)
    }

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

    private val TRIG = setOf("sin", "cos", "tan", "sec", "csc", "cot")

    private fun isR(e: Expr): Boolean = Expr.R in Algebra.assumptions(e, emptySet())

    private fun absolute(f: Expr): Expr? {
        var best: Expr? = null
        fun walk(e: Expr) {
            if (e is Expr.Fn && e.name == "abs" && e.args.size == 1) {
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
                    val v = simplifyValue(substitute(p, com.belbetix.mathcalc.k, num(k)))
                    val n = Numeric.value(v)
                    // Keeps instances in [0, 2π); the -1e-12 margin lets a rounded zero through.
                    if (n != null && n >= -1e-12 && n < 6.283185307178586 && solves(lhs, rhs, x, v))
                        picked.add(v)
                }
        }
        val complex = found.complex.map { simplifyValue(it) }.distinct()
        return Solutions(
            x.name,
            exact = if (periodic.isNotEmpty()) picked.distinctBy { Math.round((Numeric.value(it) ?: 0.0) * 1e9) }.sortedBy { Numeric.value(it) } else sorted,
            periodic = periodic, complex = complex,
            extraneous = bad.distinct(), dropped = found.numeric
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
                val base = substitute(list[i], k, Expr.ZERO)
                list[i] = Algebra.expand(base + (list[i] - base).div(Expr.TWO))
                list.removeAt(j)
                merged = true
                // The list changed, so indices are stale and the scan restarts.
                break@outer
            }
        }
        return list.map { f -> mergeFamiliesStartStep(f)?.let { (a, s) ->
            val m = kotlin.math.floor(a / s + 1e-12).toLong()
            if (m == 0L) f else simplifyValue(Algebra.expand(substitute(f, k, k - num(m))))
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
                return isZero(resid) || Precise.nearZero(resid, strict = true) == true
            }
            val na = Numeric.value(a); val nb = Numeric.value(b)
            if (na == null || nb == null) false
            else when {
                abs(na - nb) > 1e-9 * max(1.0, max(abs(na), abs(nb))) ->
                    v !is Num && !hasOp(lhs) && !hasOp(rhs) &&
                        Precise.nearZero(add(a, neg(b)), strict = true) == true
                v is Num || hasOp(lhs) || hasOp(rhs) -> true
                else -> Precise.nearZero(add(a, neg(b)), strict = true) != false
            }
        } catch (e: CalcException) { false }
    }
}
