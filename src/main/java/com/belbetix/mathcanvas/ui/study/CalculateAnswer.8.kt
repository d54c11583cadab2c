package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.Solutions
import com.belbetix.mathcanvas.R

/**
 * The solved answer: the result as a formula, then notes on complex
 * solutions, conditions and numeric values, and the rejected candidates.
 */
@Composable
private fun SolvedAnswer(s: Solutions, calculation: Calculation) {
    // x is the LaTeX name for formulas and xText the plain name for the spoken reading.
    val x = calculation.latexName(s.variable)
    val xText = Format.name(s.variable, false)
    // Branch order matters because the first match wins: many and always outrank everything, and a
    // periodic family is shown even when values is empty.
    when {
        s.many -> Text(
            stringResource(R.string.calc_case_none),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyMedium,
        )
        s.always -> Text(
            stringResource(R.string.calculate_always, xText),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A periodic family: the solutions are not finitely many — formula and
        // reading with the general integer.
        s.periodic.isNotEmpty() -> {
            val formula = s.periodic.joinToString(",\\quad ") {
                x + " = " + calculation.latexExpr(it, maxLines = Int.MAX_VALUE)
            }
            val reading = s.periodic.joinToString(", ") {
                "$xText = " + calculation.sympy(it)
            }
            Formula(formula, reading)
            MathNote(stringResource(R.string.calculate_note_periodic, "\$k \\in \\mathbb{Z}\$"))
            // Plain values found besides the periodic family.
            if (s.values.isNotEmpty() && !s.degrees) {
                val approx = s.values.joinToString(",\\ ") { calculation.latexValue(it) }
                MathNote(stringResource(R.string.calculate_answer_also, "$$approx$"))
            }
        }
        // No real solution; complex ones are noted if any.
        s.values.isEmpty() -> {
            Text(
                stringResource(R.string.calculate_no_solution),
                modifier = Modifier.testTag("calculateAnswer"),
                style = MaterialTheme.typography.bodyLarge,
            )
            if (s.complex.isNotEmpty()) {
                val complex =
                    s.complex.joinToString(",\\quad ") { x + " = " + calculation.latexValue(it) }
                MathNote(stringResource(R.string.calculate_note_complex, "$$complex$"))
            }
        }
        else -> {
            // Several values are numbered x_1, x_2, ... unless the variable
            // already has a subscript.
            val rooted = s.values.size > 1 && '_' !in s.variable
            // Approximate values keep ≈ in place of = at the alignment point.
            val lines = s.values.mapIndexed { i, value ->
                val v = calculation.latexValue(value)
                (if (rooted) "${x}_{${i + 1}}" else x) + if (v.startsWith("\\approx ")) {
                    " &\\approx " + v.removePrefix("\\approx ")
                } else {
                    " &= $v"
                }
            }
            // A single row needs no alignment.
            val formula = if (lines.size == 1) lines[0].replace("&", "")
            else "\\begin{aligned}" + lines.joinToString(" \\\\ ") + "\\end{aligned}"
            // The reading uses the plain name without indices. If latexValue and sympy give 2 and
            // 3 for x, the rows are x_{1} &= 2 and x_{2} &= 3, while the reading is "x = 2, x =
            // 3".
            Formula(formula, s.values.joinToString(", ") { "$xText = " + calculation.sympy(it) })
            if (s.complex.isNotEmpty()) {
                val complex =
                    s.complex.joinToString(",\\quad ") { calculation.latexValue(it) }
                MathNote(stringResource(R.string.calculate_note_complex_also, "$$complex$"))
            }
            if (s.conditions.isNotEmpty()) {
                val condition =
                    s.conditions.joinToString(",\\ ") { calculation.latexExpr(it) + " \\geq 0" }
                MathNote(stringResource(R.string.calculate_note_where, "$$condition$"))
            }
            // The values were found numerically.
            if (s.numeric) {
                Note(stringResource(R.string.calculate_note_numeric))
            }
        }
    }
    // Rejected candidates follow every branch, including many and always.
    if (s.rejected.isNotEmpty()) {
        val rejected =
            s.rejected.joinToString(",\\ ") { x + " = " + calculation.latexValue(it) }
        // "\$$rejected\$" and "$$rejected$" both yield $…$, wrapping the list as inline math.
        MathNote(stringResource(R.string.calculate_note_rejected, "\$$rejected\$"))
    }
}
