package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Finance
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Rational
import com.belbetix.mathcanvas.R

private val PERIOD_WIDTH = 56.dp
private val AMOUNT_WIDTH =
    108.dp

/**
 * The finance schedule as a table: the plan's title, a header row, the rows in a scrolling lazy list,
 * an optional totals row, and the notes on the regular payment and the last amount. Money cells use
 * [Finance.money]; the period column shows its integer.
 */
@Composable
fun FinanceScheduleAnswer(o: Outcome.FinanceSchedule, c: Calculation) {
    val s = o.schedule
    Text(stringResource(planTitle(s.plan)), style = MaterialTheme.typography.titleSmall)

    // The table is described to accessibility services by the plan's title.
    val description = stringResource(planTitle(s.plan))
    val nums = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace)
    val label = MaterialTheme.typography.labelMedium
    val tableShape = Modifier.horizontalScroll(rememberScrollState())
        .testTag("calculateSchedule").semantics { contentDescription = description }
    Column(tableShape) {
        Row {
            for (col in s.columns) {
                Text(
                    stringResource(columnTitle(col, s.plan)),
                    modifier = Modifier.width(width(col)).padding(horizontal = 4.dp),
                    style = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.End,
                )
            }
        }
        // The header, dividers and list all share this width so they line up inside the horizontal
        // scroll. One period column plus five money columns gives 56 + 5 × 108 = 596 dp.
        val totalWidth = s.columns.sumOf { width(it).value.toDouble() }.toFloat().dp
        HorizontalDivider(modifier = Modifier.width(totalWidth))
        // The rows scroll inside a box at most 360 dp high, sized to the row count below that.
        val rowDp = 24 * s.rows.size + 4 // height of all rows, in dp
        LazyColumn(
            modifier = Modifier.width(totalWidth).heightIn(max = 360.dp).height(rowDp.coerceAtMost(360).dp),
        ) {
            itemsIndexed(s.rows) { _, z ->
                Row {
                    for ((k, col) in s.columns.withIndex()) {
                        Text(
                            z.getOrNull(k)?.let { cell(col, it) } ?: "",
                            modifier = Modifier.width(width(col)).padding(horizontal = 4.dp),
                            style = nums,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
        }
        // The totals row appears only if at least one total is non-null. An empty or all-null list
        // hides it.
        if (s.totals.any { it != null }) {
            HorizontalDivider(modifier = Modifier.width(totalWidth))
            Row {
                for ((k, col) in s.columns.withIndex()) {
                    val text = when {
                        // The first column always shows the sum label, so any total stored at
                        // index 0 is never shown.
                        k == 0 -> stringResource(R.string.calc_fin_total)
                        else -> s.totals.getOrNull(k)?.let { Finance.money(it) } ?: ""
                    }
                    Text(
                        text,
                        modifier = Modifier.width(width(col)).padding(horizontal = 4.dp),
                        style = nums.copy(fontWeight = FontWeight.SemiBold),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    // Notes below the table: the regular payment with its exact value, then the last amount.
    val expense = s.regular
    val exact = s.exact
    // The cost note needs both the rounded payment and its exact value. If either is null, nothing
    // is shown.
    if (expense != null && exact != null) {
        MathNote(
            stringResource(
                R.string.calc_fin_regular, "\$" + Finance.money(expense) + "\$",
                "\$" + c.latexValue(exact) + "\$"
            )
        )
    }
    s.last?.let {
        Note(
            stringResource(
                if (isLoan(s.plan)) R.string.calc_fin_last_payment else R.string.calc_fin_last_depreciation,
                Finance.money(it)
            )
        )
    }
}

/**
 * This `when` is exhaustive with no else branch, so a new plan will not compile until it gets a
 * title.
 */
private fun planTitle(p: Finance.Plan): Int = when (p) {
    Finance.Plan.ANNUITY_LOAN -> R.string.calc_fin_annuity_loan
    Finance.Plan.EQUAL_PRINCIPAL -> R.string.calc_fin_equal_principal
    Finance.Plan.STRAIGHT_LINE -> R.string.calc_fin_straight_line
    Finance.Plan.DECLINING_BALANCE -> R.string.calc_fin_declining
}

private fun isLoan(p: Finance.Plan) = p == Finance.Plan.ANNUITY_LOAN || p == Finance.Plan.EQUAL_PRINCIPAL

/**
 * This is exhaustive too. A new column needs a title here, while `width` falls back to the amount
 * width.
 */
private fun columnTitle(col: Finance.Column, plan: Finance.Plan): Int = when (col) {
    Finance.Column.PERIOD -> if (isLoan(plan)) R.string.calc_fin_col_period else R.string.calc_fin_col_year
    Finance.Column.DEBT_START -> R.string.calc_fin_col_debt_start
    Finance.Column.PAYMENT -> R.string.calc_fin_col_payment
    Finance.Column.INTEREST -> R.string.calc_fin_col_interest
    Finance.Column.PRINCIPAL -> R.string.calc_fin_col_principal
    Finance.Column.DEBT_END -> R.string.calc_fin_col_debt_end
    Finance.Column.VALUE_START -> R.string.calc_fin_col_value_start
    Finance.Column.DEPRECIATION -> R.string.calc_fin_col_depreciation
    Finance.Column.ACCUMULATED -> R.string.calc_fin_col_accumulated
    Finance.Column.VALUE_END -> R.string.calc_fin_col_value_end
}

/** A cell's display: the period is its integer; the money columns are the library's money figure. */
private fun cell(col: Finance.Column, v: Rational): String = when (col) {
    // Only the numerator is printed, so period values are expected to be whole numbers.
    Finance.Column.PERIOD -> v.num.toString()
    else -> Finance.money(v)
}

private fun width(col: Finance.Column): Dp = when (col) {
    Finance.Column.PERIOD -> PERIOD_WIDTH
    else -> AMOUNT_WIDTH
}

/**
 * The schedule's regular payment as money text ([Finance.money]), or null when the outcome is not a
 * finance schedule or has no regular payment.
 */
fun financeText(o: Outcome): String? {
    // Any other outcome type gives null.
    val s = (o as? Outcome.FinanceSchedule)?.schedule ?: return null
    return s.regular?.let { Finance.money(it) }
}

/** The finance table as Markdown: the plan's title in bold and the table as a LaTeX array with the same
 *  cells the screen shows, followed by the regular-payment note when there is one. */
fun financeMarkdown(
    res: Resources,
    o: Outcome.FinanceSchedule,
    c: Calculation
): String {
    val s = o.schedule
    val head = s.columns.joinToString(" & ") {
        "\\text{" + texText(res.getString(columnTitle(it, s.plan))) + "}"
    }
    val rows = s.rows.joinToString(" \\\\ ") { z ->
        s.columns.withIndex().joinToString(" & ") { (k, col) -> z.getOrNull(k)?.let { cell(col, it) } ?: "" }
    }
    // The row string does not end with a row break, so the totals add their own break and rule
    // first.
    val totals = if (s.totals.any { it != null }) " \\\\ \\hline " +
            s.columns.indices.joinToString(" & ") { k ->
                when {
                    k == 0 -> "\\text{" + texText(res.getString(R.string.calc_fin_total)) + "}"
                    else -> s.totals.getOrNull(k)?.let { Finance.money(it) } ?: ""
                }
            } else ""
    val num = res.getString(planTitle(s.plan))
    // There is one right-aligned column per schedule column, matching the end alignment on screen.
    val spec = "r".repeat(s.columns.size)
    val graduation = s.regular?.let { expense ->
        s.exact?.let {
            "\n\n" + res.getString(
                R.string.calc_fin_regular, "\$" + Finance.money(expense) + "\$",
                "\$" + c.latexValue(it) + "\$"
            )
        }
    } ?: ""
    // The header is separated from the body by a rule. The cost note follows after a blank line,
    // or nothing follows if there is no note.
    return "**$num**\n\n\$\$\\begin{array}{$spec} $head \\\\ \\hline $rows$totals \\end{array}\$\$$graduation"
}
