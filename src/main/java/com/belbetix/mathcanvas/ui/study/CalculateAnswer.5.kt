package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R

// Lays out the constrained solution: the constraints, and each candidate with its value.
@Composable
private fun ConstrainedAnswer(
    o: Outcome.Constrained,
    c: Calculation,
) {
    MathNote(
        sentence = stringResource(
            R.string.calc_constrained_under,
            "$" + o.constraints.joinToString(",\\ ") {
                // Each constraint appears as an equation set to zero, all in one inline math span.
                c.latexExpr(it) + " = 0"
            } + "$",
        ),
    )
    // Numeric values of the candidates, used to mark the largest and smallest one.
    val values = o.candidates.map { Numeric.value(it.value) }
    // Candidates without a numeric value are left out, so they never get a label.
    val top = values.filterNotNull().maxOrNull()
    val bottom = values.filterNotNull().minOrNull()
    val tuple = o.letters.joinToString(",\\ ") {
        c.latexExpr(it)
    }
    val spoken = o.letters.joinToString(", ") { it }
    // With no candidates this message is the only output; the loop draws nothing.
    if (o.candidates.isEmpty()) {
        Text(
            text = stringResource(R.string.calc_case_none),
            modifier = Modifier.testTag("calculateAnswer"),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    o.candidates.forEachIndexed { k, it ->
        Formula(
            latex = "\\left($tuple\\right) " +
                "= \\left(" +
                o.letters.joinToString(",\\ ") { l ->
                    c.latexExpr(it.values[l].orEmpty())
                } + "\\right)," +
                "\\quad f = ${c.latexValue(it.value)}",
            text = "($spoken) = (" +
                o.letters.joinToString(", ") { l ->
                    c.textExpr(it.values[l].orEmpty())
                } + "), f = ${c.textValue(it.value)}",
        )
        if (o.candidates.size > 1) {
            // Labels need two or more candidates whose numeric values differ; if all are equal,
            // none is marked. Ties share a label: values [3, null, 3, -1] mark both 3s maximum and
            // -1 minimum.
            if (top != null && bottom != null && top > bottom) {
                if (values[k] == top) {
                    Note(stringResource(R.string.calc_constrained_largest))
                }
                if (values[k] == bottom) {
                    Note(stringResource(R.string.calc_constrained_smallest))
                }
            }
        }
    }
}
