package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.symbols
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.ui.grading.CardMath

fun inBaseLatex(o: Outcome.InBase): String {
    // The minus sign is kept outside \mathrm so only the digits are set upright; digits "-101" in
    // base 2 render as -\mathrm{101}_{2}.
    val negative = o.digits.startsWith("-")
    val digits = o.digits.removePrefix("-")
    val sign = if (negative) "-" else ""
    return "${o.value} = $sign\\mathrm{$digits}_{${o.base}}"
}

/** Names the free parameters of a solved system, if there are any. */
@Composable
fun FamilyNote(o: Outcome.SystemSolved, c: Calculation) {
    val free = familyParameters(o)
    if (free.isNotEmpty()) {
        val names = free.joinToString(",\\ ") { c.latex(it) }
        // The escaped dollars wrap the list as inline math inside the translated note.
        MathNote(stringResource(Res.string.calc_case_free, "\$$names \\in \\mathbb{R}\$"))
    }
}

/**
 * The letters left unsolved: every symbol that appears in a value but wasn't asked for.
 */
fun familyParameters(o: Outcome.SystemSolved): List<String> =
    o.solutions.flatMap { it.values.flatMap { value -> symbols(value) } }
        .distinct()
        .filter { it !in o.letters }
        .sorted()

/**
 * Shows the reduced form, its rank, the column and null spaces, and the row operations
 * behind a toggle.
 */
@Composable
private fun RowReducedAnswer(o: Outcome.RowReduced, c: Calculation) {
    Formula("\\sim ${c.latex(o.form)}", "~ ${c.text(o.form)}")
    Note(stringResource(Res.string.calc_rank, o.rank))
    if (o.columnSpace.isNotEmpty()) {
        val vectors = o.columnSpace.joinToString(",\\ ") { c.latex(it) }
        MathNote(stringResource(Res.string.calc_column_space, "\$\\operatorname{span}\\left\\{$vectors\\right\\}\$"))
    }
    if (o.nullSpace.isNotEmpty()) {
        val vectors = o.nullSpace.joinToString(",\\ ") { c.latex(it) }
        MathNote(stringResource(Res.string.calc_null_space, "\$\\operatorname{span}\\left\\{$vectors\\right\\}\$"))
    }

    // With no recorded operations the toggle is not shown at all.
    if (o.operations.isEmpty()) return

    // Keyed on the outcome, so a new result always starts with the operations hidden.
    var open by remember(o) { mutableStateOf(false) }
    TextButton(
        onClick = { open = !open },
        modifier = Modifier.testTag("calculateRowOperations"),
    ) {
        Text(stringResource(Res.string.calc_row_operations))
    }
    if (open) {
        // One row operation per line of the aligned block.
        val steps = o.operations.joinToString(separator = "\\\\") { c.latex(it) }
        CardMath("\$\$\\begin{aligned}$steps\\end{aligned}\$\$", 15)
    }
}
