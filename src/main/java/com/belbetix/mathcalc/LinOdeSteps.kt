package com.belbetix.mathcalc

/**
 * Step-by-step skeletons for the linear-algebra / linear-ODE results: SVD, Jordan form,
 * linear ODE systems, boundary-value problems and series solutions. The steps are built from
 * the completed answer and its artifacts (characteristic polynomial, eigen data, shifted-power
 * rank sequences, the Jordan chains, boundary-value branches, series coefficients).
 * [of] returns null when there is no multi-step walkthrough to show.
 */
internal object LinOdeSteps {

    fun of(c: Calculation, latex: String, assumptions: Assumptions): List<Step>? = try {
        // A lone START step is not a walkthrough, so a list of fewer than two steps gives null.
        // That covers builders that return early, for example when no single matrix can be read
        // from the input.
        Builder(c, latex, assumptions).build()?.takeIf { it.size >= 2 }
    } catch (_: CalcException) {
        null // Malformed input: the answer stands alone.
    } catch (_: ArithmeticException) {
        null // degenerate exact arithmetic: stand alone, never crash the view
    }

    private class Builder(
        val c: Calculation,
        val latex: String,
        val assumptions: Assumptions,
    ) {
        val out = ArrayList<Step>()

        fun l(e: Expr): String = Format.expr(e, c, true)

        fun v(e: Expr): String = c.latexValue(e)

        fun name(s: String): String = Format.name(s, true)

        fun step(shown: String, key: StepKey, vararg args: String) {
            out += Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy)))
        }

        /** The input's single matrix, or null otherwise. */
        fun matrix(): Expr.Mat? = try {
            val toks = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
            // Input with more than one statement gives null, so only a single expression or
            // equation can supply the matrix.
            val st = Parser(toks, Flags(assumptions)).statements().singleOrNull()
            (st?.sides?.filterNotNull()?.firstOrNull()?.let(Calculus::evaluate) as? Expr.Mat)
        } catch (_: CalcException) {
            null
        }

        fun build(): List<Step>? {
            when (val o = c.outcome) {
                is Outcome.SingularValues -> svd(o.svd)
                is Outcome.JordanForm -> jordan(o.jordan)
                is Outcome.OdeSystemSolved -> system(o.system)
                is Outcome.BoundaryValueSolved -> boundary(o.problem)
                is Outcome.SeriesSolved -> series(o.solution)
                else -> return null
            }
            return out
        }

        // ---- SVD -------------------------------------------------------------------------

        fun svd(s: MatrixForms.Svd) {
            // Without a single evaluable matrix no step is added, and of then returns null.
            val a = matrix() ?: return
            step("A = ${l(a)}", StepKey.START)
            // AᵀA is square, and its eigenvalues are the squares of the singular values shown
            // next.
            val gram = LinAlg.times(LinAlg.transpose(a), a) as Expr.Mat
            step(
                "A^{T}A = ${l(gram)}",
                StepKey.SVD_GRAM,
            )
            step(
                s.values.indices.joinToString(",\\ ") { i ->
                    "\\sigma_{${i + 1}} ${eq(s.values[i])}"
                },
                StepKey.SVD_VALUES,
            )
            step("V = ${l(s.v)}", StepKey.SVD_V)
            step("U = ${l(s.u)}", StepKey.SVD_U)
            step(
                "A = U\\Sigma V^{T},\\quad \\Sigma = ${l(s.sigma)}",
                StepKey.SVD_CHECK,
            )
        }

        /** A value's equation cell: the value as is when it starts with "\approx", else "= v". */
        fun eq(e: Expr): String {
            val value = v(e)
            // An approximate value already carries its own relation sign, so no "=" is added in
            // front of it.
            return if (value.startsWith("\\approx")) value else "= $value"
        }

        // ---- Jordan ------------------------------------------------------------------------

        fun jordan(j: MatrixForms.Jordan) {
            val a = matrix() ?: return
            step("A = ${l(a)}", StepKey.START)
            step(
                "\\det(\\lambda I - A) = ${l(LinAlg.characteristic(a))} = 0",
                StepKey.CHARACTERISTIC,
            )
            // Distinct eigenvalues with their ALGEBRAIC multiplicity (the chain blocks sum to it).
            val byValue = j.blocks.groupBy { it.value }
            // Multiplicity here is the total size of the blocks for that value. Two 1×1 blocks for
            // λ = 2 print "2×" even though J is diagonal there.
            step(
                byValue.entries.joinToString(",\\ ") { (lambda, blocks) ->
                    val am = blocks.sumOf { it.size }
                    "\\lambda = ${v(lambda)}" + if (am > 1) "\\ ($am\\times)" else ""
                },
                StepKey.EIGENVALUES,
            )
            // Starting column of each block inside P.
            val starts = run {
                // Running prefix sum of block sizes. For sizes 2, 1, 3 the starts are 0, 2, 3, so
                // block bi occupies P's columns starts[bi] until starts[bi] + size.
                var c0 = 0
                j.blocks.map { b -> c0.also { c0 += b.size } }
            }
            for ((lambda, blocks) in byValue) {
                val am = blocks.sumOf { it.size }
                // A simple eigenvalue has a single 1×1 block, so a rank sequence or chain would
                // add nothing.
                if (am < 2) continue
                // The shifted-power rank sequence: rank((A - lambda I)^k) up to the largest block.
                val shifted = Expr.Mat(a.rows.mapIndexed { i, row ->
                    row.mapIndexed { k, x -> if (i == k) Calculus.tidy(x - lambda) else x }
                })
                val ranks = mutableListOf<String>()
                var power = shifted
                // The sequence runs only up to the largest block for this eigenvalue, because the
                // rank stops dropping at that power.
                for (k in 1..blocks.maxOf { it.size }) {
                    ranks += "\\operatorname{rank}\\left(${shift(lambda)}\\right)" +
                        (if (k > 1) "^{$k}" else "") + " = ${LinAlg.rank(power)}"
                    // The rank is recorded before multiplying, so entry k is the rank of
                    // shifted^k, starting from shifted itself at k = 1.
                    power = LinAlg.times(power, shifted) as Expr.Mat
                }
                step(ranks.joinToString(",\\ "), StepKey.JORDAN_RANKS, "\\lambda = ${v(lambda)}")
                // The explicit generalized chain of every block of size >= 2, read from P's columns.
                for ((bi, b) in j.blocks.withIndex()) {
                    if (b.value != lambda || b.size < 2) continue
                    // Chain vector q is column starts[bi] + q of P, taken as a one-column matrix.
                    val chain = (0 until b.size).map { q ->
                        Expr.Mat(j.p.rows.map { row -> listOf(row[starts[bi] + q]) })
                    }
                    step(
                        chain.indices.joinToString(",\\ ") { q ->
                            "\\vec{v}_{${q + 1}} = ${l(chain[q])}"
                        },
                        StepKey.JORDAN_CHAIN,
                        "\\lambda = ${v(lambda)}",
                    )
                }
            }
            step(
                "A = PJP^{-1},\\quad J = ${l(j.j)},\\quad " +
                    "P = ${l(j.p)}",
                StepKey.JORDAN_FORM,
            )
        }

        /** "A - lambda I" spelled with lambda's sign inline. */
        fun shift(lambda: Expr): String = when {
            lambda.isZero() -> "A"
            lambda.isOne() -> "A - I"
            else -> {
                val r = lambda.rational()
                // A negative rational is written with its sign folded in. λ = -3 gives "A + 3I",
                // and λ = -1 gives "A + I" with no coefficient. Any other value goes through p, so
                // λ = 1 + √2 gives "A - (1 + √2)I".
                if (r != null && r.signum < 0) "A + ${
                    if (lambda == Expr.MINUS_ONE) "" else l(lambda.neg())
                }I" else "A - ${p(lambda)}I"
            }
        }

        /** A rendered LaTeX term, wrapped when it leads with a sign (or carries its own terms). */
        fun p(e: Expr): String {
            val s = l(e)
            // The parentheses keep a leading minus or an inner sum from merging with the
            // surrounding "A - …I".
            return if (s.startsWith("-") || " + " in s || " - " in s) "\\left($s\\right)" else s
        }

        // ---- ODE systems ---------------------------------------------------------------------

        fun components(unknowns: List<String>, values: List<Expr>): String =
            unknowns.indices.joinToString(",\\ ") { i ->
                "${name(unknowns[i])} = " +
                    l(values[i])
            }

        fun system(s: OdeSystems.Solution) {
            // 1. The first-order matrix form (b printed only when it is not identically zero).
            step(latex, StepKey.START)
            val x = "\\vec{x}"
            // The forcing term is printed only if some component is not identically zero.
            val forced = s.forcing.any { !LinAlg.isNull(it) }
            step(
                x + "' = A" + x + (if (forced)
                    " + \\vec{b},\\quad \\vec{b} = " + l(LinAlg.column(s.forcing))
                else "") + ",\\quad A = " + l(s.matrix),
                StepKey.SYS_MATRIX,
            )
            // 2. The characteristic polynomial of the coefficient matrix.
            step(
                "\\det(\\lambda I - A) = " +
                    l(LinAlg.characteristic(s.matrix)) + " = 0",
                StepKey.CHARACTERISTIC,
            )
            // 3. The eigenvalues (algebraic multiplicity shown only when a root actually repeats).
            step(
                s.eigen.joinToString(",\\ ") { mode ->
                    "\\lambda = ${v(mode.value)}" +
                        if (mode.multiplicity > 1) "\\ (${mode.multiplicity}\\times)" else ""
                },
                StepKey.EIGENVALUES,
            )
            // 4. The eigenvectors of each eigenvalue.
            for (mode in s.eigen) {
                // Each eigenvector gets its own step, labelled with its eigenvalue. An eigenvalue
                // with several vectors therefore yields several steps.
                for (vector in mode.vectors) {
                    step(
                        "\\vec{v} = ${l(vector)}",
                        StepKey.EIGENVECTOR,
                        "\\lambda = ${v(mode.value)}",
                    )
                }
            }
            // 5. The general solution with the symbolic constants.
            step(components(s.unknowns, s.general), StepKey.SYS_GENERAL)
            // 6. The values of the constants, and the result with them substituted.
            val values = s.values ?: return
            // The constants and particular-result steps need both the constant values and the
            // particular solution. If either is missing, the walkthrough ends at the general
            // solution.
            val particular = s.particular ?: return
            step(
                s.constants.joinToString(",\\ ") { k ->
                    "${name(k)} = ${v(values.getValue(k))}"
                },
                StepKey.SYS_CONSTANTS,
            )
            step(components(s.unknowns, particular), StepKey.RESULT)
        }

        // ---- Boundary value problems -----------------------------------------------------------

        fun boundary(b: BoundaryValue.Problem) {
            step(latex, StepKey.START)
            val y = name(b.y)
            step(
                "$y = ${l(b.general.explicit ?: return)}",
                StepKey.BVP_GENERAL,
            )
            step(
                b.system.joinToString(",\\ ") { l(it) + " = 0" },
                StepKey.BVP_SYSTEM,
            )
            when (b.kind) {
                BoundaryValue.Kind.UNIQUE ->
                    step(
                        "$y = ${l(b.solution!!)}",
                        StepKey.BVP_UNIQUE,
                    )
                BoundaryValue.Kind.NONE ->
                    // The emptiness is DECLARED, not a blank where the answer was.
                    step("$y \\in \\emptyset", StepKey.BVP_NONE)
                BoundaryValue.Kind.INFINITE ->
                    step(
                        "$y = ${l(b.solution!!)}",
                        StepKey.BVP_FAMILY,
                        "${b.free.joinToString(",\\ ") { name(it) }}" +
                            " \\in \\mathbb{R}",
                    )
            }
        }

        // ---- Series solutions -------------------------------------------------------------------

        fun series(s: SeriesOde.Solution) {
            // The power ansatz (exponent j, in the series variable).
            step(latex, StepKey.START)
            val seriesIn = s.seriesIn
            // A plain symbol takes the exponent directly. Any other expansion point is wrapped,
            // e.g. "(x - 1)^{j}".
            val ansatz = if (seriesIn is Expr.Sym) "${l(seriesIn)}^{j}"
            else "\\left(${l(seriesIn)}\\right)^{j}"
            step(
                "${name(s.y)} = \\sum_{j=0}^{\\infty} a_{j}" + ansatz,
                StepKey.SERIES_ANSATZ,
            )
            // The recurrence, when there is one.
            s.recurrence?.let { (lhs, rhs) ->
                step(
                    "${l(lhs)} = " +
                        "${l(rhs)}",
                    StepKey.SERIES_RECURRENCE,
                )
            }
            // The opening coefficients a_n .. a_order (a zero is a real coefficient: shown, not hidden).
            val cs = (s.n..s.order).map { k ->
                Pair(k, s.terms.firstOrNull { it.second == k }?.first ?: Expr.ZERO)
            }
            // The range s.n..s.order is inclusive, and an index absent from terms is shown as a_k
            // = 0. If s.n exceeds s.order, the range is empty and this step's shown text is blank.
            step(
                cs.joinToString(",\\ ") { (k, a) ->
                    "a_{$k} = ${l(a)}"
                },
                StepKey.SERIES_COEFFICIENTS,
            )
            // The result through the shared result display.
            step(
                "${name(s.y)} = " + c.latexResult(
                    Outcome.Expression(
                        result = Expr.ZERO,
                        series = s.terms, seriesIn = seriesIn,
                        remainder = seriesIn.pow(num(s.order + 1L)),
                    ),
                ),
                StepKey.RESULT,
            )
        }
    }
}
