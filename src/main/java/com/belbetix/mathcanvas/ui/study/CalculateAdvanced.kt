/*
 * Renders advanced calculation outcomes as Compose UI: ODE solutions, numeric iteration tables,
 * polar forms, residues and Fourier series. Each answer composable reads one Outcome variant and
 * builds matching LaTeX and plain-text strings through the Calculation's latex and text methods,
 * then hands them to Formula, Note or CardMath. ODE answers can add a slope field drawn on a
 * Canvas. Numeric tables pass through numericTableRows, which inserts ellipsis rows, and
 * formatNumber before being assembled into a LaTeX array.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Calculus
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Numerics
import com.belbetix.mathcalc.Ode
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.grading.CardMath
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sqrt

@Composable
fun OdeAnswer(o: Outcome.OdeSolved, c: Calculation) {
    // Both the general and the particular formula use this LaTeX name, so they share the same left
    // side.
    val unknown = c.latexName(o.y)
    OdeAnswerFormula(unknown, c, o, o.general, "calculateAnswer")
    Note(stringResource(methodText(o.general.method)))
    o.particular?.let { particular ->
        Note(stringResource(R.string.calc_ode_particular))
        OdeAnswerFormula(unknown, c, o, particular, "calculateParticular")
    }
    // The curve needs y as a function of x alone (it is evaluated with only x bound), so only an
    // explicit particular solution is overlaid; an implicit one leaves the field bare.
    o.slope?.let { SlopeField(it, o.x, o.y, o.particular?.explicit) }
}

/**
 * The when expression has no else branch, so adding an Ode.Method constant stops compilation until
 * it is mapped to a string here.
 */
private fun methodText(method: Ode.Method) = when (method) {
    Ode.Method.SEPARABLE -> R.string.calc_ode_separable
    Ode.Method.LINEAR -> R.string.calc_ode_linear
    Ode.Method.BERNOULLI -> R.string.calc_ode_bernoulli
    Ode.Method.EXACT -> R.string.calc_ode_exact
    Ode.Method.INTEGRATION -> R.string.calc_ode_integration
    Ode.Method.HOMOGENEOUS -> R.string.calc_ode_homogeneous
    Ode.Method.CAUCHY_EULER -> R.string.calc_ode_cauchy_euler
    Ode.Method.CONSTANT_COEFFICIENTS -> R.string.calc_ode_constant
}

// Direction field of y' = f(x, y) over a square window, with the solution
// curve drawn on top when one is given. Sampling runs inside remember.
@Composable
private fun SlopeField(slope: Expr, x: String, y: String, solution: Expr?) {
    val extent = 4.0                            // the -4..4 window
    val grid = 17                               // 17x17 sample points

    // Slopes that are not finite are left out.
    val strokes = remember(slope) {
        buildList {
            for (i in 0 until grid) for (j in 0 until grid) {
                // With extent 4 and grid 17 the spacing is 8/16 = 0.5: i = 0 gives -4, i = 8 gives
                // 0, and i = 16 gives 4.
                val px = -extent + 2 * extent * i / (grid - 1)
                val py = -extent + 2 * extent * j / (grid - 1)
                val rate = Numeric.eval(slope, mapOf(x to px, y to py))
                // Any comparison with NaN is false, so this single test rejects NaN as well as
                // both infinities.
                if (abs(rate) <= Double.MAX_VALUE) add(px to py to rate)
            }
        }
    }
    // There are 201 samples, from k = 0 to 200, so x steps by 8/200 = 0.04 across the window.
    val curve = remember(solution) {
        solution?.let {
            (0..200).map { k -> val px = -extent + 2 * extent * k / 200
                px to Numeric.eval(it, mapOf(x to px)) }
        }
    }

    val colors = MaterialTheme.colorScheme
    val segmentColor = colors.onSurfaceVariant
    val curveColor = colors.primary
    val axisColor = colors.outline
    Canvas(Modifier.widthIn(max = 420.dp).fillMaxWidth().aspectRatio(1f)
        .testTag("calculateSlopeField")
        // describes the equation rather than the drawn segments
        .semantics(mergeDescendants = false) {
            contentDescription = "$y′ = f($x, $y)"
        }
    ) {
        // The 8-unit window is fitted to the shorter side: on a 400 px square, one unit is 50 px.
        // pt negates y because canvas y grows downward.
        val scale = size.minDimension / (2 * extent).toFloat()
        fun pt(px: Double, py: Double) = Offset(
            (size.width / 2 + px * scale).toFloat(),
            (size.height / 2 - py * scale).toFloat(),
        )
        drawLine(axisColor, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), strokeWidth = 1.dp.toPx())
        drawLine(axisColor, Offset(size.width / 2, 0f), Offset(size.width / 2, size.height), strokeWidth = 1.dp.toPx())
        val half = 0.18
        strokes.forEach { (point, rate) ->
            val (px, py) = point
            // every segment has the same length; only its direction follows the slope
            val unit = sqrt(1 + rate * rate)
            // half is in data units, so every segment spans 0.36. For rate 1, dx = dy = 0.18/√2 ≈
            // 0.127.
            val dx = half / unit; val dy = rate * half / unit
            drawLine(segmentColor.copy(alpha = 0.7f),
                pt(px - dx, py - dy), pt(px + dx, py + dy), strokeWidth = 1.2.dp.toPx())
        }
        // The curve breaks at non-finite or far out-of-window samples instead
        // of being joined across them.
        curve?.let { samples ->
            val path = Path()
            var drawing = false
            samples.forEach { (px, py) ->
                if (!(abs(py) <= Double.MAX_VALUE) || abs(py) > 3 * extent) {
                    drawing = false
                } else {
                    val o = pt(px, py)
                    // After a break, the next valid sample starts a new subpath with moveTo
                    // instead of connecting with lineTo.
                    if (drawing) path.lineTo(o.x, o.y) else path.moveTo(o.x, o.y).also { drawing = true }
                }
            }
            drawPath(path, curveColor, style = Stroke(width = 2.5.dp.toPx()))
        }
    }
}

// When the first column is the step "k", a null row is inserted wherever the
// step jumps by more than one; such rows are shown as \vdots.
fun numericTableRows(t: Numerics.Table): List<List<Double>?> {
    // Tables whose first column is not the step are returned unchanged, without any ellipsis rows.
    if (t.columns.firstOrNull() != "k") return t.rows
    val out = ArrayList<List<Double>?>(t.rows.size + 1)
    t.rows.forEachIndexed { index, row ->
        if (index > 0 && row.isNotEmpty() && t.rows[index - 1].isNotEmpty()
            && row[0] > t.rows[index - 1][0] + 1) out.add(null)
        out.add(row)
    }
    return out
}

@Composable
fun NumericTableAnswer(o: Outcome.NumericTable) {
    val table = o.table
    val header = table.columns.joinToString(" & ")
    // A null row expands to one \vdots per column, so the array keeps its column count.
    val body = numericTableRows(table).joinToString(" \\\\ ") { row ->
        row?.joinToString(" & ") { formatNumber(it) } ?: table.columns.joinToString(" & ") { "\\vdots" }
    }
    val returned = table.result?.let { formatNumber(it) }

    @Composable
    fun table(latex: String) = CardMath(latex, 14,
        Modifier.testTag("calculateTable").semantics(mergeDescendants = false) {
            // The row count comes from table.rows, so inserted ellipsis rows are not counted.
            contentDescription = "${table.method.name}: ${table.rows.size} rows, ${returned ?: "—"}"
        })
    val latex = buildString {
        // One "r" per column right-aligns every column of the array.
        append("\$\$\\begin{array}{")
        append("r".repeat(table.columns.size))
        append("} ").append(header).append(" \\\\ \\hline ").append(body).append(" \\end{array}\$\$")
    }
    table(latex)
    returned?.let {
        // The plain-text form rewrites the LaTeX exponent, so "1.5 \times 10^{-7}" becomes
        // "1.5·10^-7".
        Formula("\\approx $it", "≈ ${it.replace(" \\times 10^{", "·10^").removeSuffix("}")}", "calculateAnswer")
    }
    Note(stringResource(R.string.calc_numeric_note))
    // Only the secant method shows this extra stopping note, with a tolerance of 10^-12.
    if (table.method == Numerics.Method.SECANT)
        MathNote(stringResource(R.string.calc_iter_stop_secant, "\$10^{-12}\$"))
}

@Composable
fun PolarAnswer(o: Outcome.PolarForm, c: Calculation) {
    val modulus = c.latex(o.polar.modulus); val argument = c.latex(o.polar.argument)
    Formula("${c.latex(o.z)} = $modulus\\,e^{i$argument} = $modulus\\left(\\cos $argument + i\\sin $argument\\right)",
        "${c.text(o.z)} = ${c.text(o.polar.modulus)}·e^(i·${c.text(o.polar.argument)})")
    Formula("|z| = $modulus,\\quad \\arg z = $argument",
        "|z| = ${c.text(o.polar.modulus)}, arg z = ${c.text(o.polar.argument)}", "calculatePolarParts")
}

@Composable
fun ResiduesAnswer(o: Outcome.Residues, c: Calculation) {
    val variable = c.latexName(o.z)
    // With no poles this text stands in for the answer, and the forEach below draws nothing.
    if (o.poles.isEmpty()) Text(stringResource(R.string.calc_poles_none),
        Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
    o.poles.forEach { pole ->
        Formula(
            equated("\\operatorname{Res}_{$variable = ${c.latex(pole.at)}} f", c.latexValue(pole.residue)),
            "Res at ${c.text(pole.at)} = ${c.textValue(pole.residue)}")
        Note(stringResource(R.string.calc_pole_order, pole.order))
    }
}

@Composable
fun FourierAnswer(o: Outcome.FourierSeries, c: Calculation) {
    val series = o.series
    // A half-period of π gives the plain n·x argument.
    val variable = c.latexName(o.x)
    // Any other half-period, for example 2, yields \frac{n\pi x}{2}.
    val argument = if (series.half == Expr.PI) "n$variable"
        else "\\frac{n\\pi $variable}{${c.latex(series.half)}}"
    Formula("f($variable) \\sim \\frac{a_0}{2} + \\sum_{n=1}^{\\infty}\\left(a_n\\cos $argument + b_n\\sin $argument\\right)",
        "f ~ a0/2 + Σ (an cos + bn sin)", "calculateFourierForm")
    Formula("a_0 = ${c.latex(series.a0)},\\quad a_n = ${c.latex(series.an)},\\quad b_n = ${c.latex(series.bn)}",
        "a0 = ${c.text(series.a0)}, an = ${c.text(series.an)}, bn = ${c.text(series.bn)}")
}

// Plain-text form of an advanced outcome, or null when there is none.
fun advancedText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.OdeSolved -> (o.particular ?: o.general).let { it.explicit?.let { e -> "${o.y} = ${c.text(e)}" } }
    is Outcome.NumericTable -> o.table.result?.let { if (!(abs(it) <= Double.MAX_VALUE)) "—" else BigDecimal(it).round(MathContext(10)).stripTrailingZeros().toPlainString() }
    is Outcome.PolarForm -> "${c.text(o.polar.modulus)}·e^(i·${c.text(o.polar.argument)})"
    is Outcome.Residues -> o.poles.takeIf { it.isNotEmpty() }?.joinToString("; ") { c.textValue(it.residue) }
    is Outcome.FourierSeries -> "a0 = ${c.text(o.series.a0)}, an = ${c.text(o.series.an)}, bn = ${c.text(o.series.bn)}"
    else -> null
}

// Shows the explicit form of a solution, otherwise its implicit relation
// (with the first constant moved to the left side) set equal to that constant.
@Composable
private fun OdeAnswerFormula(unknown: String, c: Calculation, o: Outcome.OdeSolved, s: Ode.Solution, tag: String) {
    // If the solution has neither an explicit nor an implicit form, both lets yield null and
    // nothing is shown.
    s.explicit?.let { Formula("$unknown = ${c.latex(it)}", "${o.y} = ${c.text(it)}", tag) }
        ?: s.implicit?.let { implicit ->
            val constant = s.constants.firstOrNull()?.let { Expr.Sym(it) }
            // If the implicit relation is F − C, adding C and tidying leaves F, which is then
            // shown as F = C.
            val normalized = constant?.let { Calculus.tidy(implicit.plus(it)) } ?: implicit
            // Without a constant, the implicit relation is shown unchanged and set equal to 0.
            Formula("${c.latex(normalized)} = ${constant?.let(c::latex) ?: "0"}",
                "${c.text(normalized)} = ${constant?.let(c::text) ?: "0"}", tag)
        }
}

private fun formatNumber(v: Double): String {
    // NaN and the infinities fail this comparison and print as a dash.
    if (!(abs(v) <= Double.MAX_VALUE)) return "—"
    // Whole values below 1e15 print as integers, so 3.0 gives "3". Larger whole values fall
    // through to scientific form.
    if (v == floor(v) && abs(v) < 1e15) return v.toLong().toString()
    // The value is rounded to 10 significant digits, and trailing zeros are dropped so precision
    // counts only real digits.
    val big = BigDecimal(v).round(MathContext(10)).stripTrailingZeros()
    // For 0.000123, precision is 3 and scale is 6, giving exp -4, which still prints plainly. For
    // 1.5e-7 it gives exp -7 and "1.5 \times 10^{-7}". For 1.5e20 it gives exp 20.
    val exp = big.precision() - big.scale() - 1              // scientific exponent
    return if (exp in -4..14) big.toPlainString()
        else "${big.movePointLeft(exp).toPlainString()} \\times 10^{$exp}"
}
