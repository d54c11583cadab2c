/*
 * Writes an answer that sums over the roots of polynomials, in LaTeX and in plain text.
 * RootSumAnswer shows the LaTeX form with a note naming the root variable, and rootSumMarkdown
 * builds the same content for Markdown output.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R

/** LaTeX for a sum over the roots of each polynomial, plus the polynomial rest and the constant. */
fun rootSumLatex(o: Outcome.RootSum, c: Calculation): String {
    // The LaTeX name of the root variable, reused in every sum.
    val q = c.latexName(o.root)
    val sums = o.sums.joinToString(" + ") { (k, arg) ->
        "\\sum_{$q\\colon\\, ${c.latex(k)} = 0} $q\\,\\ln\\left(${c.latex(arg)}\\right)"
    }
    // When LinAlg.isNull accepts the rest, both the rest and its trailing plus are left out.
    val polyPart = if (LinAlg.isNull(o.rest)) "" else "${c.latex(o.rest)} + "
    return "$polyPart$sums + C"
}

/**
 * Plain-text counterpart of rootSumLatex, using Σ and a middle dot.
 */
fun rootSumText(o: Outcome.RootSum, c: Calculation): String {
    val sums = o.sums.joinToString(" + ") { (k, arg) ->
        "Σ_(${o.root}: ${c.text(k)} = 0) ${o.root}·ln(${c.text(arg)})"
    }
    val polyPart = if (LinAlg.isNull(o.rest)) "" else "${c.text(o.rest)} + "
    return "$polyPart$sums + C"
}

@Composable
internal fun RootSumAnswer(o: Outcome.RootSum, c: Calculation) {
    // The displayed formula gets both forms, LaTeX and plain text.
    Formula(latex = "= ${rootSumLatex(o, c)}", text = "= ${rootSumText(o, c)}")
    MathNote(stringResource(R.string.calc_root_sum, "$" + c.latexName(o.root) + "$"))
}

/** Markdown mirror of [RootSumAnswer]. */
fun rootSumMarkdown(res: Resources, o: Outcome.RootSum, c: Calculation): String =
    "$$= ${rootSumLatex(o, c)}$$\n\n" + res.getString(R.string.calc_root_sum, "$" + c.latexName(o.root) + "$")
