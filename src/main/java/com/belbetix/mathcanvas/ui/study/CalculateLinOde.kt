/*
 * Renders linear-algebra and linear-ODE outcomes for the study screen: singular value
 * decompositions, Jordan forms, linear ODE systems, boundary-value problems and power-series
 * solutions. Each Composable takes one Outcome subtype and a Calculation, which turns expressions
 * into LaTeX or plain text, and emits Formula, Note and MathNote items in a fixed top-to-bottom
 * order. Helpers such as blocksLatex, components, pointLatex, equilibriumKind and seriesExpression
 * are shared by the Composables and by linOdeText and linOdeMarkdown, so the on-screen, copied and
 * Markdown forms use the same wording. Both export functions return null for outcomes they do not
 * handle, and only linOdeMarkdown handles DirectionField.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.BoundaryValue
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Fields
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.MatrixForms
import com.belbetix.mathcalc.OdeSystems
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.SeriesOde
import com.belbetix.mathcalc.num
import com.belbetix.mathcalc.pow
import com.belbetix.mathcanvas.R

/**
 * Linear-algebra and ODE-tools outcome renderers.
 */

@Composable
internal fun SvdAnswer(o: Outcome.SingularValues, c: Calculation) {
    // Shows the singular values, then the factorisation and each factor, then the rank, and a
    // decimals note when the result is inexact. Indices are 1-based, so values [3, 1] give the
    // text "σ1 = 3, σ2 = 1".
    val svd = o.svd
    val sigmas =
        svd.values.withIndex().joinToString(",\\ ") { (i, s) ->
            equated("\\sigma_{${i + 1}}", c.latexValue(s))
        }
    // Formula takes a LaTeX form and a plain-text form, so every LaTeX string built here has a
    // text twin built from the same values.
    val sigmasText = svd.values.withIndex().joinToString(", ") { (i, s) -> "σ${i + 1} = ${c.textValue(s)}" }
    Formula(sigmas, sigmasText)
    Formula("A = U\\,\\Sigma\\,V^{T}", "A = U·Σ·Vᵀ", "calculateSvdForm")
    Formula("U = ${c.latex(svd.u)}", "U = ${c.text(svd.u)}", "calculateSvdU")
    Formula("\\Sigma = ${c.latex(svd.sigma)}", "Σ = ${c.text(svd.sigma)}", "calculateSvdSigma")
    Formula("V = ${c.latex(svd.v)}", "V = ${c.text(svd.v)}", "calculateSvdV")
    Note(stringResource(R.string.calc_rank, svd.rank))
    // The note appears only for an inexact decomposition, and its wording depends on whether the
    // singular values themselves stayed exact.
    if (!svd.exact) {
        Note(
            stringResource(
                if (svd.valuesExact) R.string.calc_svd_decimals_exact_values
                else R.string.calc_svd_decimals,
            ),
        )
    }
}

@Composable
internal fun JordanAnswer(o: Outcome.JordanForm, c: Calculation) {
    // Shows J, the similarity relation, P and its inverse, and then a note listing the blocks. A
    // further note is added only when the matrix is diagonalizable.
    val jf = o.jordan
    Formula("J = ${c.latex(jf.j)}", "J = ${c.text(jf.j)}")
    Formula("A = P\\,J\\,P^{-1}", "A = P·J·P⁻¹", "calculateJordanForm")
    Formula("P = ${c.latex(jf.p)}", "P = ${c.text(jf.p)}", "calculateJordanP")
    Formula("P^{-1} = ${c.latex(jf.inverse)}", "P⁻¹ = ${c.text(jf.inverse)}", "calculateJordanInverse")
    // The block list is wrapped in single dollars so MathNote renders it as inline math inside the
    // translated sentence.
    MathNote(stringResource(R.string.calc_jordan_blocks, "$${blocksLatex(jf, c)}$"))
    if (jf.diagonalizable) Note(stringResource(R.string.calc_jordan_diagonalizable))
}

/**
 * Each block becomes J_{size}(value), so a 2-by-2 block for eigenvalue 3 gives
 * "J_{2}\left(3\right)", and blocks are joined with a LaTeX comma and space.
 */
private fun blocksLatex(j: MatrixForms.Jordan, c: Calculation) =
    j.blocks.joinToString(",\\ ") { b -> "J_{${b.size}}\\left(${c.latex(b.value)}\\right)" }

@Composable
internal fun OdeSystemAnswer(o: Outcome.OdeSystemSolved, c: Calculation) {
    // Shows the system's shape, A and the forcing vector, the general solution, an optional
    // particular solution with its constants, the eigenvalues, and any equilibrium.
    val system = o.system
    // The system counts as nonhomogeneous when any forcing entry fails LinAlg.isNull, and that
    // choice switches both the shape line and whether b is printed.
    val nonhomogeneous = system.forcing.any { !LinAlg.isNull(it) }
    val shape = if (nonhomogeneous) "\\mathbf{x}' = A\\mathbf{x} + \\mathbf{b}" else "\\mathbf{x}' = A\\mathbf{x}"
    MathNote(stringResource(R.string.calc_system_form, "$$shape$"))
    // In LaTeX the forcing is printed as a column vector, and in text as a parenthesised list.
    Formula(
        "A = ${c.latex(system.matrix)}" +
            if (nonhomogeneous) ",\\quad \\mathbf{b} = ${c.latex(LinAlg.column(system.forcing))}" else "",
        "A = ${c.text(system.matrix)}" +
            if (nonhomogeneous) ", b = (${system.forcing.joinToString(", ") { c.text(it) }})" else "",
        "calculateSystemMatrix",
    )
    Note(stringResource(R.string.calc_ode_general))
    Formula(system.components(system.general, c, true), system.components(system.general, c, false))
    // The particular section, and inside it the constants, appear only when a particular solution
    // exists. The constants also need a non-null, non-empty map.
    system.particular?.let { particular ->
        Note(stringResource(R.string.calc_ode_particular))
        Formula(system.components(particular, c, true), system.components(particular, c, false),
            "calculateParticular")
        system.values?.takeIf { it.isNotEmpty() }?.let { values ->
            MathNote(stringResource(R.string.calc_system_constants,
                "$" + values.entries.joinToString(",\\ ") { (name, v) -> "${c.latexName(name)} = ${c.latex(v)}" } + "$"))
        }
    }
    // Eigenvalues are shown only when the list is non-empty.
    if (system.eigen.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_system_eigen,
            "$" + eigenLatex(system.eigen, c) + "$"))
    }
    system.equilibrium?.let { EquilibriumNote(it, c) }
}

/**
 * A multiplicity above 1 adds a suffix, so eigenvalue 2 with multiplicity 3 gives "\lambda = 2\
 * (3\times)".
 */
private fun eigenLatex(eigen: List<LinAlg.Eigen>, c: Calculation) =
    eigen.joinToString(",\\ ") { e ->
        "\\lambda = ${c.latex(e.value)}" +
            if (e.multiplicity > 1) "\\ (${e.multiplicity}\\times)" else ""
    }

/**
 * Pairs unknowns[i] with values[i], so values needs at least as many entries as unknowns has. With
 * latex off, the result is a flat text list such as "x = …, y = …".
 */
private fun OdeSystems.Solution.components(
    values: List<Expr>,
    c: Calculation,
    latex: Boolean,
): String =
    if (latex) {
        // Each LaTeX row puts its alignment point before the equals sign, so two unknowns give two
        // rows joined by a double backslash inside aligned.
        val rows = unknowns.indices.map { i -> "${c.latexName(unknowns[i])} &= ${c.latex(values[i])}" }
        // `aligned` needs &-aligned rows; a single unknown needs no alignment at all.
        if (rows.size == 1) rows[0].replace("&", "")
        else "\\begin{aligned}${rows.joinToString(" \\\\ ")}\\end{aligned}"
    } else {
        unknowns.indices.joinToString(", ") { i -> "${unknowns[i]} = ${c.text(values[i])}" }
    }

@Composable
internal fun EquilibriumNote(
    e: Fields.Equilibrium,
    c: Calculation,
) {
    // The Resources instance is read here because equilibriumKind is a plain function that looks
    // up its string directly.
    val res = LocalResources.current
    // The point and its kind fill the two placeholders of one translated sentence. An eigenvalue
    // line follows only when eigenvalues are known.
    MathNote(stringResource(R.string.calc_equilibrium, "$${pointLatex(e, c)}$", equilibriumKind(res, e)))
    if (e.eigenvalues.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_equilibrium_eigen,
            "$" + e.eigenvalues.joinToString(",\\ ") { "\\lambda = ${c.latex(it)}" } + "$"))
    }
}

/**
 * The point's coordinates go in stretching parentheses, so coordinates 0 and 1 give "\left(0,\
 * 1\right)".
 */
internal fun pointLatex(e: Fields.Equilibrium, c: Calculation): String =
    "\\left(" + e.at.joinToString(",\\ ") { c.latex(it) } + "\\right)"

internal fun equilibriumKind(res: Resources, e: Fields.Equilibrium): String {
    // A null stability counts as not stable, so an unknown stability falls back to the unstable
    // wording.
    val s = e.stable == true
    val id =
        when (e.kind) {
            Fields.Kind.NODE -> if (s) R.string.calc_eq_node_stable else R.string.calc_eq_node_unstable
            Fields.Kind.DEGENERATE_NODE ->
                if (s) R.string.calc_eq_degenerate_stable else R.string.calc_eq_degenerate_unstable
            Fields.Kind.STAR -> if (s) R.string.calc_eq_star_stable else R.string.calc_eq_star_unstable
            Fields.Kind.SADDLE -> R.string.calc_eq_saddle
            Fields.Kind.SPIRAL -> if (s) R.string.calc_eq_spiral_stable else R.string.calc_eq_spiral_unstable
            Fields.Kind.CENTRE -> R.string.calc_eq_centre
            Fields.Kind.NON_ISOLATED -> R.string.calc_eq_line
            Fields.Kind.UNDECIDED -> R.string.calc_eq_undecided
        }
    return res.getString(id)
}

@Composable
internal fun BoundaryValueAnswer(o: Outcome.BoundaryValueSolved, c: Calculation) {
    // The general solution comes first when an explicit form exists, and the kind then picks the
    // wording and whether a specific solution follows.
    val bv = o.problem
    val solutionName = c.latexName(bv.y)
    Note(stringResource(R.string.calc_ode_general))
    bv.general.explicit?.let { form ->
        Formula("$solutionName = ${c.latex(form)}", "${bv.y} = ${c.text(form)}", "calculateGeneral")
    }
    when (bv.kind) {
        BoundaryValue.Kind.UNIQUE -> {
            Note(stringResource(R.string.calc_bvp_unique))
            bv.solution?.let { s ->
                Formula("$solutionName = ${c.latex(s)}", "${bv.y} = ${c.text(s)}")
            }
        }
        // The no-solution case shows only a plain Text carrying the "calculateAnswer" test tag,
        // with no formula.
        BoundaryValue.Kind.NONE ->
            Text(stringResource(R.string.calc_bvp_none), Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
        // For infinitely many solutions, the free constants are listed as real parameters before
        // the solution family.
        BoundaryValue.Kind.INFINITE -> {
            MathNote(stringResource(R.string.calc_bvp_family,
                "$" + bv.free.joinToString(",\\ ") { c.latexName(it) } + " \\in \\mathbb{R}$"))
            bv.solution?.let { s ->
                Formula("$solutionName = ${c.latex(s)}", "${bv.y} = ${c.text(s)}")
            }
        }
    }
}

@Composable
internal fun SeriesSolvedAnswer(o: Outcome.SeriesSolved, c: Calculation) {
    val series = o.solution
    val yName = c.latexName(series.y)
    // seriesExpression sets the result to zero, puts the terms into the series field, and sets the
    // remainder to seriesIn raised to order + 1. A series of order 5 in x therefore carries an x
    // to the 6th remainder.
    val truncated = seriesExpression(series)
    Formula(
        "$yName = ${c.latexResult(truncated)}",
        "${series.y} = ${c.textResult(truncated)}",
    )
    if (series.free.isNotEmpty()) {
        MathNote(stringResource(R.string.calc_series_free,
            "$" + series.free.joinToString(",\\ ") { c.latexName(it) } + "$"))
    }
    // The recurrence is destructured into its two sides and shown only when one is present.
    series.recurrence?.let { (lhs, rhs) ->
        Note(stringResource(R.string.calc_series_recurrence))
        Formula("${c.latex(lhs)} = ${c.latex(rhs)}", "${c.text(lhs)} = ${c.text(rhs)}", "calculateRecurrence")
    }
}

/** The truncated series sum as a result expression. */
internal fun seriesExpression(s: SeriesOde.Solution): Outcome.Expression =
    Outcome.Expression(
        result = Expr.ZERO,
        series = s.terms,
        seriesIn = s.seriesIn,
        remainder = pow(s.seriesIn, num(s.order + 1L)),
    )

/** Plain-text form of the linear-algebra/ODE-tools outcome, or null. */
internal fun linOdeText(
    o: Outcome,
    c: Calculation,
): String? =
    when (o) {
        is Outcome.SingularValues ->
            o.svd.values.withIndex().joinToString(", ") { (i, s) -> "σ${i + 1} = ${c.textValue(s)}" }
        is Outcome.JordanForm -> "J = ${c.text(o.jordan.j)}"
        is Outcome.OdeSystemSolved -> {
            // The exported text gives the particular solution when one exists, and otherwise the
            // general one.
            val body = o.system.particular ?: o.system.general
            o.system.unknowns.indices.joinToString(", ") { i -> "${o.system.unknowns[i]} = ${c.text(body[i])}" }
        }
        is Outcome.BoundaryValueSolved -> o.problem.solution?.let { "${o.problem.y} = ${c.text(it)}" }
        is Outcome.SeriesSolved -> "${o.solution.y} = ${c.textResult(seriesExpression(o.solution))}"
        else -> null
    }

internal fun linOdeMarkdown(
    res: Resources,
    o: Outcome,
    c: Calculation,
): String? {
    // Each LaTeX piece is wrapped in double dollars so Markdown renders it as display math.
    fun block(latex: String) = "\$\$$latex\$\$"
    return when (o) {
        is Outcome.SingularValues -> {
            val svd = o.svd
            val sig =
                svd.values.withIndex().joinToString(",\\ ") { (i, s) ->
                    equated("\\sigma_{${i + 1}}", c.latexValue(s))
                }
            "${block(sig)}\n\n${block("A = U\\Sigma V^{T},\\quad U = ${c.latex(svd.u)},\\ \\Sigma = ${c.latex(svd.sigma)},\\ V = ${c.latex(svd.v)}")}\n\n" +
                res.getString(R.string.calc_rank, svd.rank) +
                (if (svd.exact) "" else "\n\n" + res.getString(
                    if (svd.valuesExact) R.string.calc_svd_decimals_exact_values
                    else R.string.calc_svd_decimals,
                ))
        }
        is Outcome.JordanForm -> {
            // The Markdown form joins the relation, J and P into one block and leaves out P's
            // inverse, unlike the screen.
            val jf = o.jordan
            "${block("A = PJP^{-1},\\quad J = ${c.latex(jf.j)},\\ P = ${c.latex(jf.p)}")}\n\n" +
                res.getString(R.string.calc_jordan_blocks, "$${blocksLatex(jf, c)}$")
        }
        is Outcome.OdeSystemSolved -> {
            val system = o.system
            buildString {
                // The heading is followed by a blank line so the next math block starts a new
                // paragraph.
                appendLine(res.getString(R.string.calc_ode_general)).appendLine()
                append(block(system.components(system.general, c, true)))
                // Each optional section starts with two line breaks, which leaves a blank line
                // between paragraphs.
                system.particular?.let { part ->
                    appendLine().appendLine()
                    appendLine(res.getString(R.string.calc_ode_particular)).appendLine()
                    append(block(system.components(part, c, true)))
                }
                // Only the equilibrium sentence is exported, without the eigenvalue line shown on
                // screen.
                system.equilibrium?.let {
                    appendLine().appendLine()
                    append(res.getString(
                        R.string.calc_equilibrium,
                        "$${pointLatex(it, c)}$",
                        equilibriumKind(res, it),
                    ))
                }
            }
        }
        is Outcome.BoundaryValueSolved -> {
            val bv = o.problem
            val name = c.latexName(bv.y)
            when (bv.kind) {
                // The unique and infinite branches dereference bv.solution with !!, so they expect
                // it to be set; a null throws.
                BoundaryValue.Kind.UNIQUE ->
                    "${res.getString(R.string.calc_bvp_unique)}\n\n${block("$name = ${c.latex(bv.solution!!)}")}"
                BoundaryValue.Kind.NONE -> res.getString(R.string.calc_bvp_none)
                BoundaryValue.Kind.INFINITE ->
                    res.getString(
                        R.string.calc_bvp_family,
                        "$" + bv.free.joinToString(",\\ ") { c.latexName(it) } + " \\in \\mathbb{R}$",
                    ) + "\n\n" + block("$name = ${c.latex(bv.solution!!)}")
            }
        }
        is Outcome.SeriesSolved -> {
            // The recurrence paragraph is added only when one exists, and otherwise the elvis adds
            // an empty string.
            val series = o.solution
            "${block("${c.latexName(series.y)} = ${c.latexResult(seriesExpression(series))}")}" +
                (
                    series.recurrence?.let { (lhs, rhs) ->
                        "\n\n${res.getString(R.string.calc_series_recurrence)}\n\n${block("${c.latex(lhs)} = ${c.latex(rhs)}")}"
                    } ?: ""
                )
        }
        is Outcome.DirectionField -> {
            val f = o.field
            buildString {
                // A slope field shows the single equation y' = dy, while any other kind shows the
                // planar pair of x' and y' equations.
                append(block(
                    if (f.kind == Fields.FieldKind.SLOPE) "${c.latexName(f.y)}' = ${c.latex(f.dy)}"
                    else "${c.latexName(f.x)}' = ${c.latex(f.dx)},\\quad ${c.latexName(f.y)}' = ${c.latex(f.dy)}",
                ))
                // Each equilibrium gets its own paragraph with the same sentence used by
                // EquilibriumNote.
                f.equilibria.forEach { pt ->
                    append("\n\n").append(res.getString(R.string.calc_equilibrium, "$${pointLatex(pt, c)}$", equilibriumKind(res, pt)))
                }
                // Each constant is written as y equal to that value, so constants 0 and 1 give two
                // such equations joined by a comma.
                if (f.constants.isNotEmpty()) {
                    append("\n\n").append(
                        res.getString(
                            R.string.calc_field_constants,
                            "$" + f.constants.joinToString(",\\ ") { "${c.latexName(f.y)} = ${c.latex(it)}" } + "$",
                        ),
                    )
                }
            }
        }
        else -> null
    }
}
