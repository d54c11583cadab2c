package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Discrete
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Outcome
import kotlin.collections.IndexedValue

/**
 * A solved recurrence: the closed form, then the general-index note when the
 * solution is general, then the first terms.
 */
@Composable
fun RecurrenceAnswer(o: Outcome.RecurrenceSolved, c: Calculation) {
    val rec: Discrete.Recurrence = o.recurrence
    Formula(latex = rec.name + "_{n} = " + c.latex(rec.closed), plain = rec.name + "_n = " + c.text(rec.closed))
    if (rec.general) {
        // No keys are needed because the lambda captures nothing from this call.
        val indices = remember { { i: Int -> recurrenceOrderLabel(i) } }
            .let { (1..rec.order).joinToString(",\\ ", transform = it) }
        MathNote(stringResource(Strings.CALC_DISCRETE_RECURRENCE_INDEX_NOTE, "$" + indices + "$"))
    }
    if (rec.terms.isNotEmpty()) {
        // Keyed on rec and c because the lambda captures both; with fewer keys a cached lambda
        // would keep labelling with an earlier recurrence.
        val terms = remember(rec, c) {
            { iv: IndexedValue<Expr> -> recurrenceTermLabel(rec, c, iv) }
        }.let { rec.terms.withIndex().joinToString(",\\ ", transform = it) }
        // The trailing dots mark that the list holds only the first terms.
        MathNote(stringResource(Strings.CALC_DISCRETE_RECURRENCE_TERMS_NOTE, "$" + terms + ",\\ \\dots$"))
    }
}

/**
 * An inferred sequence rule: the closed form and the recurrence when the rule
 * has them, then the next terms.
 */
@Composable
fun SequenceAnswer(o: Outcome.SequenceRule, c: Calculation) {
    val rule: Discrete.Rule = o.rule
    rule.formula?.let {
        Note(stringResource(Strings.CALC_DISCRETE_FOUND_FORMULA))
        Formula(latex = "a_{n} = " + c.latex(it), plain = "a_n = " + c.text(it))
    }

    val checked = rule.recurrence
    if (checked != null) {
        Note(stringResource(Strings.CALC_DISCRETE_FOUND_RECURRENCE))
        // Keyed on c only, since the lambda captures only c.
        val latexTerms = remember(c) {
            { iv: IndexedValue<Expr> -> sequenceTermLabel(c, iv) }
        }.let { checked.withIndex().joinToString(" + ", transform = it) }
            .replace("+ -", "- ")
        val plainTerms = remember(c) {
            { iv: IndexedValue<Expr> -> sequenceRecurrenceLabel(c, iv) }
        }.let { checked.withIndex().joinToString(" + ", transform = it) }
        Formula(
            latex = "a_{n} = " + latexTerms,
            plain = "a_n = " + plainTerms,
            ext = "calculateRecurrence",
        )
    }

    val next = remember(c) { { v: Expr -> sequenceNextLabel(c, v) } }
        .let { rule.next.joinToString(",\\ ", transform = it) }
    MathNote(stringResource(Strings.CALC_DISCRETE_SEQUENCE_NEXT_NOTE, "$" + next + ",\\ \\dots$"))
}

/** TeX term of the recurrence: `a_{n}`, `a_{n-k}`, `a_{n+k}` with its coefficient;
 *  a zero coefficient drops out. */
private fun recurrenceTermLabel(
    rec: Discrete.Recurrence,
    c: Calculation,
    iv: IndexedValue<Expr>,
): CharSequence {
    // k is the term's position in the list, so position 2 with coefficient 3 gives "a_{n-2} \cdot
    // 3", and position 0 with coefficient 1 gives "a_{n}".
    val (k, coeff) = iv
    // A zero coefficient yields an empty label, but joinToString still places a separator for it.
    if (coeff == Expr.ZERO) return ""
    return rec.name + "_{n" +
            (if (k == 0) "" else if (k > 0) "-$k" else "+${-k}") + "}" +
            if (coeff == Expr.ONE) "" else " \\cdot ${c.latex(coeff)}"
}

/** TeX index label for the general-index note. */
private fun recurrenceOrderLabel(it: Int): CharSequence = "a_{n+${it}}"

/** TeX term of the checked recurrence, same index convention. */
private fun sequenceTermLabel(c: Calculation, iv: IndexedValue<Expr>): CharSequence {
    val (k, coeff) = iv
    if (coeff == Expr.ZERO) return ""
    val index = "a_{n" +
            (if (k == 0) "" else if (k > 0) "-$k" else "+${-k}") + "}"
    return (if (coeff == Expr.ONE) index else "$index \\cdot ${c.latex(coeff)}")
        .replace("+ -", "- ")
}

/** Plain-text term of the checked recurrence. */
private fun sequenceRecurrenceLabel(c: Calculation, iv: IndexedValue<Expr>): CharSequence {
    val (k, coeff) = iv
    if (coeff == Expr.ZERO) return ""
    // Plain form puts the coefficient first: position 1 with coefficient 2 gives "2 · a_n - 1".
    val index = "a_n" + if (k == 0) "" else if (k > 0) " - $k" else " + ${-k}"
    return (if (coeff == Expr.ONE) index else "${c.text(coeff)} · $index")
        .replace("+ -", "- ")
}

private fun sequenceNextLabel(c: Calculation, it: Expr): CharSequence = c.latex(it)
