/*
 * Builds step-by-step worked solutions for the applied modes from a Calculation whose answer is
 * already known. `of` picks the mode, runs a fresh Builder under a budget, and turns failures into
 * null. Builder sends each mode to one script method. Most scripts read the finished result from
 * `c.outcome` or the `Applications` work objects and recompute only the working they display.
 * Every script appends steps to the shared `out` list in display order. The formatting helpers
 * (`l`, `v`, `eqv`, `p`, `short`, `then`) decide how exact and approximate values are written.
 * `integral` can splice in the general integral working from `Steps.of`.
 */
package com.belbetix.mathcalc

// Worked solutions for the applied modes (rank, trace, null/column space,
// characteristic polynomial, adjugate, tangent and normal lines, arc length,
// area, volumes, the mean value, and optimisation). Returns null when the mode
// has no script, the working fails or runs out of budget, or it would show
// fewer than two steps.
object AppliedSteps {

    fun of(c: Calculation, latex: String, assumptions: Assumptions): List<Step>? {
        // Nothing is parsed when there is no choice or the mode is outside `Applied.MODES`; both
        // cases return null straight away.
        val mode = c.choice?.mode ?: return null
        if (mode !in Applied.MODES) return null
        return try {
            // Each call gets a new Builder, so its `out` list and lazily parsed statements are
            // never shared between calls.
            Budget.within(3000) { Builder(c, latex, assumptions).build(mode) }
        } catch (e: CalcException) {
            null
        } catch (e: ArithmeticException) {
            // An arithmetic failure inside a script, such as exact division by zero, is treated
            // like a failed script, and the result is null.
            null
        }?.takeIf { it.size >= 2 }
    }

    /**
     * Holds one calculation and collects its steps in `out`; the order of `step` calls in a script
     * is exactly the order the steps are shown.
     */
    private class Builder(
        val c: Calculation,
        val latex: String,
        val assumptions: Assumptions
    ) {
        val out = ArrayList<Step>()

        /**
         * Parsed only when a script needs the typed input: the tangent and optimisation scripts
         * read only `c.outcome`, so they never tokenise. Tokens are the `MathCalc.TOKEN` regex
         * matches, passed to the parser with the assumptions' flags.
         */
        val statements: List<Statement> by lazy {
            Parser(MathCalc.TOKEN.findAll(latex).map { it.value }.toList(), Flags(assumptions)).statements()
        }

        /**
         * `l` gives the exact LaTeX of an expression through `Format.expr`, while `v` gives the
         * calculation's value text, which may be approximate.
         */
        fun l(e: Expr): String = Format.expr(e, c, true)
        fun v(e: Expr): String = c.latexValue(e)
        /**
         * An approximate value already carries its own relation sign, so it is used as-is; exact
         * text gets "= " in front. Example: "\approx 1.41" stays unchanged, and "2" becomes "= 2".
         */
        fun eqv(e: Expr): String {
            val s = v(e)
            return if (s.startsWith("\\approx")) s else "= $s"
        }

        fun step(shown: String, key: StepKey, vararg args: String) {
            // Both the shown LaTeX and every explanation argument pass through `Steps.tidy` before
            // they are stored.
            out += Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy)))
        }

        /**
         * Returns null when a tangent or normal mode lacks a TangentLine outcome, when an
         * optimisation mode lacks an Optimized outcome with a program, and for any other mode.
         * Otherwise `out` is returned even if the script stopped early; the size check in `of`
         * then rejects short results.
         */
        fun build(mode: Mode): List<Step>? {
            when (mode) {
                Mode.RANK -> rank()
                Mode.TRACE -> trace()
                Mode.NULL_SPACE, Mode.COLUMN_SPACE -> basis(mode == Mode.NULL_SPACE)
                Mode.CHARACTERISTIC_POLYNOMIAL -> characteristic()
                Mode.ADJUGATE -> adjugate()
                Mode.TANGENT_LINE, Mode.NORMAL_LINE ->
                    tangent(c.outcome as? Outcome.TangentLine ?: return null)
                Mode.ARC_LENGTH -> arcLength()
                Mode.AREA_BETWEEN -> area()
                Mode.VOLUME_X -> volume(discs = true)
                Mode.VOLUME_Y -> volume(discs = false)
                Mode.MEAN_VALUE -> mean()
                Mode.MAXIMIZE, Mode.MINIMIZE ->
                    program(((c.outcome as? Outcome.Optimized)?.program ?: return null))
                else -> return null
            }
            return out
        }

        // ------------------------------------------------------------ matrices
        fun matrix(): Expr.Mat = Applied.matrixOf(statements)

        /**
         * Shows A and its echelon form, passing the echelon rank as the step argument. The final
         * line depends on the outcome: a plain Value is printed directly, and RankCases gives a
         * per-parameter breakdown.
         */
        fun rank() {
            val A = matrix()
            step("A = ${l(A)}", StepKey.START)
            val e = LinAlg.echelon(A)
            step("A \\sim ${l(e.form)}", StepKey.RANK_ECHELON, e.rank.toString())
            when (val o = c.outcome) {
                is Outcome.Value ->
                    step("\\operatorname{rank} A = ${c.latex(o.value)}", StepKey.RESULT)
                is Outcome.RankCases -> {
                    // The minor D is built from the original A, using the rows and pivot columns
                    // that `certified` reports. It is shown only when the generic rank is
                    // positive.
                    val f = MatrixFunctions.certified(A)
                    if (o.generic > 0) {
                        val d = Calculus.tidy(
                            LinAlg.det(Expr.Mat(f.rows.map { r -> f.pivots.map { col -> A.rows[r][col] } }))
                        )
                        step("D = ${l(d)}", StepKey.RANK_MINOR, l(d))
                    }
                    val t = c.latexName(o.parameter)
                    for ((at, r) in o.special)
                        step("$t = ${v(at)}:\\ \\operatorname{rank} A = $r", StepKey.RANK_CASE)
                    // Special and undefined parameter values together form the exclusion list, and
                    // the qualifier is dropped when the list is empty. Example: generic rank 3
                    // with one special value 2 gives "rank A = 3 (t ≠ 2)".
                    val excl = (o.special.map { it.first } + o.undefined)
                        .joinToString(",\\ ") { v(it) }
                    step(
                        "\\operatorname{rank} A = ${o.generic}" +
                            if (excl.isEmpty()) "" else "\\quad ($t \\ne $excl)",
                        StepKey.RESULT
                    )
                }
                else -> {}
            }
        }

        fun trace() {
            val A = matrix()
            step("A = ${l(A)}", StepKey.START)
            // Takes entry [i][i] for each row index, so the diagonal has one term per row.
            val d = A.rows.indices.map { A.rows[it][it] }
            val t = LinAlg.trace(A)
            // Each diagonal term is bracketed by `p`, then `then` appends the sum unless it only
            // repeats the shown text. Example: diagonal 1 and −2 give "1 + \left(-2\right) = -1".
            val s = d.joinToString(" + ") { p(it) }
            step("\\operatorname{tr} A = $s${then(s, t)}", StepKey.TRACE_SUM)
        }

        /** Parenthesise a sum or negative before it lands in a product or a square. */
        fun p(e: Expr): String {
            // The check is purely textual. Any leading minus, or a spaced plus or minus anywhere
            // in the LaTeX, triggers brackets.
            val s = l(e)
            return if (s.startsWith("-") || " + " in s || " - " in s) "\\left($s\\right)" else s
        }

        /** Square a term, bracketed unless it is a letter or a non-negative integer. */
        fun sq(e: Expr): String =
            if (e is Expr.Sym || (e is Expr.Num && e.value.signum >= 0 && e.value.isInteger))
                "${l(e)}^{2}"
            else "\\left(${l(e)}\\right)^{2}"

        /**
         * Decimal or Real values use their numeric text without the "\approx " prefix, so they fit
         * inside a larger formula; everything else stays exact.
         */
        fun short(e: Expr): String =
            if (e is Expr.Real || e.hasDecimal()) v(e).removePrefix("\\approx ") else l(e)

        /** Appends the value unless it only repeats what is already shown. */
        fun then(shown: String, e: Expr): String {
            // If the value text begins with the shown text plus a space, only the remaining tail
            // is appended. An exact repeat appends nothing, and anything else appends " = value"
            // or the approximate value.
            val s = v(e)
            return when {
                s == shown -> ""
                s.startsWith("$shown ") -> s.removePrefix(shown)
                else -> " ${eqv(e)}"
            }
        }

        fun basis(nullSpace: Boolean) {
            val A = matrix()
            // Returns before any step when the outcome is not a Basis, so `out` stays empty and
            // `of` yields null.
            val b = c.outcome as? Outcome.Basis ?: return
            step("A = ${l(A)}", StepKey.START)
            val e = LinAlg.echelon(A)
            step("A \\sim ${l(e.form)}", StepKey.RANK_ECHELON, e.rank.toString())
            // An empty basis is written as the zero subspace rather than the span of nothing.
            val span = if (b.vectors.isEmpty()) "\\{0\\}"
            else "\\operatorname{span}\\left\\{${b.vectors.joinToString(",\\ ") { l(it) }}\\right\\}"
            if (nullSpace) {
                // Free variables are the columns that are not echelon pivots, named from 1.
                // Example: 3 columns with pivots [0, 2] leave only x_2 free.
                val free = (0 until A.columns).filter { it !in e.pivots }
                if (free.isNotEmpty()) {
                    val names = free.joinToString(",\\ ") { "x_{${it + 1}}" }
                    step("${names} \\in \\mathbb{R}", StepKey.NULL_FREE, names)
                }
                step("\\ker A = $span", StepKey.RESULT)
            } else {
                // The column space is spanned by the original A's columns at the pivot positions,
                // numbered from 1 as a_1, a_2, and so on.
                val cols = e.pivots.joinToString(",\\ ") { "${it + 1}" }
                step(
                    "\\operatorname{col} A = \\operatorname{span}\\left\\{" +
                        "${e.pivots.joinToString(",\\ ") { "a_{${it + 1}}" }}\\right\\}",
                    StepKey.COLUMN_PIVOTS, cols
                )
                step("\\operatorname{col} A = $span", StepKey.RESULT)
            }
        }

        fun characteristic() {
            val A = matrix()
            val o = c.outcome as? Outcome.Expression ?: return
            // The polynomial's variable is the chosen letter when there is one, otherwise
            // `LinAlg.LAMBDA`.
            val t = c.choice?.letter?.let { Expr.Sym(it) } ?: LinAlg.LAMBDA
            step("A = ${l(A)}", StepKey.START)
            // Builds tI − A entry by entry: the diagonal gets t − a_ii and the other entries get
            // −a_ij, each tidied. Example: [[1,2],[3,4]] becomes [[t−1, −2], [−3, t−4]].
            val m = Expr.Mat(A.rows.mapIndexed { i, row ->
                row.mapIndexed { j, x -> Calculus.tidy(if (i == j) t - x else neg(x)) }
            })
            val tex = l(t)
            step(
                "p($tex) = \\det($tex I - A) = \\det${l(m)}",
                StepKey.CHARPOLY_DET
            )
            // The final polynomial comes from the outcome and is not expanded here.
            step("p($tex) = ${l(o.result)}", StepKey.RESULT)
        }

        fun adjugate() {
            val A = matrix()
            val o = c.outcome as? Outcome.Expression ?: return
            val adj = o.result as? Expr.Mat ?: return
            step("A = ${l(A)}", StepKey.START)
            // The cofactor matrix is recovered as the transpose of the adjugate taken from the
            // outcome, because adj A = Cᵀ.
            step("C = ${l(LinAlg.transpose(adj))}", StepKey.ADJ_COFACTORS)
            step("\\operatorname{adj} A = C^{T} = ${l(adj)}", StepKey.ADJ_TRANSPOSE)
            // The check line shows the identity A·adj A = det(A)·I, with det A recomputed and
            // bracketed when it is a sum or negative.
            step(
                "A \\cdot \\operatorname{adj} A = ${p(Calculus.tidy(LinAlg.det(A)))} \\cdot I",
                StepKey.ADJ_CHECK
            )
        }

        // ------------------------------------------------------------ calculus
        fun formula(): Expr = Applied.formulaOf(statements)
        /**
         * Uses the chosen letter, otherwise `Applied.mainLetter` of the formula's symbols.
         */
        fun letter(f: Expr) = Expr.Sym(c.choice?.letter ?: Applied.mainLetter(f.symbols()))

        fun tangent(o: Outcome.TangentLine) {
            val x = Expr.Sym(o.x)
            val t = c.latexName(o.x)
            val a = l(o.at)
            step("f($t) = ${l(o.function)}", StepKey.START)
            step("f($a) = ${l(o.value)}", StepKey.TANGENT_POINT, a)
            // The derivative is recomputed from the function for display, while the slope and
            // point value come from the outcome.
            val d = Calculus.tidy(Calculus.derivative(o.function, x))
            step("f'($t) = ${l(d)}", StepKey.DERIVATIVE_OF)
            step("m = f'($a) = ${l(o.slope)}", StepKey.TANGENT_SLOPE)
            // The point-slope factor is just the variable at a zero point, otherwise (t − a).
            // Example: a point at 2 gives (x − 2).
            val anchor = if (isZero(o.at)) t else "\\left($t - ${p(o.at)}\\right)"
            if (!o.normal) {
                step("y = ${l(o.value)} + ${p(o.slope)} \\cdot $anchor", StepKey.TANGENT_FORMULA)
            } else if (o.line.first == "x") {
                step("x = $a", StepKey.NORMAL_VERTICAL)
                return
            } else {
                // The normal slope −1/m is tidied and appended to the written fraction only when
                // it adds something new.
                val mp = Calculus.tidy(Expr.MINUS_ONE / o.slope)
                val shown = "-\\frac{1}{${l(o.slope)}}"
                step("m_{\\perp} = $shown${then(shown, mp)}", StepKey.NORMAL_SLOPE)
                step("y = ${l(o.value)} + ${p(mp)} \\cdot $anchor", StepKey.NORMAL_FORMULA)
            }
            // The final line is the outcome's line pair: its left letter and its right-hand side.
            step("${o.line.first} = ${l(o.line.second)}", StepKey.RESULT)
        }

        /** Splices in the worked steps of the definite integral, or cites its numeric value. */
        fun integral(
            integrand: Expr, x: Expr.Sym, lo: Expr, hi: Expr, value: Expr
        ) {
            val expr = "\\int_{${l(lo)}}^{${l(hi)}} ${l(integrand)} \\, d${c.latexName(x.name)}"
            // Runs the general integral working on the rebuilt LaTeX integral; a CalcException
            // simply means there is no working to splice.
            val working = try { Steps.of(expr) } catch (e: CalcException) { null }
            // Drops the first and last steps of that working, keeping only the middle steps,
            // because the caller writes its own statement and result.
            val body = working?.drop(1)?.dropLast(1)
            // Splices the middle steps only when they exist and the working ends in a RESULT step.
            // If not, a Real or decimal value is cited numerically; otherwise nothing is added.
            when {
                working != null && !body.isNullOrEmpty()
                    && working.last().why.key == StepKey.RESULT -> out += body
                value is Expr.Real || value.hasDecimal() ->  // closed form out of reach: cite the number
                    step("$expr \\approx ${v(value).removePrefix("\\approx ")}", StepKey.INTEGRAL_NUMERIC)
            }
        }

        fun arcLength() {
            val f = formula()
            val x = letter(f)
            // Without a chosen point there are no bounds, so the method returns before any step.
            val (lo, hi) = Applied.boundsOf(c.choice?.point ?: return)
            val w = Applications.arcWork(f, x, lo, hi)
            val t = c.latexName(x.name)
            step("f($t) = ${l(f)}", StepKey.START)
            step("f'($t) = ${l(w.derivative)}", StepKey.DERIVATIVE_OF)
            val b = "_{${l(w.lo)}}^{${l(w.hi)}}"
            step("L = \\int$b \\sqrt{1 + ${sq(w.derivative)}} \\, d$t", StepKey.ARC_FORMULA)
            // The simplification line appears only when `arcWork` gave an integrand other than the
            // plain square root of the radicand.
            if (w.integrand != sqrt(w.radicand))
                step("\\sqrt{${l(w.radicand)}} = ${l(w.integrand)}", StepKey.ARC_SQUARE)
            integral(w.integrand, x, w.lo, w.hi, w.length)
            step("L ${eqv(w.length)}", StepKey.RESULT)
        }

        fun area() {
            // Area needs exactly two statements, read as f and g in that order.
            if (statements.size != 2) return
            val f = Applied.formulaOf(listOf(statements[0]))
            val g = Applied.formulaOf(listOf(statements[1]))
            val x = Expr.Sym(c.choice?.letter
                ?: Applied.mainLetter(f.symbols() + g.symbols()))
            // Bounds are optional; with no chosen point, both are passed to `areaWork` as null.
            val bounds = c.choice?.point?.let(Applied::boundsOf)
            val w = Applications.areaWork(f, g, x, bounds?.first, bounds?.second)
            val t = c.latexName(x.name)
            step("f($t) = ${l(f)},\\quad g($t) = ${l(g)}", StepKey.START)
            if (w.crossings.isNotEmpty())
                step(
                    "${l(f)} = ${l(g)} \\iff ${w.crossings.joinToString(" \\lor ") { "$t ${eqv(it)}" }}",
                    StepKey.AREA_CROSSINGS
                )
            val d = p(w.difference)
            // Each piece is a (lower, upper, value) triple of the difference integrated over one
            // interval.
            for ((lo, hi, value) in w.pieces.pieces)
                step(
                    "\\int_{${l(lo)}}^{${l(hi)}} $d \\, d$t ${eqv(value)}",
                    StepKey.AREA_PIECE
                )
            // With more than one piece, the total is written as the sum of the pieces' absolute
            // values, using `short` so no approximation signs appear inside.
            if (w.pieces.pieces.size > 1)
                step(
                    "A = ${w.pieces.pieces.joinToString(" + ") { "\\left|${short(it.third)}\\right|" }}",
                    StepKey.AREA_PIECES
                )
            step("A ${eqv(w.pieces.total)}", StepKey.RESULT)
        }

        fun volume(discs: Boolean) {
            val f = formula()
            val x = letter(f)
            val (lo, hi) = Applied.boundsOf(c.choice?.point ?: return)
            val t = c.latexName(x.name)
            step("f($t) = ${l(f)}", StepKey.START)
            if (discs) {
                val w = Applications.volumeXWork(f, x, lo, hi)
                // Disc method: shows π∫f², then the same integral with the expanded integrand from
                // `volumeXWork`.
                step(
                    "V = \\pi \\int_{${l(w.lo)}}^{${l(w.hi)}} ${sq(f)} \\, d$t = " +
                        "\\pi \\int_{${l(w.lo)}}^{${l(w.hi)}} ${p(w.integrand)} \\, d$t",
                    StepKey.VOLUME_DISCS
                )
                integral(w.integrand, x, w.lo, w.hi, w.integral)
                // The spliced integral's value is multiplied by π, and the volume is appended
                // unless it only repeats that product.
                val pi = "\\pi \\cdot ${p(w.integral)}"
                step("V = $pi${then(pi, w.volume)}", StepKey.RESULT)
            } else {
                val w = Applications.volumeYWork(f, x, lo, hi)
                // Shell method: shows 2π times the integral of the absolute integrand from
                // `volumeYWork`.
                step(
                    "V = 2\\pi \\int_{${l(w.lo)}}^{${l(w.hi)}} \\left|${l(w.integrand)}\\right| \\, d$t",
                    StepKey.VOLUME_SHELLS
                )
                val pieces = w.pieces
                // With no pieces, no integral working is shown. A single piece is spliced through
                // `integral`, and several pieces are listed one per line as in the area script.
                if (pieces != null) {
                    val d = p(w.integrand)
                    if (pieces.pieces.size == 1) {
                        val (a, b, value) = pieces.pieces[0]
                        integral(w.integrand, x, a, b, value)
                    } else {
                        for ((a, b, value) in pieces.pieces)
                            step(
                                "\\int_{${l(a)}}^{${l(b)}} $d \\, d$t ${eqv(value)}",
                                StepKey.AREA_PIECE
                            )
                    }
                }
                val two = "2\\pi \\cdot ${p(w.integral)}"
                step("V = $two${then(two, w.volume)}", StepKey.RESULT)
            }
        }

        fun mean() {
            val f = formula()
            val x = letter(f)
            val (a, b) = Applied.boundsOf(c.choice?.point ?: return)
            // `w.length` is the interval length b − a, which is the divisor in the average
            // formula.
            val w = Applications.meanWork(f, x, a, b)
            val t = c.latexName(x.name)
            step("f($t) = ${l(f)}", StepKey.START)
            step(
                "\\bar{f} = \\frac{1}{${l(w.length)}} \\int_{${l(a)}}^{${l(b)}} ${p(f)} \\, d$t",
                StepKey.MEAN_FORMULA
            )
            integral(f, x, a, b, w.integral)
            // Divides the integral's value, written without an approximation sign, by the length
            // before appending the mean.
            val d = "\\frac{${short(w.integral)}}{${l(w.length)}}"
            step("\\bar{f} = $d${then(d, w.mean)}", StepKey.RESULT)
        }

        // ----------------------------------------------------------------- lp
        fun program(s: LinearProgram.Solution) {
            // The constraint coefficients are indexed in the same order as `s.letters`, so
            // `letters[i]` pairs with coefficient i.
            val letters = s.letters.map { Expr.Sym(it) }
            val kind = if (s.maximize) "\\max" else "\\min"
            step(
                "$kind\\ ${l(s.objective)}\\quad " +
                    s.constraints.joinToString(",\\ ") { row(letters, it) },
                StepKey.START
            )
            // The picture's corners and values are parallel lists, read with the same index.
            val g = s.picture
            if (g != null && g.corners.isNotEmpty()) {
                step(
                    g.corners.joinToString(",\\ ") { "\\left(${l(it.first)},\\ ${l(it.second)}\\right)" },
                    StepKey.LP_CORNERS
                )
                step(
                    g.corners.indices.joinToString(",\\ ") {
                        "z\\left(${l(g.corners[it].first)},\\ ${l(g.corners[it].second)}\\right) = ${l(g.values[it])}"
                    },
                    StepKey.LP_VALUES
                )
            }
            when (s.status) {
                LinearProgram.Status.OPTIMAL -> {
                    // Without corner points, the optimal point is shown as a simplex result
                    // instead.
                    if (g == null || g.corners.isEmpty())
                        step(pointText(s.point!!), StepKey.LP_SIMPLEX)
                    // Only constraints with nonzero multipliers enter the certificate. The
                    // objective minus its constant is written as the multiplier-weighted sum of
                    // constraint left sides, then bounded by the weighted sum of bounds. Example:
                    // objective 2x+2y+1 with multiplier 2 on x+y ≤ 4 gives 2x+2y = 2(x+y) ≤ 8.
                    val used = s.constraints.indices.filter { !isZero(s.multipliers!![it]) }
                    val sum = if (used.isEmpty()) "0" else used.joinToString(" + ") {
                        "${p(s.multipliers!![it])}\\left(${lhs(letters, s.constraints[it])}\\right)"
                    }
                    val budget = Calculus.tidy(add(used.map { mul(s.multipliers!![it], num(s.constraints[it].bound)) }))
                    val objective = Calculus.tidy(s.objective - constant(s))
                    step(
                        "${l(objective)} = $sum ${if (s.maximize) "\\le" else "\\ge"} ${l(budget)}",
                        StepKey.LP_DUAL
                    )
                    val at = s.letters.indices.joinToString(",\\ ") {
                        "${c.latexName(s.letters[it])} = ${l(s.point!![it])}"
                    }
                    // Reports the optimal value together with each letter's coordinate at the
                    // optimal point.
                    step("z_{${if (s.maximize) "max" else "min"}} = ${l(s.value!!)}\\quad ($at)", StepKey.RESULT)
                }
                LinearProgram.Status.UNBOUNDED -> {
                    // An unbounded program is shown as a ray: the point plus t times the
                    // direction, for t ≥ 0.
                    step(
                        "${pointText(s.point!!)} + t${pointText(s.ray!!)},\\ t \\ge 0",
                        StepKey.LP_UNBOUNDED
                    )
                }
                LinearProgram.Status.INFEASIBLE -> {
                    // Every constraint with a nonzero multiplier appears in the combination. The
                    // combination is written as equal to 0 and compared with the weighted sum of
                    // the bounds.
                    val y = s.multipliers!!
                    val used = s.constraints.indices.filter { !isZero(y[it]) }
                    val budget = Calculus.tidy(add(used.map { mul(y[it], num(s.constraints[it].bound)) }))
                    val sum = used.joinToString(" + ") {
                        "${p(y[it])}\\left(${lhs(letters, s.constraints[it])}\\right)"
                    }
                    step("$sum = 0 \\le ${l(budget)}", StepKey.LP_INFEASIBLE)
                }
            }
        }

        /** The objective's constant term: its value with every letter set to zero. */
        fun constant(s: LinearProgram.Solution): Expr =
            Calculus.tidy(s.letters.fold(s.objective) { e, x -> e.substitute(Expr.Sym(x), Expr.ZERO) })

        /**
         * Writes the left side as the sum of each coefficient times its letter, tidied so zero
         * terms can drop out.
         */
        private fun lhs(letters: List<Expr.Sym>, k: LinearProgram.Constraint) =
            l(Calculus.tidy(add(k.coefficients.indices.map { mul(num(k.coefficients[it]), letters[it]) })))

        /**
         * Writes a full constraint as left side, relation and bound, with the relation's own
         * LaTeX.
         */
        private fun row(letters: List<Expr.Sym>, k: LinearProgram.Constraint) =
            "${lhs(letters, k)} ${k.relation.latex} ${l(num(k.bound))}"

        /**
         * Writes a coordinate list as a bracketed tuple, for both points and directions.
         */
        private fun pointText(p: List<Expr>) =
            "\\left(${p.joinToString(",\\ ") { l(it) }}\\right)"
    }
}
