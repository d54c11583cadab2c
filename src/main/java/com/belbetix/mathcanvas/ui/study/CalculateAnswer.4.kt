package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Write
import com.belbetix.mathcalc.neg

// One aligned LaTeX line per row operation; 0-based row indices are shown 1-based.
private fun rowOperation(op: LinAlg.RowOp, calc: Calculation): String =
    when (op) {
        is LinAlg.RowOp.Swap ->
            "R_{${op.i + 1}} &\\leftrightarrow R_{${op.j + 1}}"
        is LinAlg.RowOp.Scale ->
            "R_{${op.i + 1}} &\\to ${factorOf(op.c, calc)}R_{${op.i + 1}}"
        is LinAlg.RowOp.AddMultiple -> {
            // A negative factor is written as a subtraction of its magnitude.
            val negative = Write.isNegative(op.c)
            // The sign is written as the operator, so only the magnitude goes to factorOf.
            // Otherwise a factor of -2 would render as "+ -2R_j".
            val size = if (negative) op.c.neg() else op.c
            "R_{${op.i + 1}} &\\to R_{${op.i + 1}} ${if (negative) "- " else "+ "}${factorOf(size, calc)}R_{${op.j + 1}}"
        }
    }

// A coefficient in front of a row: 1 and -1 drop the digit, sums are parenthesized.
private fun factorOf(e: Expr, calc: Calculation): String {
    // The test is on the rendered string, so anything that writes as "1" or "-1" loses its digit.
    // For example, a factor of -1 gives "-R_2".
    val written = calc.latex(e)
    return when {
        written == "1" -> ""
        written == "-1" -> "-"
        // Only a sum at the top is parenthesized, so a+b applied to R_1 reads (a+b)R_1 rather than
        // a+bR_1.
        e is Expr.Add -> "\\left($written\\right)"
        else -> written
    }
}

@Composable
private fun EigenAnswer(o: Outcome.Eigenvalues, calc: Calculation) {
    MathNote(stringResource(R.string.calc_characteristic, "$\\det(\\lambda I - A) = ${calc.latex(o.characteristic)}$"))
    for ((k, eigenvalue) in o.values.withIndex()) {
        Formula(
            latex = equated("\\lambda_{${k + 1}}", calc.latexValue(eigenvalue.value)),
            text = "λ${k + 1} = ${calc.textValue(eigenvalue.value)}",
        )
        // Repeated eigenvalues get a note with their multiplicity.
        if (eigenvalue.multiplicity > 1) {
            Note(stringResource(R.string.calc_multiplicity, eigenvalue.multiplicity))
        }
        // Eigenvalues with no vectors get no vectors note.
        if (eigenvalue.vectors.isNotEmpty()) {
            MathNote(
                stringResource(
                    R.string.calc_eigenvectors,
                    "$${eigenvalue.vectors.joinToString(",\\ ", transform = remember(calc) { { v: Expr.Mat -> calc.latex(v) } })}$",
                ),
            )
        }
    }
    // Without a diagonalization, no PDP⁻¹ line is shown. The pair is P first, then D.
    o.diagonal?.let { (p, d) ->
        // The diagonalization A = PDP⁻¹ with both factors.
        Formula(
            latex = "A = " + "PDP^{-1},\\quad P = ${calc.latex(p)},\\quad D = ${calc.latex(d)}",
            text = "A = PDP⁻¹, P = ${calc.text(p)}, D = ${calc.text(d)}",
            tag = "calculateDiagonal",
        )
    }
}

// The generic solution with the parameter values it excludes, then each special value on its own.
@Composable
private fun CasesAnswer(k: LinAlg.Cases, calc: Calculation) {
    val parameter = calc.latexName(k.parameter)
    k.generic?.let { generic ->
        val where =
            if (k.excluded.isEmpty()) {
                "$parameter \\in \\mathbb{R}"
            } else {
                // Exclusions read "t \neq 2,\ t \neq -3". With no exclusions, the parameter ranges
                // over all reals instead.
                k.excluded.joinToString(
                    separator = ",\\ ",
                    transform = remember(parameter, calc) { { e: Expr -> "$parameter \\neq ${calc.latex(e)}" } },
                )
            }
        MathNote(stringResource(R.string.calculate_note_where, "$$where$"))
        val (latex, text) = casesSolution(k, calc, generic)
        Formula(latex, text)
    }
    // Special values are listed even when there is no generic solution.
    for (case_ in k.special) {
        MathNote(stringResource(R.string.calculate_note_where, "$${parameter} = ${calc.latex(case_.value)}$"))
        val solution = case_.solution
        if (solution == null) {
            // This special value has no solution.
            Text(
                text = stringResource(R.string.calc_case_none),
                modifier = Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            val (latex, text) = casesSolution(k, calc, solution)
            Formula(latex, text)
            // The free-parameter note appears only when this case has free names.
            if (case_.free.isNotEmpty()) {
                MathNote(
                    stringResource(
                        R.string.calc_case_free,
                        "$${case_.free.joinToString(",\\ ", transform = remember(calc) { { name: String -> calc.latexName(name) } })} \\in \\mathbb{R}$",
                    ),
                )
            }
        }
    }
}
