package com.belbetix.mathcalc

import kotlin.math.roundToLong

object Solve {

    private class Found {
        val exact = mutableListOf<Expr>()
        val periodic = mutableListOf<Expr>()
        val complex = mutableListOf<Expr>()
        var numeric = false
        var many = false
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
            .sortedBy { Numeric.value(it, others) }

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
            // An identically zero difference satisfies ≤ and ≥ everywhere and the strict
            // comparisons nowhere.
            val full = if (rel == Rel.LE || rel == Rel.GE) listOf(Interval(null, false, null, false)) else emptyList()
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
        var inside = gapHolds(f, x, rel, null, vals.firstOrNull())
        var lo: Expr? = null; var loClosed = false
        for (i in numeric.indices) {
            // Each point is tested apart from its gaps, so a point that holds between two failing
            // gaps gives a closed one-point interval, as x² ≤ 0 gives [0, 0].
            val pt = holds(f, x, rel, vals[i]) == true
            if (inside && !pt) { out += Interval(lo, loClosed, numeric[i], false); inside = false }
            else if (!inside && pt) { inside = true; lo = numeric[i]; loClosed = true }
            val after = gapHolds(f, x, rel, vals[i], vals.getOrNull(i + 1))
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
                    if ((q?.signum == -1 || (q != null && !q.den.isOne)) && has(e.base, x))
                        // A negative exponent adds only its base, where the denominator vanishes;
                        // a fractional exponent adds the whole power.
                        out += (if (q?.signum == -1) e.base else e)
                    walk(e.base)
                }
                is Expr.Fn -> { if ((e.name == "ln" || e.name == "log" || e.name == "log2") && has(e.arg, x)) out += e.arg; walk(e.arg) }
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

}
