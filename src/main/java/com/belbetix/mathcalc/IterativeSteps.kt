/*
 * Builds a list of typeset, worked steps for Gram–Schmidt, projection onto a span, vector and
 * matrix norms, condition numbers, fixed-point iteration and Jacobi or Gauss–Seidel iteration.
 * `of` filters by mode and runs a single-use Builder inside a budget of 3000. It turns any caught
 * calculation or arithmetic failure into null. The Builder picks one routine from the
 * calculation's outcome and mode. Routines that need the inputs re-parse the original LaTeX, and
 * every routine appends to one shared list through `step`.
 */
package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger

object IterativeSteps {

    /**
     * Returns null for a mode outside Iterative.MODES, for an outcome the builder cannot explain,
     * for a thrown CalcException, ArithmeticException or Imprecise, and for a result with fewer
     * than two steps.
     */
    fun of(c: Calculation, latex: String, assumptions: Assumptions): List<Step>? {
        if (c.mode !in Iterative.MODES) return null

        return try {
            Budget.within(3000L) { Builder(c, latex, assumptions).build()?.takeIf { it.size >= 2 } }
        } catch (_: CalcException) { null } catch (_: ArithmeticException) { null }
          catch (_: Imprecise) { null }
    }

    private class Builder(
        val c: Calculation,
        val latex: String,
        val assumptions: Assumptions,
    ) {

        /**
         * Collected across every routine and returned directly by build, so a Builder instance is
         * used for one build only.
         */
        val out = ArrayList<Step>()

        fun l(e: Expr): String = Format.expr(e, c, true)
        fun v(e: Expr): String = c.latexValue(e)
        /**
         * latexValue already begins with \approx for an inexact value, so "=" is added only when
         * that prefix is absent.
         */
        fun eqv(e: Expr): String = v(e).let { if (it.startsWith("\\approx")) it else "= $it" }

        fun step(shown: String, key: StepKey, vararg args: String) {
            // Both the shown formula and every text argument pass through Steps.tidy before they
            // are stored.
            out += Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy)))
        }

        /**
         * Tokenizes the original LaTeX again, parses it with flags from the assumptions and
         * evaluates each non-null side. Each inner list holds one statement's sides in order.
         */
        fun lines(): List<List<Expr>> {
            val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
            return Parser(tokens, Flags(assumptions)).statements()
                .map { s -> s.sides.filterNotNull().map(Calculus::evaluate) }
        }

        /**
         * Any Iterated outcome whose mode is not FIXED_POINT goes to the Jacobi/Gauss–Seidel
         * routine. An Expression is accepted only in PROJECTION mode with a matrix result.
         */
        fun build(): List<Step>? {
            when (val o = c.outcome) {
                is Outcome.Orthonormalized -> gramSchmidt(o.basis)
                is Outcome.Expression -> {
                    if (c.mode != Mode.PROJECTION) return null
                    val mat = o.result as? Expr.Mat ?: return null
                    projection(mat)
                }
                is Outcome.Value -> when (c.mode) {
                    Mode.NORM -> norm(o)
                    Mode.CONDITION -> condition(o)
                    else -> return null
                }
                is Outcome.Iterated ->
                    if (c.mode == Mode.FIXED_POINT) fixedPoint(o.iteration) else linear(o.iteration)
                else -> return null
            }
            // May be empty when a routine returns early; the size check in `of` then yields null.
            return out
        }

        fun vec(name: String, k: Int): String = "\\vec{$name}_{$k}"

        // --- Gram–Schmidt ---------------------------------------------------------

        fun gramSchmidt(b: Orthogonal.Basis) {
            step(b.vectors.indices.joinToString(",\\ ") { "${vec("v", it + 1)} = ${l(b.vectors[it])}" }, StepKey.START)

            // The orthogonal vectors produced so far. Its size indexes b.orthogonal, which holds
            // entries only for the independent vectors, in input order.
            val kept = mutableListOf<Expr.Mat>()
            for ((j, vj) in b.vectors.withIndex()) {
                // For a dependent vector, subtracting its projections leaves zero, so no u is
                // named and later u numbers skip it. For v_1, v_2 = 2v_1 and v_3, the vector v_3
                // becomes u_2.
                if (j in b.dependent) {
                    step("${vec("v", j + 1)}${projections(vj, kept)} = \\vec{0}",
                         StepKey.ORTHO_DEPENDENT, vec("v", j + 1))
                    continue
                }
                val u = b.orthogonal[kept.size]
                val name = vec("u", kept.size + 1)
                if (kept.isEmpty()) {
                    step("$name = ${vec("v", j + 1)} = ${l(u)}", StepKey.ORTHO_FIRST)
                } else {
                    step("$name = ${vec("v", j + 1)}${projections(vj, kept)} = ${l(u)}",
                         StepKey.ORTHO_SUBTRACT, vec("v", j + 1))
                }
                kept += u
            }

            // Each e_k is u_k scaled by the reciprocal of its length, so b.orthonormal and
            // b.orthogonal must be index-aligned.
            for ((k, e) in b.orthonormal.withIndex()) {
                val length = LinAlg.norm(b.orthogonal[k])
                step("${vec("e", k + 1)} = \\frac{${vec("u", k + 1)}}{\\left|${vec("u", k + 1)}\\right|}" +
                        " = \\frac{1}{${l(length)}}${l(b.orthogonal[k])} = ${l(e)}",
                     StepKey.ORTHO_NORMALIZE)
            }

            // States the orthonormality relation only; nothing is checked numerically here.
            if (b.orthonormal.isNotEmpty()) {
                step("\\vec{e}_{i}\\cdot\\vec{e}_{j} = \\begin{cases}1 & i = j\\\\0 & i \\neq j\\end{cases}",
                     StepKey.ORTHO_CHECK)
            }
        }

        /**
         * Builds the subtraction terms c_i u_i with c_i = (v·u_i)/(u_i·u_i). A negative
         * coefficient turns " - " into " + " with its negation. For v = (-3,1) and u_1 = (1,0),
         * c_1 = -3, giving " + 3\,u_1".
         */
        fun projections(v: Expr.Mat, us: List<Expr.Mat>): String =
            us.withIndex().joinToString("") { (i, u) ->
                val coefficient = Calculus.tidy(LinAlg.dot(v, u) / LinAlg.dot(u, u))
                when {
                    coefficient.isZero() -> " - 0\\,${vec("u", i + 1)}"
                    Write.isNegative(coefficient) ->
                        " + ${coefficientLatex(Calculus.tidy(neg(coefficient)))}${vec("u", i + 1)}"
                    else -> " - ${coefficientLatex(coefficient)}${vec("u", i + 1)}"
                }
            }

        /**
         * A coefficient of one is shown as nothing, so the term reads as the bare vector name.
         * Every other coefficient is followed by a thin space.
         */
        fun coefficientLatex(e: Expr): String {
            if (e.isOne) return ""
            val shown = l(e)
            // The scalar multiplies a whole vector, so anything that is a sum needs its brackets.
            val bracketed = if (shown.contains("+") || shown.contains(" - ")) "\\left($shown\\right)" else shown
            return "$bracketed\\,"
        }

        // --- projection of v onto the span of u_1, ..., u_k ----------------------

        fun projection(p: Expr.Mat) {
            // Each statement must be one vector: the first is v and the rest are the vectors
            // projected onto.
            val vectors = lines().map { it.single() as Expr.Mat }
            val v = vectors[0]
            val onto = vectors.drop(1)

            step("\\vec{v} = ${l(v)},\\ " + onto.indices.joinToString(",\\ ") {
                (if (onto.size == 1) "\\vec{u}" else vec("u", it + 1)) + " = ${l(onto[it])}"
            }, StepKey.START)

            // A single vector is its own basis; several are orthogonalized first.
            val basis = if (onto.size == 1) onto else Orthogonal.gramSchmidt(onto).orthogonal
            // Orthogonalized vectors are named w_k so they stay distinct from the input u_k.
            val names = if (onto.size == 1) listOf("\\vec{u}") else basis.indices.map { vec("w", it + 1) }

            if (onto.size > 1) step(basis.indices.joinToString(",\\ ") { "${names[it]} = ${l(basis[it])}" },
                                    StepKey.PROJ_BASIS)

            // Because the basis is orthogonal, the projection is the sum of these per-vector
            // coefficients times their vectors.
            val coefficients = basis.map { Calculus.tidy(LinAlg.dot(v, it) / LinAlg.dot(it, it)) }

            for ((k, w) in basis.withIndex()) {
                // Shows the raw dot products before tidying. With v·w = 4 and w·w = 2 the step
                // reads \frac{4}{2} = 2.
                val quotient = "\\frac{${l(LinAlg.dot(v, w))}}{${l(LinAlg.dot(w, w))}}"
                // When the quotient is already the clean answer, showing both sides says nothing.
                val shown = if (quotient == l(coefficients[k])) quotient else "$quotient = ${l(coefficients[k])}"
                step("\\frac{\\vec{v}\\cdot ${names[k]}}{${names[k]}\\cdot ${names[k]}} = $shown",
                     StepKey.PROJ_COEFFICIENT, names[k])
            }

            // The right-hand side p comes from the calculation's outcome; only its decomposition
            // is written here.
            step("\\vec{p} = " + basis.indices.joinToString(" + ") {
                "${coefficientLatex(coefficients[it])}${names[it]}"
            } + " = ${l(p)}", StepKey.RESULT)

            // What is left over is orthogonal to every vector projected onto.
            val rest = LinAlg.column((0 until v.rows.size).map { i ->
                Calculus.tidy(v.rows[i][0] - p.rows[i][0])
            })
            // Each orthogonality statement is written as a formula and is not evaluated here.
            val onEach = onto.indices.joinToString(",\\ ") {
                "\\left(\\vec{v} - \\vec{p}\\right)\\cdot ${if (onto.size == 1) "\\vec{u}" else vec("u", it + 1)} = 0"
            }
            step("\\vec{v} - \\vec{p} = ${l(rest)},\\ $onEach", StepKey.PROJ_REST)
        }

        /**
         * The norm index comes from the calculation's choice, defaulting to "2".
         */
        fun p(): String = c.choice?.point ?: "2"

        fun index(p: String): String = if (p == "\\infty") "\\infty" else p

        /**
         * Prefers the exact value, with its own = or \approx, and falls back to the numeric value.
         */
        fun value(o: Outcome.Value): String =
            o.exact?.let(::eqv) ?: "= ${c.latex(o.value)}"

        // --- the norm of a vector, entry by entry, or of a matrix ----------------

        fun norm(o: Outcome.Value) {
            // The input must be one statement with one side that is a matrix. A single-column
            // matrix is treated as a vector.
            val m = lines().single().single() as Expr.Mat
            val p = p()

            if (m.columns == 1) {
                val entries = m.rows.map { it[0] }
                step("\\vec{v} = ${l(m)}", StepKey.START)
                val abs = entries.joinToString(" + ") { "\\left|${l(it)}\\right|" }
                // With p = 3 and v = (1,-2), the generic branch shows (|1|^3 + |-2|^3)^{1/3}. Both
                // "2" and "F" use the square root of the summed squares.
                val shown = when (p) {
                    "\\infty" -> "\\max\\left(${entries.joinToString(", ") { "\\left|${l(it)}\\right|" }}\\right)"
                    "1" -> abs
                    "2", "F" -> "\\sqrt{${entries.joinToString(" + ") { "${paren(it)}^{2}" }}}"
                    else -> "\\left(${entries.joinToString(" + ") { "\\left|${l(it)}\\right|^{$p}" }}\\right)^{1/$p}"
                }
                step("\\lVert\\vec{v}\\rVert_{${index(p)}} = $shown ${value(o)}", StepKey.NORM_VECTOR)
                return
            }

            step("A = ${l(m)}", StepKey.START)
            normOf(m, "A", p, o)
        }

        /**
         * Brackets an entry that starts with a minus, contains a space or holds a fraction, so
         * squaring -2 shows (-2)^2 rather than -2^2.
         */
        fun paren(e: Expr): String {
            val shown = l(e)
            return if (shown.startsWith("-") || shown.contains(" ") || shown.contains("\\frac")) "\\left($shown\\right)"
            else shown
        }

        /**
         * When o is null, as in calls from condition, the result comes from Norms.exactNorm
         * instead of the outcome.
         */
        fun normOf(m: Expr.Mat, name: String, p: String, o: Outcome.Value?) {
            val norm = "\\lVert $name\\rVert_{${index(p)}}"
            when (p) {
                "\\infty" -> {
                    // The absolute row sums, shown row by row.
                    val sums = m.rows.map { row -> Calculus.tidy(add(row.map { Calculus.tidy(fn(Func.ABS, it)) })) }
                    step(sums.indices.joinToString(",\\ ") {
                        "\\sum_{j} \\left|${name.lowercase()}_{${it + 1}j}\\right| = ${l(sums[it])}"
                    }, StepKey.NORM_ROWS)
                    // The step already writes "= ", so value's own "= " prefix is stripped; an
                    // \approx prefix stays.
                    val result = o?.let { value(it).removePrefix("= ") } ?: l(Norms.exactNorm(m, p))
                    step("$norm = $result", StepKey.RESULT)
                }
                "1" -> {
                    // Absolute column sums. For the same matrix they are 4 and 6, giving a 1-norm
                    // of 6.
                    val sums = (0 until m.columns).map { j ->
                        Calculus.tidy(add(m.rows.map { Calculus.tidy(fn(Func.ABS, it[j])) }))
                    }
                    step(sums.indices.joinToString(",\\ ") {
                        "\\sum_{i} \\left|${name.lowercase()}_{i${it + 1}}\\right| = ${l(sums[it])}"
                    }, StepKey.NORM_COLUMNS)
                    val result = o?.let { value(it).removePrefix("= ") } ?: l(Norms.exactNorm(m, p))
                    step("$norm = $result", StepKey.RESULT)
                }
                "F" -> {
                    // The Frobenius norm treats the whole matrix as one long list of entries.
                    val terms = m.rows.flatten().joinToString(" + ") { "${paren(it)}^{2}" }
                    val result = o?.let(::value) ?: eqv(Norms.exactNorm(m, p))
                    step("$norm = \\sqrt{$terms} $result", StepKey.NORM_FROBENIUS)
                }

                // Otherwise the spectral norm: the square root of the largest eigenvalue of A^T A.
                else -> {
                    step("A^{T}A = ${l(LinAlg.times(LinAlg.transpose(m), m))}", StepKey.NORM_GRAM)
                    // Without an outcome, only the defining formula is shown, with no number.
                    val result = o?.let(::value) ?: ""
                    step("$norm = \\sqrt{\\lambda_{\\max}\\left(A^{T}A\\right)} $result", StepKey.NORM_SPECTRAL)
                }
            }
        }

        fun condition(o: Outcome.Value) {
            val m = lines().single().single() as Expr.Mat
            val p = p()
            step("A = ${l(m)}", StepKey.START)

            // For any other index, the working goes through the inverse and the product of the two
            // norms.
            if (p == "2") {
                // cond₂ is the ratio of the extreme singular values.
                step("A^{T}A = ${l(LinAlg.times(LinAlg.transpose(m), m))}", StepKey.NORM_GRAM)
                step("\\operatorname{cond}_{2}(A) = \\frac{\\sigma_{\\max}}{\\sigma_{\\min}}" +
                        " = \\sqrt{\\frac{\\lambda_{\\max}\\left(A^{T}A\\right)}{\\lambda_{\\min}\\left(A^{T}A\\right)}}" +
                        " ${value(o)}", StepKey.COND_SINGULAR)
                return
            }

            val inv = LinAlg.inverse(m)
            step("A^{-1} = ${l(inv)}", StepKey.COND_INVERSE)
            // The exact norms feed the final product, while the normOf calls below show how each
            // norm is reached.
            val na = Norms.exactNorm(m, p)
            val nai = Norms.exactNorm(inv, p)
            normOf(m, "A", p, null)
            normOf(inv, "A^{-1}", p, null)
            step("\\operatorname{cond}_{${index(p)}}(A) = \\lVert A\\rVert_{${index(p)}}\\,\\lVert A^{-1}\\rVert_{${index(p)}}" +
                    " = ${paren(na)}\\cdot ${paren(nai)} ${value(o)}", StepKey.COND_PRODUCT)
        }

        // --- x = g(x): g, g′, the slope test at each fixed point, and the result ----

        fun fixedPoint(iteration: Iterative.Iteration) {
            val sides = lines().single()
            val x = Expr.Sym(iteration.letters[0])
            // One side alone is g. If the left side is the variable, g is the right side;
            // otherwise g is the left side. So both "x = \cos x" and "\cos x = x" give g = \cos x.
            val g = if (sides.size == 1) sides[0] else if (sides[0] == x) sides[1] else sides[0]
            val name = Format.name(x.name, true)

            step("$name = g($name),\\ g($name) = ${l(g)}", StepKey.START)

            // Differentiated with respect to the first iteration letter.
            val dg = Calculus.tidy(Calculus.derivative(g, x))
            step("g'($name) = ${l(dg)}", StepKey.FP_DERIVATIVE)

            // Only slope tests produce steps. Each one classifies a fixed point by the size of
            // |g'| there.
            for (t in iteration.tests) {
                if (t !is Iterative.Test.Slope) continue

                val at = v(t.at).let { if (it.startsWith("\\approx")) it else "= $it" }
                // A test with neither an exact value nor digits is skipped entirely.
                val size = t.exact?.let { v(it) } ?: t.digits?.let { "\\approx ${decimal(it)}" } ?: continue
                val (key, rel) = when (t.kind) {
                    Iterative.Kind.ATTRACTING -> StepKey.FP_ATTRACTING to "< 1"
                    Iterative.Kind.REPELLING -> StepKey.FP_REPELLING to "> 1"
                    // With an exact value the relation is left empty; trimEnd then drops the
                    // trailing space.
                    Iterative.Kind.NEUTRAL -> StepKey.FP_NEUTRAL to if (t.exact != null) "" else "= 1"
                }
                val sized = if (size.startsWith("\\approx")) size else "= $size"
                step("$name^{*} $at:\\ \\left|g'($name^{*})\\right| $sized $rel".trimEnd(),
                     key, "$name^{*} $at")
            }

            // Only the first component of the result is shown, always marked as approximate.
            iteration.result?.let { r ->
                val exact = v(Expr.Real(r[0]))
                step("$name^{*} ${if (exact.startsWith("\\approx")) exact else "\\approx $exact"}", StepKey.RESULT)
            }
        }

        // --- Jacobi and Gauss–Seidel ---------------------------------------------

        fun linear(iteration: Iterative.Iteration) {
            // When the system cannot be read as rational numbers, nothing is added and `of` then
            // returns null.
            val (a, b) = system() ?: return
            val n = a.size
            val names = iteration.letters.map { Format.name(it, true) }

            step("A = ${l(Expr.Mat(a.map { r -> r.map { num(it) } }))},\\ \\vec{b} = ${l(LinAlg.column(b.map(::num)))}",
                 StepKey.START)

            val gaussSeidel = c.mode == Mode.GAUSS_SEIDEL
            for (i in 0 until n) {
                // Solve row i for its own variable: the constant first, then each coupling term.
                val terms = StringBuilder()
                // The constant is written when it is non-zero or when the row has no coupling
                // terms, so the numerator is never empty.
                if (b[i].signum != 0 || (0 until n).all { j -> j == i || a[i][j].signum == 0 }) {
                    terms.append(l(num(b[i])))
                }
                for (j in 0 until n) {
                    if (j == i || a[i][j].signum == 0) continue
                    // Gauss–Seidel uses the values already updated this sweep for earlier
                    // variables, while Jacobi uses step k throughout.
                    val at = if (gaussSeidel && j < i) "(k+1)" else "(k)"
                    val coefficient = a[i][j].abs()
                    // Moving a_ij x_j to the right side flips its sign.
                    val sign = if (a[i][j].signum > 0) " - " else " + "
                    // A leading term carries a bare "-" and drops a leading "+".
                    if (terms.isEmpty() && sign == " - ") terms.append("-") else if (terms.isNotEmpty()) terms.append(sign)
                    if (coefficient != Rational.ONE) terms.append(l(num(coefficient)))
                    terms.append("${names[j]}^{$at}")
                }
                // For 4x - y = 3, the numerator is "3 + y^{(k)}" and the row shows it over 4.
                val body = if (a[i][i] == Rational.ONE) terms.toString()
                           else "\\frac{$terms}{${l(num(a[i][i]))}}"
                val row = "${names[i]}^{(k+1)} = $body"
                step(row, if (gaussSeidel) StepKey.SEIDEL_ROW else StepKey.JACOBI_ROW,
                     (i + 1).toString(), names[i])
            }

            for (t in iteration.tests) when (t) {
                is Iterative.Test.Dominance -> if (t.holds) {
                    // Diagonal dominance: in every row, |a_ii| exceeds the sum of the other
                    // absolute entries.
                    step(a.indices.joinToString(",\\ ") { i -> "${abs(a[i][i])} > ${others(a, i)}" },
                         StepKey.ITER_DOMINANT)
                } else {
                    // When dominance fails, the test names the first failing row.
                    val row = t.row!!
                    step("${abs(a[row][row])} \\le ${others(a, row)}",
                         StepKey.ITER_NOT_DOMINANT, (row + 1).toString())
                }
                is Iterative.Test.Radius -> {
                    // Uses the exact spectral radius when known, otherwise the approximate digits.
                    val r = t.exact?.let(::eqv) ?: "\\approx ${decimal(t.digits)}"
                    val verdict = if (t.below) "< 1" else "\\ge 1"
                    step("T = ${l(t.matrix)},\\ \\rho(T) $r $verdict",
                         if (t.below) StepKey.ITER_RADIUS_BELOW else StepKey.ITER_RADIUS_ABOVE)
                }
                else -> Unit
            }

            iteration.exact?.let { step("\\vec{x}^{*} = A^{-1}\\vec{b} = ${l(LinAlg.column(it))}", StepKey.ITER_EXACT) }
            iteration.result?.let { x ->
                val row = "\\vec{x} \\approx \\left(${x.joinToString(", ") { Format.decimal(java.math.BigDecimal(it), c, true) }}\\right)"
                step(row, StepKey.RESULT)
            }
        }

        fun abs(r: Rational): String = "\\left|${l(num(r))}\\right|"

        /**
         * Writes the sum of |a_ij| over the off-diagonal entries of row i.
         */
        fun others(a: List<List<Rational>>, i: Int): String =
            a.indices.filter { it != i }.joinToString(" + ") { abs(a[i][it]) }

        // Reads A and b either from a single matrix with b given in the choice, or from the
        // equations: row i holds each variable's coefficient and b the negated constant.
        fun system(): Pair<List<List<Rational>>, List<Rational>>? {
            val lines = lines()
            val first = lines[0].singleOrNull()
            if (lines.size == 1 && first is Expr.Mat) {
                // In matrix form, b is the first ';'-separated part of the choice's point. Any
                // entry that is not rational rejects the whole system.
                val x = c.choice?.point?.split(';')?.firstOrNull() ?: return null
                val bv = Iterative.vectorOf(x) ?: return null
                val a = first.rows.map { r -> r.map { it.rational() ?: return null } }
                return a to bv.rows.map { it[0].rational() ?: return null }
            }
            // Each equation is moved to one side, and its variables are sorted alphabetically to
            // fix the column order.
            val equations = lines.map { Calculus.tidy(it[0] - it[1]) }
            val vars = equations.flatMap { it.symbols() }.toSortedSet().toList()
            val rows = equations.map { e ->
                val constant = vars.fold(e) { acc, x -> substitute(acc, Expr.Sym(x), Expr.ZERO) }
                // A coefficient is the derivative with respect to that variable and must be
                // rational. For 2x + y = 5, e = 2x + y - 5, which gives coefficients [2, 1] and b
                // = 5.
                val coefficients = vars.map { Calculus.tidy(Calculus.derivative(e, Expr.Sym(it))).rational() ?: return null }
                val b = Calculus.tidy(constant).rational() ?: return null
                coefficients to (-b)
            }
            return rows.map { it.first } to rows.map { it.second }
        }

        /**
         * Digits hold the significant digits and a decimal exponent; the value is the digits times
         * 10 to the power of (exponent - (length - 1)). Digits "123" with exponent -2 give scale
         * 4, which is 0.0123. Small throws a CalcException, which `of` turns into null.
         */
        fun decimal(d: Decimal): String = when (d) {
            Decimal.Zero -> "0"
            is Decimal.Digits -> {
                val value = BigDecimal(BigInteger(d.digits), d.digits.length - 1 - d.exponent)
                val signed = if (d.negative) value.negate() else value
                Format.decimal(signed, c, true, true)
            }
            is Decimal.Small -> throw CalcException(Failure.UNSOLVED)
        }
    }
}
