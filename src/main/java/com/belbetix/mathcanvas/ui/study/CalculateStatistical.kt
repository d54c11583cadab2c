package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcalc.Alternative
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Mode
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Quantity
import com.belbetix.mathcalc.StatResult
import com.belbetix.mathcalc.StatRow
import com.belbetix.mathcalc.StatWarning

/** A statistical quantity's short line label. */
private fun label(q: Quantity): Int = when (q) {
    Quantity.N -> R.string.calc_stats_count
    Quantity.MEAN -> R.string.calc_q_mean
    Quantity.SD -> R.string.calc_q_sd
    Quantity.SIGMA -> R.string.calc_q_sigma
    Quantity.STANDARD_ERROR -> R.string.calc_q_standard_error
    Quantity.STATISTIC -> R.string.calc_q_statistic
    Quantity.DF -> R.string.calc_q_df
    Quantity.P_VALUE -> R.string.calc_q_p_value
    Quantity.ALPHA -> R.string.calc_q_alpha
    Quantity.CRITICAL -> R.string.calc_q_critical
    Quantity.LEVEL -> R.string.calc_q_level
    Quantity.MARGIN -> R.string.calc_q_margin
    Quantity.LOWER -> R.string.calc_q_lower
    Quantity.UPPER -> R.string.calc_q_upper
    Quantity.SUCCESSES -> R.string.calc_q_successes
    Quantity.PROPORTION -> R.string.calc_q_proportion
    Quantity.WILSON_LOWER -> R.string.calc_q_wilson_lower
    Quantity.WILSON_UPPER -> R.string.calc_q_wilson_upper
    Quantity.CATEGORIES -> R.string.calc_q_categories
    Quantity.ROWS -> R.string.calc_q_rows
    Quantity.COLUMNS -> R.string.calc_q_columns
    Quantity.COEFFICIENT -> R.string.calc_q_coefficient
    Quantity.R_SQUARED -> R.string.calc_q_r_squared
    Quantity.RESIDUAL_SUM -> R.string.calc_q_residual_sum
}

/** The reference distribution's typeset symbol — t, z, or χ². */
private fun statistic(mode: Mode): String = when (mode) {
    Mode.Z_TEST, Mode.Z_INTERVAL, Mode.PROPORTION_INTERVAL -> "z"
    // Both chi-square tests share the χ² symbol; every mode not named here uses t.
    Mode.CHI_SQUARE_FIT, Mode.CHI_SQUARE_INDEPENDENCE -> "\\chi^{2}"
    else -> "t"
}

/** A row's typeset symbol, or null when the value is shown alone. */
private fun symbol(row: StatRow, mode: Mode): String? {
    // Group 0 means ungrouped and gets no subscript; group 2 gives "n_{2}".
    val g = if (row.group > 0) "_{${row.group}}" else ""
    return when (row.quantity) {
        Quantity.N -> "n$g"
        Quantity.MEAN -> "\\bar{x}$g"
        Quantity.SD -> "s$g"
        Quantity.SIGMA -> "\\sigma$g"
        Quantity.STANDARD_ERROR -> "\\mathrm{SE}"
        Quantity.STATISTIC -> statistic(mode)
        Quantity.DF -> "\\nu"
        Quantity.P_VALUE -> "p"
        Quantity.ALPHA -> "\\alpha"
        // The braces keep the star from becoming a second superscript on χ², which already carries
        // one.
        Quantity.CRITICAL -> "{${statistic(mode)}}^{*}"
        Quantity.LEVEL -> "1 - \\alpha"
        Quantity.MARGIN -> "E"
        Quantity.SUCCESSES -> "k"
        Quantity.PROPORTION -> "\\hat{p}"
        Quantity.COEFFICIENT -> row.symbol
        Quantity.R_SQUARED -> "R^{2}"
        Quantity.RESIDUAL_SUM -> "\\mathrm{SS}_{\\mathrm{res}}"
        else -> null
    }
}

/** The null and alternative hypotheses as one typeset equation. */
private fun hypotheses(r: StatResult, c: Calculation): String? {
    // Both hypotheses need the alternative and the null value, so a missing one drops the whole
    // equation.
    val alternative = r.alternative ?: return null
    val nullValue = r.nullValue ?: return null
    // The Welch test compares two means, so its parameter is their difference.
    val parameter = if (r.mode == Mode.WELCH_TEST) "\\mu_{1} - \\mu_{2}" else "\\mu"
    val rel = when (alternative) {
        Alternative.TWO_SIDED -> "\\neq"
        Alternative.LESS -> "<"
        Alternative.GREATER -> ">"
    }
    // The null value is typeset once and shared by H0 and H1.
    val v = c.latex(nullValue)
    return "H_{0}\\colon $parameter = $v,\\quad H_{1}\\colon $parameter $rel $v"
}

/** The quantity equated to its value, or the value alone when the row has no symbol. */
private fun valueOf(row: StatRow, mode: Mode, c: Calculation): String {
    val value = c.latexValue(row.value)
    // A row without a symbol returns its bare value and skips equating.
    return equated(symbol(row, mode) ?: return value, value)
}

/** The result table as a LaTeX array, one row per quantity: its label, then its value. */
private fun table(r: StatResult, c: Calculation, res: Resources): String =
    "\\begin{array}{ll} " + r.rows.joinToString(" \\\\ ") {
        "\\text{${texText(res.getString(label(it.quantity)))}} & ${valueOf(it, r.mode, c)}"
    } + " \\end{array}"

/** A statistical outcome on screen: hypotheses, model, table, decision, interval, plot and warnings. */
@Composable
fun StatisticalAnswer(o: Outcome.Statistical, c: Calculation) {
    val r = o.result
    val res = LocalResources.current

    // The hypotheses, if the result has them.
    hypotheses(r, c)?.let {
        Formula(it, "H0, H1", "calculateHypotheses")
    }

    r.model?.let {
        Formula("y = ${c.latex(it)}", "y = ${c.text(it)}")
    }

    val table = table(r, c, res)
    val name =
        r.rows.joinToString("; ") { "${res.getString(label(it.quantity))} ${c.textValue(it.value)}" }
    // The plain-text form lists each label with its value, joined by semicolons.
    Formula(table, name, "calculateStatTable")

    // The decision, naming the level it was judged at.
    r.reject?.let { reject ->
        val alpha =
            r.value(Quantity.ALPHA)?.let { "\$\\alpha = ${c.latex(it)}\$" } ?: "\$\\alpha\$"
        MathNote(stringResource(if (reject) R.string.calc_test_reject else R.string.calc_test_keep, alpha))
    }

    // The interval, drawn against its own endpoints.
    r.interval?.let { (lo, hi) -> IntervalLine(lo, hi, r, c) }

    // A model is shown as a picture too: the data points and the fitted curve.
    if (r.model != null && r.xs.isNotEmpty()) {
        PointsAndCurve(r.xs, r.ys, listOf(null to r.model!!), "x", c, stringResource(R.string.calc_fit_plot))
        // Residuals are listed only alongside a model and its data points.
        if (r.residuals.isNotEmpty()) {
            MathNote(stringResource(R.string.calc_fit_residuals, "\$${r.residuals.joinToString(",\\ ") { c.latexValue(it) }}\$"))
        }
    }

    // The expected counts, when the result has them.
    r.expected?.let {
        Note(stringResource(R.string.calc_chi_expected))
        Formula(c.latex(it), "expected", "calculateExpected")
    }

    // Each warning becomes its own note, in the order the result lists them.
    r.warnings.forEach { w ->
        Note(
            stringResource(
                when (w) {
                    StatWarning.SMALL_EXPECTED -> R.string.calc_warning_small_expected
                    StatWarning.FEW_SUCCESSES -> R.string.calc_warning_few_successes
                },
            ),
            emphasized = true,
        )
    }
}

/**
 * A confidence interval drawn on its own axis: a line, the interval as a heavier span, and the
 * estimate at its centre.
 */
@Composable
private fun IntervalLine(lo: Expr, hi: Expr, r: StatResult, c: Calculation) {
    // An endpoint with no numeric value means nothing is drawn, since its position on the axis is
    // unknown.
    val a = Numeric.value(lo) ?: return
    val b = Numeric.value(hi) ?: return
    // The estimate is the mean, else the proportion. If neither is present or numeric, the
    // midpoint of the endpoints is used instead.
    val centre = (r.value(Quantity.MEAN) ?: r.value(Quantity.PROPORTION))
        ?.let { Numeric.value(it) } ?: (a + b) / 2
    val line = MaterialTheme.colorScheme.onSurfaceVariant
    val accent = MaterialTheme.colorScheme.primary
    val text = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    val description = stringResource(R.string.calc_interval_plot)
    Canvas(
        Modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth()
            .height(64.dp)
            .testTag("calculateIntervalLine")
            .semantics { contentDescription = description },
    ) {
        // Pad by a quarter of the span each side, so the endpoints do not sit on the frame.
        val span = (b - a).takeIf { it > 0 } ?: 1.0
        // A zero or negative span falls back to 1.0, so a degenerate interval still gets visible
        // padding of 0.25 on each side.
        val lo0 = a - span * 0.25
        val hi0 = b + span * 0.25
        // The axis sits at 40% of the height so the endpoint labels fit below it.
        val mid = size.height * 0.4f
        // Maps a value linearly onto the canvas width. With a = 2, b = 6 and a width of 300 px,
        // lo0 = 1 and hi0 = 7, so v = 2 lands at 50 px. Because of the fallback span, hi0 - lo0 is
        // never zero, even when a equals b.
        fun xAt(v: Double) = ((v - lo0) / (hi0 - lo0) * size.width).toFloat()
        drawLine(line, Offset(0f, mid), Offset(size.width, mid), strokeWidth = 1.5.dp.toPx())
        // The interval as a heavier segment, and the estimate at its centre.
        drawLine(accent, Offset(xAt(a), mid), Offset(xAt(b), mid), strokeWidth = 5.dp.toPx())
        listOf(a, b).forEach { v ->
            drawLine(accent, Offset(xAt(v), mid - 9.dp.toPx()), Offset(xAt(v), mid + 9.dp.toPx()), strokeWidth = 2.dp.toPx())
        }
        drawCircle(text, 4.dp.toPx(), Offset(xAt(centre), mid))
        val style = TextStyle(color = text, fontSize = 10.sp)
        // Labels are cut to 14 characters and centred under each endpoint, then shifted to stay
        // inside the frame.
        listOf(a to lo, b to hi).forEach { (v, e) ->
            val t = measurer.measure(text = c.text(e).take(14), style = style)
            drawText(t, topLeft = Offset((xAt(v) - t.size.width / 2f).coerceIn(0f, size.width - t.size.width), mid + 12.dp.toPx()))
        }
    }
}

/** A statistical answer as speakable text — the model, the interval, or the p-value. */
fun statisticalText(o: Outcome, c: Calculation): String? {
    val r = (o as? Outcome.Statistical)?.result ?: return null
    // Only one line is spoken, chosen in this order: the model, then the interval, then the
    // p-value. It is null when none of these exist.
    r.model?.let { return "y = ${c.text(it)}" }
    r.interval?.let { (lo, hi) -> return "[${c.textValue(lo)}, ${c.textValue(hi)}]" }
    return r.value(Quantity.P_VALUE)?.let { "p = ${c.textValue(it)}" }
}

/** The result as Markdown: the hypotheses, the model, the table, and the decision. */
fun statisticalMarkdown(res: Resources, o: Outcome.Statistical, c: Calculation): String {
    val r = o.result
    return buildList {
        hypotheses(r, c)?.let { add("\$\$$it\$\$") }
        r.model?.let { add("\$\$y = ${c.latex(it)}\$\$") }
        // The table is always added, even when it has no rows.
        add("\$\$${table(r, c, res)}\$\$")
        // Unlike the screen, which falls back to a bare α, the Markdown passes an empty string
        // when no level is given.
        r.reject?.let { reject ->
            val alpha = r.value(Quantity.ALPHA)?.let { "\$\\alpha = ${c.latex(it)}\$" } ?: ""
            add(res.getString(if (reject) R.string.calc_test_reject else R.string.calc_test_keep, alpha))
        }
    }.joinToString("\n\n")
}
