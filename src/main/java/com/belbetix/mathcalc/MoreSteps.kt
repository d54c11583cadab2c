/*
 * Turns a finished Calculation into displayed steps. `of` runs a Builder, whose `build` dispatches
 * on the outcome type, and for plain values on the mode, to one routine per kind of result. Each
 * routine appends to the shared `out` list through `step`. Some routines re-parse the original
 * latex to recover the matrix or equation that was typed, and some outcome kinds take their whole
 * list from Residues, PhysicalConstants or Interpolation instead. A routine that lacks data
 * returns early, and the steps it already added are kept; `of` then drops any list shorter than
 * two.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/** The solution steps of outcomes that are not solved by a step-by-step method: eigenvalues, recurrences,
 *  congruences, whole-number equations, determinants, inverses, triangles, statistics, regressions, unit
 *  conversions and conic sections. Each step is stored as its latex and its reason. Every build fails
 *  safe: when it cannot be completed, no steps are shown. */
object MoreSteps {

    /** The solution steps of the outcome of [c], or `null` when there are fewer than two or the build fails. */
    fun of(
        c: Calculation,
        latex: String,
        assumptions: Assumptions,
    ): List<Step>? = try {
        // Only CalcException and ArithmeticException are turned into null here; any other
        // exception propagates. An empty list or a single step is discarded just like a null
        // build.
        Builder(c, latex, assumptions).build()?.takeIf { it.size >= 2 }
    } catch (e: CalcException) {
        null
    } catch (e: ArithmeticException) {
        null
    }

    /**
     * The latex is split into tokens with this same pattern before it is parsed, in both `matrix`
     * and `conic`.
     */
    private val TOKEN = MathCalc.TOKEN

    /** Collects the steps; every latex and every argument passes through [Steps.tidy]. */
    private class Builder(
        val c: Calculation,
        val latex: String,
        val assumptions: Assumptions,
    ) {
        /**
         * Shared by every routine. `build` returns this list itself, so whatever a routine added
         * before an early return still counts.
         */
        val out = ArrayList<Step>()

        /**
         * `l` renders the expression itself, while `v` asks the Calculation for its value text,
         * which `eqv` expects may begin with `\approx`.
         */
        fun l(e: Expr) = Format.expr(e, c, true)
        fun v(e: Expr) = c.latexValue(e)

        /** `= value`, or the value alone when it already starts with `\approx`. */
        fun eqv(e: Expr): String = v(e).let { if (it.startsWith("\\approx")) it else "= $it" }

        /** [e] as a factor of a product: bracketed when it starts with a sign or is a sum or difference. */
        fun p(e: Expr): String {
            val f = l(e)
            // For example, `-3` and `x + 1` are bracketed but `2x` is not. Only a plus or minus
            // written with spaces on both sides counts as a sum.
            return if (f.startsWith("-") || f.contains(" + ") || f.contains(" - ")) "\\left($f\\right)" else f
        }

        fun step(shown: String, key: StepKey, vararg args: String) {
            out.add(Step(Steps.tidy(shown), StepText(key, args.map { Steps.tidy(it) })))
        }

        /** The matrix the input stands for, or `null` when it is not a single matrix. */
        fun matrix(): Expr.Mat? = try {
            // All statements are parsed, but a matrix is taken only when there is exactly one
            // statement. It comes from that statement's first non-null side and is evaluated and
            // kept only if the result is an Expr.Mat.
            val statements = Parser(TOKEN.findAll(latex).map { it.value }.toList(), Flags(assumptions)).statements()
            statements.singleOrNull()?.sides?.filterNotNull()?.firstOrNull()?.let { Calculus.evaluate(it) } as? Expr.Mat
        } catch (e: CalcException) {
            null
        }

        fun build(): List<Step>? {
            when (val o = c.outcome) {
                is Outcome.Value, is Outcome.Expression -> when (c.mode) {
                    Mode.DETERMINANT -> determinant()
                    // The inverse needs the Expression's result matrix, so a plain Value outcome
                    // gives no steps.
                    Mode.INVERSE -> inverse(o as? Outcome.Expression ?: return null)
                    else -> out.addAll(Residues.steps(c, latex) ?: return null)
                }
                is Outcome.Eigenvalues -> eigen(o)
                is Outcome.RecurrenceSolved -> recurrence(o.recurrence)
                is Outcome.Congruence -> congruence(o.solution)
                is Outcome.WholeSolutions -> whole(o.solution)
                is Outcome.Triangles -> o.triangles.forEach { triangle(it, o.triangles.size > 1) }
                is Outcome.Statistics -> statistics(o)
                is Outcome.Regression -> regression(o)
                is Outcome.Converted -> units(o)
                is Outcome.ConicSection -> conic(o.conic)
                is Outcome.PhysicalValue -> return PhysicalConstants.steps(latex, assumptions)
                is Outcome.PhysicalConstant -> return PhysicalConstants.steps(o)
                is Outcome.Interpolated -> out.addAll(Interpolation.steps(c, o.interpolant))
                is Outcome.SplineThrough -> out.addAll(Interpolation.steps(c, o.spline))
                else -> return null
            }
            return out
        }

        /** The matrix, its characteristic polynomial, the eigenvalues and a line for each eigenvector. */
        fun eigen(o: Outcome.Eigenvalues) {
            val m = matrix() ?: return
            step("A = " + l(m), StepKey.START)
            // For odd sizes the stored polynomial is negated and expanded before it is shown as
            // det(A − λI), which has leading coefficient (−1)^n, for example −λ³ for a 3×3 matrix.
            val det = if (m.size % 2 == 1) Calculus.tidy(Algebra.expand(neg(o.characteristic))) else o.characteristic
            step("\\det(A - \\lambda I) = " + l(det) + " = 0", StepKey.CHARACTERISTIC)
            // A repeated eigenvalue is tagged with its count, for example `λ = 2\ (2×)` for
            // multiplicity 2.
            step(o.values.joinToString(",\\ ") {
                "\\lambda = " + v(it.value) + if (it.multiplicity > 1) "\\ (" + it.multiplicity + "\\times)" else ""
            }, StepKey.EIGENVALUES)
            // This writes one step per eigenvector, with its eigenvalue as the argument, so an
            // eigenvalue with two vectors gives two steps.
            for (e in o.values) for (vec in e.vectors) {
                step("\\vec{v} = " + l(vec), StepKey.EIGENVECTOR, "\\lambda = " + v(e.value))
            }
        }

        fun determinant() {
            val m = matrix() ?: return
            // Only square 2×2 and 3×3 matrices get steps. Any other leaves `out` empty, so `of`
            // yields null.
            if (m.size != m.columns || m.size !in 2..3) return
            val a = m.rows
            step("A = " + l(m), StepKey.START)
            if (m.size == 2) step(
                "\\det A = " + p(a[0][0]) + "\\cdot " + p(a[1][1]) +
                    " - " + p(a[0][1]) + "\\cdot " + p(a[1][0]),
                StepKey.DET_2X2,
            ) else {
                // Cofactor expansion along the first row: minor j drops row 0 and column j. The
                // signs +, −, + are written into the text below rather than folded into the
                // minors.
                val minors = (0..2).map { j ->
                    LinAlg.det(Expr.Mat(a.drop(1).map { row -> row.filterIndexed { i, _ -> i != j } }))
                }
                step(
                    "\\det A = " + p(a[0][0]) + "\\cdot " + p(minors[0]) +
                        " - " + p(a[0][1]) + "\\cdot " + p(minors[1]) +
                        " + " + p(a[0][2]) + "\\cdot " + p(minors[2]),
                    StepKey.DET_EXPAND,
                )
            }
            // The final value is computed from the whole matrix, not from the expansion shown
            // above.
            step("\\det A = " + v(LinAlg.det(m)), StepKey.RESULT)
        }

        fun inverse(o: Outcome.Expression) {
            val m = matrix() ?: return
            val inverse = o.result as? Expr.Mat ?: return
            step("A = " + l(m), StepKey.START)
            // The adjugate of [[a,b],[c,d]] is [[d,−b],[−c,a]]. For example, [[1,2],[3,4]] gives
            // [[4,−2],[−3,1]] over the determinant −2.
            if (m.size == 2 && m.columns == 2) {
                val a = m.rows
                val adjugate = Expr.Mat(
                    listOf(listOf(a[1][1], neg(a[0][1])), listOf(neg(a[1][0]), a[0][0]))
                        .map { row -> row.map { Calculus.tidy(it) } },
                )
                step(
                    "A^{-1} = \\frac{1}{" + l(LinAlg.det(m)) + "}" + l(adjugate),
                    StepKey.INVERSE_2X2,
                )
            } else step(
                "\\left(A \\mid I\\right) \\sim \\left(I \\mid A^{-1}\\right)",
                StepKey.INVERSE_GAUSS_JORDAN,
            )
            // Next, A·A⁻¹ is computed and each entry minus the identity's entry is tested with
            // LinAlg.isNull. The check line appears only when every entry vanishes, and it is
            // skipped when the product is not a matrix.
            step("A^{-1} = " + l(inverse), StepKey.RESULT)
            (LinAlg.times(m, inverse) as? Expr.Mat)?.let { check ->
                val identity = check.rows.withIndex().all { (i, row) ->
                    row.withIndex().all { (j, e) ->
                        LinAlg.isNull(Calculus.tidy(e.minus(if (i == j) Expr.ONE else Expr.ZERO)))
                    }
                }
                if (identity) step("A\\,A^{-1} = I", StepKey.INVERSE_CHECK)
            }
        }

        fun recurrence(r: Discrete.Recurrence) {
            // Without a characteristic polynomial no steps are written at all.
            val p = r.characteristic ?: return
            val name = r.name
            step(l(p) + " = 0", StepKey.REC_CHARACTERISTIC)
            step(r.roots.joinToString(",\\ ") { (rho, k) -> "r = " + v(rho) + if (k > 1) "\\ (" + k + "\\times)" else "" }, StepKey.REC_ROOTS)
            // Without a general form the steps end after the roots.
            val closed = r.generalForm ?: return
            step(name + "_{n} = " + l(closed), StepKey.REC_GENERAL)
            // a zero particular solution is not shown
            if (!isZero(r.particular)) step(name + "_{n}^{(p)} = " + l(r.particular), StepKey.REC_PARTICULAR)
            // The constants and the final closed form appear only when constants were found. The
            // constants are sorted by key so their order is fixed.
            if (r.constants.isNotEmpty()) {
                step(r.constants.entries.sortedBy { it.key }.joinToString(",\\ ") {
                    Format.name(it.key, true) + " = " + v(it.value)
                }, StepKey.REC_CONSTANTS)
                step(name + "_{n} = " + l(r.closed), StepKey.RESULT)
            }
        }

        fun congruence(k: Discrete.Congruences) {
            val unk = Expr.Sym(k.letter)
            val name = c.latexName(k.letter)
            // A power congruence takes its steps from Residues for the call `discretelog(h, g,
            // m)`, and the loop over parts is skipped entirely.
            k.power?.let { (g, h, m) ->
                val trace = Residues.steps(c, "discretelog($h, $g, $m)") ?: return
                // the discrete logarithm's steps without its last line, written in the asked letter, then the
                // answer as a congruence
                out.addAll(trace.dropLast(1).map { Step(it.latex.replace("x", name), it.why) })
                step(name + " \\equiv " + k.residues.joinToString(",\\ ") + " \\pmod{" + k.modulus + "}", StepKey.RESULT)
                return
            }
            for (part in k.parts) {
                // Coefficient i multiplies the unknown to the power i, so the list runs from the
                // constant term upward. For example, [3, 2] becomes 2x + 3.
                val term = part.coefficients.mapIndexed { i, a ->
                    mul(num(Rational.of(a)), pow(unk, num(i)))
                }
                val f = Calculus.tidy(add(term))
                step(l(f) + " \\equiv 0 \\pmod{" + part.m + "}", StepKey.START)
                // The degree is the highest index whose coefficient is nonzero mod m. For example,
                // [1, 4] mod 4 has degree 0, since 4 ≡ 0. A degree of 0, or −1 when every
                // coefficient vanishes, adds no middle step.
                val deg = part.coefficients.indexOfLast { it.mod(part.m).signum() != 0 }
                when {
                    deg == 1 -> {
                        val a = part.coefficients[1].mod(part.m)
                        // A linear congruence ax ≡ b (mod m) is solvable exactly when gcd(a, m)
                        // divides b, which is why this gcd is shown.
                        val g = a.gcd(part.m)
                        step("\\gcd(" + a + ",\\ " + part.m + ") = " + g, StepKey.CONG_GCD)
                    }
                    deg > 1 ->
                        step(l(f) + " \\equiv 0 \\pmod{" + part.m + "}", StepKey.CONG_TRIED, part.m.toString())
                }
                // An empty part ends the build with the no-solution line, so later parts and the
                // combined result are never shown.
                if (part.residues.isEmpty()) {
                    step(name + " \\in \\emptyset", StepKey.NO_SOLUTION)
                    return
                }
                // The residues of a part are written modulo the part's own `step`, not its `m`.
                step(
                    name + " \\equiv " + part.residues.joinToString(",\\ ") + " \\pmod{" + part.step + "}",
                    StepKey.CONG_LINE,
                )
            }
            if (k.residues.isEmpty()) return
            // With more than one part, the combined line is labelled as the Chinese remainder
            // result; otherwise it is the plain result.
            step(
                name + " \\equiv " + k.residues.joinToString(",\\ ") + " \\pmod{" + k.modulus + "}",
                if (k.parts.size > 1) StepKey.CRT else StepKey.RESULT,
            )
        }

        fun whole(s: Discrete.Integers) {
            when (s) {
                is Discrete.Integers.Linear -> {
                    // With both coefficients zero no steps are written.
                    if (s.a.signum() == 0 && s.b.signum() == 0) return
                    val x = c.latexName(s.x)
                    val y = c.latexName(s.y)
                    val side = Calculus.tidy(add(mul(num(Rational.of(s.a)), Expr.Sym(s.x)), mul(num(Rational.of(s.b)), Expr.Sym(s.y))))
                    step(l(side) + " = " + s.c, StepKey.START)
                    step("\\gcd(" + s.a + ",\\ " + s.b + ") = " + s.a.gcd(s.b), StepKey.DIO_GCD)
                    step(x + " = " + s.x0 + ",\\ " + y + " = " + s.y0, StepKey.DIO_PARTICULAR)
                    // For example, x0 = 2 with sx = −3 is written as `2 - 3t`.
                    step(x + " = " + term(s.x0, s.sx) + ",\\ " + y + " = " + term(s.y0, s.sy), StepKey.DIO_FAMILY)
                }
                is Discrete.Integers.Pell -> {
                    val x = c.latexName(s.x)
                    val y = c.latexName(s.y)
                    step(x + "^{2} - " + s.d + y + "^{2} = 1", StepKey.START)
                    step(x + " = " + s.x1 + ",\\ " + y + " = " + s.y1, StepKey.PELL)
                    step(
                        x + "_{k} + " + y + "_{k}\\sqrt{" + s.d + "} = \\left(" + s.x1 +
                            " + " + s.y1 + "\\sqrt{" + s.d + "}\\right)^{k}",
                        StepKey.PELL_POWERS,
                    )
                }
                Discrete.Integers.None -> Unit
            }
        }

        /** `a + st` - a zero part never written, a coefficient of one never shown. */
        fun term(a: BigInteger, s: BigInteger): String {
            val core = when {
                s.signum() == 0 -> a.toString()
                a.signum() == 0 -> "${s}t"
                s.signum() < 0 -> "$a - ${s.negate()}t"
                else -> "$a + ${s}t"
            }
            // A coefficient of one is dropped in each position. term(4, 1) gives `4 + 1t` and then
            // `4 + t`, and term(0, −1) gives `-1t` and then `-t`; `11t` and `-11t` are left
            // untouched.
            return core.replace(" 1t", " t").replace(Regex("^1t"), "t").replace("-1t", "-t")
        }

        fun triangle(t: Geometry.Triangle, several: Boolean) {
            // Indices 0–2 stand for sides a, b, c and 3–5 for angles α, β, γ, which is how `given`
            // records what was supplied.
            val a = arrayOf("a", "b", "c")
            val al = arrayOf("\\alpha", "\\beta", "\\gamma")
            fun deg(e: Expr) = l(e) + "^{\\circ}"
            // The given values are written only while `out` is empty, so with several triangles
            // they appear once.
            if (out.isEmpty()) step(
                t.given.sorted().joinToString(",\\ ") { i ->
                    if (i < 3) "${a[i]} = " + l(t.sides[i]) else "${al[i - 3]} = " + deg(t.angles[i - 3])
                },
                StepKey.START,
            )
            val s = t.sides
            val big = t.angles
            // This holds the angle indices already known: first the given ones, then each one
            // computed below.
            val done = t.given.filter { it >= 3 }.map { it - 3 }.toMutableSet()
            fun cosines(k: Int) {
                // These are the two sides adjacent to angle k, used in the cosine rule for that
                // angle.
                val (i, j) = listOf(0, 1, 2).filter { it != k }
                step(
                    "\\cos ${al[k]} = \\frac{${p(s[i])}^{2} + ${p(s[j])}^{2} - " +
                        "${p(s[k])}^{2}}{2\\cdot ${p(s[i])}\\cdot " +
                        "${p(s[j])}},\\quad ${al[k]} = " + deg(big[k]),
                    StepKey.TRI_COSINES,
                )
                done.add(k)
            }
            // The sine rule gives side k from side `from` and their opposite angles.
            fun sine(k: Int, from: Int) = step(
                a[k] + " = \\frac{${p(s[from])}\\sin ${deg(big[k])}}{\\sin ${deg(big[from])}} " + eqv(s[k]),
                StepKey.TRI_SINES,
            )
            when (t.case) {
                // Two angles come from the cosine rule; the third is left to the angle-sum step
                // after the `when`.
                Geometry.Case.SSS -> {
                    cosines(0)
                    cosines(1)
                }
                Geometry.Case.SAS -> {
                    // The single given angle k is used with the sides i and j to find side k by
                    // the cosine rule, and then angle i follows by cosines.
                    val k = done.single()
                    val (i, j) = listOf(0, 1, 2).filter { it != k }
                    step(
                        "${a[k]}^{2} = ${p(s[i])}^{2} + ${p(s[j])}^{2} - " +
                            "2\\cdot ${p(s[i])}\\cdot ${p(s[j])}\\cos " +
                            deg(big[k]) + ",\\quad ${a[k]} " + eqv(s[k]),
                        StepKey.TRI_COSINES,
                    )
                    cosines(i)
                }
                Geometry.Case.ASA -> {
                    // The missing angle comes from the angle sum. Each other side then comes by
                    // the sine rule from the first given side.
                    val k = (0..2).first { it !in done }
                    step(
                        "${al[k]} = 180^{\\circ} - " + (0..2).filter { it != k }.joinToString(" - ") { deg(big[it]) } +
                            " = " + deg(big[k]),
                        StepKey.TRI_ANGLE_SUM,
                    )
                    done.add(k)
                    val ok = (0..2).first { it in t.given }
                    (0..2).filter { it != ok }.forEach { sine(it, ok) }
                }
                Geometry.Case.SSA -> {
                    // With the given angle k and another given side j, the sine rule finds angle
                    // j. With several triangles, the ambiguity note repeats this triangle's value
                    // of that angle.
                    val k = done.single()
                    val j = (0..2).first { it != k && it in t.given }
                    step(
                        "\\sin ${al[j]} = \\frac{${p(s[j])}\\sin ${deg(big[k])}}{" +
                            "${p(s[k])}},\\quad ${al[j]} = " + deg(big[j]),
                        StepKey.TRI_SINES,
                    )
                    done.add(j)
                    if (several) step("${al[j]} = " + deg(big[j]), StepKey.TRI_AMBIGUOUS)
                }
            }
            (0..2).firstOrNull { it !in done }?.let { k ->
                step(
                    "${al[k]} = 180^{\\circ} - " + (0..2).filter { it != k }.joinToString(" - ") { deg(big[it]) } +
                        " = " + deg(big[k]),
                    StepKey.TRI_ANGLE_SUM,
                )
            }
            // The SSA case still lacks its side that was not given, so it is found here by the
            // sine rule from the given angle, after the angle sum has fixed every angle.
            if (t.case == Geometry.Case.SSA) {
                val k = t.given.first { it >= 3 } - 3
                val j = (0..2).first { it !in t.given }
                sine(j, k)
            }
            // The area always uses sides b and c with the angle α between them.
            step(
                "A = \\tfrac{1}{2}\\cdot ${p(s[1])}\\cdot ${p(s[2])}" +
                    "\\cdot\\sin ${deg(big[0])} " + eqv(t.area),
                StepKey.TRI_AREA,
            )
        }

        fun statistics(o: Outcome.Statistics) {
            val s = o.summary
            step(o.values.joinToString(",\\ ") { l(it) }, StepKey.START)
            step(
                "\\bar{x} = \\frac{" + l(s.sum) + "}{${s.n}} = " + v(s.mean),
                StepKey.STAT_MEAN,
            )
            // A value with no numeric value sorts as 0.0.
            val sorted = o.values.sortedBy { Numeric.value(it) ?: 0.0 }
            step(sorted.joinToString(" \\le ") { l(it) }, StepKey.STAT_SORTED)
            step("\\tilde{x} = " + v(s.median), StepKey.STAT_MEDIAN)
            // Without a sample variance the steps stop after the median.
            val variance = s.sampleVariance ?: return
            // The sum of squared deviations is recovered as variance·(n − 1). For example, a
            // variance of 2.5 with n = 5 gives 10 over 4.
            val sum = Calculus.tidy(mul(variance, num(s.n - 1)))
            val over = "\\frac{" + l(sum) + "}{${s.n - 1}}"
            val result = v(variance)
            // If the value text already begins with the same fraction, that fraction is cut so it
            // is not written twice; otherwise the value is written as `= value`.
            val rest = if (result.startsWith(over)) result.removePrefix(over).trim() else "= $result"
            step("s^{2} = \\frac{\\sum (x_i - \\bar{x})^{2}}{n - 1} = $over $rest", StepKey.STAT_VARIANCE)
            s.sampleSd?.let { step("s = \\sqrt{" + l(variance) + "} = " + v(it), StepKey.STAT_SD) }
        }

        fun regression(o: Outcome.Regression) {
            val n = o.xs.size
            // The sums are built as exact expressions, not floating-point numbers.
            fun sum(f: (Int) -> Expr) = Calculus.tidy(add((0 until n).map(f)))
            val sx = sum { o.xs[it] }
            val sy = sum { o.ys[it] }
            val sxy = sum { mul(o.xs[it], o.ys[it]) }
            val sxx = sum { pow(o.xs[it], Expr.TWO) }
            step(
                "\\sum x = " + l(sx) + ",\\ \\sum y = " + l(sy) + ",\\ \\sum xy = " + l(sxy) +
                    ",\\ \\sum x^{2} = " + l(sxx) + ",\\ n = $n",
                StepKey.REG_SUMS,
            )
            // Least squares gives a = (n·Σxy − Σx·Σy) / (n·Σx² − (Σx)²). For example, xs 1, 2, 3
            // and ys 2, 4, 6 give (84 − 72)/(42 − 36) = 2, and b is then 12/3 − 2·6/3 = 0. The
            // value shown comes from `o.line`, not from these sums.
            step(
                "a = \\frac{$n\\cdot " + l(sxy) + " - " + l(sx) + "\\cdot " + l(sy) +
                    "}{$n\\cdot " + l(sxx) + " - " + l(sx) + "^{2}} = " + v(o.line.slope),
                StepKey.REG_SLOPE,
            )
            step(
                "b = \\frac{" + l(sy) + "}{$n} - " + l(o.line.slope) +
                    "\\cdot\\frac{" + l(sx) + "}{$n} = " + v(o.line.intercept),
                StepKey.REG_INTERCEPT,
            )
            // a negative intercept reads '- 2', not '+ -2'
            step(
                ("y = " + l(o.line.slope) + "\\,x + " + l(o.line.intercept)).replace("+ -", "- "),
                StepKey.RESULT,
            )
        }

        fun units(o: Outcome.Converted) {
            // Degree, micro and omega signs are mapped to their latex forms inside `\mathrm`.
            fun unitText(symbol: String) = "\\,\\mathrm{" +
                symbol.replace("\u00b0", "{}^{\\circ}")
                    .replace("\u00b5", "\\mu ")
                    .replace("\u03a9", "\\Omega") + "}"
            // An unknown unit symbol on either side means no steps.
            val from = Units.unit(o.from) ?: return
            val to = Units.unit(o.to) ?: return
            if (from.offset == null && to.offset == null) {
                // When neither unit has an offset, the factor is the ratio of the unit factors.
                // For example, factors 1000 and 1 give 1 = 1000.
                val k = Calculus.tidy(from.factor.div(to.factor))
                step("1" + unitText(o.from) + " = " + v(k) + unitText(o.to), StepKey.UNIT_FACTOR)
            } else {
                // When there is an offset, the value is shown in kelvin as value·factor plus the
                // source's offset, if it has one. For example, 20 with factor 1 and offset 273.15
                // gives 293.15.
                val kelvin = Calculus.tidy(
                    if (from.offset != null) add(mul(o.value, from.factor), from.offset) else mul(o.value, from.factor),
                )
                step("${l(o.value)}${unitText(o.from)} = ${v(kelvin)}\\,\\mathrm{K}", StepKey.UNIT_OFFSET)
            }
            step(l(o.value) + unitText(o.from) + " = " + v(o.result) + unitText(o.to), StepKey.RESULT)
        }

        fun conic(k: Geometry.Conic) {
            val (left, right) = k.standard ?: return
            val f = try {
                // The expression f is the left side minus the right side of the single statement.
                // Any runtime failure, including a missing side, abandons the conic steps.
                val statement = Parser(TOKEN.findAll(latex).map { it.value }.toList(), Flags(assumptions)).statements().single()
                val sides = statement.sides.filterNotNull()
                Calculus.tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
            } catch (e: RuntimeException) {
                return
            }
            // A parabola shows only its general and standard forms.
            if (k.kind == Geometry.ConicKind.PARABOLA) {
                step(l(f) + " = 0", StepKey.START)
                step(l(left) + " = " + l(right), StepKey.CONIC_STANDARD)
                return
            }
            // The coefficients are used here as follows: q[0] goes with x², q[2] with y² and q[5]
            // is the constant, while q[3] and q[4] are only tested for zero.
            val q = Geometry.quadratic(f) ?: return
            val h = k.centre ?: return
            val x = Expr.Sym("x")
            val y = Expr.Sym("y")
            val lhs = add(
                mul(num(q[0]), pow(add(x, neg(h.x)), Expr.TWO)),
                mul(num(q[2]), pow(add(y, neg(h.y)), Expr.TWO)),
            )
            // The constant is A·h² + C·k² − F. For example, x² + y² − 2x − 4y − 4 = 0 with centre
            // (1, 2) gives 1 + 4 + 4 = 9, that is (x − 1)² + (y − 2)² = 9.
            val constant = Calculus.tidy(
                add(mul(num(q[0]), pow(h.x, Expr.TWO)), mul(num(q[2]), pow(h.y, Expr.TWO)), neg(num(q[5]))),
            )
            step(l(f) + " = 0", StepKey.START)
            // The completed-square line appears only when q[3] or q[4] is nonzero; otherwise the
            // standard form follows the start directly.
            if (q[3].signum != 0 || q[4].signum != 0) step(
                l(lhs) + " = " + l(constant),
                StepKey.CONIC_COMPLETE,
            )
            step(l(left) + " = " + l(right), StepKey.CONIC_STANDARD)
        }
    }
}
