package com.belbetix.mathcalc

/*
 * Interpolation — `interpolate` and `spline`.
 *
 * Both are columns of steps. Nothing is returned unless the result has been
 * re-checked against the data it came from, and no spline is returned unless
 * it passes the two end-conditions that make it the *natural* one.
 *
 *  • interpolant — the polynomial through n points two independent ways,
 *    divided differences (Newton) and Lagrange, which must be the same
 *    polynomial before either is shown.
 *  • spline       — natural cubic, n − 2 linear equations in the moments
 *    M₁…Mₙ₋₂ (M₀ = Mₙ₋₁ = 0), solved in exact fractions, never in floats.
 *    Every branch is re-tested at each knot; the curve is tested for having
 *    zero second derivative at both ends.
 */
object Interpolation {

    /** Most points `interpolate` accepts. */
    const val MOST_POINTS = 20

    /** Most knots `spline` accepts. */
    const val MOST_SPLINE_POINTS = 50

    // ─────────────────────────────────────────────────────────────────────
    // The points: a matrix and nothing else
    // ─────────────────────────────────────────────────────────────────────

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * The data. A matrix with two columns — (x, y) — and at least two rows,
     * or it is not a question. Anything else in the brackets, a letter, is
     * rejected before a row is read: `[[t, 1]]` is a formula, not a point.
     * Every entry must reduce to an exact rational, and no x may repeat.
     *
     * Returned in the order the rows were entered. Sorting them is the spline's
     * business.
     */
    private fun points(m: Expr.Mat, most: Int): Pair<List<Rational>, List<Rational>> {
        if (m.columns != 2 || m.size < 2) throw CalcException(Failure.ARGUMENTS)
        // Rejected before any row is reduced, so a formula matrix fails with ARGUMENTS and not
        // UNSOLVED.
        if (symbols(m).isNotEmpty()) throw CalcException(Failure.ARGUMENTS)
        if (m.size > most) throw CalcException(Failure.TOO_LARGE)
        val xs = m.rows.map { row -> rational(tidy(row[0])) ?: throw CalcException(Failure.UNSOLVED) }
        val ys = m.rows.map { row -> rational(tidy(row[1])) ?: throw CalcException(Failure.UNSOLVED) }
        // A repeated x would make a divided-difference or Lagrange denominator zero, and would
        // make the spline width h zero.
        if (xs.toSet().size != xs.size) throw CalcException(Failure.SAME_X)
        return xs to ys
    }

    /**
     * What to offer when nothing was asked for: only a matrix of at least
     * three rows and two columns, and only when two specific things are true:
     *
     *  • the second column IS numbers — a column of formulas is two columns,
     *    not a table of points;
     *  • the first column has no repeated value, because a function cannot map
     *    two possible answers to the same input, and data that isn't a
     *    function cannot be interpolated by one.
     */
    internal fun offered(m: Expr.Mat): List<Choice> {
        // Three rows are required here, although points accepts two when the mode is asked for
        // explicitly.
        if (m.columns != 2 || m.size < 3) return emptyList()
        // A matrix with a letter in it is not a table of points.
        if (symbols(m).isNotEmpty()) return emptyList()
        // The return inside map leaves offered itself, so the first non-rational x offers nothing.
        val xs = m.rows.map { rational(it[0]) ?: return emptyList() }
        if (m.rows.any { rational(it[1]) == null }) return emptyList()
        if (xs.toSet().size != xs.size) return emptyList()
        return buildList {
            // Between MOST_POINTS + 1 and MOST_SPLINE_POINTS rows, only the spline is offered.
            if (m.size <= MOST_POINTS) add(Choice(Mode.INTERPOLATION))
            if (m.size <= MOST_SPLINE_POINTS) add(Choice(Mode.SPLINE))
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // Exact polynomial arithmetic
    //
    // Coefficients only, lowest degree first.
    // ─────────────────────────────────────────────────────────────────────

    /** p · (x − root). */
    private fun times(p: List<Rational>, root: Rational): List<Rational> {
        val out = MutableList(p.size + 1) { Rational.ZERO }
        p.forEachIndexed { k, c ->
            out[k + 1] += c          // x · cₖ xᵏ
            out[k] -= c * root       // − root · cₖ xᵏ
        }
        return out
    }

    private fun plus(p: List<Rational>, q: List<Rational>): List<Rational> =
        List(maxOf(p.size, q.size)) { p.getOrElse(it) { Rational.ZERO } + q.getOrElse(it) { Rational.ZERO } }

    private fun scale(p: List<Rational>, s: Rational): List<Rational> = p.map { it * s }

    /** Evaluates p at x by Horner's rule. */
    private fun at(p: List<Rational>, x: Rational): Rational =
        p.foldRight(Rational.ZERO) { c, acc -> acc * x + c }

    private fun derivative(p: List<Rational>): List<Rational> =
        p.drop(1).mapIndexed { i, c -> c * Rational.of((i + 1).toLong()) }

    /** Leading zeros are not part of a polynomial. */
    private fun trim(p: List<Rational>): List<Rational> = p.dropLastWhile { it.signum == 0 }

    private fun expr(p: List<Rational>, x: Expr): Expr =
        tidy(add(p.mapIndexed { k, c -> mul(num(c), pow(x, num(k)))}))

    // ─────────────────────────────────────────────────────────────────────
    // interpolation
    // ─────────────────────────────────────────────────────────────────────

    /**
     * The exact polynomial through the points. Newton's divided differences
     * and Lagrange's basis, by two routes that share nothing but the points;
     * both must be verified and both must be the same polynomial before
     * anything is shown.
     *
     * The degree is that of the polynomial after its zero leading
     * coefficients are dropped.
     */
    fun interpolate(m: Expr.Mat, letter: String = "x"): Interpolant {
        val (xs, ys) = points(m, MOST_POINTS)
        val n = xs.size
        val x = Expr.Sym(letter)

        // ── Divided differences ──────────────────────────────────────────
        val table = mutableListOf<List<Rational>>()
        table.add(ys)
        for (k in 1 until n) {
            Budget.check()
            val prev = table[k - 1]
            // Entry i of column k is f[xᵢ…xᵢ₊ₖ]. The denominator is never zero, because points
            // rejects repeated x. Example: points (0,1),(1,3),(2,7) give columns [1,3,7], [2,4],
            // [1].
            table.add((0 until n - k).map { i -> (prev[i + 1] - prev[i]) / (xs[i + k] - xs[i]) })
        }

        // p(x) = Σₖ cₖ · ∏_{j<k} (x − xⱼ), cₖ the leading difference.
        // Built base-up: the highest coefficient multiplies in first, so that
        // each step turns p into (x − xₖ)·p + cₖ — Horner by construction.
        var newton = listOf(table[n - 1][0])
        // With the example, this starts from [1]. At k = 1 it becomes (x−1)·1 + 2 = x + 1, and at
        // k = 0 it becomes x·(x+1) + 1, giving coefficients [1,1,1], that is x² + x + 1.
        for (k in n - 2 downTo 0) {
            newton = plus(times(newton, xs[k]), listOf(table[k][0]))
        }

        // ── Lagrange ─────────────────────────────────────────────────────
        // Lᵢ(x) = ∏_{j≠i} (x − xⱼ) / (xᵢ − xⱼ), p = Σ yᵢ · Lᵢ.
        var lagrange = emptyList<Rational>()
        val basis = mutableListOf<List<Rational>>()
        for (i in 0 until n) {
            Budget.check()
            var l = listOf(Rational.ONE)
            var den = Rational.ONE
            for (j in 0 until n) if (j != i) {
                l = times(l, xs[j])
                den *= xs[i] - xs[j]
            }
            l = scale(l, Rational.ONE / den)
            basis.add(l)
            lagrange = plus(lagrange, scale(l, ys[i]))
        }

        // ── Three checks before anyone hears about it ────────────────────
        val p = trim(newton)
        // Lists are compared coefficient by coefficient after trimming, so trailing zeros from
        // either route cannot make them differ.
        if (p != trim(lagrange)) throw CalcException(Failure.UNSOLVED)
        if (xs.indices.any { at(p, xs[it]) != ys[it] }) throw CalcException(Failure.UNSOLVED)
        // n points determine a polynomial of degree at most n − 1, which is at most n
        // coefficients.
        if (p.size > n) throw CalcException(Failure.UNSOLVED) // a degree the points cannot have

        val polynomial = expr(p, x)

        // The forms to show — built from the data, verified against it.
        val terms = xs.indices.map { k ->
            mul(listOf(num(table[k][0])) + (0 until k).map { j -> add(x, num(-xs[j])) })
        }.filter { !isZero(it) }
        // Zero coefficients are dropped. If every one is zero, the form is the single term 0.
        val newtonForm = add(terms.ifEmpty { listOf(Expr.ZERO) })

        // Each form is the unweighted basis Lⱼ. The y values are multiplied in only when summing
        // below, so the lagrange field holds the bare basis.
        val lagrangeForms = xs.indices.map { j ->
            var den = Rational.ONE
            for (i in xs.indices) if (i != j) den *= xs[j] - xs[i]
            mul(listOf(num(Rational.ONE / den)) + xs.indices.filter { it != j }
                .map { i -> add(x, num(-xs[i])) })
        }

        // Both displayed forms must expand to the same polynomial.
        if (!Verify.same(Algebra.expand(newtonForm), polynomial)) throw CalcException(Failure.UNSOLVED)
        val lagrangeSum = add(lagrangeForms.mapIndexed { i, l -> mul(num(ys[i]), l) })
        if (!Verify.same(Algebra.expand(lagrangeSum), polynomial)) throw CalcException(Failure.UNSOLVED)

        // degree uses the trimmed p, so identical y values give degree 0 and not n − 1.
        return Interpolant(
            letter = letter,
            xs = xs.map { num(it) },
            ys = ys.map { num(it) },
            polynomial = polynomial,
            newton = (0 until n).map { num(table[it][0]) },
            lagrange = lagrangeForms,
            differences = table.map { col -> col.map { num(it) } },
            degree = maxOf(0, p.size - 1))
    }

    fun spline(m: Expr.Mat, letter: String = "x"): Spline {
        val (raw, rawYs) = points(m, MOST_SPLINE_POINTS)
        // The knots, in increasing x.
        val order = raw.indices.sortedBy { raw[it] }
        val xs = order.map { raw[it] }
        val ys = order.map { rawYs[it] }
        val n = xs.size
        val x = Expr.Sym(letter)

        val h = (0 until n - 1).map { xs[it + 1] - xs[it] }

        // ── The moments, M₁ … Mₙ₋₂ ───────────────────────────────────────
        // hᵢ₋₁Mᵢ₋₁ + 2(hᵢ₋₁+hᵢ)Mᵢ + hᵢMᵢ₊₁ = 6(Δᵢ − Δᵢ₋₁), a tridiagonal
        // system solved by exact elimination (forward sweep, then back
        // substitution) and checked against every equation afterwards.
        val moments = MutableList(n) { Rational.ZERO } // M₀ = Mₙ₋₁ = 0
        val interior = n - 2
        if (interior > 0) {
            // sub[k] multiplies M_k and sup[k] multiplies M_{k+2}. For the first and last
            // equations these are M₀ and Mₙ₋₁, which stay zero, so those terms drop out without a
            // special case.
            val sub = (0 until interior).map { h[it] }
            val diag = (0 until interior).map { Rational.of(2L) * (h[it] + h[it + 1]) }
            val sup = (0 until interior).map { h[it + 1] }
            val rhs = (0 until interior).map { k ->
                val i = k + 1
                Rational.of(6L) * ((ys[i + 1] - ys[i]) / h[i] - (ys[i] - ys[i - 1]) / h[i - 1])
            }
            val c = MutableList(interior) { Rational.ZERO }
            val d = MutableList(interior) { Rational.ZERO }
            for (k in 0 until interior) {
                Budget.check()
                // Every h is positive because the knots are sorted and distinct, so each diagonal
                // 2(hᵢ+hᵢ₊₁) is larger than its two neighbours together. That strict dominance
                // keeps every pivot of the sweep nonzero, so the divisions here never fail.
                val pivot = diag[k] - (if (k > 0) sub[k] * c[k - 1] else Rational.ZERO)
                c[k] = sup[k] / pivot
                d[k] = (rhs[k] - (if (k > 0) sub[k] * d[k - 1] else Rational.ZERO)) / pivot
            }
            for (k in interior - 1 downTo 0) {
                // Row k solves M_{k+1}, because moments[0] is the fixed zero end. The last row has
                // no successor term, since Mₙ₋₁ = 0.
                moments[k + 1] = d[k] - (if (k < interior - 1) c[k] * moments[k + 2] else Rational.ZERO)
            }
            for (k in 0 until interior) {
                // Uses the full moments list, zero ends included, so every equation is re-checked
                // in its original three-term form. Example: knots (0,0),(1,1),(2,0) give h =
                // [1,1], rhs = −12 and diag = 4, so M = [0, −3, 0], and 4·(−3) = −12.
                if (sub[k] * moments[k] + diag[k] * moments[k + 1] + sup[k] * moments[k + 2] != rhs[k])
                    throw CalcException(Failure.UNSOLVED)
            }
        }

        // ── The pieces. For xᵢ ≤ x ≤ xᵢ₊₁, S = a + b·t + (M/2)t² + d·t³ with
        // t = x − xᵢ: a = yᵢ, b = Δᵢ − hᵢ(2Mᵢ+Mᵢ₊₁)/6, d = (Mᵢ₊₁−Mᵢ)/(6hᵢ).
        val pieces = mutableListOf<Piece>()
        val polys = mutableListOf<List<Rational>>() // in x, for the continuity test
        for (i in 0 until n - 1) {
            Budget.check()
            val a = ys[i]
            // For the example's first piece, Δ = 1, h = 1, M₀ = 0 and M₁ = −3, so b = 1 − (−3)/6 =
            // 3/2 and d = −1/2. That gives S = (3/2)t − (1/2)t³, which is 1 at t = 1.
            val bRat = (ys[i + 1] - ys[i]) / h[i] -
                h[i] * (Rational.of(2L) * moments[i] + moments[i + 1]) / Rational.of(6L)
            val cR = moments[i] / Rational.of(2L)
            val dR = (moments[i + 1] - moments[i]) / (Rational.of(6L) * h[i])
            // Kept in x for the continuity test: S(x) = d·(x−xᵢ)³ + … as a
            // polynomial in x, coefficients lowest first.
            var g = listOf(dR)
            // Nested like Horner in (x − xᵢ). Starting from d, each step multiplies by (x − xᵢ)
            // and adds the next coefficient, which yields d·t³ + c·t² + b·t + a expanded in x.
            for (coeff in listOf(cR, bRat, a)) g = plus(times(g, xs[i]), listOf(coeff))
            polys.add(g)

            val t = add(x, num(-xs[i]))
            val local = add(listOf(
                num(a),
                mul(num(bRat), t),
                mul(num(cR), pow(t, Expr.TWO)),
                mul(num(dR), pow(t, num(3L))))
                .filter { !isZero(it) }
                .ifEmpty { listOf(Expr.ZERO) })

            pieces.add(Piece(num(xs[i]), num(xs[i + 1]), num(a), num(bRat), num(cR), num(dR), expr(g, x)))
            // The local form must expand to the polynomial in x.
            if (!Verify.same(Algebra.expand(local), pieces.last().polynomial)) {
                throw CalcException(Failure.UNSOLVED)
            }
        }

        // ── Every piece re-tested at every knot ──────────────────────────
        // Values agree, and so do the first and second derivatives across
        // the interior knots.
        for (i in 0 until n - 1) {
            if (at(polys[i], xs[i]) != ys[i]) throw CalcException(Failure.UNSOLVED)
            if (at(polys[i], xs[i + 1]) != ys[i + 1]) throw CalcException(Failure.UNSOLVED)
            // First and second derivatives are compared only where two pieces meet. The outer ends
            // are tested for the natural condition below.
            if (i + 1 < n - 1) {
                val d1 = derivative(polys[i]); val d1next = derivative(polys[i + 1])
                if (at(d1, xs[i + 1]) != at(d1next, xs[i + 1])) throw CalcException(Failure.UNSOLVED)
                if (at(derivative(d1), xs[i + 1]) != at(derivative(d1next), xs[i + 1]))
                    throw CalcException(Failure.UNSOLVED)
            }
        }
        // Natural: exactly zero second derivative at both ends.
        if (at(derivative(derivative(polys.first())), xs.first()).signum != 0 ||
            at(derivative(derivative(polys.last())), xs.last()).signum != 0)
            throw CalcException(Failure.UNSOLVED)

        return Spline(letter, xs.map { num(it) }, ys.map { num(it) }, moments.map { num(it) }, pieces)
    }

    // ─────────────────────────────────────────────────────────────────────
    // The result, and the steps that reach it
    // ─────────────────────────────────────────────────────────────────────

    // The steps. Each line is written from values the computation already
    // produced, and the result has already been checked against the data
    // before this runs.

    private fun step(out: MutableList<Step>, shown: String, key: StepKey, vararg args: String) {
        // Both the shown line and every argument pass through Steps.tidy.
        out.add(Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy))))
    }

    private fun pointsLatex(c: Calculation, xs: List<Expr>, ys: List<Expr>) =
        xs.indices.joinToString(",\\ ") { "\\left(" + c.latex(xs[it]) + ", " + c.latex(ys[it]) + "\\right)" }

    // ── The polynomial, written out exactly ──────────────────────────────
    // Factors are written as (x − a) or (x + |a|), never with a doubled sign.

    /** The Newton form as one line of LaTeX, from the divided-difference
     *  coefficients. */
    fun newtonLatex(c: Style, p: Interpolant): String {
        val x = Format.name(p.letter, true)
        val out = StringBuilder()
        for ((k, coeff) in p.newton.withIndex()) {
            // Coefficients that are not rational, and zeros, are left out of the line.
            val r = rational(coeff) ?: continue
            if (r.signum == 0) continue
            val product = (0 until k).joinToString("") { j -> newtonFactor(x, c, p.xs[j]) }
            // A coefficient of ±1 is left unwritten only before a product. The constant term keeps
            // its 1.
            val digits = if (k > 0 && r.abs() == Rational.ONE) ""
                else Format.expr(num(r.abs()), c, true)
            val term = digits + product
            // Only the first term takes a bare minus. Later terms are joined by " - " or " + " and
            // carry the absolute value.
            out.append(if (out.isEmpty()) (if (r.signum < 0) "-" else "")
                else if (r.signum < 0) " - " else " + ").append(term)
        }
        return out.ifEmpty { "0" }.toString()
    }

    private fun newtonFactor(x: String, c: Style, a: Expr): String {
        // A point that is not a rational is written as (x − a) as it stands, without sign folding.
        val r = rational(a) ?: return "\\left(" + x + " - " + Format.expr(a, c, true) + "\\right)"
        return when {
            // A zero root gives the bare letter, not (x − 0).
            r.signum == 0 -> x
            r.signum > 0 -> "\\left(" + x + " - " + Format.expr(num(r), c, true) + "\\right)"
            else -> "\\left(" + x + " + " + Format.expr(num(r.unaryMinus()), c, true) + "\\right)"
        }
    }

    /** One spline piece, t = x − from: the first power is t, never t¹. */
    fun pieceLatex(c: Style, p: Piece, letter: String = "x"): String {
        val x = Format.name(letter, true)
        // If the start point or any coefficient is not rational, the whole piece falls back to its
        // expanded polynomial.
        val from = rational(p.from) ?: return Format.expr(p.polynomial, c, true)
        val t = when {
            from.signum == 0 -> x
            from.signum > 0 -> "\\left(" + x + " - " + Format.expr(num(from), c, true) + "\\right)"
            else -> "\\left(" + x + " + " + Format.expr(num(from.unaryMinus()), c, true) + "\\right)"
        }
        val out = StringBuilder()
        for ((k, coeff) in listOf(p.a, p.b, p.c, p.d).withIndex()) {
            val r = rational(coeff) ?: return Format.expr(p.polynomial, c, true)
            if (r.signum == 0) continue
            val power = when (k) {
                0 -> ""
                1 -> t
                else -> "$t^{$k}"
            }
            val digits = if (k > 0 && r.abs() == Rational.ONE) "" else Format.expr(num(r.abs()), c, true)
            out.append(if (out.isEmpty()) (if (r.signum < 0) "-" else "")
                else if (r.signum < 0) " - " else " + ").append(digits + power)
        }
        return out.ifEmpty { "0" }.toString()
    }

    internal fun steps(c: Calculation, p: Interpolant): List<Step> {
        val out = mutableListOf<Step>()
        val x = p.letter
        step(out, pointsLatex(c, p.xs, p.ys), StepKey.START)

        // The difference table, one column per line; the first entry of each
        // column is a Newton coefficient.
        for (k in 1 until p.differences.size) {
            val col = p.differences[k]
            val rows = col.indices.joinToString(",\\ ") { i ->
                "f\\left[" + (i..i + k).joinToString(", ") { "x_{$it}" } + "\\right] = " +
                    c.latex(col[i])
            }
            step(out, rows, StepKey.INTERP_DIFFERENCES, k.toString())
        }

        step(out, "p($x) = " + newtonLatex(c, p), StepKey.INTERP_NEWTON)
        // Each x substituted back into the polynomial.
        val sx = Expr.Sym(x)
        val echo = p.xs.indices.joinToString(",\\ ") { i ->
            "p\\left(" + c.latex(p.xs[i]) + "\\right) = " +
                c.latex(tidy(substitute(p.polynomial, sx, p.xs[i])))
        }
        step(out, echo, StepKey.INTERP_CHECK)
        step(out, "p($x) = " + c.latex(p.polynomial), StepKey.RESULT)
        return out
    }

    internal fun steps(c: Calculation, s: Spline): List<Step> {
        val out = mutableListOf<Step>()
        val n = s.xs.size
        val x = s.letter
        step(out, pointsLatex(c, s.xs, s.ys), StepKey.START)

        val h = (0 until n - 1).map { tidy(s.xs[it + 1] - s.xs[it]) }
        step(out, h.indices.joinToString(",\\ ") { "h_{$it} = " + c.latex(h[it]) },
            StepKey.SPLINE_WIDTHS)

        // The equations. One per interior knot, its right-hand side computed
        // from the data.
        if (n > 2) {
            // M₀ and Mₙ₋₁ are replaced by zero, so each shown equation keeps only the unknown
            // interior moments. With three knots, only M₁ remains.
            val rows = (1 until n - 1).map { i ->
                val lhs = tidy(
                    substitute(
                        substitute(
                            add(
                                mul(h[i - 1], Expr.Sym("M_${i - 1}")),
                                mul(num(2L), add(h[i - 1], h[i]), Expr.Sym("M_$i")),
                                mul(h[i], Expr.Sym("M_${i + 1}")),
                            ),
                            Expr.Sym("M_0"),
                            Expr.ZERO
                        ),
                        Expr.Sym("M_${n - 1}"),
                        Expr.ZERO
                    )
                )
                val rhs = tidy(
                    mul(
                        num(6L),
                        add(
                            mul(add(s.ys[i + 1], neg(s.ys[i])), pow(h[i], Expr.MINUS_ONE)),
                            neg(mul(add(s.ys[i], neg(s.ys[i - 1])), pow(h[i - 1], Expr.MINUS_ONE)))
                        )
                    )
                )
                c.latex(lhs) + " = " + c.latex(rhs)
            }
            // A single equation is shown without a cases brace.
            val system = if (rows.size == 1) rows[0]
                else "\\begin{cases}" + rows.joinToString(" \\\\ ") + "\\end{cases}"
            step(out, system, StepKey.SPLINE_SYSTEM)
        }

        step(out, s.moments.indices.joinToString(",\\ ") { "M_{$it} = " + c.latex(s.moments[it]) },
            StepKey.SPLINE_MOMENTS)

        for ((i, p) in s.pieces.withIndex()) {
            val assign = "S_{$i}($x) = " + pieceLatex(c, p, s.letter)
            step(out, assign, StepKey.SPLINE_PIECE,
                "\\left[" + c.latex(p.from) + ", " + c.latex(p.to) + "\\right]")
        }

        val result = "S($x) = \\begin{cases}" + s.pieces.joinToString(" \\\\ ") { p ->
            c.latex(p.polynomial) + " & " + c.latex(p.from) + " \\le " + x + " \\le " + c.latex(p.to)
        } + "\\end{cases}"
        step(out, result, StepKey.RESULT)
        return out
    }

    class Interpolant(
        val letter: String,
        val xs: List<Expr>,
        val ys: List<Expr>,
        val polynomial: Expr,
        val newton: List<Expr>,
        val lagrange: List<Expr>,
        val differences: List<List<Expr>>,
        val degree: Int,
    )

    class Piece(
        val from: Expr,
        val to: Expr,
        val a: Expr,
        val b: Expr,
        val c: Expr,
        val d: Expr,
        val polynomial: Expr,
    )

    class Spline(
        val letter: String,
        val xs: List<Expr>,
        val ys: List<Expr>,
        val moments: List<Expr>,
        val pieces: List<Piece>,
    )
}
